/*
 * Declares model calls for a user's certification: user info, the department list, photo upload,
 * certificate changes in two forms, and certificate info lookup.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.CertificateInfo;
import com.alberio.yaoxia.entity.ModifyCertificates2sd;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;

import java.io.File;
import java.util.List;

public interface IRenzhengModel extends AbsModel {
    void getUserInfo(int uid, final OnLoadListener<UserInfoEntity> listener, Object tag);

    void getDeptList(int uid, OnLoadListener<List<SectionEntity>> listener, Object tag);

    /**
     * It uploads one File and yields a PictureInfo.
     */
    void uploadPhoto(File file, OnLoadListener<PictureInfo> listener, Object tag);

    /**
     * It sends a File array, many Strings and one int departments. The Strings can be swapped
     * without a compile error.
     */
    void ModifyCertificate(int uid, File[] files, String realname, String occupation, String region, String hospital,
                           int departments, String goodat, String bio, String idnumber, String practiceplace ,OnLoadListener listener, Object tag);

    /**
     * This form takes the fields bundled in a ModifyCertificates2sd object instead of positional
     * arguments.
     */
    void ModifyCertificate2(ModifyCertificates2sd modifyCertificates2sd, final OnLoadListener listener, Object tag);

    void getCertificateInfo(int uid, OnLoadListener<CertificateInfo> listener, Object tag);
}
