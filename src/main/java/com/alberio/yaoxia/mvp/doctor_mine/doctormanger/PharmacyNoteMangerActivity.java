/*
 * Shows the signed-in user's pharmacy notes in a pull-to-refresh list, with search, paging,
 * pinning, deletion and a pick mode. Every load goes through presenter.getListYizhu using the
 * shared fields uid, content, type, pageSize and lastid. The presenter answers through
 * getYizhuListSuccess or getYizhuListFailure, and listSuccess then merges the reply, redraws the
 * list and picks the empty-state view. The field tag tells listSuccess whether a reply replaces
 * the list (0) or is appended to it (1), so every caller sets tag and lastid before requesting.
 * Delete, pin and a RESULT_OK from the detail screen all reset paging and reload from the first
 * page.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.PharmacyNote;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.adpter.PharmacyNoteAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter.PharmacyNoteMangerPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.IPharmacyNoteMangerView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PharmacyNoteMangerActivity extends BaseActivity<IPharmacyNoteMangerView, PharmacyNoteMangerPresenter> implements IPharmacyNoteMangerView {

    @ViewInject(R.id.mylist)
    ListView mylist;
    /**
     * Delays the finish call on the refresh or load-more indicator by 1500 ms after each
     * successful reply.
     */
    Handler mHandlder = new Handler();
    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;
    @ViewInject(R.id.no_net)
    View no_net;
    /**
     * Shown when the list is empty and no search has been started; search_no_data is shown instead
     * once searchdate has been changed from -1.
     */
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    @Override
    public PharmacyNoteMangerPresenter initPresenter() {
        return new PharmacyNoteMangerPresenter();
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
    public int getLayoutResID() {
        return R.layout.activity_pharmacy_note_manger;
    }

    @ViewInject(R.id.search_et_input)
    EditText input_text;
    /**
     * Paging cursor sent with every request: the rank of the last note already shown, or 0 to ask
     * for the first page.
     */
    int lastid = 0;
    /**
     * Decides what listSuccess does with the next reply: 0 clears the list first and finishes the
     * refresh indicator, 1 appends and finishes the load-more indicator.
     */
    int tag = 0;
    int pageSize = 10;
    /**
     * Stays -1 until a search is started, then becomes 3; listSuccess only compares it with -1 to
     * choose which empty view to show.
     */
    int searchdate = -1;
    private int type = 0;
    int offset = 1;
    SelfDialog selfDialog;
    @ViewInject(R.id.root)
    RelativeLayout root;
    @ViewInject(R.id.tips)
    TextView tip;
    String content = "";
    int uid = -1;

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        // When way is 1, tapping a note returns its text to the calling screen instead of opening
        // the detail screen.
        way = getIntent().getIntExtra("way", 0);
        // Without a connection only the views change; the first request below is still sent.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            no_net.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for the search key even when the box is empty, so that key is
                // consumed; any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    content = input_text.getText().toString();
                    if (!MyStringUtils.isEmptyString(content)) {
                        tag = 0;
                        searchdate = 3;
                        lastid = 0;
                        pageSize = 10;
                        KeyboardUtils.hideKeyboard(PharmacyNoteMangerActivity.this, root);
                        presenter.getListYizhu(uid, content, type, pageSize, lastid);
                    }
                    return true;
                }
                return false;
            }
        });
        // 搜索框监听 当为空时
        input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or through the delete button, reloads the unfiltered
                // list from the first page.
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    search_no_data.setVisibility(View.GONE);
                    lastid = 0;
                    pageSize = 10;
                    content = "";
                    presenter.getListYizhu(uid, content, type, pageSize, lastid);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                lastid = 0;
                content = input_text.getText().toString().trim();
                presenter.getListYizhu(uid, content, type, pageSize, lastid);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The cursor becomes the rank of the last shown note; if nothing is shown yet,
                // lastid keeps its previous value.
                tag = 1;
                if (list != null && list.size() > 0) {
                    lastid = list.get(list.size() - 1).getRank();
                }
                content = input_text.getText().toString().trim();
                presenter.getListYizhu(uid, content, type, pageSize, lastid);
            }
        });
        // First load: empty content and lastid 0, so the whole unfiltered list from the first
        // page.
        presenter.getListYizhu(uid, content, type, pageSize, lastid);
        adapter = new PharmacyNoteAdapter(list, this, listener);
        mylist.setAdapter(adapter);
        adapter.setListenner(new PharmacyNoteAdapter.getListListener() {
            @Override
            public void onItemClick(int position, PharmacyNote entity) {
                // Pick mode: the note text goes back under the key "note" with RESULT_OK, and this
                // screen closes.
                if (way == 1) {
                    String content = entity.getContent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("note", content);
                    Intent mIntent = new Intent();
                    mIntent.putExtras(mBundle);
                    setResult(RESULT_OK, mIntent);
                    finish();
                } else {
                    Intent intent = new Intent(PharmacyNoteMangerActivity.this, PharmacyNoteDetailActivity.class);
                    intent.putExtra("update", 1);
                    // Passes the adapter position under "yzid"; request code 1 lets
                    // onActivityResult reload after an edit.
                    intent.putExtra("yzid", position);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onEditItem(int position, PharmacyNote entity) {
                Intent intent = new Intent(PharmacyNoteMangerActivity.this, PharmacyNoteDetailActivity.class);
                intent.putExtra("update", 1);
                intent.putExtra("yzid", position);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDeleteListentener(int itemId, PharmacyNoteAdapter.viewHolder holder) {
                deleteItem(itemId);
            }

            @Override
            public void onZhidingListentener(int itemId, PharmacyNoteAdapter.viewHolder holder) {
                presenter.zhiDingYizhu(uid, itemId);
            }
        });

        //异常广播接受者
        IntentFilter filter = new IntentFilter();
        filter.addAction("shut_up_pig");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Shows the timeout view; the next non-empty successful load hides it again in
                // listSuccess.
                if (intent.getAction().equals("shut_up_pig")) {
                    chaoshi_net.setVisibility(View.VISIBLE);
                }
            }
        };
        //注册广播
        registerReceiver(receiver, filter);
    }

    @Event({R.id.addYizhu, R.id.doctormine_shezhi_guanyu_fanhui, R.id.search_iv2, R.id.delete, R.id.crestatr, R.id.restatr})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.addYizhu://新建医嘱

                Intent intent = new Intent(PharmacyNoteMangerActivity.this, PharmacyNoteDetailActivity.class);
                intent.putExtra("update", 0);
                startActivityForResult(intent, 1);
                break;
            // Repeats the last request with the current cursor and search text, then binds a new
            // adapter over the same list object.
            case R.id.crestatr:
                presenter.getListYizhu(uid, content, type, pageSize, lastid);
                adapter = new PharmacyNoteAdapter(list, this, listener);
                mylist.setAdapter(adapter);
                break;
            // Same as crestatr, but resets the cursor and tag so the reply replaces the list from
            // the first page.
            case R.id.restatr:
                lastid = 0;
                tag = 0;
                presenter.getListYizhu(uid, content, type, pageSize, lastid);
                adapter = new PharmacyNoteAdapter(list, this, listener);
                mylist.setAdapter(adapter);
                break;
            case R.id.doctormine_shezhi_guanyu_fanhui://返回
                finish();
                break;
            // Search button: resets paging, and only sends a request when the trimmed text is not
            // empty; otherwise it clears the box and shows a hint.
            case R.id.search_iv2:
                // 要先隐藏键盘
                searchdate = 3;
                lastid = 0;
                tag = 0;
                KeyboardUtils.hideKeyboard(this, root);
                content = input_text.getText().toString().trim();
                if (!MyStringUtils.isEmptyString(content)) {
                    offset = 1;
                    presenter.getListYizhu(uid, content, type, pageSize, lastid);
                } else {
                    input_text.setText("");
                    Tip.tipshort(PharmacyNoteMangerActivity.this, "请输入搜索信息");
                }
                break;
            case R.id.delete:
                content = "";
                // Clearing the text fires afterTextChanged, which reloads the full list.
                input_text.setText("");
                break;
        }
    }

    @Override
    public void getYizhuListSuccess(List<PharmacyNote> list) {
        listSuccess(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the detail screen, after a create or an edit, drops the search text
        // and reloads from the first page.
        if (resultCode == RESULT_OK) {
            tag = 0;
            lastid = 0;
            content = "";
            presenter.getListYizhu(uid, content, type, pageSize, lastid);
        }
    }

    @Override
    public void getYizhuListFailure(String msg) {
        listFailure();
    }

    private void listSuccess(List<PharmacyNote> list) {
        // The clear happens before the size check, so a refresh that returns nothing still empties
        // the list; the else branch below then redraws it empty.
        if (tag == 0) {
            this.list.clear();
        }
        // Example: the list shows 10 notes, tag is 1 and 4 arrive; they are appended to give 14,
        // and setdList hands the merged list to the adapter.
        if (this.list != null && list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
            chaoshi_net.setVisibility(View.GONE);
            this.list.addAll(list);
            adapter.setdList(this.list);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The refresh indicator finishes with 0 when the merged list has notes and with 200 when
        // it is empty.
        if (tag == 0) {
            if (this.list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            // Here list is the parameter, the page just received, not the field; a load-more that
            // brings nothing finishes with 200 even though earlier notes stay on screen.
            if (list != null && list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }
        if (this.list.size() > 0) {
            no_data.setVisibility(View.GONE);
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            // Example: a search for text with no matches sets searchdate to 3, so search_no_data
            // appears instead of no_data and the refresh layout is hidden.
            if (searchdate == -1) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                search_no_data.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Failure keeps any notes already shown and finishes the indicator at once with 200; the empty
     * view appears only when nothing is loaded.
     */
    private void listFailure() {
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        if (list.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteYizhuSuccess(String msg) {
        Tip.tipshort(this, msg);
        // The list is cleared here as well, so the reloaded first page lands in an empty list
        // whatever tag currently holds.
        lastid = 0;
        list.clear();
        presenter.getListYizhu(uid, content, type, pageSize, lastid);
    }

    @Override
    public void deleteYizhuFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void zhiDingYizhuSuccess(PharmacyNote msg) {
        // The message follows the is_top flag in the response: "置顶成功" when the note is now pinned,
        // "已取消置顶" when it is now unpinned.
        if (msg.isIs_top()) {
            Tip.tipshort(this, "置顶成功");
        } else {
            Tip.tipshort(this, "已取消置顶");
        }
        lastid = 0;
        list.clear();
        presenter.getListYizhu(uid, content, type, pageSize, lastid);
    }

    @Override
    public void zhiDingYizhuFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    int way = 0;
    List<PharmacyNote> list = new ArrayList<>();
    PharmacyNoteAdapter.getListListener listener;
    BroadcastReceiver receiver;
    private PharmacyNoteAdapter adapter;


    /**
     * Asks for confirmation first; only the yes button sends deleteYizhu, whose result arrives in
     * deleteYizhuSuccess or deleteYizhuFailure.
     */
    public void deleteItem(final int itemId) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否删除该药房备注信息？");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String text) {
                presenter.deleteYizhu(uid, itemId);
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });

        selfDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered at the end of initActivity, so the null check covers the case
        // where this screen is destroyed before that point.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

}
