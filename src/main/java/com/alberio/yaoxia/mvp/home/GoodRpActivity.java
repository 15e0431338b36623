/*
 * Shows a two-pane picker of agreement prescriptions: a category list on the left and a paged
 * prescription list on the right. Startup asks the presenter for categories only, and the first
 * prescription page is requested once they arrive, for the category passed in or else the first
 * one. Each list request reads the selected id from the category adapter, while pageno and flag
 * track paging so a failed load-more can be undone. A row's use button either opens ChoseActivity
 * directly or fetches the prescription detail and routes on its editable flag and on whether a
 * patient was passed in. Any screen started with REQUEST_CHOSE that returns RESULT_OK closes this
 * one too.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityGoodRpBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.home.adapter.GoodRpAdapter;
import com.alberio.yaoxia.mvp.home.adapter.GoodRpClassifyAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.mvp.home.entity.GoodRpClassify;
import com.alberio.yaoxia.mvp.home.presenter.GoodRpPresenter;
import com.alberio.yaoxia.mvp.home.view.IGoodRpView;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

/**
 * 好方子选择
 */
public class GoodRpActivity extends BaseActivity<IGoodRpView, GoodRpPresenter> implements IGoodRpView {
	/**
	 * Single request code for every screen started from here; onActivityResult closes this
	 * activity when any of them returns RESULT_OK.
	 */
	private static final int REQUEST_CHOSE = 1001;
	private ActivityGoodRpBinding mBind;
	private IncrPatient incrPatient;
	private GoodRpClassifyAdapter classifyAdapter;
	private GoodRpAdapter goodRpAdapter;
	/**
	 * Page numbers start at 1 with 50 rows per page; flag tells getAgreementRpFail whether the
	 * failed request was a load-more whose page increment must be undone.
	 */
	int pageno = 1;
	int pagesize = 50;
	int flag = 0; //0:刷新 1:加载更多
	/**
	 * cateId preselects a category when non-zero; agreementId is overwritten by each tapped row;
	 * isEdit 0 together with no patient sends a tap straight to ChoseActivity.
	 */
	private int cateId, agreementId, isEdit;

	@Override
	public GoodRpPresenter initPresenter() {
		return new GoodRpPresenter();
	}

	@Override
	public void initActivity() {
		mBind = DataBindingUtil.setContentView(this, getLayoutResID());
		cateId = getIntent().getIntExtra("cateId",0);
		agreementId = getIntent().getIntExtra("agreementId",0);
		isEdit = getIntent().getIntExtra("isEdit",0);
		// May be null; whether it is null picks the route both here and in
		// getAgreementRpDetailSuccess.
		incrPatient = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
		//初始化分类adapter
		classifyAdapter = new GoodRpClassifyAdapter(R.layout.item_good_rp_left, null);
		mBind.rlvGoodRpClassify.setLayoutManager(new LinearLayoutManager(this));
		mBind.rlvGoodRpClassify.setAdapter(classifyAdapter);
		classifyAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The selected id lives in the adapter, and every later list request reads it from
				// there.
				classifyAdapter.setId(classifyAdapter.getItem(position).getId());
				classifyAdapter.notifyDataSetChanged();
				// Old rows are cleared at once so the previous category's prescriptions are not
				// shown while the new page loads.
				goodRpAdapter.getData().clear();
				goodRpAdapter.notifyDataSetChanged();
				flag = 0;
				// Resetting to page 1 makes getAgreementRpSuccess replace the list instead of
				// appending to it.
				pageno = 1;
				presenter.getAgreementRps(classifyAdapter.getId(), pageno, pagesize,false);
			}
		});
		//初始化adapter
		goodRpAdapter = new GoodRpAdapter(R.layout.item_good_rp_right, null);
		mBind.rlvGoodRp.setLayoutManager(new LinearLayoutManager(this));
		mBind.rlvGoodRp.setAdapter(goodRpAdapter);
		goodRpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, final View view, int po) {
				switch (view.getId()){
					case R.id.bt_use:
						agreementId = goodRpAdapter.getItem(po).getId();
						// Example: isEdit 0 and no patient opens ChoseActivity with the id;
						// otherwise the detail is fetched and handled in
						// getAgreementRpDetailSuccess.
						if (isEdit == 0 && incrPatient==null) {
							Intent intent1 = new Intent(GoodRpActivity.this, ChoseActivity.class);
							intent1.putExtra("agreementId", agreementId);
							startActivityForResult(intent1, REQUEST_CHOSE);
						} else {
							presenter.getAgreementRp(agreementId);
						}
						break;
				}
			}
		});
		mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				flag = 0;
				pageno = 1;
				presenter.getAgreementRps(classifyAdapter.getId(), pageno, pagesize,false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				flag = 1;
				// The page is advanced before the request; on failure it is stepped back, e.g. a
				// load-more from page 3 asks for page 4 and returns to 3 if that fails.
				pageno = pageno + 1;
				presenter.getAgreementRps(classifyAdapter.getId(), pageno, pagesize,false);
			}
		});
		mBind.refreshView.canPullDown = false;
		// Categories are loaded first; the prescription list is only requested from their success
		// callback.
		presenter.getAgreementRpCats();
	}

	@Override
	public void getAgreementRpCatsSuccess(List<GoodRpClassify> agreementRps) {
		classifyAdapter.setNewData(agreementRps);
		//默认选中第一个
		if (classifyAdapter == null || classifyAdapter.getData().size() <= 0) {
			mBind.noData1.setVisibility(View.VISIBLE);
			mBind.llData.setVisibility(View.GONE);
		}else {
			mBind.noData1.setVisibility(View.GONE);
			mBind.llData.setVisibility(View.VISIBLE);
			// A non-zero cateId from the intent wins; otherwise the first category is selected.
			if (cateId!=0){
				classifyAdapter.setId(cateId);
			}else{
				classifyAdapter.setId(classifyAdapter.getItem(0).getId());
			}
			// On the first load pageno is still 1, so the result replaces the list.
			presenter.getAgreementRps(classifyAdapter.getId(), pageno, pagesize,false);
		}

	}

	@Override
	public void getAgreementRpCatsFail(String msg) {
		mBind.noData1.setVisibility(View.VISIBLE);
		mBind.llData.setVisibility(View.GONE);
	}

	@Override
	public void getAgreementRpSuccess(List<GoodRp> agreementRps) {
		// Both indicators are finished on every result, because this callback cannot tell which
		// gesture started the request.
		mBind.refreshView.refreshFinish(200);
		mBind.refreshView.loadmoreFinish(200);
		if (agreementRps!=null){
			// Page 1 replaces the rows and later pages append; a null result leaves the current
			// rows unchanged.
			if (pageno==1){
				goodRpAdapter.setNewData(agreementRps);
			}else{
				goodRpAdapter.addData(agreementRps);
			}
		}
		// The empty state is judged on the merged list, so an empty later page keeps earlier rows
		// visible.
		if (goodRpAdapter.getData()==null || goodRpAdapter.getData().size()<=0){
			mBind.refreshView.setVisibility(View.GONE);
			mBind.noData2.setVisibility(View.VISIBLE);
		}else{
			mBind.refreshView.setVisibility(View.VISIBLE);
			mBind.noData2.setVisibility(View.GONE);
		}


	}

	@Override
	public void getAgreementRpFail(String msg) {
		// Only a load-more is rolled back; a failed refresh leaves pageno at 1.
		if (flag == 1 && pageno > 1) {
			pageno = pageno - 1;
		}
		mBind.refreshView.refreshFinish(200);
		mBind.refreshView.loadmoreFinish(200);
	}

	@Override
	public void getAgreementRpDetailSuccess(AgreementRpDetail agreementRpDetail) {
		// Four routes: editable without a patient opens ChoseActivity; editable with a patient
		// opens DianziActivity2; not editable without a patient returns the result to the caller;
		// not editable with a patient opens AgreementDianZiActivity.
		if (agreementRpDetail!=null){
			if (agreementRpDetail.getIs_editable()){
				if (incrPatient==null){
					Intent intent1 = new Intent(this, ChoseActivity.class);
					intent1.putExtra("agreementId", agreementId);
					startActivityForResult(intent1, REQUEST_CHOSE);
					finish();
				}else{
					Intent intent = new Intent(this, DianziActivity2.class);
					intent.putExtra("home", 33);
					intent.putExtra("home2", 3);
					intent.putExtra("huanzhe", incrPatient);//病人信息
					intent.putExtra("from", 24);
					intent.putExtra("agreementRpDetail",agreementRpDetail);
					startActivityForResult(intent, REQUEST_CHOSE);
				}
			}else{
				if (incrPatient==null){
					// The caller receives agreementId and the detail through this RESULT_OK
					// intent.
					Intent intent1 = new Intent();
					intent1.putExtra("agreementId", agreementId);
					intent1.putExtra("agreementRpDetail",agreementRpDetail);
					setResult(RESULT_OK,intent1);
					finish();
				}else{
					Intent intent = new Intent(this, AgreementDianZiActivity.class);
					intent.putExtra("home", 33);
					intent.putExtra("home2", 3);
					intent.putExtra("huanzhe", incrPatient);//病人信息
					intent.putExtra("agreementId", agreementId);
					intent.putExtra("agreementRpDetail", agreementRpDetail);
					intent.setClass(this, AgreementDianZiActivity.class);
					startActivityForResult(intent, REQUEST_CHOSE);
				}
			}
		}
	}

	@Override
	public void getAgreementRpDetailFail(String msg) {
		Tip.tipshort(this, msg);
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
		// Any RESULT_OK for REQUEST_CHOSE closes this screen, so the flow returns past it to
		// whoever opened it.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CHOSE) {//选方
				finish();
			}
		}
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_good_rp;
	}
}
