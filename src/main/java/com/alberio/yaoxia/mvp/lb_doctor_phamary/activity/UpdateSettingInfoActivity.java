/*
 * Shows one clinic's schedule: it loads ServiceDetail entries for the user and clinic through
 * UpdateSettingInfoPresenter, splits them into groups and hands the groups to
 * PharmaryUpdateAdapter inside a MyListView. Tapping a slot opens UpdateDialogActivity with
 * request code 3 unless the adapter marks it as today. A RESULT_OK from that screen triggers a
 * fresh load. Editing the clinic itself goes through AddPharmaryActivity with request code 2 and
 * only updates the shown name. Leaving by the back button or by system back reports RESULT_OK to
 * the caller.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ServiceDetail;
import com.alberio.yaoxia.entity.ServiceList;
import com.alberio.yaoxia.mvp.H5.HostitalH5Activity;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter.PharmaryUpdateAdapter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter.UpdateSettingInfoPresenter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.UpdateSettingInfoView;
import com.alberio.yaoxia.utils.ListUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UpdateSettingInfoActivity extends BaseActivity<UpdateSettingInfoView, UpdateSettingInfoPresenter> implements UpdateSettingInfoView {
    @ViewInject(R.id.mylist)
    MyListView mylist;
    @ViewInject(R.id.ph_name)
    TextView mph_name;
    PharmaryUpdateAdapter adapter;
    private ServiceList.Clinic3Bean clinic;
    private String clincName;
    /**
     * Shared with the adapter, which receives this same list object at construction and again in
     * setList.
     */
    List<List<ServiceDetail>> docList=new ArrayList<>();
    PharmaryUpdateAdapter.OrderPhyListener listener;
    private int uid=0;
    private int clinic_id=0;

    @Override
    public UpdateSettingInfoPresenter initPresenter() {
        return new UpdateSettingInfoPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_update_setting_info;
    }

    /**
     * The listener and the adapter are created before the Intent is read. clinic_id is still 0 at
     * that point, but the listener reads the field at tap time, so it sends the value set below.
     */
    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        Intent intent = getIntent();
        listener=new PharmaryUpdateAdapter.OrderPhyListener() {
            @Override
            public void onOntemClick(ServiceDetail serviceDetail,int interval,int postion,int isToday) {
                Mlog.e("istoday=====>"+isToday);
                // Only a zero isToday allows editing; any other value shows a tip instead.
                if (isToday==0){
                    Intent intent=new Intent(UpdateSettingInfoActivity.this, UpdateDialogActivity.class);
                    intent.putExtra("serviceDetail",serviceDetail);
                    intent.putExtra("interval",interval);
                    intent.putExtra("postion",postion);
                    intent.putExtra("clinic_id",clinic_id);
                    // Request code 3 is matched in onActivityResult to reload the schedule.
                    startActivityForResult(intent,3);
                }else {
                    Tip.tipshort(getApplicationContext(),"当日坐诊信息不可修改");
                }

            }
        };
        adapter=new PharmaryUpdateAdapter(docList,this,listener);
        mylist.setAdapter(adapter);
        if (intent != null) {
            clinic_id = intent.getIntExtra("clinic_id", 0);
            clinic = (ServiceList.Clinic3Bean) intent.getSerializableExtra("clinic");
            clincName = clinic.getName();
            mph_name.setText(clincName);
            presenter.getServiceDetail(uid,clinic_id);
        }
    }

    @Event({R.id.normal_goumai_fanhui,R.id.update_hos,R.id.rule})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.normal_goumai_fanhui:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.update_hos:
                Intent intent = new Intent(this, AddPharmaryActivity.class);
                intent.putExtra("clinic_id", clinic_id);
                intent.putExtra("clinic", clinic);
                // Request code 2 expects the edited clinic back under the "clinic" extra.
                startActivityForResult(intent, 2);
                break;
            case R.id.rule:
                startActivity(new Intent(this, HostitalH5Activity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ignores anything other than RESULT_OK, so cancelled edits change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                clinic = (ServiceList.Clinic3Bean) data.getSerializableExtra("clinic");
                mph_name.setText(clinic.getName());
            }else if (requestCode==3){
                presenter.getServiceDetail(uid,clinic_id);
            }
        }
    }

    /**
     * A null or empty response leaves the current list untouched. Otherwise the list is cleared
     * and rebuilt from ListUtils.partition with 7 as the group size.
     */
    @Override
    public void getServiceDetail(List<ServiceDetail> detail) {

        if (detail != null && detail.size() > 0) {
            docList.clear();

            List<List<ServiceDetail>> partition = ListUtils.partition(detail, 7);
            docList.addAll(partition);

            adapter.setList(docList);
        }
    }

    @Override
    public void getServiceDetailFailure(String msg) {

    }

    @Override
    public void addServiceDetails(String msg) {

    }

    @Override
    public void addServiceDetailsFailure(String msg) {

    }

    /**
     * The loading hooks delegate to the base activity's loading dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Matches the back button: both set RESULT_OK before finishing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
