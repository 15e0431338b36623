/*
 * Shows one question with its answer and a paged list of comments on it. initActivity reads the
 * question from the launching intent, picks the id used for every request, asks the presenter for
 * the collection state and adds a list footer that fetches the next page of comments when tapped.
 * Pages arrive in showAllQuestionAndAnswer, which reads the shared tag field to decide whether to
 * replace or append. addSuccess clears the input and reloads from the start, and both back paths
 * finish with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.lawyerassist;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.AnswerByQueEntity;
import com.alberio.yaoxia.entity.QuestionEntity;
import com.alberio.yaoxia.mvp.lawyerassist.adapter.LawyerCommentAdapter;
import com.alberio.yaoxia.mvp.lawyerassist.presenter.AskAndAnswerPresenter;
import com.alberio.yaoxia.mvp.lawyerassist.view.IaskandanswerView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 问题与解答的全部评论
 */
public class AskAndAnswerActivity extends BaseActivity<IaskandanswerView, AskAndAnswerPresenter> implements IaskandanswerView {
    @ViewInject(R.id.mylist)
    MyListView mylist;
    @ViewInject(R.id.title)
    TextView title;
    @ViewInject(R.id.content)
    TextView content;
    @ViewInject(R.id.input_text)
    EditText input_text;
    Intent it;
    List<AnswerByQueEntity> list = new ArrayList<AnswerByQueEntity>();
    LawyerCommentAdapter adapter;
    /**
     * lastid is a paging cursor: each page request sends the id of the last comment already shown,
     * and 999999 is the starting value. cpid stays -1 until a question is read from the intent.
     */
    int pagesize = 10, lastid = 999999, cpid = -1;
    String input = "";
    int from = 0;
    int isCollection = 0;  //是否收藏
    TextView content_tx;
    View v;
    /**
     * Set just before each request: 1 means the result is appended and 0 means it replaces the
     * list.
     */
    int tag = 1;
    QuestionEntity entity;

    @Event({2131301454, 2131299444})
    private void click(View v) {
        // Only the back view reacts; any other id routed to this handler does nothing.
        if (v.getId() == R.id.vedio_back) {
            new Intent();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public AskAndAnswerPresenter initPresenter() {
        return new AskAndAnswerPresenter();
    }


    @Override
    public int getLayoutResID() {
        return R.layout.askandanswer_layout;
    }

    @Override
    public void initActivity() {
        // The footer is inflated without a parent so it can be added to the list below, and
        // tapping it loads more comments.
        v = LayoutInflater.from(this).inflate(R.layout.ask_detail_listview_footview, null);
        content_tx = (TextView) v.findViewById(R.id.content);
        it = getIntent();
        entity = (QuestionEntity) it.getSerializableExtra("question");
        from = it.getIntExtra("from", 1);
        if (entity != null) {
            title.setText(entity.getQuestion());
            content.setText(entity.getAnswer());
            // A "from" value of -1 makes the question id come from getQuestionId, and any other
            // value uses getId. If no question was passed, cpid stays -1 and is still sent to the
            // presenter.
            if (from == -1) {
                cpid = entity.getQuestionId();
            } else {
                cpid = entity.getId();
            }

        }
        presenter.isCollection(cpid, App.getInstance().getUserInfo(this).getUid());
        adapter = new LawyerCommentAdapter(this, list);
        mylist.addFooterView(v);
        mylist.setAdapter(adapter);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no comments loaded, lastid keeps its previous value, which is 999999 at
                // first, so the first tap asks for the first page. After a page ending in a
                // comment with id 42, the next tap sends 42.
                if (list.size() > 0) {
                    lastid = list.get(list.size() - 1).getId();
                }
                tag = 1;
                presenter.getAllAskAndQue(pagesize, cpid, lastid);
            }
        });

    }

    @Override
    public void showAllQuestionAndAnswer(List<AnswerByQueEntity> list) {
        // A reload (tag 0) replaces the comments; a further page (tag 1) is added after them.
        if (tag == 0) {
            this.list.clear();
        }
        if (list != null) {
            this.list.addAll(list);
        }
        adapter.setList(this.list);
    }

    @Override
    public void isCollection(Integer it) {
    }

    @Override
    public void showAllQuestionFailure(String exception) {

    }

    @Override
    public void isCollectionFailure(String exception) {

    }

    @Override
    public void collectionSuccess() {

    }

    @Override
    public void collectionFailure(String exception) {

    }

    @Override
    public void addSuccess() {
        Tip.tipshort(this, "提交成功");
        input_text.setText("");
        // Resetting the cursor and setting tag to 0 makes the reloaded first page replace the old
        // comments rather than be added after them.
        lastid = 999999;
        tag = 0;
        presenter.getAllAskAndQue(pagesize, entity.getId(), lastid);
    }

    @Override
    public void addFailure(String exception) {
        Tip.tipshort(this, exception);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held key acts only once, and returning true consumes the
        // event so the default back handling does not run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            new Intent();
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
