/*
 * Lets the user write a new article or edit an existing one, with a title field and a rich-text
 * body, and saves it through the presenter. On start it reads an optional ArticleDetail extra;
 * when present, the title and HTML body are filled in and the save is sent as an edit. Listeners
 * on the title and the body keep the top-right submit button enabled only while both hold text,
 * and a style listener mirrors the editor's active styles onto the toolbar icons. A picked image
 * is uploaded to object storage through the presenter, using the client built in initOSS, and the
 * returned URL is inserted into the body. A successful save shows a dialog that either opens the
 * share screen, whose result closes this screen, or finishes at once.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.alberio.yaoxia.mvp.netease.session.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.common.util.OemPhotoPickerCompat;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityPublishOriginalArticleBinding;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.mvp.home.presenter.OriginalArticlePresenter;
import com.alberio.yaoxia.mvp.home.view.IOriginalArticleView;
import com.alberio.yaoxia.ui.academic.activity.ShareArticleActivity;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.PhotoBitmapUtils;
import com.alberio.yaoxia.utils.RichUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.AddArticleSuccessDialog;
import com.alberio.yaoxia.widget.rich.RichEditor;
import com.alberio.yaoxia.widget.rich.popup.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :发表原创文章
 */
public class PublishOriginalArticleActivity extends BaseActivity<IOriginalArticleView, OriginalArticlePresenter> implements IOriginalArticleView, View.OnClickListener {
    /**
     * Data binding for the layout, set in initActivity and used by every handler, so no listener
     * may run before initActivity has set it.
     */
    private ActivityPublishOriginalArticleBinding mBind;
    /**
     * Object storage client built once in initOSS and handed to the presenter with each photo
     * upload.
     */
    private OSS oss;
    /**
     * Id of the logged-in user, read once at start; it is sent with every save and passed to the
     * token provider for storage uploads.
     */
    private int uid;
    private RxPermissions rxPermissions;

    private CommonPopupWindow popupWindow;
    /**
     * Content view of the font-size popup, rebuilt each time the popup is created.
     */
    private View mMenuView;
    /**
     * Font-size popup, created lazily by showPopupWidow and hidden by dismissPopWindow after a
     * size is chosen.
     */
    private PopupWindow mMenuPopWindow;

    /**
     * Request code for the image picker; onActivityResult uploads a picked image only when this
     * code comes back with RESULT_OK.
     */
    private static final int REQUEST_IMAGE = 1001;
    public static final String MIME_JPEG = "image/jpeg";
    private static final int REQUEST_CROP = 1002;// 裁剪图片
    /**
     * Request code for the share screen; any result for it, a cancel included, finishes this
     * screen.
     */
    private static final int REQUEST_SEND = 1004;// 发送
    /**
     * Image cap for the body: the image button refuses once the body HTML already holds this many
     * image URLs, and the picker is given the same maximum.
     */
    private static final int PICK_IMAGE_COUNT = 9;
    private AddArticleSuccessDialog addArticleSuccessDialog;

    /**
     * Id returned by a successful save; the success dialog passes it to the share screen as
     * articleId.
     */
    private int id;// 当前创建的文章的id

    private String currentUrl = "";
    /**
     * Passed to the save call as the edit flag; it stays 0 unless an ArticleDetail extra was
     * received.
     */
    private int isUpdate;// 是否是编辑  0 增加 1编辑
    private ArticleDetail articleDetail;
    private int isFrom;

    /**
     * Never set to true in this class, so the picker always opens in single-select mode.
     */
    private boolean multiSelect = false;

    @Override
    public OriginalArticlePresenter initPresenter() {
        return new OriginalArticlePresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_original_article;
    }

    @Override
    public void initActivity() {
        // The user id is read first because the token provider in initOSS and the save call both
        // use it.
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        articleDetail = (ArticleDetail) getIntent().getSerializableExtra("articleDetail");
        // Routes every click that the layout binds to this activity into onClick.
        mBind.setOnClickListener(PublishOriginalArticleActivity.this);

        rxPermissions = new RxPermissions(this);
        // Listeners are attached before the prefill below, so filling the title fires the title
        // watcher, which checks the body while it is still empty and disables the button. The
        // explicit enable in the edit branch overrides that result.
        initEditor();

        // Edit mode: the stored title and HTML are shown, and the save is flagged as an update.
        if (articleDetail != null) {// 编辑回显
            mBind.etLink.setText(articleDetail.getTitle());
            mBind.richEditor.setHtml(articleDetail.getContent());
            isUpdate = 1;
            mBind.tvTitleRight.setSelected(true);
            mBind.tvTitleRight.setEnabled(true);
        }
        initOSS();

    }

    /**
     * desc: 初始化富文本编辑
     */
    private void initEditor() {
        mBind.richEditor.setEditorFontSize(16);
        mBind.richEditor.setEditorFontColor(getResources().getColor(R.color.black3));
        mBind.richEditor.setEditorBackgroundColor(Color.WHITE);
        mBind.richEditor.setPadding(10, 10, 10, 10);
        mBind.richEditor.setPlaceholder("请输入正文…");


        //监听富文本内容变化
        mBind.richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.e("富文本文字变动", text);
                // 控制 发送按钮的显示状态
                if (TextUtils.isEmpty(mBind.etLink.getText().toString().trim())) {
                    mBind.tvTitleRight.setSelected(false);
                    mBind.tvTitleRight.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(text)) {
                        mBind.tvTitleRight.setSelected(false);
                        mBind.tvTitleRight.setEnabled(false);
                    } else {
                        // Html.fromHtml strips the markup, so this tests for text the reader would
                        // see rather than for raw HTML.
                        if (TextUtils.isEmpty(Html.fromHtml(text))) {
                            mBind.tvTitleRight.setSelected(false);
                            mBind.tvTitleRight.setEnabled(false);
                        } else {
                            mBind.tvTitleRight.setSelected(true);
                            mBind.tvTitleRight.setEnabled(true);
                        }
                    }
                }
            }
        });


        // 标题内容变化
        mBind.etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 控制右上角发送按钮的状态
                String html = mBind.richEditor.getHtml();

                if (TextUtils.isEmpty(html)) {
                    mBind.tvTitleRight.setSelected(false);
                    mBind.tvTitleRight.setEnabled(false);
                } else {
                    // 如果正文没有可见文字，也不让点顶部
                    if (TextUtils.isEmpty(Html.fromHtml(html))) {
                        mBind.tvTitleRight.setSelected(false);
                        mBind.tvTitleRight.setEnabled(false);
                    } else {
                        // Enabled for a moment, then settled by the title check just below.
                        mBind.tvTitleRight.setSelected(true);
                        mBind.tvTitleRight.setEnabled(true);

                        // 如果标题输入为空，也无法点击
                        if (TextUtils.isEmpty(editable.toString())) {
                            mBind.tvTitleRight.setSelected(false);
                            mBind.tvTitleRight.setEnabled(false);
                        } else {
                            mBind.tvTitleRight.setSelected(true);
                            mBind.tvTitleRight.setEnabled(true);
                        }

                    }
                }
            }
        });


        // Turns the list of styles active in the editor into names and swaps each toolbar icon
        // between its on and off image. For example, the types BOLD and JUSTIFYCENTER light the
        // bold and center icons, while italic, underline, both list icons and the left and right
        // icons show as off.
        mBind.richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                ArrayList<String> list = new ArrayList<>();
                // Names come from the enum constants, so the string checks below must spell those
                // constant names exactly.
                for (int i = 0; i < types.size(); i++) {
                    RichEditor.Type type = types.get(i);
                    list.add(type.name());
                }

                if (list.contains("BOLD")) {//加粗
                    mBind.buttonBold.setImageResource(R.mipmap.icon_wz_jc);
                } else {
                    mBind.buttonBold.setImageResource(R.mipmap.icon_wz_jc_un);
                }

                if (list.contains("UNDERLINE")) {//下划线
                    mBind.buttonUnderline.setImageResource(R.mipmap.icon_wz_xhx);
                } else {
                    mBind.buttonUnderline.setImageResource(R.mipmap.icon_wz_xhx_un);
                }

                // Ordered and unordered lists are treated as a pair, so showing one as on sets the
                // other to off.
                if (list.contains("ORDEREDLIST")) {//有序列表
                    mBind.buttonListUl.setImageResource(R.mipmap.icon_wz_dot_un);
                    mBind.buttonListOl.setImageResource(R.mipmap.icon_wz_number);
                } else {
                    mBind.buttonListOl.setImageResource(R.mipmap.icon_wz_number_un);
                }

                if (list.contains("UNORDEREDLIST")) {//无序列表
                    mBind.buttonListOl.setImageResource(R.mipmap.icon_wz_number_un);
                    mBind.buttonListUl.setImageResource(R.mipmap.icon_wz_dot);
                } else {
                    mBind.buttonListUl.setImageResource(R.mipmap.icon_wz_dot_un);
                }

                // The three alignment icons form a group: whichever alignment is active lights its
                // own icon and turns the other two off.
                if (list.contains("JUSTIFYLEFT")) {//居左
                    mBind.buttonAlignLeft.setImageResource(R.mipmap.icon_wz_zdq);
                    mBind.buttonAlignCenter.setImageResource(R.mipmap.icon_wz_jz_un);
                    mBind.buttonAlignRight.setImageResource(R.mipmap.icon_wz_ydq_un);
                } else {
                    mBind.buttonAlignLeft.setImageResource(R.mipmap.icon_wz_zdq_un);
                }

                if (list.contains("JUSTIFYCENTER")) {//居中

                    mBind.buttonAlignLeft.setImageResource(R.mipmap.icon_wz_zdq_un);
                    mBind.buttonAlignCenter.setImageResource(R.mipmap.icon_wz_jz);
                    mBind.buttonAlignRight.setImageResource(R.mipmap.icon_wz_ydq_un);
                } else {
                    mBind.buttonAlignCenter.setImageResource(R.mipmap.icon_wz_jz_un);
                }

                if (list.contains("JUSTIFYRIGHT")) {//居右
                    mBind.buttonAlignLeft.setImageResource(R.mipmap.icon_wz_zdq_un);
                    mBind.buttonAlignCenter.setImageResource(R.mipmap.icon_wz_jz_un);
                    mBind.buttonAlignRight.setImageResource(R.mipmap.icon_wz_ydq);
                } else {
                    mBind.buttonAlignRight.setImageResource(R.mipmap.icon_wz_ydq_un);
                }

                if (list.contains("ITALIC")) {//斜体
                    mBind.buttonItalic.setImageResource(R.mipmap.icon_wz_italic);
                } else {
                    mBind.buttonItalic.setImageResource(R.mipmap.icon_wz_italic_un);
                }
            }
        });


        // Taps on images in the body are received and ignored.
        mBind.richEditor.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String url) {

            }
        });


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Submit: a title and a body are required, the keyboard is hidden, then the save goes
            // out with type 3. An edit sends the stored article id, while a new article sends 0.
            case R.id.tv_title_right:
                if (MyStringUtils.isEmptyString(mBind.etLink.getText().toString())) {
                    Tip.tipshort(this, "请输入标题");
                    return;
                }
                if (MyStringUtils.isEmptyString(mBind.richEditor.getHtml())) {
                    Tip.tipshort(this, "请编辑内容");
                    return;
                }
                closeKeyBord();
                if (articleDetail != null) {
                    presenter.addEditPatientEduRelation(articleDetail.getId(), uid, mBind.etLink.getText().toString(), mBind.richEditor.getHtml(), 3, isUpdate);
                } else {
                    presenter.addEditPatientEduRelation(0, uid, mBind.etLink.getText().toString(), mBind.richEditor.getHtml(), 3, isUpdate);
                }
                break;
            // Opens the font-size popup; its four entries call back into this same method through
            // the tv_size cases below.
            case R.id.button_zt:
                showPopupWidow();
                break;
            case R.id.button_rich_undo:
                mBind.richEditor.undo();
                break;
            case R.id.button_rich_do:
                mBind.richEditor.redo();
                break;
            // Each style action first refocuses the editor and opens the keyboard, so the editor
            // has focus when the style command runs.
            case R.id.button_bold:
                againEdit();
                mBind.richEditor.setBold();
                break;
            case R.id.button_italic:
                againEdit();
                mBind.richEditor.setItalic();
                break;
            case R.id.button_underline:
                againEdit();
                mBind.richEditor.setUnderline();
                break;
            case R.id.button_align_left:
                againEdit();
                mBind.richEditor.setAlignLeft();
                break;
            case R.id.button_align_center:
                againEdit();
                mBind.richEditor.setAlignCenter();
                break;
            case R.id.button_align_right:
                againEdit();
                mBind.richEditor.setAlignRight();
                break;
            case R.id.button_list_ol:
                againEdit();
                mBind.richEditor.setNumbers();
                break;
            case R.id.button_list_ul:
                againEdit();
                mBind.richEditor.setBullets();
                break;
            case R.id.button_image:

                // An empty body skips the count; otherwise the image URLs in the HTML are counted,
                // and a body that already holds nine images stops here with a toast.
                if (!TextUtils.isEmpty(mBind.richEditor.getHtml())) {
                    ArrayList<String> imgArray = RichUtils.returnImageUrlsFromHtml(mBind.richEditor.getHtml());
                    if (imgArray != null && imgArray.size() >= PICK_IMAGE_COUNT) {
                        Toast.makeText(this, "最多添加" + PICK_IMAGE_COUNT + "张照片~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // When the compat helper chooses the OEM picker, it opens without asking for
                // permissions. Otherwise both storage permissions must be granted first, and a
                // partial grant only shows a hint.
                if (OemPhotoPickerCompat.shouldUseOemPhotoPicker(this)) {
                    showSelector(R.string.editor_photo, REQUEST_IMAGE, multiSelect);
                    KeyboardUtils.closeKeybord(mBind.etLink, PublishOriginalArticleActivity.this);
                } else {

                    XXPermissions.with(PublishOriginalArticleActivity.this)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .permission(Permission.READ_EXTERNAL_STORAGE)
                            .interceptor(new MyPermissionInterceptor())
                            .request((permissions, all) -> {
                                if (!all) {
                                    Tip.tipshort("相册需要此权限~");
                                    return;
                                }
                                showSelector(R.string.editor_photo, REQUEST_IMAGE, multiSelect);
                                KeyboardUtils.closeKeybord(mBind.etLink, PublishOriginalArticleActivity.this);
                            });

                }
                break;
            // The editor takes size levels 2 to 5, not pixel values; the view ids carry the sizes
            // shown to the user, 12, 16, 18 and 24.
            case R.id.tv_size_12:
                againEdit();
                mBind.richEditor.setFontSize(2);
                dismissPopWindow();
                break;
            case R.id.tv_size_16:
                againEdit();
                mBind.richEditor.setFontSize(3);
                dismissPopWindow();
                break;
            case R.id.tv_size_18:
                againEdit();
                mBind.richEditor.setFontSize(4);
                dismissPopWindow();
                break;
            case R.id.tv_size_24:
                againEdit();
                mBind.richEditor.setFontSize(5);
                dismissPopWindow();
                break;
            default:
                break;
        }

    }

    /**
     * desc: 再次编辑富文本，需要开启输入法和光标位置
     */
    private void againEdit() {
        // Called before every style change and when a picked photo returns, so typing continues in
        // the body afterwards.
        mBind.richEditor.focusEditor();
        KeyboardUtils.openKeybord(mBind.etLink, this);
    }


    /**
     * desc: 通过网易的图片选择器获取图片
     */
    private void showSelector(final int titleId, final int requestCode, final boolean multiSelect) {
        // 跳转到图片选择器界面，并设置相应配置
        ImagePickerLauncher.selectImage(this,
                requestCode,  // 请求码
                DefaultImagePickerOption.getInstance()
                        .setShowCamera(true) // 是否在界面上显示“拍照”按钮
                        .setPickType(ImagePickerOption.PickType.Image) // 选择内容：图片/视频
                        .setMultiMode(multiSelect) // 是否多选模式
                        .setSelectMax(PICK_IMAGE_COUNT), // 多选最大数量
                titleId); // 界面标题
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picked image returned with RESULT_OK is uploaded; a result for the share screen
        // finishes this activity whatever its result code.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) { // 选择照片

            if (data == null) {
                return;
            }

            // The picker returns its selection under extra_result_items; only the first entry is
            // used, which matches the single-select mode.
            ArrayList<GLImage> mImageList = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            if (mImageList == null) {
                return;
            }

            // Editor focus and keyboard are restored before the upload starts.
            againEdit();

            // 先校验图片，是否是0度
            int i = PhotoBitmapUtils.readPictureDegree(mImageList.get(0).getPath());

            // When readPictureDegree reports a rotation above 0, the path returned by
            // amendRotatePhoto is uploaded instead of the picked file. Both branches pass the
            // folder name patientEdu along with the uid.
            if (i > 0) {//有角度，需要修正方向
                String s = PhotoBitmapUtils.amendRotatePhoto(mImageList.get(0).getPath(), this);
                presenter.uploadPhoto(oss, uid, "patientEdu", s);
            } else {//无角度，不需要修正
                presenter.uploadPhoto(oss, uid, "patientEdu", mImageList.get(0).getPath());
            }

        } else if (requestCode == REQUEST_SEND) {
            finish();
        }
    }


    /**
     * Builds the popup from popup_font_size when none exists, or rebuilds it when one exists but
     * is hidden; while it is showing, a tap on the button does nothing here. The popup is not
     * focusable, so the body keeps the keyboard, and touches outside it close it.
     */
    private void showPopupWidow() {
        if (mMenuPopWindow != null) {
            if (!mMenuPopWindow.isShowing()) {
                mMenuView = LayoutInflater.from(this).inflate(R.layout.popup_font_size, null);
                mMenuPopWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, false);
                mMenuPopWindow.setTouchable(true);
                mMenuPopWindow.setOutsideTouchable(true);
                mMenuPopWindow.setFocusable(false);
                // A background drawable is set so that outside touches can dismiss the popup.
                mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));


                TextView size12 = mMenuView.findViewById(R.id.tv_size_12);
                TextView size16 = mMenuView.findViewById(R.id.tv_size_16);
                TextView size18 = mMenuView.findViewById(R.id.tv_size_18);
                TextView size24 = mMenuView.findViewById(R.id.tv_size_24);
                // The size entries reuse this activity's onClick handler.
                size12.setOnClickListener(this);
                size16.setOnClickListener(this);
                size18.setOnClickListener(this);
                size24.setOnClickListener(this);

                if (mMenuPopWindow.isShowing()) {
                    mMenuPopWindow.dismiss();
                } else {
                    int[] location = new int[2];
                    //获取在屏幕上的绝对坐标（x,y）
                    mBind.buttonZt.getLocationOnScreen(location);
                    // measure(0, 0) gives the content its natural size before display, and that
                    // size is needed to place the popup.
                    mMenuView.measure(0, 0);
                    int height = mMenuView.getMeasuredHeight();
                    int width = mMenuView.getMeasuredWidth();
                    // Centers the popup on the button's left edge and puts its bottom 10 px above
                    // the button's top. Example: a button at (300, 1500) and a 200×180 popup give
                    // a position of (200, 1310).
                    mMenuPopWindow.showAtLocation(mBind.buttonZt, Gravity.NO_GRAVITY, (location[0] - width / 2), (location[1] - height - 10));
                }
            }
        } else {
            // First use: same build and placement as the branch above.
            mMenuView = LayoutInflater.from(this).inflate(R.layout.popup_font_size, null);
            mMenuPopWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mMenuPopWindow.setTouchable(true);
            mMenuPopWindow.setOutsideTouchable(true);
            mMenuPopWindow.setFocusable(false);
            mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));


            TextView size12 = mMenuView.findViewById(R.id.tv_size_12);
            TextView size16 = mMenuView.findViewById(R.id.tv_size_16);
            TextView size18 = mMenuView.findViewById(R.id.tv_size_18);
            TextView size24 = mMenuView.findViewById(R.id.tv_size_24);
            size12.setOnClickListener(this);
            size16.setOnClickListener(this);
            size18.setOnClickListener(this);
            size24.setOnClickListener(this);

            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();
            } else {
                //获取在屏幕上的绝对坐标（x,y）
                int[] location = new int[2];
                mBind.buttonZt.getLocationOnScreen(location);
                mMenuView.measure(0, 0);
                int height = mMenuView.getMeasuredHeight();
                int width = mMenuView.getMeasuredWidth();

                mMenuPopWindow.showAtLocation(mBind.buttonZt, Gravity.NO_GRAVITY, (location[0] - width / 2), (location[1] - height - 10));
            }
        }
    }

    /**
     * Called after a size is picked; it does nothing when the popup was never created or is
     * already hidden.
     */
    public void dismissPopWindow() {
        if (mMenuPopWindow != null) {
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();
            }
        }
    }

    /**
     * Delete, detail and share callbacks are not used by this screen and stay empty.
     */
    @Override
    public void delPaitentEduRelationSuccess(String msg) {

    }

    @Override
    public void delPaitentEduRelationFaiure(String msg) {

    }

    @Override
    public void addEditPatientEduRelationSuccess(Integer id) {
        // RESULT_OK is set before the dialog, so the caller sees success whichever choice follows;
        // the id is kept for the share screen.
        setResult(Activity.RESULT_OK);
        this.id = id;
        showAddSuccessDialog();
    }

    /**
     * desc:关闭软键盘
     */
    private void closeKeyBord() {
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token; otherwise nothing happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制隐藏键盘
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void getPatientEduArticleDetailSuccess(ArticleDetail articleDetail) {

    }

    @Override
    public void getPatientEduArticleDetailFaiure(String msg) {

    }

    @Override
    public void getPatientEduFailure(String msg) {

    }

    @Override
    public void addEditPatientEduRelationFaiure(String msg) {
        // Shows the presenter's failure message as it is.
        Tip.tipshort(this, msg);
    }

    @Override
    public void uploadPhotoSuccess(final String image) {
        // The upload result may arrive off the main thread, so all editor and view work is posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Mlog.e("uploadPhotoSuccess===" + image);
                // Inserts the uploaded image URL into the body with empty alt text.
                mBind.richEditor.insertImage(image, "");

                KeyboardUtils.openKeybord(mBind.etLink, PublishOriginalArticleActivity.this);

                // Waits 200 ms before scrolling the body to the bottom.
                mBind.richEditor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBind.richEditor != null) {
                            mBind.richEditor.scrollToBottom();
                        }
                    }
                }, 200);
            }
        });

    }

    @Override
    public void uploadPhotoFailure(final String msg) {
        // Failure messages are also shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tipshort(PublishOriginalArticleActivity.this, msg);
            }
        });
    }

    /**
     * Loading hooks from the presenter, mapped to the base activity's loading dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * desc: 添加或者修改成功的弹窗提示
     */
    private void showAddSuccessDialog() {
        // Any success dialog still showing is closed before a new one is made, so at most one is
        // visible.
        if (addArticleSuccessDialog != null) {
            if (addArticleSuccessDialog.isShowing()) {
                addArticleSuccessDialog.dismiss();
            }
        }
        addArticleSuccessDialog = new AddArticleSuccessDialog(this);
        addArticleSuccessDialog.setListener(new AddArticleSuccessDialog.OnAddSuccessListener() {
            @Override
            public void onConfirm() {
                addArticleSuccessDialog.dismiss();
                // Confirm opens the share screen for a result; its return finishes this screen
                // through onActivityResult.
                Intent intent = new Intent(PublishOriginalArticleActivity.this, ShareArticleActivity.class);
                intent.putExtra("articleId", id);
                startActivityForResult(intent, REQUEST_SEND);
            }

            @Override
            public void onCancel() {
                // Cancel finishes at once; RESULT_OK was already set by the save callback.
                addArticleSuccessDialog.dismiss();
                finish();
            }
        });
        addArticleSuccessDialog.show();
    }


    /**
     * desc:  初始化阿里提供的用于上传照片的服务器
     */
    private void initOSS() {
        // Whenever the storage SDK needs credentials, it asks OSSUtil for a token for the current
        // uid, so uid must be set before any upload.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        // Fixed regional endpoint for the storage service.
        String endPoint = "https://oss-cn-beijing.aliyuncs.com";
        oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider);
    }

    @Override
    public void sharePatientEdu(String msg) {

    }
}
