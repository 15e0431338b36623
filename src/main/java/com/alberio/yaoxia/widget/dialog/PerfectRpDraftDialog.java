/*
 * Shows the prescription drafts that still need completing and lets the user open one or close the
 * prompt, optionally choosing not to be reminded again. The drafts come from the constructor and
 * are shown in rlvDraft. Tapping a draft or the close icon reports to
 * OnClickPerfectRpDraftListener together with a flag derived from the imRemember toggle. Neither
 * path calls dismiss here, so closing is left to the listener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogPerfectRpDraftBinding;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.mvp.kaifang.adapter.PerfectRpDraftAdapter;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

public class PerfectRpDraftDialog extends BaseDialog<DialogPerfectRpDraftBinding> {

    private PerfectRpDraftAdapter draftAdapter;
    /**
     * Held until initData, which hands this list to the adapter.
     */
    private List<RpDraft> rpDrafts;

    private OnClickPerfectRpDraftListener onClickPerfectRpDraftListener;

    public PerfectRpDraftDialog(Context context, List<RpDraft> rpDrafts) {
        super(context);
        this.rpDrafts = rpDrafts;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_perfect_rp_draft;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Turns off back-key cancel, so the dialog closes only through code.
        setCancelable(false);
    }

    @Override
    public void initData() {
        draftAdapter = new PerfectRpDraftAdapter(R.layout.item_perfect_rp_draft, rpDrafts);
        mBind.rlvDraft.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvDraft.setAdapter(draftAdapter);

        mBind.imClose.setOnClickListener(this);
        mBind.llRemember.setOnClickListener(this);

        draftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(onClickPerfectRpDraftListener != null) {
                    // The flag is the inverse of imRemember's selected state. With the toggle
                    // untouched (not selected) the listener gets true; after one tap on llRemember
                    // it gets false.
                    onClickPerfectRpDraftListener.onSelectDraft(draftAdapter.getItem(position), !mBind.imRemember.isSelected());
                }
            }
        });

        // The HTML markup underlines, bolds and colours the trailing phrase in the title.
        mBind.tvDraftTitle.setText(Html.fromHtml("您的处方草稿中存在待完善处方, 点击列表中<u><font color= #9D2A32 ><b>患者信息进行完善</b></font></u>"));
        Spanned rememberTip = Html.fromHtml("不再提醒，勾选后，下次不会再提醒<font color=" + "#9D2A32" + ">此内容，</font>每次进入页面后需要<font color=" + "#9D2A32" + ">重新填写。</font>");
        mBind.tvRememberTip.setText(rememberTip);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        if (id == R.id.im_close) {
            if(onClickPerfectRpDraftListener != null) {
                // Passes the same inverted flag as a draft tap, and the dialog stays open here.
                onClickPerfectRpDraftListener.onCancel(!mBind.imRemember.isSelected());
            }
        } else if (id == R.id.ll_remember) {
            // Each tap flips the selection state that both callbacks read.
            mBind.imRemember.setSelected(!mBind.imRemember.isSelected());
        }
    }

    public OnClickPerfectRpDraftListener getOnClickPerfectRpDraftListener() {
        return onClickPerfectRpDraftListener;
    }

    public void setOnClickPerfectRpDraftListener(OnClickPerfectRpDraftListener onClickPerfectRpDraftListener) {
        this.onClickPerfectRpDraftListener = onClickPerfectRpDraftListener;
    }

    public interface OnClickPerfectRpDraftListener {
        // 取消点击
        void onCancel(boolean isRemembered);
        // 选择某一项
        void onSelectDraft(RpDraft rpDraft, boolean isRemembered);
    }
}
