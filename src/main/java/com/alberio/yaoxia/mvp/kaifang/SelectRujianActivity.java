/*
 * Shows a filterable list of machining entries (methods) from the presenter and returns the tapped
 * entry's name as the activity result, together with the item id it was opened for. The user can
 * also return an empty choice, add an entry through the inline panel or an input dialog, or edit
 * one by long press. `keywordes` is shared state: every reload passes it, and `showMachiningList`
 * uses it to decide between the "no result" view and the normal list. A layout listener on the
 * decor view switches between `mask` and `frame_layout` depending on whether the soft keyboard
 * appears open.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.entity.MachiningEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.RujianLvAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.RujianPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IRujianActivityView;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SelectRujianActivity extends Base1Activity<IRujianActivityView, RujianPresenter>
        implements IRujianActivityView {


    @ViewInject(R.id.rujian_lv)
    private ListView rujian_lv;
    @ViewInject(R.id.comit_ruj)
    TextView comit_ruj;
    @ViewInject(R.id.nodate)
    TextView mnodate;
    /**
     * Backs the adapter. After a non-empty result this field points at the list the presenter
     * passed, so a later `clear()` empties that same list object.
     */
    List<MachiningEntity> machiningEntities=new ArrayList<>();
    RujianLvAdapter rujianLvAdapter;//入煎信息
    @ViewInject(R.id.add_rujian)//入煎方法弹窗
            LinearLayout madd_rujian;
    @ViewInject(R.id.ru_name)
    EditText ru_name;//入煎方法名称
    @ViewInject(R.id.cancel)//取消新增入煎
            TextView pay_back;
    /**
     * `uid` comes from the logged-in user. `itemid` is read from the intent and sent back
     * unchanged, so the caller knows which item the choice belongs to.
     */
    private int uid=0,itemid=0;
    /**
     * Current search text. Empty means an unfiltered list, and every reload passes whatever value
     * it holds at that moment.
     */
    private String keywordes="";
    private String rujian;
    @ViewInject(R.id.no_rj)//不入煎
            TextView no_rj;
    private InputDialog inputDialog;//输入弹窗
    @ViewInject(R.id.no_data)//无搜索结果
            RelativeLayout no_data;
    @ViewInject(R.id.add_jf)//新建煎法
    TextView madd_jf;
    @ViewInject(R.id.scroll)
    LinearLayout scroll;
    @ViewInject(R.id.mask)
    View mask;
    @ViewInject(R.id.frame_layout)
    LinearLayout frame_layout;
    @ViewInject(R.id.search_et_input)
    EditText search_et_input;
    @ViewInject(R.id.im_search_close)
    ImageView im_search_close;

    @Override
    public RujianPresenter initPresenter() {
        return new RujianPresenter(this);
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match what the caller put in. A missing extra leaves 0, which is still
            // echoed back in the result.
            itemid = intent.getIntExtra("rjitmeid",0);
        }
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        // The adapter starts on the empty list and shows data only after the presenter answers
        // `getMachiningList`.
        rujianLvAdapter =new RujianLvAdapter(machiningEntities,this);
        rujianLvAdapter.setDeleteListener(new RujianLvAdapter.DeleteListener() {
            @Override
            public void onSelectListener(int position) {
                // `position` indexes `machiningEntities`, which holds the same data last handed to
                // the adapter through `setList`.
                rujian=machiningEntities.get(position).getName();
                Intent intent=new Intent();
                intent.putExtra("rjitmeid", itemid);
                intent.putExtra("rujian", rujian);
                setResult(RESULT_OK, intent);
                finish();
            }
            @Override
            public void onLongClickItemListener(int position){
                showEditJfDialog(machiningEntities.get(position));
            }
        });
        rujian_lv.setAdapter(rujianLvAdapter);
        // First load uses an empty keyword, so the full list is requested.
        presenter.getMachiningList(uid,keywordes);
        no_rj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "none" still returns RESULT_OK, with an empty string rather than no
                // extra.
                rujian="";
                Intent intent=new Intent();
                intent.putExtra("rjitmeid", itemid);
                intent.putExtra("rujian", rujian);
                setResult(RESULT_OK, intent);//将获取的内容传递过去
                finish();
            }
        });
        pay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        comit_ruj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inline panel path: an empty name only shows a tip and sends no request.
                // `showSuccess` hides the panel after a successful create.
                String name=ru_name.getText().toString();
                if (!MyStringUtils.isEmptyString(name)) {
                    presenter.createMachining(uid,name);
                }else {
                    Tip.tiplong(getApplicationContext(),"请输入入煎方法");
                }

            }
        });
        madd_jf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddJfDialog();
            }
        });
        im_search_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is reset before the text is cleared, so a reload triggered by the
                // search callback sees an empty keyword.
                keywordes="";
                search_et_input.setText("");
            }
        });
        // The callback takes the keyword from the EditText's full text rather than the `search`
        // argument. The close icon is visible only while `search` is non-empty.
        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String item, String search) {
                if (MyStringUtils.isEmptyString(search)) {
                    im_search_close.setVisibility(View.GONE);
                } else {
                    im_search_close.setVisibility(View.VISIBLE);
                }
                keywordes=search_et_input.getText().toString();
                presenter.getMachiningList(uid,keywordes);
            }
        }, 200, search_et_input);
        // Registered once here, so the keyboard-driven visibility switching is active for the
        // whole life of the activity.
        bindLayoutChangeListener();
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_rujian;
    }

    /**
     * Runs after a create succeeds. It reloads with the current keyword so the new entry appears
     * within the active filter, then resets and hides the add panel and closes the keyboard.
     */
    @Override
    public void showSuccess(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
        presenter.getMachiningList(uid,keywordes);
        madd_rujian.setVisibility(View.GONE);
        ru_name.setText("");
        hide();//关闭键盘
    }
    //关闭键盘事件
    private void hide( ) {
        // Hiding the keyboard needs a window token from a focused view. With no current focus
        // there is nothing to hide, so the method returns early.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View focus = SelectRujianActivity.this.getCurrentFocus();
        if (focus == null) {
            return;
        }
        //关闭键盘
        imm.hideSoftInputFromWindow(focus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showFailure(String msg) {
        Tip.tiplong(getApplicationContext(),msg);
    }

    /**
     * The first branch only toggles the empty-state view. The second branch, based on the keyword,
     * picks between the search "no result" view and the list. For example, keyword "a" with an
     * empty result hides `no_rj` and `scroll` and shows `no_data`. An empty keyword always shows
     * `no_rj` and `scroll`.
     */
    @Override
    public void showMachiningList(List<MachiningEntity>list) {
        if(list != null && list.size()>0){
            machiningEntities=list;//入煎信息获取
            rujianLvAdapter.setList(machiningEntities);
            mnodate.setVisibility(View.GONE);
            rujian_lv.setVisibility(View.VISIBLE);
        }else {
            // Clears in place instead of assigning a new list, so the adapter's `getCount()`
            // checked below returns 0.
            machiningEntities.clear();
            rujianLvAdapter.setList(machiningEntities);
            mnodate.setVisibility(View.VISIBLE);
            rujian_lv.setVisibility(View.GONE);
        }
        if(!MyStringUtils.isEmptyString(keywordes)){
            no_rj.setVisibility(View.GONE);
            if(rujianLvAdapter.getCount()>0){
                scroll.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
            }else {
                scroll.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        }else {
            no_rj.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        }

    }

    /**
     * Alternative empty callback. It shows the empty view and a tip but leaves the search-related
     * views as they were.
     */
    @Override
    public void noShowMachiningList() {
        mnodate.setVisibility(View.VISIBLE);
        rujian_lv.setVisibility(View.GONE);
        machiningEntities.clear();
        rujianLvAdapter.setList(machiningEntities);
        Tip.tiplong(getApplicationContext(),"暂无入煎方法");
    }

    @Override
    public void deleteSuccess(String msg) {
    }

    /**
     * After an edit is reported successful, the list is reloaded with the current keyword so the
     * renamed entry is shown.
     */
    @Override
    public void upSuccess(String msg) {
        presenter.getMachiningList(uid,keywordes);
    }

    @Override
    public void upFail(String msg) {
    }

    //加载框
    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Last seen concatenation of `bottom`, `oldBottom` and the visible frame bottom. For example,
     * 1920, 1920 and 1080 give "192019201080". A repeated value skips the handler so the views are
     * not toggled again on identical layouts.
     */
    String lastKeyboardStatus = null;

    private void bindLayoutChangeListener() {
        //获取rootView并调用其addOnLayoutChangeListener方法
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                                                 @Override
                                                                 public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                                                                            int oldRight, int oldBottom) {
                                                                     Rect r = new Rect();
                                                                     getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                                     Mlog.i("bottom==============" + r.bottom);
                                                                     String status = String.format("%d%d%d", bottom, oldBottom, r.bottom);
                                                                     Mlog.i("bottom==============" + status);
                                                                     if (status.equals(lastKeyboardStatus)) {
                                                                         return;
                                                                     }
                                                                     lastKeyboardStatus = status;

                                                                     // A gap of 300 pixels or less between the decor
                                                                     // bottom and the visible frame bottom counts as
                                                                     // keyboard hidden. For example, 1920 − 1800 = 120
                                                                     // takes this branch, while 1920 − 1100 = 820 takes
                                                                     // the else branch. A first layout with `oldBottom` 0
                                                                     // also goes to the else branch.
                                                                     if (bottom != 0 && oldBottom != 0 && bottom - r.bottom <= 300) {
                                                                         //软键盘隐藏
                                                                         mask.setVisibility(View.VISIBLE);
                                                                         frame_layout.setVisibility(View.GONE);
                                                                     } else {

                                                                         Mlog.i("heigh t======" + getWindow().getDecorView().getHeight() + "heig h t======" + bottom + "bottom=========" + r.bottom + "top======" + r.top + "height=======" + r.height());
                                                                         mask.setVisibility(View.GONE);
                                                                         frame_layout.setVisibility(View.VISIBLE);
                                                                     }
                                                                 }
                                                             }
        );
    }

    /**
     * 新增煎法
     */
    private void showAddJfDialog() {
        // Only one dialog reference is kept, so an open one is dismissed before the field is
        // replaced.
        if(null != inputDialog && inputDialog.isShowing()){
            inputDialog.dismiss();
        }
        inputDialog = new InputDialog(this, "新增煎法", "请输入", "");
        // Empty input is checked in `onConfirm` instead. On empty text the dialog stays open and a
        // tip is shown.
        inputDialog.setNotEmpty(false);
        inputDialog.setMaxLength(20);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String text) {
                if (!MyStringUtils.isEmptyString(text)) {
                    inputDialog.dismiss();
                    presenter.createMachining(uid,text);
                }else {
                    Tip.tiplong(getApplicationContext(),"请输入入煎方法");
                }

            }
        });
        inputDialog.show();
    }

    /**
     * 编辑入煎方法
     */
    private void showEditJfDialog(MachiningEntity machiningEntity) {
        if(null != inputDialog && inputDialog.isShowing()){
            inputDialog.dismiss();
        }
        // The dialog is prefilled with the entry's current name. The `mid` captured from this
        // entity identifies which entry is updated.
        inputDialog = new InputDialog(this, "编辑入煎方法", "请输入", machiningEntity.getName());
        inputDialog.setNotEmpty(false);
        inputDialog.setMaxLength(20);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String text) {
                if (!MyStringUtils.isEmptyString(text)) {
                    inputDialog.dismiss();
                    // When the presenter calls `upSuccess`, the list reloads. `upFail` does
                    // nothing, so a failed edit shows no message here.
                    presenter.upMachining(uid,machiningEntity.getMid(),text);
                }else {
                    Tip.tiplong(getApplicationContext(),"请输入入煎方法");
                }

            }
        });
        inputDialog.show();
    }
}
