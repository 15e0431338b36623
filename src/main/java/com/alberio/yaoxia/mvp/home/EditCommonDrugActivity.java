/*
 * Lets the user edit a list of common drugs that can grow to at most 30 entries by picking from
 * search results. The list arrives in the intent extra "oftenDrugs", shows in the vertical rlvDrug
 * list, loses entries through each row's delete icon and gains entries by tapping results in the
 * horizontal medichineRc list. There are two search fields, and only one is visible at a time:
 * etSearch uses the system keyboard and etSearchPy uses an in-app keyboard view, chosen by isCus
 * and swapped by tv_change. Both fields feed the same search call, and getDrugsSuccess applies a
 * response only when its stt argument equals searchStr. Saving sends the comma-joined dic_id
 * values and, on success, closes with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.home;

import android.inputmethodservice.Keyboard;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityEditCommonDrugBinding;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.home.adapter.EditCommonDrugAdapter;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDrug;
import com.alberio.yaoxia.mvp.home.presenter.CommonDrugPresenter;
import com.alberio.yaoxia.mvp.home.view.ICommonDrugView;
import com.alberio.yaoxia.mvp.kaifang.adapter.MedichineAdapter;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.keybord.KeyboardUtil;
import com.alberio.yaoxia.widget.dialog.SampleDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class EditCommonDrugActivity extends BaseActivity<ICommonDrugView, CommonDrugPresenter> implements ICommonDrugView, View.OnClickListener {
    private ActivityEditCommonDrugBinding mBind;
    private EditCommonDrugAdapter drugAdapter;
    private int uid;
    private int isPre = 1;
    /**
     * Holds the search results shown by mAdapter; medichineListener reads the tapped entry from
     * here by position, so it must match what the adapter shows.
     */
    private List<ProviderDuug> list = new ArrayList<>();
    /**
     * When false, etSearch with the system keyboard is shown; when true, etSearchPy with the
     * in-app keyboard view is shown.
     */
    private boolean isCus = false;
    /**
     * Holds the text of the latest search; getDrugsSuccess compares it with the stt argument of
     * each response.
     */
    private String searchStr;
    private SampleDialog sampleDialog;
    private TipDialog tipDialog;

    @Override
    public CommonDrugPresenter initPresenter() {
        return new CommonDrugPresenter();
    }

    @Override
    public void initActivity() {
        // The order matters: initComponent creates mBind and drugAdapter, which initEvent and
        // initData then use.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // uid is read once here and sent with every search and with the save request.
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(EditCommonDrugActivity.this, getLayoutResID());

        drugAdapter = new EditCommonDrugAdapter(R.layout.item_edit_common_drug, null);
        mBind.rlvDrug.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvDrug.setAdapter(drugAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBind.medichineRc.setLayoutManager(manager);
        // medichineListener is set by a field initializer, so it is already assigned when this
        // runs, even though it is declared further down.
        mAdapter = new MedichineAdapter(list, EditCommonDrugActivity.this, medichineListener);
        mBind.medichineRc.setAdapter(mAdapter);

        // The keyboard loaded from R.xml.keyboard is installed on the keyboard view every time
        // etSearchPy gains focus or is touched.
        keyboard2 = new Keyboard(mContext, R.xml.keyboard);

        keyboardUtil_abc = new KeyboardUtil(EditCommonDrugActivity.this, mBind.dialogLoginKeyboardView, 0);

        // Mirrors the tv_change branch in onClick so the first screen matches isCus; since isCus
        // starts false, etSearch is shown and the label offers the pinyin keyboard.
        if (isCus) {//自定义键盘
            mBind.tvChange.setText("切换常用键盘");
            mBind.etSearch.setVisibility(View.GONE);
            mBind.etSearchPy.setVisibility(View.VISIBLE);
        } else {//简拼
            mBind.tvChange.setText("切换简拼键盘");
            mBind.etSearch.setVisibility(View.VISIBLE);
            mBind.etSearchPy.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        drugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                MyOftenDrug drug = drugAdapter.getItem(position);
                // Only the delete icon acts; removing an entry shortens the list that save() sends
                // and frees room under the 30-entry cap.
                if (view.getId() == R.id.im_delete) {
                    drugAdapter.removeAt(position);
                    drugAdapter.notifyDataSetChanged();
                }
            }
        });
        mBind.etSearchPy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus, including through the delayed requestFocus in onClick, shows the
                // in-app keyboard; losing focus hides it, and so does its done key.
                if (hasFocus) {
                    mBind.dialogLoginKeyboardView.setKeyboard(keyboard2);
                    keyboardUtil_abc.showKeyboard(mBind.etSearchPy, new KeyboardUtil.OnClickDone() {
                        @Override
                        public void onDone() {
                            keyboardUtil_abc.hideKeyboard();
                        }
                    });
                } else {
                    keyboardUtil_abc.hideKeyboard();
                }
            }
        });
        mBind.etSearchPy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mBind.dialogLoginKeyboardView.setKeyboard(keyboard2);
                keyboardUtil_abc.showKeyboard(mBind.etSearchPy, new KeyboardUtil.OnClickDone() {
                    @Override
                    public void onDone() {
                        keyboardUtil_abc.hideKeyboard();
                    }
                });
                // Returning false lets the field still handle the touch for focus and cursor,
                // while the in-app keyboard is shown again in case it was hidden while focus
                // stayed.
                return false;
            }
        });

        // Both fields register the same handler, so whichever field is visible drives the search;
        // empty text still updates searchStr but sends no request. The text is passed both as the
        // query and as the last argument.
        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String model, String value) {
                searchStr = value;
                if (!MyStringUtils.isEmptyString(value.toString())) {
                    presenter.searchDrugs2(uid, value, 1, 999999, value);
                }
            }
        }, 50L, mBind.etSearchPy);

        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String model, String value) {
                searchStr = value;
                if (!MyStringUtils.isEmptyString(value.toString())) {
                    presenter.searchDrugs2(uid, value, 1, 999999, value);
                }
            }
        }, 50L, mBind.etSearch);

        mBind.tvChange.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
    }

    private void initData() {
        // The extra is cast straight to List<MyOftenDrug>, so the caller must put a serializable
        // list of that type under "oftenDrugs".
        List<MyOftenDrug> oftenDrugs = (List<MyOftenDrug>) getIntent().getSerializableExtra("oftenDrugs");
        drugAdapter.setNewInstance(oftenDrugs);
    }

    /**
     * 查看示例
     */
    private void showSampleDialog() {
        // Any dialog that is already showing is dismissed first, so only one sample dialog is on
        // screen.
        if (sampleDialog != null && sampleDialog.isShowing()) {
            sampleDialog.dismiss();
        }
        sampleDialog = new SampleDialog(this, R.drawable.ic_common_dose_sample);
        sampleDialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change://切换简拼键盘/常用键盘
                // The mode is flipped first, then the branch shows the field that belongs to the
                // new mode.
                isCus = !isCus;
                if (isCus) {//自定义键盘
                    mBind.tvChange.setText("切换常用键盘");
                    mBind.etSearch.setVisibility(View.GONE);
                    mBind.etSearchPy.setVisibility(View.VISIBLE);
                    // In both branches the system keyboard is hidden and focus is parked on
                    // llSearch before the 300 ms delay, so the newly shown field starts without
                    // focus.
                    KeyboardUtils.hideKeyboard(EditCommonDrugActivity.this, mBind.content);
                    clearRequest();
                    mBind.etSearch.clearFocus();
                    mBind.tvChange.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Requesting focus fires the focus listener of etSearchPy, which opens
                            // the in-app keyboard.
                            mBind.etSearchPy.requestFocus();
                        }
                    }, 300);
                } else {//简拼
                    mBind.tvChange.setText("切换简拼键盘");
                    mBind.etSearch.setVisibility(View.VISIBLE);
                    mBind.etSearchPy.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboard(EditCommonDrugActivity.this, mBind.content);
                    clearRequest();
                    mBind.etSearch.clearFocus();
                    mBind.tvChange.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The system keyboard is shown for etSearch 300 ms after the swap.
                            KeyboardUtils.showKeyboard(mBind.etSearch);
                        }
                    }, 300);
                }
                break;
            case R.id.tv_title_right:
                save();
                break;
        }
    }

    private void clearRequest() {
        // llSearch is made focusable so that it can take focus from the edit fields; otherwise
        // requestFocus would not move focus away from them.
        mBind.llSearch.setFocusable(true);
        mBind.llSearch.setFocusableInTouchMode(true);
        mBind.llSearch.requestFocus();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_common_drug;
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
    public void getDrugsSuccess(List<ProviderDuug> providerDuugs, String stt) {
        Mlog.e("stt==========>" + searchStr + "/" + stt);
        // Non-empty results replace the shown list only when they belong to the current text.
        if (providerDuugs != null && providerDuugs.size() > 0) {
            if (searchStr.equals(stt)) {
                list.clear();
                list = providerDuugs;
                mBind.medichineRc.setVisibility(View.VISIBLE);
                mAdapter.setmList(list);
                mBind.medichineRc.scrollToPosition(0);
                mBind.nodate.setVisibility(View.GONE);
            }
            // Results for text that is no longer current are dropped; the shown results stay.
        } else if (searchStr.equals(stt)) {
            // Empty results for the current text show nodate, except when the text is exactly one
            // ASCII letter, in which case both views are hidden. For example, "a" shows nothing,
            // while "ab" or "3" shows the nodate view.
            if (TextUtils.isEmpty(searchStr) || (searchStr.length() != 1 || !searchStr.matches("^[a-zA-Z]*"))) {
                mBind.medichineRc.setVisibility(View.GONE);
                mBind.nodate.setVisibility(View.VISIBLE);
            } else {
                mBind.medichineRc.setVisibility(View.GONE);
                mBind.nodate.setVisibility(View.GONE);
            }
        }
        // nodate2 is hidden after every successful response, whatever it contains.
        mBind.nodate2.setVisibility(View.GONE);
    }

    @Override
    public void getDrugsFailure(String msg) {

    }

    @Override
    public void addOftenDrugSuccess(String s) {
        // RESULT_OK carries no intent data, so the saved list is not passed back to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addOftenDrugFail(String msg) {
        Tip.tipshort(EditCommonDrugActivity.this, msg);
    }

    private MedichineAdapter.MedichineListener medichineListener = new MedichineAdapter.MedichineListener() {
        @Override
        public void onItemClick(int pos) {
            // Picks are refused once the list has 30 entries, so this path never grows it past 30;
            // save() checks separately for more than 30, since the list from the intent is not
            // capped.
            if (drugAdapter.getData().size() >= 30) {
                Tip.tipshort(EditCommonDrugActivity.this, "最多编辑30味药材");
                return;
            }
            List<MyOftenDrug> oftenDrugList = drugAdapter.getData();
            if (oftenDrugList.size() > 0) {
                for (int i = 0; i < oftenDrugList.size(); i++) {
                    // Duplicates are found by dic_id, so the same drug cannot be added twice even
                    // under a different name.
                    if (list.get(pos).getDic_id() == oftenDrugList.get(i).getDic_id()) {
                        Tip.tipshort(getApplicationContext(), "该药已在列表中!");
                        return;
                    }
                }
            }

            ProviderDuug drug = list.get(pos);
            MyOftenDrug oftenDrug = new MyOftenDrug();
            oftenDrug.setDic_id(drug.getDic_id());
            // The name is pname when that is non-empty and dic_name otherwise; createtime is left
            // empty for new entries.
            oftenDrug.setName(!MyStringUtils.isEmptyString(drug.getPname()) ? drug.getPname() : drug.getDic_name());
            oftenDrug.setCreatetime("");
            // New entries go to the top, so they come first in the id string that save() builds.
            oftenDrugList.add(0, oftenDrug);
            // Clearing the results and both search fields ends the search after each pick.
            list.clear();
            mAdapter.setmList(list);

            drugAdapter.setList(oftenDrugList);

            mBind.etSearchPy.setText("");
            mBind.etSearch.setText("");
        }
    };

    private void save() {
        if (drugAdapter.getData().size() > 30) {
            Tip.tipshort(EditCommonDrugActivity.this, "最多编辑30味药材");
            return;
        }
        // The ids are joined in list order with commas; for example, ids 12, 7 and 30 give
        // "12,7,30". An empty list gives "", which stops the save with a prompt.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < drugAdapter.getData().size(); i++) {
            buffer.append(drugAdapter.getItem(i).getDic_id());
            if (i != drugAdapter.getData().size() - 1) {
                buffer.append(",");
            }
        }
        String drugsId = buffer.toString();
        if (MyStringUtils.isEmptyString(drugsId)) {
            Tip.tipshort(EditCommonDrugActivity.this, "请添加常用药");
            return;
        }
        // On success, addOftenDrugSuccess closes the screen; on failure, addOftenDrugFail shows
        // the message and the screen stays open.
        presenter.addOftenDrug(uid, drugsId);
    }

    public Keyboard keyboard2;  //自定义键盘
    private KeyboardUtil keyboardUtil_abc;
    private MedichineAdapter mAdapter;
}
