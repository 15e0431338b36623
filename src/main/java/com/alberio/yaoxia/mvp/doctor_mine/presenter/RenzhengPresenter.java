/*
 * Presenter for a certificate screen. Each method hands its request to a model together with an
 * OnLoadListener and the inherited tag, then routes the answer back to matching view methods. Two
 * model objects live in this presenter: RenzhengModel handles certificate and department calls,
 * and AliYunOssModel uploads photos through a caller-supplied OSS client. Both ModifyCertificate
 * overloads report success with the same fixed message through mView.ModifyCertificate. The photo
 * upload delivers a PictureInfo to the view separately from any certificate submission.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CertificateInfo;
import com.alberio.yaoxia.entity.ModifyCertificates2sd;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IRenzhengModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.RenzhengModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IrenzhengActivityView;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.utils.FileDownloadUtils;
import com.alberio.yaoxia.utils.JSONUtils;

import java.io.File;
import java.util.List;

public class RenzhengPresenter extends BasePresenter<IrenzhengActivityView> {

    /**
     * Serves certificate submission, certificate lookup and the department list; one instance is
     * created per presenter.
     */
    IRenzhengModel iRenzhengModel = new RenzhengModel();

    IAliYunOssModel aliYunOssModel = new AliYunOssModel();

    /**
     * Forwards every field unchanged, in the model's parameter order. img may hold several files,
     * and nothing here checks for null or empty values.
     */
    public void ModifyCertificate(int uid, File[] img, String FullName, String Title,String region,
                                  String hospitalId, int departments, String goodAt,
                                  String intro, String cardNo,String practiceplace) {
        mView.showLoading();
        iRenzhengModel.ModifyCertificate(uid,img,FullName,Title,region, hospitalId, departments, goodAt, intro, cardNo,practiceplace, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // Both outcomes hide the loading indicator before reporting, so the showLoading
                // above is undone whichever callback the model calls.
                mView.hideLoading();
                mView.ModifyCertificate("上传成功！");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.ModifyCertificateFailure(msg);

            }
        }, tag);
    }
    /**
     * Passes the typed CertificateInfo straight to showUserInfo, and any failure text to
     * showUserInfoFailure, with loading shown around the request.
     */
    public void getCertificateInfo(int uid) {
        mView.showLoading();
        iRenzhengModel.getCertificateInfo(uid, new AbsModel.OnLoadListener<CertificateInfo>() {
            @Override
            public void onSuccess(CertificateInfo data) {
                mView.hideLoading();
                mView.showUserInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.showUserInfoFailure(msg);
            }
        }, tag);
    }


    /**
     * This overload takes a prebuilt ModifyCertificates2sd. Before sending, it writes the object
     * as JSON through FileDownloadUtils.writeTxtFile.
     */
    public void ModifyCertificate(ModifyCertificates2sd modifyCertificates2sd) {

        mView.showLoading();
        try {
            FileDownloadUtils.writeTxtFile(JSONUtils.objToJson(modifyCertificates2sd),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        iRenzhengModel.ModifyCertificate2( modifyCertificates2sd,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.ModifyCertificate("上传成功！");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.ModifyCertificateFailure(msg);

            }
        }, tag);

    }

    //获取科室列表
    public void getSectionList(int uid){
        iRenzhengModel.getDeptList(uid, new AbsModel.OnLoadListener<List<SectionEntity>>() {
            @Override
            public void onSuccess(List<SectionEntity> data) {
            }

            @Override
            public void onFailure(String msg) {
            }
        }, tag);
    }

    /**
     * Uploads the local file at filePath through the given OSS client, passing uid and photoType
     * along. On success the view receives the resulting PictureInfo; on failure it receives the
     * model's message.
     */
    public void uploadPhoto(OSS oss, int uid, String photoType, String filePath){
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun2(oss, uid, photoType, filePath, new AbsModel.OnLoadListener<PictureInfo>() {
            @Override
            public void onSuccess(PictureInfo data) {
                mView.hideLoading();
                mView.uploadPhotoSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure(msg);
            }
        }, tag);
    }


}
