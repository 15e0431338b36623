/*
 * Callbacks delivering the list of GiftGoods to choose from, or a message when loading it fails.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftGoods;

import java.util.List;

public interface IChooseGiftsView extends BaseView {

    void getGiftGoodsListSuccess(List<GiftGoods> giftGoodsList);

    void getGiftGoodsListFail(String msg);
}
