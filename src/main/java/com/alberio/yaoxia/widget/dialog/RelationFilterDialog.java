/*
 * Presents relation filters in a bottom wheel list and reports the chosen index to an
 * OnRelationFilterListener. The adapter's callback keeps selectedPosition in step with the wheel,
 * and tapping an item scrolls the wheel to that row. Once the items are measured, the entry
 * matching the initial selectType is preselected. Confirm reports only when a position has been
 * recorded.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogRelationFilterBinding;
import com.alberio.yaoxia.mvp.home.adapter.RelationFilterAdapter;
import com.alberio.yaoxia.mvp.home.entity.RelationFilter;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

public class RelationFilterDialog extends BaseDialog<DialogRelationFilterBinding> {

    private OnRelationFilterListener onRelationFilterListener;
    private List<RelationFilter> relationFilters;
    private RelationFilterAdapter relationFilterAdapter;
    private String selectType;

    public RelationFilterDialog(@NonNull Context context, List<RelationFilter> relationFilters, String selectType) {
        super(context);
        this.relationFilters = relationFilters;
        this.selectType = selectType;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.BOTTOM, -1, -2, false);
    }

    /**
     * Stays -1 until the wheel reports a selection, and confirm ignores taps while it is negative.
     */
    private int selectedPosition = -1;

    @Override
    public void initData() {
        relationFilterAdapter = new RelationFilterAdapter(relationFilters);
        relationFilterAdapter.setRelationCallback(new RelationFilterAdapter.OnSelectedRelationCallback() {
            @Override
            public void onSelected(int position) {
                Mlog.e("onSelected:======" + position);
                selectedPosition = position;
            }

            @Override
            public void onClickItem(int position) {
                mBind.rlvRelation.updateDataAndNotify();
                mBind.rlvRelation.setSelectedPosition(position);
            }
        });
        mBind.rlvRelation.setRecyclerWheelViewAdapter(relationFilterAdapter);
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);
        // Preselection waits for the item-measured callback and then a further 100 ms post, so the
        // wheel is positioned only after its rows have been measured.
        relationFilterAdapter.setOnItemMeasuredListener(() -> mBind.rlvRelation.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first filter whose type equals selectType is selected. For example, with
                // types A, B, B and selectType B, the wheel goes to index 1. With no match or an
                // empty selectType, the wheel stays where it is.
                if (!MyStringUtils.isEmptyString(selectType)) {
                    for (int i = 0; i < relationFilters.size(); i++) {
                        if (selectType.equals(relationFilters.get(i).getType())) {
                            mBind.rlvRelation.setSelectedPosition(i);
                            return;
                        }
                    }
                }
            }
        }, 100));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Nothing here dismisses the dialog on confirm; it only reports the recorded
                // position.
                if (selectedPosition < 0) {
                    return;
                }
                if (onRelationFilterListener != null) {
                    onRelationFilterListener.onSelected(selectedPosition);
                }
                break;
        }
    }

    public void setOnRelationFilterListener(OnRelationFilterListener onRelationFilterListener) {
        this.onRelationFilterListener = onRelationFilterListener;
    }

    public interface OnRelationFilterListener {
        void onSelected(int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_relation_filter;
    }
}
