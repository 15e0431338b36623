/*
 * Shows the classical prescriptions stored in a local SQLite table as a list split into sections
 * by head character, with a letter index sidebar, and lets the user pick one. The list is loaded
 * on resume while nothing is shown yet, and again when a local broadcast reports that the download
 * has finished. If the shared-preferences flag records no finished download, a service start is
 * scheduled ten seconds after the view is built, and either download broadcast or onDestroy
 * cancels it. showAllPListDate adds a title row for each head character, sorts all rows, and
 * builds the letter-to-position map that the adapter and the index view share. A tap either opens
 * the detail screen or asks the presenter for the drugs, and the reply sets the host activity's
 * result directly or through an import dialog.
 */
package com.alberio.yaoxia.mvp.kaifang.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.dbUtils.ClassicalSqliteService;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.From;
import com.alberio.yaoxia.mvp.kaifang.DetailTemplateActivity;
import com.alberio.yaoxia.mvp.kaifang.RpTemplateActivity;
import com.alberio.yaoxia.mvp.kaifang.presenter.ClassiLstPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.ClassiListView;
import com.alberio.yaoxia.service.DownClassicalInfoService;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.ImportRpTemplateDialog;
import com.alberio.yaoxia.widget.phone.ClassicalAdapter;
import com.alberio.yaoxia.widget.phone.LetterIndexView;
import com.alberio.yaoxia.widget.phone.PinnedSectionListView;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Acts as its own view for ClassiLstPresenter; of the result callbacks, only histroryDetailSuccess
 * and historyDetailFaiure act, while the two list callbacks do nothing.
 */
public class ClassiListemplateActivity  extends BaseFragment<ClassiListView, ClassiLstPresenter> implements ClassiListView {

    @Override
    public ClassiLstPresenter initPresenter() {
        return new ClassiLstPresenter();
    }

    @ViewInject(R.id.tip)
    View no_data;

    @ViewInject(R.id.phone_LetterIndexView)
    LetterIndexView letterIndexView;
    @ViewInject(R.id.phone_listview)
    PinnedSectionListView listView;
    ClassicalAdapter adapter;
    ClassicalAdapter.DeleteListener listener;

    private From entity;
    public static final int TITLE = 1;
    public static final int ITEM = 0;


    @ViewInject(R.id.phone_txt_center)
    TextView txt_center;

    int p=1;
    /**
     * Rows as read from the database; getClassicalList replaces this list on each load.
     */
    List<Classical.ClassicalBean> list = new ArrayList<>();

    /**
     * Maps each head character to a section position. While rows are built, the values are only
     * presence markers (0). showAllPListDate then swaps in a sorted TreeMap whose values are
     * title-row indices, or -1 where no title row matches.
     */
    public Map<String, Integer> map_IsHead = new HashMap<>();
    /**
     * Display rows, with title rows (type TITLE) mixed in among item rows; the adapter and the
     * click listener both index into this same list, so positions count title rows too.
     */
    private List<Classical.ClassicalBean> list_show = new ArrayList<>();

    LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver mReceiver;
    /**
     * Main-thread handler whose only posted work is the delayed service start, so clearing all its
     * callbacks cancels that start.
     */
    Handler handler=new Handler();
    private ImportRpTemplateDialog importRpTemplateDialog;

    private ClassicalSqliteService sqliteService;
    @Override
    public int getFragLayoutResID() {
        return R.layout.myclassical_prescription;
    }

    // 0: open the detail page, 55: return the drugs to the caller
    private int from = 0;
    private int uid=0;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The preference key is the same string as the finish broadcast action.
        isClassicalDownloaded= (boolean) SpUtil.get(getActivity(),"lassicalInfo_download_finish",false);

        // 定义广播接收器
        broadcastManager=LocalBroadcastManager.getInstance(getActivity());
        // 注册广播接收处理不同的返回值
        intentFilter=new IntentFilter();
        intentFilter.addAction("lassicalInfo_download_finish");
        intentFilter.addAction("lassicalInfo_download_fail");

        // Either broadcast cancels the pending delayed service start. Only the finish action
        // reloads the list from the database and marks the data as downloaded for this fragment.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("lassicalInfo_download_finish")){
                    handler.removeCallbacksAndMessages(null);

                    getClassicalList();


                    isClassicalDownloaded=true;


                }else{
                    handler.removeCallbacksAndMessages(null);

                }

            }
        };

        broadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // With no finished download recorded, the download service starts after 10000 ms unless a
        // broadcast or onDestroy clears the handler first.
        isClassicalDownloaded= (boolean) SpUtil.get(getActivity(),"lassicalInfo_download_finish",false);
        if (!isClassicalDownloaded){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(getActivity(), DownClassicalInfoService.class);
                    getContext().startService(intent);
                }
            },10000);
        }

        uid=App.getInstance().getUserInfo(getActivity()).getUid();

        // The cast requires the host to be an RpTemplateActivity, or a ClassCastException is
        // thrown. With no form, from stays 0 and taps open the detail page.
        entity = ((RpTemplateActivity)getActivity()).getForm();
        if(entity != null){
            this.from = entity.getForm();
        }

        // While list_show is empty, a tap shows only a tip. From values other than 0 and 55 do
        // nothing. lookAllDrugs is saved so the asynchronous detail reply knows whether to open
        // the import dialog.
        listener=new ClassicalAdapter.DeleteListener() {
            @Override
            public void onItemClickListerner(int postion,boolean lookAllDrugs) {
                isLookAll=lookAllDrugs;
                if (list_show.size()>0){
                    if (from==0){
                        // The detail page receives from = 3, the row's cid as the template id, and
                        // the row's name as the title.
                        Intent it=new Intent(getContext(),DetailTemplateActivity.class);
                        it.putExtra("from",3);
                        it.putExtra("tem_Id",list_show.get(postion).getCid());
                        it.putExtra("title",list_show.get(postion).getName());
                        startActivity(it);
                    }else if (  from== 55){
                        presenter.classiDtail(uid,list_show.get(postion).getCid());

                    }
                }else{
                    Tip.tiplong(getContext(),"网络异常，请稍后再试");
                }
            }


        };
        adapter=new ClassicalAdapter(getContext(),list_show,map_IsHead,listener);
        listView.setAdapter(adapter);
    }

    @Event(2131296455)
    private void click(View view) {
        switch (view.getId()) {

        }
    }

    public void getClassicalList(){
        // The service is created on the first load and reused for later reloads.
        if (sqliteService==null){
            sqliteService=new ClassicalSqliteService(getContext());
        }
        list.clear();
        list=sqliteService.queryAllClassical();
        Mlog.e("listkkkk====>"+list.toString());
        showAllPListDate(list);
    }


    @Override
    public void classiListSuccess(List<FormRp> list) {

    }

    @Override
    public void classiLsitFaiure(String message) {

    }

    /**
     * Reply to classiDtail. A null list shows a tip; otherwise isLookAll, set by the tap that
     * started the request, chooses between the editable import dialog and returning the whole list
     * at once. The result carries the drugs under DrugsBean with isClassical true, and the host
     * activity is finished.
     */
    @Override
    public void histroryDetailSuccess(List<FormRp.DrugsBean> list) {
        if(list != null){
            if (isLookAll){
                showImportRpTemplateDialog(list);
            }else {
                Intent intent = new Intent();
                intent.putExtra("DrugsBean", (Serializable) list);
                intent.putExtra("isClassical",true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }else{
            Tip.tiplong(getContext(),"请重新选择");
        }
    }

    @Override
    public void historyDetailFaiure(String message) {
        Tip.tiplong(getContext(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads only while nothing is shown, so returning from the detail page keeps the current
        // list; with an empty table, every resume queries the database again.
        if (list_show.size()==0){
            getClassicalList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver and drops the pending delayed start, so the service is not
        // started after the fragment is gone.
        if (mReceiver!=null) broadcastManager.unregisterReceiver(mReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * A null or empty list hides the list and the index sidebar and shows the no-data view
     * instead.
     */
    public void showAllPListDate(List<Classical.ClassicalBean> pList) {
        p = 1;
        if (pList != null && pList.size() > 0) {
            letterIndexView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            list_show.clear();
            map_IsHead.clear();
            for (int i=0;i<pList.size();i++) {
                Classical.ClassicalBean phoneBean = pList.get(i);
                phoneBean.setName2(phoneBean.getName2());
                // Only the first row with a given head character creates its title row. For
                // example, head characters b, a, b give: title b, item, title a, item, item,
                // before sorting.
                if (!map_IsHead.containsKey( phoneBean.getHeadChar())) {
                    Classical.ClassicalBean title = new Classical.ClassicalBean();
                    String charchar = phoneBean.getHeadChar();
                    title.setName2(charchar.toUpperCase());
                    title.setType(TITLE);
                    title.setPinyinName(charchar);
                    title.setHeadChar(charchar);
                    list_show.add(title);
                    map_IsHead.put(phoneBean.getHeadChar(), 0);
                }

                list_show.add(phoneBean);
            }

            // A title row's pinyinName is just its head character, which collates ahead of longer
            // names that start with it, so each title sorts in front of its items.
            final MemberSortUtil1 sortUtil = new MemberSortUtil1();
            Collections.sort(list_show, sortUtil);
            // Copies the markers into a TreeMap ordered by PatientIndexMapComparator, so the
            // sidebar gets its keys sorted. The adapter and this field both point at the new map
            // from here on.
            Map<String, Integer> map = new TreeMap<>(new PatientIndexMapComparator());
            map.putAll(map_IsHead);
            adapter.map_IsHead=map;
            map_IsHead=map;

            Set<Map.Entry<String, Integer>> entrys = map.entrySet();
            // For each key, stores the index of the first title row whose name2 equals the key
            // exactly, or -1 if none does. A title's name2 is its head character uppercased; for
            // example, with rows [title A, item, item, title B], key "A" gets 0 and key "B" gets
            // 3.
            for (Map.Entry<String, Integer> entry : entrys) {
                String head = entry.getKey();
                int setion = -1;

                for (Classical.ClassicalBean patient_info_window : list_show) {
                    if (patient_info_window.getName2().equals(head)&& 1==patient_info_window.getType() ) {
                        setion = list_show.indexOf(patient_info_window);
                        break;
                    }
                }
                entry.setValue(setion);
            }
            adapter.setList(list_show);
            final Set<String> strings= adapter.map_IsHead.keySet();
            // Touching a letter shows it in the centre text and scrolls to its title row; a stored
            // -1 scrolls to the top.
            letterIndexView.init(new LetterIndexView.OnTouchLetterIndex() {
                @Override
                public void touchLetterWitch(String index) {
                    txt_center.setVisibility(View.VISIBLE);
                    txt_center.setText(index);
                    if (adapter.map_IsHead.containsKey(index)) {
                        int pos = adapter.map_IsHead.get(index);
                        listView.setSelection(pos>=0?pos:0);
                    }
                }

                @Override
                public void touchFinish() {
                    txt_center.setVisibility(View.GONE);
                }
            }, strings);

        } else {
            listView.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            letterIndexView.setVisibility(View.GONE);


        }
    }


    /**
     * Orders section keys by plain String.compareTo with nulls last, so uppercase letters come
     * before lowercase, and "#" comes before letters.
     */
    public class PatientIndexMapComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            if (lhs == null && rhs != null) {
                return 1;
            } else if (lhs != null && rhs == null) {
                return -1;
            } else if (lhs == null && rhs == null) {
                return 0;
            } else {
                return lhs.compareTo(rhs);
            }
        }
    }

    /**
     * Rows whose head character is "#" go after all others. Otherwise, rows are ordered by
     * lowercased pinyin names with a Chinese-locale Collator. On equal names, the TITLE row (type
     * 1) comes before an item (type 0): -(1 - 0) = -1.
     */
    public class MemberSortUtil1 implements Comparator<Classical.ClassicalBean> {
        @Override
        public int compare(Classical.ClassicalBean lhs, Classical.ClassicalBean rhs) {
            Comparator<Object> com = Collator.getInstance(Locale.CHINA);
            if (lhs.getHeadChar().toLowerCase().equals("#") && !rhs.getHeadChar().toLowerCase().equals("#")) {
                return 1;
            } else if (!lhs.getHeadChar().toLowerCase().equals("#") && rhs.getHeadChar().toLowerCase().equals("#")) {
                return -1;
            }
            int result = com.compare(lhs.getPinyinName().toLowerCase(), rhs.getPinyinName().toLowerCase());

            if (result == 0) {
                return -(lhs.getType() - rhs.getType());
            }
            return result;
        }
    }

    /**
     * Replaces any dialog still showing. Confirming returns the list the dialog hands back, not
     * the one passed in, with isClassical true, and finishes the host; cancelling only dismisses
     * the dialog.
     */
    private void showImportRpTemplateDialog(List<FormRp.DrugsBean> pList) {
        if (null!=importRpTemplateDialog&&importRpTemplateDialog.isShowing()) importRpTemplateDialog.dismiss();

        importRpTemplateDialog=new ImportRpTemplateDialog(getActivity(),pList);

        importRpTemplateDialog.setOnImportRpTemplateListener(new ImportRpTemplateDialog.OnImportRpTemplateListener() {
            @Override
            public void onConfirm(List<FormRp.DrugsBean> pList) {
                Intent intent = new Intent();
                intent.putExtra("DrugsBean", (Serializable) pList);
                intent.putExtra("isClassical",true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onCancel() {
                importRpTemplateDialog.dismiss();
            }
        });

        importRpTemplateDialog.show();

    }

    /**
     * isLookAll carries the tap's lookAllDrugs choice to the asynchronous detail reply.
     * isClassicalDownloaded mirrors the preference flag and is set to true by the finish
     * broadcast.
     */
    private boolean isClassicalDownloaded,isLookAll;


}
