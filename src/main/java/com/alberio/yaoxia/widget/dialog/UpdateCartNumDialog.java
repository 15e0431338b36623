/*
 * Shows a centred dialog for editing a cart item's quantity, seeded from the item passed to the
 * constructor. A text watcher keeps the typed value between 1 and 99, and the plus and minus
 * buttons rewrite the field and rely on that watcher to clamp the result. On confirm, a positive
 * quantity is sent as a PATCH when the item has a positive id, and the listener is told only after
 * the request succeeds. Items without a positive id skip the request and notify the listener at
 * once.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogUpdateCartNumBinding;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.HttpNetUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;
import com.alberio.yaoxia.widget.dialog.base.InputListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改购物车数量弹框
 */
public class UpdateCartNumDialog extends BaseDialog<DialogUpdateCartNumBinding> {

    /**
     * Optional callback; while it is null, confirming still sends the PATCH but nothing is told of
     * the new number.
     */
    private OnUpdateNumListener onUpdateNumListener;
    private  CartBean item;

    public UpdateCartNumDialog(Context context, CartBean item) {
        super(context);
        this.item = item;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        // Seeds the field with the item's current quantity, so initData depends on the item set in
        // the constructor.
        mBind.addMymethod.setText(item.getNum()+"");

        mBind.addMymethod.addTextChangedListener(new InputListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty or non-numeric field fails to parse, stays 0 and is replaced with "1",
                // so the field can never be left blank. For example, typing "150" becomes "99".
                String g_num_str = mBind.addMymethod.getText().toString().trim();
                int g_num = 0;
                try{
                    g_num = Integer.parseInt(g_num_str);
                }catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (g_num <= 0) {
                    // setText re-fires this watcher, but "1" and "99" are both in range, so the
                    // second pass changes nothing.
                    mBind.addMymethod.setText("1");
                    // Puts the cursor back at the end after the text is replaced.
                    mBind.addMymethod.setSelection(mBind.addMymethod.getText().toString().length());
                } else if (g_num > 99) {
                    mBind.addMymethod.setText("99");
                    mBind.addMymethod.setSelection(mBind.addMymethod.getText().toString().length());
                }
            }
        });

        mBind.rlGiveAdd.setOnClickListener(this);
        mBind.rlGiveMinus.setOnClickListener(this);
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.rl_give_add:
                //给他人赠送问答次数加一
                final String g_num_str1 = mBind.addMymethod.getText().toString().trim();
                int g_num1 = 0;
                try {
                    g_num1 = Integer.parseInt(g_num_str1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // There is no upper check here: 99 becomes 100, and the watcher then clamps the
                // field back to 99.
                g_num1++;
                mBind.addMymethod.setText("" + g_num1);
                break;
            case R.id.rl_give_minus:
                //给他人赠送问答次数减一
                String g_num_str2 = mBind.addMymethod.getText().toString().trim();
                int g_num2 = 0;
                try {
                    g_num2 = Integer.parseInt(g_num_str2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Going from 1 to 0 is allowed here, but the watcher immediately resets the field
                // to 1.
                if (--g_num2 < 0) g_num2 = 0;
                mBind.addMymethod.setText("" + g_num2);
                break;

            case R.id.yes:
                int num = 0;
                try {
                    num = Integer.parseInt(mBind.addMymethod.getText().toString().trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Still needed, because the watcher does not run when the text is unchanged and a
                // parse failure leaves num at 0.
                if (num <= 0) {
                    Tip.tipshort(mContext, "赠送问答次数不能小于1");
                    return;
                }


                //确定


                if(item.getId() > 0){
                    //更新购物车
                    String path = String.format(ApiConstant.PATCH_CART_ITEMS,item.getId()+"");
                    // Copy for the anonymous callback, which may only capture effectively final
                    // locals.
                    int finalNum = num;

                    Map<String, Object> map = new HashMap<>();
                    map.put("num",num);
                    // Sends the body {"num": num} to the item's own path. The dialog is not
                    // dismissed on either outcome.
                    HttpNetUtil.patch(path, map, new HttpNetUtil.ResultCallback() {
                        @Override
                        public void OnSuccess(String response) {
                            if (UpdateCartNumDialog.this.onUpdateNumListener != null) {
                                // The listener gets the confirmed number only after the server
                                // accepts it.
                                onUpdateNumListener.onConfirm(finalNum);
                            }
                        }

                        @Override
                        public void onFailure(String message, Throwable e) {
                            Tip.tipshort(mContext, message);
                        }
                    }, this);

                }else{

                    // With no positive id there is no request, so the listener is called right
                    // away.
                    if (this.onUpdateNumListener != null) {
                        onUpdateNumListener.onConfirm(num);
                    }
                }


                break;
        }
    }

    public void setOnUpdateNumListener(OnUpdateNumListener onUpdateNumListener) {
        this.onUpdateNumListener = onUpdateNumListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_cart_num;
    }


    /**
     * Receives the validated quantity, which is at least 1.
     */
    public interface OnUpdateNumListener {
        void onConfirm(int num);
    }
}
