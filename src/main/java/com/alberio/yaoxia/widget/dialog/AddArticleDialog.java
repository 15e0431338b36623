/*
 * Shows a bottom dialog with three entries and a close icon. Taps on the entries become goLink,
 * goYc or goWk calls on an optional listener, and only the close icon dismisses the dialog here.
 * The click handlers are attached in initData, and the listener can be set at any time before a
 * tap.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogAddArticleBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class AddArticleDialog extends BaseDialog<DialogAddArticleBinding> implements View.OnClickListener {

    private AddArticleDialogListener addArticleDialogListener;

    public AddArticleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_article;
    }

    @Override
    public void initView() {
        // Anchored to the bottom of the screen, full width, with a height that fits the content.
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        // All four views share this dialog's onClick, which tells them apart by view id.
        mBind.llAddLj.setOnClickListener(this);
        mBind.llAddWk.setOnClickListener(this);
        mBind.llAddYc.setOnClickListener(this);
        mBind.imAddArticleClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs before the id switch, for every click.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.im_add_article_close:
                dismiss();
                break;
            case R.id.ll_add_lj:
                // Entry taps call the listener only when one is set, and this method does not
                // dismiss the dialog for them.
                if (addArticleDialogListener != null) {
                    addArticleDialogListener.goLink();
                }
                break;
            case R.id.ll_add_yc:
                if (addArticleDialogListener != null) {
                    addArticleDialogListener.goYc();
                }
                break;
            case R.id.ll_add_wk:
                if (addArticleDialogListener != null) {
                    addArticleDialogListener.goWk();
                }
                break;
            default:
                break;
        }
    }

    public void setAddArticleDialogListener(
            AddArticleDialogListener addArticleDialogListener) {
        this.addArticleDialogListener = addArticleDialogListener;
    }

    /**
     * Holds one callback per entry view, matched to the view by id in onClick.
     */
    public interface AddArticleDialogListener {
        void goWk();

        void goYc();

        void goLink();
    }

}
