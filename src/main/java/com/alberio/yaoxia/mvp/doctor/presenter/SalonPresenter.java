/*
 * Fetches the salon list and the banner adverts for the salon screen through one SalonModel. Each
 * request forwards the model's result or error text to the view with the inherited tag.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.SalonEntity;
import com.alberio.yaoxia.mvp.doctor.model.ISalonModel;
import com.alberio.yaoxia.mvp.doctor.model.SalonModel;
import com.alberio.yaoxia.mvp.doctor.view.ISalonActivityView;

import java.util.List;

public class SalonPresenter extends BasePresenter<ISalonActivityView> {
    ISalonModel model=new SalonModel();
   public void getAllSalonList(int lastId,int pagesize){
       // Paging is driven by lastId and pagesize rather than by a page number. The failure message
       // goes to a String overload of showAllSalon, so the view tells success from failure by the
       // argument type.
       model.getAllSolon(lastId, pagesize, new AbsModel.OnLoadListener<List<SalonEntity>>() {
           @Override
           public void onSuccess(List<SalonEntity> salonEntities) {

               mView.showAllSalon(salonEntities);

           }

           @Override
           public void onFailure(String msg) {
               mView.showAllSalon(msg);

           }
       },tag);
   }

    public void getBanner(int uid){
        // Banner loading shows no loading indicator. Its failure goes to its own showBannerFailure
        // callback.
        model.getBanner(uid, new AbsModel.OnLoadListener<List<AdvertsEntity>>() {
            @Override
            public void onSuccess(List<AdvertsEntity> advertsEntities) {
                mView.showBanner(advertsEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showBannerFailure(msg);
            }
        },tag);
    }
}
