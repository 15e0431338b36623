/*
 * An activity shows the answer text of one message. initActivity reads the AnswerEntity from the
 * "AnswerEntity" extra and passes its question id and category to presenter.getMessageDetail. The
 * presenter replies through showMessageDetail, which puts the answer into the msg view. A null
 * result or a failure leaves the view unchanged.
 */
package com.alberio.yaoxia.mvp.lawyerassist;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.AnswerEntity;
import com.alberio.yaoxia.entity.StringEntity;
import com.alberio.yaoxia.mvp.lawyerassist.presenter.MessageDetailPresenter;
import com.alberio.yaoxia.mvp.lawyerassist.view.IMessageDetailView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MessageDetailActivity extends BaseActivity<IMessageDetailView, MessageDetailPresenter>
        implements IMessageDetailView {
    Intent it;
    @ViewInject(R.id.msg)
    TextView msg;
    StringEntity entity;
    AnswerEntity entitys;
    /**
     * qid -1 and an empty category are the values sent only when getIntent returns null.
     */
    int qid = -1;
    String catogory = "";

    @Override
    public MessageDetailPresenter initPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.message_detail;
    }

    @Override
    public void initActivity() {
        it = getIntent();
        if (null != it) {
            entitys = (AnswerEntity) it.getSerializableExtra("AnswerEntity");
            // The extra must be present; otherwise getQuestionid is called on null.
            qid = entitys.getQuestionid();
            catogory = entitys.getCategory();
        }

        presenter.getMessageDetail(qid, catogory);
    }

    @Override
    public void showMessageDetail(StringEntity stringEntity) {
        if (stringEntity != null) {
            entity = stringEntity;
            // The "" + concatenation shows a null answer as the text "null".
            msg.setText("" + entity.getAnswer());
        }
    }

    @Override
    public void showMessageDetailFailure(String msgs) {

    }

    @Event(R.id.back)
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
