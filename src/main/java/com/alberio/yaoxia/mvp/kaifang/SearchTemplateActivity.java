/*
 * Searches prescription templates for the current user's uid by keyword, with paging, and reacts
 * to a tapped result in one of two ways. When the activity is launched with from 55, a tap passes
 * the template id to presenter.likedTemplate; otherwise it opens the template's detail screen. The
 * search action, pull-to-refresh and load-more all call presenter.SearchTemplate, whose reply
 * lands in searchSuccess or searchFaiure, and the shared fields tag, pageno and keywordes link
 * each request to its reply. Template details delivered to ClassDetailSuccess are returned to the
 * caller under DrugsBean, either directly or after the import dialog.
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
import com.alberio.yaoxia.mvp.kaifang.adapter.LikedRpAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.SearchTemplatePresenter;
import com.alberio.yaoxia.mvp.kaifang.view.SearchTemplateView;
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

public class SearchTemplateActivity extends BaseActivity<SearchTemplateView,SearchTemplatePresenter>implements SearchTemplateView{
    @ViewInject(R.id.mylist)
    PullableListView myListview;
    LikedRpAdapter LvAdapter;
    @ViewInject(R.id.activity_search_patient2)
    LinearLayout mactivity_search_patient2;
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    LikedRpAdapter.HisListener listener;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.tips)
    TextView tip;
    /**
     * 0 means the next reply replaces the list (search or refresh) and 1 means it is appended
     * (load more); searchSuccess also uses it to pick which indicator to close.
     */
    int tag = 0 ;
    /**
     * Page for the next request. searchSuccess increments it only for a non-empty page, so a
     * load-more after an empty page repeats the same page number.
     */
    int pageno=1;
    int pagesize=10;
    int uid=-1;
    List<FormRp> list=new ArrayList<>();
    /**
     * Last submitted keyword, reused by refresh and load-more so that paging continues the same
     * search.
     */
    private  String keywordes="";
    Handler mHandler=new Handler();
    /**
     * Remembers the tap's choice until ClassDetailSuccess runs, deciding between showing the
     * import dialog and returning at once.
     */
    private boolean isLookAll;
    private ImportRpTemplateDialog importRpTemplateDialog;
    /**
     * Holds the from extra, 0 when absent; only the value 55 changes how taps are handled.
     */
    private int form = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_template;
    }

    @Override
    public SearchTemplatePresenter initPresenter() {
        return new SearchTemplatePresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null){
            form = intent.getIntExtra("from", 0);
        }

        input_text.requestFocus();
        KeyboardUtils.showKeyBoard(input_text);
        // The user id is read once here and sent with every search and likedTemplate call.
        uid= App.getInstance().getUserInfo(this).getUid();
        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions return false so the widget keeps its default behaviour; the
                // search action is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywordes = input_text.getText().toString() ;
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        KeyboardUtils.hideKeyboard(SearchTemplateActivity.this, mactivity_search_patient2);
                        // Resets to replace mode at page 1 and clears the visible rows before the
                        // request, so results from the previous keyword never mix with the new
                        // ones.
                        list.clear();
                        LvAdapter.setList(list);
                        tag=0;
                        pageno=1;
                        presenter.SearchTemplate(uid,keywordes,pageno,pagesize);
                    } else {
                        Tip.tiplong(getApplicationContext(), "请输入搜索内容");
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
                // A blank box hides the list and the no-results view without searching; keywordes
                // is left as it was.
                if (MyStringUtils.isEmptyString(editable.toString().trim())){
                    search_no_data.setVisibility(View.GONE);
                    list.clear();
                    LvAdapter.setList(list);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        listener = new LikedRpAdapter.HisListener() {
            @Override
            public void clickListener(int posion, boolean isSeeAll) {
                isLookAll = isSeeAll;
                // With from 55, only the template id is sent; any other value opens the detail
                // screen.
                if (form == 55){
                    presenter.likedTemplate(uid,list.get(posion).getId());
                }else {
                    // Opens the detail screen with the tapped template's id, name and remark,
                    // marking the launch with from 2. It is started without a request code, so its
                    // outcome does not reach onActivityResult here.
                    Intent intent = new Intent(SearchTemplateActivity.this,DetailTemplateActivity.class);
                    intent.putExtra("tem_Id",list.get(posion).getId());
                    intent.putExtra("title",list.get(posion).getName());
                    intent.putExtra("remark",list.get(posion).getRemark());
                    intent.putExtra("from", 2);
                    startActivity(intent);
                }

            }
        };
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull restarts from page 1 in replace mode; it sends nothing if no keyword has
                // been submitted yet.
                tag=0;
                pageno=1;
                if (!MyStringUtils.isEmptyString(keywordes)) {
                    presenter.SearchTemplate(uid,keywordes,pageno,pagesize);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Appends using the current pageno. For example, after page 1 returned rows,
                // pageno is 2 and this asks for page 2.
                tag=1;
                if (!MyStringUtils.isEmptyString(keywordes)) {
                    presenter.SearchTemplate(uid,keywordes,pageno,pagesize);
                }
            }
        });
        // Created after listener is assigned, because the adapter takes it as an argument; it
        // holds the same list object that searchSuccess fills.
        LvAdapter = new LikedRpAdapter(list, SearchTemplateActivity.this, listener);
        myListview.setAdapter(LvAdapter);
    }

    @Event(value = {R.id.bt_ok, R.id.cancel})
    private void click(View view){
        int id = view.getId();
        switch (id){
            case R.id.cancel:
                // The keyboard is closed first so it does not remain open once the activity
                // finishes.
                KeyboardUtils.hideKeyboard(SearchTemplateActivity.this, mactivity_search_patient2);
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
    public void searchSuccess(List<FormRp> templates) {
        // Replace mode empties the list even when the new page has no rows, so a search with no
        // matches ends on the no-results view.
        if (tag==0){
            list.clear();
        }
        if (templates!=null&& templates.size()>0) {
            refreshLayout.setVisibility(View.VISIBLE);
            search_no_data.setVisibility(View.GONE);
            // Moves to the following page only when this page brought rows: 1 becomes 2 after a
            // first page with 10 templates.
            pageno += 1;
            list.addAll(templates);
            LvAdapter.setKeyWords(keywordes);
            LvAdapter.setList(list);
        }

        // Closes the indicator after a 1500 ms delay, passing 0 if rows exist and 200 if not; a
        // refresh checks the whole list, a load-more only this reply.
        if (tag==0){
            if (list.size()>0){
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }

                }, 1500);
            }else {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }

                }, 1500);
            }
        }else {
            if(templates != null && templates.size() > 0){
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }

                }, 1500);
            }else{
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }

                }, 1500);
            }
        }

        // Visibility follows the total row count, so earlier pages stay on screen after a
        // load-more that returned nothing.
        if (list.size()==0){
            search_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }else {
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void searchFaiure(String msg) {
        // Both the refresh and load-more indicators are closed, because the failure path does not
        // look at tag.
        refreshLayout.refreshFinish(200);
        refreshLayout.loadmoreFinish(200);
        Tip.tiplong(getApplicationContext(),msg);
    }


    @Override
    public void ClassDetailSuccess(FormRp entity) {
        if (entity!=null){
            // isLookAll comes from the most recent tap, so the dialog or the direct return follows
            // what that tap requested.
            if (isLookAll){
                showImportRpTemplateDialog(entity.getDrugs());
            }else {
                Intent intent = new Intent();
                // The Serializable cast picks that putExtra overload; the drugs are returned under
                // DrugsBean with RESULT_OK.
                intent.putExtra("DrugsBean", (Serializable) entity.getDrugs());
                setResult(RESULT_OK, intent);
                finish();
            }
        }else {
            Tip.tiplong(getApplicationContext(),"请重新选择");
        }
    }

    @Override
    public void historyDetailFaiure(String msg) {
        Tip.tiplong(getApplicationContext(),msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from any activity started for a result ends this screen with an empty OK
        // result too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    private void showImportRpTemplateDialog(final List<FormRp.DrugsBean> pList) {
        // A dialog still on screen is closed before the field is overwritten, so no dialog is left
        // showing without a reference.
        if (importRpTemplateDialog != null && importRpTemplateDialog.isShowing()) {
            importRpTemplateDialog.dismiss();
        }
        importRpTemplateDialog = new ImportRpTemplateDialog(this, pList);
        importRpTemplateDialog.setOnImportRpTemplateListener(new ImportRpTemplateDialog.OnImportRpTemplateListener() {
            @Override
            public void onConfirm(List<FormRp.DrugsBean> pList) {
                Intent intent = new Intent();
                // Sends back the list handed to onConfirm by the dialog, not the pList passed when
                // it was created.
                intent.putExtra("DrugsBean", (Serializable) pList);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
                // Cancelling keeps this activity open, so the user can pick another template.
                importRpTemplateDialog.dismiss();
            }
        });
        importRpTemplateDialog.show();
    }


}
