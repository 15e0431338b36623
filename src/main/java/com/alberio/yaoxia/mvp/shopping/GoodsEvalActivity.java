/*
 * Shows paged reviews for one product, identified by spuId, with filter tags and two sort orders.
 * Loading starts by fetching the filter tags; success or failure then loads page 1 of comments.
 * filter, sort, pageNo and isClear are shared state: each trigger sets them, then calls
 * loadComments. getCommentsSuccess uses isClear to either replace or append results, and
 * getCommentsFail rolls pageNo back after a failed load-more.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityGoodsEvalBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.EvalTagAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.GoodsEvalAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CommentFilterBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;
import com.alberio.yaoxia.mvp.shopping.presenter.GoodsEvalPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IGoodsEvalView;

import java.util.List;

public class GoodsEvalActivity extends BaseActivity<IGoodsEvalView, GoodsEvalPresenter> implements IGoodsEvalView, View.OnClickListener {
    private ActivityGoodsEvalBinding mBind;
    private GoodsEvalAdapter evalAdapter;
    private EvalTagAdapter evalTagAdapter;
    private long spuId;
    /**
     * filter is the selected tag type, sort is 0 for default order or 1 for time, pageNo counts
     * from 1, pageSize stays 10.
     */
    private int filter, sort, pageNo, pageSize;
    /**
     * True makes the next result replace the list (refresh, new tag or sort); false appends it
     * (load more).
     */
    private boolean isClear;

    @Override
    public GoodsEvalPresenter initPresenter() {
        return new GoodsEvalPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        spuId = 0;
        filter = 0;
        sort = 0;
        pageNo = 1;
        pageSize = 10;
        isClear = true;
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        evalAdapter = new GoodsEvalAdapter(R.layout.item_goods_eval, null);
        mBind.rlvEval.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvEval.setAdapter(evalAdapter);
        evalTagAdapter = new EvalTagAdapter(R.layout.item_goods_eval_tag, null);
        mBind.rlvTag.setLayoutManager(new FlexboxLayoutManager(this));
        mBind.rlvTag.setAdapter(evalTagAdapter);
        // Highlights the default sort so the UI matches sort = 0.
        mBind.tvSortDefault.setSelected(true);
    }

    private void initEvent() {
        mBind.tvSortDefault.setOnClickListener(this);
        mBind.tvSortTime.setOnClickListener(this);
        evalTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag adapter highlights by type, and a new filter restarts from page 1 with
                // the loading dialog shown.
                evalTagAdapter.setType(evalTagAdapter.getItem(position).getType());
                evalTagAdapter.notifyDataSetChanged();
                filter = evalTagAdapter.getItem(position).getType();
                pageNo = 1;
                isClear = true;
                loadComments(true);
            }
        });
        mBind.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getCommentsFail undoes this if the
                // request fails.
                pageNo++;
                isClear = false;
                loadComments(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                // Pull-to-refresh reloads page 1 without the loading dialog.
                loadComments(false);
            }
        });
    }

    private void initData() {
        // Falls back to product id 16 when the extra is missing.
        spuId = getIntent().getLongExtra("spuId", 16l);
        presenter.getCommentFilters(spuId);
    }

    private void loadComments(boolean isShow) {
        // isShow is passed to the presenter: tag and sort changes pass true, while refresh,
        // load-more and initial loads pass false.
        presenter.getComments(spuId, filter, sort, pageNo, pageSize, isShow);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_goods_eval;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sort_default:
                mBind.tvSortDefault.setSelected(true);
                mBind.tvSortTime.setSelected(false);
                sort = 0;
                pageNo = 1;
                isClear = true;
                loadComments(true);
                break;
            case R.id.tv_sort_time:
                mBind.tvSortDefault.setSelected(false);
                mBind.tvSortTime.setSelected(true);
                sort = 1;
                pageNo = 1;
                isClear = true;
                loadComments(true);
                break;
        }
    }

    @Override
    public void getCommentsSuccess(List<GoodsCommentBean> goodsCommentBeans) {
        // Both indicators are stopped because the result may answer either a refresh or a
        // load-more.
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        if (isClear) {
            // Replaces the list for page 1; later pages are appended after the rows already shown.
            evalAdapter.setNewInstance(goodsCommentBeans);
        } else {
            evalAdapter.addData(goodsCommentBeans);
        }
        // The empty view depends on the total rows held, not on the size of this page.
        if (evalAdapter.getItemCount() > 0) {
            mBind.rlvEval.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvEval.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCommentsFail(String message) {
        mBind.refresh.finishRefresh();
        mBind.refresh.finishLoadMore();
        // Rolls back a failed load-more, e.g. pageNo went from 2 to 3, failed, and returns to 2 so
        // the next attempt asks for page 3 again.
        if (!isClear) pageNo--;
        if (evalAdapter.getItemCount() > 0) {
            mBind.rlvEval.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvEval.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCommentFiltersSuccess(List<CommentFilterBean> commentFilterBeans) {
        evalTagAdapter.setNewInstance(commentFilterBeans);
        if (evalTagAdapter.getItemCount() > 0) {
            // The first tag becomes the active filter; with no tags the filter is 0.
            filter = evalTagAdapter.getItem(0).getType();
        } else {
            filter = 0;
        }
        evalTagAdapter.setType(filter);
        evalTagAdapter.notifyDataSetChanged();
        pageNo = 1;
        isClear = true;
        loadComments(false);
    }

    @Override
    public void getCommentFiltersFail(String message) {
        // Comments are still loaded using the current filter, which is 0 when no tag was ever
        // selected.
        pageNo = 1;
        isClear = true;
        loadComments(false);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
