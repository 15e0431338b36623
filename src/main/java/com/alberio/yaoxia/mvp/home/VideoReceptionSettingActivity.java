/*
 * Loads a doctor's video-consultation schedule, one row per entry with morning, afternoon and
 * night slots, and lets the user edit or clear single slots before saving the whole list.
 * initActivity builds the binding and list, wires listeners, then asks the presenter for the
 * schedule by uid. The presenter's success callback fills the adapter. Slot edits and clears
 * replace a TimeBean inside the adapter's own items and redraw the list. Save turns the adapter
 * data into JSON and sends it with uid. A successful save returns RESULT_OK and closes the screen.
 */
package com.alberio.yaoxia.mvp.home;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityVideoReceptionSettingBinding;
import com.alberio.yaoxia.mvp.home.adapter.VideoReceptionAdapter;
import com.alberio.yaoxia.mvp.home.entity.VideoReception;
import com.alberio.yaoxia.mvp.home.presenter.VideReceptionPresenter;
import com.alberio.yaoxia.mvp.home.view.IVideoReceptionView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.EditReceptionDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 分时段设置排号
 */
public class VideoReceptionSettingActivity extends BaseActivity<IVideoReceptionView, VideReceptionPresenter> implements IVideoReceptionView, View.OnClickListener {
    private ActivityVideoReceptionSettingBinding mBind;
    /**
     * Read from the "uid" intent extra, or 0 when the extra is absent; it is sent with both the
     * load and the save request.
     */
    private int uid;
    private VideoReceptionAdapter receptionAdapter;
    private EditReceptionDialog editReceptionDialog;
    private List<String> items=new ArrayList<>(Arrays.asList("周一","周二","周三","周四","周五","周六","周日"));
    private TipDialog tipDialog;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_video_reception_setting;
    }

    @Override
    public VideReceptionPresenter initPresenter() {
        return new VideReceptionPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent creates mBind and receptionAdapter, which initEvent and
        // initData then use.
        initComponent();
        initEvent();
        initData();

    }

    private void initComponent() {
        // Inflates the layout and makes it the content view; the binding gives direct access to
        // rlvReception, tvSave and tvReceptionTip.
        mBind= DataBindingUtil.setContentView(this, getLayoutResID());
        uid=getIntent().getIntExtra("uid",0);
        // The adapter starts with no data; rows only appear once
        // getDoctorVideoConsulServiceObjSuccess passes a list to setNewInstance.
        receptionAdapter=new VideoReceptionAdapter(R.layout.item_video_recption,null);
        mBind.rlvReception.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvReception.setAdapter(receptionAdapter);

    }

    private void initEvent(){
        receptionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoReception video=receptionAdapter.getItem(position);
                // Each slot view maps to a type code (0 morning, 1 afternoon, 2 night), which the
                // dialog later uses to write back to the same slot. A slot with visitsType 1 gets
                // the clear-confirmation dialog; any other value opens the editor.
                switch (view.getId()){
                    case R.id.tv_am:
                        VideoReception.TimePeriodBean.TimeBean timeBean=video.getTimePeriod().getMorning();
                        if(timeBean.getVisitsType()==1){
                            showCancelReceptionDialog(position,timeBean,0);
                        }else{
                            showEditReceptionDialog(position,timeBean,0);
                        }
                        break;
                    case R.id.tv_pm:
                        VideoReception.TimePeriodBean.TimeBean timeBean2=video.getTimePeriod().getAfternoon();
                        if(timeBean2.getVisitsType()==1){
                            showCancelReceptionDialog(position,timeBean2,1);
                        }else{
                            showEditReceptionDialog(position,timeBean2,1);
                        }
                        break;
                    case R.id.tv_night:
                        VideoReception.TimePeriodBean.TimeBean timeBean3=video.getTimePeriod().getNight();
                        if(timeBean3.getVisitsType()==1){
                            showCancelReceptionDialog(position,timeBean3,2);
                        }else{
                            showEditReceptionDialog(position,timeBean3,2);
                        }
                        break;
                }
            }
        });

        mBind.tvSave.setOnClickListener(this);

    }

    private void initData(){
        // Html.fromHtml renders the font tag, so the bracketed word shows in the given colour
        // inside the plain hint text.
        mBind.tvReceptionTip.setText(Html.fromHtml("点击<font color=#9D2A32>「编辑」</font>即可设置出诊信息"));
        presenter.getDoctorVideoConsulServiceObj(uid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_save:
                // The adapter's full list is serialized, so each save sends every row, including
                // ones left unchanged.
                String reception=JSONUtils.arrToJson(receptionAdapter.getData());
                presenter.videoVisitSetting(uid,reception);
                break;


        }

    }

    private void showEditReceptionDialog(int position,VideoReception.TimePeriodBean.TimeBean timeBean,int type){
        // An open editor is closed before a new one is made, so only one shows; the field then
        // points at the new dialog, which onConfirm dismisses.
        if(editReceptionDialog!=null&&editReceptionDialog.isShowing()){
            editReceptionDialog.dismiss();
        }
        editReceptionDialog=new EditReceptionDialog(this,type,timeBean);
        editReceptionDialog.setOnEditReceptionListener(new EditReceptionDialog.OnEditReceptionListener() {
            @Override
            public void onConfirm(int type, String beginTime, String endTime, int releaseNum, int freqType, int beginType, int releaseType) {
                // A new bean is filled from the dialog values instead of changing the tapped one.
                // Setting visitsType to 1 marks the slot as scheduled, so the next tap on it opens
                // the clear dialog.
                VideoReception.TimePeriodBean.TimeBean timeBean=new VideoReception.TimePeriodBean.TimeBean();
                timeBean.setBeginTime(beginTime);
                timeBean.setEndTime(endTime);
                timeBean.setReleaseNum(releaseNum);
                timeBean.setFreqType(freqType);
                timeBean.setBeginType(beginType);
                timeBean.setReleaseType(releaseType);
                timeBean.setVisitsType(1);


                // The type from the callback picks the slot in row position; for example, type 1
                // replaces that row's afternoon. Any value other than 0 or 1 writes the night
                // slot.
                if(type==0){
                    receptionAdapter.getItem(position).getTimePeriod().setMorning(timeBean);
                }else if(type==1){
                    receptionAdapter.getItem(position).getTimePeriod().setAfternoon(timeBean);
                }else{
                    receptionAdapter.getItem(position).getTimePeriod().setNight(timeBean);
                }
                // Redraws every row so the changed slot shows its new values.
                receptionAdapter.notifyDataSetChanged();
                editReceptionDialog.dismiss();

            }
        });

        editReceptionDialog.show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void videoSettingSchedulingSuccess(String msg) {
        Tip.tipshort(this,msg);

        // Tells the calling screen that the schedule was saved before this screen closes.
        this.setResult(Activity.RESULT_OK);
        this.finish();

    }

    @Override
    public void videoSettingSchedulingFail(String msg) {
        Tip.tipshort(this,msg);

    }

    @Override
    public void getDoctorVideoConsulServiceObjSuccess(List<VideoReception> results) {
        receptionAdapter.setNewInstance(results);

    }

    @Override
    public void getDoctorVideoConsulServiceObjFail(String err) {
        Tip.tipshort(this,err);
        // After a failed load the list holds no server data, so save is disabled and an empty
        // schedule cannot be posted.
        mBind.tvSave.setEnabled(false);
    }
    private void showCancelReceptionDialog(int position, VideoReception.TimePeriodBean.TimeBean timeBean, int type){
        VideoReception videoReception=receptionAdapter.getItem(position);
        // An open confirmation dialog is closed first, so the field always refers to the one being
        // shown.
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog=new TipDialog(this,"是否取消该排诊？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();

                // Clearing swaps the slot for a newly constructed bean with no fields set here,
                // rather than clearing fields on the old one.
                VideoReception.TimePeriodBean.TimeBean timeBean=new VideoReception.TimePeriodBean.TimeBean();



                // Same type-to-slot mapping as in the editor: 0 morning, 1 afternoon, anything
                // else night.
                if(type==0){
                    receptionAdapter.getItem(position).getTimePeriod().setMorning(timeBean);
                }else if(type==1){
                    receptionAdapter.getItem(position).getTimePeriod().setAfternoon(timeBean);
                }else{
                    receptionAdapter.getItem(position).getTimePeriod().setNight(timeBean);
                }
                receptionAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancel() {
                // Declining only closes the dialog; the slot data is left as it was.
                tipDialog.dismiss();
            }

        });

        tipDialog.show();
    }


}
