/*
 * Shows the signed-in user's AgrtRp entries in a paged, pull-to-refresh list and lets each row be
 * toggled for homepage display, deleted, edited, shared, saved as an image, or compared with a
 * sample. Requests go through the presenter and come back through the IAgrtRpView callbacks.
 * pageIndex and isClear are shared by the refresh listener, the delete flow and those callbacks,
 * and they decide whether a result replaces or extends the list. lastItem and lastPosition record
 * the row being acted on so that the success callbacks can update it. An OK result from
 * AgrtRpDianziActivity reloads page one.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAgrtRpBinding;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.conv.adapter.AgrtRpAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.presenter.AgrtRpPresenter;
import com.alberio.yaoxia.mvp.home.view.IAgrtRpView;
import com.alberio.yaoxia.utils.GallerySaveHelper;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.SampleDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog2;

import java.util.List;

public class AgrtRpActivity extends BaseActivity<IAgrtRpView, AgrtRpPresenter> implements IAgrtRpView, View.OnClickListener {
    /**
     * Used both for creating a new entry (tv_save) and for editing one (getRpInfoSuccess), so
     * onActivityResult handles both the same way.
     */
    public final static int REQUEST_AGRT_DIANZI = 1001;
    private ActivityAgrtRpBinding mBind;
    private AgrtRpAdapter agrtRpAdapter;
    private int pageSize = 10;
    /**
     * pageIndex is 1-based and holds the last page requested. isClear set to true makes the next
     * list result replace the adapter's rows; set to false, the result is appended.
     */
    private int pageIndex = 1;
    private boolean isClear = true;
    private int uid;
    private UserInfoEntity userInfoEntity;
    /**
     * Set before each toggle, delete or edit request and read in the matching success callback.
     */
    private AgrtRp lastItem;
    private int lastPosition;
    private TipDialog2 tipDialog;
    private SampleDialog sampleDialog;
    private RxPermissions rxPermissions;

    @Override
    public AgrtRpPresenter initPresenter() {
        return new AgrtRpPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_agrt_rp;
    }

    @Override
    public void initActivity() {
        // initComponent must run first: the listeners in initEvent and the request in initData
        // both use the binding and adapter it creates.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        userInfoEntity = App.getInstance().getUserInfo(this);
        uid = userInfoEntity.getUid();

        // Starts with no rows; the first page arrives through getAgrtRpListSuccess.
        agrtRpAdapter = new AgrtRpAdapter(R.layout.item_agrt_rp, null);
        mBind.rlvRp.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvRp.setAdapter(agrtRpAdapter);
    }

    private void initEvent() {
        agrtRpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AgrtRp agrtRp = agrtRpAdapter.getItem(position);
                switch (view.getId()) {
                    // Both views toggle homepage display; the flag is flipped locally in
                    // updDocShowRpSuccess.
                    case R.id.im_rp_check:
                    case R.id.tv_rp_show_detail:
                        lastPosition = position;
                        lastItem = agrtRp;
                        presenter.updAgreemt2MainpageShow(uid, lastItem.getId());
                        break;
                    // Deletion is only requested from the confirm button of showDelDialog.
                    case R.id.im_rp_del:
                        lastPosition = position;
                        lastItem = agrtRp;
                        showDelDialog();
                        break;
                    case R.id.im_rp_edit:
                        lastPosition = position;
                        lastItem = agrtRp;
                        // Fetches the full RpInfo first; getRpInfoSuccess then opens the editor
                        // with it.
                        presenter.getAgreemt2ById(agrtRp.getId());
                        break;
                    case R.id.tv_rp_look_example:
                        showSampleDialog();
                        break;
                    case R.id.tv_rp_save_photo://保存图片

                        // Glide decodes the share image to a Bitmap and the save happens in
                        // onResourceReady; a failure while saving is only printed to the log, with
                        // no message shown.
                        Glide.with(AgrtRpActivity.this).asBitmap().load(agrtRp.getShare_img()).dontAnimate().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    GallerySaveHelper.saveToGallery(AgrtRpActivity.this, resource);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                        break;
                    case R.id.tv_rp_share://分享
                        Intent intent = new Intent(AgrtRpActivity.this, ShareAgrtActivity.class);
                        // The title is the row name followed by the user's agreement splice title;
                        // the whole row also goes along under "agrtRp".
                        intent.putExtra("title", agrtRp.getName() + userInfoEntity.getAgreementSpliceTitle());
                        intent.putExtra("shareUrl", agrtRp.getApplet_index());
                        intent.putExtra("appletPath", agrtRp.getApplet_path());//小程序路径
                        intent.putExtra("appletId", agrtRp.getApplet_id());//小程序原始id
                        //图片
                        intent.putExtra("sharimgurl", agrtRp.getShare_img_small());
                        intent.putExtra("content", agrtRp.getEffect());

                        intent.putExtra("agrtId", agrtRp.getId());//电子处方id
                        intent.putExtra("agrtRp", agrtRp);
                        startActivity(intent);
                        break;
                }
            }
        });


        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page and appends; getAgrtRpListFail rolls the index
                // back if this request fails.
                pageIndex++;
                isClear = false;
                presenter.getAgreemt2s(uid, pageIndex, pageSize, "", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page one and replaces the whole list.
                pageIndex = 1;
                isClear = true;
                presenter.getAgreemt2s(uid, pageIndex, pageSize, "", false);
            }
        });

        mBind.tvSave.setOnClickListener(this);

    }


    private void initData() {
        rxPermissions = new RxPermissions(this);
        // Only this first request passes true as the last argument; every refresh, load-more and
        // reload passes false.
        presenter.getAgreemt2s(uid, pageIndex, pageSize, "", true);
    }


    private void showDelDialog() {
        // Any open dialog is closed before a new one replaces it, so at most one is on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog2(this, "请确认是否删除" + lastItem.getName() + "？", "已删除的专病组方将不在医生首页展示且不可购买.", "取消", "确认删除");
        tipDialog.setOnTipListener(new TipDialog2.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                if (lastItem != null) {
                    presenter.delAgreemt2(uid, lastItem.getId());
                }
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });

        tipDialog.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Opens the editor with no extras, for a new entry.
                Intent intent = new Intent(this, AgrtRpDianziActivity.class);
                startActivityForResult(intent, REQUEST_AGRT_DIANZI);
                break;
        }
    }


    private void showSampleDialog() {
        if (sampleDialog != null && sampleDialog.isShowing()) {
            sampleDialog.dismiss();
        }
        sampleDialog = new SampleDialog(this, R.drawable.bg_example_agrt);
        sampleDialog.show();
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
    public void getAgrtRpListSuccess(List<AgrtRp> data) {
        // Both finish calls are made because this single callback answers both refresh and
        // load-more requests.
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        if (isClear) {
            agrtRpAdapter.setNewInstance(data);
        } else {
            agrtRpAdapter.addData(data);
        }

        // The empty view shows whenever the adapter holds no rows after the merge, whether the
        // list was replaced or extended.
        if (agrtRpAdapter.getItemCount() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAgrtRpListFail(String msg) {
        mBind.refreshView.finishRefresh(false);
        mBind.refreshView.finishLoadMore(false);
        // A failed load-more rolls the page back, so the next attempt asks for the same page
        // again: for example 3 becomes 2, and the next load-more requests 3 again. A failed
        // refresh leaves pageIndex at 1.
        if (!isClear && pageIndex > 1) {
            pageIndex--;
        }
        if (agrtRpAdapter.getItemCount() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updDocShowRpSuccess(String msg) {
        Tip.tipshort(this, msg);

        // The homepage flag is flipped between 1 and 0 locally instead of reloading the list; the
        // position check skips this if the list shrank since the tap.
        if (lastPosition <= agrtRpAdapter.getItemCount() - 1) {
            if (lastItem.getMainpageShow() == 1) {
                lastItem.setMainpageShow(0);
            } else {
                lastItem.setMainpageShow(1);
            }
            agrtRpAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void updDocShowRpFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void delAgrtRpSuccess(String msg) {
        if (lastPosition <= agrtRpAdapter.getItemCount() - 1) {

            // With ten or fewer rows (one page), the first page is reloaded from the server. With
            // more rows, for example 25, the deleted row is removed and the pages already loaded
            // are fetched again as one page: they stay in place, with the row the deletion moved
            // up into them, and the next load-more (pageIndex + 1) goes on right after it.
            if (agrtRpAdapter.getItemCount() <= 10) {
                pageIndex = 1;
                isClear = true;
                presenter.getAgreemt2s(uid, pageIndex, pageSize, "", false);
            } else {
                // The row is removed at once so it vanishes before the reload arrives; isClear
                // makes that reload replace the whole list.
                agrtRpAdapter.removeAt(lastPosition);
                agrtRpAdapter.notifyDataSetChanged();
                isClear = true;
                // The page size is pageIndex * pageSize, for example 3 * 10 = 30, so one request
                // covers every page already loaded while pageIndex stays at 3.
                presenter.getAgreemt2s(uid, 1, pageIndex * pageSize, "", false);

            }
        }
    }

    @Override
    public void delAgrtRpFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {
        // These extras mark an edit launch from this list, unlike the plain create launch in
        // onClick; agreementRpId is added only when a row was recorded.
        Intent intent = new Intent(this, AgrtRpDianziActivity.class);
        intent.putExtra("fromUlist","fromUlist");
        intent.putExtra("type", -1);
        intent.putExtra("home2", 5);
        intent.putExtra("rpinfo", rpInfo);
        if(lastItem != null){
            intent.putExtra("agreementRpId", lastItem.getId());
        }
        startActivityForResult(intent, REQUEST_AGRT_DIANZI);
    }

    @Override
    public void getRpInfoFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result from the editor, whether for a new entry or an edit, reloads the list from
        // page one.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_AGRT_DIANZI)) {
            pageIndex = 1;
            isClear = true;
            presenter.getAgreemt2s(uid, pageIndex, pageSize, "", false);
        }
    }


}
