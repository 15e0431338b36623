/*
 * Callbacks for a shopping home screen: settings, product categories, banners, tag groups and the
 * goods list. Each reports as success with its data or failure with a message. The patient-sending
 * pair has empty default bodies, so implementers need not override it.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.mvp.shopping.entity.SpAdBean;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;

import java.util.List;

public interface IShoppingView extends BaseView {

    void getSettingSuccess(SettingBean settingBean);
    void getSettingFail(String msg);

    void getProductCategorySuccess(List<CategoryBean> categoryBeans);

    void getProductCategoryFail(String msg);

    void getBannersSuccess(List<SpAdBean> bannerBeans);

    void getBannerFail(String msg);

    void getTagGroupsSuccess(List<TagGroupBean> tagGroupBeans);

    void getTagGroupsFail(String msg);

    void getGoodsListSuccess(List<GoodsBean> listBeans);

    void getGoodsListFail(String msg);

    /**
     * No-op default, so a view without this action compiles without overriding it.
     */
    default void sendPatientSuccess(String msg) {
    }

    default void sendPatientFail(String msg) {
    }

}
