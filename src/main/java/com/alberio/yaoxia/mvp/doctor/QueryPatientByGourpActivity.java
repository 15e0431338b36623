/*
 * Lists the patients of one group from the local SQLite patient store. From here the doctor can
 * rename the group, open the add-patient screen or open a patient's archive. initActivity reads
 * the group id and name, builds the list adapter and calls getPatient. getPatient reloads rows
 * through PatientSqliteService.queryInfoByGroupId and swaps between the list and the empty tip. A
 * rename goes from SelfDialog to presenter.EdiutGroup, and updataGroupSuccess then writes the new
 * name into each loaded local row and reloads. Screens started with ADDGROUP trigger a reload when
 * they return RESULT_OK.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base2Activity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.doctor.presenter.WholePatientPresenter;
import com.alberio.yaoxia.mvp.doctor.view.IWholePatientView;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.DoctorByUserRecylerAdapter;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class QueryPatientByGourpActivity extends Base2Activity<IWholePatientView, WholePatientPresenter> implements IWholePatientView {
    @ViewInject(R.id.mylist)
    RecyclerView myListview;
    @ViewInject(R.id.group_name)
    StrokeTextView mgroup_name;
    @ViewInject(R.id.update_group)
    TextView mupdate_group;
    DoctorByUserRecylerAdapter binganLvAdapter;
    DoctorByUserRecylerAdapter.DeleteListener listener;
    /**
     * Stays -1 until initActivity reads the logged-in user's uid.
     */
    int uid = -1;
    List<IncrPatient> list = new ArrayList<>();
    private PatientSqliteService sqliteService;
    /**
     * 0 when the "group_id" extra is absent. It keys both the local query and the rename request.
     */
    private int group_id = 0;
    List<Integer> clist = new ArrayList<>();
    @ViewInject(R.id.tip)
    View tip;
    private SelfDialog selfDialog;
    /**
     * Holds the text last confirmed in the rename dialog. The success callbacks use it as the new
     * group name, so it must be set before the presenter answers.
     */
    private String con;
    private String group_name;
    /**
     * One request code is shared by the archive screen and the add-patient screen, so a RESULT_OK
     * from either one reloads the group.
     */
    public static final int ADDGROUP = 6;

    @Override
    public WholePatientPresenter initPresenter() {
        return new WholePatientPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_amonth_patient;
    }

    @Override
    public void initActivity() {
        Intent intent = this.getIntent();
        if (intent != null) {
            group_id = intent.getIntExtra("group_id", 0);
            group_name = intent.getStringExtra("group_name");
            mgroup_name.setText(group_name);
        }
        uid = App.getInstance().getUserInfo(this).getUid();
        sqliteService = new PatientSqliteService(this);
        // The delete and coupon callbacks do nothing, so on this screen only item taps act.
        listener = new DoctorByUserRecylerAdapter.DeleteListener() {

            @Override
            public void onDeleteListener(int groupid) {

            }

            @Override
            public void onGiveCoupon(IncrPatient incrPatient) {

            }

            @Override
            public void onItemClickListerner(IncrPatient userInfo) {
                Intent intent = new Intent(QueryPatientByGourpActivity.this, PatientArchivesActivity.class);
                intent.putExtra("patientEntity", userInfo);
                intent.putExtra("month", 6);
                // ADDGROUP is used here so that a RESULT_OK return from the archive also refreshes
                // the group's rows.
                startActivityForResult(intent, ADDGROUP);
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myListview.setLayoutManager(mLayoutManager);
        binganLvAdapter = new DoctorByUserRecylerAdapter(list, getApplicationContext(), false, listener);
        myListview.setAdapter(binganLvAdapter);

        getPatient();
    }

    @Event({R.id.back, R.id.update_group, R.id.add_goup})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.add_goup:
                Intent intent = new Intent(this, AllPatientActivity.class);
                // Passes the current name and id so the add-patient screen knows which group to
                // add to.
                intent.putExtra("group_name", group_name);
                intent.putExtra("group_id", group_id);
                startActivityForResult(intent, ADDGROUP);
                break;
            case R.id.back:
                // Reports RESULT_OK to whichever screen started this one before closing.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.update_group:
                setDilog();
                break;
        }
    }

    public void getPatient() {
        list.clear();
        // list now refers to the queried result. The adapter receives it only through setList when
        // there are rows. With zero rows, the tip shows and the list view hides without the
        // adapter being updated.
        list = sqliteService.queryInfoByGroupId(group_id);
        if (list.size() > 0) {
            myListview.setVisibility(View.VISIBLE);
            binganLvAdapter.setList(list);
            tip.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.VISIBLE);
            myListview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // selfDialog exists only after setDilog has run at least once, hence the null check.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than ADDGROUP, cause no reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADDGROUP:
                    getPatient();
                    break;
            }
        }
    }

    //更改组名
    public void setDilog() {
        // A new dialog is built on each call, replacing the reference that onDestroy and the
        // callbacks dismiss.
        selfDialog = new SelfDialog(this);
        selfDialog.setMaxlines(8);
        selfDialog.setEdittext(group_name);
        selfDialog.setTitle("编辑组名");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String conte) {
                con = conte;
                // An empty name shows a toast and leaves the dialog open without sending anything.
                if (MyStringUtils.isEmptyString(con)) {
                    Tip.tiplong(getApplicationContext(), "请输入分组名称");
                } else {
                    presenter.EdiutGroup(group_id, uid, conte);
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


    @Override
    public void groupSuccess(String msg) {

    }

    @Override
    public void groupFaiure(String msg) {

    }

    @Override
    public void patientGroupListSuccess(List<PatientGroup> patientGroups) {

    }

    @Override
    public void deleteGroupSuccess() {

    }

    @Override
    public void updataGroupSuccess(String msg) {
        // Title and group_name switch to con. Each loaded patient's local row is rewritten by pid
        // with the new name and the list reloads. If no rows are loaded, nothing local changes.
        // The dialog closes here after a successful rename.
        Tip.tipshort(getApplicationContext(), msg);
        mgroup_name.setText(con);
        group_name = con;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                sqliteService.updateGroup(list.get(i).getPid(), group_id, con);
            }
            getPatient();
        }
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void addListPatientGruopSuccess(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
        // Rewrites the group on each currently loaded row using con, which holds the last name
        // entered in the rename dialog, then reloads from the local store.
        for (int i = 0; i < list.size(); i++) {
            sqliteService.updateGroup(list.get(i).getPid(), group_id, con);
        }
        getPatient();

    }

    @Override
    public void givePatientCouponEvents(List<CouponEventEntity> couponEventEntities) {

    }

    @Override
    public void givePatientCouponEventsFail(String msg) {

    }

    @Override
    public void givePatientCouponSendSuccess(String msg) {

    }

    @Override
    public void givePatientCouponSendFail(String msg) {

    }
}
