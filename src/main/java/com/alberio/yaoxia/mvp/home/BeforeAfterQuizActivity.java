/*
 * Shows and edits a doctor's paid-question setting: an on/off switch plus price, question count
 * and validity in days. Values come first from the BAQuiz passed in the launching intent and are
 * shown through getQuestionQaSettingSuccess. The switch listener keeps the panel visibility and
 * label in step. Only a switch tap the user makes sends the whole setting to the presenter. Price,
 * count and validity are each edited on a separate screen, and onActivityResult copies the
 * returned value into this activity's fields.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityBeforeAfterQuizBinding;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.presenter.BeforeAfterQuizPresenter;
import com.alberio.yaoxia.mvp.home.view.BeforeAfterAQuizView;
import com.alberio.yaoxia.utils.Tip;

public class BeforeAfterQuizActivity extends BaseActivity<BeforeAfterAQuizView,BeforeAfterQuizPresenter> implements BeforeAfterAQuizView, View.OnClickListener {

    private ActivityBeforeAfterQuizBinding mBind;

    /**
     * The cost, number, expired and isOpenQa fields are shared by the switch listener,
     * onActivityResult and the presenter callbacks. The initial values are what is shown when no
     * BAQuiz is passed in.
     */
    private int uid;
    private BAQuiz baQuiz;
    private int cost=0;
    private int number=5;
    private int expired=7;
    private int isOpenQa=1;

    private static final int REQUEST_QA_COST=1001;
    private static final int REQUEST_QA_NUMBER=1002;
    private static final int REQUEST_QA_EXPIRED=1003;

    @Override
    public BeforeAfterQuizPresenter initPresenter() {
        return new BeforeAfterQuizPresenter();
    }

    @Override
    public void initActivity() {
        mBind= DataBindingUtil.setContentView(this,getLayoutResID());
        uid= App.getInstance().getUserInfo(this).getUid();
        // May be null, in which case getQuestionQaSettingSuccess keeps the field defaults.
        baQuiz= (BAQuiz) getIntent().getSerializableExtra("baQuiz");
        initListener();
        mBind.tvOpenHint.setText(Html.fromHtml("开启后患者可以<font color=#9D2A32>单独购买</font>，使用提问次数向您进行咨询"));
        mBind.tvServiceHint.setText(Html.fromHtml("1.患者在购买提问后，可以在诊前、诊后使用提问次数<font color=#9D2A32>以文字、图片形式</font>进行提问。 <br>" +
                "2.患者提问次数用完后订单自动结束。"));
        getQuestionQaSettingSuccess(baQuiz);
        // Reports OK to the caller from the start, so it gets RESULT_OK even if the user leaves
        // without changing anything.
        setResult(RESULT_OK);
    }

    private void initListener() {
        mBind.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs for setChecked calls from code as well as for taps, so the panel and label
                // follow the switch either way.
                if (isChecked){
                    isOpenQa=1;
                    mBind.llQa.setVisibility(View.VISIBLE);
                    mBind.tvOpen.setText("已开启");
                    mBind.tvOpen.setSelected(true);
                }else{
                    isOpenQa=0;
                    mBind.llQa.setVisibility(View.GONE);
                    mBind.tvOpen.setText("已关闭");
                    mBind.tvOpen.setSelected(false);
                }
                // setChecked from getQuestionQaSettingSuccess or getQuestionQaSettingFail leaves
                // the button unpressed. It stops here, so only a real tap sends a request.
                if (!buttonView.isPressed()){
                    return;
                }

                // Sends the current count, validity and price together with the new on/off state.
                // Values changed earlier on the sub-screens are included here.
                presenter.questionQaSetting(uid,isOpenQa,number,expired,cost);
            }
        });
        mBind.rlQaCost.setOnClickListener(this);
        mBind.rlQaNumber.setOnClickListener(this);
        mBind.rlQaExpired.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row starts its sub-screen with the current value so that screen can preselect it.
        // The request code decides which field onActivityResult updates.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.rl_qa_cost:
                intent.setClass(this,QACostSettingActivity.class);
                intent.putExtra("cost",cost);
                startActivityForResult(intent,REQUEST_QA_COST);
                break;
            case R.id.rl_qa_number:
                intent.setClass(this,QANumberSettingActivity.class);
                intent.putExtra("number",number);
                startActivityForResult(intent,REQUEST_QA_NUMBER);
                break;
            case R.id.rl_qa_expired:
                intent.setClass(this,QAExpiredSettingActivity.class);
                intent.putExtra("expired",expired);
                startActivityForResult(intent,REQUEST_QA_EXPIRED);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen changes nothing. A missing extra reads as 0.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_QA_COST:
                    setResult(RESULT_OK);
                    cost=data.getIntExtra("cost",0);
                    // A price of 0 is shown with the free label instead of a price.
                    if (cost==0){
                        mBind.tvQaCost.setText("免费");
                    }else {
                        mBind.tvQaCost.setText(cost+"元");
                    }
                    break;
                case REQUEST_QA_NUMBER:
                    setResult(RESULT_OK);
                    number=data.getIntExtra("number",0);
                    mBind.tvQaNumber.setText(number+"条");
                    break;
                case REQUEST_QA_EXPIRED:
                    setResult(RESULT_OK);
                    expired=data.getIntExtra("expired",0);
                    // The value -2 is shown with the permanent label instead of a day count. For
                    // example, 30 shows as "30天".
                    if (expired==-2){
                        mBind.tvQaExpired.setText("永久期");
                    }else{
                        mBind.tvQaExpired.setText(expired+"天");
                    }
                    break;
            }
        }
    }

    @Override
    public void questionSettingSuccess(String msg) {
        setResult(RESULT_OK);
        Tip.tipshort(this,msg);
    }

    @Override
    public void getQuestionQaSettingSuccess(BAQuiz baQuiz) {
        // With a null argument the current field values are shown unchanged.
        if (baQuiz!=null){
            expired=baQuiz.getQaExpireDay();
            cost=baQuiz.getQaPrice();
            number=baQuiz.getQaNum();
            isOpenQa=baQuiz.isSetQa();
        }
        // This fires the switch listener without a press, so no save request follows.
        mBind.swOpen.setChecked(isOpenQa==1);
        if (isOpenQa==1){
            mBind.llQa.setVisibility(View.VISIBLE);
            mBind.tvOpen.setText("已开启");
            mBind.tvOpen.setSelected(true);
        }else{
            mBind.llQa.setVisibility(View.GONE);
            mBind.tvOpen.setText("已关闭");
            mBind.tvOpen.setSelected(false);
        }
        if (expired==-2){
            mBind.tvQaExpired.setText("永久期");
        }else{
            mBind.tvQaExpired.setText(expired+"天");
        }
        mBind.tvQaNumber.setText(number+"条");
        mBind.tvQaCost.setText(cost+"元");
    }

    @Override
    public void getQuestionQaSettingFail(String msg) {
        // Shows the values already held in the fields again. The switch listener then sets the
        // panel visibility from isOpenQa.
        mBind.swOpen.setChecked(isOpenQa==1);
        mBind.tvQaExpired.setText(expired+"天");
        mBind.tvQaNumber.setText(number+"条");
        mBind.tvQaCost.setText(cost+"元");
    }

    @Override
    public void questionSettingFail(String msg) {
        Tip.tipshort(this,msg);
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
    public int getLayoutResID() {
        return R.layout.activity_before_after_quiz;
    }
}
