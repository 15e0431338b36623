/*
 * Declares the profile-editing operations a presenter can run on a doctor account: updating user
 * fields, changing the avatar from files, reading user info, and listing, adding and deleting
 * tags. Each call is keyed by a uid and finishes asynchronously through an AbsModel.OnLoadListener
 * plus a tag object.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.DoctorTag;

import java.io.File;
import java.util.List;

public interface IZiliao_bianjiModel {

    void UpdateUser(int uid, String updateField, String username, AbsModel.OnLoadListener onLoadListener, Object tag);
    void UpdateUserString(int uid, String truename, String occupation, int sex, String bday, String goodat,
                          String bio, String hospital, int departments, String regionname, String username,
                          AbsModel.OnLoadListener onLoadListener, Object tag);
    /**
     * Differs from UpdateUser only in letter case, which Java treats as a separate method, and
     * takes a narrower set of fields than UpdateUserString.
     */
    void updateUser(int uid, int sex, String bday, String goodat, String bio, AbsModel.OnLoadListener onLoadListener, Object tag);
    void modifyAvatar(int uid, File[] file, AbsModel.OnLoadListener onLoadListener, Object tag);
    void getUserInfo(int uid, AbsModel.OnLoadListener onLoadListener, Object tag);
    /**
     * The only method here whose listener is typed; it delivers a List of DoctorTag.
     */
    void getTagList(int uid, AbsModel.OnLoadListener<List<DoctorTag>> onLoadListener, Object tag);
    void addTag(int uid, String label, AbsModel.OnLoadListener onLoadListener, Object tag);
    void deleteTag(int uid, int id, AbsModel.OnLoadListener onLoadListener, Object tag);
}
