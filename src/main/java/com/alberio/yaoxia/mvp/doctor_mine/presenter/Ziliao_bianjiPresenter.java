/*
 * Edits a user's profile through one model: field updates, avatar uploads and a profile read, each
 * reported to IZiliao_bianjiActivityView. The view callbacks are shared between methods.
 * UpdateUserString receives both the update acknowledgements and the fetched UserInfoEntity, and
 * nameCunZai receives the failures of all three update calls. modifyAvatar shrinks oversized
 * images on the calling thread before the upload request starts.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import android.util.Log;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IZiliao_bianjiModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.Ziliao_bianjiModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IZiliao_bianjiActivityView;
import com.alberio.yaoxia.utils.ImageUtils;

import java.io.File;

public class Ziliao_bianjiPresenter extends BasePresenter<IZiliao_bianjiActivityView> {
    IZiliao_bianjiModel iZiliao_bianjiModel = new Ziliao_bianjiModel();

    /**
     * All eleven profile fields are passed to the model unchanged, and the listener is a raw type,
     * so the success payload arrives as a plain Object.
     */
    public void UpdateUserString(int Uid, String NickName, String occupation, int gender, String bday, String goodat, String bio, String hospital, int departments, String regionname, String username) {
        iZiliao_bianjiModel.UpdateUserString( Uid,  NickName,  occupation,  gender,  bday,  goodat,  bio,  hospital,  departments,  regionname,  username, new AbsModel.OnLoadListener() {
           @Override
           public void onSuccess(Object o) {
               mView.UpdateUserString(o);
           }

           @Override
           public void onFailure(String msg) {
               mView.nameCunZai(msg);
           }
       }, tag);

    }



    /**
     * Sends only gender, birthday, goodat and bio, but reports through the same view callbacks as
     * UpdateUserString.
     */
    public void updateUser(int uid,int gender,String bday,String goodat,String bio){
        iZiliao_bianjiModel.updateUser(uid, gender, bday, goodat, bio, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.UpdateUserString(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.nameCunZai(msg);
            }
        }, tag);
    }

    public void modifyAvatar(int uid, File[] files) {
        // Runs synchronously before the upload. For example, a 700 KB file (716800 bytes) is over
        // the limit and is passed by path to ImageUtils.ratio2, while a 400 KB file is left as it
        // is. The logs use integer division, so a file of 1023 bytes logs as 0 kb.
        for (int i=0;i<files.length;i++){
            File mfile=files[i];
            Log.e("上传头像====第"+i+"张=====","=============");
            Log.e("上传头像===压缩之前",mfile.length()/1024+" kb");
            // The threshold is 500*1024 = 512000 bytes, and a file of exactly that size is not
            // compressed.
            if(mfile.length()>500*1024){
                ImageUtils.ratio2(mfile.getAbsolutePath());
            }
            // length() reads the size from the file system again, so this shows the size after
            // ratio2 if it rewrote the file at that path.
            Log.e("上传头像===压缩之后",mfile.length()/1024+" kb");
        }

        // The same File array goes to the upload, so it carries the files as they are on disk
        // after the loop.
        iZiliao_bianjiModel.modifyAvatar(uid, files, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // The response object is ignored and the view gets a fixed success message.
                mView.showAvatarSuccess("修改头像成功！");
            }

            @Override
            public void onFailure(String msg) {
                mView.notouxiang(msg);
            }
        }, tag);
    }

    public void getUserInfo(int uid){
        iZiliao_bianjiModel.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity o) {
                mView.UpdateUserString(o);
            }

            // A failed profile read is ignored, so the view is not told.
            @Override
            public void onFailure(String msg) {
            }
        }, tag);
    }

    public void UpdateUser(int Uid, String updateField, String username){
        iZiliao_bianjiModel.UpdateUser(Uid, updateField, username, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.UpdateUser();
            }

            @Override
            public void onFailure(String msg) {
                // Only the exact message "用户名已存在！" reaches the view as it is; any other failure
                // text is replaced with a generic invalid-username message.
                if(msg.equals("用户名已存在！")){
                    mView.nameCunZai(msg);
                }else{
                    mView.nameCunZai("输入的用户名有误！");
                }

            }
        }, tag);
    }

}
