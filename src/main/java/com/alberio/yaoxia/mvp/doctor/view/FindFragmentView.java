/*
 * Receives adverts, a join-eligibility check, device-code registration and a Socail result, each
 * with a failure callback taking a message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.AdvertsEntity;

import java.util.ArrayList;

public interface FindFragmentView extends BaseView{
   void showAdverts2(ArrayList<AdvertsEntity> data);
   void showNoAdverts2(String msg);
    void canJoinFailure(String msg);
    void canJoinSuccess();

    void adddevicecodeFailure(String msg);
    void adddevicecodeSuccess();

    void SocailFailure(String msg);
    /**
     * The result is a Boolean flag named isGroup rather than an entity.
     */
    void Socail(Boolean isGroup);
}
