/*
 * Shows the detail screen for one prescription order and lets the user act on it. initActivity
 * reads the prescription id and asks RpInfoPresenter for the record, and onResume asks again on
 * every return to the screen. getRpInfoSuccess stores the result in prescriptionDetailEntity and
 * fills every view from it; the click handlers and dialog callbacks read that field afterwards.
 * From here the user can delete the prescription, reissue it for the same or another patient
 * (SwitchPatientDialog, then ChoseActivity through REQUEST_CHOSE), save a sub-prescription as a
 * template, open a quick medical note, or pay. The payment path is SelectPayActivity, then
 * onActivityResult(SELECTPAY), then either a WeChat mini-program launch or presenter.paymentParams
 * followed by paymentParamsSuccess, with results arriving through the broadcast receiver or
 * mHandler.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.ObjectUtil;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.CommonUtilExtKt;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PayResult;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.entity.WeiXinPay;
import com.alberio.yaoxia.mvp.doctor.adapter.OrdersTateDtailAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.DiagnosticActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.RpInfoDetaiilAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.medical.EditMedicalNoteQuickActivity;
import com.alberio.yaoxia.mvp.home.AgreementDianZiActivity;
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDianziActivity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.kaifang.adapter.AgreementRpItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.RpInfoPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.RpInfoView;
import com.alberio.yaoxia.mvp.route.RouteActivity;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.MyScrollView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.SwitchPatientDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 处方详情
 */
public class OrderDetailActivity extends Base1Activity<RpInfoView, RpInfoPresenter> implements RpInfoView {
    /**
     * The `what` code that aliPay's worker thread puts on its Message so that mHandler knows the
     * object is an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Request code for SelectPayActivity. onActivityResult branches on it to read the chosen pay
     * type and start payment.
     */
    public static final int SELECTPAY = 2;

    @ViewInject(R.id.restpre)
    TextView restpre;
    /**
     * Starts at -1. getRpInfoSuccess sets it from getDrug_type(). initActivity passes the value
     * current at that moment to the adapter constructor.
     */
    int durg_type = -1;
    /**
     * Prescription id taken from the "ptid" extra. When it stays -1, neither initActivity nor
     * onResume requests the record.
     */
    int pTId = -1;
    int tag = 1;
    /**
     * Sub-prescriptions of the loaded record. getRpInfoSuccess replaces it with the record's own
     * list, and both the adapter's add callback and setRp index into it by position.
     */
    List<RpInfo.SubRpsBean> UserPrescriptionList = new ArrayList<>();
    RpInfoDetaiilAdapter dianziDetailLvAdapter;
    @ViewInject(R.id.title)
    TextView title;
    @ViewInject(R.id.myscroll)
    MyScrollView myscroll;
    @ViewInject(R.id.con_visible)
    TextView mcon_visible;
    @ViewInject(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @ViewInject(R.id.rlv_agreement)
    RecyclerView rlv_agreement;
    @ViewInject(R.id.tv_agreement_name)
    TextView tv_agreement_name;
    @ViewInject(R.id.tv_agreement_dosage)
    TextView tv_agreement_dosage;
    @ViewInject(R.id.ll_agreement_dosage)
    LinearLayout ll_agreement_dosage;
    @ViewInject(R.id.ll_proc_spec)
    LinearLayout ll_proc_spec;
    @ViewInject(R.id.tv_proc_spec)
    TextView tv_proc_spec;
    @ViewInject(R.id.ll_pack)
    LinearLayout ll_pack;
    @ViewInject(R.id.tv_pack)
    TextView tv_pack;
    @ViewInject(R.id.ll_gift_goods)
    LinearLayout ll_gift_goods;
    @ViewInject(R.id.tv_gift_goods_name)
    TextView tv_gift_goods_name;
    @ViewInject(R.id.ll_take_days)
    LinearLayout ll_take_days;
    @ViewInject(R.id.tv_take_days)
    TextView tv_take_days;
    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;
    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;
    @ViewInject(R.id.tv_process_title)
    TextView tv_process_title;
    @ViewInject(R.id.ll_drug_price)
    LinearLayout ll_drug_price;
    @ViewInject(R.id.ll_order_price)
    LinearLayout ll_order_price;
    /**
     * Adapter callback. Its onAddClickListener opens the template-name dialog for the tapped
     * sub-prescription.
     */
    RpInfoDetaiilAdapter.DeleteListener listener;
    @ViewInject(R.id.state_title)
    TextView mstate_title;
    @ViewInject(R.id.address_content)
    TextView maddress_content;
    @ViewInject(R.id.pre_crate_time)
    TextView mpre_crate_time;
    @ViewInject(R.id.bianzheng)
    TextView bianzheng;
    @ViewInject(R.id.bingzheng)
    TextView bingzheng;
    @ViewInject(R.id.pre_doc)
    TextView pre_doc;
    @ViewInject(R.id.ll_medical_note)
    LinearLayout ll_medical_note;
    @ViewInject(R.id.tv_view_medical_record)
    TextView tv_view_medical_record;
    @ViewInject(R.id.novisib)
    TextView novisib;
    @ViewInject(R.id.ll_novisib)
    LinearLayout ll_novisib;
    @ViewInject(R.id.ll_pre_ado)
    LinearLayout ll_pre_ado;
    @ViewInject(R.id.crate_time)
    TextView mcrate_time;

    /**
     * Single xUtils click handler for every id in the annotation, dispatched by view id. The
     * medical-record and restpre branches, plus rudialog and goToMedicalNoteQuick, check for a
     * missing record and show a tip. The other branches expect getRpInfoSuccess to have run.
     */
    @Event({R.id.back, R.id.restpre, R.id.delete_pre, R.id.go_pay, R.id.query_state,
            R.id.tj_img, R.id.select_wl, R.id.query_img, R.id.ll_medical_note, R.id.tv_view_medical_record, R.id.tv_drug_fee_title})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete_pre:
                // Shows a confirmation first. deleteMsg then picks the delete call from
                // orderState.
                deleteMsg(prescriptionDetailEntity.getId());
                break;
            case R.id.select_wl:
                Intent intent1 = new Intent(OrderDetailActivity.this, RouteActivity.class);
                // RouteActivity gets type 2 together with the order id (getOid), not the
                // prescription id.
                intent1.putExtra("type", 2);
                intent1.putExtra("id", prescriptionDetailEntity.getOid());
                startActivity(intent1);
                break;
            case R.id.tv_drug_fee_title:
                rudialog();
                break;
            case R.id.tv_view_medical_record:
                if (prescriptionDetailEntity == null) {
                    Tip.tipshort(OrderDetailActivity.this, "数据加载中。。。");
                    return;
                }
                Intent intent3 = new Intent(this, DiagnosticActivity.class);
                intent3.putExtra("rpid", prescriptionDetailEntity.getId());
                intent3.putExtra("patientid", prescriptionDetailEntity.getPatient_uid());
                intent3.putExtra("isEditor", 1);
                startActivity(intent3);
                break;
            case R.id.ll_medical_note:
                goToMedicalNoteQuick();
                break;
            case R.id.tj_img:
                Intent intent2 = new Intent(this, PlatingActivity.class);
                intent2.putExtra("ptid", prescriptionDetailEntity.getId());
                startActivity(intent2);
                break;
            case R.id.query_state:
                Intent intent5 = new Intent(this, OrderSateActivity.class);
                // Passes the timeline field. That field is copied from the record before
                // getRpInfoSuccess strips "created" entries, so the state page receives the full
                // list. An ArrayList can be cast to Serializable.
                intent5.putExtra("order_timeline", (Serializable) timeline);
                startActivity(intent5);
                break;
            case R.id.restpre:
                Intent intent4 = new Intent(this, DianziActivity2.class).putExtra("fromUlist", "fromUlist");
                if (prescriptionDetailEntity != null) {
                    // Builds the patient for a reissued prescription from the record's patient
                    // fields. The realname is set only when the record has a non-empty name.
                    IncrPatient patient = new IncrPatient();
                    // Stored in the field so the dialog callbacks, onActivityResult and
                    // getAgreementRpSuccess all send this same patient as "huanzhe".
                    incrPatient = patient;
                    patient.setGender(prescriptionDetailEntity.getPatient_gender());
                    if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getPatient_name())) {
                        incrPatient.setRealname(prescriptionDetailEntity.getPatient_name());
                    }
                    patient.setPatient_uid(prescriptionDetailEntity.getPatient_uid());
                    patient.setAge(prescriptionDetailEntity.getPatient_age());
                    patient.setMobile(prescriptionDetailEntity.getPatient_mobile());
                    patient.setPid2(prescriptionDetailEntity.getPid2());
                    patient.setMoonsAge(prescriptionDetailEntity.getPatientMoonsAge());
                    patient.setPid(prescriptionDetailEntity.getPid());

                    PatientSqliteService patientService = new PatientSqliteService();
                    // Looks up the patient in the local SQLite store by uid and pid2. A blackstate
                    // of 1 stops the reissue with a tip. No local row, or any other state, lets
                    // the dialog open.
                    IncrPatient patient1 = patientService.queryIdByPatient(patient.getPatient_uid(), patient.getPid2());
                    if (patient1 != null && patient1.getBlackstate() == 1) {
                        Tip.tipshort(this, "该患者已屏蔽");
                        return;
                    }
                    showSwitchPatientDialog(incrPatient);
                } else {
                    Tip.tiplong(getApplicationContext(), "网络异常");
                }
                break;
            case R.id.go_pay:

                // Sending the current paytype lets SelectPayActivity start from the last choice.
                // The result comes back to onActivityResult under SELECTPAY.
                Intent intent = new Intent(OrderDetailActivity.this, SelectPayActivity.class);
                //不可删除 该参数 记录选中的支付方式

                intent.putExtra("paytype", paytype);
                startActivityForResult(intent, SELECTPAY);

                break;
            case R.id.query_img:
                // pimg is filled in getRpInfoSuccess from the record's first image url, and the
                // preview always opens at index 0.
                if (pimg.size() > 0) {
                    ImagePreviewWithDeleteActivity.startPreview(OrderDetailActivity.this, pimg, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 药费说明弹窗
     */
    public void rudialog() {
        // Guards against opening the dialog before the first load finishes.
        if (prescriptionDetailEntity == null) {
            Tip.tipshort("数据加载中。。。");
            return;
        }
        // stripTrailingZeros plus toPlainString removes padding without scientific notation. For
        // example, 12.50 shows as "12.5" and 10.00 shows as "10" rather than "1E+1". A null price
        // shows as "0".
        String pureDrugPrice = prescriptionDetailEntity.getPure_drug_price() != null
                ? prescriptionDetailEntity.getPure_drug_price().stripTrailingZeros().toPlainString() : "0";
        String baseShipFee = prescriptionDetailEntity.getBase_ship_fee() != null
                ? prescriptionDetailEntity.getBase_ship_fee().stripTrailingZeros().toPlainString() : "0";
        // The &emsp; run indents the title line. Both amounts are plain yuan strings built just
        // above.
        Spanned spanned = Html.fromHtml("<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;药费说明</font><br/><br/><font color=#646464 size=2>纯药费："
                + pureDrugPrice + "元</font><br/><font color=#646464 size=2>基础快递费：" + baseShipFee + "元</font>");
        // Kept in a field so the positive button's listener can dismiss this exact dialog.
        normalDialog = new AlertDialog.Builder(this).setMessage(spanned)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (normalDialog != null && normalDialog.isShowing()) {
                            normalDialog.dismiss();
                        }
                    }
                }).create();
        normalDialog.show();
    }

    @ViewInject(R.id.pre_count)
    TextView mpre_count;
    @ViewInject(R.id.oder_line_state)
    LinearLayout moder_line_state;
    @ViewInject(R.id.manufacturers)
    BrandTextView manufacturers;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.pre_ado)
    TextView mpre_ado;
    @ViewInject(R.id.chufang_remark)
    TextView mchufang_remark;
    @ViewInject(R.id.pre_sm)
    TextView mpre_sm;
    @ViewInject(R.id.delete_pre)
    TextView mdelete_pre;
    @ViewInject(R.id.totle_ll)
    LinearLayout totle_ll;
    @ViewInject(R.id.totle_price_fg)
    View totle_price_fg;
    @ViewInject(R.id.chufang_yizhu)
    TextView chufang_yizhu;
    @ViewInject(R.id.total_price)
    TextView total_price;
    @ViewInject(R.id.query_img)
    TextView mquery_img;
    @ViewInject(R.id.discount)
    TextView mdiscount;
    @ViewInject(R.id.restpre)
    TextView mrestpre;
    @ViewInject(R.id.cost_sum)
    TextView mcost_sum;

    @ViewInject(R.id.state_time)
    TextView mstate_time;
    @ViewInject(R.id.process_price)
    LinearLayout process_price;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.discounts_count)
    TextView discounts_count;
    @ViewInject(R.id.con_hiden)
    TextView con_hiden;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;
    @ViewInject(R.id.original_price)
    TextView moriginal_price;
    @ViewInject(R.id.gp_price)
    TextView mgp_price;
    @ViewInject(R.id.order_state)
    TextView morder_state;
    @ViewInject(R.id.order_state_text)
    TextView morder_state_text;
    @ViewInject(R.id.tj_img)
    TextView mtj_img;
    @ViewInject(R.id.send_price)
    TextView msend_price;
    @ViewInject(R.id.select_wl)
    TextView mselect_wl;
    @ViewInject(R.id.patientName)
    TextView p_name;
    @ViewInject(R.id.patientGender)
    TextView p_sex;
    @ViewInject(R.id.patientAge)
    TextView p_age;
    @ViewInject(R.id.p_wl2)
    TextView p_wl2;
    @ViewInject(R.id.powden_ll)
    RelativeLayout powden_ll;
    @ViewInject(R.id.dianzi_detail_lv)
    MyListView dianzi_detail_lv;
    @ViewInject(R.id.go_pay)
    TextView mgo_pay;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.address_name)
    TextView maddress_name;
    @ViewInject(R.id.con_ll)
    RelativeLayout con_ll;
    /**
     * Progress dialog that sendPayReq dismisses after handing the WeChat request to msgApi.
     */
    ProgressDialog dialogs;
    /**
     * WeChat pay parameters that genPayReq copies into req.
     */
    WeiXinPay.WxpayParamsBean entitys;
    private IWXAPI msgApi;
    private PayReq req;
    /**
     * Buffer that genPayReq appends the request signature to.
     */
    private StringBuffer sb;
    /**
     * Listens for the "order_pay_callback_info" broadcast. It is registered in initActivity and
     * unregistered in onDestroy.
     */
    BroadcastReceiver receiver;
    @ViewInject(R.id.phone_line)
    LinearLayout mphone_line;
    @ViewInject(R.id.patientTel)
    TextView patientTel;
    Intent intents;
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    /**
     * One field shared by the delete confirmation and the template-name dialog, so it holds
     * whichever was created last. addTemplate and onDestroy dismiss that one.
     */
    private SelfDialog selfDialog;
    private AlertDialog normalDialog;
    private Handler handler = new Handler();
    private String note = "";
    private int from = 0;
    /**
     * Set to 1 once downloadImageHander has opened a preview.
     */
    private int isdown = 0;
    List<String> pimg = new ArrayList<>();
    /**
     * Order state copied from the record. deleteMsg uses deleteRp below 20 and deleteRp2 at 20 or
     * above. The timeline row appears only above 20.
     */
    private int orderState = 0;
    /**
     * Payment channel strings read from SpUtil in initActivity.
     */
    private String wxPaymentChannel;
    private String aliPaymentChannel;
    private AgreementRpItemAdapter agreementRpItemAdapter;
    /**
     * Patient used when the prescription is reissued. It is set by the restpre click and by the
     * REQUEST_CHOSE result, and becomes null when the chooser returns no patient.
     */
    private IncrPatient incrPatient;
    //模板名称
    String mclass_template = "";
    /**
     * Copy of the record's order_timeline that the query_state click passes to OrderSateActivity.
     */
    private List<RpInfo.OrderTime> timeline = new ArrayList<>();
    /**
     * 下载图片Handler
     **/
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message object is a file path string. It replaces whatever pimg held, so the
            // preview shows exactly that one image.
            String path = (String) msg.obj;
            pimg.clear();
            pimg.add(path);
            if (pimg.size() > 0) {
                isdown = 1;
                ImagePreviewWithDeleteActivity.startPreview(OrderDetailActivity.this, pimg, 0);
            }
        }
    };
    /**
     * Kept so a dialog already on screen can be dismissed before a new one is built.
     */
    private SwitchPatientDialog switchPatientDialog;
    /**
     * Entry mode sent as "home2" to the editor activities. It defaults to 5 and is reset to 5 by
     * onCurrent and by a chooser result without "home2". It takes the chooser's value when one is
     * returned.
     */
    private int home2 = 5;
    /**
     * Request code for ChoseActivity when the user picks another patient.
     */
    private static final int REQUEST_CHOSE = 1001;

    /**
     * Created as a field initializer, so it is bound to the thread that builds the activity. The
     * Alipay worker thread posts to it to get back onto that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" is reported as success. Every other status
                    // shows the failure tip, and TextUtils.equals treats null as not equal.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Tip.tiplong(getApplicationContext(), "支付成功!");

                    } else {
                        Tip.tiplong(getApplicationContext(), "支付失败！");
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };
    /**
     * 0 selects the WeChat mini-program cashier. Any other value requests Alipay parameters from
     * the server.
     */
    private int paytype = 0;

    @Override
    public RpInfoPresenter initPresenter() {
        return new RpInfoPresenter(this);
    }

    @Override
    public void initActivity() {
        // The logged-in user's uid is sent with every presenter call and compared with the order
        // owner before payment.
        uid = App.getInstance().getUserInfo(OrderDetailActivity.this).getUid();
        intents = getIntent();
        pTId = intents.getIntExtra("ptid", -1);
        from = intents.getIntExtra("cfrom", 0);

        // Opens the template-name dialog only when the tapped sub-prescription has at least one
        // drug.
        listener = new RpInfoDetaiilAdapter.DeleteListener() {
            @Override
            public void onAddClickListener(int itemId) {
                if (UserPrescriptionList.get(itemId).getDrugs().size() > 0) {
                    showClss(itemId);
                }
            }
        };

        //微信支付注册到微信
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The adapter starts on the empty initial list with durg_type still -1. getRpInfoSuccess
        // later gives it the real list through setList.
        dianziDetailLvAdapter = new RpInfoDetaiilAdapter(UserPrescriptionList, listener, this, durg_type);
        dianzi_detail_lv.setAdapter(dianziDetailLvAdapter);
        // Loads only when an id was passed and the network is up. onResume also calls getRpInfo,
        // with a third argument of false.
        if (pTId != -1) {
            if (NetWorkUtils.isConnected(getApplicationContext())) {
                presenter.getRpInfo(uid, pTId);
            } else {
                Tip.tiplong(getApplicationContext(), "请检查您的网络！");
            }
        }

        // Prepared once so genPayReq can fill req and append to sb.
        sb = new StringBuffer();
        req = new PayReq();

        // Only a "type" extra equal to "1" produces a tip. A "result" of "success" shows success,
        // and any other result shows failure. Other types are ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String type = intent.getStringExtra("type");
                if (type.equals("1")) {//微信
                    String result = intent.getStringExtra("result");
                    if (result.equals("success")) {
                        Tip.tiplong(getApplicationContext(), "支付成功");
                    } else {
                        Tip.tiplong(getApplicationContext(), "支付失败");
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("order_pay_callback_info");
        // Registered on the activity, which is why onDestroy must unregister it.
        registerReceiver(receiver, filter);
        myscroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                //判断大于某个值界面消失或出现
                if (scrollY > 100) {
                    mstate_title.setVisibility(View.VISIBLE);
                } else if (scrollY == 0) {
                    mstate_title.setVisibility(View.GONE);
                }
            }
        });
        // Starts with no data in a two-column grid. getRpInfoSuccess fills it for type-1
        // (customized) prescriptions.
        agreementRpItemAdapter = new AgreementRpItemAdapter(R.layout.item_agreement_rp_item, null);
        rlv_agreement.setLayoutManager(new GridLayoutManager(this,2));
        rlv_agreement.setAdapter(agreementRpItemAdapter);
        //支付参数
        wxPaymentChannel = SpUtil.getWXPaymentChannel();
        aliPaymentChannel = SpUtil.getAliPaymentChannel();
        // Doctor assistants never see the drug-price and order-price rows. getRpInfoSuccess hides
        // more controls for them at the end of each load.
        if(RoleUtil.INSTANCE.isDoctorAssistant()){
            ll_drug_price.setVisibility(View.GONE);
            ll_order_price.setVisibility(View.GONE);

        }else{
            ll_drug_price.setVisibility(View.VISIBLE);
            ll_order_price.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stays -1 until initActivity reads the logged-in user.
     */
    int uid = -1;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @ViewInject(R.id.state_recyview)
    RecyclerView state_recyview;

    @Override
    public void getRpInfoFaliure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void paymentParamsSuccess(PaymentParamsV2 paymentParamsV2) {
        // Re-enables the pay button that onActivityResult disabled while parameters were
        // requested.
        mgo_pay.setClickable(true);
        if (paymentParamsV2 != null) {
            if (paytype != 0) {
                String payParams = paymentParamsV2.getPayParams();
                String platform = paymentParamsV2.getPayPlatform();
                if ("HuifuAlipay".equals(platform)) {
                    payHFAliPay(payParams);
                } else {
                    payUmsAliPayMiniPro(payParams);
                    hideLoading();
                }

            }
        }

    }

    @Override
    public void paymentFailure(String msg) {
        // Re-enables the button, tells the user to pay again, and closes the screen.
        mgo_pay.setClickable(true);
        Tip.tiplong(getApplicationContext(), "订单已失效,请重新支付!");
        finish();
    }

    @Override
    public void addTemplate(String msg) {
        // Template saved. This closes the naming dialog, which showClss left open while the
        // request ran.
        Tip.tipshort(getApplicationContext(), "保存成功");
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void addFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void deleteSuccess() {
        // The screen closes once the delete succeeds.
        Tip.tiplong(getApplicationContext(), "删除成功!");

        finish();
    }

    @Override
    public void getAgreementRpSuccess(AgreementRpDetail detail) {
        // Reached after presenter.getAgreementRp, which onCurrent and the REQUEST_CHOSE branch
        // call for type-1 prescriptions. When getIs_editable() returns true, the code shows the
        // not-editable tip and stops. Otherwise it opens AgreementDianZiActivity with the patient,
        // home2, the agreement detail and prescriptionDetailEntity itself. The is_wx value set on
        // the clone in onActivityResult is therefore not part of this intent; only home2 carries
        // the choice.
        if (detail != null) {
            Intent intent = new Intent();
            if (detail.getIs_editable()) {
                Tip.tipshort(this, "当前为不可编辑处方");
            } else {

                intent.putExtra("type", -1);
                intent.putExtra("home2", home2);
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("agreementId", detail.getId());
                intent.putExtra("agreementRpDetail", detail);
                intent.putExtra("rpinfo", prescriptionDetailEntity);
                intent.setClass(this, AgreementDianZiActivity.class);
                startActivity(intent);
            }
        } else {
            Tip.tipshort(this, "加载失败");
        }
    }

    @Override
    public void getAgreementRpFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * 删除处方单
     *
     * @param id 处方id
     */
    public void deleteMsg(final int id) {
        // Builds a fresh confirmation dialog into the shared selfDialog field.
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否确定删除？");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                // The threshold 20 picks the delete endpoint. For example, state 0 uses deleteRp
                // and state 200 uses deleteRp2.
                if (orderState < 20) {
                    presenter.deleteRp(uid, id);
                } else {
                    presenter.deleteRp2(uid, id);
                }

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
     * Null until the first successful load. Most handlers and dialogs read it afterwards.
     */
    RpInfo prescriptionDetailEntity;

    @Override
    public void getRpInfoSuccess(final RpInfo prescriptionDetailEntity1) {
        if (prescriptionDetailEntity1 != null) {
            prescriptionDetailEntity = prescriptionDetailEntity1;
            // Sends the record to EventBus subscribers with REFRESH_RP_LIST before any check, so
            // they receive it even when the screen then closes.
            EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_RP_LIST, prescriptionDetailEntity1));
            // An oid of 0 or below means there is no order. The screen reports RESULT_OK and
            // closes.
            if (prescriptionDetailEntity.getOid() <= 0) {
                Tip.tipshort("订单已失效");
                setResult(RESULT_OK);
                finish();
                return;
            }
            // Hidden by default. Only the pending-payment branch below shows it again.
            mgo_pay.setVisibility(View.GONE);
            final int order_state = prescriptionDetailEntity1.getOrder_state();
            orderState = order_state;
            // State mapping. 40 is paid, awaiting review. 41 to 80 is being prepared. 100 is
            // shipped. 170, 200 and 220 are refunded or cancelled. Any other value from 120 to 220
            // is completed. Every remaining value, such as 0, 20, 90 or 110, falls to the
            // pending-payment branch.
            if (order_state >= 40 && order_state <= 80) {
                if (order_state == 40) {
                    morder_state.setText("等待药房工作人员\n审核处方");
                    morder_state_text.setText("已付款");
                    mrestpre.setVisibility(View.VISIBLE);
                    mstate_time.setText(prescriptionDetailEntity1.getOrder_paid_time());
                    mstate_title.setText("已付款");

                } else {
                    morder_state.setText("药房工作人员\n正在调剂发药");
                    morder_state_text.setText("待发货");
                    mstate_title.setText("待发货");
                    mrestpre.setVisibility(View.VISIBLE);
                    if (prescriptionDetailEntity1.getIs_upload_fill_pics() > 0) {
                        mtj_img.setVisibility(View.VISIBLE);
                    }
                    mstate_time.setText(prescriptionDetailEntity1.getOrder_preparing_time());
                }
            } else if (order_state == 100) {
                morder_state.setText("药品正运输配送中");
                morder_state_text.setText("已发货");
                mstate_title.setText("已发货");
                mstate_time.setText(prescriptionDetailEntity1.getOrder_shipped_time());
                mrestpre.setVisibility(View.VISIBLE);
                if (prescriptionDetailEntity1.getIs_upload_fill_pics() > 0) {
                    mtj_img.setVisibility(View.VISIBLE);
                }

                mselect_wl.setVisibility(View.VISIBLE);
            } else if (order_state >= 120 && order_state <= 220) {
                if (order_state == 200 || order_state == 170 || order_state == 220) {
                    morder_state.setText("因其他原因\n该订单已退款");
                    morder_state_text.setText("已取消");
                    mstate_title.setText("已取消");
                    mstate_time.setText(prescriptionDetailEntity1.getOrder_refund_time());
                    mrestpre.setVisibility(View.VISIBLE);
                    mdelete_pre.setVisibility(View.VISIBLE);
                } else {
                    morder_state.setText("患者已成功签收");
                    morder_state_text.setText("已完成");
                    mstate_title.setText("已完成");
                    mstate_time.setText(prescriptionDetailEntity1.getOrder_finish_time());
                    mrestpre.setVisibility(View.VISIBLE);
                    if (prescriptionDetailEntity1.getIs_upload_fill_pics() > 0) {
                        mtj_img.setVisibility(View.VISIBLE);
                    }
                    mselect_wl.setVisibility(View.VISIBLE);
                }

            } else {

                morder_state.setText("等待患者支付处方");
                morder_state_text.setText("待支付");
                mstate_title.setText("待支付");
                mgo_pay.setVisibility(View.VISIBLE);
                mrestpre.setVisibility(View.VISIBLE);
                // A state of exactly 0 shows the prescription's create_time. Other pending states
                // show order_created_time.
                if (orderState == 0) {
                    mstate_time.setText(prescriptionDetailEntity1.getCreate_time());
                } else {
                    mstate_time.setText(prescriptionDetailEntity1.getOrder_created_time());
                }
            }
            // Copies the full timeline before the "created" entries are removed below.
            timeline.clear();
            if (prescriptionDetailEntity1.getOrder_timeline() != null) {
                timeline.addAll(prescriptionDetailEntity1.getOrder_timeline());
            }

            // This local list is the record's own list object, so removing entries from it also
            // changes what getOrder_timeline() returns afterwards.
            List<RpInfo.OrderTime> timeline = prescriptionDetailEntity1.getOrder_timeline();


            // The progress row shows only for states above 20 with a non-empty timeline.
            if (orderState > 20 && timeline != null && timeline.size() > 0) {
                moder_line_state.setVisibility(View.VISIBLE);

                // Drops the "created" entries so the row starts at a later step. The adapter below
                // receives this same shortened list.
                for (int i = 0; i < timeline.size(); i++) {
                    if (timeline.get(i).getCode().equals("created")) {
                        timeline.remove(i);
                    }
                }
                // One grid column per remaining step. For example, four entries with one "created"
                // leave three columns.
                state_recyview.setLayoutManager(new GridLayoutManager(this, timeline.size()));
                // Reads the size after the removal. Three steps get margins (-60,0,10,0), fewer
                // get (-200,0,40,0), and more than three keep the layout's margins.
                if (prescriptionDetailEntity1.getOrder_timeline().size() == 3) {
                    ((LinearLayout.LayoutParams) state_recyview.getLayoutParams()).setMargins(-60, 0, 10, 0);
                } else if (prescriptionDetailEntity1.getOrder_timeline().size() < 3) {
                    ((LinearLayout.LayoutParams) state_recyview.getLayoutParams()).setMargins(-200, 0, 40, 0);
                }
                OrdersTateDtailAdapter adapter1 = new OrdersTateDtailAdapter(prescriptionDetailEntity1.getOrder_timeline(), this);
                state_recyview.setAdapter(adapter1);
            } else {
                moder_line_state.setVisibility(View.GONE);
            }
            //余额抵扣金额
            if (prescriptionDetailEntity1.getOrder_wallet_money() != null) {
                // The wallet amount is a string, parsed here only to test that it is positive.
                // Zero or a negative amount leaves the tip untouched.
                if (Double.parseDouble(prescriptionDetailEntity1.getOrder_wallet_money()) > 0) {
                    mdiscount.setText("*余额已抵扣¥" + prescriptionDetailEntity1.getOrder_wallet_money());
                    mdiscount.setVisibility(View.VISIBLE);
                }
            }
            msend_price.setText("¥" + prescriptionDetailEntity1.getOrder_shipfee());
            mgp_price.setText("¥" + prescriptionDetailEntity1.getOrder_payable());
            if (prescriptionDetailEntity.isIs_hidden()) {
                novisib.setText("患者不可见");
            } else {
                novisib.setText("患者可见");
            }

            String p_wl = prescriptionDetailEntity1.getOrder_mobile();
            // The consignee is shown only together with a non-empty order mobile. Otherwise the
            // name view keeps its previous text.
            if (!MyStringUtils.isEmptyString(p_wl)) {
                maddress_name.setText(prescriptionDetailEntity1.getOrder_consignee() + " " + p_wl);
            }
            maddress_content.setText(prescriptionDetailEntity1.getOrder_address());
            String orderPreadoco="";
            // Combines usage and restrictions. Both present gives "methods;avoid", only methods
            // gives methods, and otherwise the avoid text is used. An empty result shows "无".
            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity1.getMedication_methods())&&
                    !MyStringUtils.isEmptyString(prescriptionDetailEntity1.getAvoid_certain())){
                orderPreadoco=prescriptionDetailEntity1.getMedication_methods()+";"+prescriptionDetailEntity1.getAvoid_certain();
            }
            else if (!MyStringUtils.isEmptyString(prescriptionDetailEntity1.getMedication_methods())){
                orderPreadoco=prescriptionDetailEntity1.getMedication_methods();
            }
            else {
                orderPreadoco=prescriptionDetailEntity1.getAvoid_certain();
            }
            mpre_ado.setText(MyStringUtils.isEmptyString(orderPreadoco)?"无":orderPreadoco);
            mpre_count.setText("第" + prescriptionDetailEntity1.getRp_count() + "方");
            mpre_crate_time.setText(prescriptionDetailEntity1.getCreate_time());
            String patientName = prescriptionDetailEntity.getPatient_name();
            if (MyStringUtils.isEmptyString(patientName)) {
                // Falls back to a fixed label when the record has no patient name.
                patientName = "匣子用户";
            }

            p_name.setText(patientName);
            // Gender 1 and 2 get a label. Any other value shows nothing.
            if (prescriptionDetailEntity.getPatient_gender() == 1) {
                p_sex.setText("(男)");
            } else if (prescriptionDetailEntity.getPatient_gender() == 2) {
                p_sex.setText("(女)");

            } else {
                p_sex.setText("");
            }

            p_age.setText(prescriptionDetailEntity.getPatient_age() + "岁");

            String patient_mobile = prescriptionDetailEntity.getPatient_mobile();
            if (!MyStringUtils.isEmptyString(patient_mobile)) {
                mphone_line.setVisibility(View.VISIBLE);
                patientTel.setText(prescriptionDetailEntity.getPatient_mobile());
            } else {
                mphone_line.setVisibility(View.GONE);
            }

            durg_type = prescriptionDetailEntity.getDrug_type();
            con_hiden.setText("¥" + prescriptionDetailEntity.getConsultation_fee_hidden());
            mservie_fee.setText("¥" + prescriptionDetailEntity.getDrug_service_fee());
            String orderSn = prescriptionDetailEntity.getOrderSnV2();
            if (MyStringUtils.isEmptyString(orderSn)) {
                mpre_sm.setText("无");
            } else {
                mpre_sm.setText(orderSn.trim());
            }
            mcrate_time.setText(prescriptionDetailEntity1.getOrder_created_time());
            note = prescriptionDetailEntity.getNote();
            if (note == null || note.equals("")) {
                chufang_yizhu.setText("无");
            } else {
                chufang_yizhu.setText(prescriptionDetailEntity.getNote());
            }
            String phyRemark = prescriptionDetailEntity.getPhy_remarks();
            if (!MyStringUtils.isEmptyString(phyRemark)) {
                mchufang_remark.setText(phyRemark);
            } else {
                mchufang_remark.setText("无");
            }

            // The visible consultation fee wins when it is positive, and the hidden-fee marker
            // stays off. Otherwise a positive hidden fee is shown and the marker turns on. With
            // neither, ¥0 is shown.
            if (prescriptionDetailEntity.getConsultation_fee() != null
                    && prescriptionDetailEntity.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.GONE);
                bean_count.setText("¥" + prescriptionDetailEntity.getConsultation_fee());
            } else if (prescriptionDetailEntity.getConsultation_fee_hidden() != null
                    && prescriptionDetailEntity.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.VISIBLE);
                bean_count.setText("¥" + prescriptionDetailEntity.getConsultation_fee_hidden());
            } else {
                mcon_visible.setVisibility(View.GONE);
                bean_count.setText("¥0");
            }
            goods_sum.setText("¥" + prescriptionDetailEntity.getTotal_drug_price());
            // Uses the first sub-prescription's dose count and strikes through the original price.
            // The text is shown only when getDiscount() is below 100.
            String priceHtml = "<font color=#666666>*" + prescriptionDetailEntity.getSub_rps().get(0).getNum() + "剂=</font>" + "<font color=#BDBDBD> " + "(原价</font>" + "<span style=text-decoration:line-through; color=#BDBDBD>" + prescriptionDetailEntity.getOriginal_price() + "</span>)";
            Spanned st_price = Html.fromHtml(priceHtml);
            // A discount below 100 shows the cost line and the struck-through original price, and
            // recolours the goods sum. At 100 or more the cost line is hidden.
            if (prescriptionDetailEntity.getDiscount() < 100) {
                mcost_sum.setVisibility(View.VISIBLE);
                mcost_sum.setText(prescriptionDetailEntity.getCost());
                moriginal_price.setText(st_price);
                goods_sum.setTextColor(Color.parseColor("#EAAF4C"));
            } else {
                mcost_sum.setVisibility(View.GONE);
                moriginal_price.setText("");
            }
            pre_doc.setText(prescriptionDetailEntity.getDoctor_name());

            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getSymptom())) {
                bianzheng.setText(prescriptionDetailEntity.getSymptom());

            } else {
                bianzheng.setText("无");
            }


            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getDisease_name())) {
                bingzheng.setText(prescriptionDetailEntity.getDisease_name());
            } else {
                bingzheng.setText("无");
            }
            total_price.setText("¥" + prescriptionDetailEntity.getTotal_price());
            coupon_count.setText("¥" + prescriptionDetailEntity.getTotal_proc_price());
            BigDecimal originProcPrice = prescriptionDetailEntity.getOrigin_proc_price();
            // The original processing price appears, struck through, only when it exceeds the
            // charged processing price. For example, 30 against 20 shows "¥30" crossed out, while
            // 20 against 20 hides the row.
            if (originProcPrice != null && originProcPrice.compareTo(prescriptionDetailEntity.getTotal_proc_price()) > 0) {
                ll_process_original_price.setVisibility(View.VISIBLE);
                tv_process_original_price.setText("¥" + originProcPrice);
                tv_process_original_price.setPaintFlags(tv_process_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ll_process_original_price.setVisibility(View.GONE);
            }

            List<RpInfo.SubRpsBean> list = prescriptionDetailEntity.getSub_rps();

            // Rebinds the list used by the template callback and setRp to the freshly loaded
            // sub-prescriptions.
            UserPrescriptionList = list;
            // Marks every drug in the first sub-prescription with show_mname 1 before the adapter
            // receives the list.
            for (int i = 0; i < prescriptionDetailEntity.getSub_rps().get(0).getDrugs().size(); i++) {
                prescriptionDetailEntity.getSub_rps().get(0).getDrugs().get(i).setShow_mname(1);
            }
            // Display options go to the adapter before setList and setRpInfo hand over the data.
            dianziDetailLvAdapter.setTake_medicine_methods(prescriptionDetailEntity1.getTake_medicine_methods());
            dianziDetailLvAdapter.setTake_medicine_methods_tips(prescriptionDetailEntity1.getTake_medicine_methods_tips());
            dianziDetailLvAdapter.setType(prescriptionDetailEntity1.getType());
            dianziDetailLvAdapter.setDrug_type2(prescriptionDetailEntity1.getDrug_type2());
            dianziDetailLvAdapter.setEffect(prescriptionDetailEntity1.getEffect());

            dianziDetailLvAdapter.setList(list);
            dianziDetailLvAdapter.setRpInfo(prescriptionDetailEntity1);

            boolean isHasImage = prescriptionDetailEntity1.isIs_image();
            if (isHasImage) {
                // Only the first image url is kept for the preview button, and only when the
                // record says it has images.
                if (prescriptionDetailEntity1.getImage_urls().size() > 0) {
                    mquery_img.setVisibility(View.VISIBLE);
                    pimg.add(prescriptionDetailEntity1.getImage_urls().get(0));
                } else {
                    mquery_img.setVisibility(View.GONE);
                }

            } else {
                mquery_img.setVisibility(View.GONE);
            }
            discounts_count.setText("¥" + prescriptionDetailEntity.getCoupon_discount());
            // Resets these sections to visible on each load so a type branch below can hide them
            // again.
            restpre.setVisibility(View.VISIBLE);
            powden_ll.setVisibility(View.VISIBLE);
            con_ll.setVisibility(View.VISIBLE);
            process_price.setVisibility(View.VISIBLE);
            totle_ll.setVisibility(View.VISIBLE);
            totle_price_fg.setVisibility(View.VISIBLE);

            // 定制处方
            if (prescriptionDetailEntity1.getType() == 1) {
                tv_process_title.setText("定制费");
                dianzi_detail_lv.setVisibility(View.GONE);
                ll_agreement.setVisibility(View.VISIBLE);

                agreementRpItemAdapter.setNewData(prescriptionDetailEntity1.getAgreemtDrugs());
                tv_agreement_dosage.setText(prescriptionDetailEntity1.getTakeExt());
                // Uses the first sub-prescription's provider and processing type, and its first
                // drug's name with the dose count.
                manufacturers.setText(prescriptionDetailEntity.getSub_rps().get(0).getProvider_name() + "-" + prescriptionDetailEntity.getSub_rps().get(0).getProctype_name());

                tv_agreement_name.setText(prescriptionDetailEntity.getSub_rps().get(0).getDrugs().get(0).getPname() + "*" + prescriptionDetailEntity.getSub_rps().get(0).getNum());
                ll_pre_ado.setVisibility(View.GONE);
                ll_novisib.setVisibility(View.GONE);
                mcon_visible.setVisibility(View.GONE);
                ll_agreement_dosage.setVisibility(View.VISIBLE);
            } else if (prescriptionDetailEntity1.getType() == 2) {
                restpre.setVisibility(View.GONE);
            } else if (prescriptionDetailEntity1.getType() == 4) {
                restpre.setVisibility(View.GONE);
                if (prescriptionDetailEntity1.getDrug_type2() == 1) {
                    ll_medical_note.setVisibility(View.GONE);
                    powden_ll.setVisibility(View.GONE);
                    con_ll.setVisibility(View.GONE);
                    process_price.setVisibility(View.GONE);
                    totle_price_fg.setVisibility(View.GONE);
                    totle_ll.setVisibility(View.GONE);
                    moriginal_price.setText("");
                    goods_sum.setText("¥" + prescriptionDetailEntity1.getTotal_price());

                } else {
                    ll_medical_note.setVisibility(View.VISIBLE);
                }
            } else {
                dianzi_detail_lv.setVisibility(View.VISIBLE);
                ll_agreement.setVisibility(View.GONE);
                ll_agreement_dosage.setVisibility(View.GONE);
            }

            //物流公司
            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity1.getShip_name())) {
                p_wl2.setText(prescriptionDetailEntity1.getShip_name() + "(" + prescriptionDetailEntity1.getShip_period() + ")");
            } else if (!MyStringUtils.isEmptyString(prescriptionDetailEntity1.getDirect_ship_name())) {
                p_wl2.setText(prescriptionDetailEntity1.getDirect_ship_name() + "(" + prescriptionDetailEntity1.getDirect_ship_period() + ")");
            }
            //礼品
            if (prescriptionDetailEntity1.getGift_info() == null || prescriptionDetailEntity1.getGift_info().getGift_id() == 0) {
                ll_gift_goods.setVisibility(View.GONE);
            } else {
                ll_gift_goods.setVisibility(View.VISIBLE);
                tv_gift_goods_name.setText(prescriptionDetailEntity1.getGift_info().getGift_name());
            }
            List<RpInfo.SubRpsBean> listSubRp = prescriptionDetailEntity1.getSub_rps();
            // Shows take days only when the first sub-prescription has a non-null value. Otherwise
            // the row is hidden and its text set to "无".
            if (listSubRp!=null&&listSubRp.size()>0&&listSubRp.get(0).getTake_days()!=null) {
                ll_take_days.setVisibility(View.VISIBLE);
                tv_take_days.setText(prescriptionDetailEntity1.getSub_rps().get(0).getTake_days() + "");
            } else {
                ll_take_days.setVisibility(View.GONE);
                tv_take_days.setText("无");
            }
            // Spec data comes only from the first sub-prescription. When it is absent, the spec
            // and pack rows keep their previous state.
            RpInfo.Spec616Bean spec616Bean = null;
            if (listSubRp!=null&&listSubRp.size()>0){
               spec616Bean = listSubRp.get(0).getSpec616();
            }
            if (spec616Bean!=null){
                //重量规格
                if (!CommonUtil.isNullOrZero(spec616Bean.getSpecId())){
                    ll_proc_spec.setVisibility(View.VISIBLE);
                    tv_proc_spec.setText(!MyStringUtils.isEmptyString(spec616Bean.getSpecName())?spec616Bean.getSpecName():"无");
                }else{
                    ll_proc_spec.setVisibility(View.GONE);
                    tv_proc_spec.setText("无");
                }
                //包装规格
                if (!CommonUtil.isNullOrZero(spec616Bean.getPackId())){
                    ll_pack.setVisibility(View.VISIBLE);
                    tv_pack.setText(!MyStringUtils.isEmptyString(spec616Bean.getPackName())?spec616Bean.getPackName():"无");
                }else{
                    ll_pack.setVisibility(View.GONE);
                    tv_pack.setText("无");
                }
            }
            // Runs last, so for doctor assistants these hides override anything the state and type
            // branches showed.
            if(RoleUtil.INSTANCE.isDoctorAssistant()){
                ll_medical_note.setVisibility(View.GONE);//病历隐藏
                tv_view_medical_record.setVisibility(View.GONE);//查看病历隐藏
                mdelete_pre.setVisibility(View.GONE);//删除处方隐藏
                mtj_img.setVisibility(View.GONE);//提交图片隐藏
                mselect_wl.setVisibility(View.GONE);//选着物流隐藏
                mgo_pay.setVisibility(View.GONE);//去支付隐藏
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pTId != -1) {
            // Reloads on every resume so changes made on screens opened from here appear on
            // return. The third argument is false, unlike the call in initActivity.
            presenter.getRpInfo(uid, pTId, false);
        }
        // Umeng page tracking, paired with the onPageEnd and onPause calls in onPause.
        MobclickAgent.onPageStart("处方列表详情");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("处方列表详情");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open SelfDialog and removes the receiver registered in initActivity.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Asks for a template name. An empty name shows a tip and keeps the dialog open. A non-empty
     * name is stored in mclass_template and setRp sends the save request. addTemplate closes the
     * dialog once the save succeeds.
     */
    public void showClss(final int i) {
        selfDialog = new SelfDialog(this);
        selfDialog.setHintName("请输入常用方名称");
        selfDialog.setTitle("常用方名称");
        selfDialog.setMaxlines(20);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {

                if (MyStringUtils.isEmptyString(name)) {
                    Tip.tipshort(OrderDetailActivity.this, "请输入常用方名", false);
                    return;
                }
                mclass_template = name;
                setRp(i);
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

    //支付宝
    public void aliPay(final String info) {
        // Alipay's payV2 blocks until the user finishes in the Alipay app, so it runs on a new
        // thread. Its result map goes to mHandler, which shows the outcome on the activity's
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付的

    /**
     * 发起支付
     */
    private void sendPayReq() {
        // sendReq returns false when the request could not be handed to WeChat, which shows a tip.
        // The progress dialog is dismissed in both cases.
        boolean sent = msgApi.sendReq(req);
        if (!sent) {
            Tip.tipshort(this, "调起微信支付失败");
        }
        dialogs.dismiss();
    }

    /**
     * 组装参数
     */
    private void genPayReq() {
        // Copies each server-provided field into the PayReq prepared in initActivity. The values
        // are used as given, including the signature.
        req.appId = entitys.getAppid();
        req.partnerId = entitys.getPartnerid();
        req.nonceStr = entitys.getNoncestr();
        req.timeStamp = entitys.getTimestamp();
        req.prepayId = entitys.getPrepayid();
        req.packageValue = entitys.getPackageArg();
        req.sign = entitys.getSign();
        sb.append("sign\n" + req.sign + "\n\n");
        Mlog.e("req.appId" + req.appId + "str==>" + req.nonceStr);

    }

    /**
     * 存为模板
     *
     * @param i 选中处方下标
     */
    private void setRp(int i) {
        // Builds a draft template owned by this doctor with one sub-prescription: a new list
        // holding the same drug objects as the chosen sub-prescription, plus its provider id. Gson
        // serialises it to JSON and presenter.addTemplate sends it.
        RpDraft rpDraft = new RpDraft();
        RpInfo.SubRpsBean urp = new RpInfo.SubRpsBean();
        rpDraft.setDoctor_uid(uid);
        rpDraft.setTemplate_name(mclass_template);
        List<RpInfo.SubRpsBean> rpList = new ArrayList<>();
        List<RpInfo.SubRpsBean.DrugsBean> drugslist = new ArrayList<>();
        drugslist.addAll(UserPrescriptionList.get(i).getDrugs());
        urp.setDrugs(drugslist);
        urp.setProvider_id(UserPrescriptionList.get(i).getProvider_id());
        rpList.add(urp);
        rpDraft.setSub_rps(rpList);
        Gson gson = new Gson();

        String json2 = gson.toJson(rpDraft);
        Mlog.e("json2===========>" + json2);
        presenter.addTemplate(json2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled chooser or pay selection does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECTPAY://切换支付方式
                    // The chosen pay type is kept in the field, so the next trip to
                    // SelectPayActivity starts from it.
                    paytype = data.getExtras().getInt("paytype", 0);
                    // Payment starts only when an order exists and its owner uid matches this
                    // user. Otherwise the tip says the patient is paying.
                    if (prescriptionDetailEntity.getOid() > 0 && prescriptionDetailEntity.getOrder_uid() == uid) {
                        // Disabled to stop repeat taps. The mini-program path re-enables it at
                        // once because no server reply follows. The Alipay path waits for
                        // paymentParamsSuccess or paymentFailure.
                        mgo_pay.setClickable(false);
                        if (paytype == 0) {
                            mgo_pay.setClickable(true);
                            //拉起小程序支付


                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            // The cashier page receives the order id, this doctor's uid and
                            // type=Order as query parameters.
                            req.path = "/pages/yxzCashier/cashier/cashier?oid=" + prescriptionDetailEntity.getOid() + "&doctorUid=" + uid + "&type=Order";//拉起小程序页面的可带参路径
                            // App.ISRELEAE selects the release or the preview mini-program.
                            if (App.ISRELEAE) {
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            } else {
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                            }
                            msgApi.sendReq(req);
                        } else {
                            // Requests Alipay parameters for this order. The reply arrives in
                            // paymentParamsSuccess or paymentFailure.
                            presenter.paymentParams(uid, "" + prescriptionDetailEntity.getOid(), "Order", "alipay", "APP", "Android:yxzylalipay");
                        }
                    } else {
                        Tip.tiplong(getApplicationContext(), "患者正在支付，请稍后再试");
                    }
                    break;
                case REQUEST_CHOSE:
                    IncrPatient patient = null;
                    int home1 = 0;
                    // The chooser may return no data. Then patient stays null and home1 stays 0.
                    if (data != null) {
                        patient = (IncrPatient) data.getSerializableExtra("patient");
                        home1 = data.getIntExtra("home2", 0);
                    }
                    // Without a chosen patient, incrPatient becomes null and the editor receives a
                    // null "huanzhe".
                    if (patient == null) {
                        patient = new IncrPatient();
                        incrPatient = null;
                    } else {
                        // Copies the chosen patient's fields into a fresh object. getName() feeds
                        // realname only when it is non-empty.
                        IncrPatient pt = new IncrPatient();
                        incrPatient = pt;
                        pt.setGender(patient.getGender());
                        if (!MyStringUtils.isEmptyString(patient.getName())) {
                            pt.setRealname(patient.getName());
                        }
                        pt.setPatient_uid(patient.getPatient_uid());
                        pt.setAge(patient.getAge());
                        pt.setMobile(patient.getMobile());
                        pt.setPid2(patient.getPid2());
                        pt.setMoonsAge(patient.getMoonsAge());
                        pt.setPid(patient.getPid());
                    }
                    // Hutool's cloneByStream makes a deep copy through serialisation, so setting
                    // is_wx below does not change the record shown on this screen.
                    RpInfo info = ObjectUtil.cloneByStream(prescriptionDetailEntity);
                    // A home2 of 1 sets is_wx to 1, and any other non-zero value sets it to 0. In
                    // both cases home2 takes that value. A missing home2 (0) sets is_wx to 0 and
                    // home2 to 5.
                    if (home1 != 0) {
                        if (home1 == 1) {
                            info.setIs_wx(1);
                        } else {
                            info.setIs_wx(0);
                        }

                        home2 = home1;

                    } else {

                        info.setIs_wx(0);
                        home2 = 5;
                    }
                    Intent intent;
                    // Type 4 prescriptions with drug_type2 equal to 1 open
                    // SystemAgreedRpDianziActivity. All others open DianziActivity2.
                    if (info.getType() == 4 && info.getDrug_type2() == 1) {
                        intent = new Intent(this, SystemAgreedRpDianziActivity.class);
                    } else {
                        intent = new Intent(this, DianziActivity2.class);
                    }
                    intent.putExtra("fromUlist", "fromUlist");
                    intent.putExtra("huanzhe", incrPatient);
                    intent.putExtra("type", -1);
                    intent.putExtra("home2", home2);
                    intent.putExtra("rpinfo", info);
                    // Type 1 prescriptions are not started from this intent. They fetch the
                    // agreement first, and getAgreementRpSuccess builds its own intent.
                    if (info.getType() == 1) {
                        presenter.getAgreementRp(info.getAgreemtId());
                    }else {
                        startActivity(intent);
                    }

                    break;
            }
        }
    }

    private void showSwitchPatientDialog(final IncrPatient patient) {
        // Replaces a dialog still on screen so that at most one exists.
        if (switchPatientDialog != null && switchPatientDialog.isShowing()) {
            switchPatientDialog.dismiss();
        }
        switchPatientDialog = new SwitchPatientDialog(this, patient);
        switchPatientDialog.setOnSwitchPatientListener(new SwitchPatientDialog.OnSwitchPatientListener() {
            @Override
            public void onOther() {
                switchPatientDialog.dismiss();
                // isSwitch 1 opens the chooser in switch mode, and its result returns under
                // REQUEST_CHOSE.
                Intent intent = new Intent(OrderDetailActivity.this, ChoseActivity.class);
                intent.putExtra("isSwitch", 1);
                startActivityForResult(intent, REQUEST_CHOSE);
            }

            @Override
            public void onCurrent() {
                switchPatientDialog.dismiss();
                Intent intent;
                // Reissues for the record's own patient, with home2 back at 5 and the displayed
                // record itself, not a clone.
                home2 = 5;
                if (prescriptionDetailEntity.getType() == 4 && prescriptionDetailEntity.getDrug_type2() == 1) {
                    intent = new Intent(OrderDetailActivity.this, SystemAgreedRpDianziActivity.class);
                } else {
                    intent = new Intent(OrderDetailActivity.this, DianziActivity2.class);
                }
                intent.putExtra("fromUlist", "fromUlist");
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("type", -1);
                intent.putExtra("home2", home2);
                intent.putExtra("rpinfo", prescriptionDetailEntity);
                //进行判断 是否是定制处方
                if (prescriptionDetailEntity.getType()==1){
                    presenter.getAgreementRp(prescriptionDetailEntity.getAgreemtId());
                }else {
                    startActivity(intent);
                }
            }
        });
        switchPatientDialog.show();
    }

    @Override
    public int getLayoutResID() {
        // Layout inflated for this screen. The xUtils @ViewInject fields bind to ids in it.
        return R.layout.order_detail;
    }

    private void goToMedicalNoteQuick() {
        if (prescriptionDetailEntity == null) {
            Tip.tipshort(this, "请稍候。。。");
            return;
        }
        // Builds the patient from the record the same way the restpre click does. Unlike that
        // click, it keeps the object local instead of writing incrPatient.
        IncrPatient incrPatient = new IncrPatient();
        incrPatient.setGender(prescriptionDetailEntity.getPatient_gender());
        if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getPatient_name())) {
            incrPatient.setRealname(prescriptionDetailEntity.getPatient_name());
        }
        incrPatient.setPatient_uid(prescriptionDetailEntity.getPatient_uid());
        incrPatient.setAge(prescriptionDetailEntity.getPatient_age());
        incrPatient.setMobile(prescriptionDetailEntity.getPatient_mobile());
        incrPatient.setPid2(prescriptionDetailEntity.getPid2());
        incrPatient.setMoonsAge(prescriptionDetailEntity.getPatientMoonsAge());
        incrPatient.setPid(prescriptionDetailEntity.getPid());
        incrPatient.setGender(prescriptionDetailEntity.getPatient_gender());

        PatientSqliteService patientService = new PatientSqliteService();
        IncrPatient patient = patientService.queryIdByPatient(incrPatient.getPatient_uid(), incrPatient.getPid2());
        // A locally stored patient with blackstate 1 blocks the note. A missing row lets it
        // through.
        if (patient != null) {
            if (patient.getBlackstate() == 1) {
                Tip.tipshort(this, "该患者已屏蔽");
                return;
            }
        }
        // The note text has time, disease and syndrome lines, then "用药：" followed by the drugs
        // joined with "、". Missing disease or syndrome text leaves an empty value after the label.
        StringBuffer sb = new StringBuffer();
        sb.append("时间：").append(prescriptionDetailEntity.getCreate_time()).append("\n");
        sb.append("辨病：").append(MyStringUtils.isEmptyString(prescriptionDetailEntity.getDisease_name()) ? "" : prescriptionDetailEntity.getDisease_name()).append("\n");
        sb.append("辨证：").append(MyStringUtils.isEmptyString(prescriptionDetailEntity.getSymptom()) ? "" : prescriptionDetailEntity.getSymptom()).append("\n");
        sb.append("用药：");
        if (prescriptionDetailEntity.getType() == 1) {
            // Customized prescriptions list each agreement drug as name followed by dosage. For
            // example, drugs A with "10g" and B with "5g" give "A10g、B5g" and a newline.
            List<GoodRp.DrugsBean> goodRpDrugs = prescriptionDetailEntity.getAgreemtDrugs();
            if (goodRpDrugs != null && goodRpDrugs.size() > 0) {
                for (int i = 0; i < goodRpDrugs.size(); i++) {
                    GoodRp.DrugsBean drugsBean = goodRpDrugs.get(i);
                    sb.append(drugsBean.getName()).append(drugsBean.getDosage()).append("、");
                }
                // Removes the final "、". It runs only after at least one drug was appended, so it
                // never removes the colon of "用药：".
                sb.deleteCharAt(sb.length() - 1);


                sb.append("\n");
            }
        } else {
            List<RpInfo.SubRpsBean.DrugsBean> drugsBeans = null;
            RpInfo.SubRpsBean subRpsBean = prescriptionDetailEntity.getSub_rps().get(0);
            if (subRpsBean != null) {
                drugsBeans = subRpsBean.getDrugs();
                if (drugsBeans != null && drugsBeans.size() > 0) {
                    for (int i = 0; i < drugsBeans.size(); i++) {
                        RpInfo.SubRpsBean.DrugsBean drugsBean = drugsBeans.get(i);
                        // Uses pname and falls back to dic_name when pname is empty.
                        if (!MyStringUtils.isEmptyString(drugsBean.getPname())) {
                            sb.append(drugsBean.getPname());
                        } else {
                            sb.append(drugsBean.getDic_name());
                        }
                        // A null dose is treated as zero and written as "0". Other doses lose
                        // trailing zeros, so 12.50 becomes "12.5", and then the unit follows.
                        BigDecimal dose = drugsBean.getDose();
                        if (dose == null) {
                            dose = new BigDecimal(0);
                        }
                        if (dose.compareTo(BigDecimal.ZERO) == 0) {
                            sb.append("0");
                        } else {
                            sb.append("" + dose.stripTrailingZeros().toPlainString());
                        }
                        sb.append(drugsBean.getUnit()).append("、");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
        }

        // Type 2 marks a note made from a prescription. The text and the prescription id go to
        // EditMedicalNoteQuickActivity together with the patient.
        MedicalNoteRecord record = new MedicalNoteRecord();
        record.setType(2);
        record.setRpInfo(sb.toString());
        record.setId(prescriptionDetailEntity.getId());

        Intent intent = new Intent(this, EditMedicalNoteQuickActivity.class);
        intent.putExtra("patient", incrPatient);
        intent.putExtra("record", record);
        startActivity(intent);
    }

    /**
     * 调用银联支付-微信原生支付
     * 初始化参数，设置支付数据，请求支付
     */
    private void payUmsWX(final String appPayRequest) {
        // The three UnifyPayPlugin helpers differ only in the payChannel code they set. Each
        // passes the server payload unchanged as payData.
        final UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = appPayRequest;

        UnifyPayPlugin.getInstance(OrderDetailActivity.this).sendPayRequest(msg);
    }

    /**
     * 调用银联支付-支付宝支付跳转小程序
     * 初始化参数，设置支付数据，请求支付
     */
    private void payUmsAliPayMiniPro(final String payInfoDecode) {
        // Stops with a tip when the Alipay app is missing, before any plugin request is made.
        if (!CommonUtilExtKt.checkAliPayInstalled(this)) {
            Tip.tipshort("支付宝未安装，请选择其他方式支付");
            return;
        }
        final UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = payInfoDecode;

        UnifyPayPlugin.getInstance(OrderDetailActivity.this).sendPayRequest(msg);
    }

    /**
     * 调用银联支付-支付宝支付
     * 初始化参数，设置支付数据，请求支付
     */
    private void payUmsAliPay(final String payInfoDecode) {
        // Same request shape as payUmsAliPayMiniPro with a different channel code and no install
        // check.
        final UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = payInfoDecode;

        UnifyPayPlugin.getInstance(OrderDetailActivity.this).sendPayRequest(msg);
    }

    /**
     * 汇付渠道-支付宝支付
     * 通过支付宝scheme打开支付链接
     */
    private void payHFAliPay(final String payInfoDecode) {
        try {
            String url = "alipays://platformapi/startapp?saId=10000007&qrcode=" + payInfoDecode;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception ex) {
            Tip.tipshort("支付宝未安装，请选择其他方式支付");
        }
    }
}
