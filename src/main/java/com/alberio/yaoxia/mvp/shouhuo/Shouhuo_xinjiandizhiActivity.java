/*
 * Runs the screen that creates a new delivery address or edits an existing one, then returns the
 * saved address to the caller. initActivity fills the form from the launching Intent's extras and
 * wires the widgets. The area comes from JDCityPicker as names plus codes, and the street or POI
 * comes back from ShipAddressActivity or MoreAddressActivity through onActivityResult. The confirm
 * button validates the form and calls the presenter, and the presenter's callbacks (addSuccess,
 * editSuccess, deleteSuccess, spotAddressSuccess) cache the default address in SpUtil, build a
 * NewCosignEntity and finish with RESULT_OK. The province, city and district names and codes, the
 * lat/lng strings and isdefault are fields shared by all of these paths.
 */
package com.alberio.yaoxia.mvp.shouhuo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.entity.SearchAddress;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.shouhuo.bean.CityBean;
import com.alberio.yaoxia.mvp.shouhuo.bean.CountyBean;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;
import com.alberio.yaoxia.mvp.shouhuo.bean.ProvinceBean;
import com.alberio.yaoxia.mvp.shouhuo.presenter.Shouhuo_xinjiandizhiPresenter;
import com.alberio.yaoxia.mvp.shouhuo.view.IShouhuo_xinjiandizhiActivityView;
import com.alberio.yaoxia.utils.GetJsonDataUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.PhoneUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.jdselector.JDCityConfig;
import com.alberio.yaoxia.widget.jdselector.JDCityPicker;
import com.alberio.yaoxia.widget.jdselector.OnCityItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Acts as the view for Shouhuo_xinjiandizhiPresenter: user actions call presenter methods, and the
 * presenter reports back through the IShouhuo_xinjiandizhiActivityView overrides below.
 */
public class Shouhuo_xinjiandizhiActivity extends BaseActivity<IShouhuo_xinjiandizhiActivityView,Shouhuo_xinjiandizhiPresenter>implements IShouhuo_xinjiandizhiActivityView{
    @ViewInject(R.id.zuozhen_shouhuoname)
    LastInputEditText zuozhen_shouhuoname;
    @ViewInject(R.id.zuozhen_dianhua)
    EditText zuozhen_dianhua;
    @ViewInject(R.id.zuozhen_shouhuodizhi)
    EditText zuozhen_shouhuodizhi;
    @ViewInject(R.id.zuozhen_queding)
    Button zuozhen_queding;
    @ViewInject(R.id.address_content)
    TextView address_content;
    @ViewInject(R.id.area_content)
    TextView area_content;
    @ViewInject(R.id.issave)
    Switch aSwitch;
    @ViewInject(R.id.im_clear)
    ImageView im_clear;
    @ViewInject(R.id.top_text)
    TextView top_text; // 顶部 标题展示
    @ViewInject(R.id.phone)
    EditText phone;
    @ViewInject(R.id.ll_address_bottom)
    LinearLayout ll_address_bottom;
    @ViewInject(R.id.delete_addrs)
    TextView mdelete_addrs; // 删除按钮
    @ViewInject(R.id.swich_text)
    TextView mswich_text;
    @ViewInject(R.id.et_discern)
    EditText et_discern;
    @ViewInject(R.id.tv_discern)
    TextView tv_discern;

    @ViewInject(R.id.root)
    LinearLayout root;
    SelfDialog selfDialog;
    /**
     * type comes from the extras: 1 shows the delete and default row, 2 and 3 hide it, and any
     * other value (0 when absent) is treated as a new address. said is the address id, and a value
     * above 0 means an existing address.
     */
    int type,isdefault=0,gender=0,said,said1;
    /**
     * Holds the default flag the address had on arrival, so editSuccess and deleteSuccess can tell
     * whether the cached default address must be cleared after the user changes or deletes it.
     */
    private int wasDefault = 0;
    /**
     * Both the street search and the multiple-result list use this code, so onActivityResult reads
     * a PoiAddress the same way for either screen.
     */
    private static final int REQUEST_SHIP_ADDRESS = 1005;
    /**
     * Street or POI text picked in the search screen; cleared whenever a different district is
     * chosen.
     */
    private String poi_address; // 详细地址
    private JDCityPicker cityPicker;
    
    UserInfoEntity userInfoEntity;

    /**
     * Coordinates are kept as strings; "0" (or "0.0" from an empty bundle) marks an address that
     * has no location yet.
     */
    private String lat,lng,province, city,  district, house_number;
    /**
     * district_code 0 means no area has been chosen; the address search and the confirm button
     * both refuse to go on while it is 0.
     */
    private int province_code, city_code,district_code, patientUid;
    private NewCosignEntity firstAddress;

    @Override
    public Shouhuo_xinjiandizhiPresenter initPresenter() {
        return new Shouhuo_xinjiandizhiPresenter(this);
    }

    @Override
    public void initActivity() {
        // The handler starts a background thread that parses district.json into the three option
        // lists. The parse runs off the main thread because the file holds every province, city
        // and county.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);// 加载城市三级联动数据
        //设置只能输入数字
        zuozhen_dianhua.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9','-'};
                return numberChars;
            }
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });


        zuozhen_shouhuodizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the tip only when the length is exactly 300, so the user sees it once on
                // reaching the limit and not on every later edit.
                if (!s.equals("") && length  == 300) {
                    Tip.tipshort(Shouhuo_xinjiandizhiActivity.this, "您当前输入的地址字数已达到最大值");
                }

            }
        });

        // Cached for addDelivery; the edit and delete paths fetch the user info again at call
        // time.
        userInfoEntity = App.getInstance().getUserInfo(this);
        Bundle bundle = getIntent().getExtras();
        // Multi-line input with wrapping instead of horizontal scrolling, so a long house number
        // stays visible.
        zuozhen_shouhuodizhi.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);//多行输入
        zuozhen_shouhuodizhi.setSingleLine(false);
        zuozhen_shouhuodizhi.setHorizontallyScrolling(false);
        if (bundle != null) {

            // Bundle.getInt returns 0 for a missing key, so a caller that omits an id or code
            // leaves it at the "not set" value used by the checks below.
            isdefault = bundle.getInt("isdefault");
            wasDefault = isdefault;
            type = bundle.getInt("type");
            said = bundle.getInt("SAId");
            said1 = bundle.getInt("pid");
            zuozhen_shouhuoname.setText(bundle.getString("Consignee"));
            zuozhen_dianhua.setText(bundle.getString("Mobile"));
            phone.setText(bundle.getString("phone"));
            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");
            province_code = bundle.getInt("province_code");
            city_code = bundle.getInt("city_code");
            district_code = bundle.getInt("district_code");
            firstAddress = (NewCosignEntity)bundle.getSerializable("firstAddress");
            // getDouble gives 0.0 for a missing key, so lat becomes "0.0"; the type 3 check
            // further down treats that as having no coordinates.
            lat = String.valueOf(bundle.getDouble("lat"));
            lng = String.valueOf(bundle.getDouble("lng"));
            poi_address = bundle.getString("poi_address");
            house_number = bundle.getString("house_number");
            patientUid = bundle.getInt("patientUid");
            if (type == 1) { // 编辑
                ll_address_bottom.setVisibility(View.VISIBLE);
            }

            // 隐藏底部删除和开关
            if (type == 2 || type == 3) {
                ll_address_bottom.setVisibility(View.GONE);
            }

            // The switch is set before its listener is registered further down, so the label text
            // and colour are set here by hand; the listener would not run for this call.
            if(isdefault==1){
                aSwitch.setChecked(true);
                mswich_text.setText("开");
                mswich_text.setTextColor(Color.parseColor("#9D2A32"));
            }else{
                aSwitch.setChecked(false);
                mswich_text.setText("关");
                mswich_text.setTextColor(Color.parseColor("#999999"));
            }

            // The area text is shown only when both a city name and a district code arrived, and
            // the POI text only inside that case, so a partial address leaves the fields blank.
            if (!MyStringUtils.isEmptyString(city) && district_code != 0 ) {
                area_content.setText(province + city + district);
                if (!MyStringUtils.isEmptyString(poi_address)) {
                    address_content.setText(poi_address);
                }
            }

            if (!MyStringUtils.isEmptyString(house_number)) {
                zuozhen_shouhuodizhi.setText(house_number);
            }

            // 新建地址时 默认设置
            if (type == 1 || type == 2 || type == 3) {

            } else {
                // A new address starts with the default switch on. Types 1 to 3 keep the isdefault
                // value they were given.
                isdefault = 1;
                aSwitch.setChecked(true);
                mswich_text.setText("开");
                mswich_text.setTextColor(Color.parseColor("#9D2A32"));
            }

            // A positive id means an address already stored on the server, hence the edit title.
            if (said > 0) {
                top_text.setText("编辑收货地址");
            } else {
                top_text.setText("添加地址");
            }
        }


        // Keeps isdefault in step with the switch. addSuccess and editSuccess read isdefault to
        // decide what to cache.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isdefault = 1;
                    mswich_text.setText("开");
                    mswich_text.setTextColor(Color.parseColor("#9D2A32"));
                } else {
                    isdefault = 0;
                    mswich_text.setText("关");
                    mswich_text.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        // The recognise button is enabled, and the clear icon shown, only while the paste box
        // holds text.
        et_discern.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(et_discern.getText().toString())) {
                    tv_discern.setSelected(false);
                    tv_discern.setEnabled(false);
                    im_clear.setVisibility(View.GONE);
                } else {
                    tv_discern.setSelected(true);
                    tv_discern.setEnabled(true);
                    im_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        // The picker must exist before showJD runs on a tap of the area row.
        initJdPicker();

        if (type == 3) {
            // 手动选择地址  有条街道地址  没有经纬度时  跳转
            if (district_code != 0 && (MyStringUtils.isEmptyString(lat) || "0".equals(lat) || "0.0".equals(lat)) && !MyStringUtils.isEmptyString(poi_address)) {
                // In type 3, a district and street text with no coordinates (lat empty, "0" or "0.0")
                // opens the search screen right away. This lets the user pick a POI that carries a
                // location.
                Intent intent = new Intent(Shouhuo_xinjiandizhiActivity.this, ShipAddressActivity.class);
                // Hands the search screen the current district code, the current street text and
                // the screen type.
                intent.putExtra("districtCode", district_code);
                intent.putExtra("poi_address", poi_address);
                intent.putExtra("type", type);
                startActivityForResult(intent, REQUEST_SHIP_ADDRESS);
            }


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns another result code and leaves the earlier street and
        // coordinates as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //地址搜索
                case REQUEST_SHIP_ADDRESS:
                    if (data != null) {
                        // Location is a "lng,lat" string, for example "116.40,39.90" gives lng
                        // "116.40" and lat "39.90"; an empty location keeps the previous
                        // coordinates.
                        PoiAddress poiItem = (PoiAddress) data.getSerializableExtra("poiItem");
                        if (!MyStringUtils.isEmptyString(poiItem.getLocation())) {
                            String[] split = poiItem.getLocation().split(",");
                            lng = split[0];
                            lat = split[1];
                        }
                        // The stored street is the POI address followed by its name, and this
                        // combined text is what the confirm button later sends as address.
                        poi_address = poiItem.getAddress() + poiItem.getName();
                        address_content.setText(poi_address);
                    }

                    break;


            }
        }
    }

    /**
     * xUtils routes clicks on all the listed ids to this single method, which branches on the view
     * id.
     */
    @Event({R.id.zuozhen_lv_fanhui,R.id.normal_area, R.id.zuozhen_queding, R.id.delete_addrs,R.id.normal_dizhi,R.id.tv_discern,R.id.im_clear})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.zuozhen_lv_fanhui:// 返回上页
                // Type 22 makes the dialog's confirm button just finish the screen, so nothing is
                // saved.
                addDialog("地址未保存，是否确认退出？",0,22);
                break;
            case R.id.normal_area: //地区
                showJD();
                break;

            case R.id.normal_dizhi:
                // A district is needed before searching, because the search screen receives the
                // district code.
                if (district_code == 0) {
                    Tip.tipshort(Shouhuo_xinjiandizhiActivity.this, "请选择所在区域");
                    return;
                }
                Intent intent = new Intent(Shouhuo_xinjiandizhiActivity.this, ShipAddressActivity.class);
                intent.putExtra("districtCode", district_code);
                intent.putExtra("poi_address", poi_address);
                intent.putExtra("type", type);
                startActivityForResult(intent, REQUEST_SHIP_ADDRESS);
                break;

            case R.id.zuozhen_queding:
                // These reads fill the fields declared below onClick; addSuccess and editSuccess
                // reuse them after the server replies.
                addname = zuozhen_shouhuoname.getText().toString().trim();
                addnumber = zuozhen_dianhua.getText().toString().trim();
                addphone = phone.getText().toString().trim();
                address = address_content.getText().toString().trim();
                xaddress = zuozhen_shouhuodizhi.getText().toString().trim();

                // Checks run in this order (area, street, name, phone present, phone format), and
                // the first failure shows a message and stops.
                if (district_code == 0) {
                    Tip.tipshort(Shouhuo_xinjiandizhiActivity.this, "请选择所在区域");
                    return;
                }

                if (MyStringUtils.isEmptyString(address)) {
                    Toast.makeText(getApplicationContext(), "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(addname) && addname.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (MyStringUtils.isEmptyString(addphone)) {
                    Tip.tiplong(getApplicationContext(), "请输入手机号");
                    return;
                }

                // Only the phone field is checked with PhoneUtils; the second number goes out
                // unchecked.
                if (!PhoneUtils.isMobileNO(addphone)){
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Types 1 to 3 update the address with id said, and any other type creates one
                // with id 0. Both calls send the alias "家" and the same field order.
                if (type == 1||type == 2||type == 3) {
                    presenter.editDelivert(App.getInstance().getUserInfo(this).getUid(),patientUid,said,"家",addname,addphone,addnumber,isdefault,province,city,district,province_code,city_code,district_code,lng,lat,address,xaddress);
                } else {
                    presenter.addDelivery(userInfoEntity.getUid(),patientUid,0,"家",addname,addphone,addnumber,isdefault,province,city,district,province_code,city_code,district_code,lng,lat,address,xaddress);
                }



                break;
            case R.id.delete_addrs:// 删除收货地址
                // A screen without a stored id has nothing to delete. The dialog gets said as the
                // item id and a type other than 22, so its confirm button calls deleteDelivery.
                if (said > 0) {
                    addDialog("是否确认删除地址？",said,0);
                }else {
                    Tip.tipshort(getApplicationContext(), "暂时无法删除");
                }

                break;

            case R.id.tv_discern:
                // Sends the pasted text to the presenter for parsing; the result arrives in
                // spotAddressSuccess.
                if (!MyStringUtils.isEmptyString(et_discern.getText().toString())) {
                    presenter.getSpotAddress(et_discern.getText().toString().trim());
                }

                break;
            case R.id.im_clear: //清除提示

                et_discern.setText("");
                break;

            default:
                break;
        }
    }

    /**
     * Last values read by the confirm button; address is the selected street text and xaddress the
     * typed house number.
     */
    private String  addname = "", addphone = "", addnumber = "", address = "",xaddress="";

    /**
     * Stores the default address under the keys SAId, Consignee, Address and phone; Address has
     * the form "street--house number".
     */
    public void setInfo(int SAId,String Consignee, String Address,String phone){
        SpUtil.put(this,"SAId",SAId);
        SpUtil.put(this,"Consignee",Consignee);
        SpUtil.put(this,"Address",Address);
        SpUtil.put(this,"phone",phone);
    }

    /**
     * Removes the same four keys that setInfo writes, leaving no cached default address.
     */
    public  void remoe(){
        SpUtil.remove(this,"SAId");
        SpUtil.remove(this,"Consignee");
        SpUtil.remove(this,"Address");
        SpUtil.remove(this,"phone");
    }

    @Override
    public void addSuccess(Integer integer) {
        if (isdefault == 1 && integer > 0) {
            //保存快递地址信息
            setInfo(integer,zuozhen_shouhuoname.getText().toString().trim(),address+"--"+xaddress,phone.getText().toString());
        }

        NewCosignEntity cosignEntity = new NewCosignEntity();
        cosignEntity.setIs_default(isdefault);
        // Mobile is taken from the phone field, the one checked on confirm, not from the number
        // field read into addnumber.
        cosignEntity.setMobile(phone.getText().toString());
        cosignEntity.setConsignee(addname);
        cosignEntity.setProvince(province);
        cosignEntity.setProvince_code(province_code);
        cosignEntity.setCity(city);
        cosignEntity.setCity_code(city_code);
        cosignEntity.setDistrict(district);
        cosignEntity.setDistrict_code(district_code);
        cosignEntity.setAlias("家");
        // Full text is names, "--", street, then house number; with P, C, D, "Street 1" and "Room
        // 2" it becomes "PCD--Street 1Room 2".
        cosignEntity.setAddress(province+city+district+"--"+address+xaddress);
        cosignEntity.setId(integer);
        cosignEntity.setPoi_address(address);
        cosignEntity.setHouse_number(xaddress);
        cosignEntity.setLng(CommonUtil.convertDouble(lng));
        cosignEntity.setLat(CommonUtil.convertDouble(lat));
        cosignEntity.setPatientUid(patientUid);

        Intent data = new Intent();
        data.putExtra("cosignEntity",cosignEntity);
        setResult(RESULT_OK,data);

        finish();



    }

    @Override
    public void addFailure(String msg) {
        Tip.tipshort(this, msg + "");
    }

    @Override
    public void editSuccess() {
        if (isdefault == 1) {
            //保存快递地址信息
            setInfo(said,zuozhen_shouhuoname.getText().toString().trim(),address+"--"+xaddress,phone.getText().toString());
        } else if (wasDefault == 1) {
            // 原来的默认地址  现在设置成 默认关闭时  清除缓存信息
            remoe();
        }


        Intent data = new Intent();
        // Only types 2 and 3 return the edited entity; type 1 returns an empty Intent with
        // RESULT_OK.
        if (type == 2 || type == 3) {
            NewCosignEntity cosignEntity = new NewCosignEntity();
            cosignEntity.setId(said);
            cosignEntity.setIs_default(isdefault);
            cosignEntity.setMobile(phone.getText().toString());
            cosignEntity.setConsignee(addname);
            cosignEntity.setProvince(province);
            cosignEntity.setProvince_code(province_code);
            cosignEntity.setCity(city);
            cosignEntity.setCity_code(city_code);
            cosignEntity.setDistrict(district);
            cosignEntity.setDistrict_code(district_code);
            cosignEntity.setAlias("家");
            cosignEntity.setAddress(province+city+district+"--"+address+xaddress);
            cosignEntity.setId(said);
            cosignEntity.setPoi_address(address);
            cosignEntity.setHouse_number(xaddress);
            cosignEntity.setLng(CommonUtil.convertDouble(lng));
            cosignEntity.setLat(CommonUtil.convertDouble(lat));

            data.putExtra("cosignEntity", cosignEntity);
        }
        setResult(RESULT_OK,data);

        finish();
    }

    @Override
    public void editFailure(String msg) {
        Tip.tipshort(this, msg+"");
    }

    @Override
    public void deleteSuccess() {
        Tip.tipshort(this, "删除成功！");
        // The cache is cleared only if the deleted address was the default when the screen opened.
        if (wasDefault == 1) {
            remoe();
        }
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void deleteFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void spotAddressSuccess(SearchAddress searchAddress) {
        if (searchAddress != null) {
            if (!MyStringUtils.isEmptyString(searchAddress.getPerson())) {
                zuozhen_shouhuoname.setText(searchAddress.getPerson());
            }
            if (!MyStringUtils.isEmptyString(searchAddress.getPhonenum())) {
                phone.setText(searchAddress.getPhonenum());
            }
            if (!MyStringUtils.isEmptyString(searchAddress.getDetail()) && (!MyStringUtils.isEmptyString(searchAddress.getLat()) || !"0".equals(searchAddress.getLat())) ) {
                address_content.setText(searchAddress.getDetail());
                lat = searchAddress.getLat();
                lng = searchAddress.getLng();
            } else {
                // Without a usable street the street text is emptied and the coordinates reset to
                // "0", so the confirm check for a street fails until one is picked.
                address_content.setText("");
                lat = "0";
                lng = "0";
            }

            province_code = CommonUtil.convertInt(searchAddress.getProvince_code());
            city_code = CommonUtil.convertInt(searchAddress.getCity_code());
            district_code = CommonUtil.convertInt(searchAddress.getCounty_code());
            if (district_code > 0) {
                province = searchAddress.getProvince();
                city = searchAddress.getCity();
                district = searchAddress.getCounty();
            } else {
                province = "";
                city = "";
                district = "";
            }

            area_content.setText(province+city+district);
        }

    }

    @Override
    public void spotAddressFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getPoiAddressSuccess(List<PoiAddress> poiAddresses) {
        if (poiAddresses != null && poiAddresses.size() > 0) {
            Intent intent = new Intent(Shouhuo_xinjiandizhiActivity.this, MoreAddressActivity.class);
            intent.putExtra("poiAddresses", (Serializable) poiAddresses);
            startActivityForResult(intent, REQUEST_SHIP_ADDRESS);
        } else {
            Tip.tipshort(getApplicationContext(), "暂无结果");
        }

    }

    @Override
    public void getPoiAddressFail(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    public boolean isPhoneNum() {
        // Accepts only a non-empty, 11-character value from the second number field; for example
        // "138-0000" has 8 characters and returns false.
        String tel = zuozhen_dianhua.getText().toString().trim();
        if (tel.isEmpty() || tel.equals("")) {
            Tip.tipshort(this, "请输入手机号！");
            return false;
        } else if (tel.length() != 11) {
            Tip.tipshort(this, "请输入正确的手机号！");
            return false;
        } else {
            return true;
        }
    }
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    //初始化三级联动数据

    int provinceIndex = 0,cityIndex = 0,countyIndex = 0;
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set on the main thread when the background parse posts success.
     */
    private boolean isLoaded = false;
    /**
     * Built with no Looper argument, so it handles messages on the thread that creates the
     * activity, the main thread; the toast and the flag are therefore touched only there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The parse thread is started only once, even if MSG_LOAD_DATA is sent again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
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
                    Toast.makeText(Shouhuo_xinjiandizhiActivity.this, "解析数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    /**
     * The three lists run in parallel: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the counties of city c in that province.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CountyBean>>> options3Items = new ArrayList<>();

    private String searchCityCode = "";
    private String searchCityName = "";
    private String searchContent = "";


    /**
     * Runs on the background thread, reads the asset file, fills the three lists, then posts
     * MSG_LOAD_SUCCESS to the main-thread handler.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this,"district.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         * */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CountyBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getChildren().get(c));//添加城市
                ArrayList<CountyBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表


                // A city with a null or empty county list still gets an empty list, so the county
                // index stays in step with the city index.
                if (jsonBean.get(i).getChildren().get(c).getChildren() == null
                        || jsonBean.get(i).getChildren().get(c).getChildren().size() == 0) {
                } else {

                    for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                        City_AreaList.add(jsonBean.get(i).getChildren().get(c).getChildren().get(d));//添加该城市所有地区数据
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
     * Each array element is turned into a ProvinceBean with Gson. On any exception the provinces
     * parsed so far are returned and MSG_LOAD_FAILED is posted.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }



    /**
     * A new options picker is built on each call, preselected at the stored indices and fed the
     * three parallel lists.
     */
    private void ShowPickerView() {// 弹出城市选择器




        OptionsPickerView pvOptions = new OptionsPickerBuilder(Shouhuo_xinjiandizhiActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2).getPickerViewText()
                        + options3Items.get(options1).get(options2).get(options3).getPickerViewText();

                if (MyStringUtils.isEmptyString(tx)) {
                    address_content.setText("请选择");
                } else {
                    address_content.setText(tx);
                    provinceIndex = options1;
                    cityIndex = options2;
                    countyIndex = options3;
                    // The chosen names and codes replace the shared fields that the confirm button
                    // sends.
                    ProvinceBean provinceBean = options1Items.get(options1);
                    CityBean cityBean = options2Items.get(options1).get(options2);
                    CountyBean provinceBean1 = options3Items.get(options1).get(options2).get(options3);
                    province = provinceBean.getName();
                    province_code = provinceBean.getCode();
                    city = cityBean.getName();
                    city_code = cityBean.getCode();
                    district = provinceBean1.getName();
                    district_code = provinceBean1.getCode();
                }


            }
        })

                .setTitleText("选择地址")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .setSelectOptions(provinceIndex, cityIndex, countyIndex) //设置默认选中项
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }

    /**
     * The parameter type hides the field of the same name, so only this argument decides the
     * action: 22 finishes the screen, and any other value deletes itemid.
     */
    public  void addDialog(String content,final int itemid,final int type ){

        selfDialog = new SelfDialog(this);
        selfDialog.setTipName(content);
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                if (type == 22) {
                    finish();
                } else {
                    presenter.deleteDelivery(App.getInstance().getUserInfo(Shouhuo_xinjiandizhiActivity.this).getUid(),itemid);
                }

                // The dialog is dismissed after either action; on finish the activity closes as
                // well.
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }

    /**
     * Built with default JDCityConfig settings.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    private void initJdPicker() {
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean pItem, CityBean cItem, CountyBean dItem) {
                // Picking a different district clears the street, the coordinates and the street
                // text, so a street and location from the old district are not saved with the new
                // one.
                if (district_code != dItem.getCode()) { //切换地域时
                    poi_address = "";//详细地址
                    lat = "0";//经纬度
                    lng = "0";
                    address_content.setText("");
                }

                province = pItem.getName();
                province_code  = pItem.getCode();
                city = cItem.getName();
                city_code = cItem.getCode();
                district = dItem.getName();
                district_code = dItem.getCode();
                // The area text joins the three names with no separator, the same way initActivity
                // does.
                area_content.setText(pItem.getName()+cItem.getName()+dItem.getName());
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * 根据最后选中地域code选中选中的省市区
     */
    private void showJD() {
        // The picker is shown first and then given the current district code; with code 0 no
        // previous area is set.
        cityPicker.showCityPicker();
        cityPicker.setDatas(district_code);
    }



    /*  点击空白区域关闭键盘*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each finger-down, if the focused view is an EditText and the touch lands outside it,
        // the soft keyboard is hidden. The event is still passed on so the touched view works as
        // usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Compares the touch point with the focused view's rectangle in window coordinates. The bounds
     * are strict, so a touch on the edge counts as outside, and a non-EditText or null focus
     * returns false.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getLayoutResID() {
        // The layout must contain every id bound by @ViewInject and @Event above.
        return R.layout.activity_shouhuo_xinjiandizhi;
    }


}
