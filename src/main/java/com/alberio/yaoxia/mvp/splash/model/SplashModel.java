/*
 * Fetches the category list and the latest-table list from the server. Each method posts only the
 * token key through NoKeyOkhttpUtils with the caller's tag. On a reply, it parses the JSON into a
 * BaseEntity wrapper and checks it with ApiUtils.checkData. It then passes either the data or an
 * error message to the listener. On a transport failure, only the message is forwarded and the
 * Throwable is dropped.
 */
package com.alberio.yaoxia.mvp.splash.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CatogoryEntity;
import com.alberio.yaoxia.entity.NewTableEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.NoKeyOkhttpUtils;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SplashModel implements ISplashModel {

	/**
	 * Not declared in ISplashModel, so callers that hold only the interface type cannot reach this
	 * method.
	 */
	public void getFenLeiList(final OnLoadListener<List<CatogoryEntity>> listener, Object tag) {
		String url = ApiConstant.GetFenLeiList;
		Map<String,Object> params =new HashMap<>();
		params.put("tokenkey",ApiConstant.tokenkey);
		NoKeyOkhttpUtils.post(url, params, new NoKeyOkhttpUtils.ResultCallback() {
			@Override
			public void onFailure(String msg , Throwable e) {
				listener.onFailure(msg);
			}
			@Override
			public void OnSuccess(JSONObject result) {
				// The anonymous TypeToken subclass keeps the generic list element type available
				// at runtime, which a plain Class object cannot express.
				BaseEntity<List<CatogoryEntity>> response = JSONUtils.fromJson(result.toString(),
						new TypeToken<BaseEntity<List<CatogoryEntity>>>(){});
				// A reply that parses but fails the check still goes to onFailure, so listeners
				// receive server-side rejections and network errors alike as a plain string.
				if(ApiUtils.checkData(response)){
					listener.onSuccess(response.getData());
				}else {
					listener.onFailure(ApiUtils.getDataErrorInfo(response));
				}
			}
		},tag);
	}
	@Override
	public void getNewDateupdate(final OnLoadListener<List<NewTableEntity>> listener, Object tag) {
		String url = ApiConstant.GETNEWTABLE;
		Map<String,Object> params =new HashMap<>();
		params.put("tokenkey",ApiConstant.tokenkey);
		NoKeyOkhttpUtils.post(url, params, new NoKeyOkhttpUtils.ResultCallback() {
			@Override
			public void onFailure(String msg , Throwable e) {
				listener.onFailure(msg);
			}
			@Override
			public void OnSuccess(JSONObject result) {
				BaseEntity<List<NewTableEntity>> response = JSONUtils.fromJson(result.toString(),
						new TypeToken<BaseEntity<List<NewTableEntity>>>(){});
				if(ApiUtils.checkData(response)){
					listener.onSuccess(response.getData());
				}else {
					listener.onFailure(ApiUtils.getDataErrorInfo(response));
				}
			}
		},tag);
	}
	

}
