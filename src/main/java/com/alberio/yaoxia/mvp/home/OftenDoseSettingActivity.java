/*
 * Manages the user's frequently used herb doses, in grams, and a switch controlling whether they
 * are shown while drugs are edited. The uid and stored switch state come from the App's cached
 * user info, and the dose list comes from the presenter. Adding and editing share one
 * CommonDoseDialog, with the oftenDose field choosing between them: null adds, non-null updates
 * that entry. After any add, update or delete succeeds the list is fetched again, and only switch
 * changes made by hand are sent to the server.
 */
package com.alberio.yaoxia.mvp.home;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityOftenDoseSettingBinding;
import com.alberio.yaoxia.mvp.home.adapter.MyOftenDoseAdapter;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.home.presenter.OftenDoseSettingPresenter;
import com.alberio.yaoxia.mvp.home.view.IOftenDoseSettingView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.CommonDoseDialog;
import com.alberio.yaoxia.widget.dialog.SampleDialog;

import java.util.List;

public class OftenDoseSettingActivity extends BaseActivity<IOftenDoseSettingView, OftenDoseSettingPresenter> implements IOftenDoseSettingView, View.OnClickListener {
	private static final int REQUEST_COMMON_DRUG = 1001;
	private ActivityOftenDoseSettingBinding mBind;
	private MyOftenDoseAdapter commonDoseAdapter;
	/**
	 * The entry being edited; it is set by an edit tap and cleared by the add button, and the
	 * dialog's confirm reads it.
	 */
	private MyOftenDose oftenDose;
	private int uid;
	private CommonDoseDialog commonDoseDialog;
	private SampleDialog sampleDialog;

	@Override
	public OftenDoseSettingPresenter initPresenter() {
		return new OftenDoseSettingPresenter();
	}

	@Override
	public void initActivity() {
		// Order matters: initComponent creates the binding and adapter, initEvent attaches
		// listeners to them, and initData sets the switch and loads the list.
		initComponent();
		initEvent();
		initData();
	}

	private void initComponent() {
		// Read from the cached user info and sent with every presenter call.
		uid = App.getInstance().getUserInfo(this).getUid();
		mBind = DataBindingUtil.setContentView(this, getLayoutResID());
		commonDoseAdapter = new MyOftenDoseAdapter(R.layout.item_often_dose, null);
		mBind.rlvDrug.setLayoutManager(new LinearLayoutManager(this));
		mBind.rlvDrug.setAdapter(commonDoseAdapter);
	}

	private void initEvent() {
		commonDoseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				MyOftenDose myOftenDose = commonDoseAdapter.getItem(position);
				switch (view.getId()) {
					case R.id.ll_edit:
						oftenDose = myOftenDose;
						showCommonDoseDialog();
						break;
					case R.id.im_delete:
						presenter.delOftenDrugDose(uid, myOftenDose.getId());
						break;
				}
			}
		});
		mBind.llLookSample.setOnClickListener(this);
		mBind.tvSave.setOnClickListener(this);
		mBind.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBind.llContent.setVisibility(View.VISIBLE);
					mBind.tvOpen.setSelected(true);
					mBind.tvOpen.setText("开");
				} else {
					mBind.llContent.setVisibility(View.GONE);
					mBind.tvOpen.setSelected(false);
					mBind.tvOpen.setText("关");
				}
				// The isPressed check stops programmatic changes, such as the one in initData,
				// from reaching the server, while the visibility and label above still update.
				if (!buttonView.isPressed()) {
					return;
				}
				presenter.updOftenDrugDose(uid, isChecked ? 1 : 0);
			}
		});
	}

	private void initData() {
		int enableDrugDose = App.getInstance().getUserInfo(this).getEnableDrugDose();
		// The listener is already attached at this point, so the content area's visibility matches
		// the stored flag, which counts as on only when it is 1.
		mBind.swOpen.setChecked(enableDrugDose == 1);
		//获取常用剂量列表
		presenter.getMyOftenDrugDoseList(uid, true);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_save:
				// Adding needs the switch on and fewer than 10 entries; for example, with 10
				// entries the tip is shown and no dialog opens.
				if (!mBind.swOpen.isChecked()) {
					Tip.tipshort(this, "请先开启编辑药材页面展示常用剂量");
					return;
				}
				if (commonDoseAdapter.getData().size() >= 10) {
					Tip.tipshort(this, "最多编辑10个常用剂量");
					return;
				}
				oftenDose = null;
				showCommonDoseDialog();
				break;
			case R.id.ll_look_sample:
				showSampleDialog();
				break;
		}
	}

	private void showSampleDialog() {
		// Any dialog still showing is dismissed before a new one is created, so only one is
		// visible.
		if (sampleDialog != null && sampleDialog.isShowing()) {
			sampleDialog.dismiss();
		}
		sampleDialog = new SampleDialog(this, R.drawable.ic_common_dose_sample);
		sampleDialog.show();
	}

	private void showCommonDoseDialog() {
		if (commonDoseDialog != null && commonDoseDialog.isShowing()) {
			commonDoseDialog.dismiss();
		}
		// Editing pre-fills the gram value as text; adding starts empty.
		commonDoseDialog = new CommonDoseDialog(this, oftenDose != null ? oftenDose.getGram() + "" : "");
		commonDoseDialog.setOnOftenDoseDialogListener(new CommonDoseDialog.OnOftenDoseDialogListener() {
			@Override
			public void onConfirm(String content) {
				commonDoseDialog.dismiss();
				if (oftenDose == null) { //添加
					// The unit is always passed as 克, both here and on update.
					presenter.addOftenDrugDose(uid, content, "克");
				} else { //修改
					presenter.upOftenDrugDose(uid, content, oftenDose.getId(), "克");
				}
			}
		});
		commonDoseDialog.show();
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
	public void getOftenDrugDoseListSuccess(List<MyOftenDose> myOftenDoses) {
		commonDoseAdapter.setNewInstance(myOftenDoses);
		// The list or the no-data text is shown depending on whether the new list has any items.
		if (commonDoseAdapter.getItemCount() > 0) {
			mBind.rlvDrug.setVisibility(View.VISIBLE);
			mBind.tvNoData.setVisibility(View.GONE);
		} else {
			mBind.rlvDrug.setVisibility(View.GONE);
			mBind.tvNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void getOftenDrugDoseListFail(String msg) {
		// A failed load keeps whatever rows are already shown and only recomputes which view is
		// visible.
		if (commonDoseAdapter.getItemCount() > 0) {
			mBind.rlvDrug.setVisibility(View.VISIBLE);
			mBind.tvNoData.setVisibility(View.GONE);
		} else {
			mBind.rlvDrug.setVisibility(View.GONE);
			mBind.tvNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void addOftenDrugDoseSuccess(String msg) {
		Tip.tipshort(this, msg);
		// The list is fetched again so the screen reflects the server's data after the change.
		presenter.getMyOftenDrugDoseList(uid, false);
	}

	@Override
	public void addOftenDrugDoseFail(String msg) {
		Tip.tipshort(this, msg);
	}

	@Override
	public void upOftenDrugDoseSuccess(String msg) {
		Tip.tipshort(this, msg);
		presenter.getMyOftenDrugDoseList(uid, false);
	}

	@Override
	public void upOftenDrugDoseFail(String msg) {
		Tip.tipshort(this, msg);
	}

	@Override
	public void delOftenDrugDoseSuccess(String msg) {
		Tip.tipshort(this, msg);
		presenter.getMyOftenDrugDoseList(uid, false);
	}

	@Override
	public void delOftenDrugDoseFail(String msg) {
		Tip.tipshort(this, msg);
	}

	@Override
	public void updOftenDrugDoseSuccess(String msg) {
		// RESULT_OK tells the caller the switch setting was changed on the server.
		setResult(RESULT_OK);
		Tip.tipshort(this, msg);
	}

	@Override
	public void updOftenDrugDoseFail(String msg) {
		Tip.tipshort(this, msg);
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_often_dose_setting;
	}
}
