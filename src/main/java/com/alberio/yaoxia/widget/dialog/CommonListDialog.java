/*
 * Presents a list of T items in a bottom dialog for single selection. It works either with
 * confirm/cancel buttons or, when needConfirm is false, as a pick-on-tap list that closes on an
 * outside touch. The adapter holds the selected index. initData pre-selects the first item equal
 * to the constructor's data. Each row tap updates the index and fires onSelect and then
 * onCommonListSelect. Confirm reads the stored index and passes that item to onConfirm.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogCommonListBinding;
import com.alberio.yaoxia.mvp.kaifang.adapter.CommonListAdapter;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

public class CommonListDialog<T> extends BaseDialog<DialogCommonListBinding> {

    /**
     * Optional. Every callback is skipped when it is null, and because the interface methods have
     * defaults, callers override only the events they need.
     */
    private OnCommonListListener<T> onCommonListListener;

    private CommonListAdapter<T> commonListAdapter;

    private List<T> mList;

    /**
     * Passed as the last argument to initLayoutParam. The two-argument constructor sets it to
     * false.
     */
    private boolean isCancel;

    //默认是需要确认
    private boolean needConfirm = true;
    /**
     * Item to pre-select. It stays null unless the four-argument constructor is used.
     */
    private T data;
    private int selectInt = -1;

    public CommonListDialog(@NonNull Context context, List<T> list) {
        super(context);
        this.isCancel = false;
        this.mList = list;
    }

    public CommonListDialog(@NonNull Context context, List<T> list, boolean isCancel) {
        super(context);
        this.mList = list;
        this.isCancel = isCancel;
    }

    /**
     * Pre-selection matches data against each list item with equals, so T needs a meaningful
     * equals for the initial highlight to appear.
     */
    public CommonListDialog(@NonNull Context context, T data, List<T> list, boolean isCancel) {
        super(context);
        this.mList = list;
        this.isCancel = isCancel;
        this.data = data;
    }

    /**
     * Read only in initData. Changing it after initData has run does not change button visibility
     * or outside-touch behaviour.
     */
    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_list;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, isCancel);
    }

    @Override
    public void initData() {
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);
        commonListAdapter = new CommonListAdapter<>(R.layout.item_common_list, mList);
        mBind.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvCommon.setAdapter(commonListAdapter);

        //初始化选中位置
        for (int i = 0; i < commonListAdapter.getData().size(); i++) {
            T item = commonListAdapter.getItem(i);
            // Only the first equal item is selected, because the loop breaks there. With no match,
            // the adapter keeps whatever index it starts with.
            if (item.equals(data)) {
                commonListAdapter.setSelectIndex(i);
                commonListAdapter.notifyDataSetChanged();
                break;
            }
        }
        commonListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is updated before the callbacks, so a listener that reads
                // getSelectIndex during onSelect already sees the new row.
                commonListAdapter.setSelectIndex(position);
                commonListAdapter.notifyDataSetChanged();
                if (null != onCommonListListener) {
                    onCommonListListener.onSelect(commonListAdapter.getItem(position));
                    onCommonListListener.onCommonListSelect(position, commonListAdapter.getItem(position));
                }
            }
        });


        if (needConfirm) {
            mBind.tvConfirm.setVisibility(View.VISIBLE);
            mBind.tvCancel.setVisibility(View.VISIBLE);
        } else {
            mBind.tvConfirm.setVisibility(View.GONE);
            mBind.tvCancel.setVisibility(View.GONE);
            // With no buttons shown, the dialog can also be closed by tapping outside it. This
            // call is made only on this branch.
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (null != onCommonListListener) {
                    // The no-selection check only runs when a listener is set. Without one,
                    // confirm does nothing, not even the tip.
                    if (commonListAdapter.getSelectIndex() == -1) {
                        Tip.tipshort(mContext, "请选择");
                        return;
                    }
                    // The dialog is not dismissed here or on cancel. Closing it is left to the
                    // listener.
                    onCommonListListener.onConfirm(commonListAdapter.getItem(commonListAdapter.getSelectIndex()));
                }
                break;
            case R.id.tv_cancel:
                if (null != onCommonListListener) {
                    onCommonListListener.onCancel();
                }
                break;
        }
    }

    public OnCommonListListener<T> getOnCommonListListener() {
        return onCommonListListener;
    }

    public void setOnCommonListListener(OnCommonListListener<T> onCommonListListener) {
        this.onCommonListListener = onCommonListListener;
    }

    public interface OnCommonListListener<T> {
        /**
         * Receives the item at the selected index when confirm is tapped.
         */
        default void onConfirm(T data) {}

        default void onCancel() {}

        /**
         * Fires on every row tap, before onCommonListSelect, including taps on the row that is
         * already selected.
         */
        default void onSelect(T data) {}

        /** The same tap as onSelect, with the row's position, for listeners that need it. */
        default void onCommonListSelect(int position, T data) {}
    }
}
