/*
 * Carries out each address operation as a form POST through OkhttpNetUtil. Every method builds a
 * string map that carries ApiConstant.tokenkey plus its own fields, posts it to a fixed
 * ApiConstant URL, and in the success callback parses the JSON with a Gson TypeToken into a
 * BaseEntity of the expected data type. ApiUtils.checkData then decides whether the listener gets
 * onSuccess with getData or onFailure with ApiUtils.getDataErrorInfo; transport errors pass only
 * the message to onFailure and drop the Throwable. The methods share no state, so calls need no
 * order.
 */
package com.alberio.yaoxia.mvp.shouhuo.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.entity.SearchAddress;
import com.alberio.yaoxia.entity.ShouhuoEntity;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Shouhuo_xuandizhiModel implements IShouhuo_xuandizhiModel {

	@Override
	public void SetDefaultShipAddress(int Uid, int SAId, int IsDefault, final AbsModel.OnLoadListener<ArrayList<ShouhuoEntity>> onLoadListener, Object tag) {
		String url = ApiConstant.SetDefaultShipAddress;//修改默认地址
		Map map = new HashMap<>();

		// Numbers go out as decimal text, so a Uid of 12 is sent as "12". This endpoint uses the
		// keys said and isDefault, unlike setIsDefault below.
		map.put("uid", Uid+"");
		map.put("said", SAId+"");
		map.put("isDefault", IsDefault+"");
		map.put("tokenkey", ApiConstant.tokenkey);

		OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
			@Override
			public void OnSuccess(JSONObject response) {

				// Logs the raw response before parsing.
				Mlog.e("==修改默认地址=====","====="+response.toString());
				// The anonymous TypeToken subclass keeps the generic type
				// BaseEntity<ArrayList<ShouhuoEntity>> at runtime so Gson can build the nested
				// list.
				BaseEntity<ArrayList<ShouhuoEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ArrayList<ShouhuoEntity>>>(){});
				// checkData is consulted before getData, so a response that parses but is rejected
				// reaches onFailure with the text from getDataErrorInfo rather than onSuccess.
				if (ApiUtils.checkData(baseEntity)) {
					onLoadListener.onSuccess(baseEntity.getData());
				} else {
					onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
				}

			}

			@Override
			public void onFailure(String msg, Throwable e) {
				onLoadListener.onFailure(msg);
			}
		}, tag);
	}

	@Override
	public void getAllDeliveryList(int pUid, int pPagesize, int pageNumber, String mySearch, final AbsModel.OnLoadListener<List<NewCosignEntity>> listener, Object tag) {
		String url = ApiConstant.GetDeliveryAddressListV606;
		Map map = new HashMap<>();
		map.put("tokenkey", ""+ApiConstant.tokenkey);
		map.put("uid", pUid+"");
		// Paging values go out as text, so a page size of 20 and page 1 become "20" and "1".
		map.put("PageSize", pPagesize+"");
		map.put("PageNumber", pageNumber+"");
		// Appending "" turns a null search into the literal text "null" instead of leaving the key
		// out.
		map.put("key", mySearch+"");
		OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
			@Override
			public void OnSuccess(JSONObject response) {
				BaseEntity<List<NewCosignEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<NewCosignEntity>>>(){});
				if (ApiUtils.checkData(baseEntity)) {
					listener.onSuccess(baseEntity.getData());
				} else {
					listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
				}
			}

			@Override
			public void onFailure(String msg, Throwable e) {
				listener.onFailure(msg);
			}
		}, tag);
	}


	@Override
	public void editDelivery(int pUid, int id, String alias, String consignee, String mobile,String phone, int is_default, String province, String city, String district, int province_code, int city_code, int district_code, String lng, String lat, String poi_address, String house_number, final AbsModel.OnLoadListener<Integer> listener, Object tag){

		String url = ApiConstant.AddDeliveryAddressV606;
		Map map = new HashMap<>();
		map.put("tokenkey", ""+ApiConstant.tokenkey);
		map.put("uid", pUid+"");
		map.put("id", id+"");
		// Fields joined with "" become the text "null" when null, whereas phone, province, city
		// and district are put in the map as given.
		map.put("alias", alias+"");
		map.put("consignee", consignee+"");
		map.put("mobile", mobile+"");
		map.put("phone", phone);
		map.put("is_default", is_default+"");
		map.put("province", province);
		map.put("city", city);
		map.put("district", district);
		map.put("province_code", province_code+"");
		map.put("city_code", city_code+"");
		map.put("district_code", district_code+"");
		map.put("lng", lng+"");
		map.put("lat", lat+"");
		map.put("poi_address", poi_address+"");
		map.put("house_number", house_number+"");

		OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
			@Override
			public void OnSuccess(JSONObject response) {
				// The success data is read as an Integer.
				BaseEntity<Integer> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Integer>>(){});
				if (ApiUtils.checkData(baseEntity)) {
					listener.onSuccess(baseEntity.getData());
				} else {
					listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
				}
			}

			@Override
			public void onFailure(String msg, Throwable e) {
				listener.onFailure(msg);
			}
		}, tag);
	}



	@Override
	public void deleteDelivery(int pUid, int id, final AbsModel.OnLoadListener listener, Object tag) {
		String url = ApiConstant.DELETEDELIVERY;
		Map map = new HashMap<>();
		map.put("tokenkey", ""+ApiConstant.tokenkey);
		map.put("uid", pUid+"");
		map.put("id", id+"");

		OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
			@Override
			public void OnSuccess(JSONObject response) {
				// A raw BaseEntity TypeToken leaves the data untyped, so the raw listener receives
				// whatever Gson built for that field.
				BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>(){});
				if (ApiUtils.checkData(baseEntity)) {
					listener.onSuccess(baseEntity.getData());
				} else {
					listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
				}

			}

			@Override
			public void onFailure(String msg, Throwable e) {
				listener.onFailure(msg);
			}
		}, tag);
		
	}

	@Override
	public void setIsDefault(int uid, int id, int is_default, final AbsModel.OnLoadListener listener, Object tag) {
		String url = ApiConstant.SETISDEFAULT;
		Map map = new HashMap<>();
		map.put("tokenkey", ""+ApiConstant.tokenkey);
		map.put("uid", uid+"");
		map.put("id", id+"");
		// Uses the keys id and is_default; the flag is sent exactly as passed, so both 1 and 0 go
		// through unchanged.
		map.put("is_default", is_default+"");
		
		OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
			@Override
			public void OnSuccess(JSONObject response) {
				BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>(){});
				if (ApiUtils.checkData(baseEntity)) {
					listener.onSuccess(baseEntity.getData());
				} else {
					listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
				}

			}

			@Override
			public void onFailure(String msg, Throwable e) {
				listener.onFailure(msg);
			}
		}, tag);
	}

	@Override
	public void getSpotAddress(String address, final AbsModel.OnLoadListener<SearchAddress> listener, Object tag) {
		String url = ApiConstant.GetSpotAddressV606;
		Map map = new HashMap<>();
		map.put("tokenkey", ""+ApiConstant.tokenkey);
		map.put("address", address+"");

		OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
			@Override
			public void OnSuccess(JSONObject response) {
				// This lookup yields one SearchAddress object, while getPoiAddress yields a list.
				BaseEntity<SearchAddress> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<SearchAddress>>(){});
				if (ApiUtils.checkData(baseEntity)) {
					listener.onSuccess(baseEntity.getData());
				} else {
					listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
				}

			}

			@Override
			public void onFailure(String msg, Throwable e) {
				listener.onFailure(msg);
			}
		}, tag);


	}

	@Override
	public void getPoiAddress(String city, String address, final AbsModel.OnLoadListener<List<PoiAddress>> listener, Object tag) {
		String url = ApiConstant.GetPoiAddressV606;
		Map map = new HashMap<>();
		map.put("tokenkey", ""+ApiConstant.tokenkey);
		// The code filter is added only when city is neither "0" nor empty by
		// MyStringUtils.isEmptyString; "0".equals(city) is false for null, so a null city still
		// reaches the second check.
		if (!"0".equals(city)) {
			if (!MyStringUtils.isEmptyString(city)) {
				map.put("code", city+"");
			}
		}
		map.put("address", address+"");

		OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
			@Override
			public void OnSuccess(JSONObject response) {
				BaseEntity<List<PoiAddress>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<PoiAddress>>>(){});
				if (ApiUtils.checkData(baseEntity)) {
					listener.onSuccess(baseEntity.getData());
				} else {
					listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
				}

			}

			@Override
			public void onFailure(String msg, Throwable e) {
				listener.onFailure(msg);
			}
		}, tag);
	}
}
