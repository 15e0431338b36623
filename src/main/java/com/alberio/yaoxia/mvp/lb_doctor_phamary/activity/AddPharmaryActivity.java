/*
 * Screen for creating or editing a pharmacy record: the user enters a name, picks a province and
 * city, types a detailed address and submits. On start, a message to mHandler launches a
 * background thread that parses the province.json asset into province and city lists; only after
 * its success message is handled can the address picker open. Submitting validates the three
 * fields. It then calls the presenter's editClinic when a positive clinic_id came in the intent,
 * or addClinic otherwise. The matching success callback shows the message and closes the screen
 * with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.JsonBean;
import com.alberio.yaoxia.entity.ServiceList;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter.AddClinicPresenter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.AddClinicView;
import com.alberio.yaoxia.utils.GetJsonDataUtil;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;

import org.json.JSONArray;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：添加药房
 */
public class AddPharmaryActivity extends BaseActivity<AddClinicView, AddClinicPresenter> implements AddClinicView {
    /**
     * Codes for mHandler: LOAD_DATA starts parsing on a worker thread, LOAD_SUCCESS unlocks the
     * address picker, LOAD_FAILED shows a toast.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    @ViewInject(R.id.ph_name)
    TextInputEditText mph_name;

    @ViewInject(R.id.address_content)
    TextView address_content;
    @ViewInject(R.id.ph_address)
    TextInputEditText mph_address;
    @ViewInject(R.id.root)
    LinearLayout mroot;
    /**
     * Set only when LOAD_SUCCESS is handled, which initJsonData posts after all lists are built;
     * until then tapping select_address does nothing.
     */
    private boolean isLoaded = false;
    /**
     * Worker that runs initJsonData; kept so that a repeated LOAD_DATA message does not start a
     * second parse.
     */
    private Thread thread;
    /**
     * Parallel lists filled by initJsonData: options1Items holds one entry per province,
     * options2Items the city names at the same province index, and options3Items one area list per
     * city, so options2Items.get(p).get(c) names city c of province p.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ServiceList.Clinic3Bean clinic; //药房
    /**
     * Indices of the last picker choice, passed to setSelectOptions so the picker reopens on them;
     * both start at 0, the first province and city.
     */
    int selectedProvince = 0;
    int selectedCity = 0;
    int selectedArea = 0;
    private String province;
    private String city;
    private int clinic_id=0;   //0新建药房 其他则为编辑药房
    private int uid=0;
    @Override
    public AddClinicPresenter initPresenter() {
        return new AddClinicPresenter();
    }
    @Override
    public void initActivity() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // The current user's id, sent with both add and edit requests.
        uid= App.getInstance().getUserInfo(this).getUid();
        Intent intent=getIntent();
        if (intent!=null){
            // A missing extra leaves clinic_id at 0, which selects the add path on submit.
            clinic_id=intent.getIntExtra("clinic_id",0);
            clinic= (ServiceList.Clinic3Bean) intent.getSerializableExtra("clinic");
            // When a clinic object is passed, the form is prefilled from it, and editClinic later
            // writes the edited values back into this same object.
            if (clinic!=null){
                mph_name.setText(clinic.getName());
                address_content.setText(clinic.getRegion());
                mph_address.setText(clinic.getAddress());
            }
        }
    }
    @Event(value = {R.id.normal_goumai_fanhui, R.id.comit, R.id.select_address})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.normal_goumai_fanhui:
                finish();
                break;
            case R.id.select_address:
                if (isLoaded) {
                    KeyboardUtils.hideKeyboard(this, mroot);
                    ShowPickerView();
                }
                break;
            case R.id.comit:
                // Checks run in the order name, region, address and stop at the first empty one
                // with a toast, so only one problem is reported per tap;
                // MyStringUtils.isEmptyString decides what counts as empty.
                String name = mph_name.getText().toString();
                String region = address_content.getText().toString();
                String address = mph_address.getText().toString();
                if (MyStringUtils.isEmptyString(name)) {
                    Tip.tipshort(getApplicationContext(), "请输入机构名称");
                    return;
                }
                if (MyStringUtils.isEmptyString(region)) {
                    Tip.tipshort(getApplicationContext(), "请选择所在地区");
                    return;
                }
                if (MyStringUtils.isEmptyString(address)) {
                    Tip.tipshort(getApplicationContext(), "请输入机构详细地址");
                    return;
                }
                KeyboardUtils.hideKeyboard(this, mroot);
                // A clinic_id above 0 means an existing record is being edited; 0 or any other
                // non-positive value creates a new one.
                if (clinic_id>0) {
                    presenter.editClinic(name, region, address, uid, clinic_id);
                }else {
                    presenter.addClinic(name, region, address, uid);
                }
                break;
        }
    }
    /**
     * Runs on the worker thread. For each province it collects the city names into one list and,
     * for each city, its areas, adding a single empty string when a city has none. For example, a
     * province with two cities, the second without areas, yields cities [c1, c2] and areas [[a1,
     * a2], [""]], keeping the levels the same length. It ends by posting LOAD_SUCCESS.
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {
                        //该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }
    /**
     * 解析json格式的省市区数据
     * @param JsonData
     * @return
     */
    public ArrayList<JsonBean> parseData(String JsonData) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(JsonData);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    /**
     * Created without an explicit Looper, so it binds to the constructing thread's Looper, and the
     * worker's LOAD_SUCCESS and LOAD_FAILED messages are handled there rather than on the worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(AddPharmaryActivity.this, "解析数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Builds a two-level picker over options1Items and options2Items, opening at the last selected
     * province and city.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2);
                // tx is the province's picker text joined directly to the city name with no
                // separator; e.g. indices 1 and 0 give options1Items.get(1).getPickerViewText()
                // followed by options2Items.get(1).get(0). Only a non-empty result is shown and
                // remembered; otherwise the label reverts to 请选择 and the previous indices stay.
                if (!MyStringUtils.isEmptyString(tx)) {
                    address_content.setText(tx);
                    selectedProvince = options1;
                    selectedCity = options2;
                    province= options1Items.get(options1).getPickerViewText();
                    city=options2Items.get(options1).get(options2);
                } else {
                    address_content.setText("请选择");
                }
            }
        })
                .setTitleText("选择地址")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .setSelectOptions(selectedProvince, selectedCity)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items);//二级选择器

        pvOptions.show();
    }

    /**
     * Add success: shows msg, sets RESULT_OK without a data intent and closes the screen.
     */
    @Override
    public void addClinic(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * On failure the screen stays open with the form intact, so the user can submit again.
     */
    @Override
    public void addClinicFaiure(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
    }

    /**
     * Edit success re-reads the three fields, copies them into clinic and returns it under the
     * "clinic" extra with RESULT_OK. This path relies on the clinic extra having been supplied
     * when initActivity ran.
     */
    @Override
    public void editClinic(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
        Intent intent=new Intent();
        String name = mph_name.getText().toString();
        String region = address_content.getText().toString();
        String address = mph_address.getText().toString();
        clinic.setName(name);
        clinic.setAddress(address);
        clinic.setRegion(region);
        intent.putExtra("clinic",clinic);
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_add_pharmary;
    }
    /**
     * The loading hooks from the base view are left empty, so no progress indicator appears during
     * requests.
     */
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
}
