/*
 * Shows a paged list of patient education articles, sorted by heat (isSortHeat 0) or newest (1),
 * with pull-to-refresh, load-more, and a no-network view when offline at start. Every load goes
 * through presenter.getPatientEduPropose with the sort, page number and page size; the last
 * argument is 0 for the first load and tab changes, and 1 for pull gestures. flag tells
 * getPatientEduList whether to replace or append the page and whether to finish the refresh or the
 * load-more animation. Tapping an article opens its detail only when the user is logged in, and a
 * RESULT_OK from it is passed on to this screen's caller.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.AppCommonExtKt;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.mvp.doctor.adapter.Articledapter;
import com.alberio.yaoxia.mvp.doctor.presenter.ArticlePresenter;
import com.alberio.yaoxia.mvp.doctor.view.ArticleView;
import com.alberio.yaoxia.mvp.home.article.LibraryArticleDetailActivity;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@Deprecated
public class ArticleActivity extends BaseActivity<ArticleView,ArticlePresenter> implements ArticleView{

    /**
     * Request code for the article detail screen; onActivityResult checks it.
     */
    public static final int REQUEST_WK = 1001;
    @ViewInject(R.id.no_data)
    View nodate;
    @ViewInject(R.id.no_net)
    View tip;
    @ViewInject(R.id.tv_hot)
    TextView tv_hot;
    @ViewInject(R.id.tv_new)
    TextView tv_new;
    @ViewInject(R.id.pull_list)
    PullableListView plistview;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    Articledapter articledapter;
    Articledapter.AcricleListener listener;
    List<Article> list = new ArrayList<>();
    private int uid = 0;
    /**
     * Next page to request. It is reset to 1 on refresh or tab change and advanced only when a
     * page brings rows, so load-more asks for the following page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    Handler mHandler = new Handler();
    private int flag = 0;//判断是不是执行loadmore
    private int isSortHeat = 1;//0 热度，1较新
    @Override
    public int getLayoutResID() {
        return R.layout.activity_article;
    }

    @Override
    public ArticlePresenter initPresenter() {
        return new ArticlePresenter();
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        listener = new Articledapter.AcricleListener() {
            @Override
            public void onItemClick(int positon) {
                //是否登录
                if (!AppCommonExtKt.checkLoginStatus(null)) {
                    return;
                }
                Intent intent = new Intent(ArticleActivity.this,LibraryArticleDetailActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("aid",list.get(positon).getId());
                intent.putExtra("url",list.get(positon).getUrl());
                // onActivityResult passes a RESULT_OK from the detail screen
                // on to this screen's caller.
                startActivityForResult(intent, REQUEST_WK);
            }
        };
        articledapter = new Articledapter(list,this,listener);
        plistview.setAdapter(articledapter);
        // Offline at start: no request is made, and only the no-network view shows.
        if (NetWorkUtils.isConnected(getApplicationContext())){
            presenter.getPatientEduPropose(isSortHeat,pageNo,pageSize,0);
        }else{
            refreshLayout.setVisibility(View.GONE);
            tip.setVisibility(View.VISIBLE);

        }
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-to-refresh restarts at page 1 in replace mode.
                flag = 0;
                pageNo = 1;
                presenter.getPatientEduPropose(isSortHeat, pageNo, pageSize,1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more keeps pageNo, which already points past the last page received.
                flag = 1;
                presenter.getPatientEduPropose(isSortHeat,pageNo,pageSize,1);
            }
        });
        // isSortHeat starts at 1, so the newest tab starts selected.
        if (isSortHeat == 0){
            tv_hot.setSelected(true);
            tv_new.setSelected(false);
        }else{
            tv_hot.setSelected(false);
            tv_new.setSelected(true);
        }
    }

    @Event({R.id.back,R.id.tv_hot,R.id.tv_new})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_hot:
                tv_hot.setSelected(true);
                tv_new.setSelected(false);
                // A tab change starts over from page 1 in replace mode with the new sort.
                flag = 0;
                pageNo = 1;
                isSortHeat = 0;
                presenter.getPatientEduPropose(isSortHeat,pageNo,pageSize,0);
                break;
            case R.id.tv_new:
                tv_hot.setSelected(false);
                tv_new.setSelected(true);
                flag = 0;
                pageNo = 1;
                isSortHeat = 1;
                presenter.getPatientEduPropose(isSortHeat,pageNo,pageSize,0);
                break;
        }
    }

    @Override
    public void getPatientEduList(List<Article> articles) {
        // Replace mode clears before adding, so an empty refresh leaves an empty list.
        if (flag == 0) {
            list.clear();
        }
        if (articles != null && articles.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            nodate.setVisibility(View.GONE);
            // For example, page 1 with 10 rows makes pageNo 2. An empty page leaves it unchanged,
            // so the next load-more asks for the same page again.
            pageNo++;
            list.addAll(articles);
            articledapter.setrList(list);
        }
        // After 300 ms a refresh is finished with 0 when the list has rows and 200 when it is
        // empty; a load-more finishes with 0 when this page had rows and 200 otherwise.
        if (flag == 0) {
            if (list.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);

                    }
                }, 300);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 300);
            }

        } else if (articles != null && articles.size() > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.loadmoreFinish(0);
                }
            }, 300);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.loadmoreFinish(200);
                }
            }, 300);
        }

        // The final visibility follows the whole list, not this page, and hides the no-network
        // view once rows exist.
        if (list.size() == 0) {
            nodate.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.GONE);
            nodate.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPatientEduListFaiure(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
        // Finishes whichever gesture was active and shows no-data even if earlier pages are still
        // in the list.
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        nodate.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getPatientEduById(Article detail) {

    }

    @Override
    public void getPatientEduFailure(String msg) {

    }

    @Override
    public void sharePatientEdu(String url) {

    }
    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.item_bg_color);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_WK results are forwarded; the list itself is not reloaded.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_WK:
                    setResult(RESULT_OK);
                    break;
            }
        }

    }

}
