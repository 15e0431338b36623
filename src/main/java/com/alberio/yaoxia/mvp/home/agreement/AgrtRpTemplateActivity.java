/*
 * Screen that turns an agreement prescription draft into a shared poster. It restores the draft's
 * earlier template choice and visible items, lets the doctor change them, and redraws the gallery
 * from copies that blank the hidden items. On confirm it draws the poster area into a bitmap and
 * writes a full-size and a half-size JPEG. It then uploads the big file first and the small file
 * second, and only after both succeed writes the two URLs, the template number and the item list
 * into the draft and sends it to the server.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAgrtRpTemplateBinding;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.home.adapter.AgrtTemplateGalleryAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate;
import com.alberio.yaoxia.mvp.home.presenter.AgrtRpTemplatePresenter;
import com.alberio.yaoxia.mvp.home.view.IAgrtRpTemplateView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 协定方分享模板: the last step of writing an agreement prescription (AgrtRpDianziActivity sends the
 * RpDraft as "rp", requestCode 31). The doctor picks a poster template and which items it shows;
 * confirming draws the poster, uploads it big and small, and saves the agreement prescription with
 * them (AgreemtRecipe/AddAgreemt2, or UpdAgreemt2s when it already has an id).
 */
public class AgrtRpTemplateActivity extends BaseActivity<IAgrtRpTemplateView, AgrtRpTemplatePresenter> implements IAgrtRpTemplateView, View.OnClickListener {

    /** The poster items the doctor can hide, in share_show_fields. */
    static final String FIELD_DEPARTMENTS = "DEPARTMENTS";
    /**
     * These strings are also what gets written, joined by commas, into the draft's
     * share_show_fields, so renaming one stops earlier saved drafts from matching it.
     */
    static final String FIELD_OCCUPATION = "OCCUPATION";
    static final String FIELD_HOSPITAL = "HOSPITAL";
    static final String FIELD_PRICE = "PRICE";
    static final String FIELD_NUM = "NUM";
    static final String FIELD_EFFECT = "EFFECT";

    private ActivityAgrtRpTemplateBinding mBind;
    private AgrtTemplateGalleryAdapter galleryAdapter;
    /**
     * Templates exactly as the server sent them, never edited; the gallery shows blanked copies
     * built from this list.
     */
    private final List<AgrtRpTemplate> templates = new ArrayList<>();
    /**
     * A LinkedHashSet holds each item at most once and keeps the order of adding, and the saved
     * field string follows that order.
     */
    private final Set<String> shownFields = new LinkedHashSet<>();
    private RpDraft rp;
    private int uid;
    private OSS oss;
    /**
     * Set by drawPoster and read later by the upload callbacks, so the files must stay in place
     * until the small upload finishes.
     */
    private File bigFile;
    private File smallFile;
    /**
     * Holds the big poster's URL between the two uploads, because the save needs both URLs at
     * once.
     */
    private String shareImg;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_agrt_rp_template;
    }

    @Override
    public AgrtRpTemplatePresenter initPresenter() {
        return new AgrtRpTemplatePresenter(this);
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        rp = (RpDraft) getIntent().getSerializableExtra("rp");
        mBind.titleText.setText("选择分享模板");

        // With no saved item list, or an empty one, all six items show. Otherwise the string is
        // split on commas as it stands, for example "PRICE,NUM" checks only price and count;
        // pieces are not trimmed, so " NUM" would match nothing, and unknown names are kept and
        // saved back.
        String fields = rp == null ? null : rp.getShare_show_fields();
        if (fields == null || fields.isEmpty()) {
            shownFields.addAll(Arrays.asList(FIELD_DEPARTMENTS, FIELD_OCCUPATION, FIELD_HOSPITAL, FIELD_PRICE, FIELD_NUM, FIELD_EFFECT));
        } else {
            shownFields.addAll(Arrays.asList(fields.split(",")));
        }
        // The gallery starts empty and is filled once the template request answers.
        galleryAdapter = new AgrtTemplateGalleryAdapter(new ArrayList<>());
        mBind.bnAgrt.setAdapter(galleryAdapter);
        mBind.bnAgrt.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter's current index follows the page on screen, and the save reads that
                // index as the chosen template.
                galleryAdapter.setCurrentIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mBind.back.setOnClickListener(this);
        mBind.btConfirm.setOnClickListener(this);
        mBind.llCheckKs.setOnClickListener(this);
        mBind.llCheckZc.setOnClickListener(this);
        mBind.llCheckJg.setOnClickListener(this);
        mBind.llCheckPrice.setOnClickListener(this);
        mBind.llCheckJs.setOnClickListener(this);
        mBind.llCheckBz.setOnClickListener(this);
        // Sets the check marks from the restored item set before any template has loaded.
        showChecks();

        // With the backend setting on (BackendHostInterceptor), uploads go to that machine instead.
        String backend = BackendHostInterceptor.backendBase();
        // The credential provider asks OSSUtil for a token with this doctor's uid each time the
        // client needs federation credentials.
        oss = new OSSClient(getApplicationContext(), backend != null ? backend : "https://oss-cn-beijing.aliyuncs.com", new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        });
        // The answer comes back in getAgrtRpTemplateListSuccess or getAgrtRpTemplateListFail.
        presenter.getAgrtRpTemplates(uid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_check_ks:
                toggle(FIELD_DEPARTMENTS);
                break;
            case R.id.ll_check_zc:
                toggle(FIELD_OCCUPATION);
                break;
            case R.id.ll_check_jg:
                toggle(FIELD_HOSPITAL);
                break;
            case R.id.ll_check_price:
                toggle(FIELD_PRICE);
                break;
            case R.id.ll_check_js:
                toggle(FIELD_NUM);
                break;
            case R.id.ll_check_bz:
                toggle(FIELD_EFFECT);
                break;
            case R.id.bt_confirm:
                // Confirming needs the template list to be loaded, since otherwise there is no
                // poster to draw.
                if (templates.isEmpty()) {
                    Tip.tiplong(this, "请选择分享模板", false);
                    return;
                }
                drawPoster();
                break;
        }
    }

    private void toggle(String field) {
        // Set.remove returns false when the item was absent, and in that case it is added; so a
        // click on a shown item hides it and a click on a hidden one shows it again, and the check
        // marks and gallery are then redrawn.
        if (!shownFields.remove(field)) {
            shownFields.add(field);
        }
        showChecks();
        showTemplates();
    }

    private void showChecks() {
        check(mBind.imCheckKs, FIELD_DEPARTMENTS);
        check(mBind.imCheckZc, FIELD_OCCUPATION);
        check(mBind.imCheckJg, FIELD_HOSPITAL);
        check(mBind.imCheckPrice, FIELD_PRICE);
        check(mBind.imCheckJs, FIELD_NUM);
        check(mBind.imCheckBz, FIELD_EFFECT);
    }

    private void check(ImageView view, String field) {
        view.setSelected(shownFields.contains(field));
    }

    /** The gallery shows copies of the templates with the hidden items left out. */
    private void showTemplates() {
        List<AgrtRpTemplate> shown = new ArrayList<>();
        for (AgrtRpTemplate template : templates) {
            shown.add(withShownFields(template, shownFields));
        }
        // updateData may reset the selection, so the index is read before the update and put back
        // after it to keep the doctor on the same template.
        int index = galleryAdapter.getCurrentIndex();
        galleryAdapter.updateData(shown);
        galleryAdapter.setCurrentIndex(index);
    }

    /**
     * Builds a new template rather than editing t, so the originals keep every value and a hidden
     * item can be shown again later. Hidden items become "" and not null. The style object is
     * shared with the original, not copied.
     */
    static AgrtRpTemplate withShownFields(AgrtRpTemplate t, Set<String> shown) {
        AgrtRpTemplate copy = new AgrtRpTemplate();
        copy.setDoctorPhoto(t.getDoctorPhoto());
        copy.setBaseImg(t.getBaseImg());
        copy.setDoctorName(t.getDoctorName());
        copy.setRpName(t.getRpName());
        copy.setProctype(t.getProctype());
        copy.setTakeMedicineMethods(t.getTakeMedicineMethods());
        copy.setTakeMedicineMethodsTips(t.getTakeMedicineMethodsTips());
        copy.setStyle(t.getStyle());
        copy.setMiniQrCode(t.getMiniQrCode());
        copy.setUrl(t.getUrl());
        copy.setDepartments(shown.contains(FIELD_DEPARTMENTS) ? t.getDepartments() : "");
        copy.setOccupation(shown.contains(FIELD_OCCUPATION) ? t.getOccupation() : "");
        copy.setHospital(shown.contains(FIELD_HOSPITAL) ? t.getHospital() : "");
        copy.setPrice(shown.contains(FIELD_PRICE) ? t.getPrice() : "");
        copy.setNum(shown.contains(FIELD_NUM) ? t.getNum() : "");
        copy.setEffect(shown.contains(FIELD_EFFECT) ? t.getEffect() : "");
        return copy;
    }

    /** Draws the poster area as shown, then uploads the big image and a half-size one. */
    private void drawPoster() {
        View content = mBind.flContent;
        // Bitmap.createBitmap throws when a size is 0, as it is before the view is laid out, so
        // each size is at least 1. The small copy halves both sizes: for example, 720x1280 gives
        // 360x640, and 1x1 stays 1x1.
        int w = Math.max(content.getWidth(), 1);
        int h = Math.max(content.getHeight(), 1);
        Bitmap big = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(big));
        Bitmap small = Bitmap.createScaledBitmap(big, Math.max(w / 2, 1), Math.max(h / 2, 1), true);
        try {
            // Fixed names in the cache directory, so each confirm overwrites the files from the
            // last one.
            bigFile = save(big, "agrt_poster_big.jpg");
            smallFile = save(small, "agrt_poster_small.jpg");
        } catch (IOException e) {
            Tip.tiplong(this, "海报生成失败", false);
            return;
        }
        // Only the big upload starts here; uploadPhotoBigSuccess starts the small one, and
        // uploadPhotoSmallSuccess does the save.
        presenter.uploadPhotoBig(oss, uid, OSSUtil.RP_SHARE_IMG, bigFile.getAbsolutePath());
    }

    private File save(Bitmap bitmap, String name) throws IOException {
        File file = new File(getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; JPEG keeps no alpha channel, so any transparent parts of the
            // drawn view are not preserved.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Override
    public void getAgrtRpTemplateListSuccess(List<AgrtRpTemplate> data) {
        templates.clear();
        if (data != null) {
            templates.addAll(data);
        }
        showTemplates();
        // The stored template number counts from 1, so it is used only when it lies between 1 and
        // the list size: with 5 templates, number 3 selects page index 2, while 0 or 6 leaves the
        // gallery on its first page.
        if (rp != null && rp.getShare_tmpl_id() > 0 && rp.getShare_tmpl_id() <= templates.size()) {
            mBind.bnAgrt.setCurrentItem(rp.getShare_tmpl_id() - 1);
            galleryAdapter.setCurrentIndex(rp.getShare_tmpl_id() - 1);
        }
    }

    @Override
    public void getAgrtRpTemplateListFail(String des) {
        Tip.tiplong(this, des, false);
    }

    @Override
    public void uploadPhotoBigSuccess(PictureInfo pictureInfo) {
        // The small upload starts only after the big one has returned a URL, so the save never
        // sees one URL without the other.
        shareImg = pictureInfo.getUrl();
        presenter.uploadPhotoSmall(oss, uid, OSSUtil.RP_SHARE_IMG, smallFile.getAbsolutePath());
    }

    @Override
    public void uploadPhotoBigFailure(String msg) {
        // A failure posts its message to the main thread and ends the chain; nothing is saved and
        // the draft keeps its earlier poster values.
        runOnUiThread(() -> Tip.tiplong(this, msg, false));
    }

    /** The uploads answer on the OSS client's thread: the save goes on from the main thread. */
    @Override
    public void uploadPhotoSmallSuccess(PictureInfo pictureInfo) {
        runOnUiThread(() -> saveWithPoster(pictureInfo));
    }

    private void saveWithPoster(PictureInfo pictureInfo) {
        // The draft gets both URLs, the 1-based template number and the item list. For example,
        // hiding PRICE from the default set and then showing it again gives
        // "DEPARTMENTS,OCCUPATION,HOSPITAL,NUM,EFFECT,PRICE".
        rp.setShare_img(shareImg);
        rp.setShare_img_small(pictureInfo.getUrl());
        // Templates are numbered from 1 in the order the server lists them.
        rp.setShare_tmpl_id(galleryAdapter.getCurrentIndex() + 1);
        rp.setShare_show_fields(String.join(",", shownFields));
        // A draft id above 0 means the prescription already exists on the server, so it is
        // updated; otherwise it is created.
        if (rp.getAgreemt2_id() > 0) {
            presenter.updAgreemt2s(JSONUtils.objToJson(rp));
        } else {
            presenter.addAgreemt2(JSONUtils.objToJson(rp));
        }
    }

    @Override
    public void uploadPhotoSmallFailure(String msg) {
        runOnUiThread(() -> Tip.tiplong(this, msg, false));
    }

    @Override
    public void createAgrtRpSuccess(int id) {
        // Storing the new id means a later save of this same draft object goes down the update
        // path.
        rp.setAgreemt2_id(id);
        Tip.tiplong(this, "协定方已保存", false);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void createAgrtRpFail(String des) {
        Tip.tiplong(this, des, false);
    }

    @Override
    public void updAgrtRpSuccess(String des) {
        Tip.tiplong(this, des, false);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
