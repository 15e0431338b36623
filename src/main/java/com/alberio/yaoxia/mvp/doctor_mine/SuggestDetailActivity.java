/*
 * Shows a user's feedback or online-consultation messages as a chat-style list and lets the user
 * post a new one through SuggestDetailPresenter. initActivity sets the title, binds the adapter to
 * the shared sList, asks for the first page and wires the pull gestures and the input watcher. The
 * flag and lastid fields carry state from each request to its reply: flag tells showSuggestDetail
 * whether to rebuild the list or prepend to it, and which indicator to stop. After a successful
 * submit the list is rebuilt the same way as on first load.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.SuggesHisEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.SuggestionDetailAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.SuggestDetailPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.ISuggestView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//意见详情
public class SuggestDetailActivity extends BaseActivity<ISuggestView, SuggestDetailPresenter>
        implements ISuggestView {

    @Override
    public SuggestDetailPresenter initPresenter() {
        return new SuggestDetailPresenter();
    }

    @ViewInject(R.id.title_tx)
    TextView title_tx;

    @ViewInject(R.id.edit_content)
    EditText edit_content;

    @ViewInject(R.id.fabu)
    TextView fabu;

    @Override
    public int getLayoutResID() {
        return R.layout.option_details;
    }

    SuggesHisEntity entity = null;
    List<SuggesHisEntity> sList = new ArrayList<>();
    /**
     * 0 means the reply replaces sList and ends the load-more indicator; 1 means a pull-down whose
     * reply is prepended and ends the refresh indicator.
     */
    int flag = 0;
    /**
     * Cursor sent to getDetails; a large value is used on first load, on load-more and after
     * submit, while pull-down swaps in the oid of the top item.
     */
    int lastid = 999999;
    int pagesize = 8;
    Intent it;

    @ViewInject(R.id.content_list)
    PullableListView listView;

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    SuggestionDetailAdapter adapter;

    @ViewInject(R.id.rl110)
    RelativeLayout rl110;

    @Override
    public void initActivity() {
        it = getIntent();
        // The title is the consultation one only for -1; any other value, including the default 0
        // when the extra is absent, gives the feedback title.
        from = it.getIntExtra("from", 0);
        if (from == -1) {
            title_tx.setText("在线咨询");
        } else {
            title_tx.setText("意见反馈");
        }

        // The adapter is built over the same sList instance that showSuggestDetail edits in place.
        adapter = new SuggestionDetailAdapter(sList, this);
        listView.setAdapter(adapter);

        // flag is still 0 here, so this first reply replaces the list and scrolls to the last row.
        presenter.getDetails(
                App.getInstance().getUserInfo(SuggestDetailActivity.this).getUid(), lastid, pagesize);

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                flag = 1;
                // The cursor becomes the oid of sList.get(0), the topmost row, so the next page is
                // fetched relative to it; with an empty list the previous cursor is reused.
                if (sList != null && sList.size() > 0) {
                    SuggesHisEntity model = sList.get(0);
                    lastid = model.getOid();
                }

                presenter.getDetails(
                        App.getInstance().getUserInfo(SuggestDetailActivity.this).getUid(),
                        lastid, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Pulling up resets the cursor and flag, so the whole list is fetched again and
                // replaced rather than extended.
                flag = 0;
                lastid = 99999999;
                presenter.getDetails(
                        App.getInstance().getUserInfo(SuggestDetailActivity.this).getUid(),
                        lastid, pagesize);
            }
        });

        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button is enabled only for non-blank text; over 400 trimmed characters
                // only a toast is shown, the text is not cut and the button stays enabled.
                if (MyStringUtils.isEmptyString(editable.toString().trim())) {
                    contentLength = 0;
                    fabu.setEnabled(false);
                    fabu.setBackgroundResource(R.drawable.btn_nosend_bg);
                } else {
                    fabu.setEnabled(true);
                    fabu.setBackgroundResource(R.drawable.bg_pre_r13);
                    contentLength = editable.toString().trim().length();
                    //内容超长提示
                    if (contentLength > 400) {
                        Tip.tipshort(SuggestDetailActivity.this, "内容最大长度不超过400字");
                    }
                }
            }
        });
    }

    /**
     * Used to post the indicator-finish calls 1000 ms later on the thread that created the
     * activity.
     */
    Handler mHandler = new Handler();

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showSuggestDetail(List<SuggesHisEntity> list) {
        if (flag == 0) {
            sList.clear();
        }

        // The page is reversed and put before the existing rows: a reply [a, b, c] with sList [d]
        // gives [c, b, a, d].
        Collections.reverse(list);
        sList.addAll(0, list);
        if (sList != null && sList.size() > 0) {
            adapter.setList(sList);
        }

        if (flag == 0) {
            if (list == null || list.size() == 0) {
                // The finish call gets 200 when the page was empty and 0 otherwise, after a 1000
                // ms delay.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1000);
            } else {

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1000);
            }

            // After a reload the list jumps to its last row.
            listView.setSelection(adapter.getCount() - 1);
        } else {
            if (list == null || list.size() == 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void submitSuggestSuccess() {
        // A sent message triggers a full reload with the load-more semantics of flag 0.
        lastid = 99999999;
        flag = 0;
        presenter.getDetails(App.getInstance().getUserInfo(this).getUid(), lastid, pagesize);
    }

    @Override
    public void showSuggestFailure(String msg) {
        // Both indicators are stopped because the failure does not say which gesture started the
        // request.
        refreshLayout.refreshFinish(200);
        refreshLayout.loadmoreFinish(200);
    }

    @Override
    public void submitSuggestFailure(String msg) {
        Tip.tipshort(SuggestDetailActivity.this, msg);
    }

    @ViewInject(R.id.back_detail)
    LinearLayout back_detail;

    int contentLength = 0;
    int from = -1;

    @Event({R.id.back_detail, R.id.fabu})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back_detail:
                finish();
                break;
            case R.id.fabu:
                // The text is trimmed before the emptiness check and before sending; the first
                // submit argument is always an empty string.
                String txt = edit_content.getText().toString().trim();
                if (MyStringUtils.isEmptyString(txt)) {
                    Tip.tipshort(SuggestDetailActivity.this, "提交内容不能为空");
                } else {
                    if (NetWorkUtils.isConnected(getApplicationContext())) {
                        presenter.submit("", txt, App.getInstance().getUserInfo(this).getUid());// 提交到服务器
                        // The input is cleared as soon as the request is handed to the presenter,
                        // before its result is known.
                        edit_content.setText("");
                    } else {
                        Tip.tipshort(getApplicationContext(), "网络异常！");
                    }

                }
                break;
        }
    }
}
