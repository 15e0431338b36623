/*
 * Shows the current pharmacy with its missing drugs and lets the user either keep it or switch to
 * one of the listed pharmacies that have stock. The choice is held by two things together: the
 * default row's checked image and the adapter's pharmacy_id. Picking a list item unchecks the
 * default, and picking the default sets the id to 0. Confirm either dismisses when the default is
 * checked or reports the matching pharmacy to the OnReplacePharmacyListener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogReplacePharmacyBinding;
import com.alberio.yaoxia.entity.NoShortage;
import com.alberio.yaoxia.mvp.kaifang.adapter.ReplacePharmacyAdapter;
import com.alberio.yaoxia.widget.VerticalImageSpan;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

public class ReplacePharmacyDialog extends BaseDialog<DialogReplacePharmacyBinding> {

    private OnReplacePharmacyListener onReplacePharmacyListener;
    private NoShortage currentShortage;
    private List<NoShortage> noShortages;
    private ReplacePharmacyAdapter replacePharmacyAdapter;
    private String lackDrugs;

    public ReplacePharmacyDialog(@NonNull Context context, NoShortage currentShortage, List<NoShortage> noShortages) {
        super(context);
        this.currentShortage = currentShortage;
        this.noShortages = noShortages;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, -1, -2, true);
    }

    @Override
    public void initData() {
        mBind.tvPharmacyName.setText(currentShortage.getName3());
        Glide.with(mContext).load(currentShortage.getLogo())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(mBind.imPharmacyPhoto);
        lackDrugs = currentShortage.getLackDrugs();
        // The text starts with two spaces, so the first one can be replaced by the icon span over
        // index 0 to 1 while the second stays as a gap before the label.
        SpannableString spannableString = new SpannableString("  无货：" + lackDrugs);
        //设置 span

        Drawable res_qy = mContext.getResources().getDrawable(R.drawable.ic_pharmacy_qy_tip);
        // Bounds are set to the drawable's minimum size, because an image span draws the drawable
        // at its bounds and with zero bounds it would draw nothing.
        res_qy.setBounds(0, 0, res_qy.getMinimumWidth(), res_qy.getMinimumHeight());
        spannableString.setSpan(new VerticalImageSpan(res_qy), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBind.tvLackDrug.setText(spannableString);

        replacePharmacyAdapter = new ReplacePharmacyAdapter(R.layout.item_replace_pharmacy, noShortages);
        mBind.rlvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvPharmacy.setAdapter(replacePharmacyAdapter);
        replacePharmacyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NoShortage noShortage = replacePharmacyAdapter.getItem(position);
                // Selecting a list pharmacy clears the default check, so confirm goes through the
                // id lookup instead of dismissing.
                mBind.imCheck.setSelected(false);
                replacePharmacyAdapter.setPharmacy_id(noShortage.getId());
                // A full refresh lets the adapter redraw every row against the new pharmacy_id.
                replacePharmacyAdapter.notifyDataSetChanged();
            }
        });
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);
        mBind.imReplaceClose.setOnClickListener(this);
        mBind.rlPharmacyDefault.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.im_replace_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.rl_pharmacy_default:
                mBind.imCheck.setSelected(true);
                // Id 0 stands for no list pharmacy being chosen while the default is checked.
                replacePharmacyAdapter.setPharmacy_id(0);
                replacePharmacyAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                // Keeping the current pharmacy closes the dialog without calling the listener.
                if (mBind.imCheck.isSelected()) {
                    dismiss();
                    break;
                }
                int pharmacy_id = replacePharmacyAdapter.getPharmacy_id();
                // The first item whose id matches is reported, and the method returns without
                // dismissing. If none match, for example when nothing was ever picked, the tap
                // does nothing.
                for (NoShortage item : replacePharmacyAdapter.getData()) {
                    if (item.getId() == pharmacy_id) {
                        if (onReplacePharmacyListener != null) {
                            onReplacePharmacyListener.onReplace(item);
                        }
                        return;
                    }
                }
                break;
        }
    }

    public OnReplacePharmacyListener getOnReplacePharmacyListener() {
        return onReplacePharmacyListener;
    }

    public void setOnReplacePharmacyListener(OnReplacePharmacyListener onReplacePharmacyListener) {
        this.onReplacePharmacyListener = onReplacePharmacyListener;
    }

    public interface OnReplacePharmacyListener {
        void onReplace(NoShortage noShortage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_replace_pharmacy;
    }
}
