/*
 * Warns about a prescription before it is finished and lets the user go back and edit it, or
 * confirm it. Up to two sections are shown. The first lists drug-compatibility conflicts and
 * over-limit poison weights as text rows and is controlled by needSignIllegalDrugs. The second
 * lists flagged drugs with their dose and is controlled by needExceptionPrompt. The confirm
 * button's label and the callback it fires depend on the same flag and on the user's role. After
 * the first layout, the scroll area is capped at two thirds of the screen height.
 */
package com.alberio.yaoxia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.databinding.DialogPoisonOverBinding;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PoisonsOverDialog extends BaseDialog<DialogPoisonOverBinding> {

    /**
     * Any of these lists may be null; initData skips null or empty conflict and poison lists.
     */
    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conflictList;
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> poisonList;

    // 异常提示药品
    private List<RpInfo.SubRpsBean.DrugsBean> exceptionPromptDrugs;

    private int widthPixels;
    private int heightPixels;

    private OnClickPoisonsOverListener onClickPoisonsOverListener;

    // 是否需要显示毒麻越限
    boolean needSignIllegalDrugs;
    // 是否需要弹框提示异常药品
    boolean needExceptionPrompt;

    public PoisonsOverDialog(Context context, List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conflictList
            , List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> poisonList, List<RpInfo.SubRpsBean.DrugsBean> exceptionPromptDrugs
            , boolean needSignIllegalDrugs, boolean needExceptionPrompt) {
        super(context);
        this.conflictList = conflictList;
        this.poisonList = poisonList;
        this.exceptionPromptDrugs = exceptionPromptDrugs;
        this.needSignIllegalDrugs = needSignIllegalDrugs;
        this.needExceptionPrompt = needExceptionPrompt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_poison_over;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        // Builds one text row per conflict, then one per over-limit poison, in that order, for the
        // first section.
        List<String> illegalDrugsStr = new ArrayList<>();
        if(conflictList != null && !conflictList.isEmpty()) {
            for(CalRpPrice.ChkIllegalDrugsBean.ConflictsBean conflictsBean : conflictList) {
                illegalDrugsStr.add(conflictsBean.getPname1() + "和" + conflictsBean.getPname2() + "配伍禁忌");
            }
        }
        if(poisonList != null && !poisonList.isEmpty()) {
            for(CalRpPrice.ChkIllegalDrugsBean.PoisonsBean poisonsBean : poisonList) {
                // For example, a poison named X at current weight 12 with max 10 yields
                // "X12克超出限量（限量10克）".
                illegalDrugsStr.add(poisonsBean.getPname() + poisonsBean.getCurr_weight() + "克超出限量（限量" + poisonsBean.getMax_weight() + "克）");
            }
        }
        if(needSignIllegalDrugs) {
            mBind.rlvPoison.setLayoutManager(new LinearLayoutManager(mContext));
            PoisonsOverAdapter poisonsOverAdapter = new PoisonsOverAdapter(R.layout.item_poisons_over, illegalDrugsStr);
            mBind.rlvPoison.setAdapter(poisonsOverAdapter);
            // The section is shown only when at least one row was built; with both lists empty it
            // stays hidden even though the flag is set.
            if(poisonsOverAdapter.getItemCount() > 0) {
                mBind.llPoisonOver.setVisibility(View.VISIBLE);
            } else {
                mBind.llPoisonOver.setVisibility(View.GONE);
            }
            // Doctor assistants get a plain confirm label. Other roles get the sign-and-confirm
            // label, which matches the onSign branch in onClick.
            if(RoleUtil.INSTANCE.isDoctorAssistant()){
                mBind.tvQzqr.setText("确认");
            }else {
                mBind.tvQzqr.setText("签字确认");
            }
        } else {
            // With no signing needed, the first section is hidden and the button reads as
            // finishing the edit, which leads to onComplete.
            mBind.llPoisonOver.setVisibility(View.GONE);
            mBind.tvQzqr.setText("完成编辑");
        }

        if(needExceptionPrompt) {
            // Flagged drugs are laid out with a flexbox manager, so several name-and-dose chips
            // can share a row.
            AbnormalAdapter abnormalAdapter = new AbnormalAdapter(R.layout.item_abnormal, exceptionPromptDrugs);
            mBind.rlvAbnormal.setLayoutManager(new FlexboxLayoutManager(mContext));
            mBind.rlvAbnormal.setAdapter(abnormalAdapter);
            if(abnormalAdapter.getItemCount() > 0) {
                mBind.llAbnormal.setVisibility(View.VISIBLE);
            } else {
                mBind.llAbnormal.setVisibility(View.GONE);
            }
        } else {
            mBind.llAbnormal.setVisibility(View.GONE);
        }

        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        // Multiplying before dividing keeps integer precision: a 1920-pixel-tall screen gives 1920
        // * 2 / 3 = 1280.
        heightPixels = dm.heightPixels * 2 / 3;

        mBind.llContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sizing runs only once, after the first
                // layout pass gives llContent a real height.
                mBind.llContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = mBind.llContent.getHeight();
                Mlog.e("Height=====" + height);
                ViewGroup.LayoutParams layoutParams = mBind.nslContent.getLayoutParams();
                // The scroll container takes the content's own height up to the cap. With a cap of
                // 1280, content 800 tall stays 800, and content 1500 tall is clipped to 1280 and
                // scrolls.
                if(height < heightPixels) {
                    layoutParams.height = height;
                } else {
                    layoutParams.height = heightPixels;
                }
                mBind.nslContent.setLayoutParams(layoutParams);
            }
        });

        mBind.tvFhxg.setOnClickListener(this);
        mBind.tvQzqr.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        if (id == R.id.tv_fhxg) {
            if(onClickPoisonsOverListener != null) {
                onClickPoisonsOverListener.onModify();
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        } else if (id == R.id.tv_qzqr) {
            if(onClickPoisonsOverListener != null) {
                // Signing is requested only when the illegal-drug section applies and the user is
                // not a doctor assistant; every other case, including a hidden first section,
                // reports onComplete.
                if(needSignIllegalDrugs && !RoleUtil.INSTANCE.isDoctorAssistant()){
                    onClickPoisonsOverListener.onSign();
                }else {
                    onClickPoisonsOverListener.onComplete();
                }
            }
            dismiss();
        }
    }

    public OnClickPoisonsOverListener getOnClickPoisonsOverListener() {
        return onClickPoisonsOverListener;
    }

    public void setOnClickPoisonsOverListener(OnClickPoisonsOverListener onClickPoisonsOverListener) {
        this.onClickPoisonsOverListener = onClickPoisonsOverListener;
    }

    public interface OnClickPoisonsOverListener {
        // 返回修改
        void onModify();
        // 签字确认
        void onSign();
        // 完成编辑
        void onComplete();
    }

    /**
     * Binds each prebuilt warning string into tv_poisons, one row per string.
     */
    class PoisonsOverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PoisonsOverAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_poisons = helper.getView(R.id.tv_poisons);
            tv_poisons.setText(item);
        }

    }

    class AbnormalAdapter extends BaseQuickAdapter<RpInfo.SubRpsBean.DrugsBean, BaseViewHolder> {

        public AbnormalAdapter(int layoutResId, @Nullable List<RpInfo.SubRpsBean.DrugsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RpInfo.SubRpsBean.DrugsBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_weight = helper.getView(R.id.tv_weight);
            // Falls back to dic_name when pname is empty.
            if(!MyStringUtils.isEmptyString(item.getPname())) {
                tv_name.setText(item.getPname());
            } else {
                tv_name.setText(item.getDic_name());
            }
            BigDecimal dose = item.getDose();
            // A missing dose is shown as 0, and a missing unit defaults to grams.
            if(dose == null) {
                dose = new BigDecimal(0);
            }
            String unit = "克";
            if(!MyStringUtils.isEmptyString(item.getUnit())) {
                unit = item.getUnit();
            }
            // stripTrailingZeros plus toPlainString drops extra zeros without switching to
            // exponent form: 2.50 shows as "2.5" and 10.00 as "10". The trailing spaces set the
            // gap between chips in the flexbox row.
            String weightStr = " " + dose.stripTrailingZeros().toPlainString() + " " + unit + "    ";
            tv_weight.setText(weightStr);
        }

    }
}
