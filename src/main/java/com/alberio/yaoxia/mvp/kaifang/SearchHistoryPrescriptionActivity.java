/*
 * Lets the user search a patient's past prescriptions by keyword, page through the matches, and
 * hand the chosen prescription's drug list back to the activity that started this one. The search
 * key and the pull gestures call the presenter, which answers through the IHistoryPrescriptionView
 * callbacks; showAllHistoryPre merges each page into the shared list that the adapter displays.
 * The fields tag, pageno and keywordes link each request to its reply, so they must be set before
 * each presenter call. Tapping an item fetches its details, and histroryDetailSuccess either
 * returns the drugs at once or shows an import dialog first.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.adapter.HistoryPreAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.HistoryPrescriptionPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IHistoryPrescriptionView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.ImportRpTemplateDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SearchHistoryPrescriptionActivity extends BaseActivity<IHistoryPrescriptionView, HistoryPrescriptionPresenter> implements IHistoryPrescriptionView {
    @ViewInject(R.id.mylist)
    PullableListView myListview;
    HistoryPreAdapter LvAdapter;
    @ViewInject(R.id.activity_search_patient2)
    LinearLayout mactivity_search_patient2;
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    HistoryPreAdapter.HisListener listener;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.tips)
    TextView tip;
    private String tel;
    /**
     * Mode of the request in flight: 0 replaces the list (new search or pull-to-refresh) and 1
     * appends to it (load more). showAllHistoryPre reads it to choose both the merge and which
     * indicator to close.
     */
    int tag = 0;
    /**
     * Next page to request, starting at 1. It only advances when a non-empty page arrives, so
     * after an empty load-more the next load-more asks for the same page again.
     */
    int pageno = 1;
    int pagesize = 10;
    int uid = -1;
    List<FormRp> list = new ArrayList<>();
    /**
     * Keyword of the last submitted search, reused by refresh and load-more and handed to the
     * adapter with each result page.
     */
    private  String keywordes="";
    Handler mHandler = new Handler();
    private int patient_uid;
    /**
     * What the last item tap asked for; histroryDetailSuccess reads it because the detail arrives
     * in a separate callback.
     */
    private boolean isLookAll;
    private ImportRpTemplateDialog importRpTemplateDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_history_prescription;
    }

    @Override
    public HistoryPrescriptionPresenter initPresenter() {
        return new HistoryPrescriptionPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        // Without an intent, tel stays null and patient_uid stays 0; a missing patient_uid extra
        // also yields 0.
        if (intent != null) {
            tel = intent.getStringExtra("tel");
            patient_uid = intent.getIntExtra("patient_uid", 0);
        }

        input_text.requestFocus();
        KeyboardUtils.showKeyBoard(input_text);
        // Id of the current user, sent with every presenter request.
        uid = App.getInstance().getUserInfo(this).getUid();
        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query. Returning true consumes that
                // action, and false leaves other actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywordes = input_text.getText().toString();
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        KeyboardUtils.hideKeyboard(SearchHistoryPrescriptionActivity.this, mactivity_search_patient2);
                        // Clearing before the request keeps rows from the previous keyword off
                        // screen, and tag 0 with page 1 makes the reply replace the list from the
                        // start.
                        list.clear();
                        LvAdapter.setList(list);
                        tag = 0;
                        pageno = 1;
                        presenter.showAllPrescription(uid, tel, patient_uid, keywordes,pageno,pagesize,1,5);
                    } else {
                        Tip.tiplong(getApplicationContext(),"请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box (whitespace counts as empty) hides both the list and the
                // no-results view without a request; keywordes keeps the last submitted search.
                if (MyStringUtils.isEmptyString(editable.toString().trim())) {
                    search_no_data.setVisibility(View.GONE);
                    list.clear();
                    LvAdapter.setList(list);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        listener = new HistoryPreAdapter.HisListener() {
            @Override
            public void clickListener(int posion, boolean isSeeAll) {
                isLookAll = isSeeAll;
                // Guards against a tap while the list is empty and against entries whose id is not
                // positive; neither case sends a detail request.
                if (list.size()>0&&list.get(posion).getId()>0){
                    presenter.showAllPrescriptionDetail(uid, list.get(posion).getId());
                }else {
                    Tip.tiplong(SearchHistoryPrescriptionActivity.this,"网络异常，请稍后重试");
                }
            }
        };
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh restarts at page 1 in replace mode; with no submitted keyword, nothing
                // is requested.
                tag = 0;
                pageno = 1;
                if (!MyStringUtils.isEmptyString(keywordes)) {
                    presenter.showAllPrescription(uid, tel, patient_uid, keywordes,pageno,pagesize,1,5);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load more keeps pageno, which the last non-empty page already advanced. For
                // example, after page 1 returned 10 rows, this requests page 2.
                tag = 1;
                if (!MyStringUtils.isEmptyString(keywordes)) {
                    presenter.showAllPrescription(uid, tel, patient_uid, keywordes,pageno,pagesize,1,5);
                }
            }
        });
        // The adapter is built last because it needs listener. It is given the same list instance
        // that the callbacks fill.
        LvAdapter = new HistoryPreAdapter(list, SearchHistoryPrescriptionActivity.this, listener,0);
        myListview.setAdapter(LvAdapter);
    }

    @Event(value = {R.id.bt_ok, R.id.cancel})
    private void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.cancel:
                // Hides the keyboard before finishing so it is not left open when this screen
                // closes.
                KeyboardUtils.hideKeyboard(SearchHistoryPrescriptionActivity.this, mactivity_search_patient2);
                finish();
                break;
        }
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
    public void showAllHistoryPre(List<FormRp> prescriptions) {
        // In replace mode the old rows are dropped even if the new page is empty, which leads to
        // the no-results view below.
        if (tag == 0) {
            list.clear();
        }
        if (prescriptions != null && prescriptions.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            search_no_data.setVisibility(View.GONE);
            // If page 1 returns rows, pageno becomes 2 for the next load-more.
            pageno += 1;
            list.addAll(prescriptions);
            LvAdapter.setKeyWords(keywordes);
            LvAdapter.setList(list);
        }

        // Indicators close after 1500 ms. The argument is 0 when rows exist and 200 otherwise,
        // judged by the whole list for a refresh and by this page alone for a load-more.
        if (tag == 0) {
            if (list.size() > 0) {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }

                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }

                }, 1500);
            }
        } else {
            if (prescriptions != null && prescriptions.size() > 0) {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }

                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }

                }, 1500);
            }
        }

        // Final visibility depends only on the whole list, so an empty load-more after earlier
        // pages keeps the list showing.
        if (list.size() == 0) {
            search_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAllHistoryPreFailure(String msg) {
        // tag is not checked here, so both indicators are closed whichever gesture started the
        // request.
        refreshLayout.refreshFinish(200);
        refreshLayout.loadmoreFinish(200);
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void histroryDetailSuccess(FormRp entity) {
        if (entity!=null){
            // isLookAll, set by the tap, decides whether the drugs go through the import dialog or
            // are returned straight away.
            if (isLookAll){
                showImportRpTemplateDialog(entity.getDrugs());
            }else {
                Intent intent = new Intent();
                // The cast selects the Serializable overload of putExtra; the drugs travel back
                // under the key DrugsBean.
                intent.putExtra("DrugsBean", (Serializable) entity.getDrugs());
                setResult(RESULT_OK, intent);
                finish();
            }
        }else {
            Tip.tiplong(this,"请重新选择");
        }
    }

    @Override
    public void historyDetailFaiure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from an activity started here ends this search with an empty OK result as
        // well, passing the outcome on to this screen's own caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    private void showImportRpTemplateDialog(final List<FormRp.DrugsBean> pList) {
        // Closes a dialog that is still showing before the reference is replaced, since the old
        // one could no longer be reached to dismiss it.
        if (importRpTemplateDialog != null && importRpTemplateDialog.isShowing()) {
            importRpTemplateDialog.dismiss();
        }
        importRpTemplateDialog = new ImportRpTemplateDialog(this, pList);
        importRpTemplateDialog.setOnImportRpTemplateListener(new ImportRpTemplateDialog.OnImportRpTemplateListener() {
            @Override
            public void onConfirm(List<FormRp.DrugsBean> pList) {
                Intent intent = new Intent();
                // Returns the list that the dialog passes to onConfirm, which is not necessarily
                // the pList given at construction.
                intent.putExtra("DrugsBean", (Serializable) pList);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
                // Cancel only closes the dialog; the activity stays open so another item can be
                // chosen.
                importRpTemplateDialog.dismiss();
            }
        });
        importRpTemplateDialog.show();
    }


}
