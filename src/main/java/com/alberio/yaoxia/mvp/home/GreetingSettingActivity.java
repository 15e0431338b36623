/*
 * Lets the doctor view and switch on or off a welcome greeting. The text field and switch are
 * filled from the WelcomeBean in the intent before the switch listener is attached, so filling
 * them sends no request. Each later toggle is sent to the presenter at once with uid, while text
 * editing happens in UpdateGreetingActivity, whose returned content is written into the field. A
 * successful active-state update or a returned edit sets RESULT_OK so the caller can tell
 * something changed.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityGreetingSettingBinding;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.presenter.GreetingSettingPresenter;
import com.alberio.yaoxia.mvp.home.view.GreetingSettingView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

/**
 * 欢迎语设置
 */
public class GreetingSettingActivity extends BaseActivity<GreetingSettingView, GreetingSettingPresenter> implements GreetingSettingView, View.OnClickListener {
	/**
	 * Request code used to open UpdateGreetingActivity and to recognise its result.
	 */
	private static final int REQUEST_UPDATE = 1001;
	private ActivityGreetingSettingBinding mBind;
	/**
	 * Taken from the intent with 0 as default and sent with every switch update.
	 */
	private int uid = 0;
	private UserInfoEntity.WelcomeBean welcome;
	private int is_out_line;

	@Override
	public GreetingSettingPresenter initPresenter() {
		return new GreetingSettingPresenter();
	}

	@Override
	public void initActivity() {
		mBind = DataBindingUtil.setContentView(this, getLayoutResID());
		uid = getIntent().getIntExtra("uid", 0);
		// The welcome extra must be present, because its getters are called on the following
		// lines.
		welcome = (UserInfoEntity.WelcomeBean) getIntent().getSerializableExtra("welcome");
		mBind.edGreeting.setText(MyStringUtils.isEmptyString(welcome.getTxt()) ? "" : welcome.getTxt());
		// An active value of 1 means on; any other value shows the switch as off.
		mBind.swichIsLine.setChecked(welcome.getActive() == 1 ? true : false);
		mBind.tvOpen.setSelected(welcome.getActive() == 1 ? true : false);
		mBind.tvOpen.setText(welcome.getActive() == 1 ? "开" : "关");
		mBind.swichIsLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// is_out_line follows the switch, 1 for on and 0 for off, and is sent immediately
				// below.
				if (isChecked) {
					mBind.tvOpen.setText("开");
					mBind.tvOpen.setTextColor(Color.parseColor("#9D2A32"));
					is_out_line = 1;//表示开
				} else {
					mBind.tvOpen.setText("关");
					mBind.tvOpen.setTextColor(Color.parseColor("#999999"));
					is_out_line = 0;//表示关
				}
				presenter.updDoctorSettingWelcomeActive(uid, is_out_line);

			}
		});
		mBind.tvUpdateGreeting.setOnClickListener(this);
		mBind.back.setOnClickListener(this);
	}

	@Override
	public void updWelcomeTextSuccess() {

	}

	@Override
	public void updWelcomeTextFail(String msg) {

	}

	@Override
	public void updWelcomeSuccess() {
		// The result is set, but the screen stays open so the doctor can keep editing.
		setResult(RESULT_OK);
		Tip.tiplong(this, "修改成功");
	}

	@Override
	public void updWelcomeFail(String msg) {
		Tip.tiplong(this, msg);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Only the content extra is read from the editor's result.
			if (requestCode == REQUEST_UPDATE && data != null) {
				String stringExtra = data.getStringExtra("content");
				mBind.edGreeting.setText(stringExtra);
				// Only the field is updated; welcome keeps the text originally passed in, and the
				// editor is opened with the field's text.
				setResult(RESULT_OK);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_update_greeting:
				Intent intent = new Intent(GreetingSettingActivity.this, UpdateGreetingActivity.class);
				// The current field text is passed, so the editor starts from the latest saved
				// content.
				intent.putExtra("content", mBind.edGreeting.getText().toString());
				startActivityForResult(intent, REQUEST_UPDATE);
				break;
			case R.id.back:
				finish();
				break;
		}
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_greeting_setting;
	}


}
