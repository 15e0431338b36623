/*
 * Receives adverts, categories as ZhongyaoEntiy lists and products as ProductEntity lists, plus a
 * connection-timeout message. Product data has a clear callback taking a message instead of a
 * failure callback.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.ProductEntity;
import com.alberio.yaoxia.entity.ZhongyaoEntiy;

import java.util.ArrayList;

public interface IZhongyaoFragmentView extends BaseView {
    void showZhongyaoAdverts(ArrayList<AdvertsEntity> data);
    void showZhongyaoNoAdverts(String message);
    void showConnectTimeout(String msg);
    void showZhongyaofenlei(ArrayList<ZhongyaoEntiy> data);
    void showZhongyao_xiangqing(ArrayList<ProductEntity> data);
    void clearZhongyao_xiangqingData(String msg);
    void noshowZhongyaofenlei(String msg);
}
