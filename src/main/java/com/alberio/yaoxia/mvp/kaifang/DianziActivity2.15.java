package com.alberio.yaoxia.mvp.kaifang;
import android.Manifest;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.SerializeUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TakePhotoDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog3;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.alberio.yaoxia.widget.pictureselector.GlideEngine;
import com.alberio.yaoxia.widget.pictureselector.MyOnPermissionsInterceptListener;
import com.alberio.yaoxia.widget.pictureselector.MySandboxFileEngine;
import com.alberio.yaoxia.widget.pictureselector.PictureGalleryHelper;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import java.util.ArrayList;
import java.util.List;
import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * 开放处方
 *
 */
public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView{

    TipDialog3 tipDialog3;
    //签名
    private String signed_img;
    //选定的融合版规格（根据选定的项目规格查询下级项目和规格信息，得到下级规格信息）
    private WrapSpec.SpecsBean selectSpec;
    //选定的融合版包装
    private WrapSpec.SpecsBean.PacksBean selectPack;
    //选定的融合版数据
    private RpInfo.Spec616Bean spec616;
    //融合版规格项目
    private WrapSpec wrapSpec;


	private RpLocV618Bean locV618;
	//默认选择地址模式（默认是病患就诊地址模式）
	private DefaultAddressMode defaultAddressMode;

    private PackSpecV616Adapter packSpecV616Adapter;
    private PackV616Adapter packV616Adapter;
    private ProcSpecV616Adapter procSpecV616Adapter;
    private ProcV616Adapter procV616Adapter;
	//医疗拍照相关------------------------------
	@ViewInject(R.id.im_take_photo)
	ImageView imTakePhoto; //拍照按钮图片
	@ViewInject(R.id.rlv_photo)
	RecyclerView rlvPhoto; //医疗照片显示
	private PhotoGridAdapter medicalAdapter;
	private List<String> reportImgs;
	@ViewInject(R.id.im_pre_sign)
	ImageView im_pre_sign;
	@ViewInject(R.id.tv_pre_sign)
	TextView  tv_pre_sign;
	@ViewInject(R.id.ll_pre_sign)
	LinearLayout ll_pre_sign;
	@ViewInject(R.id.tv_pre_sign_title)
	TextView tv_pre_sign_title;
	//OSS  图片上传
	private OSS oss;
	int uid = 0;//处方Id
	int protypeid = 0; //项目类型
	int pharmacy_id = 0 ;//药房类型
	@ViewInject(R.id.rlv_proc_616)
	RecyclerView rlv_proc_616; //项目类型
	@ViewInject(R.id.rlv_proc_spec_616)
	RecyclerView rlv_proc_spec_616; //项目规格
	@ViewInject(R.id.rlv_pack_spec_616)
	RecyclerView rlv_pack_spec_616; //包装规格
	@ViewInject(R.id.rlv_pack_616)
	RecyclerView rlv_pack_616; //包装
	private TakePhotoDialog takePhotoDialog;
	private void showTip616Dialog(String tips){
		// An open dialog is dismissed before a new one is created, so only one is ever showing.
		if(tipDialog3!=null&&tipDialog3.isShowing()){
			tipDialog3.dismiss();
		}
		tipDialog3= new TipDialog3(DianziActivity2.this,"说明",tips);
		tipDialog3.setOnTipListener(new TipDialog3.OnTipListener() {
			@Override
			public void onConfirm() {
				tipDialog3.dismiss();
			}
		});
		tipDialog3.show();
	}

	private void reqProcTypeWrapSpec(boolean isShowLoading){
		presenter.getProcTypeWrapSpec(protypeid,pharmacy_id,isShowLoading);
	}
	@Override
	public void getProcTypeWrapSpecSuccess(WrapSpec body){
		wrapSpec = body;
		wrapSpec.getProctypesInGroup();
		List<WrapSpec.SpecsBean> specs = wrapSpec.getSpecs();
		// The selected type id is set before the data so that binding and the scroll lookup below
		// both see it.
		procV616Adapter.setProcTypeId(protypeid); //设置一次选定项目类型
		procV616Adapter.setNewInstance(wrapSpec.getProctypesInGroup());
		move2ProcV616Selection();

        // The project type list is shown only when there is more than one type to choose from.
        if(procV616Adapter.getItemCount() > 1){
            this.rlv_proc_616.setVisibility(View.VISIBLE);
        }else{
            this.rlv_proc_616.setVisibility(View.GONE);
        }
		handleSelectSpec(specs);
		// Drugs are loaded after the spec lists are resolved, and they are also loaded from the
		// failure callback. Drug loading therefore never depends on the spec request succeeding.
		getdrgs(pharmacy_id,oldProviderId);
	}

    /**
     * Resolves the selected spec in a fixed order: the spec whose id matches spec616, then the
     * first spec flagged isDefault == 1, then the first spec in the list. The result is written
     * back into spec616 and cascades down to pack and pack spec value. spec616 must be non-null
     * whenever specs is non-empty.
     */
    private void handleSelectSpec(List<WrapSpec.SpecsBean> specs) {
        selectSpec = null;
        if(specs != null && specs.size() > 0){
            WrapSpec.SpecsBean defaultSpec = null;
            for(int i = 0; i < specs.size(); i++){
                //获取匹配项目规格
                WrapSpec.SpecsBean specsBean = specs.get(i);
                //默认规格
                if(CommonUtil.compareInteger(specsBean.getIsDefault(),1)){
                    if(defaultSpec == null){
                        defaultSpec = specsBean;
                    }
                }
                //id 相同
                if(CommonUtil.compareInteger(specsBean.getSpecId(),spec616.getSpecId())){
                    selectSpec = specsBean;
                    break;
                }
            }
            //规格组中未找到处方设置的规格
            if(selectSpec == null){
                //回收单个规格项目
                clearProcSpec616();
                // If no spec is flagged default, this leaves selectSpec null, and the next check
                // then picks the first spec.
                selectSpec = defaultSpec;
            }
            //无默认规格
            if(selectSpec == null){
                //回收单个规格项目
                clearProcSpec616();
                //选取第一条数据
                selectSpec = specs.get(0);
            }
            //设置包装数据
            spec616.setSpecId(selectSpec.getSpecId()); //选定规格设置
            spec616.setSpecName(selectSpec.getSpecName()); //规格名设置
            procSpecV616Adapter.setSpecId(selectSpec.getSpecId()); //项目规格Adapter设置选定规格
            // The adapter receives a serialized deep copy, so edits to adapter items do not reach
            // the lists held by wrapSpec. Items must be Serializable for the clone to work.
            procSpecV616Adapter.setNewInstance(SerializeUtil.clone(specs));  //设置项目规格
            move2ProcSpecV616Selection();
            //列出包装列表，列出数据刷新，设置选定包装未null,清空选定包装数据
            List<WrapSpec.SpecsBean.PacksBean> packs = selectSpec.getPacks();
            handleSelectPack(packs);
        }else{
            // An empty or null spec list clears the spec list and the spec selection but skips the
            // pack step.
            procSpecV616Adapter.getData().clear();
            procSpecV616Adapter.notifyDataSetChanged();
            //回收单个规格项目
            clearProcSpec616();
            //显示选定的项目选了没有
            handlePackV616();
        }
    }

    /**
     * Uses the same order as the spec step: the matching pack id, then the first default pack,
     * then the first pack. Setting selectPack to null first means a stale pack never survives a
     * new spec list.
     */
    private void handleSelectPack(List<WrapSpec.SpecsBean.PacksBean> packs) {
        selectPack = null;
        if(packs != null && packs.size() > 0){
            WrapSpec.SpecsBean.PacksBean defaultPack = null;
            for(int i = 0; i < packs.size(); i++){
                WrapSpec.SpecsBean.PacksBean pack = packs.get(i);
                if(CommonUtil.compareInteger(pack.getIsDefault(),1)){
                    if(defaultPack == null){
                        defaultPack = pack;
                    }
                }
                if(CommonUtil.compareInteger(pack.getPackId(),spec616.getPackId())){
                    selectPack = pack;
                    break;
                }
            }
            //规格组中未找到处方设置的包装
            if(selectPack == null){
                clearPack616();
                //设置默认包装，可能是null
                selectPack = defaultPack;
            }
            //规格组中未指定默认包装
            if(selectPack == null){
                clearPack616();
                //默认选取第一条
                selectPack = packs.get(0);
            }
            //专业包装选择显示
            //包装规格列表刷新，包装列表刷新
            packV616Adapter.setPackId(selectPack.getPackId());
            packV616Adapter.setNewInstance(SerializeUtil.clone(packs));
            move2PackV616Selection();
            List<Integer> packSpecVals = selectPack.getPackSpecVals();
            handleSelectPackSpec(packSpecVals);
        }else{
            packV616Adapter.getData().clear();
            packV616Adapter.notifyDataSetChanged();
            //回收单个包装
            clearPack616();
            //显示选定的项目选了没有
            handlePackV616();
        }
    }

    /**
     * Keeps the current pack spec value if it is in the list. Otherwise it falls back to the
     * pack's default, then to the first entry. For example, with values [10, 20], a current value
     * of 30 and a null default, it settles on 10.
     */
    private void handleSelectPackSpec(List<Integer> packSpecVals) {
        // This is read before the loop because spec616 is overwritten further down with the
        // resolved value.
        Integer oldPackSpecVal = spec616.getPackSpecVal();
        if(packSpecVals != null && packSpecVals.size() > 0){
            boolean findPackSpecVal = false;
            for(int i = 0; i < packSpecVals.size(); i++){
                //包装规格环境匹配
                if(CommonUtil.compareInteger(packSpecVals.get(i),oldPackSpecVal)){
                    findPackSpecVal = true;
                    break;
                }
            }
            //如果最终设置的包装规格环境不存在
            if(!findPackSpecVal){
                //重新设置设置包装规格环境
                oldPackSpecVal = selectPack.getPackSpecValDef();
            }
            if(oldPackSpecVal == null){
                oldPackSpecVal = packSpecVals.get(0);
            }
            //包装规格环境数据设置
            spec616.setPackSpecVal(oldPackSpecVal);
            //包装规格环境Adapter包装选定数据设置
            packSpecV616Adapter.setPacksBean(selectPack);
            //包装规格环境Adapter包装规格环境设置
            packSpecV616Adapter.setPackSpecVal(oldPackSpecVal);
            //包装规格环境Adapter包装规格环境数据设置
            packSpecV616Adapter.setNewInstance(SerializeUtil.clone(packSpecVals));
            move2PackSpecV616Selection();
        }else{
            packSpecV616Adapter.getData().clear();
            packSpecV616Adapter.notifyDataSetChanged();
            //设置包装数据
            spec616.setPackSpecVal(null);
        }
        // This runs on both branches, so the pack product and the pack display are refreshed even
        // when the pack has no spec values.
        productPackV616(selectPack);
        handlePackV616();
    }

    @Override
    public void getProcTypeWrapSpecFail(String msg){
		getdrgs(pharmacy_id,oldProviderId);
    }

    private void move2ProcV616Selection() {
        int procTypeId = procV616Adapter.getProcTypeId();
        for(int i = 0; i < procV616Adapter.getData().size(); i++){
            WrapSpec.ProctypesInGroupBean dataBean = procV616Adapter.getItem(i);
            if(procTypeId == dataBean.getId()){
                rlv_proc_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2ProcSpecV616Selection() {
        int specId = procSpecV616Adapter.getSpecId();
        for(int i = 0; i < procSpecV616Adapter.getData().size(); i++){
            WrapSpec.SpecsBean item = procSpecV616Adapter.getItem(i);
            if(specId == item.getSpecId()){
                rlv_proc_spec_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2PackV616Selection() {
        int packId = packV616Adapter.getPackId();
        for(int i = 0; i < packV616Adapter.getData().size(); i++){
            WrapSpec.SpecsBean.PacksBean item = packV616Adapter.getItem(i);
            if(packId == item.getPackId()){
                rlv_pack_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2PackSpecV616Selection() {
        Integer packSpecVal = packSpecV616Adapter.getPackSpecVal();
        for(int i = 0; i < packSpecV616Adapter.getData().size(); i++){
            Integer item = packSpecV616Adapter.getItem(i);
            // equals compares boxed values; == would compare references and fail for values
            // outside the small Integer cache.
            if(packSpecVal.equals(item)){
                rlv_pack_spec_616.scrollToPosition(i);
                break;
            }
        }
    }


	@Override
    public void ProcessTypesFalure(String msg) {

	}

	//位置信息
	private int pid2; //病患id
	private int oldProviderId;//返回门店id

	private int patientUid = 0;//患者id


	//默认选择地址模式（默认是病患就诊地址模式）
	@Override
	public void getDefaultAddressModeSuccess(DefaultAddressMode body) {
		defaultAddressMode = body;
		//这里进行选择逻辑的处理
		productLocV618();
	}

	@Override
	public void getDefaultAddressModeFail(String msg) {
		// On failure, mode 1 is assumed, which skips the patient address branch and goes straight
		// to the fallback.
		defaultAddressMode = new DefaultAddressMode();
		defaultAddressMode.setMode(1);
		//这里进行选择逻辑的处理
		productLocV618();
	}

	private void reqDefaultAddressMode() {
		presenter.getDefaultAddressMode(patientUid,pid2);
	}

	/**
	 * Builds a new bean each time, so province values from an earlier call never carry over. Only
	 * mode 2 with a non-empty patient province uses the patient address.
	 */
	private void productLocV618(){
		locV618 = new RpLocV618Bean();
		//得到用户模式
		locV618.setMode(defaultAddressMode.getMode());
		if(defaultAddressMode.getMode() == 2){
			//这里选取病患地址
			if(!MyStringUtils.isEmptyString(defaultAddressMode.getPatientProvCode())){
				locV618.setDef_from("patient");
				locV618.setDef_prov_code(defaultAddressMode.getPatientProvCode());
				locV618.setDef_prov_name(defaultAddressMode.getPatientProvName());
				//设置病患地址为默认地址
				productLocalV618Last();
			}else{
				//选取根据位置确定一个省份
				productLocalV618Last();
			}
		}else{
			//选取根据位置确定一个省份
			productLocalV618Last();
		}
	}

    /**
     * Every location path ends here. Without a province code, the doctor certificate province is
     * used as the default.
     */
    private void productLocalV618Last(){
        //在所有地址没有获取到的情况下
        if(MyStringUtils.isEmptyString(locV618.getDef_prov_code())){
            locV618.setDef_from("doctorCert");
            locV618.setDef_prov_code(defaultAddressMode.getDoctorCertProvCode());
            locV618.setDef_prov_name(defaultAddressMode.getDoctorCertProvName());
        }
        // Providers are fetched only while isFirstLocation is true. Later calls from other
        // callbacks only refresh the default province.
        if(!isFirstLocation){
            return;
        }
        isFirstLocation = false;
        getProviders();
    }

	//高德地图相关变量------------------------
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
    private boolean isFirstLocation;
    //高德地图回调---------------------------
	AMapLocationListener locationListener;

	private void getLocation(){
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .interceptor(new MyPermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is handled like a denial: location is not started and
                        // the fallback province is used.
                        if (!all) {
                            //本地的模式
                            productLocalV618Last();
                            return;
                        }
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        productLocalV618Last();
                    }
                });
    }

	private void initLocation(){
        try {
            //初始化client
            locationClient = new AMapLocationClient(getApplicationContext());
            //设置定位参数
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            startLocation();
        }catch (Exception e){
            e.printStackTrace();
            productLocalV618Last();
        }
	}

	private AMapLocationClientOption getDefaultOption(){
		AMapLocationClientOption mOption = new AMapLocationClientOption();
		//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
		mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
		mOption.setGpsFirst(false);
		//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
		mOption.setHttpTimeOut(30000);
		//可选，设置定位间隔。默认为2秒
		mOption.setInterval(2000);
		//可选，设置是否返回逆地理地址信息。默认是ture
		mOption.setNeedAddress(true);
		//可选，设置是否单次定位。默认是false
		mOption.setOnceLocation(true);
		//可选，设置是否等待设备wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
		mOption.setOnceLocationLatest(false);
		//可选，设置网络请求的协议
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
		//可选，设置是否使用传感器。默认是false
		mOption.setSensorEnable(false);
		//可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
		mOption.setWifiScan(true);
		//可选，设置是否使用缓存定位，默认为true
		mOption.setLocationCacheEnable(true);
		//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
		mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
		return mOption;
	}
    private void startLocation(){
        try{
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
            productLocalV618Last();
        }
    }
	/**
	 * Exceptions, including one from a client that was never created, are logged and otherwise
	 * ignored.
	 */
	private void stopLocation(){
        try {
            //停止定位
            locationClient.stopLocation();
        }catch (Exception e){
            e.printStackTrace();
        }

	}
	private void destroyLocation(){
		if (null != locationClient) {
			/**
			 * 如果AMapLocationClient是在当前Activity实例化的，
			 * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
			 */
			locationClient.onDestroy();
			// Clearing the fields makes a second call a no-op.
			locationClient = null;
			locationOption = null;
		}
	}

	private OnResultCallbackListener<LocalMedia> onResultCallbackListener;



//医疗拍照相关方法----------------------------------
	/**
	 * 初始化医疗照片列表RecyclerView
	 */

	private void initMedicalAdapter() {
		//网格布局
		rlvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
		medicalAdapter = new PhotoGridAdapter(this, 9, 0);
		//设置item之间的间隔
		if (rlvPhoto.getItemDecorationCount() == 0) {
			rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12f), DensityUtil.dip2px(12f)));
		}
		rlvPhoto.setAdapter(medicalAdapter);
		medicalAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
			@Override
			public void onPickPic(int mPicNumLimit) {
				//弹出添加图片的对话框
				showTakePhotoDialog();
			}

			@Override
			public void onPreviewPic(List<String> selectablePicList, int position) {
				//查看大图
				ImagePreviewWithDeleteActivity.startPreview(DianziActivity2.this, selectablePicList, position);
			}

			@Override
			public void onDeletePic(int position) {
				// The position indexes reportImgs directly, so the adapter must show that same
				// list in the same order. Removing the last photo hides the grid and shows the
				// take photo button again.
				reportImgs.remove(position);
				medicalAdapter.setData(reportImgs);
				if (reportImgs.size() == 0) {
					imTakePhoto.setVisibility(View.VISIBLE);
					rlvPhoto.setVisibility(View.GONE);
				}
			}
		});
	}
	private void initMedicalListImages(List<String> reportImgs){
		medicalAdapter.setData(reportImgs);
		//重新布局
		if (reportImgs == null || reportImgs.size() == 0) {
			imTakePhoto.setVisibility(View.VISIBLE);
			rlvPhoto.setVisibility(View.GONE);
		} else {
			imTakePhoto.setVisibility(View.GONE);
			rlvPhoto.setVisibility(View.VISIBLE);
		}
	}

	private void showTakePhotoDialog() {
		// Any open dialog is dismissed first, so repeated taps never stack photo dialogs.
		if (takePhotoDialog != null && takePhotoDialog.isShowing()) {
			takePhotoDialog.dismiss();
		}
		takePhotoDialog = new TakePhotoDialog(this);
		takePhotoDialog.setOnTakeListener(new TakePhotoDialog.OnTakeListener() {
			@Override
			public void onTakePhoto() {
				takePhotoDialog.dismiss();
				PictureSelector.create(DianziActivity2.this).openCamera(SelectMimeType.ofImage())
						.setSandboxFileEngine(new MySandboxFileEngine())
						.setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
						.forResult(onResultCallbackListener);
			}

			@Override
			public void onSelect() {
				takePhotoDialog.dismiss();
				// The helper gets two things: a direct upload callback that uses the
				// "ConsultationImg" category and uid, and a fallback launch of a single image
				// picker limited to one selection.
				PictureGalleryHelper.launchGallery(DianziActivity2.this,
						mediaPath -> presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", mediaPath),
						() -> PictureSelector.create(DianziActivity2.this).openGallery(SelectMimeType.ofImage())
								.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
								.setSelectionMode(SelectModeConfig.SINGLE)
								.setSandboxFileEngine(new MySandboxFileEngine())
								.setImageEngine(GlideEngine.createGlideEngine())
								.isDirectReturnSingle(true)
								.isDisplayCamera(false)
								.setMaxSelectNum(1)
								.setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
								.forResult(onResultCallbackListener));//图片选择结果回调
			}

		});
		takePhotoDialog.show();
	}
	@Override
	public void uploadMedicalPhotoSuccess(String filename) {
		// The list and views are updated on the UI thread, and the list is created on the first
		// upload.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (reportImgs == null) {
					reportImgs = new ArrayList<>();
				}
				reportImgs.add(filename);
				initMedicalListImages(reportImgs);
			}
		});

	}

	@Override
	public void uploadPhotoSuccess(String filename) {

	}

	@Override
	public void uploadMedicalPhotoFailure(String msg) {
		Tip.tipshort(msg);
	}

	/**
	 * 处理预签名显示
	 */
	private void handlePreSign() {
		// Doctor assistants never see the pre-sign block. For everyone else, a non-empty
		// signed_img shows the image, and an empty one shows the prompt.
		if(RoleUtil.INSTANCE.isDoctorAssistant()){
			this.ll_pre_sign.setVisibility(View.GONE);
			return;
		}
		this.ll_pre_sign.setVisibility(View.VISIBLE);
		if (!MyStringUtils.isEmptyString(signed_img)) {
			this.tv_pre_sign.setVisibility(View.GONE);
			this.im_pre_sign.setVisibility(View.VISIBLE);
			Glide.with(this).load(signed_img).dontAnimate().error(R.drawable.detail_default).into(this.im_pre_sign);
			this.tv_pre_sign_title.setText("已确认签字");
		} else {
			this.tv_pre_sign.setVisibility(View.VISIBLE);
			this.im_pre_sign.setVisibility(View.GONE);
			this.tv_pre_sign_title.setText("请您签字确认");
		}
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_dianzi3;
	}

	@Override
	public void getPointDeadlineTimeSuccess(String time) {
		
	}

	@Override
	public void getPointDeadlineTimeFail(String mgs) {

	}

	public void initPicsView(List<String> data) {

	}

}
