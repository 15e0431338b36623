package com.alberio.yaoxia.mvp.home.agreement;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.DiseaseAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.CircleImageView;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter>
        implements CrareRpView {

    @ViewInject(R.id.et_expected_day)EditText et_expected_day;//预计服药时间
    @ViewInject(R.id.note_et) TextView note_et;//特殊备注
    @ViewInject(R.id.editText) EditText bianzheng;
    @ViewInject(R.id.zeditText) EditText zbiangzheng;
    @ViewInject(R.id.remark_text) TextView remark_text;//医师备注
    @ViewInject(R.id.drug_service_fee) TextView drug_title_tx;//标题药费
    @ViewInject(R.id.manufacturers)TextView manufacturers;
    @ViewInject(R.id.manufacturers2)BrandTextView manufacturers2;
    @ViewInject(R.id.is_meshine)BrandTextView mis_meshine;
    @ViewInject(R.id.pre_line)RelativeLayout mpre_line;
    @ViewInject(R.id.p_img) CircleImageView p_img;
    @ViewInject(R.id.drug)TextView mdrug;

    @ViewInject(R.id.total_weight)TextView total_weight;//总克数
    @ViewInject(R.id.total_weight2)TextView total_weight2;//总克数
    @ViewInject(R.id.chufang_ismachining)TextView chufang_ismachining;//加工方式

    @ViewInject(R.id.valum_line)LinearLayout valum_line;
    @ViewInject(R.id.j_line)LinearLayout j_line;
    @ViewInject(R.id.querylk)TextView querylk;
    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;
    @ViewInject(R.id.servie_fee)TextView mservie_fee;
    @ViewInject(R.id.ruel_text)TextView ruele_text;
    @ViewInject(R.id.tv_klj_hint) TextView tv_klj_hint;
    @ViewInject(R.id.tv_rp_replace) TextView tv_rp_replace;
    @ViewInject(R.id.tv_provider_suspend) TextView tv_provider_suspend;

    @ViewInject(R.id.fjrule)ImageView mfjrule;

    ChufangItemAdapter adapter;
    RpInfo.SubRpsBean rps;

    private AlertDialog normalDialog;

    private View mMenuView;
    private PopupWindow mMenuPopWindow;

    List <RpInfo.SubRpsBean>list=new ArrayList<>();

    private String pre_time;

    private String preabo;
    Boolean IsVib=true;
    private String pzhenfei="0";

    private String page="0";
    int pgen=0;
    private int auto_convert;//0 关闭 1开启  当前处方是否显示规格温馨提示用

    String mclass_template="";
    boolean isSave=false;
    private int tPrice=0;
    int protypeid=0;//加工类型
    String pharmacy="";//药房名称
    int pharmacy_id=0;
    private int home2=0;

    private int pid2;
    private int pid;
    private boolean isadd=false;
    private int drug=0;
    private int follow=3;
    private int visit=7;

    private String preMethod="内服";
    List<String>dislist=new ArrayList<>();

    private RpDraft rp;
    private String preList;

    private int fe=0;

    private boolean isPerfect=false;
    private int giveQaNum=0;

    private String powderMethod="冲服";

    private RpInfo.Spec616Bean spec616;

    private boolean isAlert;

    /**
     * Restores the editing state from the draft rp into fields and views. isPerfect is set even
     * when rp is null.
     */
    private void isSaveDialgo() {
        isPerfect=true;
        if (rp!=null){
            pgen=rp.getPatient_gender();
            giveQaNum=rp.getFreeQaNum();
            page=""+rp.getPatient_age();
            bianzheng.setText(rp.getSysptom());
            zbiangzheng.setText(rp.getDisease_name());

            note_et.setText(rp.getNote());
            remark_text.setText(rp.getPhy_remarks());

            pre_time=rp.getMedication_methods();
            preabo= rp.getAvoid_certain();
            preMethod=rp.getTake_medicine_methods();
            powderMethod=rp.getTake_medicine_methods_tips();
            setPreado(pre_time,preabo);
            method(preMethod);
            IsVib=rp.isIs_hidden();

         // The template name is kept only when the draft was saved as a template; otherwise it is
         // cleared so an earlier name is not reused.
         if (rp.isSave_template()){
             isSave=true;
             mclass_template=rp. getTemplate_name();
         }else {
             isSave=false;
             mclass_template="";
         }

            // Only the first sub-prescription is restored. With an empty list rps keeps whatever
            // value it had before.
            if (rp.getSub_rps().size()>0){
                rps= rp.getSub_rps().get(0);

                // In mode 4, preList becomes a JSON array of the dic_id of each drug, in drug
                // order.
                if (home2==4){
                    List< Integer >mlist=new ArrayList<>();
                    for (int i=0;i<rps.getDrugs().size();i++){
                        mlist.add(rps.getDrugs().get(i).getDic_id());
                    }
                    preList= JSONUtils.arrToJson(mlist);
                }

                Mlog.e("rpss======>"+rps.getDrugs().size());

                processObe(rps.getProc_tips());

                protypeid=rps.getProctype_id();
                pharmacy_id=rps.getProvider_id();
                pharmacy=rps.getProvider_name();

                rps.getDrugs().size();
            }
            pid=rp.getPid();
            pid2=rp.getPid2();

            // A visible fee above zero wins and sets isadd false. Otherwise a hidden fee above
            // zero is used and sets isadd true. If both are null or zero, the draft's own isadd
            // flag is kept with fee "0".
            if (rp.getConsultation_fee()!=null&&rp.getConsultation_fee().compareTo(BigDecimal.ZERO)>0){
                isadd=false;
                pzhenfei=""+rp.getConsultation_fee();
            }else if (rp.getConsultation_fee_hidden()!=null&&rp.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO)>0){
                isadd=true;
                pzhenfei=""+rp.getConsultation_fee_hidden();
            }else {
                isadd=rp.isIsadd();
                pzhenfei="0";
            }
            settingConFee(pzhenfei);
            // Built by concatenation, so a null fee becomes the text "null". parseInt below
            // accepts only a whole number; "12.5" throws NumberFormatException.
            String  servie=""+rp.getDrug_service_fee();
            drug=rp.getPresent();
            if (!MyStringUtils.isEmptyString(servie)){
                mdrug.setVisibility(View.VISIBLE);
                drug_title_tx.setText(""+servie);
                mdrug_service_fee2.setText("已设置");
                drug_title_tx.setVisibility(View.VISIBLE);
                mservie_fee.setText(servie+"元");
                tPrice=Integer.parseInt(servie);
            }

            follow=rp.getFollowDay();
            visit=rp.getReturnVisitDay();
        }

        // From here rps is dereferenced, so this step relies on rps already being set.
        isAlert=false;
        // Guarantees a non-null Spec616 on rps, written back so later code can use it without a
        // null check.
        spec616 = rps.getSpec616();
        if (spec616 == null) {
            spec616 = new RpInfo.Spec616Bean();
        }
        rps.setSpec616(spec616);
        if (rps.getTake_days()!=null){
            et_expected_day.setText(""+rps.getTake_days());
        }
        process(true);
    }

    /**
     * Back is routed through the exit dialog instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }



    public void rudialog() {
        Spanned msg = Html.fromHtml("" + "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;规格说明</font><br/><br/>"
                + "<font color=#646464 size=2>1kg以下60-80目，1kg以上200目</font><br/><br/>"
                + "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;损耗说明</font><br/><br/>"
                + "<font color=#646464 size=2>1kg以下损耗占处方总重的20%-30%， 1kg以上损耗占处方总重的5%-10%</font>");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        normalDialog = builder.setMessage(msg).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (normalDialog != null && normalDialog.isShowing()) {

                            normalDialog.dismiss();

                        }
                    }
                }).create();
        normalDialog.show();
    }


    private void showPopWindow(EditText editText) {
        // A new popup is built only when none exists or the previous one is closed. Repeated calls
        // while it is open do nothing.
        if (mMenuPopWindow == null
                || (mMenuPopWindow != null && !mMenuPopWindow.isShowing())) {
            mMenuView = LayoutInflater.from(this).inflate(R.layout.disease_pop, null);
            ListView mlist = mMenuView.findViewById(R.id.disease_list);

            mMenuPopWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    editText.clearFocus();
                    // position indexes dislist, the same list given to the adapter below.
                    editText.setText(dislist.get(position));
                    dismissPopWindow();
                }
            });
            DiseaseAdapter adapter =new DiseaseAdapter(dislist,this);
            mlist.setAdapter(adapter);

            mMenuPopWindow.setTouchable(true);

            mMenuPopWindow.setOutsideTouchable(true);
            // The popup does not take focus, so input stays with editText.
            mMenuPopWindow.setFocusable(false);
            //如果显示的pop window需要获取焦点，设置setFocusable(true);
            //去背景
            mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
            // A newly built window is not showing, so this drops it 5 px below editText.
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();
            } else {
                mMenuPopWindow.showAsDropDown(editText, 0, 5);
            }

        }
    }


    public void dismissPopWindow() {
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing())
            mMenuPopWindow.dismiss();
    }


    /**
     * Granule path; only computes weights when fe is 0, otherwise shows "?" grams.
     */
    private void setklCout(RpInfo.SubRpsBean entity ) {
        if ( fe==0){
            BigDecimal sum=new BigDecimal(0);
            BigDecimal ssum=new BigDecimal(0);
            for (int i=0; i<entity.getDrugs().size(); i++){
                if (entity.getDrugs().get(i).getDose()!=null&&entity.getDrugs().get(i).getEquivalent()!=null){
                    // Granule dose = dose / equivalent, rounded up to 2 places: dose 10,
                    // equivalent 3 gives 3.34. Without both values kldose is null and the drug is
                    // skipped.
                    BigDecimal dose=entity.getDrugs().get(i).getDose().divide(entity.getDrugs().get(i).getEquivalent(),2, BigDecimal.ROUND_UP);
                    entity.getDrugs().get(i).setKldose(dose);
                }else {
                    entity.getDrugs().get(i).setKldose(null);
                }

                if (entity.getDrugs().get(i).getKldose()!=null){
                    BigDecimal fo=entity.getDrugs().get(i).getUnit_weight()==null?new BigDecimal(0):entity.getDrugs().get(i).getUnit_weight();
                    // A unit weight of exactly 1 adds kldose as is; any other value is multiplied
                    // in. Example: kldose 3.34 at unit 1 plus kldose 2 at unit 5 gives 3.34 + 10 =
                    // 13.34 per dose.
                    if (fo.compareTo(new BigDecimal(1))==0){
                        sum=sum.add(entity.getDrugs().get(i).getKldose()) ;
                    }else {
                        sum=sum.add(entity.getDrugs().get(i).getUnit_weight().multiply(entity.getDrugs().get(i).getKldose())) ;
                    }

                    if (entity.getDrugs().get(i).getPrice()!=null){
                        // The price sum uses the original dose, not kldose. It only decides
                        // whether weights are shown.
                        ssum=ssum.add(entity.getDrugs().get(i).getPrice().multiply(entity.getDrugs().get(i).getDose()));
                    }
                }
            }

            // Weights appear only when some priced drug gives a positive total. Example: 13.34 per
            // dose times num 7 gives 93.38 grams overall.
            if (ssum.compareTo(new BigDecimal(0))>0){
                BigDecimal xs=sum.multiply(new BigDecimal(entity.getNum()));
                total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂"+ sum.setScale(2, BigDecimal.ROUND_HALF_UP)+"克");
                total_weight2.setText(xs+"克");
            }else {
                total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂?克");
                total_weight2.setText("0克");
            }
        }else {
            total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂?克");
            total_weight2.setText("0克");
        }

    }

    /**
     * Plain path; a null entity leaves the weight views unchanged.
     */
    private void setCout(RpInfo.SubRpsBean entity ) {
        if(entity == null){
            return;
        }
        BigDecimal sum=new BigDecimal(0);
        BigDecimal ssum=new BigDecimal(0);
        for (int i=0; i<entity.getDrugs().size(); i++){
            RpInfo.SubRpsBean.DrugsBean drug = entity.getDrugs().get(i);
            BigDecimal price =  drug.getPrice();
            BigDecimal dose = drug.getDose();
            BigDecimal unitWeight = drug.getUnit_weight();//计量单位
            RpInfo.SubRpsBean.DrugsBean.TagsBean tags = drug.getTags();

            // With auto_convert on and a non-empty std tag, the dose is scaled by a positive
            // std_factor and rounded up to 2 places: 10 × 0.3333 = 3.333 becomes 3.34. A null or
            // non-positive factor leaves the dose as is.
            if(tags != null && !MyStringUtils.isEmptyString(tags.getStd())
                     && auto_convert==1){
                BigDecimal std_factor = drug.getTags().getStd_factor();
                if(std_factor!= null && std_factor.compareTo(new BigDecimal(0)) >0){
                    dose = std_factor.multiply(dose);
                    dose = dose.setScale(2, BigDecimal.ROUND_UP);
                }
            }
            // Null or zero doses add nothing to the weight.
            if(dose != null && dose.compareTo(BigDecimal.ZERO) != 0){

                BigDecimal fo = unitWeight == null?new BigDecimal(0):unitWeight;
                if (fo.compareTo(new BigDecimal(1))==0){
                    sum = sum.add(dose) ;
                } else {
                    sum= sum.add(unitWeight.multiply(dose)) ;
                }


                if (fe == 0 && price!=null){
                    ssum = ssum.add(price.multiply(dose));
                }
            }

        }
        // Total = per-dose sum × num, rounded half up to 2 places: 13.345 × 1 shows 13.35.
        BigDecimal xs=sum.multiply(new BigDecimal(entity.getNum()));
        xs = xs.setScale(2, BigDecimal.ROUND_HALF_UP);
        total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂"+ sum.setScale(2, BigDecimal.ROUND_HALF_UP)+"克");
        total_weight2.setText(xs+"克");
    }

    /*
    * 获取总克数
    * */
    public void setPrice(RpInfo.SubRpsBean entity, Boolean iskl){
        if (iskl){
            setklCout(entity);
        }else {
            setCout(entity);
        }

    }

    /**
     * Shows the provider and records its provider_id and proctype_id as the current selection. A
     * failed logo load falls back to detail_default.
     */
    public void setPrivider(RpInfo.SubRpsBean entity){

        chufang_ismachining.setText(entity.getProctype_name());
        String pName=entity.getProvider_name();
        manufacturers.setText("("+pName +")");
        manufacturers2.setText(pName);
        // Visibility is decided by rps's proctype name, while the text comes from entity.
        if (!MyStringUtils.isEmptyString(rps.getProctype_name())){
            mis_meshine.setVisibility(View.VISIBLE);
            mis_meshine.setText(entity.getProctype_name());

        }else {
            mis_meshine.setVisibility(View.GONE);
        }
        pharmacy_id=entity.getProvider_id();
        protypeid=entity.getProctype_id();
        Glide.with(this).load(entity.getLogo_img()).dontAnimate()
                .error(R.drawable.detail_default).centerCrop().into(p_img);

        if (!MyStringUtils.isEmptyString(entity.getSpecialRemark())){
            tv_provider_suspend.setVisibility(View.VISIBLE);
            tv_provider_suspend.setText(entity.getSpecialRemark());
        }else {
            tv_provider_suspend.setVisibility(View.GONE);
        }
    }

    public void setItme(RpInfo.SubRpsBean entity){
        if (entity.getDrugs().size()>0) mpre_line.setVisibility(View.VISIBLE);
        else mpre_line.setVisibility(View.GONE);

        setPrivider(entity);

        // The adapter may not exist yet; in that case the drug list is not refreshed.
        if (adapter != null){
            Mlog.e("drugs=====>"+entity.getDrugs().size());
            adapter.setData(entity.getDrugs(),pharmacy);
        }
        method(preMethod);

        //是否有可替换药品
        boolean isReplace = false;
        boolean autoConvertShow = false;

        // Both hints are computed from rps, not from entity.
        if(rps != null && rps.getDrugs() != null && rps.getDrugs().size() >0){
            for(RpInfo.SubRpsBean.DrugsBean drug : rps.getDrugs()){
                if(drug.getIsqy() == 1){
                    isReplace = true;
                }

                drug.getTags();
                if(drug.getTags() != null && !MyStringUtils.isEmptyString(drug.getTags().getStd())){
                    autoConvertShow = true;
                }
            }
        }

        if(isReplace){
            tv_rp_replace.setVisibility(View.VISIBLE);
        } else{
            tv_rp_replace.setVisibility(View.GONE);
        }

        // Same condition under which setCout converts doses, so the hint shows only when a
        // conversion can apply.
        if(autoConvertShow && auto_convert == 1){
            tv_klj_hint.setVisibility(View.VISIBLE);
        } else{
            tv_klj_hint.setVisibility(View.GONE);
        }

    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone. On a ParseException the Calendar
     * keeps its initial value, so the current time is returned.
     */
    private long parseTime(String time){
        Calendar defaultCal = Calendar.getInstance();
        try {
            defaultCal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Mlog.e("对应的毫秒："+defaultCal.getTimeInMillis());
        return defaultCal.getTimeInMillis();
    }

    //按加工类型切换相关视图的显示
    private void  setIsProtype(int OldProTpyeId){
        // 0 hides the volume rows and shows the self-decoction note; 1 shows the volume rows. Any
        // other id leaves every view as it was.
        if(OldProTpyeId == 0){
            querylk.setVisibility(View.GONE);
            valum_line.setVisibility(View.GONE);
            j_line.setVisibility(View.GONE);
           mfjrule.setVisibility(View.GONE);
            ruele_text.setVisibility(View.VISIBLE);
            ruele_text.setText("*如有自煎说明，请在医嘱里备注；");
        }else if(OldProTpyeId == 1){
            querylk.setVisibility(View.GONE);
            ruele_text.setVisibility(View.GONE);
           valum_line.setVisibility(View.VISIBLE);
            j_line.setVisibility(View.VISIBLE);
            mfjrule.setVisibility(View.GONE);
        }
    }

}
