/*
 * Bottom-sheet dialog that multiplies every drug dose in a prescription list by a factor the user
 * types or steps, and shows the old and resulting total weight in grams. Each edit of the factor
 * field is normalized by the text watcher, which then calls addPrice to compute each drug's
 * corrected dose (capped at its maximum), the new total, and a warning text for capped drugs. That
 * warning is kept in the shared sb field, and confirm reads it to decide between showing a tip
 * dialog first or committing right away. Committing copies each corrected dose into the drug's
 * dose and passes the list to the MultipleListener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.databinding.DialogUpdateMultipleBinding;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NumberInputFilter;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UpdateMultipleDialog extends BaseDialog<DialogUpdateMultipleBinding> {

    /**
     * Drugs being scaled; setList stores the caller's list itself, so corrected and committed
     * doses are written into the caller's objects.
     */
    List<RpInfo.SubRpsBean.DrugsBean> mList= new ArrayList<>();
    private TipDialog tipDialog;
    /**
     * Read from the user info in initData; only the value 1 lets a drug's std_factor weight its
     * dose in the total.
     */
    private int auto_convert;
    /**
     * Running corrected total in grams, rebuilt from zero on every addPrice call; it starts equal
     * to the original weight.
     */
    private BigDecimal pre_count = new BigDecimal(0);
    //原重量
    private BigDecimal pre_count_old = new BigDecimal(0);
    /**
     * Current factor, updated by the text watcher and both step buttons; confirm refuses while it
     * is zero.
     */
    private BigDecimal multiple=new BigDecimal(1);
    /**
     * Warning text from the latest addPrice call; a non-empty value makes confirm show the tip
     * dialog before committing.
     */
    private StringBuilder sb=new StringBuilder();

    public UpdateMultipleDialog(Context context, BigDecimal count) {
        super(context);
        this.pre_count_old=count;
        this.pre_count=count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_multiple;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        auto_convert = App.getInstance().getUserInfo(mContext).getAuto_conver();
        // Rounds half-up to two places and drops trailing zeros, e.g. 12.50 shows as "12.5克".
        mBind.tvWeight.setText(pre_count_old.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()+"克");
        mBind.tvWeightCorrected.setText("0克");
        mBind.edMultiple.setFilters(new InputFilter[]{new NumberInputFilter(1)});
        showKeyboardDelayed(mBind.edMultiple);
        // Confirm stays disabled until the watcher sees a non-zero factor.
        mBind.tvMultipleConfirm.setEnabled(false);
        mBind.minite.setOnClickListener(this);
        mBind.plus.setOnClickListener(this);
        mBind.tvMultipleDelete.setOnClickListener(this);
        mBind.tvMultipleConfirm.setOnClickListener(this);
        mBind.edMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText inside this watcher runs afterTextChanged again, so the early
                // returns below rely on that second pass to handle the rewritten text.
                String trim = mBind.edMultiple.getText().toString();
                Mlog.e("afterTextChanged==============="+trim);
                // An emptied field becomes "0"; the re-entrant pass then disables confirm and
                // clears the warning.
                if (MyStringUtils.isEmptyString(trim)) {
                    mBind.edMultiple.setText("0");
                    mBind.tvWeightCorrected.setText("0克");
                    mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                    return;
                }
                multiple =new BigDecimal(trim);
                if(multiple.doubleValue()==0){
                    mBind.tvMultipleConfirm.setEnabled(false);
                    // Extra leading zeros on a zero value are collapsed, e.g. "00" becomes "0".
                    if(trim.startsWith("00")){
                        String substring = trim.substring(1, trim.length());
                        mBind.edMultiple.setText(substring);
                    }
                    mBind.tvOverweightHint.setText("");
                    mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                    mBind.tvWeightCorrected.setText("0克");
                    return;
                }
                mBind.tvMultipleConfirm.setEnabled(true);
                // A leading zero before a value of 1 or more is dropped, e.g. "05" becomes "5" and
                // the next pass computes with 5; "005" takes two passes.
                if(multiple.doubleValue()>=1&&trim.startsWith("0")){
                    String substring = trim.substring(1, trim.length());
                    mBind.edMultiple.setText(substring);
                    mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                    return;
                }else if(multiple.doubleValue()>0&&multiple.doubleValue()<1&&trim.startsWith("00")){
                    String substring = trim.substring(1, trim.length());
                    mBind.edMultiple.setText(substring);
                    mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                    return;
               }else{
                   // Values above 99 are replaced by "99" with a toast, and the next pass computes
                   // with 99.
                   if((new BigDecimal(trim)).compareTo(new BigDecimal(99)) == 1){
                       mBind.edMultiple.setText("99");
                       mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                       Tip.tipshort(mContext,"倍数最大为99");
                       return;
                   }
                   mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                   addPrice(new BigDecimal(trim));
                }

            }
        });
    }
    public void setList(List<RpInfo.SubRpsBean.DrugsBean> list){
         this.mList=list;
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        String trim = mBind.edMultiple.getText().toString();
        switch (v.getId()) {
            // Steps down by 1 at 1 or above and by 0.1 below 1, e.g. 1.5 gives 0.5, then 0.4;
            // nothing happens at zero or with an empty field.
            case R.id.minite:
                if(MyStringUtils.isEmptyString(trim)){
                    return;
                }
                multiple = new BigDecimal(trim);
                if(multiple.compareTo(BigDecimal.ZERO)<=0){
                    return;
                }
                if(multiple.compareTo(BigDecimal.ONE)==1  || (multiple.compareTo(BigDecimal.ONE) == 0 )){
                    multiple = multiple.subtract(BigDecimal.ONE);
                }else{
                    multiple = multiple.subtract(new BigDecimal("0.1"));
                }
                // A result equal to zero is written as a plain "0" so the watcher disables
                // confirm.
                if(multiple.doubleValue() ==0){
                    multiple=BigDecimal.ZERO;
                    mBind.edMultiple.setText(multiple.stripTrailingZeros().toPlainString());
                }else{
                    mBind.edMultiple.setText(multiple.stripTrailingZeros().toPlainString());
                }
                mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                break;
            // An empty field becomes "1"; otherwise 0 and values of 1 or more grow by 1, and
            // fractions grow by 0.1, e.g. 0.9 gives 1.0, shown as "1".
            case R.id.plus:
                if(MyStringUtils.isEmptyString(trim)){
                    mBind.edMultiple.setText("1");
                    mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                    return;
                }
                multiple = new BigDecimal(trim);
                if(multiple.compareTo(BigDecimal.ONE)==0 || (multiple.compareTo(BigDecimal.ONE) == 1  )
                || (multiple.compareTo(BigDecimal.ZERO) ==0) ){
                    multiple = multiple.add(BigDecimal.ONE);
                }else{
                    multiple = multiple.add(new BigDecimal("0.1"));
                }
                // Setting the text triggers the watcher, which recalculates the weights.
                mBind.edMultiple.setText(multiple.stripTrailingZeros().toPlainString());
                mBind.edMultiple.setSelection(mBind.edMultiple.getText().toString().length());
                break;
            case R.id.tv_multiple_delete:
                hideKeyboard(mBind.edMultiple);
                dismiss();
                break;

            case R.id.tv_multiple_confirm:
                // Reads the factor last set by the watcher or a step button, not the field text.
                if(multiple.doubleValue()==0){
                    Tip.tipshort(mContext,"请修改倍数");
                    return;
                }
                hideKeyboard(mBind.edMultiple);
                if (sb.length() > 0) {
                    showTipDialog();
                } else {
                    commitLast();
                }
                break;
            default:
                break;
        }

    }
    /**
     * Moves each non-null dose_corrected into dose: values with more than two decimals are rounded
     * half-up, e.g. 12.345 becomes 12.35, and others lose trailing zeros, e.g. 12.50 becomes 12.5.
     * The dialog closes only when a listener is set.
     */
    private void commitLast() {
        for (int i = 0; i < mList.size(); i++) {
            BigDecimal dose = mList.get(i).getDose_corrected();
            if(dose!=null){
                if(getNumberOfDecimalPlaces(dose)>2){
                    mList.get(i).setDose(dose.setScale(2, BigDecimal.ROUND_HALF_UP));
                }else{
                    mList.get(i).setDose(new BigDecimal(dose.stripTrailingZeros().toPlainString()));
                }

            }
        }
        if (null != multipleListener) {
            multipleListener.onConfirm(mList);
            dismiss();
        }
    }

    /**
     * Records indexes of drugs whose scaled dose exceeds their limit so the warning can be built
     * after the loop.
     */
    private void addPrice(BigDecimal mult) {
        List<Integer> isBigm_arrays=new ArrayList<>();
        //总重量 = 用量 * 单位重量
        pre_count = new BigDecimal(0);
        BigDecimal priceall=new BigDecimal(0);
        if(mList.size()>1){
            for (int i = 0; i < mList.size(); i++) {
                RpInfo.SubRpsBean.DrugsBean drugsBean = mList.get(i);
                BigDecimal price = drugsBean.getPrice();
                BigDecimal dose = drugsBean.getDose();
                BigDecimal unit_weight = drugsBean.getUnit_weight();
                if (unit_weight == null) {
                    unit_weight = new BigDecimal(0);
                }
                BigDecimal std_factor = new BigDecimal(1);
                RpInfo.SubRpsBean.DrugsBean.TagsBean tags = drugsBean.getTags();
                // std_factor stays 1 unless the drug has a non-empty std tag, auto conversion is
                // on and a dose exists; a null or non-positive factor also falls back to 1.
                if(tags!=null&&!MyStringUtils.isEmptyString(tags.getStd())&&auto_convert==1){
                    if(dose!=null){
                         std_factor = drugsBean.getTags().getStd_factor();
                        if (null==std_factor||std_factor.compareTo(new BigDecimal(0)) <= 0) {
                            std_factor = new BigDecimal(1);
                        }
                    }

                }
                // maxWeight is first the drug's limit; it is replaced by the scaled dose when that
                // fits, so after the if it holds the corrected dose either way.
                BigDecimal maxWeight = DrugsUtils.INSTANCE.getMaxWeight(drugsBean.getMaxWeight());
                if (price != null && dose != null && dose.compareTo(BigDecimal.ZERO) != 0) {
                    // With a price and a non-zero dose, the corrected dose counts directly when
                    // unit_weight is 1. Otherwise it is multiplied by unit_weight, and a null
                    // unit_weight counts as 0, adding nothing to the total.
                    if(unit_weight.compareTo(new BigDecimal(1))==0){
                        BigDecimal multiply = dose.multiply(mult);
                        // Example: dose 10, factor 3 gives 30; with a limit of 20 the index is
                        // recorded and the corrected dose is 20, while a limit of 40 keeps 30.
                        if(multiply.compareTo(maxWeight)>0){
                            isBigm_arrays.add(i);
                        }else{
                            maxWeight=multiply;
                        }
                        drugsBean.setDose_corrected(maxWeight);
                        pre_count = pre_count.add(maxWeight.multiply(std_factor));
                    }else{
                        BigDecimal multiply = dose.multiply(mult);
                        BigDecimal maxWeight1 = new BigDecimal(0);
                        if(multiply.compareTo(maxWeight)>0){
                            isBigm_arrays.add(i);
                        }else{
                            maxWeight=multiply;
                        }
                        drugsBean.setDose_corrected(maxWeight);
                        BigDecimal allUnitWeight = unit_weight.multiply(maxWeight);
                        pre_count = pre_count.add(allUnitWeight.multiply(std_factor));
                    }
                }else {
                    // Without a price, or with a zero dose, the corrected dose times std_factor is
                    // added, ignoring unit_weight.
                    if(dose!=null){
                        BigDecimal multiply = dose.multiply(mult);
                        if(multiply.compareTo(maxWeight)>0){
                            isBigm_arrays.add(i);
                        }else{
                            maxWeight=multiply;
                        }
                        drugsBean.setDose_corrected(maxWeight);
                        pre_count = pre_count.add(maxWeight.multiply(std_factor));
                    }

                }

           }
            mBind.tvWeightCorrected.setText(pre_count.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()+"克");
        }
        sb=new StringBuilder();
        List isBigm_array=new ArrayList();
        List isBigm_array_ordinary=new ArrayList();
        // Over-limit drugs are split by whether getPoisonMaxWeight is non-null; those are listed
        // individually, the rest as a group.
        for (int i = 0; i <       isBigm_arrays.size(); i++) {
            int i1 = isBigm_arrays.get(i);
            if(mList.get(i1).getPoisonMaxWeight()!=null){
                isBigm_array.add(i1);
            }else{
                isBigm_array_ordinary.add(i1);
            }
        }
        if(!isBigm_array.isEmpty()){
            // Each such drug appears by pname, or dic_name when pname is empty, with its own
            // limit, joined by "、"; the last separator is replaced by "。".
            for (int i = 0; i <       isBigm_array.size(); i++) {
                int i1 = (int) isBigm_array.get(i);
                RpInfo.SubRpsBean.DrugsBean drugsBean = mList.get(i1);
                if(!MyStringUtils.isEmptyString(drugsBean.getPname())){
                    sb.append(drugsBean.getPname());
                }else{
                    sb.append(drugsBean.getDic_name());
                }
                sb.append("超出最大限量（限额"+drugsBean.getMaxWeight().stripTrailingZeros().toPlainString()+"）");
                sb.append("、");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                sb.append("。");
            }
        }
        if(!isBigm_array_ordinary.isEmpty()){
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("其他药材：");
            // At most the first three other drugs are named, separated by commas, and the trailing
            // comma is removed below.
            for (int i = 0; i <       isBigm_array_ordinary.size(); i++) {
                if(i<=2){
                    int i1 = (int) isBigm_array_ordinary.get(i);
                    RpInfo.SubRpsBean.DrugsBean drugsBean = mList.get(i1);
                    if(!MyStringUtils.isEmptyString(drugsBean.getPname())){
                        sb.append(drugsBean.getPname());
                    }else{
                        sb.append(drugsBean.getDic_name());
                    }
                    sb.append(",");
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                // The count here includes both groups, while the limit shown is that of the first
                // drug in the other group, e.g. five over-limit drugs give "等5位药材超出最大限量" after
                // three names.
                if(isBigm_arrays.size()>3){
                    sb.append("等"+isBigm_arrays.size()+"位药材超出最大限量（限额"+mList.get((int) isBigm_array_ordinary.get(0)).getMaxWeight().stripTrailingZeros().toPlainString()+"）");
                }else{
                    sb.append("超出最大限量（限额"+mList.get((int) isBigm_array_ordinary.get(0)).getMaxWeight().stripTrailingZeros().toPlainString()+"）");
                }
                sb.append("。");
            }
        }

        // The closing note is added only when some drug exceeded its limit, so an empty sb means
        // nothing was capped.
        if(sb.length()>0){
            sb.append("\n");
            sb.append("确认后，以上药材将自动设置为最大限量。");
        }

        mBind.tvOverweightHint.setText(sb.toString());

    }

    /**
     * String.matches needs the whole string to match, so only strings of one or more digits pass.
     */
    public static boolean isInteger(String s) {
        return s.matches("^\\d+$$");
    }
    /**
     * Needs digits on both sides of the dot: "3.5" passes, while ".5" and "3." fail.
     */
    public static boolean isDecimals(String s) {
        return s.matches("\\d+\\.\\d+$");
    }

    /**
     * Counts digits after the dot once trailing zeros are removed, e.g. 12.340 gives 2;
     * toPlainString keeps 120 as "120", which gives 0.
     */
    int getNumberOfDecimalPlaces(BigDecimal bigDecimal) {
        String string = bigDecimal.stripTrailingZeros().toPlainString();
        int index = string.indexOf(".");
        return index < 0 ? 0 : string.length() - index - 1;
    }

    /**
     * Any visible tip dialog is closed before a new one is built from the current warning; its
     * confirm button commits, and its back button only closes it.
     */
    private void showTipDialog() {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(mContext, sb.toString(), "", "返回", "确认");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                commitLast();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
        tipDialog.setTitleGravity(Gravity.LEFT);
    }

    public void setMultipleListener(MultipleListener multipleListener) {
        this.multipleListener = multipleListener;
    }

    private MultipleListener multipleListener;

    public interface MultipleListener {
        void onConfirm(List<RpInfo.SubRpsBean.DrugsBean> realList);
    }
    /**
     * Focuses the view, then forces the soft keyboard open through InputMethodManager.
     */
    protected void showKeyboardDelayed(View view) {
        if (view != null) {
            view.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);

    }
    /**
     * Hides the soft keyboard using the view's window token; called before the dialog is dismissed
     * or committed.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
