/*
 * Builds an evaluation form for each product line of the order passed in the intent and submits
 * the evaluations through the presenter. The user rates shipping once for the whole order, toggles
 * anonymity per line and attaches up to three photos per line. Photos picked through TakePhoto
 * arrive in takeSuccess and are uploaded by the presenter with the object-storage client built in
 * initOSS. uploadPhotoSuccess then appends the returned file name to the line at selectIndex, so
 * selectIndex must be set before the picker opens. On submit, each line is copied with its image
 * paths cut to bare file names joined by commas.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.willy.ratingbar.BaseRatingBar;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityCommentBinding;
import com.alberio.yaoxia.mvp.shopping.adapter.CommentAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.Order2Evaluate;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.presenter.CommentPresenter;
import com.alberio.yaoxia.mvp.shopping.view.ICommentView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<ICommentView, CommentPresenter> implements ICommentView, TakePhoto.TakeResultListener, InvokeListener, View.OnClickListener {
    /**
     * Maximum photos per evaluated line; the picker is allowed the remainder, e.g. one photo
     * attached gives a picker limit of 3 - 1 = 2.
     */
    public static final int LIMITPICNUM = 3;

    private ActivityCommentBinding mBind;

    /**
     * One entry per order detail, filled in initData and handed to the adapter as its data list.
     */
    private List<Order2Evaluate> order2Evaluates = new ArrayList<>();

    private TakePhoto takePhoto;
    /**
     * Holds a TakePhoto call whose permission check returned WAIT so onRequestPermissionsResult
     * can replay it.
     */
    InvokeParam invokeParam;
    private RxPermissions rxPermissions;

    private TipDialog tipDialog;
    private OrderBean order;
    private int uid;
    /**
     * Set in takeSuccess to the path of the last image sent for upload.
     */
    private String currentPath;
    /**
     * Created once in initOSS and passed to the presenter on every upload.
     */
    private OSS oss;

    /**
     * Copied from the order in initData; it stays 0 when no order extra was supplied.
     */
    private long orderId;

    private CommentAdapter commentAdapter;

    /**
     * -1 means no pick has started; uploadPhotoSuccess drops results while it is out of the
     * adapter's range.
     */
    private int selectIndex = -1;//当前选中的评价列表position

    @Override
    public CommentPresenter initPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void initActivity() {
        // initComponent must run first because it creates the binding and adapter that initEvent
        // and initData use.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Starts with no data; the real list is supplied in initData through setNewInstance.
        commentAdapter = new CommentAdapter(R.layout.item_comment, null);
        mBind.rlvComment.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvComment.setAdapter(commentAdapter);
        // The user id is used both for fetching storage tokens and for each upload request.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        // The activity acts as context, result listener and permission invoke listener for
        // TakePhoto.
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);
        rxPermissions = new RxPermissions(this);
        initOSS();
    }

    private void initEvent() {
        mBind.ratShip.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Only user-driven changes are copied into the items.
                if (fromUser) {
                    // A zero rating is pushed back to one star, keeping the shipping score between
                    // 1 and 5.
                    if (rating == 0f) {
                        mBind.ratShip.setRating(1);
                        return;
                    }
                    // Shipping is rated once for the order, so the score, truncated to int, is
                    // written into every line, e.g. 4.0 gives 4 on each item.
                    for (int i = 0; i < commentAdapter.getData().size(); i++) {
                        commentAdapter.getItem(i).setShipRate((int) rating);
                    }
                }
            }
        });
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_anonymity:
                        // Flips the anonymity flag: 0 becomes 1, and any other value becomes 0.
                        if (commentAdapter.getItem(position).getAnnomyous() == 0) {
                            commentAdapter.getItem(position).setAnnomyous(1);
                        } else {
                            commentAdapter.getItem(position).setAnnomyous(0);
                        }
                        commentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.im_pic_add:
                        // coverImages splits the line's comma-joined image string; "a.jpg,b.jpg"
                        // gives two entries, leaving one slot.
                        List<String> images = commentAdapter.coverImages(commentAdapter.getItem(position).getImage());
                        if (LIMITPICNUM - images.size() == 0) {
                            Tip.tiplong(CommentActivity.this, "当前照片数量已达上限");
                            return;
                        }
                        // Records which line the coming upload belongs to, since
                        // uploadPhotoSuccess reads it.
                        selectIndex = position;
                        CustomTakePhotoUtils.showChoosePicDialog(CommentActivity.this, takePhoto, LIMITPICNUM - images.size(), false);
                        break;
                }
            }
        });
        commentAdapter.setCommentListener(new CommentAdapter.CommentListener() {
            @Override
            public void onPickPic(int limitCount, int uploadPosition) {
                // Same bookkeeping for picks started inside the adapter, which supplies its own
                // remaining limit.
                selectIndex = uploadPosition;
                CustomTakePhotoUtils.showChoosePicDialog(CommentActivity.this, takePhoto, limitCount, false);
            }

            @Override
            public void onDeletePic(int deletePosition, int picLength) {

            }
        });
        mBind.back.setOnClickListener(this);
        mBind.btConfirm.setOnClickListener(this);
    }

    private void initData() {
        // Without an OrderBean extra the list stays empty, and submit then reports that there are
        // no goods.
        order = (OrderBean) getIntent().getSerializableExtra("order");
        mBind.ratShip.setRating(5);//初始化物流服务满意度
        if (order != null) {
            orderId = order.getId();
            // Each detail becomes an evaluation with 5-star product and shipping defaults, empty
            // image and message, keyed by the detail id.
            for (OrderBean.DetailsBean orderProduct : order.getDetails()) {
                Order2Evaluate order2Evaluate = new Order2Evaluate();
                order2Evaluate.setGoods(orderProduct);
                order2Evaluate.setProductRate(5);//初始化默认为好评
                order2Evaluate.setShipRate(5);//初始化默认为5分
                order2Evaluate.setImage("");
                order2Evaluate.setMessage("");
                order2Evaluate.setDetailId(orderProduct.getId());
                order2Evaluates.add(order2Evaluate);
            }
        }
        commentAdapter.setNewInstance(order2Evaluates);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The toolbar back button and the system back key both ask for confirmation before
                // leaving.
                addDialog();
                break;
            case R.id.bt_confirm:
                //提交评论
                if (commentAdapter.getData().size() <= 0) {
                    Tip.tipshort(CommentActivity.this, "暂无商品");
                    return;
                }
                if (mBind.ratShip.getRating() == 0) {
                    Tip.tipshort(CommentActivity.this, "请给物流打分");
                    return;
                }
                // New objects are sent, so the adapter items keep their full image strings
                // unchanged on screen.
                List<Order2Evaluate> commentList = new ArrayList<>();
                for (Order2Evaluate order2Evaluate : commentAdapter.getData()) {
                    List<String> imageList = new ArrayList<>();
                    //imageName 多个拼接成key，分割
                    List<String> images = commentAdapter.coverImages(order2Evaluate.getImage());
                    for (String image : images) {
                        // Keeps the text after the last '/', e.g. "u/9/x.jpg" gives "x.jpg"; a
                        // string made only of slashes splits to an empty array, so the whole
                        // string is kept.
                        String[] fileNames = image.split("/");
                        if (fileNames != null && fileNames.length > 0) {
                            imageList.add(fileNames[fileNames.length - 1]);
                        } else {
                            imageList.add(image);
                        }
                    }
                    // Joins with commas and no trailing separator, e.g. x.jpg and y.jpg give
                    // "x.jpg,y.jpg"; a line with no images gives "".
                    StringBuffer imageName = new StringBuffer();
                    for (int i = 0; i < imageList.size(); i++) {
                        imageName.append(imageList.get(i));
                        if (i != imageList.size() - 1) {
                            imageName.append(",");
                        }
                    }
                    Order2Evaluate order2Evaluate1 = new Order2Evaluate();
                    order2Evaluate1.setImage(imageName.toString());
                    order2Evaluate1.setDetailId(order2Evaluate.getDetailId());
                    order2Evaluate1.setShipRate(order2Evaluate.getShipRate());
                    order2Evaluate1.setMessage(order2Evaluate.getMessage());
                    order2Evaluate1.setAnnomyous(order2Evaluate.getAnnomyous());
                    order2Evaluate1.setProductRate(order2Evaluate.getProductRate());
                    order2Evaluate1.setGoods(order2Evaluate.getGoods());
                    commentList.add(order2Evaluate1);
                }
                // The outcome comes back through commentSuccess or commentFail.
                presenter.orderComment(orderId, commentList);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        addDialog();
    }

    public void addDialog() {
        // A new dialog is built on each call and replaces the one held in the field.
        tipDialog = new TipDialog(this, "您确定退出评价吗？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                finish();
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
    public void commentSuccess(String message) {
        Tip.tipshort(this, message);
        // RESULT_OK tells the launching screen that the evaluation was submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void commentFail(String message) {
        Tip.tipshort(this, message);
    }

    @Override
    public void uploadPhotoSuccess(final String filename) {
        // The adapter change is posted to the main thread, where RecyclerView adapters must be
        // updated.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!MyStringUtils.isEmptyString(filename)) {
                    // Ignores the upload when no pick set a valid target line.
                    if (selectIndex < 0 || selectIndex >= commentAdapter.getItemCount()) {
                        return;
                    }
                    Order2Evaluate item = commentAdapter.getItem(selectIndex);
                    String image = item.getImage();
                    // Appends the returned name: empty "" plus "c.jpg" gives "c.jpg", while
                    // "a.jpg" plus "c.jpg" gives "a.jpg,c.jpg".
                    item.setImage(MyStringUtils.isEmptyString(image) ? filename : image + "," + filename);
                    commentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void uploadPhotoFailure(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(), message);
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
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its pending capture state in the same bundle before the activity state
        // is saved.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        // Lets TakePhoto restore the state it saved in onSaveInstanceState.
        takePhoto.onCreate(savedInstanceState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each picked image is uploaded separately, using the compressed file when one exists;
        // every result is attached to the line at selectIndex.
        ArrayList<TImage> images = result.getImages();
        for (TImage image : images) {
            String originalPath = image.getOriginalPath();
            if (!MyStringUtils.isEmptyString(image.getCompressPath())) {
                originalPath = image.getCompressPath();
            }
            currentPath = originalPath;
            presenter.uploadPhoto(oss, uid, "shopComment", originalPath);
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
        // WAIT means a runtime permission request is pending, so the call is kept for replay once
        // the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant results into a permission type, then resumes or cancels the stored
        // TakePhoto call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are forwarded to TakePhoto.
        if (resultCode == RESULT_OK) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 初始化OSS;
     */
    private void initOSS() {
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                // A federation token is fetched for the current uid whenever the storage client
                // asks for credentials.
                OSSFederationToken ossToken = OSSUtil.getOSSToken(uid);
                return ossToken;
            }
        };
        String endpoint = "https://oss-cn-beijing.aliyuncs.com";
        // The application context keeps the client independent of this activity's lifetime.
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }

}
