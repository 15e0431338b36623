/*
 * Lets the user choose between using an existing form and creating a new one, then hands off to
 * the matching screen. Tapping a row swaps the two checkbox drawables and records the choice in
 * isSelect. Confirm starts the chosen screen and finishes this one, while cancel just finishes it.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.home.form.NewEditFormActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SelectFormActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {

    @ViewInject(R.id.checkbox)
    ImageView checkbox;
    @ViewInject(R.id.checkbox1)
    ImageView checkbox1;

    // 0 选择已有问诊单  1 选择新建
    int isSelect = 0;
    @Override
    public int getLayoutResID() {
        return R.layout.select_from_dilog;
    }

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        getIntent();
    }

    @Event({R.id.item, R.id.item1, R.id.cancel, R.id.comit})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.item:
                //选择新建问诊单
                checkbox.setBackgroundResource(R.drawable.yxzchekbox);
                checkbox1.setBackgroundResource(R.drawable.check_wxz);
                isSelect = 1;
                break;
            // Picking the existing-form row swaps the check drawables back and resets isSelect to
            // 0.
            case R.id.item1:
                checkbox1.setBackgroundResource(R.drawable.yxzchekbox);
                checkbox.setBackgroundResource(R.drawable.check_wxz);
                isSelect = 0;
                break;
            case R.id.cancel:
                finish();
                break;
            // Acts on isSelect as it stands; if no row was tapped it is still 0, so the
            // existing-form path runs. Both paths finish this screen after starting the next one
            // and set no result, so the caller sees a cancelled result.
            case R.id.comit:
                if(isSelect == 0){
                    Intent intent = new Intent(this,ChatFromDlogActivity.class);
                    // The existing-form path passes form_chat as 0 to the chat form screen.
                    intent.putExtra("form_chat",0);
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent = new Intent(this,NewEditFormActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
