/*
 * Declares the asynchronous delivery-address operations: paged listing with a search key, two ways
 * to change the default address, add or edit, delete, and two address lookups. None returns a
 * value; each reports through the given AbsModel.OnLoadListener, and the tag object travels with
 * the request.
 */
package com.alberio.yaoxia.mvp.shouhuo.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.entity.SearchAddress;
import com.alberio.yaoxia.entity.ShouhuoEntity;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;

import java.util.ArrayList;
import java.util.List;

public interface IShouhuo_xuandizhiModel {
	void getAllDeliveryList(int pUid, int pPagesize, int pageNumber, String mySearch, AbsModel.OnLoadListener<List<NewCosignEntity>> listOnLoadListener, Object tag);

	/**
	 * Default-address change whose listener receives a list of ShouhuoEntity instead of raw data.
	 */
	void SetDefaultShipAddress(int Uid, int SAId, int IsDefault, AbsModel.OnLoadListener<ArrayList<ShouhuoEntity>> onLoadListener, Object tag);

	void editDelivery(int uid, int id, String alias, String consignee, String mobile, String phone,int is_default, String province, String city, String district,
					  int province_code, int city_code, int district_code, String lng, String lat, String poi_address, String house_number, AbsModel.OnLoadListener<Integer> listener, Object tag);

	void deleteDelivery(int uid,int id, AbsModel.OnLoadListener listener, Object tag);

	void setIsDefault(int uid,int id, int is_default, AbsModel.OnLoadListener listener, Object tag);

	void getSpotAddress(String address, AbsModel.OnLoadListener<SearchAddress> listener, Object tag);

	/**
	 * In the implementation a city of "0" or empty leaves out the region code filter.
	 */
	void getPoiAddress(String city, String address, AbsModel.OnLoadListener<List<PoiAddress>> listener, Object tag);
}
