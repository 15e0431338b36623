/*
 * Callbacks for a goods evaluation list. Loading the comment filters and loading the comments each
 * report a list on success or a message on failure.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.CommentFilterBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;

import java.util.List;

public interface IGoodsEvalView extends BaseView {

    void getCommentFiltersSuccess(List<CommentFilterBean> filters);

    void getCommentFiltersFail(String msg);

    void getCommentsSuccess(List<GoodsCommentBean> commentList);

    void getCommentsFail(String msg);

}
