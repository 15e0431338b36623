/*
 * Lists the patients that PatientSqliteService returns for today's date and opens a patient's
 * archive screen on tap. initActivity builds the adapter, loads the list and only then calls
 * updateState on the service. A RESULT_OK return from the archive screen (request code 6) queries
 * the list again. An empty or null query shows the tip view in place of the list.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.doctor.adapter.NewPatientTypeAdapter;
import com.alberio.yaoxia.utils.Mlog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class NewAddPatientActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    @ViewInject(R.id.listview)
    ListView myListview;
    private NewPatientTypeAdapter addPatientAdapter;
    /**
     * Replaced by each query result in getPatient; the adapter is given a separate list, list2,
     * built from it.
     */
    private List<IncrPatient> list = new ArrayList<>();
    @ViewInject(R.id.back)
    LinearLayout mback;
    @ViewInject(R.id.tip)
    View tip;
    private PatientSqliteService sqliteService;
    private NewPatientTypeAdapter.OnItemClickListener listener;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        sqliteService = new PatientSqliteService(this);
        listener = new NewPatientTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IncrPatient entity) {
                Intent intent = new Intent(NewAddPatientActivity.this, PatientArchivesActivity.class);
                intent.putExtra("patientEntity", entity);
                // Request code 6 is the one that onActivityResult matches to reload the list.
                intent.putExtra("month", 6);
                startActivityForResult(intent, 6);
            }
        };
        addPatientAdapter = new NewPatientTypeAdapter(list, this, listener);
        myListview.setAdapter(addPatientAdapter);
        // The query runs before updateState is called, so its rows come from the store as it was
        // before that call.
        getPatient();

        sqliteService.updateState();

        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or other request codes, leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6:
                    getPatient();
                    break;
            }
        }
    }

    public void getPatient() {
        list.clear();
        List<IncrPatient> list2 = new ArrayList<>();
        // Today's date comes from the device clock in yyyy-MM-dd form, and that string is the
        // query key.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date(System.currentTimeMillis()));
        list = sqliteService.queryCurrentPatientList(date);

        Mlog.e("showlist====>" + list);
        // On a null or empty result the adapter keeps its previous rows but the list is hidden
        // behind the tip view.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                // Every returned row is tagged with type 1 before it is handed to the adapter.
                list.get(i).setType(1);
                list2.add(list.get(i));
            }

            myListview.setVisibility(View.VISIBLE);

            addPatientAdapter.setList(list2);
            tip.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.VISIBLE);
            myListview.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_add_patient;
    }
}
