package com.alberio.yaoxia.mvp.home.agreement;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.SerializeUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.PackOptView;
import com.alberio.yaoxia.widget.dialog.TipDialog3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * 处方单开处方页面
 */
public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
    @ViewInject(R.id.rlv_proc_616)
    RecyclerView rlv_proc_616;
    @ViewInject(R.id.rlv_proc_spec_616)
    RecyclerView rlv_proc_spec_616;
    @ViewInject(R.id.rlv_pack_616)
    RecyclerView rlv_pack_616;
    @ViewInject(R.id.rlv_pack_spec_616)
    RecyclerView rlv_pack_spec_616;
    @ViewInject(R.id.chufang_num)
    EditText chufang_num;
    @ViewInject(R.id.pv_pack_qty_a_dose_616)
    PackOptView pv_pack_qty_a_dose_616;
    @ViewInject(R.id.pv_take_dose_a_day_616)
    PackOptView pv_take_dose_a_day_616;
    @ViewInject(R.id.pv_take_qty_a_time_616)
    PackOptView pv_take_qty_a_time_616;
    @ViewInject(R.id.pv_take_time_a_day_616)
    PackOptView pv_take_time_a_day_616;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;
    @ViewInject(R.id.ll_pre_sign)
    LinearLayout ll_pre_sign;
    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;
    @ViewInject(R.id.tv_pre_sign)
    TextView tv_pre_sign;
    @ViewInject(R.id.tv_pre_sign_title)
    TextView tv_pre_sign_title;
    @ViewInject(R.id.im_pre_sign)
    ImageView im_pre_sign;
    @ViewInject(R.id.tv_yield_rate_616)
    TextView tv_yield_rate_616;
    @ViewInject(R.id.ll_tip_616)
    LinearLayout ll_tip_616;
    @ViewInject(R.id.tv_tip_616)
    TextView tv_tip_616;
    @ViewInject(R.id.im_tip_616)
    ImageView im_tip_616;

    private WrapSpec wrapSpec;
    private ProcV616Adapter procV616Adapter;
    private ProcSpecV616Adapter procSpecV616Adapter;
    private PackV616Adapter packV616Adapter;
    private PackSpecV616Adapter packSpecV616Adapter;
    private WrapSpec.SpecsBean selectSpec;
    private WrapSpec.SpecsBean.PacksBean selectPack;


    private RpInfo.Spec616Bean spec616;
    int protypeid = 0;
    int pharmacy_id = 0;
    private int oldProviderId;

    private String signed_img;

    private RpDraft rp;
    private RpInfo rpInfo;
    RpInfo.SubRpsBean rps;
    private String preMethod = "内服";


    /**
     * Resolves one pack option value. A "const" option always yields its val. Otherwise a null def
     * yields the option's default, and a non-null def is kept only if it is in the opt list, else
     * the first entry is used. Example: opt [1, 2, 3] with def 5 gives 1, with def 2 gives 2. A
     * null or empty opt list keeps def unchanged.
     */
    private Integer productOpt(WrapSpec.SpecsBean.PacksBean.PackOptBean option, Integer def) {
        if ("const".equals(option.getType())) {//如果为const直接取val
            def = option.getVal();
        } else {
            if (def == null) {//为空时取默认
                def = option.getDef();
            } else {
                //非空时若不在可选项中则取第一个
                List<Integer> opt = option.getOpt();
                if (opt != null && opt.size() > 0) {
                    boolean ip = false;
                    for (Integer o : opt) {
                        if (CommonUtil.compareInteger(o, def)) {
                            ip = true;
                            break;
                        }
                    }
                    if (!ip) {
                        def = opt.get(0);
                    }
                }
            }
        }
        return def;
    }

    private void handlePackV616() {
        // Every pack-driven view is shown or hidden from selectPack alone, so this must run after
        // selectPack changes. spec616 must be non-null because its stored values are handed to
        // each option view.
        if (selectSpec != null && selectPack != null) {//存在规格和包装
            boolean day = false;
            if (selectPack.getPackQtyADose() != null) {//每剂数量
                pv_pack_qty_a_dose_616.setVisibility(View.VISIBLE);
                String unit = "";
                if (!MyStringUtils.isEmptyString(selectPack.getPackUnit())) {
                    unit = selectPack.getPackUnit();
                }
                pv_pack_qty_a_dose_616.setValue(selectPack.getPackQtyADose(), "，每剂", unit, spec616.getPackQtyADose());
            } else {
                pv_pack_qty_a_dose_616.setVisibility(View.GONE);
            }
            //每日剂
            if (selectPack.getTakeDoseADay() != null) {
                pv_take_dose_a_day_616.setVisibility(View.VISIBLE);
                pv_take_dose_a_day_616.setValue(selectPack.getTakeDoseADay(), "每日", "剂", spec616.getTakeDoseADay());
                day = true;
            } else {
                pv_take_dose_a_day_616.setVisibility(View.GONE);
            }
            //每日次
            if (selectPack.getTakeTimesADay() != null) {
                pv_take_time_a_day_616.setVisibility(View.VISIBLE);
                String prefix = "每日";
                // The leading comma is added only when an earlier "per day" part is visible, so
                // the text joins as "每日1剂，每日2次，每次3…" without a leading separator.
                if (day) {
                    prefix = "，" + prefix;
                }
                pv_take_time_a_day_616.setValue(selectPack.getTakeTimesADay(), prefix, "次", spec616.getTakeTimesADay());
                day = true;
            } else {
                pv_take_time_a_day_616.setVisibility(View.GONE);
            }
            //每次数量
            if (selectPack.getTakeQtyATimes() != null) {
                pv_take_qty_a_time_616.setVisibility(View.VISIBLE);
                String prefix = "每次";
                // day is set by either the dose-per-day or the times-per-day part, so the comma
                // appears if either one is shown.
                if (day) {
                    prefix = "，" + prefix;
                }
                String takeUnit = "";
                if (!MyStringUtils.isEmptyString(selectPack.getTakeUnit())) {
                    takeUnit = selectPack.getTakeUnit();
                }
                pv_take_qty_a_time_616.setValue(selectPack.getTakeQtyATimes(), prefix, takeUnit, spec616.getTakeQtyATimes());
            } else {
                pv_take_qty_a_time_616.setVisibility(View.GONE);
            }
            //出药率
            if (selectPack.getYieldRateMin() != null && selectPack.getYieldRateMax() != null) {
                tv_yield_rate_616.setVisibility(View.VISIBLE);
                StringBuffer buffer = new StringBuffer();
                buffer.append("(出");
                if (!MyStringUtils.isEmptyString(selectPack.getYieldName())) {
                    buffer.append(selectPack.getYieldName());
                } else {
                    buffer.append("药");
                }
                buffer.append("率占药材总重的");
                buffer.append(selectPack.getYieldRateMin());
                buffer.append("%-");
                buffer.append(selectPack.getYieldRateMax());
                buffer.append("%)");
                tv_yield_rate_616.setText(buffer.toString());
            } else {
                tv_yield_rate_616.setVisibility(View.GONE);
            }
            //提示
            if (!MyStringUtils.isEmptyString(selectPack.getTip())) {
                ll_tip_616.setVisibility(View.VISIBLE);
                tv_tip_616.setText(selectPack.getTip());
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
            if (CommonUtil.isNullOrZero(selectPack.getPackValIsHidden())) {//是否隐藏规格（默认)
                rlv_pack_spec_616.setVisibility(View.VISIBLE);
            } else {
                rlv_pack_spec_616.setVisibility(View.GONE);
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
        //处方剂数
        String t = chufang_num.getText().toString().trim();
        // Typed text always wins. An empty field is refilled from rps only when editing a saved
        // draft (draft_id > 0) or an existing rpInfo and rps already holds a positive count; every
        // other case falls back to the default count. rps must be non-null here.
        if (!MyStringUtils.isEmptyString(t)) {
            rps.setNum(CommonUtil.convertInt(t));
        } else {


            if ((rp != null && rp.getDraft_id() > 0) || rpInfo != null) {
                int _n = rps.getNum();
                if (_n > 0) {
                    chufang_num.setText(_n + "");
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText("" + getDefaultNum());
                }
            } else {
                rps.setNum(getDefaultNum());
                chufang_num.setText("" + getDefaultNum());
            }
        }
    }

    private int getDefaultNum() {
        int m = 1;
        int n = 100;
        if (selectPack != null) {
            if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                m = selectPack.getMinNum();
            }
            if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                n = selectPack.getMaxNum();
            }
        }
        // Seven is clamped into [min, max], where each bound falls back to 1 or 100 when the pack
        // value is null or zero. The min check runs first, so min wins if it exceeds max. Example:
        // min 10, max 30 gives 10; min 1, max 5 gives 5; no bounds gives 7.
        int num = 7;
        if (num < m) {
            return m;
        }
        if (num > n) {
            return n;
        }

        return num;
    }


    private void showTakeMethodV616Dialog() {
        final List<String> opts = new ArrayList<>();
        opts.add("外用");
        opts.add("内服");
        int pos = 0;
        for (int i = 0; i < opts.size(); i++) {
            if (preMethod == opts.get(i)) {
                pos = i;
                break;
            }
        }
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String txt = opts.get(options1);
                method(txt);
            }
        }).setTitleText("请服用方式").setLineSpacingMultiplier(2.0f).setSelectOptions(pos).setTitleSize(15).setContentTextSize(17).setSubCalSize(14)
                .setSubmitColor(getResources().getColor(R.color.pre_color)).setCancelColor(getResources().getColor(R.color.mineedit_second)).build();

        optionsPickerView.setPicker(opts);
        optionsPickerView.show();
    }

    TipDialog3 tipDialog3;

    private void showTip616Dialog(String tipPopup) {
        // Any dialog still showing is closed first, so only one tip dialog is open at a time.
        if (tipDialog3 != null && tipDialog3.isShowing()) {
            tipDialog3.dismiss();
        }
        tipDialog3 = new TipDialog3(this, "说明", tipPopup);
        tipDialog3.setOnTipListener(new TipDialog3.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog3.dismiss();
            }
        });
        tipDialog3.show();
    }

    private void reqProcTypeWrapSpec(boolean isShow) {
        presenter.getProcTypeWrapSpec(protypeid, pharmacy_id, isShow);
    }

    @Override
    public void getProcTypeWrapSpecSuccess(WrapSpec wrapSpec) {
        this.wrapSpec = wrapSpec;

        wrapSpec.getProctypesInGroup();
        List<WrapSpec.SpecsBean> specs = wrapSpec.getSpecs();

        procV616Adapter.setProcTypeId(protypeid);
        procV616Adapter.setNewInstance(wrapSpec.getProctypesInGroup());
        move2ProcV616Selection();
        // The process-type row is shown only when there is more than one type to choose between.
        if (procV616Adapter.getItemCount() > 1) {
            rlv_proc_616.setVisibility(View.VISIBLE);
        } else {
            rlv_proc_616.setVisibility(View.GONE);
        }

        handleSelectSpec(specs);

        // Drugs are requested on both success and failure, so the drug list loads even when spec
        // data does not.
        getdrgs(pharmacy_id, oldProviderId);
    }

    @Override
    public void ProcessTypesFalure(String msg) {

    }

    private void handleSelectSpec(List<WrapSpec.SpecsBean> specs) {
        // The spec is chosen in this order: the one whose id matches spec616, then the first spec
        // flagged isDefault 1 that comes before a match, then the first spec. spec616 is updated
        // to the chosen spec before packs are resolved.
        selectSpec = null;
        if (specs != null && specs.size() > 0) {
            Iterator<WrapSpec.SpecsBean> i = specs.iterator();
            WrapSpec.SpecsBean idf = null;
            boolean find = false;
            while (i.hasNext()) {
                WrapSpec.SpecsBean spc = i.next();
                if (CommonUtil.compareInteger(spc.getIsDefault(), 1) && idf == null) {//默认选中的
                    idf = spc;
                }
                if (CommonUtil.compareInteger(spc.getSpecId(), spec616.getSpecId())) {
                    selectSpec = spc;
                    find = true;
                    break;
                }
            }
            // clearProcSpec616 runs whenever the stored spec id is not in the new list, before any
            // fallback is taken.
            if (!find) {
                clearProcSpec616();
                selectSpec = idf;
            }
            if (selectSpec == null) {
                clearProcSpec616();
                selectSpec = specs.get(0);
            }
            spec616.setSpecId(selectSpec.getSpecId());
            spec616.setSpecName(selectSpec.getSpecName());
            procSpecV616Adapter.setSpecId(selectSpec.getSpecId());
            // The adapter gets a serialized copy, so changes to its list do not reach specs.
            procSpecV616Adapter.setNewInstance(SerializeUtil.clone(specs));
            move2ProcSpecV616Selection();
            List<WrapSpec.SpecsBean.PacksBean> packs = selectSpec.getPacks();
            handleSelectPack(packs);
        } else {
            procSpecV616Adapter.getData().clear();
            procSpecV616Adapter.notifyDataSetChanged();
            clearProcSpec616();
            handlePackV616();
        }
    }

    private void handleSelectPack(List<WrapSpec.SpecsBean.PacksBean> packs) {
        // Packs use the same order as specs: the stored pack id, then the first default pack, then
        // the first pack. This then cascades into pack spec values and the option views.
        selectPack = null;
        if (packs != null && packs.size() > 0) {
            WrapSpec.SpecsBean.PacksBean idf = null;
            boolean find = false;
            for (WrapSpec.SpecsBean.PacksBean pck : packs) {
                if (CommonUtil.compareInteger(pck.getIsDefault(), 1) && idf == null) {//默认选中的
                    idf = pck;
                }
                if (CommonUtil.compareInteger(pck.getPackId(), spec616.getPackId())) {
                    selectPack = pck;
                    find = true;
                    break;
                }
            }
            if (!find) {
                clearPack616();
                selectPack = idf;
            }
            if (selectPack == null) {
                clearPack616();
                selectPack = packs.get(0);
            }
            packV616Adapter.setPackId(selectPack.getPackId());
            packV616Adapter.setNewInstance(SerializeUtil.clone(packs));
            move2PackV616Selection();
            List<Integer> packSpecVals = selectPack.getPackSpecVals();
            handleSelectPackSpec(packSpecVals);
        } else {
            packV616Adapter.getData().clear();
            packV616Adapter.notifyDataSetChanged();
            clearPack616();
            handlePackV616();
        }
    }

    private void handleSelectPackSpec(List<Integer> packSpecVals) {
        // The stored value is kept if it is in the list. Otherwise the pack's default is used, and
        // if that is null the first value is used. The pack default is not itself checked against
        // the list. An empty list stores null.
        Integer def = spec616.getPackSpecVal();
        if (packSpecVals != null && packSpecVals.size() > 0) {
            boolean find = false;
            for (Integer pc : packSpecVals) {
                if (CommonUtil.compareInteger(pc, def)) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                def = selectPack.getPackSpecValDef();
            }
            if (def == null) {
                def = packSpecVals.get(0);
            }
            spec616.setPackSpecVal(def);
            packSpecV616Adapter.setPacksBean(selectPack);
            packSpecV616Adapter.setPackSpecVal(def);
            packSpecV616Adapter.setNewInstance(SerializeUtil.clone(packSpecVals));
            move2PackSpecV616Selection();
        } else {
            packSpecV616Adapter.getData().clear();
            packSpecV616Adapter.notifyDataSetChanged();

            spec616.setPackSpecVal(null);
        }
        // Runs on both branches so the option views always reflect the pack that was just chosen.
        productPackV616(selectPack);
        handlePackV616();
    }

    /**
     * 获取流程规格失败
     *
     * @param msg
     */
    @Override
    public void getProcTypeWrapSpecFail(String msg) {
        // Matches the success path so a spec failure does not block loading drugs.
        getdrgs(pharmacy_id, oldProviderId);
    }


    private void move2ProcV616Selection() {
        int procTypeId = this.procV616Adapter.getProcTypeId();
        int size = this.procV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            if (procTypeId == this.procV616Adapter.getItem(i).getId().intValue()) {
                rlv_proc_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2ProcSpecV616Selection() {
        int specId = this.procSpecV616Adapter.getSpecId();
        int size = this.procSpecV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            WrapSpec.SpecsBean select = this.procSpecV616Adapter.getItem(i);
            if (specId == select.getSpecId()) {
                rlv_proc_spec_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2PackV616Selection() {
        int packId = this.packV616Adapter.getPackId();
        int size = this.packV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            WrapSpec.SpecsBean.PacksBean select = this.packV616Adapter.getItem(i);
            if (packId == select.getPackId()) {
                rlv_pack_616.scrollToPosition(i);
                break;
            }
        }
    }


    /**
     * packSpecVal is dereferenced directly, so this is called only after a non-null value has been
     * set on the adapter.
     */
    private void move2PackSpecV616Selection() {
        Integer packSpecVal = this.packSpecV616Adapter.getPackSpecVal();
        int size = this.packSpecV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            Integer select = this.packSpecV616Adapter.getItem(i);
            if (packSpecVal.equals(select)) {
                rlv_pack_spec_616.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_agrt_rp_dianzi;
    }


    private void handlePreSign() {
        ll_pre_sign.setVisibility(View.VISIBLE);
        // A non-empty signature URL switches from the prompt text to the signed image; the title
        // text changes with it.
        if (!MyStringUtils.isEmptyString(signed_img)) {
            tv_pre_sign.setVisibility(View.GONE);
            im_pre_sign.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(signed_img).dontAnimate())
                    .error(R.drawable.detail_default)).into(im_pre_sign);
            tv_pre_sign_title.setText("已确认签字");
        } else {
            tv_pre_sign.setVisibility(View.VISIBLE);
            im_pre_sign.setVisibility(View.GONE);
            tv_pre_sign_title.setText("请您签字确认");
        }
    }

    @Override
    public void userPatientSuccess(UserPatient userPatient) {

    }

    @Override
    public void userPatientFail(String msg) {

    }

    @Override
    public void uploadPhotoSuccess(String url) {

    }

    @Override
    public void getLatestInProcess(ChatGetOne constans) {

    }

    @Override
    public void getLatesInprocessFailure(String msg) {
    }

    @Override
    public void getIsOrNoGiftFail(String msg) {

    }

    @Override
    public void getIsOrNoGiftSuccess(GiftCheck giftCheck) {

    }

    @Override
    public void getPointDeadlineTimeFail(String msg) {

    }

    @Override
    public void getPointDeadlineTimeSuccess(String time) {

    }
}
