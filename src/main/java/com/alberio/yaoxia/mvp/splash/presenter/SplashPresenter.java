/*
 * Presenter that sends two doctor-scoped loads, the patient list and the classical info, to a
 * HuanzhesModel it creates itself. It routes each result or error message to the matching view
 * callback, passing the inherited tag along.
 */
package com.alberio.yaoxia.mvp.splash.presenter;

import android.content.Context;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.DocByUser;
import com.alberio.yaoxia.mvp.kaifang.model.HuanzhesModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHuanzhesModel;
import com.alberio.yaoxia.mvp.splash.view.ISplashView;

public class SplashPresenter extends BasePresenter<ISplashView> {
	public static final String TAG = "SplashPresenter";
	IHuanzhesModel model1;
	/**
	 * Only the context and model are set here; mView must be attached before either load
	 * completes, because both callbacks dereference it.
	 */
	public SplashPresenter(Context context) {
		this.context = context;
        model1=new HuanzhesModel();
	}
	
	public void getAllHuanzhes(int docid, String lastTime){
		model1.GetPatientListINCR(docid,lastTime, new AbsModel.OnLoadListener<DocByUser>() {
			@Override
			public void onSuccess(DocByUser data) {
				mView.showAllPListDate(data);
			}

			@Override
			public void onFailure(String msg) {
				mView.showAllPListDateFailure(msg);

			}
		},tag);
	}
/**
 * The doctor id and time string pass unchanged to classicalInfoForNRC.
 */
public  void getClassical(int doctorid,String datetimes){
		model1.classicalInfoForNRC(doctorid,datetimes, new AbsModel.OnLoadListener<Classical>() {
			@Override
			public void onSuccess(Classical data) {
              mView.classicalInfoForNRC(data);
			}

			@Override
			public void onFailure(String msg) {
                  mView.calssicalInfoFaiure(msg);
			}
		},tag);
}
	
}
