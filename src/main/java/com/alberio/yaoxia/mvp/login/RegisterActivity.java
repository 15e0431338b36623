/*
 * Registers a doctor account: the form collects phone, SMS verification code, name, sex, region,
 * workplace, title and an optional invitation code, checks them locally and passes them to
 * RegisterPresenter, which reports back through the RegisterView callbacks. On start, mHandler
 * gets MSG_LOAD_DATA and starts a single worker thread that parses province.json into nested
 * option lists; only after MSG_LOAD_SUCCESS comes back on the main thread does the region picker
 * open. A successful code send starts a two-minute one-shot timer that clears strRand through
 * handler, and onDestroy cancels it. On success the token and user type are stored, DoctorActivity
 * is opened and this screen finishes.
 */
package com.alberio.yaoxia.mvp.login;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.JsonBean;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.H5.ChoseRuleActivity;
import com.alberio.yaoxia.mvp.chat.application.JGApplication;
import com.alberio.yaoxia.mvp.chat.database.UserEntry;
import com.alberio.yaoxia.mvp.chat.utils.SharePreferenceManager;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity;
import com.alberio.yaoxia.mvp.login.presenter.RegisterPresenter;
import com.alberio.yaoxia.mvp.login.view.RegisterView;
import com.alberio.yaoxia.utils.AESOperator;
import com.alberio.yaoxia.utils.GetJsonDataUtil;
import com.alberio.yaoxia.utils.IpAddressUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.CountDownButton;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * description:注册页面
 *
 */

public class RegisterActivity extends BaseActivity<RegisterView, RegisterPresenter> implements RegisterView {

    @ViewInject(R.id.name)
    EditText mName;//姓名
    /**
     * 0 means no sex chosen yet, and RegisterDoc refuses to submit while it is 0; the sex sheet
     * sets 1 for 男 and 2 for 女.
     */
    int sex = 0;//性别
    String remarks = "";

    private static final int REQUEST_REMARKS = 0x00;
    public static final String SHOWTITLEACTION = "showtitle";
    @ViewInject(R.id.region_tx)
    TextView region_tx;//地区
    @ViewInject(R.id.phone_et)
    EditText phone_et;
    @ViewInject(R.id.yanzheng_et)
    EditText yanzheng_et;
    @ViewInject(R.id.get_yanzhengma)
    CountDownButton countDownButton02;
    @ViewInject(R.id.get_yanzhengma1)
    Button get_yanzhengma1;

    @ViewInject(R.id.activity_register)
    LinearLayout activity_register;
    @ViewInject(R.id.hospital_tx)
    EditText hospital_tx;
    //解析数据
    int selectedOption1 = 0;
    int selectedOption2 = 0;
    /**
     * Picker data built by initJsonData: options1Items holds the provinces, and index i of
     * options2Items holds the city names of province i, so the lists must stay the same length and
     * order.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * One list of districts per city, aligned the same way; ShowPickerView only passes the first
     * two levels to the picker.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Created on the first MSG_LOAD_DATA and never cleared, so the JSON is parsed at most once per
     * activity instance.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    int tag = 0;
    /**
     * Set only on the main thread by MSG_LOAD_SUCCESS, which initJsonData posts after filling the
     * option lists, so a true value means the lists are ready to read.
     */
    private boolean isLoaded = false;
    @ViewInject(R.id.invitation_code_tx)
    EditText yaoqing;
    /**
     * Emptied when a code is requested and again by the timer message two minutes after a
     * successful send.
     */
    String strRand = null;
    String shoujijiance = "";


    Timer timer;
    TimerTask timerTask;

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    /*获取验证码handler*/
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    strRand = "";
                    break;
            }
        }
    };
    @ViewInject(R.id.mine_ziliao_bianji_xingbie)
    TextView mine_ziliao_bianji_xingbie;
    /**
     * Sent unchanged to the presenter as the registration type.
     */
    int edType = 1;
    @ViewInject(R.id.mine_ziliao_bianji_zhiwei)
    TextView mine_ziliao_bianji_zhiwei;
    String ucode = "";
    String versionCode = "";

    /**
     * MSG_LOAD_DATA is posted first so the region data is parsed while the user fills the form.
     * The text watcher is attached before the caller's "mphone" extra is set, so a prefilled
     * 11-character number triggers the watcher and can swap in the countdown button straight away.
     */
    @Override
    public void initActivity() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        versionCode = NetWorkUtils.getVersionCode(this);
        phone_et.addTextChangedListener(textWatcher);
        // The "openid", "imgs" and "nickname" extras fill wxid, wximg and nick, which RegisterDoc
        // forwards; RegisterDoc sends "" for any of them that isEmptyString reports empty.
        intent = this.getIntent();
        if (intent != null) {
            wxid = intent.getStringExtra("openid");
            wximg = intent.getStringExtra("imgs");
            nick = intent.getStringExtra("nickname");
            phone_et.setText(intent.getStringExtra("mphone"));

        }
        // White text and the circle_pre_bg drawable are the styles the countdown button uses when
        // it refreshes; sendMsgSucceed switches to a different background once a code has been
        // sent.
        countDownButton02.setRefreshColor(Color.parseColor("#FFFFFF"));
        countDownButton02.setRefreshBg(getResources().getDrawable(R.drawable.circle_pre_bg));
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_register;
    }


    /**
     * xUtils binds this handler to every listed view id, and the switch routes each click by id.
     */
    @Event({R.id.rule, R.id.back, R.id.get_yanzhengma, R.id.mine_ziliao_bianji_huanxingbie, R.id.xieyi, R.id.mine_ziliao_bianji_huanzhicheng, R.id.region_rl, R.id.rigister_btn, R.id.get_yanzhengma1})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                Intent intent = new Intent(this, Shezhi_guanyu_wangyeActivity.class);
                intent.putExtra("url", "https://web.example/v2/web/yxz-web/#/biz/appService/doctorServiceAgreement");
                startActivity(intent);
                break;
            case R.id.rigister_btn://注册
                RegisterDoc();
                break;
            case R.id.region_rl://地区
                // Taps made before parsing finishes are ignored without any message. The keyboard
                // is hidden first so it does not cover the picker.
                if (isLoaded) {
                    KeyboardUtils.hideKeyboard(this, activity_register);
                    ShowPickerView();
                }
                break;
            case R.id.get_yanzhengma://获取验证码
                // The only phone check here is a length of exactly 11 characters after trimming.
                // The request also carries the encrypted device code from getCode and the app
                // version read in initActivity.
                strRand = "";
                shoujijiance = phone_et.getText().toString().trim();
                if (shoujijiance.length() == 11) {
                    presenter.sendRegSms(shoujijiance, 0, getCode(), versionCode);
                } else {
                    Tip.tipshort(this, "请输入正确的手机号");
                }
                break;
            case R.id.mine_ziliao_bianji_huanxingbie://性别

                // Each item writes both the visible label and the numeric sex field that
                // RegisterDoc checks.
                new com.alberio.yaoxia.widget.ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("男", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_xingbie.setText("男");
                                        sex = 1;
                                    }
                                })
                        .addSheetItem("女",
                                ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_xingbie.setText("女");
                                        sex = 2;
                                    }
                                }).show();
                break;
            case R.id.rule:
                startActivity(new Intent(this, ChoseRuleActivity.class));
                break;
            case R.id.mine_ziliao_bianji_huanzhicheng://职称
                // The items only set the label text. RegisterDoc reads this TextView's text as the
                // position, so the chosen Chinese label is exactly what the presenter receives.
                new com.alberio.yaoxia.widget.ActionSheetDialog(this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("国医大师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_zhiwei.setText("国医大师");
                                    }
                                })

                        .addSheetItem("名中医", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_zhiwei.setText("名中医");
                                    }
                                })
                        .addSheetItem("主任医师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_zhiwei.setText("主任医师");
                                    }
                                })
                        .addSheetItem("副主任医师", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_zhiwei.setText("副主任医师");
                                    }
                                })
                        .addSheetItem("主治医师",
                                ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_zhiwei.setText("主治医师");
                                    }
                                })
                        .addSheetItem("执业医师",
                                ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_zhiwei.setText("执业医师");
                                    }
                                })

                        .addSheetItem("确有专长",
                                ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mine_ziliao_bianji_zhiwei.setText("确有专长");
                                    }
                                }).show();


                break;
            case R.id.get_yanzhengma1:
                // This is the button shown while the watcher has not swapped in the countdown
                // button, so here it only tells the user why no code can be requested yet.
                if (phone_et.getText().toString().trim().length() == 11) {
                    if (!new IpAddressUtils().isNetworkAvailable(this)) {
                        Tip.tipshort(this, "请打开网络");
                    }
                } else {
                    Tip.tipshort(this, "请输入正确的手机号");
                }
                break;
            case R.id.back:
                // Returns the typed phone number under "utel" with RESULT_OK, so the calling
                // screen can prefill it.
                Bundle bundle = new Bundle();
                bundle.putString("utel", phone_et.getText().toString().trim());
                Intent in = new Intent();
                in.putExtras(bundle);
                setResult(RESULT_OK, in);
                finish();
                break;
        }
    }

    /**
     * 获取编码
     */
    public String getCode() {
        // Encrypts the device MAC from NetWorkUtils with AESOperator using the fixed key and IV
        // strings. If encryption throws, the exception is printed and "" is returned, so
        // sendRegSms is still called, with an empty code.
        String code = "";
        try {
            code = AESOperator.getInstance().encrypt(NetWorkUtils.getNewMac(this), "YOUR_AES_KEY", "YOUR_AES_IV");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    String wxid = "";//openId
    String wximg = "";//头像
    String nick = "";
    String openid1 = "";
    String openid2 = "";
    String rid = "";
    int flag = 0;

    /**
     * Validates in a fixed order and stops at the first failure with one tip, so the user sees one
     * problem at a time. For example, with a phone entered and code "12345", it stops at the
     * six-character check and never looks at name or sex.
     */
    public void RegisterDoc() {
        String name = mName.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        String hospital = hospital_tx.getText().toString().trim();
        String position = mine_ziliao_bianji_zhiwei.getText().toString().trim();
        String code = yanzheng_et.getText().toString().trim();
        String invitation = yaoqing.getText().toString().trim();
        if (MyStringUtils.isEmptyString(phone)) {
            Tip.tipshort(this, "请输入电话号码！");
            return;
        }
        if (MyStringUtils.isEmptyString(code)) {
            Tip.tipshort(this, "请输入验证码");
            return;
        }
        // Only the length is checked, so six non-digit characters pass this step.
        if (code.length() != 6) {
            Tip.tipshort(this, "请输入正确的验证码");
            return;
        }
        if (MyStringUtils.isEmptyString(name)) {
            Tip.tipshort(this, "请输入姓名！");
            return;
        }
        if (sex == 0) {
            Tip.tipshort(this, "请选择性别！");
            return;
        }
        // regionId stays null until a row is picked in ShowPickerView, so this blocks submission
        // until the picker has been used.
        if (MyStringUtils.isEmptyString(regionId)) {
            Tip.tipshort(this, "请选择地区！");
            return;
        }
        if (MyStringUtils.isEmptyString(hospital)) {
            Tip.tipshort(this, "请输入工作单位！");
            return;
        }

        if (MyStringUtils.isEmptyString(position)) {
            Tip.tipshort(this, "请选择职称！");
            return;
        }
        // The invitation code is optional. When present it must be 6–11 characters and parse as a
        // long, so every numeric code of that length is accepted.
        if (!MyStringUtils.isEmptyString(invitation)) {
            if (invitation.length() < 6 || invitation.length() > 11) {
                Tip.tipshort(this, "请输入正确的邀请码");
                return;
            }
            try {
                Long.parseLong(invitation.trim());
            } catch (Exception e) {
                Tip.tipshort(this, "请输入正确的邀请码");
                return;
            }
        }

        // The JPush registration ID is read at submit time and sent along with the form.
        rid = JPushInterface.getRegistrationID(getApplicationContext());

        // Arguments are positional and must match the presenter's parameter order. flag, openid1
        // and openid2 are never reassigned in this class, so they always go out as 0, "" and "".
        presenter.regsiter(phone, code, 1, MyStringUtils.isEmptyString(wxid) ? "" : wxid, MyStringUtils.isEmptyString(wximg) ? "" : wximg, MyStringUtils.isEmptyString(nick) ? "" : nick, invitation, flag, openid1, openid2, rid, edType, name, position, hospital, sex, regionId);


    }



    /*关闭定时器方法*/
    private void clearTimer() {
        // Cancels and nulls both objects, so a second call does nothing.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /*开启2分钟定时器，到时清空strRand*/
    public void intiTimer() {
        // One-shot schedule after 1000 * 60 * 2 = 120000 ms. The task runs on the Timer's own
        // thread, so it only posts message 0 and handler does the reset on the main thread.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.obtainMessage(0).sendToTarget();
            }
        };
        timer.schedule(timerTask, 1000 * 60 * 2);
    }

    /**
     * Handles the three load messages on the main thread: it starts the parse thread, marks the
     * data as loaded, or shows a failure toast.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Guards against starting a second parse if MSG_LOAD_DATA is ever posted
                    // again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    Log.e("数据解析成功", "=================");
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    // parseData posts this when the JSON cannot be read and returns what it has
                    // parsed so far; initJsonData then goes on and still posts MSG_LOAD_SUCCESS
                    // with those entries.
                    Toast.makeText(RegisterActivity.this, "解析数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };


    /**
     * 输入手机号
     */
    private TextWatcher textWatcher = new TextWatcher() {
        // Swaps the two code buttons depending on the phone field's length.
        private int editStart;
        private int editEnd;
        private CharSequence temp;
        private final int charMaxNum = 11;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = phone_et.getSelectionStart();
            editEnd = phone_et.getSelectionEnd();
            // At exactly 11 characters with a network, the countdown button replaces the plain
            // one. At 11 characters without a network, neither button changes. At any other
            // length, the plain button comes back.
            if (s.toString().length() == 11) {
                IpAddressUtils ipAddressUtils = new IpAddressUtils();
                if (ipAddressUtils.isNetworkAvailable(RegisterActivity.this)) {
                    get_yanzhengma1.setVisibility(View.GONE);
                    countDownButton02.setVisibility(View.VISIBLE);
                }
            } else {
                countDownButton02.setVisibility(View.GONE);
                get_yanzhengma1.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * 解析数据
     */
    private void initJsonData() {
        /*
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Example: a province with cities A and B, where B has no area list, adds [A, B] to
        // options2Items and [[A's areas], [""]] to options3Items, keeping every level at the same
        // index.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The empty string keeps every city paired with a non-empty district list, so
                    // the picker's levels stay aligned.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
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
     * Each array element is converted on its own with Gson. An exception ends the loop, prints the
     * error, posts MSG_LOAD_FAILED and returns the entities parsed before it, or an empty list if
     * the text itself was not a JSON array.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private String regionId;

    /**
     * Builds a new two-level province/city picker on each call. setSelectOptions reopens it at the
     * last confirmed indices, which start at 0/0.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()//省
                        + options2Items.get(options1).get(option2);//市
                if (!MyStringUtils.isEmptyString(tx)) {
                    region_tx.setText(tx);
                    selectedOption1 = options1;
                    selectedOption2 = option2;
                } else {
                    region_tx.setText("请选择");
                }
                // regionId receives the selected city name, which RegisterDoc later requires and
                // sends to the presenter.
                regionId = options2Items.get(options1).get(option2);//选中的城市名
            }
        }).setTitleText("选择地址").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .setSelectOptions(selectedOption1, selectedOption2)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items);//一级选择器
        pvOptions.show();
    }

    @Override
    public void sendMsgSucceed(String msg) {

        // Restyles the countdown button and starts the two-minute timer that clears strRand.
        countDownButton02.setBackground(getResources().getDrawable(R.drawable.circle_bdbd_bg));
        countDownButton02.setTextColor(Color.parseColor("#FFFFFF"));
        Tip.tiplong(this, "验证码已经发送到您手机请注意查收");
        intiTimer();
    }


    @Override
    public void sendMsgFailure(String msg) {

    }


    @Override
    public void onRegisterUserInfoSuccess(final UserInfoEntity userEntity) {
        // Saves the user type in SpUtil before opening DoctorActivity with detail 2, broadcasts
        // the "newUserLogin" action, records the uid with Umeng's profile sign-in, and closes this
        // screen.
        Tip.tipshort(getApplicationContext(), "注册成功");
        int uid = userEntity.getUid();
        SpUtil.put(this, "uType", userEntity.getUType());
        Intent intent = new Intent(this, DoctorActivity.class);
        intent.putExtra("detail", 2);
        startActivity(intent);
        sendBroadcast(new Intent("newUserLogin"));

        MobclickAgent.onProfileSignIn(uid + "");
        finish();


    }

    @Override
    public void registerSuccess(UserEntity userEntity) {
        // Only stores the token; navigation waits for onRegisterUserInfoSuccess.
        SpUtil.put(this, "token", userEntity.getToken());

    }

    @Override
    public void rigisterFailure(String response) {
        // Shows the presenter's response text as it is.
        Tip.tipshort(getApplicationContext(), response);

    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    private Intent intent = null;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the pending timer task from posting to handler after the activity
        // is gone.
        clearTimer();
    }

    /**
     * Caches the current JMessage user name and avatar path before logging out. When there is no
     * logged-in user, it only logs the failure.
     */
    public void Logout() {
        Intent intent = new Intent();
        UserInfo info = JMessageClient.getMyInfo();
        if (null != info) {
            SharePreferenceManager.setCachedUsername(info.getUserName());
            if (null != info.getAvatarFile()) {
                SharePreferenceManager.setCachedAvatarPath(info.getAvatarFile().getAbsolutePath());
            }
            JMessageClient.logout();
        } else {
            Mlog.e("极光推出", "退出失败");
        }
    }

    /**
     * 取消推送通知
     */
    public void cancelNotification() {
        // Removes every notification this app currently shows.
        NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    /**
     * Logs in to JMessage only when registerOrLogin is odd. On success it caches the password and
     * saves a UserEntry for this user name and app key unless one exists. On any non-zero result
     * it logs the message, logs out and clears notifications.
     */
    public void JgLogin(final String uid) {
        if (JGApplication.registerOrLogin % 2 == 1) {
            JMessageClient.login(uid, "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    if (i == 0) {
                        SharePreferenceManager.setCachedPsw("YOUR_JMESSAGE_PASSWORD");
                        UserInfo info = JMessageClient.getMyInfo();
                        String userName = info.getUserName();
                        String appKey = info.getAppKey();
                        if (UserEntry.getUser(userName, appKey) == null) {//如果此用户在表中不存在那么保存
                            UserEntry userEntry = new UserEntry(userName, appKey);
                            userEntry.save();
                        }
                    } else {
                        Mlog.e("登录失败===>" + s);
                        Logout();
                        cancelNotification();
                    }
                }
            });
        }
    }




}
