/*
 * Serves a category screen with two jobs. It lists medicines for a category, filtered by a keyword
 * and paged by last id, through the category model. It also sends a caller-built string to the
 * shop model to add goods. Each job reports to its own view callbacks, and a successful add hands
 * back a ShopPrice.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.mvp.doctor.model.FenLeiModel;
import com.alberio.yaoxia.mvp.doctor.model.IFenleiModel;
import com.alberio.yaoxia.mvp.doctor.model.IParentSortModel;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ParentSortModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;
import com.alberio.yaoxia.mvp.doctor.view.IFenLeiActivityView;

import java.util.List;

public class FenLeiPresenter extends BasePresenter<IFenLeiActivityView> {
    IFenleiModel model=new FenLeiModel();
    IShopModel model1=new ShopModel();
    IParentSortModel parent_model=new ParentSortModel();
    public void getCatoryList(int uid,int categoryid,String key,int lastid,int ps)
    {
        // The model method is showAllGoodDetail, yet the results are shown as the title list on
        // the view; categoryid, key, lastid and ps pass through untouched.
        model.showAllGoodDetail(uid, categoryid, key, lastid,ps, new AbsModel.OnLoadListener<List<SortMedicineEntity>>() {
            @Override
            public void onSuccess(List<SortMedicineEntity> sortMedicineEntities) {
                mView.showTitleList(sortMedicineEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showTitleFailure(msg);
            }
        },tag);
    }


    public void addShop(int uid,String shopstr){
        // The shopstr value is passed as is, so its format is whatever the shop model expects;
        // this method does no parsing or validation.
        model1.addShop(uid, shopstr, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice baseEntity) {
                mView.addShopSuccess(baseEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.addShopFailure(msg);
            }
        },tag);
    }
}
