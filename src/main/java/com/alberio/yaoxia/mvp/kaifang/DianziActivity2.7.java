package com.alberio.yaoxia.mvp.kaifang;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.Gson;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    @ViewInject(R.id.qd_btn)
    TextView comitpre;

    List<RpInfo.SubRpsBean> list=new ArrayList<>();

    private CarateRpInfo carateRpInfo;
    private Providers mProviders;
    int uid=0;
    int pgen=0;
    private double total=0;

    //处方服务费
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    //处方数量
    @ViewInject(R.id.j_num)
    EditText j_num;
    @ViewInject(R.id.generder)
    EditText generder;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;

    List<Integer> slist=new ArrayList<>();
    List<Integer> vlist=new ArrayList<>();
    List<Integer> swlist=new ArrayList<>();
    List<Integer> kllist=new ArrayList<>();
    List<Integer> slist3=new ArrayList<>();
    List<String> slist2=new ArrayList<>();

    private boolean isadd = false;
    private int drug = 0;
    private int drug2 = 0;
    private int swoption=-1;
    private int voloption=-1;
    private int klpostion=-1;
    private int serviceIndex;
    UserInfoEntity entity;

    private void calPrice(RpInfo.SubRpsBean mlist){
        carateRpInfo = new CarateRpInfo();
        // Exactly one of the two consultation fee fields carries the entered amount. When isadd is
        // set it goes to the hidden field, otherwise to the visible one; the other is zero. Empty
        // text counts as zero.
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO :
                    BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO :
                    BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }
        carateRpInfo.setPresent(drug);//设置药品服务费
        // Integer.parseInt throws NumberFormatException if the text is not a plain integer.
        carateRpInfo.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        // The request always holds exactly one sub-prescription, mlist. The pack count entered in
        // j_num overwrites mlist's own value only when the field is non-empty.
        list.clear();
        if (!MyStringUtils.isEmptyString(j_num.getText().toString())){
            mlist.setPack_num(Integer.parseInt(j_num.getText().toString()));
        }
        list.add(mlist);
        carateRpInfo.setSub_rps(list);
        carateRpInfo.setDoctor_uid(uid);

        // 如果是销售医生
        if (entity.getSales_co_id() > 0) {
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee(); //处方服务费是否启用
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee(); //处方附加费是否启用

                if (enableRpConsultFee == 0) {
                    carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
                    carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
                }

                if (enableRpServiceFee == 0) {
                    carateRpInfo.setDrug_service_fee(0);
                    carateRpInfo.setPresent(0);
                }
            } else {
                carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
                carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);

                carateRpInfo.setPresent(0);
                carateRpInfo.setDrug_service_fee(0);
            }
        }

        Gson gson=new Gson();
        String s=gson.toJson(carateRpInfo);
        Mlog.e("json======>"+s);
        // The button is disabled before the pricing request, so it cannot be pressed again while
        // the request is pending.
        comitpre.setEnabled(false);
        comitpre.setText("处方划价中...");
        presenter.calRpPrice(s);
    }


    private void setVolum() {
        vlist.clear();
        vlist.add(50);
        vlist.add(80);
        vlist.add(100);
        vlist.add(120);
        vlist.add(150);
        vlist.add(180);
        vlist.add(200);
        vlist.add(250);

        // The fixed volumes are defaults. Provider options replace them only when the list is
        // present and non-empty.
        if (mProviders!=null && mProviders.getProc_spec() !=null && mProviders.getProc_spec().getDecoctionVolumnPerPack() !=null) {
            List<Integer> opts = mProviders.getProc_spec().getDecoctionVolumnPerPack().getOpts();
            if (opts!= null && opts.size() > 0) {
                vlist.clear();
                vlist.addAll(opts);
            }
        }

        // An existing selection is kept. Otherwise the index is taken from the shown ml value, and
        // it stays -1 when no option matches. parseInt throws if the text is not an integer.
        if (voloption < 0 && !MyStringUtils.isEmptyString(ml_num.getText().toString())) {
            int ae_volume = Integer.parseInt(ml_num.getText().toString());
            for (int i = 0; i < vlist.size(); i++) {
                if (vlist.get(i) == ae_volume) {
                    voloption = i;
                    break;
                }
            }
        }
    }
    /**
     * These aging-day options are fixed at 5 to 10; no provider list overrides them.
     */
    private void setswVolum(){
        swlist.clear();
        swlist.add(5);
        swlist.add(6);
        swlist.add(7);
        swlist.add(8);
        swlist.add(9);
        swlist.add(10);
        // The index is set only when nothing is selected and the shown value matches an option;
        // otherwise it stays -1.
        if (swoption < 0 && ! MyStringUtils.isEmptyString(swml_num.getText().toString())) {
            int swdecoction_aging_days = Integer.parseInt(swml_num.getText().toString());
            for (int i = 0;i < swlist.size();i++) {
                if ( swlist.get(i) == swdecoction_aging_days) {
                    swoption = i;
                    break;
                }
            }
        }
    }
    private void setklCount(){
        kllist.clear();
        kllist.add(1);
        kllist.add(2);
        kllist.add(3);
        kllist.add(4);
        kllist.add(5);
        kllist.add(6);
        // The default counts of 1 to 6 are replaced only by a non-empty provider list.
        if (mProviders!=null && mProviders.getProc_spec() !=null && mProviders.getProc_spec().getGranulesPacksPerDose() !=null) {
            List<Integer> opts = mProviders.getProc_spec().getGranulesPacksPerDose().getOpts();
            if (opts!= null && opts.size() > 0) {
                kllist.clear();
                kllist.addAll(opts);
            }
        }

        // This works like setVolum: a prior selection is kept, and an unmatched value leaves
        // klpostion at -1.
        if (klpostion < 0 && !MyStringUtils.isEmptyString(mday_num3.getText().toString())) {
            int granules_packs_per_dose = Integer.parseInt(mday_num3.getText().toString());
            for (int i = 0; i < kllist.size(); i++) {
                if (kllist.get(i) == granules_packs_per_dose) {
                    klpostion = i;
                    break;
                }
            }
        }

    }

    //颗粒每剂袋数
    @ViewInject(R.id.day_num3)
    TextView mday_num3;
    //毫升容量
    @ViewInject(R.id.ml_num)
    TextView ml_num;
    @ViewInject(R.id.swml_num)
    TextView swml_num;
    private void drugData(){
        drugList();
        slist.clear();
        // Both lists are filled after drugList(), which sets drug2 and rebuilds slist3, so it must
        // run first. slist (amounts), slist2 (labels) and slist3 (percentages) share indices: 0 is
        // the system default drug2%, 1 is 0%, then 5% through 100% in steps of 5.
        Double d = total * drug2 / 100d;
        // The default amount is truncated to whole yuan. For example, total 237 and drug2 12 give
        // 28.44, which becomes 28.
        BigDecimal decimal = new BigDecimal(d.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
        slist.add(decimal.intValue());
        slist.add(0);
        // intValue() truncates toward zero. For example, total 237 at 5% gives 11.85, which
        // becomes 11.
        slist.add(Double.valueOf(total * 0.05).intValue());
        slist.add(Double.valueOf(total * 0.1).intValue());
        slist.add(Double.valueOf(total * 0.15).intValue());
        slist.add(Double.valueOf(total * 0.2).intValue());
        slist.add(Double.valueOf(total * 0.25).intValue());
        slist.add(Double.valueOf(total * 0.3).intValue());
        slist.add(Double.valueOf(total * 0.35).intValue());
        slist.add(Double.valueOf(total * 0.4).intValue());
        slist.add(Double.valueOf(total * 0.45).intValue());
        slist.add(Double.valueOf(total * 0.5).intValue());
        slist.add(Double.valueOf(total * 0.55).intValue());
        slist.add(Double.valueOf(total * 0.6).intValue());
        slist.add(Double.valueOf(total * 0.65).intValue());
        slist.add(Double.valueOf(total * 0.7).intValue());
        slist.add(Double.valueOf(total * 0.75).intValue());
        slist.add(Double.valueOf(total * 0.8).intValue());
        slist.add(Double.valueOf(total * 0.85).intValue());
        slist.add(Double.valueOf(total * 0.9).intValue());
        slist.add(Double.valueOf(total * 0.95).intValue());
        slist.add(Double.valueOf(total * 1.0).intValue());

        slist2.clear();
        slist2.add("系统默认 ¥" + decimal.intValue() +"（药费" + drug2 + "%）");
        slist2.add("¥0（药费0%）");
        slist2.add("¥" + Double.valueOf(total * 0.05).intValue() + "（药费5%）");
        slist2.add("¥" + Double.valueOf(total * 0.1).intValue() + "（药费10%）");
        slist2.add("¥" + Double.valueOf(total * 0.15).intValue() + "（药费15%）");
        slist2.add("¥" + Double.valueOf(total * 0.2).intValue() + "（药费20%）");
        slist2.add("¥" + Double.valueOf(total * 0.25).intValue() + "（药费25%）");
        slist2.add("¥" + Double.valueOf(total * 0.3).intValue() + "（药费30%）");
        slist2.add("¥" + Double.valueOf(total * 0.35).intValue() + "（药费35%）");
        slist2.add("¥" + Double.valueOf(total * 0.4).intValue() + "（药费40%）");
        slist2.add("¥" + Double.valueOf(total * 0.45).intValue() + "（药费45%）");
        slist2.add("¥" + Double.valueOf(total * 0.5).intValue() + "（药费50%）");
        slist2.add("¥" + Double.valueOf(total * 0.55).intValue() + "（药费55%）");
        slist2.add("¥" + Double.valueOf(total * 0.6).intValue() + "（药费60%）");
        slist2.add("¥" + Double.valueOf(total * 0.65).intValue() + "（药费65%）");
        slist2.add("¥" + Double.valueOf(total * 0.7).intValue() + "（药费70%）");
        slist2.add("¥" + Double.valueOf(total * 0.75).intValue() + "（药费75%）");
        slist2.add("¥" + Double.valueOf(total * 0.8).intValue() + "（药费80%）");
        slist2.add("¥" + Double.valueOf(total * 0.85).intValue() + "（药费85%）");
        slist2.add("¥" + Double.valueOf(total * 0.9).intValue() + "（药费90%）");
        slist2.add("¥" + Double.valueOf(total * 0.95).intValue() + "（药费95%）");
        slist2.add("¥" + Double.valueOf(total * 1).intValue() + "（药费100%）");


        // This runs only when the chosen percentage differs from the default. When they are equal,
        // serviceIndex keeps whatever value it already had.
        if (drug != drug2) {
            boolean isFind = false;
            for (int i = 0; i < slist3.size(); i++) {

                Integer item = slist3.get(i);
                // Unboxes item. A match selects that row, so the preset lists stay unchanged.
                if (drug == item) {
                    isFind = true;
                    serviceIndex = i;
                    break;
                }
            }
            // The chosen percentage is not one of the presets. The index-1 label and percentage
            // are replaced by it, and it becomes the selection.
            if (!isFind) {
                Double dr = total * drug / 100d;
                BigDecimal b = new BigDecimal(dr.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
                slist.set(0, b.intValue());
                slist2.set(1, "¥" + b.intValue() + "（药费" + drug + "%）");
                slist3.set(1, drug);
                serviceIndex = 1;
            }
        }

    }

    private void drugList(){
        // slist3 is rebuilt from scratch on every call. Index 0 is the user's default percentage,
        // so it may repeat a later preset.
        drug2 = entity.getDrug_service_fee();
        slist3.clear();
        slist3.add(drug2);
        slist3.add(0);
        slist3.add(5);
        slist3.add(10);
        slist3.add(15);
        slist3.add(20);
        slist3.add(25);
        slist3.add(30);
        slist3.add(35);
        slist3.add(40);
        slist3.add(45);
        slist3.add(50);
        slist3.add(55);
        slist3.add(60);
        slist3.add(65);
        slist3.add(70);
        slist3.add(75);
        slist3.add(80);
        slist3.add(85);
        slist3.add(90);
        slist3.add(95);
        slist3.add(100);
    }





    private void selectSex( ){
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                generder.setText("男");
                                // pgen stays 0 until a choice is made. 1 means male and 2 means
                                // female.
                                pgen=1;
                            }
                        })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                generder.setText("女");
                                pgen=2;
                            }
                        }).show();
    }
}
