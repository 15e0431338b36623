/*
 * Searches the current user's patient-education article relations by a keyword, shows the results
 * as a paged list, and lets the user open or delete an article. Pressing the search key stores the
 * keyword and asks the presenter for page 1. Pull-to-refresh, load-more, a returned detail screen
 * and a successful delete all reuse that stored keyword and the same request. The presenter
 * answers through the success or failure callbacks, which read the shared pageIndex to decide
 * whether to replace or append rows. A RESULT_OK from a delete or a detail screen is passed on to
 * this screen's caller through setResult.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivitySearchArticleBinding;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.mvp.home.adapter.MyArticleAdapter;
import com.alberio.yaoxia.mvp.home.presenter.MyArticlePresenter;
import com.alberio.yaoxia.mvp.home.view.IMyArticleView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

/**
 * @Desc 搜索宣教资料
 */
public class SearchArticleActivity extends BaseActivity<IMyArticleView, MyArticlePresenter> implements IMyArticleView, View.OnClickListener {

    private ActivitySearchArticleBinding mBind;
    private MyArticleAdapter myAdapter;

    /**
     * pageIndex is 1-based. onLoadMore raises it before the request, and the failure callback
     * lowers it again, so after a failed load-more it names the last page that did load.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int uid;

    private static final int REQUEST_YC = 1001;
    private static final int REQUEST_LINK = 1002;
    private static final int REQUEST_WK = 1003;

    private TipDialog tipDialog;
    /**
     * Last submitted search text. Only the search key sets it, and typing alone leaves it
     * unchanged, so refresh and paging keep using the keyword that was submitted.
     */
    private String keywordes;
    /**
     * Adapter position of the row the delete dialog was opened for. delPatientRelationSuccess
     * reads it to remove that row locally.
     */
    private int selectIndex = -1;//选择索引

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_article;
    }

    @Override
    public MyArticlePresenter initPresenter() {
        return new MyArticlePresenter();
    }

    @Override
    public void initActivity() {
        // The binding must exist before initAdapter and initListener, because both reach views
        // through mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initAdapter();
        initListener();
        initData();
    }

    private void initListener() {
        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // With no submitted keyword there is nothing to query, so the list is emptied
                // instead of sending a request.
                if (MyStringUtils.isEmptyString(keywordes)) {
                    myAdapter.getData().clear();
                    myAdapter.notifyDataSetChanged();
                    return;
                }
                pageIndex = 1;
                presenter.getPaitentEduRelation(uid, pageIndex, pageSize, keywordes, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (MyStringUtils.isEmptyString(keywordes)) {
                    myAdapter.getData().clear();
                    myAdapter.notifyDataSetChanged();
                    return;
                }
                // Load-more moves to the next page. If that request fails,
                // getPaitentEduRelationFaiure steps back so the next attempt asks for the same
                // page.
                pageIndex += 1;
                presenter.getPaitentEduRelation(uid, pageIndex, pageSize, keywordes, false);
            }
        });

        mBind.searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is consumed (returns true); other actions return
                // false so the editor handles them as usual. An empty input is consumed but sends
                // no request.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywordes = mBind.searchEtInput.getText().toString();
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        KeyboardUtils.hideKeyboard(SearchArticleActivity.this, mBind.activitySearchArticle);
                        pageIndex = 1;
                        presenter.getPaitentEduRelation(uid, pageIndex, pageSize, keywordes, false);
                    }
                    return true;
                }
                return false;
            }
        });

        //搜索框监听
        mBind.searchEtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box hides both the list and the no-data view, so neither shows.
                // keywordes keeps its old value.
                if (MyStringUtils.isEmptyString(mBind.searchEtInput.getText().toString())) {
                    mBind.noData.setVisibility(View.GONE);
                    myAdapter.getData().clear();
                    myAdapter.notifyDataSetChanged();
                    mBind.refreshView.setVisibility(View.GONE);
                    mBind.imSearchDelete.setVisibility(View.GONE);
                } else {
                    //不为空
                    mBind.imSearchDelete.setVisibility(View.VISIBLE);
                }

            }
        });

        mBind.imSearchDelete.setOnClickListener(this);

    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
    }

    private void initAdapter() {
        // The adapter starts with null data. Rows arrive only through setNewData or addData in the
        // success callback.
        myAdapter = new MyArticleAdapter(R.layout.item_my_patient_article, null);
        mBind.rlvMyArticle.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvMyArticle.setAdapter(myAdapter);
        //item点击，进入详细界面
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Article article = myAdapter.getItem(position);
                // The type picks the detail screen and its request code: 1 library, 2 external
                // link, 3 original. Any other value opens nothing. Each screen receives the
                // article id and url.
                int type = article.getType();
                Intent intent = new Intent();
                //文库
                if (type == 1) {
                    intent.setClass(SearchArticleActivity.this, LibraryArticleDetailActivity.class);
                    intent.putExtra("aid", article.getId());
                    intent.putExtra("url", article.getUrl());
                    startActivityForResult(intent, REQUEST_WK);
                } else if (type == 2) {//外链
                    intent.setClass(SearchArticleActivity.this, LinkArticleDetailActivity.class);
                    intent.putExtra("aid", article.getId());
                    intent.putExtra("url", article.getUrl());
                    startActivityForResult(intent, REQUEST_LINK);
                } else if (type == 3) {//原创
                    intent.setClass(SearchArticleActivity.this, OriginalArticleDetailActivity.class);
                    intent.putExtra("aid", article.getId());
                    intent.putExtra("url", article.getUrl());
                    startActivityForResult(intent, REQUEST_YC);
                }
            }
        });
        myAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteDialog(position);
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }

    /**
     * 搜索点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clearing the text fires afterTextChanged, which empties the list and hides this delete
        // icon.
        if (id == R.id.im_search_delete) {
            mBind.searchEtInput.setText("");
        }
    }

    @Override
    public void getPatientEduList(List<Article> list) {

    }

    @Override
    public void getPatientEduListFaiure(String msg) {

    }

    @Override
    public void getPaitentEduRelationSuccess(List<Article> list) {
        // Both finish calls run, so the indicator stops whichever gesture started the request,
        // refresh or load-more.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        if (null != list) {
            // Page 1 replaces the rows (a new search, refresh or reload), and later pages are
            // appended. A null list leaves the rows as they were but still updates the visibility
            // below.
            if (pageIndex == 1) {
                myAdapter.setNewData(list);
            } else {
                myAdapter.addData(list);
            }
        }

        if (null != myAdapter.getData() && myAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPaitentEduRelationFaiure(String msg) {
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // Undoes the increment made by onLoadMore so the failed page is requested again. Page 1 is
        // never lowered.
        if (pageIndex > 1) pageIndex--;
        if (null != myAdapter.getData() && myAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delPatientRelationSuccess(String msg) {
        Tip.tipshort(this, msg);
        // Marks the caller's data as changed even when the row cannot be removed locally.
        setResult(Activity.RESULT_OK);
        // If selectIndex is still a valid position, the row is removed locally. When more than 10
        // rows remain, nothing is reloaded. With 10 or fewer left (for example 8 after removing
        // one of 9), or an invalid index, page 1 is fetched again.
        if (selectIndex >= 0 && selectIndex <= myAdapter.getItemCount() - 1) {
            myAdapter.remove(selectIndex);
            if (myAdapter.getItemCount() > 10) {
                return;
            }
        }
        pageIndex = 1;
        presenter.getPaitentEduRelation(uid, pageIndex, pageSize, keywordes, false);
    }

    @Override
    public void delPatientRelationFaiure(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * The position is stored before the dialog opens. Any dialog still showing is dismissed first,
     * so only one confirm dialog is open at a time.
     */
    private void showDeleteDialog(int position) {
        selectIndex = position;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        String msg = "是否确认删除该文章";
        tipDialog = new TipDialog(this, msg);
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // The article is looked up at the captured position when the user confirms, not
                // when the dialog was opened.
                Article article = myAdapter.getItem(position);
                presenter.delPatientRelation(article.getId(), uid, 0);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any detail screen that returns RESULT_OK forwards that
        // result and reloads page 1 with the current keyword. Other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            if (MyStringUtils.isEmptyString(keywordes)) {
                myAdapter.getData().clear();
                myAdapter.notifyDataSetChanged();
                return;
            }
            pageIndex = 1;
            presenter.getPaitentEduRelation(uid, pageIndex, pageSize, keywordes, false);
        }
    }
}
