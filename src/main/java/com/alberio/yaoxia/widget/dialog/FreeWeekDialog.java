/*
 * Bottom dialog that lists the given integers through FreeDiagnoseWeekAdapter, which receives a
 * display suffix, and lets the user pick one. Tapping a row stores it in selectInt and in the
 * adapter, then redraws the list. Confirm reports the adapter's choice through OnFreeWeekListener,
 * and cancel only notifies the listener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogFreeDiagnoseWeekBinding;
import com.alberio.yaoxia.mvp.home.adapter.FreeDiagnoseWeekAdapter;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

public class FreeWeekDialog extends BaseDialog<DialogFreeDiagnoseWeekBinding> {
    private String suffix;
    private List<Integer> integers;
    /**
     * The current choice, kept in step with the adapter's own value by the item click handler. -1
     * means nothing is chosen, and confirm is then blocked.
     */
    private int selectInt;

    private FreeDiagnoseWeekAdapter freeDiagnoseWeekAdapter;

    public FreeWeekDialog(Context context,int selectInt,String suffix, List<Integer> integers) {
        super(context);
        this.suffix = suffix;
        this.integers = integers;
        this.selectInt = selectInt;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_diagnose_week;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.BOTTOM, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

    }

    @Override
    public void initData() {
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);

        // The adapter gets the suffix and the starting choice before it is attached, so the first
        // draw already marks the preset item.
        freeDiagnoseWeekAdapter = new FreeDiagnoseWeekAdapter(R.layout.item_free_diagnose_week,integers);
        freeDiagnoseWeekAdapter.setSuffix(suffix);
        freeDiagnoseWeekAdapter.setSelectInt(selectInt);
        mBind.rlvWeek.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvWeek.setAdapter(freeDiagnoseWeekAdapter);


        freeDiagnoseWeekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Redraws every row so the previously marked item is cleared as well as the new
                // one marked.
                selectInt = freeDiagnoseWeekAdapter.getItem(i);
                freeDiagnoseWeekAdapter.setSelectInt(selectInt);
                freeDiagnoseWeekAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_cancel:
                if (onFreeWeekListener != null){
                    onFreeWeekListener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                if (onFreeWeekListener != null){
                    // The -1 check runs only when a listener is set, and it reads the field while
                    // the value passed on comes from the adapter; the click handler keeps the two
                    // equal.
                    if (selectInt == -1){
                        Tip.tipshort(mContext, "请选择");
                        return;
                    }
                    onFreeWeekListener.onConfirm(freeDiagnoseWeekAdapter.getSelectInt());
                }
                break;
        }
    }

    //添加回调
    private OnFreeWeekListener onFreeWeekListener;
    public interface OnFreeWeekListener {
        void onConfirm(int type);
        void onCancel();

    }
    public OnFreeWeekListener getOnTipListener() {
        return onFreeWeekListener;
    }

    public void setOnFreeWeekListener(OnFreeWeekListener onTipListener) {
        this.onFreeWeekListener = onTipListener;
    }

}
