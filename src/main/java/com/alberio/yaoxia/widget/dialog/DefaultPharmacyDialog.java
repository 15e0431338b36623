/*
 * Shows a bottom-anchored list of pharmacies for picking a default one. The adapter holds the
 * selected provider id, starting from the one passed in, and each row tap moves that selection.
 * The confirm button reports the chosen provider and its group to the listener, and cancel only
 * notifies the listener. Neither button dismisses the dialog in this class.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogDefaultPharmacyBinding;
import com.alberio.yaoxia.mvp.home.adapter.DefaultPharmacyAdapter;
import com.alberio.yaoxia.mvp.home.entity.SProvider;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

/**
 * 默认药房选择
 */
public class DefaultPharmacyDialog extends BaseDialog<DialogDefaultPharmacyBinding> {

    private int providerId;
    private DefaultPharmacyAdapter pharmacyAdapter;
    private List<SProvider> mList;
    private OnDefaultPharmacyListener onDefaultPharmacyListener;

    public DefaultPharmacyDialog(Context context, int providerId, List<SProvider> mList) {
        super(context);
        this.providerId = providerId;
        this.mList = mList;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);

        pharmacyAdapter = new DefaultPharmacyAdapter(R.layout.item_default_pharmacy, mList);
        mBind.rlvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvPharmacy.setAdapter(pharmacyAdapter);
        // The initial id marks the preselected provider; if it matches no provider in the list,
        // confirm refuses until a row is tapped.
        pharmacyAdapter.setProviderId(providerId);
        pharmacyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SProvider sProvider = pharmacyAdapter.getItem(position);
                // Only the stored id changes, and the full refresh redraws every row against the
                // new id.
                pharmacyAdapter.setProviderId(sProvider.getProvider_id());
                pharmacyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default_pharmacy;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (onDefaultPharmacyListener != null) {
                    onDefaultPharmacyListener.onCancel();
                }
                break;

            case R.id.tv_confirm:
                if (onDefaultPharmacyListener != null) {
                    // The selection is taken from the adapter rather than from the field, then
                    // written back so providerId tracks the last confirmed choice.
                    providerId = pharmacyAdapter.getProviderId();
                    boolean isContain = false;
                    int groupId = 0;
                    // The group id comes from the first provider with the selected id. Example:
                    // with rows for provider ids 3 (group 10) and 7 (group 20) and row 7 selected,
                    // this calls onConfirm(7, 20).
                    for (SProvider sProvider : pharmacyAdapter.getData()) {
                        if (sProvider.getProvider_id() == providerId) {
                            isContain = true;
                            groupId = sProvider.getGroup_id();
                            break;
                        }
                    }
                    // No match means there is no valid selection, so a short tip is shown and the
                    // listener is not called.
                    if (!isContain) {
                        Tip.tipshort(mContext,"请选择药房");
                        return;
                    }
                    if (onDefaultPharmacyListener != null) {
                        onDefaultPharmacyListener.onConfirm(providerId, groupId);
                    }
                }
                break;
        }
    }

    public OnDefaultPharmacyListener getOnDefaultPharmacyListener() {
        return onDefaultPharmacyListener;
    }

    public void setOnDefaultPharmacyListener(OnDefaultPharmacyListener onDefaultPharmacyListener) {
        this.onDefaultPharmacyListener = onDefaultPharmacyListener;
    }

    public interface OnDefaultPharmacyListener {
        void onCancel();
        void onConfirm(int providerId, int groupId);
    }
}
