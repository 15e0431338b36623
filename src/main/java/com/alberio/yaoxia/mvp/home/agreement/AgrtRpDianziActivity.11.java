package com.alberio.yaoxia.mvp.home.agreement;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RecipeUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.PackOptView;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
    RpInfo.SubRpsBean rps;
    @ViewInject(R.id.rlv_proc_616)
    RecyclerView rlv_proc_616;
    @ViewInject(R.id.rlv_proc_spec_616)
    RecyclerView rlv_proc_spec_616;
    @ViewInject(R.id.rlv_pack_616)
    RecyclerView rlv_pack_616;
    @ViewInject(R.id.rlv_pack_spec_616)
    RecyclerView rlv_pack_spec_616;

    @ViewInject(R.id.pv_pack_qty_a_dose_616)
    PackOptView pv_pack_qty_a_dose_616;
    @ViewInject(R.id.pv_take_dose_a_day_616)
    PackOptView pv_take_dose_a_day_616;
    @ViewInject(R.id.pv_take_time_a_day_616)
    PackOptView pv_take_time_a_day_616;
    @ViewInject(R.id.pv_take_qty_a_time_616)
    PackOptView pv_take_qty_a_time_616;

    UserInfoEntity entity;

    @ViewInject(R.id.chufang_num)
    EditText chufang_num;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;
    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;

    String mechine, mechine_img;
    int protypeid = 0;
    private ProcV616Adapter procV616Adapter;
    private ProcSpecV616Adapter procSpecV616Adapter;
    private PackV616Adapter packV616Adapter;
    private PackSpecV616Adapter packSpecV616Adapter;
    private WrapSpec.SpecsBean selectSpec;
    private WrapSpec.SpecsBean.PacksBean selectPack;
    private RpInfo.Spec616Bean spec616;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();

    private void initProcSpecAdapter616() {
        procV616Adapter = new ProcV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager procManager = new LinearLayoutManager(this);// 布局管理器。
        procManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_proc_616.setLayoutManager(procManager);
        procV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.ProctypesInGroupBean procBean = procV616Adapter.getItem(position);
                // Tapping the process type that is already selected does nothing, so its spec,
                // pack and dosage choices are kept.
                if (CommonUtil.compareInteger(protypeid, procBean.getId())) {
                    return;
                }
                com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean =
                        RecipeUtil.INSTANCE.getProcTypeBean(procBean.getId(), prolist);
                // Only a process type with isHit == 1 is applied to rps and reloads specs; any
                // other tap just records the id and hands off to process(true), leaving rps
                // unchanged.
                if (procTypeBean != null && procTypeBean.getIsHit() == 1) {
                    protypeid = procTypeBean.getId();
                    rps.setProctype_id(protypeid);
                    mechine = procTypeBean.getShow_name();
                    rps.setProctype_name(mechine);

                    mechine_img = procTypeBean.getLogo_img();
                    rps.setLogo_img(mechine_img);
                    setPrivider(rps);
                    procV616Adapter.setProcTypeId(procBean.getId());
                    // Order matters: the old spec and pack are cleared before the pack list is
                    // rebuilt and the new type's wrap specs are requested, so nothing from the
                    // previous type leaks into the new one.
                    clearProcSpec616();
                    handlePackV616();
                    reqProcTypeWrapSpec(true);
                } else {
                    protypeid = procTypeBean.getId();
                    process(true);
                }
            }
        });
        rlv_proc_616.setAdapter(procV616Adapter);
        procSpecV616Adapter = new ProcSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager procSpecManager = new LinearLayoutManager(this);// 布局管理器。
        procSpecManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_proc_spec_616.setLayoutManager(procSpecManager);
        procSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.SpecsBean bean = procSpecV616Adapter.getItem(position);
                // Re-tapping the selected spec returns early; otherwise clearProcSpec616 below
                // would wipe the chosen pack and dosage options.
                if (CommonUtil.compareInteger(bean.getSpecId(), procSpecV616Adapter.getSpecId())) {
                    return;
                }
                // A new spec starts from an empty Spec616Bean because pack and dosage options
                // depend on the spec; only the spec id is carried in.
                clearProcSpec616();
                spec616.setSpecId(bean.getSpecId());
                handleSelectSpec(procSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_proc_spec_616.setAdapter(procSpecV616Adapter);

        packV616Adapter = new PackV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packManager = new LinearLayoutManager(this);// 布局管理器。
        packManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_pack_616.setLayoutManager(packManager);
        packV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.SpecsBean.PacksBean packBean = packV616Adapter.getItem(position);
                if (CommonUtil.compareInteger(packBean.getPackId(), packV616Adapter.getPackId())) {
                    return;
                }
                // Changing the pack keeps the spec id and name but drops every pack-dependent
                // field before the new pack is applied.
                clearPack616();
                spec616.setPackId(packBean.getPackId());
                handleSelectPack(packV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_616.setAdapter(packV616Adapter);
        packSpecV616Adapter = new PackSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packSpecManager = new LinearLayoutManager(this);// 布局管理器。
        packSpecManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_pack_spec_616.setLayoutManager(packSpecManager);
        packSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Integer packSpecVal = packSpecV616Adapter.getItem(position);
                if (CommonUtil.compareInteger(packSpecVal, packSpecV616Adapter.getPackSpecVal())) {
                    return;
                }
                // Changing the pack spec value clears nothing; pack and dosage choices stay as
                // they are.
                spec616.setPackSpecVal(packSpecVal);
                handleSelectPackSpec(packSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_spec_616.setAdapter(packSpecV616Adapter);
    }

    /**
     * visit and follow are recomputed from the dose count on each focus change of chufang_num;
     * these defaults match a count of 7 (7 / 2 = 3).
     */
    private int follow = 3;
    private int visit = 7;
    private int expectedTakeDaysStart = 0;
    private int expectedTakeDaysEnd = 0;

    private void initProcSpec616Listener() {
        chufang_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Allowed dose count is 1..100 unless the selected pack gives a non-null, non-zero
                // minimum or maximum.
                int minNum = 1;
                int maxNum = 100;
                if (selectPack != null) {
                    if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                        minNum = selectPack.getMinNum();
                    }
                    if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                        maxNum = selectPack.getMaxNum();
                    }
                }
                // Out-of-range input is clamped to the nearest bound with a tip; empty input falls
                // back to getDefaultNum().
                if (!MyStringUtils.isEmptyString(chufang_num.getText().toString())) {
                    int num = CommonUtil.convertInt(chufang_num.getText().toString());
                    if (num < minNum) {
                        rps.setNum(minNum);
                        chufang_num.setText((minNum + ""));
                        Tip.tipshort(AgrtRpDianziActivity.this, "最小起订量" + minNum + "剂", false);
                    } else if (num > maxNum) {
                        rps.setNum(maxNum);
                        chufang_num.setText((maxNum + ""));
                        Tip.tipshort(AgrtRpDianziActivity.this, "最大起订量" + maxNum + "剂", false);
                    } else {
                        rps.setNum(num);
                    }
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText((getDefaultNum() + ""));
                }

                visit = rps.getNum();
                // Integer division, e.g. 7 doses gives follow 3, 1 dose gives follow 0.
                follow = rps.getNum() / 2;
                if (rps != null) {
                    calPrice(rps);
                }
                if (hasFocus) {
                    // Delayed by 50 ms so the cursor is moved to the end after the focus change
                    // has been handled.
                    myscroview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            chufang_num.setSelection(chufang_num.getText().toString().length());

                        }
                    }, 50);
                }
            }
        });

        // Each dosage option change is written straight into spec616 and the price is recalculated
        // at once.
        pv_pack_qty_a_dose_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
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

        et_expected_day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Take days are only checked when the field loses focus.
                if(!hasFocus){
                    Integer required = null;
                    if(selectPack!=null&&selectPack.getTakeDays()!=null){
                        required = selectPack.getTakeDays().getRequired();
                    }
                    String takeday = et_expected_day.getText().toString().trim();
                    if (!MyStringUtils.isEmptyString(takeday)) {
                        int expectday = CommonUtil.convertInt(takeday);
                        // The upper bound is checked first, so if expectedTakeDaysStart exceeds
                        // expectedTakeDaysEnd the value ends up at the upper bound. While both
                        // bounds are 0, any positive entry is clamped to 0.
                        if (expectday > expectedTakeDaysEnd) {
                            et_expected_day.setText(expectedTakeDaysEnd + "");
                            Tip.tipshort(AgrtRpDianziActivity.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysEnd);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());

                        }else if(expectday < expectedTakeDaysStart){
                            et_expected_day.setText(expectedTakeDaysStart + "");
                            Tip.tipshort(AgrtRpDianziActivity.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysStart);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        } else {
                            rps.setTake_days(expectday);
                        }
                    } else if(required != null && 1 == required){
                        if (expectedTakeDaysStart != 0) {
                            et_expected_day.setText(expectedTakeDaysStart + "");
                            Tip.tipshort(AgrtRpDianziActivity.this, "用药天数不能为0");
                            rps.setTake_days(expectedTakeDaysStart);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        }
                    }
                }

                if(hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        }
                    }, 50);
                }
            }
        });
    }

    /**
     * 清除处方款式信息
     */
    private void clearProcSpec616() {
        // A fresh bean is created and assigned to rps, so rps and spec616 keep pointing at the
        // same object that later edits write into.
        spec616 = new RpInfo.Spec616Bean();
        selectSpec = null;
        selectPack = null;
        rps.setSpec616(spec616);
    }

    /**
     * 清除包装信息
     */
    private void clearPack616() {
        // Spec id and name are read before spec616 is replaced, since the new bean must keep them.
        Integer specId = spec616.getSpecId();
        String specName = spec616.getSpecName();

        selectPack = null;
        spec616 = new RpInfo.Spec616Bean();
        spec616.setSpecId(specId);
        spec616.setSpecName(specName);
        rps.setSpec616(spec616);
    }

    /**
     * 处理包装信息：包装 + 包装规格 + 用药信息
     */
    private void productPackV616(WrapSpec.SpecsBean.PacksBean pack) {
        // Copies the pack's identity and units, then resolves each dosage option. An option the
        // pack does not offer (null bean) is set to null; otherwise productOpt gets the option
        // bean and the current value to decide the result.
        spec616.setPackId(pack.getPackId());
        spec616.setPackName(pack.getPackName());
        spec616.setPackUnit(pack.getPackUnit());
        spec616.setPackSpecUnit(pack.getPackSpecUnit());
        spec616.setTakeUnit(pack.getTakeUnit());
        WrapSpec.SpecsBean.PacksBean.PackOptBean packQtyADoseBean = pack.getPackQtyADose();
        Integer packQtyADose = spec616.getPackQtyADose();
        if (packQtyADoseBean == null) {
            spec616.setPackQtyADose(null);
        } else {
            packQtyADose = productOpt(packQtyADoseBean, packQtyADose);
            spec616.setPackQtyADose(packQtyADose);
        }
        WrapSpec.SpecsBean.PacksBean.PackOptBean takeDoseADayBean = pack.getTakeDoseADay();
        Integer takeDoseADay = spec616.getTakeDoseADay();
        if (takeDoseADayBean == null) {
            spec616.setTakeDoseADay(null);
        } else {
            takeDoseADay = productOpt(takeDoseADayBean, takeDoseADay);
            spec616.setTakeDoseADay(takeDoseADay);
        }
        WrapSpec.SpecsBean.PacksBean.PackOptBean takeTimesADayBean = pack.getTakeTimesADay();
        Integer takeTimesADay = spec616.getTakeTimesADay();
        if (takeTimesADayBean == null) {
            spec616.setTakeTimesADay(null);
        } else {
            takeTimesADay = productOpt(takeTimesADayBean, takeTimesADay);
            spec616.setTakeTimesADay(takeTimesADay);
        }
        WrapSpec.SpecsBean.PacksBean.PackOptBean takeQtyATimesBean = pack.getTakeQtyATimes();
        Integer takeQtyATimes = spec616.getTakeQtyATimes();
        if (takeQtyATimesBean == null) {
            spec616.setTakeQtyATimes(null);
        } else {
            takeQtyATimes = productOpt(takeQtyATimesBean, takeQtyATimes);
            spec616.setTakeQtyATimes(takeQtyATimes);
        }
    }
}
