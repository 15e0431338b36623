/*
 * Renders dosage parameters as a mix of three row kinds, fixed text, a tappable select label and
 * an editable input, chosen per item by its item type. Input rows write edits straight back into
 * the item's def through a TextWatcher. Each watcher is stored on the EditText so a later bind of
 * the same recycled view can detach it first. Select and input views are sized to their text width
 * plus 18dp, but only the first time a view is bound.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.ScreenUtil;

import java.util.List;

public class DosageAdapter extends BaseMultiItemQuickAdapter<AgreementRpDetail.ParamBean, BaseViewHolder> {
    /**
     * These values must match the item types the ParamBean items report, because the constructor
     * maps each one to its layout and convert dispatches on it.
     */
    public final static int TEXT = 0;
    public final static int SELECT = 1;
    public final static int INPUT = 2;

    public DosageAdapter(List<AgreementRpDetail.ParamBean> data) {
        super(data);
        //模版类型为文字显示
        addItemType(TEXT, R.layout.item_dosage_text);
        //模版类型为下拉选择
        addItemType(SELECT, R.layout.item_dosage_select);
        //模版类型为输入框
        addItemType(INPUT, R.layout.item_dosage_input);
        //添加子视图点击事件
        addChildClickViewIds(R.id.tv_dosage_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgreementRpDetail.ParamBean item) {
        switch (holder.getItemViewType()) {
            case TEXT:
                initTextHolder(holder, item);
                break;
            case SELECT:
                initSelectHolder(holder, item);
                break;
            case INPUT:
                initInputHolder(holder, item);
                break;
            default:
                break;
        }
    }

    private void initTextHolder(BaseViewHolder holder, AgreementRpDetail.ParamBean item) {
        TextView tv_name = holder.getView(R.id.tv_dosage_text);
        tv_name.setText(item.getDef());
    }

    private void initSelectHolder(BaseViewHolder holder, AgreementRpDetail.ParamBean item) {
        TextView tv_name = holder.getView(R.id.tv_dosage_select);
        tv_name.setText(item.getDef());
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tv_name.getLayoutParams();
        // The width of the current text in the view's paint, in pixels, becomes the base for
        // sizing the label.
        float paddingWidth = tv_name.getPaint().measureText(tv_name.getText().toString());

        // The plain tag marks that this view has been sized, so later binds of a recycled view
        // keep the first width, even for longer text.
        if (tv_name.getTag() == null) {
            lp.width = (int) paddingWidth + ScreenUtil.dip2px(getContext(), 18);
            tv_name.setLayoutParams(lp);
            tv_name.setTag(paddingWidth);
            Mlog.e("initSelectHolder================" + paddingWidth);
        }
    }

    private void initInputHolder(BaseViewHolder holder, AgreementRpDetail.ParamBean item) {
        EditText tv_name = holder.getView(R.id.tv_dosage_input);
        // This uses the keyed tag slot, separate from the plain tag used as the sizing marker, so
        // the two do not overwrite each other.
        Object oldWatcher = tv_name.getTag(R.id.tv_dosage_input);
        // The old watcher must be removed before setText. Otherwise, filling a recycled view with
        // this item's def would fire the previous item's watcher and overwrite that item's def.
        if (oldWatcher instanceof TextWatcher) {
            tv_name.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        tv_name.setText(item.getDef());
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tv_name.getLayoutParams();
        float paddingWidth = tv_name.getPaint().measureText(tv_name.getText().toString());

        if (tv_name.getTag() == null) {
            lp.width = (int) paddingWidth + ScreenUtil.dip2px(getContext(), 18);
            tv_name.setLayoutParams(lp);
            tv_name.setTag(paddingWidth);
            Mlog.e("initInputHolder================" + paddingWidth);
        }

        // Only the type string "int" gets a numeric keyboard, and any other value, null included,
        // gets plain text input.
        if ("int".equals(item.getType())) {
            Mlog.e("initInputHolder================");
            tv_name.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv_name.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            tv_name.setInputType(InputType.TYPE_CLASS_TEXT);
            tv_name.setRawInputType(InputType.TYPE_CLASS_TEXT);
        }

        // A new watcher is made per bind so it captures this bind's item, and each edit is copied
        // into item.def as the user types.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setDef(editable.toString());
            }
        };
        tv_name.addTextChangedListener(watcher);
        // Storing the watcher here lets the next bind of this view find and remove it.
        tv_name.setTag(R.id.tv_dosage_input, watcher);
    }

}
