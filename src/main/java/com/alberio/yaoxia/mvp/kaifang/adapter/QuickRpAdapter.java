/*
 * Binds the drug rows of a prescription into a list with three row layouts, and convert picks the
 * binder from each item's item type. Drug rows show the name, weight and unit. Their weight field
 * edits the item through a decimal text watcher that is attached only while the field has focus.
 * Find rows show a matched name and its source, with confirm, modify and delete actions. Spare
 * rows take pinyin input and pass it on. Each user action is reported, with the holder and the
 * position captured at bind time, to the one OnQuickRpListener. Weight, pinyin and the focus flag
 * are read from and written back into the bound DrugsBean.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.DecimalInputTextWatcher;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.LastInputEditText;

import java.math.BigDecimal;
import java.util.List;

/**
 * 说明: 用于展示处方单药品，选择，数量增加
 */
public class QuickRpAdapter extends BaseMultiItemQuickAdapter<FormRp.DrugsBean, BaseViewHolder> {


    /**
     * The single receiver for all row callbacks. It stays null until setOnQuickRpListener is
     * called, and every handler checks it first, so with no listener set, taps only change local
     * views.
     */
    private OnQuickRpListener onQuickRpListener;


    /**
     * Values come from item.getItemType(); each row's type must be one of these (the spare row is
     * given VIEW_QUICK_RP_SPARE).
     */
    public interface ViewType {
        int VIEW_QUICK_RP_DRUG = 11;
        int VIEW_QUICK_RP_FIND = 22;
        int VIEW_QUICK_RP_SPARE = 33;
    }

    /**
     * Maps each ViewType constant to its row layout, so the base adapter inflates the matching
     * view before convert runs.
     */
    public QuickRpAdapter(@Nullable List<FormRp.DrugsBean> data) {
        super(data);
        addItemType(ViewType.VIEW_QUICK_RP_DRUG, R.layout.item_quick_rp_drug);
        addItemType(ViewType.VIEW_QUICK_RP_FIND, R.layout.item_quick_rp_find);
        addItemType(ViewType.VIEW_QUICK_RP_SPARE, R.layout.item_quick_rp_spare);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormRp.DrugsBean item) {
        // Any item type other than the drug and find types falls through the default branch and is
        // bound as a spare row.
        switch (item.getItemType()) {
            case ViewType.VIEW_QUICK_RP_DRUG://有效数据
                bindDrug(helper, item);
                break;
            case ViewType.VIEW_QUICK_RP_FIND://找到相似
                bindFind(helper, item);
                break;
            case ViewType.VIEW_QUICK_RP_SPARE:// 未识别的
            default:
                bindSpare(helper, item);
                break;
        }
    }

    /**
     * Fills a drug row and wires its listeners. The weight field's watcher is detached here and
     * re-attached only when the field gains focus, so a recycled holder does not keep a watcher
     * bound to an earlier item.
     */
    private void bindDrug(@NonNull BaseViewHolder helper, FormRp.DrugsBean item) {

        LinearLayout ll_delete = helper.getView(R.id.delete);// 删除按钮
        TextView tv_drug_name = helper.getView(R.id.drug_name);// 药品名字

        LinearLayout ll_num_operate = helper.getView(R.id.num_operate);//增加数量
        ImageView iv_minite = helper.getView(R.id.minite); // 减量按钮
        ImageView iv_plus = helper.getView(R.id.plus);//  加量按钮
        LinearLayout dose_line = helper.getView(R.id.dose_line);

        LastInputEditText iet_dose = helper.getView(R.id.unit_num);// 药品份量
        TextView tv_unit = helper.getView(R.id.unit);//单位
        // Every listener below reports this bind-time position rather than reading the holder's
        // position again when it fires.
        int pos = helper.getLayoutPosition();

        // Uses pname when it is non-empty and otherwise falls back to dic_name.
        String name = (MyStringUtils.isEmptyString(item.getPname()) ? item.getDic_name() : item.getPname());
        tv_drug_name.setText(name);
        BigDecimal weight = item.getWeight();
        // Only a strictly positive weight counts as entered. Null, zero or negative values show
        // "0" and turn the field, name and unit #9D2A32. For example, 0.00 compares equal to ZERO
        // and takes the else branch.
        if ((weight != null) && (weight.compareTo(BigDecimal.ZERO) > 0)) {
            iet_dose.setText(item.getWeight() + "");
            iet_dose.setTextColor(Color.parseColor("#202020"));
            tv_drug_name.setTextColor(Color.parseColor("#202020"));
            tv_unit.setTextColor(Color.parseColor("#202020"));
        } else {
            iet_dose.setText("0");
            iet_dose.setTextColor(Color.parseColor("#9D2A32"));
            tv_drug_name.setTextColor(Color.parseColor("#9D2A32"));
            tv_unit.setTextColor(Color.parseColor("#9D2A32"));
        }

        // An empty unit is shown as 克.
        tv_unit.setText(MyStringUtils.isEmptyString(item.getUnit()) ? "克" : item.getUnit());
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuickRpListener != null){
                    onQuickRpListener.onDeleteMedicine(helper, pos);
                }
            }
        });
        iv_minite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuickRpListener != null){
                    onQuickRpListener.onMinusNum(helper, pos);
                }
            }
        });
        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuickRpListener != null){
                    onQuickRpListener.onPlusNum(helper, pos);
                }
            }
        });

        // The view's tag holds the watcher last attached to this field. Removing it here stops a
        // watcher created for a previous item from staying on the recycled view.
        if (iet_dose.getTag() != null && iet_dose.getTag() instanceof DecimalInputTextWatcher) {
            Mlog.e("removeTextChangedListener==" + pos);
            iet_dose.removeTextChangedListener((DecimalInputTextWatcher) iet_dose.getTag());
        }
        // 输入框处理
        DecimalInputTextWatcher decimalInputTextWatcher = new DecimalInputTextWatcher(iet_dose, 4, 2, 900) {
            @Override
            public void onNumberChange(String number) {
                super.onNumberChange(number);
                Mlog.e("onNumberChange====" + number + "=====position===" + pos);
                // Every accepted number is written straight into the item's weight, so the model
                // follows typing without waiting for blur.
                item.setWeight(new BigDecimal(number));
            }

            @Override
            public void onNumberOverChange(String number) {
                super.onNumberOverChange(number);
                Mlog.e("onNumberOverChange====" + number + "=====position===" + pos);
                // Restores the last stored weight. Null becomes "0". A weight at or below 900 is
                // shown without trailing zeros, so 12.50 becomes "12.5" and 100.00 becomes "100".
                // Anything above 900 is replaced by "900". The shown text is then written back to
                // the item and the listener gets onOverTip.
                BigDecimal decimal = item.getWeight();
                String weightStr = "900";
                if (decimal == null) {
                    weightStr = "0";
                } else if (decimal.compareTo(new BigDecimal("900")) <= 0) {
                    weightStr = decimal.stripTrailingZeros().toPlainString();
                }
                iet_dose.setText(weightStr);
                item.setWeight(new BigDecimal(weightStr));
                if (onQuickRpListener != null) {
                    onQuickRpListener.onOverTip(helper, pos);
                }
            }
        };
        Mlog.e("drug item.isFocus====" + item.isFocus() + "======" + pos);
        //处理焦点

        iet_dose.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onQuickRpListener != null) {
                    onQuickRpListener.onUnitNumFocusChange(helper, hasFocus, pos);
                }
                if (!hasFocus) {
                    if (iet_dose.getTag() != null && iet_dose.getTag() instanceof DecimalInputTextWatcher) {
                        Mlog.e("removeTextChangedListener==" + pos + "====hasFocus=====" + hasFocus);
                        iet_dose.removeTextChangedListener((DecimalInputTextWatcher) iet_dose.getTag());
                    }

                    // On blur, a positive weight restores the #202020 colour. Anything else shakes
                    // the field and unit, forces the weight to 0 and colours the row #9D2A32.
                    if ((item.getWeight() != null) && (item.getWeight().compareTo(BigDecimal.ZERO) > 0)) {
                        iet_dose.setTextColor(Color.parseColor("#202020"));
                        tv_drug_name.setTextColor(Color.parseColor("#202020"));
                        tv_unit.setTextColor(Color.parseColor("#202020"));
                    } else {
                        //这里判断为空时候，抖动安。
                        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                        iet_dose.startAnimation(shake);
                        tv_unit.startAnimation(shake);
                        item.setWeight(new BigDecimal(0));
                        iet_dose.setText("0");
                        iet_dose.setHintTextColor(Color.parseColor("#9D2A32"));
                        iet_dose.setTextColor(Color.parseColor("#9D2A32"));
                        tv_drug_name.setTextColor(Color.parseColor("#9D2A32"));
                        tv_unit.setTextColor(Color.parseColor("#9D2A32"));
                    }

                } else {
                    // Removes any watcher still attached before adding this one, so repeated focus
                    // gains never stack two watchers on the field.
                    if (iet_dose.getTag() != null && iet_dose.getTag() instanceof DecimalInputTextWatcher) {
                        Mlog.e("removeTextChangedListener==" + pos);
                        iet_dose.removeTextChangedListener((DecimalInputTextWatcher) iet_dose.getTag());
                    }
                    iet_dose.addTextChangedListener(decimalInputTextWatcher);
                    iet_dose.setTag(decimalInputTextWatcher);
                }
            }
        });
        // The focus listener is set before this call on purpose: if the request gains focus, that
        // listener runs and attaches the watcher for the item flagged as focused.
        if (item.isFocus()) {
            iet_dose.requestFocusFromTouch();
        }
        /**********焦点处理结束******************/

        iet_dose.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (onQuickRpListener != null){
                    onQuickRpListener.onUnitNumActionDown(helper,pos);
                }
                return false;
            }
        });

        // Touches on the surrounding dose line report the same callback as the field itself, so
        // the listener cannot tell the two apart.
        dose_line.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (onQuickRpListener != null){
                    onQuickRpListener.onUnitNumActionDown(helper,pos);
                }
                return false;
            }
        });

    }

    /**
     * Builds an HTML label. With no dic_name, it shows 未找到 in #9D2A32 and hides confirm. Otherwise
     * it shows the dic_name in #457DEF with confirm visible. The identify source follows 源： in
     * both cases.
     */
    private void bindFind(@NonNull BaseViewHolder helper, FormRp.DrugsBean item) {
        LinearLayout ll_delete = helper.getView(R.id.delete);
        TextView tv_rp_find = helper.getView(R.id.tv_rp_find);
        TextView tv_rp_modify = helper.getView(R.id.tv_rp_modify);
        TextView tv_rp_confirm = helper.getView(R.id.tv_rp_confirm);
        int pos = helper.getLayoutPosition();

        StringBuffer sb = new StringBuffer();
        // 未找到
        if (MyStringUtils.isEmptyString(item.getDic_name())) {
            // With confirm hidden, onConfirm can only come from rows that have a dic_name.
            tv_rp_confirm.setVisibility(View.GONE);
            sb.append("<font color=#9D2A32>未找到</font> 源：");
        } else {
            tv_rp_confirm.setVisibility(View.VISIBLE);
            sb.append("<font color=#457DEF>");
            sb.append(item.getDic_name());
            sb.append("</font> 源：");
        }
        sb.append(item.getIdentifySource());
        tv_rp_find.setText(Html.fromHtml(sb.toString()));
        tv_rp_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuickRpListener != null) {
                    onQuickRpListener.onConfirm(helper, pos);
                }
            }
        });

        tv_rp_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuickRpListener != null) {
                    onQuickRpListener.onModify(helper, pos);
                }
            }
        });

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuickRpListener != null) {
                    onQuickRpListener.onDeleteMedicine(helper, pos);
                }
            }
        });

    }

    private void bindSpare(@NonNull BaseViewHolder helper, FormRp.DrugsBean item) {

        LinearLayout ll_delete = helper.getView(R.id.pinyinL);
        EditText et_pinyin = helper.getView(R.id.pinyin); // 拼音输入框
        int pos = helper.getLayoutPosition();
        // An empty pinyin is shown as an empty field.
        et_pinyin.setText(MyStringUtils.isEmptyString(item.getPinYing()) ? "" : item.getPinYing());

        //拼音输入延迟处理
        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String oldObj, String newObj) {
                // Changes are stored and forwarded only while this field has focus and the item is
                // flagged as focused, so updates arriving for an inactive row are dropped.
                if (et_pinyin.isFocused() && item.isFocus()) {
                    item.setPinYing(newObj);
                    if (onQuickRpListener != null) {
                        onQuickRpListener.onPinYinChange(helper, newObj, pos);
                    }
                }
            }
        }, 50, et_pinyin);

        Mlog.e("spare item.isFocus====" + item.isFocus() + "=========" + pos);
        // Focus changes in both directions are reported. Unlike drug rows, nothing in the row
        // changes locally.
        et_pinyin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onQuickRpListener != null) {
                    onQuickRpListener.onPinYinFocusChange(helper, hasFocus, pos);
                }
            }
        });

        // As in drug rows, the focus listener is already set when focus is requested for the
        // flagged item.
        if (item.isFocus()) {
            et_pinyin.requestFocusFromTouch();
        }

        // Reports every touch event on the pinyin field. Returning false keeps normal editing and
        // cursor handling.
        et_pinyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (onQuickRpListener != null){
                    onQuickRpListener.onPinYingActionDown(helper,pos);
                }
                return false;
            }
        });
    }

    /**
     * 设置接口监听
     */
    public void setOnQuickRpListener(OnQuickRpListener onQuickRpListener) {
        // Replaces any earlier listener. Passing null makes every row callback a no-op.
        this.onQuickRpListener = onQuickRpListener;
    }

    /**
     * Every callback gets the bound holder and the bind-time position. onOverTip arrives after the
     * weight has already been clamped and written back. onUnitNumActionDown comes from touches on
     * either the weight field or its dose line.
     */
    public interface OnQuickRpListener {

        void onPlusNum(BaseViewHolder helper, int position);

        void onMinusNum(BaseViewHolder helper, int position);

        void onDeleteMedicine(BaseViewHolder helper, int position);

        void onPinYinChange(BaseViewHolder helper, String content, int position);

        void onPinYinFocusChange(BaseViewHolder helper, boolean hasFocus, int position);

        void onUnitNumFocusChange(BaseViewHolder helper, boolean hasFocus, int position);

        void onPinYingActionDown(BaseViewHolder helper, int position);

        void onUnitNumActionDown(BaseViewHolder helper, int position);

        void onConfirm(BaseViewHolder helper, int position);

        void onModify(BaseViewHolder helper, int position);

        void onOverTip(BaseViewHolder helper, int position);
    }
}
