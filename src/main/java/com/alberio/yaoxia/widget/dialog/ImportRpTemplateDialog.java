/*
 * Shows a list of FormRp.DrugsBean items in a two-column grid and asks whether to import them. The
 * list passed to the constructor goes to the adapter for display. The same list reference is
 * handed back to the listener's onConfirm, so the listener gets whatever that list holds at click
 * time. Cancel and import both only notify the listener, and neither calls dismiss here. If no
 * listener is set, both buttons do nothing in this class.
 */
package com.alberio.yaoxia.widget.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogImportRpTemplateBinding;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.adapter.TemplateChufangItemAdapter;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

public class ImportRpTemplateDialog extends BaseDialog<DialogImportRpTemplateBinding> {

    private OnImportRpTemplateListener onImportRpTemplateListener;
    private TemplateChufangItemAdapter adapter;
    /**
     * Shared by the adapter and the confirm callback; this class never copies or changes it.
     */
    private List<FormRp.DrugsBean> pList;

    public ImportRpTemplateDialog(Context context, List<FormRp.DrugsBean> pList) {
        super(context);
        this.pList = pList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_import_rp_template;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, MATCH_PARENT, WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.tvRpCancel.setOnClickListener(this);
        mBind.tvRpImport.setOnClickListener(this);
        // Two columns per row, with vertical scrolling turned off on the layout manager, so the
        // RecyclerView does not scroll its rows itself.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mBind.rlvRp.setLayoutManager(mLayoutManager);
        // The adapter receives the same list reference that onConfirm later returns.
        adapter=new TemplateChufangItemAdapter(mContext,pList);
        mBind.rlvRp.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_rp_cancel:
                if (onImportRpTemplateListener != null) {
                    onImportRpTemplateListener.onCancel();
                }
                break;

            case R.id.tv_rp_import:
                if (onImportRpTemplateListener != null) {
                    // Returns the constructor's list itself, not a selection made in the grid.
                    onImportRpTemplateListener.onConfirm(pList);
                }
                break;
        }
    }

    public OnImportRpTemplateListener getOnImportRpTemplateListener() {
        return onImportRpTemplateListener;
    }

    public void setOnImportRpTemplateListener(OnImportRpTemplateListener onImportRpTemplateListener) {
        this.onImportRpTemplateListener = onImportRpTemplateListener;
    }

    public interface OnImportRpTemplateListener {
        void onConfirm(List<FormRp.DrugsBean> prodList);

        void onCancel();
    }
}
