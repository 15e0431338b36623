/*
 * Lets the user set two day counts, a revisit interval (visit) and a follow-up interval (follow),
 * and returns them to the caller. Both start from intent extras, defaulting to 7 and 4, and are
 * shown through setVisit and setFollow, where 0 means not set and clears the field. A text watcher
 * on each field keeps a typed value within 1..MAXDAY, and the minus and plus buttons step the
 * value read back from that field. Views and the click handler are bound by xUtils annotations;
 * eduit returns both counts with RESULT_OK, and cancel closes without setting a result.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LastInputEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SelectFollowAndVisitActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {

    @ViewInject(R.id.visit_day)
    LastInputEditText visit_day;
    @ViewInject(R.id.follow_day)
    LastInputEditText follow_day;
    @ViewInject(R.id.visit_day_hint)
    TextView visit_day_hint;
    @ViewInject(R.id.follow_day_hint)
    TextView follow_day_hint;
    /**
     * Launching intent, kept only to read the starting counts.
     */
    Intent it;

    private int follow = 4;
    private int visit = 7;
    /**
     * Upper bound for both counts, applied by the watchers and by the plus buttons.
     */
    private final int MAXDAY = 99;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_selectfollowvisit_layout;
    }

    @Override
    public void initActivity() {
        it = getIntent();
        follow = it.getIntExtra("follow", 4);
        visit = it.getIntExtra("visit", 7);
        Mlog.e("follow====" + follow, "visit===" + visit);
        // The fields are filled before the watchers are added, so the starting values do not pass
        // through them.
        setFollow(follow);
        setVisit(visit);
        visit_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable cs) {
                String vs = visit_day.getText().toString().trim();
                int d = CommonUtil.convertInt(vs);
                if (MyStringUtils.isEmptyString(vs)) {
                    visit_day_hint.setText("不设置");
                    return;
                }
                if (d <= 0) {
                    visit_day.setText("");
                    visit_day_hint.setText("不设置");
                    return;
                }
                if (d > MAXDAY) visit_day.setText("" + MAXDAY);
                visit_day_hint.setText("天后");
                // Keep the cursor at the end after the text is rewritten.
                visit_day.setSelection(visit_day.getText().toString().length());

            }
        });
        follow_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
            }

            // Same rules as the visit watcher, applied to the follow field.
            @Override
            public void afterTextChanged(Editable cs) {
                String ddtd = follow_day.getText().toString().trim();
                int d = CommonUtil.convertInt(ddtd);
                if (MyStringUtils.isEmptyString(ddtd)) {
                    follow_day_hint.setText("不设置");
                    return;
                }
                if (d <= 0) {
                    follow_day.setText("");
                    follow_day_hint.setText("不设置");
                    return;
                }
                if (d > MAXDAY) follow_day.setText("" + MAXDAY);
                follow_day_hint.setText("天后");
                follow_day.setSelection(follow_day.getText().toString().length());
            }
        });
    }

    @Event({R.id.minit_img, R.id.add_img, R.id.follow_minit_img, R.id.follow_add_img,
            R.id.visit_day_hint, R.id.follow_day_hint, R.id.cancel, R.id.eduit})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.minit_img:
                // The count is read back from the field so that typed values and button steps stay
                // in step; stepping from 1 down to 0 clears the field and shows the not-set hint.
                visit = CommonUtil.convertInt(visit_day.getText().toString());
                if (visit > 0) {
                    visit--;
                    setVisit(visit);
                } else Tip.tipshort(this, "当前已设置不复诊！");
                break;
            case R.id.add_img:
                visit = CommonUtil.convertInt(visit_day.getText().toString());
                if (visit < MAXDAY) {
                    visit++;
                    setVisit(visit);
                } else Tip.tipshort(this, "当前设置复诊天数已达最大值！");
                break;
            case R.id.follow_minit_img:
                follow = CommonUtil.convertInt(follow_day.getText().toString());
                if (follow > 0) {
                    follow--;
                    setFollow(follow);
                } else Tip.tipshort(this, "当前已设置不随访！");
                break;
            case R.id.follow_add_img:
                follow = CommonUtil.convertInt(follow_day.getText().toString());
                if (follow < MAXDAY) {
                    follow++;
                    setFollow(follow);
                } else Tip.tipshort(this, "当前设置随访天数已达最大值！");
                break;
            // Tapping a hint focuses its field and opens the keyboard for it.
            case R.id.visit_day_hint:
                visit_day.requestFocus();
                KeyboardUtils.openKeybord(visit_day, this);
                break;
            case R.id.follow_day_hint:
                follow_day.requestFocus();
                KeyboardUtils.openKeybord(follow_day, this);
                break;
            case R.id.eduit:
                // Both counts are read again from the fields at confirm, so values typed without
                // the buttons are the ones returned.
                visit = CommonUtil.convertInt(visit_day.getText().toString().trim());
                follow = CommonUtil.convertInt(follow_day.getText().toString().trim());
                Intent fvit = new Intent(SelectFollowAndVisitActivity.this, DianziActivity2.class);
                fvit.putExtra("visit", visit);
                fvit.putExtra("follow", follow);
                setResult(RESULT_OK, fvit);
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * A positive d shows the number with the "天后" hint, and 0 or less clears the field and shows
     * "不设置"; the setText call also runs the field's watcher once one is attached.
     */
    public void setFollow(int d) {
        if (d > 0) {
            follow_day.setText("" + d);
            follow_day_hint.setText("天后");
        } else {
            follow_day.setText("");
            follow_day_hint.setText("不设置");
        }
    }

    /**
     * Same display rules as setFollow, applied to the visit field.
     */
    public void setVisit(int d) {
        if (d > 0) {
            visit_day.setText("" + d);
            visit_day_hint.setText("天后");
        } else {
            visit_day.setText("");
            visit_day_hint.setText("不设置");
        }
    }

    /**
     * Changes to pointer capture are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
