/*
 * Screen for requesting a refund on one order. It shows the order's payable price, lets the user
 * pick a cause in RefundCauseActivity and attach up to LIMITPICNUM photos, then submits through
 * ApplyRefundPresenter. Photos taken or chosen via TakePhoto are uploaded one by one to OSS with
 * the current user's uid, and only names returned by successful uploads enter selectedImages and
 * the grid. On confirm, a dialog asks first; then those names are reduced to their last path
 * segment, joined with commas and sent with the cause and remark. A successful refund returns
 * RESULT_OK and closes the screen.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityApplyRefundBinding;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.presenter.ApplyRefundPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IApplyRefundView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class ApplyRefundActivity extends BaseActivity<IApplyRefundView, ApplyRefundPresenter> implements IApplyRefundView, View.OnClickListener,TakePhoto.TakeResultListener, InvokeListener {

    public static final int LIMITPICNUM = 3; //选择照片的数量
    /**
     * Request code for the cause picker; onActivityResult sends every other request code to
     * TakePhoto.
     */
    private static final int REQUEST_REFUND_CAUSE = 1001;
    private ActivityApplyRefundBinding mBind;
    private OrderBean order;
    private String currentPath;
    /**
     * Names reported by uploadPhotoSuccess, in upload order; the grid, the remaining-photo count
     * and the submitted list all read this list.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    //抓拍照片用
    private TakePhoto takePhoto;
    /**
     * Kept when a TakePhoto call must wait for a permission, so onRequestPermissionsResult can
     * resume it.
     */
    InvokeParam invokeParam;

    private RxPermissions rxPermissions;
    private TipDialog tipDialog;

    private int uid;
    private PhotoGridAdapter gridAdapter;

    private OSS oss;

    @Override
    public ApplyRefundPresenter initPresenter() {
        return new ApplyRefundPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent creates mBind and gridAdapter, which initEvent then
        // attaches listeners to.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // The user id is read once here; the OSS token provider and every upload use this value.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();

        //拍照
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this,this);
        rxPermissions = new RxPermissions(this);

        mBind.rlvPic.setLayoutManager(new GridLayoutManager(this, LIMITPICNUM));
        gridAdapter = new PhotoGridAdapter(this, LIMITPICNUM, 0);
        // Adds the spacing decoration only once, so running this again does not stack extra gaps
        // between grid cells.
        if (mBind.rlvPic.getItemDecorationCount() == 0) {
            mBind.rlvPic.addItemDecoration(new GridSpaceItemDecoration(LIMITPICNUM, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        mBind.rlvPic.setAdapter(gridAdapter);

        initOSS();
    }

    private void initEvent() {
        gridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int limitCount) {
                // The adapter supplies limitCount, which is passed on as the chooser's limit.
                CustomTakePhotoUtils.showChoosePicDialog(ApplyRefundActivity.this, takePhoto, limitCount, false);
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int currentPosi) {
                ImagePreviewWithDeleteActivity.startPreview(ApplyRefundActivity.this, selectedImgs, currentPosi);
            }

            @Override
            public void onDeletePic(int position) {
                // position indexes selectedImages directly, so the adapter's positions must match
                // this list's order.
                selectedImages.remove(position);
                gridAdapter.setData(selectedImages);
                // When the last photo is removed, the grid is hidden and the lone add button
                // returns, as in initPicsView.
                if (selectedImages.size() == 0) {
                    mBind.imPicAdd.setVisibility(View.VISIBLE);
                    mBind.rlvPic.setVisibility(View.GONE);
                }
                gridAdapter.notifyDataSetChanged();
            }
        });

        mBind.rlCause.setOnClickListener(this);
        mBind.imPicAdd.setOnClickListener(this);
        mBind.btConfirm.setOnClickListener(this);
    }

    private void initData() {
        // The launching intent must carry the OrderBean under "order"; the price labels and the
        // refund request both read it.
        order = (OrderBean) getIntent().getSerializableExtra("order");

        // The refund amount is always the full payable price; the screen offers no way to change
        // it.
        mBind.tvRefundMoney.setText("¥" + order.getPayablePrice());
        mBind.tvRefundMoneyMax.setText("不可修改，最多¥" + order.getPayablePrice());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cause:
                Intent intent = new Intent(ApplyRefundActivity.this, RefundCauseActivity.class);
                // The current cause text is sent to the picker, and its choice comes back under
                // the same "cause" key in onActivityResult.
                intent.putExtra("cause", mBind.tvCause.getText().toString().trim());
                startActivityForResult(intent, REQUEST_REFUND_CAUSE);
                break;
            case R.id.im_pic_add:
                // Remaining slots are LIMITPICNUM minus the uploaded names. With 1 uploaded, the
                // chooser gets a limit of 2; at 3 the user only sees a tip.
                if (LIMITPICNUM - selectedImages.size() == 0) {
                    Tip.tiplong(ApplyRefundActivity.this, "当前照片数量已达上限");
                } else {
                    CustomTakePhotoUtils.showChoosePicDialog(ApplyRefundActivity.this, takePhoto, LIMITPICNUM - selectedImages.size(), false);
                }
                break;
            case R.id.bt_confirm:
                // A cause is required; with an empty one the method returns before any dialog is
                // shown.
                if (MyStringUtils.isEmptyString(mBind.tvCause.getText().toString().trim())) {
                    Tip.tipshort(ApplyRefundActivity.this, "请选择退款原因");
                    return;
                }

                List<String> list = new ArrayList<>();
                // Each entry is cut to the text after its last slash, e.g. "a/b/c.jpg" becomes
                // "c.jpg". A name like "/", whose split yields no elements, is kept whole.
                for (String path : selectedImages) {
                    String[] ssy = path.split("/");
                    if(ssy != null && ssy.length > 0){
                        list.add(ssy[ssy.length - 1]);
                    } else {
                        list.add(path);
                    }
                }

                StringBuffer stringBuffer = new StringBuffer();
                // Comma-joins the names with no trailing comma: ["x.jpg", "y.jpg"] gives
                // "x.jpg,y.jpg", and no photos gives an empty string.
                for (int i = 0; i < list.size(); i++) {
                    String name = list.get(i);
                    stringBuffer.append(name);
                    if (i != list.size() - 1) {
                        stringBuffer.append(",");
                    }
                }

                addDialog(stringBuffer.toString());
                break;
        }
    }

    public void addDialog(String str) {
        tipDialog = new TipDialog(this,"您确定继续退款吗？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // The cause is sent untrimmed, the remark trimmed, and str is the comma-joined
                // photo list. The result arrives at refundSuccess or refundFail.
                presenter.refundOrder(order.getId(),mBind.tvCause.getText().toString(),order.getPayablePrice().toString(),mBind.etRemark.getText().toString().trim(),str);
                tipDialog.dismiss();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results return here, so cancelled camera or gallery results never reach TakePhoto
        // either.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_REFUND_CAUSE:
                if (data != null) {
                    String cause = data.getStringExtra("cause");
                    mBind.tvCause.setText(cause);
                }
                break;
            default:
                //拍照
                takePhoto.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each image uploads on its own, using the compressed file unless no compressed path is
        // set, in which case the original path is used. Nothing is added to the grid here; that
        // waits for uploadPhotoSuccess.
        List<TImage> tImages = result.getImages();
        for (TImage tImage : tImages) {
            String path;
            if (!MyStringUtils.isEmptyString(tImage.getCompressPath())) {
                path = tImage.getCompressPath();
            } else {
                path = tImage.getOriginalPath();
            }
            currentPath = path;

            presenter.uploadPhoto(oss,uid,"shopOrderRefund",path);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Tip.tipshort(this, "拍照失败,请重试");
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means the permission request is pending, so invokeParam is stored for
        // onRequestPermissionsResult to finish the call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to TakePhoto's permission manager together with the stored
        // invokeParam, so the waiting action can continue or fail.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is saved along with the activity's, matching the takePhoto.onCreate
        // call in onCreate2.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);

        takePhoto.onCreate(savedInstanceState);
    }

    /**
     * Shows either the grid with the given names or, when the list is empty, only the add button.
     */
    public void initPicsView(ArrayList<String> selectedImages) {
        if (selectedImages.size() > 0) {
            mBind.imPicAdd.setVisibility(View.GONE);
            mBind.rlvPic.setVisibility(View.VISIBLE);
            gridAdapter.setData(selectedImages);
        } else {
            mBind.imPicAdd.setVisibility(View.VISIBLE);
            mBind.rlvPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void refundSuccess(String msg) {
        Tip.tipshort(this, msg);
        // RESULT_OK tells the launching screen the refund was submitted before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void refundFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void uploadPhotoSuccess(String filename) {
        // View work is posted with runOnUiThread, so it runs on the main thread whichever thread
        // calls this. An empty filename is ignored and adds no photo.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!MyStringUtils.isEmptyString(filename)) {
                    selectedImages.add(filename);
                    initPicsView(selectedImages);
                }
            }
        });
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        // Posted to the main thread like uploadPhotoSuccess; the tip uses the application context.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(),msg);
            }
        });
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
        return R.layout.activity_apply_refund;
    }

    private void initOSS() {
        // The provider fetches a federation token for the current uid through OSSUtil whenever the
        // client asks for credentials.
        OSSFederationCredentialProvider provider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        //endPoint是阿里云OSS的地区节点
        String endPoint = "https://oss-cn-beijing.aliyuncs.com";
        // The client is bound to the application context rather than to this activity.
        oss = new OSSClient(getApplicationContext(),endPoint,provider);
    }
}
