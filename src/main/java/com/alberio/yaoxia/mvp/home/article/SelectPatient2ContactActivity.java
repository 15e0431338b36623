/*
 * Lets the user pick patients from the local database, from either WeChat contacts or phone
 * contacts, and returns the picks to the caller. The incoming "patients" extra seeds selectedMap,
 * which is keyed by pid so each patient is held at most once. The list adapter and the item-click
 * handler share that map. Typing filters by name or remark against the source chosen by
 * "queryPhone", and the summary of checked names is rebuilt after each toggle. Save wraps
 * selectedMap in a MapIntent and returns it with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivitySelectPatient2ContactBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.home.adapter.SelectPatientAdapter;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择患者，联系微信
 */
public class SelectPatient2ContactActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener{

    private ActivitySelectPatient2ContactBinding mBind;
    private SelectPatientAdapter selectPatientAdapter;
    /**
     * Selected patients keyed by pid. LinkedHashMap keeps insertion order, so the summary lists
     * names in the order they were added.
     */
    private LinkedHashMap<Integer,IncrPatient> selectedMap = new LinkedHashMap<>();
    private List<IncrPatient> incrPatients;
    private MapIntent mapIntent;

    private PatientSqliteService sqliteService;
    /**
     * Source switch read from the "queryPhone" extra, default 0. A value of 1 queries
     * phone-contact patients and any other value queries WeChat ones. Both the first load and the
     * search use it.
     */
    private  int queryPhone=0;//该标示符 0：查询微信好友，1： 查询手机通讯录

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_patient2_contact;
    }

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        mBind=DataBindingUtil.setContentView(this,getLayoutResID());
        initListener();
        initData();
    }

    private void initData() {

        sqliteService=new PatientSqliteService();
        mapIntent = (MapIntent)getIntent().getSerializableExtra("patients");
        queryPhone=getIntent().getIntExtra("queryPhone",0);
        if(null!=mapIntent){
            selectedMap= mapIntent.getMap();
        }
        // A missing extra and a MapIntent holding no map both fall back to an empty map, so later
        // put and remove calls have a map to work on.
        if(null==selectedMap){
            selectedMap=new LinkedHashMap<>();
        }

        if(queryPhone==1){//查询手机通讯录所有患者
            incrPatients = sqliteService.querySortAllPatient();
        }else{
            incrPatients =sqliteService.querySortWXPatient();//查询微信所有患者
        }

        // The adapter receives the same selectedMap instance that the click handler updates.
        selectPatientAdapter = new SelectPatientAdapter(R.layout.item_select_patient_contact, incrPatients,selectedMap);
        mBind.rlvPatient.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvPatient.setAdapter(selectPatientAdapter);
        selectPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IncrPatient patient = selectPatientAdapter.getData().get(position);
                // Flips the patient's own check flag, then mirrors it into selectedMap: checking
                // adds by pid and unchecking removes. Checking the same pid again replaces the
                // entry rather than adding a second one.
                patient.setIscheck(!patient.ischeck());
                selectPatientAdapter.notifyItemChanged(position);
                if(patient.ischeck()){
                    selectedMap.put(patient.getPid(),patient);
                }else{
                    selectedMap.remove(patient.getPid());
                }

                producePatientName(selectedMap);
            }
        });

        // Builds the summary once for any patients already selected when the screen opened.
        producePatientName(selectedMap);
    }

    private void initListener() {

        //患者名字搜索
        AutoSearchUtil.autoSearch((s, s1) -> {
                List<IncrPatient> incrPatients;
                // An empty query restores the full list for the current source; otherwise the list
                // is filtered by name or remark.
                if(MyStringUtils.isEmptyString(s1.toString())){//为空
                    mBind.imSearchDelete.setVisibility(View.GONE);
                    if(queryPhone==1){
                        incrPatients =sqliteService.querySortAllPatient();
                    }else {
                        incrPatients = sqliteService.querySortWXPatient();
                    }

                }else{//不为空
                    mBind.imSearchDelete.setVisibility(View.VISIBLE);
                    if(queryPhone==1){
                        incrPatients =sqliteService.queryAllPatientByNameRemark(s1);
                    }else{
                        incrPatients =sqliteService.queryWXPatientByNameRemark(s1);

                    }
                }

                // Replaces the shown rows on every query. selectedMap is left untouched, so
                // selections survive filtering.
                selectPatientAdapter.setNewData(incrPatients);

                if(null!=selectPatientAdapter.getData()&&selectPatientAdapter.getData().size()>0){
                    mBind.llSelectContent.setVisibility(View.VISIBLE);
                    mBind.llSelectNo.setVisibility(View.GONE);
                }else{

                    mBind.llSelectContent.setVisibility(View.GONE);
                    mBind.llSelectNo.setVisibility(View.VISIBLE);
                }

        },50L, mBind.searchEtInput);

        mBind.imSearchDelete.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_search_delete) {
            mBind.searchEtInput.setText("");
        }else if(id==R.id.tv_save){
            Intent intent=new Intent();
            MapIntent intent1 = new MapIntent();
            intent1.setMap(selectedMap);
            // Uses the same "patients" key that initData reads.
            intent.putExtra("patients",intent1);
            setResult(Activity.RESULT_OK,intent);
            finish();

        }
    }

    private void producePatientName(Map<Integer,IncrPatient> selectedMap) {
        StringBuilder builder=new StringBuilder();
        if(selectedMap!=null&&selectedMap.size()>0){
            Set<Map.Entry<Integer, IncrPatient>> entries = selectedMap.entrySet();
            Iterator<Map.Entry<Integer, IncrPatient>> iterator = entries.iterator();
            while(iterator.hasNext()){
                Map.Entry<Integer, IncrPatient> next = iterator.next();
                IncrPatient patient = next.getValue();
                // Only entries whose flag is still checked are named. The container is shown
                // whenever the map is non-empty, even if no entry is checked.
                if(patient.ischeck()){
                    builder.append(patient.getName());
                    builder.append(",");
                }
            }
            mBind.llSelectPatient.setVisibility(View.VISIBLE);
        }else{
            mBind.llSelectPatient.setVisibility(View.GONE);
        }

        // Removes the trailing comma. For example, "Ann,Bob," becomes "Ann,Bob". An empty builder
        // is left as it is.
        if(builder.length()>0){
            int index=builder.lastIndexOf(",");
            builder.deleteCharAt(index);
        }
        mBind.tvSelectPatient.setText(builder.toString());
    }

}
