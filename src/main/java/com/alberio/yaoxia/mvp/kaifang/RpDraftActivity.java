/*
 * Lists locally stored prescription drafts for the current uid and asstId, with keyword search, a
 * two-way sort order and long-press deletion. initComponent binds the layout and loads the DAO,
 * user ids and adapter; initEvent then attaches listeners that use them; initData does the first
 * load. Typing a keyword, choosing a new sort order, confirming a delete and returning from the
 * draft editor all call loadData. loadData picks one of four DAO queries from keyWords and
 * selectPosition, then shows either the list or the empty view.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityRpDraftBinding;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.mvp.kaifang.adapter.RpDraftAdapter;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.TipDialog2;
import com.alberio.yaoxia.widget.popup.RpDraftSortPopup;

import java.util.List;

public class RpDraftActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    /**
     * Request code for opening a draft in DianziActivity2; when it comes back, onActivityResult
     * reloads the list.
     */
    private static final int REQUEST_DRAFT = 1001;
    private ActivityRpDraftBinding mBind;
    private RpDraftDao rpDraftDao;
    private RpDraftAdapter rpDraftAdapter;
    private int uid;
    private int asstId;
    private TipDialog2 tipDialog2;
    /**
     * Sort choice shared with the popup: 0 selects the DESC queries, any other value the ASC ones.
     */
    private int selectPosition = 0;
    private RpDraftSortPopup sortPopup;
    /**
     * Current search text; an empty value means loadData applies no keyword filter.
     */
    private String keyWords = "";

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {

        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // Must run before initEvent and loadData, which both dereference mBind, rpDraftDao and
        // rpDraftAdapter.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        rpDraftDao = App.getInstance().getMyDatabase().rpDraftDao();
        // uid and asstId limit every query in loadData to drafts of the signed-in user and
        // assistant.
        uid = App.getInstance().getUserInfo(this).getUid();
        asstId = App.getInstance().getUserInfo(this).getAsstId();
        // Created with no data; loadData fills it through setNewInstance.
        rpDraftAdapter = new RpDraftAdapter(R.layout.item_rp_draft, null);
        mBind.rlvRp.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvRp.setAdapter(rpDraftAdapter);
    }

    private void initEvent() {
        mBind.llDraftSort.setOnClickListener(this);
        mBind.imSearchDelete.setOnClickListener(this);
        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String item, String value) {
                // The clear icon is visible only while there is text. keyWords is then read back
                // from the field itself, not taken from value.
                if (MyStringUtils.isEmptyString(value))
                    mBind.imSearchDelete.setVisibility(View.GONE);
                else mBind.imSearchDelete.setVisibility(View.VISIBLE);
                keyWords = mBind.searchEtInput.getText().toString();
                loadData();
            }
        }, 200, mBind.searchEtInput);

        rpDraftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the draft in DianziActivity2, passing the draft, its rpWay as "home2" and
                // from 22, and waits for a result under REQUEST_DRAFT.
                RpDraft rpDraft = rpDraftAdapter.getItem(position);
                Intent intent = new Intent(RpDraftActivity.this, DianziActivity2.class);
                intent.putExtra("rpDraft", rpDraft);
                intent.putExtra("home2", rpDraft.getRpWay());
                intent.putExtra("from", 22);
                startActivityForResult(intent, REQUEST_DRAFT);
            }
        });

        rpDraftAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                showDeleteRpDraftDialog(rpDraftAdapter.getItem(position));
                // Returning true consumes the long press, so it is handled only as a delete
                // request.
                return true;
            }
        });
    }


    private void initData() {
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_search_delete:
                // Only the input text is cleared here; keyWords is not reset in this method.
                mBind.searchEtInput.setText("");
                break;
            case R.id.ll_draft_sort:
                KeyboardUtils.hideKeyboard(RpDraftActivity.this, mBind.titleText);
                //排序方式
                if (sortPopup == null) {
                    sortPopup = new RpDraftSortPopup(RpDraftActivity.this, selectPosition);
                    sortPopup.setOnRpDraftSortListener(new RpDraftSortPopup.OnRpDraftSortListener() {
                        @Override
                        public void onSelect(int position) {
                            sortPopup.dismiss();
                            // Picking the current order just closes the popup. For example, with
                            // selectPosition 0 a tap on 0 returns at once, while a tap on 1 stores
                            // 1 and reloads with the ASC queries.
                            if (selectPosition == position)
                                return;
                            selectPosition = position;
                            loadData();
                        }
                    });
                }
                new XPopup.Builder(RpDraftActivity.this)
                        .isViewMode(true)
                        .atView(mBind.rlSearch)
                        .setPopupCallback(new SimpleCallback() {
                            // Highlights the sort label and icon while the popup is showing;
                            // onDismiss clears the highlight.
                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                mBind.tvDraftSort.setSelected(true);
                                mBind.imDraftSort.setSelected(true);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                mBind.tvDraftSort.setSelected(false);
                                mBind.imDraftSort.setSelected(false);
                            }
                        })
                        .hasShadowBg(true)
                        .asCustom(sortPopup)
                        .show();

                break;
        }
    }

    private void loadData() {
        List<RpDraft> list;
        // Four cases: order 0 with a keyword uses queryDraftByPhoneNameDESC, and order 0 without
        // one uses getListDESC. Any other order with a keyword uses queryDraftByPhoneNameASC, and
        // without one uses getListASC.
        if (selectPosition == 0) {
            if (!MyStringUtils.isEmptyString(keyWords)) {
                list = rpDraftDao.queryDraftByPhoneNameDESC(uid, asstId, keyWords);
            } else {
                list = rpDraftDao.getListDESC(uid, asstId);

            }
        } else {
            if (!MyStringUtils.isEmptyString(keyWords)) {
                list = rpDraftDao.queryDraftByPhoneNameASC(uid, asstId, keyWords);
            } else {
                list = rpDraftDao.getListASC(uid, asstId);
            }
        }

        rpDraftAdapter.setNewInstance(list);
        // Reads the count after the swap, so an empty query result hides the list and shows the
        // noData view.
        if (rpDraftAdapter.getItemCount() > 0) {
            mBind.rlvRp.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvRp.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 手势长按删除确认框
     */
    private void showDeleteRpDraftDialog(RpDraft lastRpDraft) {
        // Closes a dialog left open by an earlier long press before building the new one, so
        // tipDialog2 always refers to the latest dialog.
        if (null != tipDialog2 && tipDialog2.isShowing()) {
            tipDialog2.dismiss();
        }

        String content = "您确定删除<u><font color= #9D2A32 ><b>" + lastRpDraft.getPatient_name()
                + " </b></font></u>的开方草稿吗？";

        tipDialog2 = new TipDialog2(this, "提示", content, "取消", "确定");
        tipDialog2.setOnTipListener(new TipDialog2.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog2.dismiss();
                //删除Rpdraft
                rpDraftDao.delete(lastRpDraft);

                loadData();

            }

            @Override
            public void onCancel() {
                tipDialog2.dismiss();
            }
        });
        tipDialog2.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for REQUEST_DRAFT whatever the resultCode, so backing out of the editor also
        // refreshes the list.
        if (requestCode == REQUEST_DRAFT) {
            loadData();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_rp_draft;
    }
}
