package com.alberio.yaoxia.mvp.kaifang;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.OSS;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    private OSS oss;

    int uid = 0;

    List<String> pimg = new ArrayList<>();
    private int isdown = 0;

    private List<String> temp = new ArrayList<>();

    private int visit = 7;

    private final int defaultNum = 7;

    private String preMethod = "内服";
    private String spec = "袋装(10-15ml)";
    private String spec2 = "袋装";

    private int isfom = 0;
    List<String> dislist = new ArrayList<>();

    private RpLocV618Bean locV618 = new RpLocV618Bean();

    private Boolean isqueryKl = false;

    private int fe = 0;
    private int select_user = 0;
    private int isShare = 0;
    private int is_wx = 0;
    private Map<String, String> cratemap = new HashMap<>();
    private int order_uid = 0;
    private int swoption = -1;
    private int voloption = -1;
    private int klpostion = -1;
    private int toast = 0;
    private int isDestroy = 0;
    private int isform = 0;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on that thread.
     */
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String recivedPath = (String) msg.obj;

            pimg.clear();
            pimg.add(recivedPath);

            // pimg is cleared before each add, so it always holds exactly one path here; the
            // preview opens only when temp also holds exactly one entry.
            if (pimg.size() > 0 && pimg.size() == temp.size()) {
                isdown = 1;

                ImagePreviewWithDeleteActivity.startPreview(DianziActivity2.this, pimg, 0);
            }
        }
    };

    private boolean isPerfect = false;
    private boolean isAsstSub = false;
    private boolean isFoldConsultationFeeDetail = true;
    private int patientUid = 0;
    private int giveQaNum = 0;
    private int serviceIndex = 0;
    private boolean isAlert = true;

    private boolean isFirstLocation = true;

    private List<String> selectedImages = new ArrayList<>();
    private String powderMethod = "冲服";
    private int discount = 100;
    private int expectedTakeDaysStart = 0;
    private int expectedTakeDaysEnd = 0;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                String prov = location.getProvince();
                // Stays empty when the location has no area code, so an empty province code is
                // stored.
                String code = "";
                if (!MyStringUtils.isEmptyString(location.getAdCode())) {
                    // keep the province prefix of the area code and zero the rest
                    int len = location.getAdCode().length();
                    String name_c = location.getAdCode();
                    // Assumes the area code has at least four characters. For example, "110105"
                    // keeps "11" and becomes "110000".
                    String code6 = name_c.substring(0, len - 4);
                    code = code6 + "0000";
                }
                locV618.setDef_from("lbs");
                locV618.setDef_prov_code(code);
                locV618.setDef_prov_name(prov);

                productLocalV618Last();
            } else {
                Mlog.e("定位失败");

                productLocalV618Last();
            }
        }
    };

    private List<String> reportImgs = null;


    @Override
    public CrateRpPresenter initPresenter() {
        return new CrateRpPresenter(this);
    }

    private OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first picked item is uploaded. This assumes the picker never returns an
            // empty list.
            LocalMedia media = result.get(0);

            presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", media.getAvailablePath());
        }

        @Override
        public void onCancel() {

        }
    };
}
