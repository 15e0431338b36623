/*
 * Edits two day counts, follow and visit, each kept between 0 and MAXDAY by the buttons, starting
 * from the values passed in the intent. Each plus or minus button changes one counter by one and
 * refreshes its label, where 0 reads as not set and a positive value reads as that many days
 * later. When a counter is already at a limit, a tip is shown instead of a change. Confirm returns
 * both counts as the "visit" and "follow" extras with RESULT_OK, while back finishes without
 * setting a result.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityFollowVisitBinding;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.utils.Tip;

public class FollowVisitActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private ActivityFollowVisitBinding mBind;
    /**
     * The starting values come from the intent without range checks, and the buttons only stop a
     * value from moving further past a bound. For example, a passed-in 40 cannot go up but steps
     * down to 39.
     */
    private int follow = 0;
    private int visit = 0;
    private final int MAXDAY = 30;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        follow = getIntent().getIntExtra("follow", 0);
        visit = getIntent().getIntExtra("visit", 0);
        setFollow(follow);
        setVisit(visit);

        mBind.tvConfirm.setOnClickListener(this);
        mBind.back.setOnClickListener(this);
        mBind.addImg.setOnClickListener(this);
        mBind.minitImg.setOnClickListener(this);
        mBind.followAddImg.setOnClickListener(this);
        mBind.followMinitImg.setOnClickListener(this);
    }


    public void setFollow(int day) {
        // Zero and negative values show the not-set text, while 3, for example, shows "3天后".
        if (day > 0) {
            mBind.followDay.setText(day + "天后");
        } else {
            mBind.followDay.setText("不设置");
        }
    }

    public void setVisit(int day) {
        if (day > 0) {
            mBind.visitDay.setText(day + "天后");
        } else {
            mBind.visitDay.setText("不设置");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_img:
                // At MAXDAY, which is 30, another tap only shows the tip and the value stays at
                // 30.
                if (visit < MAXDAY) {
                    visit++;
                    setVisit(visit);
                } else {
                    Tip.tipshort(FollowVisitActivity.this, "当前设置复诊天数已达最大值！");
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.follow_add_img:
                if (follow < MAXDAY) {
                    follow++;
                    setFollow(follow);
                } else {
                    Tip.tipshort(FollowVisitActivity.this, "当前设置随访天数已达最大值！");
                }
                break;
            case R.id.follow_minit_img:
                if (follow > 0) {
                    follow--;
                    setFollow(follow);
                } else {
                    Tip.tipshort(FollowVisitActivity.this, "当前已设置不随访！");
                }
                break;
            case R.id.minit_img:
                // At 0, another tap only shows the tip saying no revisit is set.
                if (visit > 0) {
                    visit--;
                    setVisit(visit);
                } else {
                    Tip.tipshort(FollowVisitActivity.this, "当前已设置不复诊！");
                }
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent(FollowVisitActivity.this, DianziActivity2.class);
                intent.putExtra("visit", visit);
                intent.putExtra("follow", follow);
                // Both counts are returned with RESULT_OK whether or not they changed.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_follow_visit;
    }
}
