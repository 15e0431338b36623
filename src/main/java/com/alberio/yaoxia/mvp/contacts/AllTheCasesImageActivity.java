/*
 * Shows a patient's image case records in a paged pull-to-refresh list, getting each page of
 * AllImgCase items from the presenter and showing them through the adapter. initActivity binds the
 * layout, sets up the adapter and refresh listeners, then reads the user and patient ids and asks
 * for page 1. The presenter answers through allTheCasesListSuccess or allTheCasesListFail, which
 * stop the refresh animations, replace or append list data, and switch between the list and the
 * empty view. pageno and flag are shared state between the listeners and these callbacks.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAllTheCasesImageBinding;
import com.alberio.yaoxia.entity.AllImgCase;
import com.alberio.yaoxia.mvp.contacts.adpter.AllTheCasesImageAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.AllTheCasesPresenter;
import com.alberio.yaoxia.mvp.contacts.view.IAllTheCasesImageView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

public class AllTheCasesImageActivity extends BaseActivity<IAllTheCasesImageView, AllTheCasesPresenter>
        implements IAllTheCasesImageView {

    private ActivityAllTheCasesImageBinding mBind;
    private AllTheCasesImageAdapter allTheCasesImageAdapter;
    /**
     * Set in initData from the logged-in user and the intent extras; a missing extra leaves the id
     * at 0.
     */
    private int patientUid, pid2, uid;

    /**
     * pageno starts at 1, is reset to 1 by pull-down and is raised by pull-up before each request.
     */
    int pageno = 1, pagesize = 10;
    int flag = 0; //上拉下拉刷新标示 =1为上拉

    @Override
    public AllTheCasesPresenter initPresenter() {
        return new AllTheCasesPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_all_the_cases_image;
    }

    @Override
    public void initActivity() {
        // The binding has to exist before initAdapter touches its views.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initAdapter();
        // Runs after initAdapter because the request's callbacks use the adapter and refresh view.
        initData();
    }

    private void initAdapter() {
        // Starts with no data; setNewData and addData fill it later.
        allTheCasesImageAdapter = new AllTheCasesImageAdapter(R.layout.item_all_cases_image, null);
        mBind.rlvCases.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvCases.setAdapter(allTheCasesImageAdapter);

        allTheCasesImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

                flag = 0;
                pageno = 1;
                //加载最新数据
                presenter.medicalRecordsHistory(patientUid, pid2, uid, pageno, pagesize, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                //加载更多数据
                flag = 1;
                // Raised before the request, so a failure has to undo it: on page 2, load more
                // asks for 3, and a failure sets it back to 2.
                pageno++;
                presenter.medicalRecordsHistory(patientUid, pid2, uid, pageno, pagesize, false);
            }
        });
    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        patientUid = getIntent().getIntExtra("patientUid", 0);
        pid2 = getIntent().getIntExtra("pid2", 0);
        presenter.medicalRecordsHistory(patientUid, pid2, uid, pageno, pagesize, true);
    }

    @Override
    public void allTheCasesListSuccess(List<AllImgCase> allImgCaseList) {

        // Both finish calls run, since the callback does not know which gesture started the
        // request.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);

        if (allImgCaseList != null) {
            // Page 1 replaces the list and later pages append; a null list leaves the current data
            // as it is.
            if (pageno == 1) {
                allTheCasesImageAdapter.setNewData(allImgCaseList);
            } else {
                allTheCasesImageAdapter.addData(allImgCaseList);
            }
        }

        // Decided by all the loaded rows, not just this page, so an empty later page keeps the
        // list visible.
        if (allTheCasesImageAdapter.getData() != null && allTheCasesImageAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void allTheCasesListFail() {
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // Only a failed load more rolls the page back; a failed refresh keeps pageno at 1.
        if (flag == 1) {
            pageno--;
        }
        if (allTheCasesImageAdapter.getData() != null && allTheCasesImageAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Passes the presenter's loading state to the base activity's dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
