/*
 * Lists, creates and deletes the doctor's patient groups, and opens a group's patients. The list
 * is requested from WholePatientPresenter on every onResume, after a create or delete succeeds,
 * and when the group screen returns RESULT_OK. patientGroupListSuccess refills titleList, which
 * GrouppAdapter displays, and toggles the empty tip. Creating and deleting go through a SelfDialog
 * kept in selfDialog, which the success callbacks dismiss. After a server-side delete, local
 * SQLite patients in that group are moved to group 0 with an empty name.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.doctor.presenter.WholePatientPresenter;
import com.alberio.yaoxia.mvp.doctor.view.IWholePatientView;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.GrouppAdapter;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PatientGroupActivity extends BaseActivity<IWholePatientView, WholePatientPresenter> implements IWholePatientView {
    /**
     * The adapter's click positions index into this list, so it must hold exactly what the adapter
     * shows.
     */
    List<PatientGroup> titleList = new ArrayList<>();
    private GrouppAdapter titleadapter;

    @ViewInject(value = R.id.listtitle)
    ListView mlisttitle;
    @ViewInject(value = R.id.tip)
    View no_data;

    @Override
    public WholePatientPresenter initPresenter() {
        return new WholePatientPresenter();
    }

    private PatientSqliteService sqliteService;
    /**
     * grop_id holds the id of the group being deleted, and deleteGroupSuccess reads it to update
     * local rows.
     */
    private int uid = 0,grop_id = 0;
    private GrouppAdapter.CityClickListener listener;

    @Override
    public void initActivity() {
        sqliteService = new PatientSqliteService(this);
        uid = App.getInstance().getUserInfo(this).getUid();
        listener = new GrouppAdapter.CityClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(PatientGroupActivity.this, QueryPatientByGourpActivity.class);
                // The group's id and name go to the group screen, and request code 3 is matched in
                // onActivityResult to trigger a reload.
                intent.putExtra("group_id", titleList.get(position).getId());
                intent.putExtra("group_name", titleList.get(position).getName());
                startActivityForResult(intent,3);
            }

            @Override
            public void deleteClick(int postion) {
              // The id is recorded here and read again from the same position when the deletion is
              // confirmed.
              grop_id = titleList.get(postion).getId();
                isSend(postion);
            }
        };
        titleadapter = new GrouppAdapter(titleList, this, listener);
        mlisttitle.setAdapter(titleadapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list on first display and whenever the screen comes back to
        // the front.
        presenter.patientGroupList(uid);
    }

    @Override
    public void patientGroupListSuccess(List<PatientGroup> groups) {
        // Clearing first means a null or empty result empties the shown list, rather than leaving
        // earlier groups behind.
        titleList.clear();
        if (groups != null && groups.size() > 0) {
            titleList.addAll(groups);
            no_data.setVisibility(View.GONE);
            titleadapter.setSortList(titleList);

        } else {
            no_data.setVisibility(View.VISIBLE);
            titleadapter.setSortList(titleList);
        }
    }

    @Override
    public void addListPatientGruopSuccess(String string) {
    }

    @Override
    public void updataGroupSuccess(String string) {

    }

    @Override
    public void groupSuccess(String string) {
        Tip.tiplong(getApplicationContext(), string);
        // This follows a create through addOrEdiutGroup. The open dialog is dismissed and the list
        // reloaded.
        if (selfDialog != null) selfDialog.dismiss();

        presenter.patientGroupList(uid);
    }

    @Override
    public void deleteGroupSuccess() {
        if (selfDialog != null) selfDialog.dismiss();
        Tip.tiplong(getApplicationContext(), "删除成功");
        presenter.patientGroupList(uid);
        // grop_id was set at confirmation. For example, deleting group 5 sets every local patient
        // stored under group 5 to group 0 with name "".
        List<IncrPatient> list = sqliteService.queryInfoByGroupId(grop_id);
        if(list.size()>0){
            for(int i=0;i<list.size();i++){
                sqliteService.updateGroup(list.get(i).getPid(),0,"");
            }
        }
    }

    @Override
    public void givePatientCouponEvents(List<CouponEventEntity> entities) {

    }

    @Override
    public void givePatientCouponSendSuccess(String msg) {

    }

    @Override
    public void groupFaiure(String string) {
        Tip.tiplong(getApplicationContext(), string);

    }

    @Override
    public void givePatientCouponEventsFail(String msg) {

    }

    @Override
    public void givePatientCouponSendFail(String msg) {

    }

    @Event(value = {R.id.back, R.id.add_goup})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_goup:
                // Each tap builds a new dialog and replaces the reference in selfDialog.
                setDilog();
                break;
        }
    }

    private SelfDialog selfDialog;

    public void setDilog() {
        selfDialog = new SelfDialog(PatientGroupActivity.this);
        selfDialog.setMaxlines(8);
        selfDialog.setEdittext("");
        selfDialog.setTitle("新建分组");
        selfDialog.setHintName("最多可输入8个字");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String string) {

                // An empty name shows a hint and leaves the dialog open. Otherwise the name goes
                // to the presenter, and the dialog stays up until groupSuccess dismisses it.
                if (MyStringUtils.isEmptyString(string)) {
                    Tip.tiplong(getApplicationContext(), "请输入分组名称");
                } else {
                    presenter.addOrEdiutGroup(0, uid, string);

                }
            }
        });

        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }



    /**
     * group_potion is final so the confirm listener can read it. The group id is taken from
     * titleList again when the user confirms.
     */
    public void isSend(final int group_potion){
        selfDialog = new SelfDialog(PatientGroupActivity.this);
        selfDialog.setTipName("是否确定删除本组?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String string) {
                grop_id = titleList.get(group_potion).getId();

                presenter.deletePatientGroup(uid,grop_id);
            }
        });

        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_patient_group;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the destroyed activity.
        if(selfDialog!=null){
            selfDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 3, the group screen launched from onItemClick, triggers
        // a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    presenter.patientGroupList(uid);
                    break;
            }
        }
    }
}
