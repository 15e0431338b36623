/*
 * Shows a list of patients who are due for a return visit, or due for follow-up, depending on the
 * int extra "fromType". The total and today counts come from the launching intent. The list comes
 * from presenter.getDoubleList(uid, fromType, serarchType), which answers through the IChatView
 * callbacks; only the list callbacks do anything here. getDoubleListSuccess resolves each server
 * row to a locally stored IncrPatient through PatientSqliteService and shows the list or the empty
 * view. Tapping a patient opens the archive screen for result, and on return the list for the
 * current tab is fetched again.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.FVEntity;
import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.chat.presenter.ChatPresenter;
import com.alberio.yaoxia.mvp.chat.view.IChatView;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.doctor.adapter.PatientRecylerAdapter;
import com.alberio.yaoxia.mvp.kaifang.FollowIntroduceActivity;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 待复诊患者/待随访患者
 */
public class FollowAndVisitActivity extends BaseActivity<IChatView ,ChatPresenter> implements IChatView {

    @ViewInject(R.id.patient_list)
    private RecyclerView mListView;
//    0代表是复诊患者1是随访患者
    int total = 0;
    /**
     * today and total are shown exactly as the caller passed them in; they are never recomputed
     * from the loaded list, so they can differ from the number of rows shown.
     */
    int today = 0;
    /**
     * Only the value 0 selects the return-visit title; any other value, not just 1, gets the
     * follow-up title and the instruction link. The value is passed unchanged to every
     * getDoubleList call.
     */
    int fromType = 0;
    @ViewInject(R.id.all_count)
    TextView mall_count;
    @ViewInject(R.id.today_count)
    TextView mtoday_count;
    /**
     * The same list instance is handed to the adapter's constructor and later to setList, and it
     * is refilled in place, so the adapter and this activity share it.
     */
    List<IncrPatient> patientList = new ArrayList<>();
    PatientRecylerAdapter adapter;
    PatientRecylerAdapter.DeleteListener listener;
    Intent it ;
    @ViewInject(R.id.instruction)
    TextView instruction;
    @ViewInject(R.id.nonet)
    View nonet;
    @ViewInject(R.id.nodata)
    View nodata;
    /**
     * Created in initActivity and used in getDoubleListSuccess, so the list callback depends on
     * initActivity having run first.
     */
    PatientSqliteService service;
    @ViewInject(R.id.today_text)
    TextView today_text;
    @ViewInject(R.id.all_text)
    TextView all_text;
    @ViewInject(R.id.today_view)
    View today_view;
    @ViewInject(R.id.all_view)
    View all_view;
    @ViewInject(R.id.title)
    TextView title;
//    搜索类型
//    0代表今日1代表全部
    int serarchType = 0;
    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter();
    }
    @Override
    public int getLayoutResID() {
        return R.layout.visit_follow_list_layout;
    }
    @Override
    public void initActivity() {
        // This offline check runs before the extras are read; the check at the end of the method
        // repeats it and also decides whether any fetch is made.
        if (!NetWorkUtils.isConnected(this)){
            nodata.setVisibility(View.GONE);
            nonet.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
        it = getIntent();
        service = new PatientSqliteService(this);
        fromType = it.getIntExtra("fromType",0);
        Mlog.e("fromType========"+fromType);
        total = it.getIntExtra("total",0);
        today = it.getIntExtra("today",0);
        mall_count.setText(""+total);
        mtoday_count.setText(""+today);
        if (fromType==0){
            instruction.setVisibility(View.GONE);
            title.setText("待复诊患者");
        }else {
            title.setText("待随访患者");
            instruction.setVisibility(View.VISIBLE);
        }
        //listener 监听
        listener = new PatientRecylerAdapter.DeleteListener() {
            @Override
            public void onItemClickListerner(final IncrPatient entity) {
                Intent intent = new Intent(FollowAndVisitActivity.this, PatientArchivesActivity.class);
                    intent.putExtra("patientEntity", entity);
                intent.putExtra("upd",1);
                startActivityForResult(intent,1);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(manager);
        adapter = new PatientRecylerAdapter(patientList,this,listener);
        mListView.setAdapter(adapter);
        if (!NetWorkUtils.isConnected(this)){
            mListView.setVisibility(View.GONE);
            nonet.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
        }else {
            // The first fetch uses serarchType 0, which matches the today tab being the
            // highlighted default.
            presenter.getDoubleList(App.getInstance().getUserInfo(this).getUid(),fromType,serarchType);
        }
    }
    @Event({R.id.today_ll,R.id.all_ll,R.id.back,R.id.instruction})
    private void click(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.instruction:
                startActivity(new Intent(FollowAndVisitActivity.this, FollowIntroduceActivity.class));
                break;
            // Each tab sets serarchType before querying, because onActivityResult reuses the field
            // to reload the same tab. Unlike initActivity, these taps query without a network
            // check.
            case R.id.today_ll:
                serarchType = 0;
                today_text.setTextColor(getResources().getColor(R.color.pre_color));
                all_text.setTextColor(getResources().getColor(R.color.index_color));
                all_view.setVisibility(View.GONE);
                today_view.setVisibility(View.VISIBLE);
                presenter.getDoubleList(App.getInstance().getUserInfo(this).getUid(),fromType,serarchType);
                break;
            case R.id.all_ll:
                serarchType = 1;
                today_text.setTextColor(getResources().getColor(R.color.index_color));
                all_text.setTextColor(getResources().getColor(R.color.pre_color));
                all_view.setVisibility(View.VISIBLE);
                today_view.setVisibility(View.GONE);
                presenter.getDoubleList(App.getInstance().getUserInfo(this).getUid(),fromType,serarchType);
                break;
        }
    }

    @Override
    public void getOneFailure(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void getOneSuccess(ChatGetOne one) {

    }

    @Override
    public void getPairentDeatil(IncrPatient entity) {

    }

    @Override
    public void getPairentDetailFaiure(String msg) {

    }

    @Override
    public void getPhotoSuccess() {

    }

    @Override
    public void getOneImgSuccess() {

    }

    @Override
    public void getDoubleCountSuccess(FollowAndVisitEntity entity) {

    }

    @Override
    public void getDoubleCountFailure(String msg) {

    }

    /**
     * The list is rebuilt on every response. For each row, a where clause on patient_uid and pid2
     * is built from the row's patient_uid and pid and looked up locally; rows with no local match
     * are dropped. For example, if 3 rows come back and one has no local record, 2 patients are
     * shown.
     */
    @Override
    public void getDoubleListSuccess(List<FVEntity> list) {
        // Clearing happens before the null check, so a null or empty response also empties the
        // shared list, and the nodata view is then shown.
        patientList.clear();
        if (list!=null&&list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                StringBuffer sb = new StringBuffer();
                sb.append(" where patient_uid = ").append(list.get(i).getPatient_uid()).append(" and pid2 = ").append(list.get(i).getPid());
                Mlog.e("patientList",sb.toString());
                IncrPatient patient = service.queryPatientListById(sb.toString());
                if (patient!=null){
                    patientList.add(patient);
                }
            }
            Mlog.e("patientList",patientList.toString());
        }
        if (patientList!=null&&patientList.size()>0){
            adapter.setList(patientList);
            nodata.setVisibility(View.GONE);
            nonet.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }else {
            nodata.setVisibility(View.VISIBLE);
            nonet.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDoubleListFailure(String msg) {
        // A failure only shows a toast; the list and the visibility of the views stay as they
        // were.
        Tip.tipshort(this,msg);
    }

    @Override
    public void sendCoustomMessageSuccess() {

    }

    @Override
    public void sendCoustomMessageFailure(String msg) {

    }

    @Override
    public void getLatestInProcess(ChatGetOne en) {

    }

    @Override
    public void getLatesInprocessFailure(String msg) {

    }

    @Override
    public void finishChat(String sessionId) {

    }

    @Override
    public void finishChatFailure(String msg) {

    }

    @Override
    public void giveQASuccess() {

    }

    @Override
    public void giveQAFail(String msg) {

    }

    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {

    }

    @Override
    public void getRpInfoFaliure(String msg) {

    }

    @Override
    public void sendQuck() {

    }

    @Override
    public void sendMsgCheck() {

    }

    @Override
    public void getImgRpInfoSuccess(RpInfo rpInfo) {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload keys only on the request code and ignores resultCode, so even a cancelled
        // archive screen triggers a fresh query.
        if (requestCode == 1) {
            presenter.getDoubleList(App.getInstance().getUserInfo(this).getUid(),fromType,serarchType);
        }
    }
}
