/*
 * Loads a product's comment list and its comment filter options for the evaluation screen. Both
 * methods call ShoppingModel with an anonymous listener and tag. Every callback hides the loading
 * indicator and forwards either the list or the failure message to IGoodsEvalView.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.CommentFilterBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.IGoodsEvalView;

import java.util.List;

public class GoodsEvalPresenter extends BasePresenter<IGoodsEvalView> {
    private IShoppingModel model = new ShoppingModel();

    /**
     * isShowLoading only controls whether the indicator appears before the request. Both callbacks
     * hide it either way, so passing false still ends in hideLoading.
     */
    public void getComments(long id, int filter, int sort, int pageNo, int pageSize, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading();
        model.getComments(id, filter, sort, pageNo, pageSize, new AbsModel.OnLoadListener<List<GoodsCommentBean>>() {
            @Override
            public void onSuccess(List<GoodsCommentBean> goodsCommentBeans) {
                mView.hideLoading();
                mView.getCommentsSuccess(goodsCommentBeans);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getCommentsFail(msg);
            }
        }, tag);
    }

    /**
     * The filter options for product pid are requested without showing the indicator first, and
     * the list reaches the view unchanged.
     */
    public void getCommentFilters(long pid) {
        model.getCommentFilters(pid, new AbsModel.OnLoadListener<List<CommentFilterBean>>() {
            @Override
            public void onSuccess(List<CommentFilterBean> commentFilterBeans) {
                mView.hideLoading();
                mView.getCommentFiltersSuccess(commentFilterBeans);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getCommentFiltersFail(msg);
            }
        }, tag);
    }
}
