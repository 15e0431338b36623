package com.alberio.yaoxia.mvp.kaifang;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.PackOptView;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for editing one sub-prescription (rps), including the packaging options kept in spec616.
 * The quantity, option and day fields write straight into rps, and most edits re-run calPrice.
 */
public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    RpInfo.SubRpsBean rps;
    private RpDraft rp;
    private RpInfo rpInfo;
    /**
     * Default follow is half of visit with integer division: 7 / 2 = 3. The quantity listener
     * keeps this ratio after each edit.
     */
    private int follow = 3;
    private int visit = 7;
    private WrapSpec.SpecsBean selectSpec;
    private WrapSpec.SpecsBean.PacksBean selectPack;

    private String preMethod = "内服";

    private RpInfo.Spec616Bean spec616;

    private boolean isTempSave;

    @ViewInject(R.id.chufang_num)
    EditText chufang_num;//处方数量
    /**
     * Both day bounds start at 0. Until they are set, any typed day above 0 is clamped down to 0.
     */
    private int expectedTakeDaysStart = 0;
    private int expectedTakeDaysEnd = 0;
    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;

    @ViewInject(R.id.pv_pack_qty_a_dose_616)
    PackOptView pv_pack_qty_a_dose_616;
    @ViewInject(R.id.pv_take_dose_a_day_616)
    PackOptView pv_take_dose_a_day_616;
    @ViewInject(R.id.pv_take_time_a_day_616)
    PackOptView pv_take_time_a_day_616;
    @ViewInject(R.id.pv_take_qty_a_time_616)
    PackOptView pv_take_qty_a_time_616;
    @ViewInject(R.id.tv_yield_rate_616)
    TextView tv_yield_rate_616;
    @ViewInject(R.id.ll_tip_616)
    LinearLayout ll_tip_616;
    @ViewInject(R.id.tv_tip_616)
    TextView tv_tip_616;
    @ViewInject(R.id.im_tip_616)
    ImageView im_tip_616;
    @ViewInject(R.id.rlv_pack_spec_616)
    RecyclerView rlv_pack_spec_616;
    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;

    /**
     * Registers the listeners that clamp typed values into the pack limits and re-run calPrice on
     * each option change.
     */
    private void initProcSpec616Listener() {
        //处方数量
        chufang_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // This runs on both focus gain and loss, so the quantity is clamped and priced
            // whenever the field is entered or left.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //1、最小起订量，0和未设置，都当初1处理
                int minNumLimit = 1;
                //2、最大起订量，0和未设置，都当初100处理
                int maxNumLimit = 100;
                // With no pack selected, the limits stay at 1 and 100.
                if (selectPack != null) {
                    if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                        minNumLimit = selectPack.getMinNum();
                    }

                    if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                        maxNumLimit = selectPack.getMaxNum();
                    }

                }

                if (!MyStringUtils.isEmptyString(chufang_num.getText().toString())) {
                    int thisNum = CommonUtil.convertInt(chufang_num.getText().toString());
                    // Example: min 3, typed 1, gives 3 and a toast. The field text is rewritten so
                    // it matches rps.
                    if (thisNum < minNumLimit) {
                        rps.setNum(minNumLimit);
                        chufang_num.setText(minNumLimit + "");
                        Tip.tipshort(DianziActivity2.this, "最小起订量" + minNumLimit + "剂", false);
                    } else if (thisNum > maxNumLimit) {
                        rps.setNum(maxNumLimit);
                        chufang_num.setText(maxNumLimit + "");
                        Tip.tipshort(DianziActivity2.this, "最大起订量" + maxNumLimit + "剂", false);
                    } else {
                        rps.setNum(thisNum);
                    }
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText(getDefaultNum() + "");
                }
                // visit follows the dose count and follow is half of it: 15 doses give visit 15
                // and follow 7.
                visit = rps.getNum();
                follow = rps.getNum() / 2;
                if (rps != null) {
                    calPrice(rps);
                }

                if (hasFocus) {
                    // The 50 ms delay moves the caret to the end after the focus change and any
                    // text reset above have settled.
                    myscroview.postDelayed(new Runnable() {
                        public void run() {
                            chufang_num.setSelection(chufang_num.getText().toString().length());
                        }
                    }, 50L);
                }
            }
        });
        pv_pack_qty_a_dose_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                // Each option row writes only its own spec616 field, then recomputes the price
                // from the whole rps.
                spec616.setPackQtyADose(value);
                calPrice(rps);
            }
        });
        pv_take_dose_a_day_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                spec616.setTakeDoseADay(value);
                calPrice(rps);
            }
        });
        pv_take_time_a_day_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                spec616.setTakeTimesADay(value);
                calPrice(rps);
            }
        });
        pv_take_qty_a_time_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                spec616.setTakeQtyATimes(value);
                calPrice(rps);
            }
        });
        //用药天数
        et_expected_day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Days are validated only when the field loses focus. The upper bound is checked
                // before the lower one.
                if (!hasFocus) {
                    Integer required = null;
                    //用药天数是否必填
                    if (selectPack != null && selectPack.getTakeDays() != null) {
                        required = selectPack.getTakeDays().getRequired();
                    }
                    String take_days_str = et_expected_day.getText().toString().trim();
                    if (!MyStringUtils.isEmptyString(take_days_str)) {
                        int day = CommonUtil.convertInt(take_days_str);
                        if (day > expectedTakeDaysEnd) {
                            et_expected_day.setText(expectedTakeDaysEnd + "");
                            Tip.tipshort(DianziActivity2.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysEnd);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        } else if (day < expectedTakeDaysStart) {
                            et_expected_day.setText(expectedTakeDaysStart + "");
                            Tip.tipshort(DianziActivity2.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysStart);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        } else {
                            rps.setTake_days(day);
                        }
                    } else if (1 == required && expectedTakeDaysStart != 0) {
                        et_expected_day.setText(expectedTakeDaysStart + "");
                        Tip.tipshort(DianziActivity2.this, "用药天数不能为0");
                        rps.setTake_days(expectedTakeDaysStart);
                        et_expected_day.setSelection(et_expected_day.getText().toString().length());
                    }
                }

                if (hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        public void run() {
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        }
                    }, 50L);
                }
            }
        });
    }

    /**
     * Resets the spec and the pack together, so rps gets a fresh, empty Spec616Bean.
     */
    private void clearProcSpec616() {
        spec616 = new RpInfo.Spec616Bean();
        selectSpec = null;
        selectPack = null;
        rps.setSpec616(spec616);
    }

    /**
     * Keeps the chosen spec id and name but drops every pack field. A pack change then starts from
     * the spec alone.
     */
    private void clearPack616() {
        Integer preSpecId = spec616.getSpecId();
        String preSpecName = spec616.getSpecName();
        selectPack = null;

        spec616 = new RpInfo.Spec616Bean();
        spec616.setSpecId(preSpecId);
        spec616.setSpecName(preSpecName);
        rps.setSpec616(spec616);
    }

    /**
     * Copies the pack's names and units into spec616. For each of the four options, it keeps the
     * current value where the pack still allows it. If the pack has no config for an option, that
     * option is cleared to null.
     */
    private void productPackV616(WrapSpec.SpecsBean.PacksBean packsBean) {
        spec616.setPackId(packsBean.getPackId());
        spec616.setPackName(packsBean.getPackName());
        spec616.setPackUnit(packsBean.getPackUnit());
        spec616.setPackSpecUnit(packsBean.getPackSpecUnit());
        spec616.setTakeUnit(packsBean.getTakeUnit());
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean = packsBean.getPackQtyADose();
        Integer origin_packQtyADose = spec616.getPackQtyADose();
        if (packOptBean == null) {
            spec616.setPackQtyADose(null);
        } else {
            Integer val = productOpt(packOptBean, origin_packQtyADose);
            spec616.setPackQtyADose(val);
        }
        //============
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean2 = packsBean.getTakeDoseADay();
        Integer origin_takeDoseADay = spec616.getTakeDoseADay();
        if (packOptBean2 == null) {
            spec616.setTakeDoseADay(null);
        } else {
            Integer val = productOpt(packOptBean2, origin_takeDoseADay);
            spec616.setTakeDoseADay(val);
        }
        //===========
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean3 = packsBean.getTakeTimesADay();
        Integer origin_takeTimesADay = spec616.getTakeTimesADay();
        if (packOptBean3 == null) {
            spec616.setTakeTimesADay(null);
        } else {
            Integer val = productOpt(packOptBean3, origin_takeTimesADay);
            spec616.setTakeTimesADay(val);
        }
        //============
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean4 = packsBean.getTakeQtyATimes();
        Integer origin_takeQtyATimes = spec616.getTakeQtyATimes();
        if (packOptBean4 == null) {
            spec616.setTakeQtyATimes(null);
        } else {
            Integer val = productOpt(packOptBean4, origin_takeQtyATimes);
            spec616.setTakeQtyATimes(val);
        }
    }

    /**
     * "const" always forces the pack's fixed value. Otherwise a missing value takes the pack
     * default. A value not in the option list becomes the first option. A null or empty list keeps
     * the value unchanged.
     */
    private Integer productOpt(WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean, Integer originVal) {
        Integer val = originVal;

        if ("const".equals(packOptBean.getType())) {
            val = packOptBean.getVal();
        } else {
            if (val == null) {
                val = packOptBean.getDef();
            } else {
                List<Integer> optList = packOptBean.getOpt();
                if (optList != null && optList.size() > 0) {
                    // fall back to the first option when the current value is not offered
                    boolean isContain = false;
                    for (Integer option : optList) {
                        if (CommonUtil.compareInteger(option, val)) {
                            isContain = true;
                            break;
                        }

                    }
                    if (!isContain) {
                        val = optList.get(0);
                    }
                }

            }
        }
        return val;
    }

    /**
     * Shows only the rows the selected pack configures. With no spec or no pack, every optional
     * row is hidden.
     */
    private void handlePackV616() {
        if (selectSpec != null && selectPack != null) {
            if (selectPack.getPackQtyADose() != null) {
                pv_pack_qty_a_dose_616.setVisibility(View.VISIBLE);
                String packUnitStr = "";
                if (!MyStringUtils.isEmptyString(selectPack.getPackUnit())) {
                    packUnitStr = selectPack.getPackUnit();
                }

                pv_pack_qty_a_dose_616.setValue(selectPack.getPackQtyADose(), "，每剂", packUnitStr, spec616.getPackQtyADose());

            } else {
                pv_pack_qty_a_dose_616.setVisibility(View.GONE);
            }
            // Tracks whether an earlier row is shown, so a later row gets a leading "，" and the
            // rows read as one sentence.
            boolean preIsVisibleShow = false;
            if (selectPack.getTakeDoseADay() != null) {
                pv_take_dose_a_day_616.setVisibility(View.VISIBLE);
                pv_take_dose_a_day_616.setValue(selectPack.getTakeDoseADay(), "每日", "剂", spec616.getTakeDoseADay());
                preIsVisibleShow = true;
            } else {
                pv_take_dose_a_day_616.setVisibility(View.GONE);
            }

            if (selectPack.getTakeTimesADay() != null) {
                pv_take_time_a_day_616.setVisibility(View.VISIBLE);
                String takeTime = "每日";
                if (preIsVisibleShow) {
                    takeTime = "，" + "每日";
                }
                pv_take_time_a_day_616.setValue(selectPack.getTakeTimesADay(), takeTime, "次", spec616.getTakeTimesADay());
                preIsVisibleShow = true;
            } else {
                pv_take_time_a_day_616.setVisibility(View.GONE);
            }

            if (selectPack.getTakeQtyATimes() != null) {
                pv_take_qty_a_time_616.setVisibility(View.VISIBLE);
                String takeAtimes = "每次";
                if (preIsVisibleShow) {
                    takeAtimes = "，" + "每次";
                }

                String unitStr = "";
                if (!MyStringUtils.isEmptyString(selectPack.getTakeUnit())) {
                    unitStr = selectPack.getTakeUnit();
                }

                pv_take_qty_a_time_616.setValue(selectPack.getTakeQtyATimes(), takeAtimes, unitStr, spec616.getTakeQtyATimes());
            } else {
                pv_take_qty_a_time_616.setVisibility(View.GONE);
            }

            // The yield text appears only when both bounds exist, for example
            // "(出药率占药材总重的30%-50%)".
            if (selectPack.getYieldRateMin() != null && selectPack.getYieldRateMax() != null) {
                tv_yield_rate_616.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                String yield_name = "药";
                if (!MyStringUtils.isEmptyString(selectPack.getYieldName())) {
                    yield_name = selectPack.getYieldName();
                }
                sb.append("(").append("出").append(yield_name).append("率占药材总重的").append(selectPack.getYieldRateMin()).append("%-").append(selectPack.getYieldRateMax()).append("%").append(")");
                tv_yield_rate_616.setText(sb.toString());
            } else {
                tv_yield_rate_616.setVisibility(View.GONE);

            }
            if (!MyStringUtils.isEmptyString(selectPack.getTip())) {
                ll_tip_616.setVisibility(View.VISIBLE);
                tv_tip_616.setText(selectPack.getTip());
                // The popup icon is shown only when there is popup text behind the tip.
                if (!MyStringUtils.isEmptyString(selectPack.getTipPopup())) {
                    im_tip_616.setVisibility(View.VISIBLE);
                } else {
                    im_tip_616.setVisibility(View.GONE);
                }
            } else {
                ll_tip_616.setVisibility(View.GONE);

            }
            if (selectPack.getTakeDays() != null) {
                ll_expected_day.setVisibility(View.VISIBLE);
            } else {
                ll_expected_day.setVisibility(View.GONE);

            }
            if (selectPack.getExcipients() != null) {
                obe_line.setVisibility(View.VISIBLE);
            } else {
                obe_line.setVisibility(View.GONE);

            }

            // A non-zero flag hides the pack value list. Null and 0 both keep it visible.
            if (!CommonUtil.isNullOrZero(selectPack.getPackValIsHidden())) {

                rlv_pack_spec_616.setVisibility(View.GONE);
            } else {
                rlv_pack_spec_616.setVisibility(View.VISIBLE);
            }
        } else {

            pv_pack_qty_a_dose_616.setVisibility(View.GONE);
            pv_take_dose_a_day_616.setVisibility(View.GONE);
            pv_take_time_a_day_616.setVisibility(View.GONE);
            pv_take_qty_a_time_616.setVisibility(View.GONE);
            tv_yield_rate_616.setVisibility(View.GONE);
            ll_tip_616.setVisibility(View.GONE);
            ll_expected_day.setVisibility(View.GONE);
            obe_line.setVisibility(View.GONE);
        }

        // A typed quantity is always taken as is here. It is not clamped until the quantity
        // field's focus listener runs.
        String num_str = chufang_num.getText().toString().trim();
        if (!MyStringUtils.isEmptyString(num_str)) {
            rps.setNum(CommonUtil.convertInt(num_str));
        } else {
            // && binds tighter than ||, so this branch covers a saved draft (id > 0), an existing
            // rpInfo, or a temp save. In those cases a positive stored count is kept.
            if (rp != null && rp.getDraft_id() > 0 || rpInfo != null || isTempSave) {
                int iNumAll = rps.getNum();
                if (iNumAll > 0) {
                    chufang_num.setText(iNumAll + "");
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText(getDefaultNum() + "");
                }
            } else {
                // A brand-new prescription always starts from the default count.
                rps.setNum(getDefaultNum());
                chufang_num.setText(getDefaultNum() + "");
            }


        }
    }

    /**
     * Returns 7 clamped into [min, max], with 0 or unset limits read as 1 and 100. Example: min 10
     * gives 10, and max 5 gives 5. The minimum is checked first, so min 10 with max 5 gives 10.
     */
    private int getDefaultNum() {
        //1、最小起订量，0和未设置，都当初1处理
        int minNumLimit = 1;
        //2、最大起订量，0和未设置，都当初100处理
        int maxNumLimit = 100;
        int DEFAULT_NUM_VISIT = 7;
        if (selectPack != null) {
            if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                minNumLimit = selectPack.getMinNum();
            }

            if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                maxNumLimit = selectPack.getMaxNum();
            }
        }

        if (DEFAULT_NUM_VISIT < minNumLimit) {
            DEFAULT_NUM_VISIT = minNumLimit;
        } else if (DEFAULT_NUM_VISIT > maxNumLimit) {
            DEFAULT_NUM_VISIT = maxNumLimit;
        }
        return DEFAULT_NUM_VISIT;
    }

    private void showTakeMethodV616Dialog() {
        final List<String> opts = new ArrayList<>();
        opts.add("外用");
        opts.add("内服");
        // If preMethod matches no entry, the picker opens on the first option, "外用".
        int position = 0;
        for (int i = 0; i < opts.size(); i++) {
            if (preMethod == opts.get(i)) {
                position = i;
                break;
            }
        }

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = opts.get(options1);
                // The picker has a single level, so only options1 is used as the index into opts.
                method(tx);
            }
        }).setTitleText("请服用方式").setLineSpacingMultiplier(2.0f).setSelectOptions(position)
                .setTitleSize(15).setContentTextSize(17).setSubCalSize(14)
                .setSubmitColor(getResources().getColor(R.color.pre_color))
                .setCancelColor(getResources().getColor(R.color.mineedit_second))
                .build();

        pvCustomOptions.setPicker(opts);
        pvCustomOptions.show();
    }

}
