/*
 * Lists the articles the current user has added, with pull-to-refresh and paged loading, and falls
 * back to a list of suggested articles when the user has none. The presenter's relation callbacks
 * either replace or append rows depending on pageIndex, then choose which of the two lists is
 * visible. Tapping a row opens the detail screen for the article's type, long-pressing asks to
 * delete it, and the title buttons open the add dialog, the article library or search. Every child
 * screen is started for a result, and any RESULT_OK from one reloads the first page.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.AppCommonExtKt;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityMyArticleBinding;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.mvp.doctor.adapter.Articledapter;
import com.alberio.yaoxia.mvp.home.adapter.MyArticleAdapter;
import com.alberio.yaoxia.mvp.home.presenter.MyArticlePresenter;
import com.alberio.yaoxia.mvp.home.view.IMyArticleView;
import com.alberio.yaoxia.ui.academic.activity.ArticleActivity;
import com.alberio.yaoxia.ui.academic.adapter.ArticleAdapter;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.AddArticleDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class MyArticleActivity extends BaseActivity<IMyArticleView, MyArticlePresenter> implements IMyArticleView, View.OnClickListener {

    private ActivityMyArticleBinding mBind;
    /**
     * Adapter for the user's own articles; its data is the only thing checked to choose between
     * the user list and the suggestions.
     */
    private MyArticleAdapter myAdapter;

    /**
     * 1-based page number; load-more increments it before the request, and a failed load rolls it
     * back.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private TipDialog tipDialog;
    private AddArticleDialog addArticleDialog;

    /**
     * REQUEST_YC, REQUEST_LINK, REQUEST_WK and REQUEST_SEARCH are all handled alike in
     * onActivityResult; they only label which screen was opened.
     */
    private static final int REQUEST_YC = 1001;
    private static final int REQUEST_LINK = 1002;

    private static final int REQUEST_WK = 1003;
    private static final int REQUEST_SEARCH = 1004;


    @Override
    public MyArticlePresenter initPresenter() {
        return new MyArticlePresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Listeners and adapters must exist before initData starts the first request, since its
        // callback writes to myAdapter.
        initListener();
        initAdapter();

        initData();
    }

    private void initListener() {
        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; getPaitentEduRelationFaiure
                // undoes this if the request fails.
                pageIndex++;
                // uid is read when the gesture fires, and by then initData has set it.
                presenter.getPaitentEduRelation(uid, pageIndex, pageSize, "", false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.getPaitentEduRelation(uid, pageIndex, pageSize, "", false);
            }
        });
        mBind.tvSave.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
        mBind.llSearch.setOnClickListener(this);

        // Opens the library detail screen for the article at the given position in list, which
        // holds the suggested articles.
        listener = new Articledapter.AcricleListener() {
            @Override
            public void onItemClick(int item) {

                // Returns without navigating when the login check fails.
                if (!AppCommonExtKt.checkLoginStatus(null)) {
                    return;
                }
                Intent intent = new Intent(MyArticleActivity.this, LibraryArticleDetailActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("aid", list.get(item).getId());
                intent.putExtra("url", list.get(item).getUrl());
                startActivityForResult(intent, REQUEST_WK);
            }
        };



    }

    private int uid;
    Articledapter.AcricleListener listener;

    /**
     * Shows the user list and hides the suggestions before the first response arrives; the success
     * callback decides again once data is in.
     */
    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind.rlvMyArticle.setVisibility(View.VISIBLE);
        mBind.sclArticle.setVisibility(View.GONE);
        // The first load passes true as the last argument, while refresh, load-more and reloads
        // pass false.
        presenter.getPaitentEduRelation(uid, pageIndex, pageSize, "", true);
    }

    /**
     * Adapter for suggested articles, shown inside sclArticle when the user's own list is empty.
     */
    ArticleAdapter articleAdapter;

    private void initAdapter() {
        // Starts with no data; the first successful relation response fills it.
        myAdapter = new MyArticleAdapter(R.layout.item_my_patient_article, null);
        mBind.rlvMyArticle.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvMyArticle.setAdapter(myAdapter);

        articleAdapter = new ArticleAdapter(R.layout.item_article);
        mBind.rlvArticle1.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvArticle1.setAdapter(articleAdapter);


        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Article item = myAdapter.getItem(i);
                // Each type opens its own detail screen with its own request code; a type outside
                // 1 to 3 does nothing.
                int type = item.getType();//1-图文 2-链接 3-原创
                Intent intent = new Intent();
                if (type == 1) {
                    intent.setClass(MyArticleActivity.this, LibraryArticleDetailActivity.class);
                    intent.putExtra("aid", item.getId());
                    intent.putExtra("url", item.getUrl());
                    startActivityForResult(intent, REQUEST_WK);
                } else if (type == 2) {
                    intent.setClass(MyArticleActivity.this, LinkArticleDetailActivity.class);
                    intent.putExtra("aid", item.getId());
                    intent.putExtra("url", item.getUrl());
                    startActivityForResult(intent, REQUEST_LINK);
                } else if (type == 3) {
                    intent.setClass(MyArticleActivity.this, OriginalArticleDetailActivity.class);
                    intent.putExtra("aid", item.getId());
                    intent.putExtra("url", item.getUrl());
                    startActivityForResult(intent, REQUEST_YC);
                }
            }
        });
        myAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                showDeleteDialog(i);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Article item = articleAdapter.getItem(position);
                // Suggested articles require a passing login check; both suggestion paths open the
                // library detail with type 1.
                if (!AppCommonExtKt.checkLoginStatus(null)) {
                    return;
                }
                Intent intent = new Intent(MyArticleActivity.this, LibraryArticleDetailActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("aid", item.getId());
                intent.putExtra("url", item.getUrl());
                startActivityForResult(intent, REQUEST_WK);
            }
        });
    }

    private void showAddArticleDialog() {
        if (addArticleDialog != null && addArticleDialog.isShowing()) {
            addArticleDialog.dismiss();
        }
        // A fresh dialog is built each time after dismissing any one still showing, so only one is
        // ever on screen.
        addArticleDialog = new AddArticleDialog(this);
        addArticleDialog.setAddArticleDialogListener(new AddArticleDialog.AddArticleDialogListener() {
            @Override
            public void goYc() {
                addArticleDialog.dismiss();
                Intent intent = new Intent(MyArticleActivity.this, PublishOriginalArticleActivity.class);
                startActivityForResult(intent, REQUEST_YC);
            }

            @Override
            public void goLink() {
                addArticleDialog.dismiss();
                Intent intent = new Intent(MyArticleActivity.this, AddLinkArticleActivity.class);
                startActivityForResult(intent, REQUEST_LINK);
            }

            @Override
            public void goWk() {
                addArticleDialog.dismiss();
                Intent intent = new Intent(MyArticleActivity.this, ArticleActivity.class);
                startActivityForResult(intent, REQUEST_WK);
            }
        });
        addArticleDialog.show();
    }

    /**
     * tv_save opens the add-article dialog, tv_title_right goes straight to the article library,
     * and ll_search opens search.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_save) {
            showAddArticleDialog();
        } else if (id == R.id.tv_title_right) {
            Intent intent = new Intent(this, ArticleActivity.class);
            startActivityForResult(intent, REQUEST_WK);
        } else if (id == R.id.ll_search) {
            startActivityForResult(new Intent(this, SearchArticleActivity.class), REQUEST_SEARCH);
        }
    }

    @Override
    public void getPatientEduList(List<Article> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            // articleAdapter is given the field list itself, so positions in list and in the
            // adapter refer to the same items.
            articleAdapter.setNewInstance(this.list);
        }
    }

    @Override
    public void getPatientEduListFaiure(String msg) {
    }

    /**
     * Holds the suggested articles; only getPatientEduList fills it.
     */
    List<Article> list = new ArrayList<>();

    @Override
    public void getPaitentEduRelationSuccess(List<Article> list) {
        // Both finish calls are made whichever gesture started the request, stopping whichever
        // indicator is running.
        mBind.refreshView.finishLoadMore();
        mBind.refreshView.finishRefresh();
        if (list != null) {
            // Page 1 replaces the rows (initial load, refresh, reload), and later pages append. A
            // null list changes nothing but still re-runs the visibility check below.
            if (pageIndex == 1) {
                myAdapter.setNewData(list);
            } else {
                myAdapter.addData(list);
            }
        }

        // If the user list is still empty after the response, the screen switches to suggestions
        // and requests their first page of 10, sorted by isSortHeat.
        if (myAdapter.getData() != null && myAdapter.getData().size() > 0) {
            mBind.rlvMyArticle.setVisibility(View.VISIBLE);
            mBind.sclArticle.setVisibility(View.GONE);
        } else {
            mBind.rlvMyArticle.setVisibility(View.GONE);
            mBind.sclArticle.setVisibility(View.VISIBLE);
            presenter.getPatientEduPropose(isSortHeat, 1, 10, false);
        }
    }

    @Override
    public void getPaitentEduRelationFaiure(String msg) {
        mBind.refreshView.finishLoadMore();
        mBind.refreshView.finishRefresh();
        // Example: load-more moves pageIndex from 2 to 3, the request fails, and it returns to 2,
        // so the next load-more asks for page 3 again.
        if (pageIndex > 1) pageIndex--;
        // Same visibility choice as on success, so a failed first load with no rows still shows
        // the suggestions.
        if (myAdapter.getData() != null && myAdapter.getData().size() > 0) {
            mBind.rlvMyArticle.setVisibility(View.VISIBLE);
            mBind.sclArticle.setVisibility(View.GONE);
        } else {
            mBind.rlvMyArticle.setVisibility(View.GONE);
            mBind.sclArticle.setVisibility(View.VISIBLE);
            presenter.getPatientEduPropose(isSortHeat, 1, 10, false);
        }
    }

    @Override
    public void delPatientRelationSuccess(String msg) {
        Tip.tipshort(this, msg);
        // selectIndex is the long-pressed row; the bounds check skips removal if the list has
        // changed underneath it.
        if (selectIndex >= 0 && selectIndex <= myAdapter.getItemCount() - 1) {
            myAdapter.remove(selectIndex);
            // With more than 10 rows left, the list is kept as it is. Otherwise page 1 is reloaded
            // to refill it and recheck the empty state; for example, deleting one of 8 rows leaves
            // 7 and triggers a reload.
            if (myAdapter.getItemCount() > 10) {
                return;
            }
        }

        pageIndex = 1;
        presenter.getPaitentEduRelation(uid, pageIndex, pageSize, "", false);
    }

    @Override
    public void delPatientRelationFaiure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_article;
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
     * -1 means no row has been chosen for deletion yet.
     */
    private int selectIndex = -1;

    private void showDeleteDialog(int position) {
        selectIndex = position;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "是否确认删除该文章");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // The row is read by the captured position when the user confirms, and the delete
                // is sent with 0 as the last argument.
                Article item = myAdapter.getItem(position);
                presenter.delPatientRelation(item.getId(), uid, 0);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Sort flag passed to the suggestion request; nothing here changes it from 1.
     */
    private int isSortHeat = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens, or any result other than RESULT_OK, leave the list untouched.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_WK:
                case REQUEST_SEARCH:
                case REQUEST_YC:
                case REQUEST_LINK:
                    // Every listed request code reloads from page 1. The user list is made visible
                    // first, and the response decides again whether suggestions are needed.
                    pageIndex = 1;
                    mBind.rlvMyArticle.setVisibility(View.VISIBLE);
                    mBind.sclArticle.setVisibility(View.GONE);
                    presenter.getPaitentEduRelation(uid, pageIndex, pageSize, "", false);
                    break;

            }
        }
    }
}
