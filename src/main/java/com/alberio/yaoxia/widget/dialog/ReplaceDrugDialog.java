/*
 * Lets the user pick an alternative for each drug in a prescription list, rewrites the chosen
 * drugs in place and hands the list back. Choices from the adapter are stored as each drug's
 * selectIndex. On confirm, the selected alternative's identity, price, unit and weight limits are
 * copied over the drug, and its dose is rescaled to the new unit weight. The list container's
 * height is fixed once after the first layout, clamped between 250 dp and two thirds of the screen
 * height.
 */
package com.alberio.yaoxia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogReplaceDrugBinding;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.adapter.ReplaceDrugAdapter;
import com.alberio.yaoxia.utils.DensityUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.math.BigDecimal;
import java.util.List;

public class ReplaceDrugDialog extends BaseDialog<DialogReplaceDrugBinding> {

    private OnReplaceListener onReplaceListener;
    private List<RpInfo.SubRpsBean.DrugsBean> mList;
    private ReplaceDrugAdapter replaceDrugAdapter;
    private int widthPixels;
    private int heightPixels;

    public ReplaceDrugDialog(@NonNull Context context, List<RpInfo.SubRpsBean.DrugsBean> mList) {
        super(context);
        this.mList = mList;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, -1, -2, true);
    }

    @Override
    public void initData() {
        replaceDrugAdapter = new ReplaceDrugAdapter(R.layout.item_replace_drug, mList);
        mBind.rlvReplaceDrug.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvReplaceDrug.setAdapter(replaceDrugAdapter);
        // parentPosition is the drug row and position is the index into that drug's alternatives;
        // nothing else changes until confirm.
        replaceDrugAdapter.setOnReplaceDrugListener(new ReplaceDrugAdapter.OnReplaceDrugListener() {
            @Override
            public void replace(int parentPosition, int position) {
                replaceDrugAdapter.getItem(parentPosition).setSelectIndex(position);
            }
        });
        mBind.imReplaceClose.setOnClickListener(this);
        mBind.tvReplace.setOnClickListener(this);
        // mContext must be an Activity here, otherwise the cast throws.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        widthPixels = dm.widthPixels; // 屏幕宽
        heightPixels = dm.heightPixels * 2 / 3; // 屏幕高的2/3
        // The listener removes itself on its first call, so the height is set only once instead of
        // again on every later layout pass triggered by changing the layout params.
        mBind.llReplace.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 去除不必要监听
                mBind.llReplace.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 获取高
                int height = mBind.llReplace.getHeight();
                Mlog.e("Height=====" + height);
                ViewGroup.LayoutParams layoutParams = mBind.llReplace.getLayoutParams();
                int dp250px = DensityUtils.dp2px(mContext, 250);
                // For example, on a 1800 px tall screen at density 3, heightPixels is 1200 and 250
                // dp is 750 px. A measured height of 500 becomes 750, 900 stays 900, and 1500 is
                // capped at 1200.
                if (height < dp250px) {
                    layoutParams.height = dp250px;
                } else if (height < heightPixels) {
                    layoutParams.height = height;
                } else {
                    layoutParams.height = heightPixels;
                }
                mBind.llReplace.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.im_replace_close:
                dismiss();
                break;
            case R.id.tv_replace:
                List<RpInfo.SubRpsBean.DrugsBean> data = replaceDrugAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    RpInfo.SubRpsBean.DrugsBean drugsBean = data.get(i);
                    // Drugs without alternatives, or whose selectIndex is past the end of their
                    // list, are returned unchanged.
                    if (drugsBean.getAlts() != null && drugsBean.getAlts().size() > 0) {
                        if (drugsBean.getSelectIndex() < drugsBean.getAlts().size()) {
                            ProviderDuug.AltsBean selectAltBean = drugsBean.getAlts().get(drugsBean.getSelectIndex());
                            // selectIndex is reset to 0 once the chosen alternative has been read,
                            // and the old dic_id is kept in lastDic_id before it is overwritten.
                            drugsBean.setSelectIndex(0);
                            drugsBean.setLastDic_id(drugsBean.getDic_id());
                            drugsBean.setPname(selectAltBean.getPname());
                            drugsBean.setDic_name(selectAltBean.getDic_name());
                            drugsBean.setDic_id(selectAltBean.getDic_id());
                            drugsBean.setPid(selectAltBean.getPid());
                            drugsBean.setPrice(selectAltBean.getPrice());
                            drugsBean.setUnit(selectAltBean.getUnit());
                            // The old unit weight must be read before it is replaced, because the
                            // dose rescaling below needs both weights.
                            BigDecimal lastUnitWeight = drugsBean.getUnit_weight();
                            drugsBean.setUnit_weight(selectAltBean.getUnit_weight());
                            drugsBean.setEquivalent(selectAltBean.getEquivalent());
                            drugsBean.setMaxWeight(selectAltBean.getMaxWeight());
                            drugsBean.setPoisonMaxWeight(selectAltBean.getPoisonMaxWeight());
                            try {
                                // New dose = old unit weight / new unit weight (4 decimals, half
                                // up) × old dose, then rounded to 2 decimals with trailing zeros
                                // stripped. For example, weights 10 and 4 with dose 3 give 2.5000
                                // × 3 = 7.50, which is stored as 7.5.
                                String weight = lastUnitWeight.
                                        divide(selectAltBean.getUnit_weight(), 4, BigDecimal.ROUND_HALF_UP).
                                        multiply(drugsBean.getDose()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                                drugsBean.setDose(new BigDecimal(weight));
                            } catch (Exception e) {
                                Mlog.e("===============", e.getMessage().toString());
                                drugsBean.setDose(drugsBean.getDose());
                            }
                            drugsBean.setShow_mname(drugsBean.getShow_mname());
                            drugsBean.setMname(drugsBean.getMname());
                            drugsBean.setKldose(drugsBean.getKldose());
                            drugsBean.setIs_poison(drugsBean.getIs_poison());
                            drugsBean.setIsqy(0);
                        }
                    }
                }
                // The dialog stays open after confirm, and the listener gets the adapter's list
                // with the replacements already applied.
                if (onReplaceListener != null) {
                    onReplaceListener.confirm(data);
                }
                break;
        }
    }

    public void setOnReplaceListener(OnReplaceListener onReplaceListener) {
        this.onReplaceListener = onReplaceListener;
    }

    public interface OnReplaceListener {
        void confirm(List<RpInfo.SubRpsBean.DrugsBean> data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_replace_drug;
    }
}
