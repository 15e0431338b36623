/*
 * Lets the signed-in doctor request a phone call to a patient over one of several selectable
 * lines, showing both sides' avatars and numbers. initActivity binds the layout, builds the
 * countdown timer and the two-column line grid, then reads the doctor from App and the patient and
 * crid from the intent. It then asks the presenter for lines through getWinnerLookLineCall, whose
 * success or failure callback then calls doctorLaunchLineCall, so that second list always arrives
 * after the first one. Pressing save opens a number-confirmation dialog. Its confirm button
 * chooses one of three presenter requests from the checked line's isNew flag and crid. The
 * launchCallInConsultation callback locks the button behind a 60-second countdown, and
 * launchCallIFailure unlocks it.
 */
package com.alberio.yaoxia.mvp.conv;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityMakingCallsBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.chat.presenter.ChatCallPresenter;
import com.alberio.yaoxia.mvp.chat.view.ChatCallView;
import com.alberio.yaoxia.mvp.conv.adapter.CircuitAdapter;
import com.alberio.yaoxia.mvp.conv.entity.CallEntity;
import com.alberio.yaoxia.mvp.conv.entity.CallListEntity;
import com.alberio.yaoxia.ui.login.activity.UpdateBindPhoneActivity;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;

import java.util.List;

/**
 * Description: 接听拨打电话 <br>
 */
public class MakingCallsActivity extends BaseActivity<ChatCallView, ChatCallPresenter> implements ChatCallView,
        View.OnClickListener {
    /**
     * Request code for UpdateBindPhoneActivity, matched in onActivityResult to reload the doctor's
     * number and the lines.
     */
    private static final int REQUEST_UPDATE_PHONE = 1001;

    private ActivityMakingCallsBinding mBind;
    private int circuit = 0;
    private IncrPatient pentity;
    private CircuitAdapter circuitAdapter;
    private SelfDialog selfDialog;
    private UserInfoEntity userInfoEntity;
    /**
     * Phone of the currently checked line; set whenever a list loads or the user taps a line, and
     * passed to every call request.
     */
    private String doctorDeviceMobile = "";
    private int uid = 0;
    /**
     * Read from the "crid" intent extra with 0 as default; 0 sends non-new calls through
     * launchCallIn, any other value through launchCallInConsultation, and it is passed to both
     * line queries.
     */
    private int crid = 0;
    /**
     * Started only by a successful call request; cancelled on failure and in onDestroy.
     */
    CountDownTimer timer = null;
    /**
     * Seeded from the stored user's mobile, replaced by whatever the dialog confirms, and reloaded
     * after the phone is rebound.
     */
    private String doctorPhone="";//给医生打电话的手机号

    @Override
    public ChatCallPresenter initPresenter() {
        return new ChatCallPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_making_calls;
    }

    @Override
    public void initActivity() {
        // mBind must exist before the three init steps, which all touch the binding; initData runs
        // last because it fires the first network request.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initAdapter();
        initData();
    }

    private void initListener() {
        mBind.setOnClickListener(this);
        // Counts down 60000 ms in 1000 ms ticks; the remaining milliseconds are truncated to whole
        // seconds, so a tick at 59990 ms shows 59.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                String seconds = String.valueOf((int) (l / 1000));
                mBind.tvSave.setText(seconds + "秒后重新再拨");
            }

            @Override
            public void onFinish() {
                // Button stays disabled from the request until here or until a failure callback.
                mBind.tvSave.setEnabled(true);
                mBind.tvSave.setText("10分钟电话问诊");

            }
        };
    }

    private void initAdapter() {
        // Created without data; the grid uses 2 columns.
        circuitAdapter = new CircuitAdapter(R.layout.item_circuit, null);
        mBind.rlvCircuit.setLayoutManager(new GridLayoutManager(this, 2));
        mBind.rlvCircuit.setAdapter(circuitAdapter);
        circuitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every check before checking the tapped item, so exactly one line is
                // checked and doctorDeviceMobile follows it.
                for (int i = 0; i < circuitAdapter.getData().size(); i++) {
                    CallEntity callEntity = circuitAdapter.getItem(i);
                    callEntity.setChecked(false);
                }
                CallEntity callEntity1 = circuitAdapter.getItem(position);
                callEntity1.setChecked(true);
                circuitAdapter.notifyDataSetChanged();
                doctorDeviceMobile = circuitAdapter.getItem(position).getPhone();
            }
        });
    }

    private void initData() {
        userInfoEntity = App.getInstance().getUserInfo(this);
        doctorPhone = App.getInstance().getUserInfo(getApplicationContext()).getMobile();
        pentity = (IncrPatient) getIntent().getSerializableExtra("pentity");
        crid = getIntent().getIntExtra("crid", 0);
        // Underlines the change-phone link text.
        mBind.tvDoctorPhoneUpdate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (userInfoEntity != null) {
            uid = userInfoEntity.getUid();
            mBind.tvDoctorName.setText(userInfoEntity.getRealName());
            Glide.with(getApplicationContext()).load(userInfoEntity.getAvatar()).dontAnimate().placeholder(R.drawable.yishengtouxiang).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    centerCrop().error(R.drawable.yishengtouxiang).into(mBind.imDoctor);
            mBind.tvDoctorPhone.setText(userInfoEntity.getMobile());
        }
        if (pentity != null) {
            if (!MyStringUtils.isEmptyString(pentity.getName())) {
                mBind.tvPatientName.setText(pentity.getName());
            }
            // Fallback avatar depends on gender 1 or 2 and age bands up to 20, 40, 55, 69 and
            // above; e.g. gender 2 with age 45 gets ic_head_gril3, and any other gender keeps the
            // default head.
            int gender = pentity.getGender();
            int age = pentity.getAge();
            int monsAge = pentity.getMoonsAge();
            int errorid = R.drawable.ic_head_default;
            if (gender == 1) {
                if (age > 0) {
                    if (age <= 20) {
                        errorid = R.drawable.ic_head_boy1;
                    } else if (age <= 40) {
                        errorid = R.drawable.ic_head_boy2;
                    } else if (age <= 55) {
                        errorid = R.drawable.ic_head_boy3;
                    } else if (age <= 69) {
                        errorid = R.drawable.ic_head_boy4;
                    } else {
                        errorid = R.drawable.ic_head_boy5;
                    }
                }
            } else if (gender == 2) {
                if (age > 0) {
                    if (age <= 20) {
                        errorid = R.drawable.ic_head_gril1;
                    } else if (age <= 40) {
                        errorid = R.drawable.ic_head_gril2;
                    } else if (age <= 55) {
                        errorid = R.drawable.ic_head_gril3;
                    } else if (age <= 69) {
                        errorid = R.drawable.ic_head_gril4;
                    } else {
                        errorid = R.drawable.ic_head_gril5;
                    }
                }
            }
            // An age of 0 or less with a positive month age counts as an infant and gets the
            // youngest image, e.g. gender 1, age 0, moonsAge 8 gives ic_head_boy1.
            if (age <= 0) {
                if (monsAge > 0) {
                    if (gender == 1) {
                        errorid = R.drawable.ic_head_boy1;
                    } else if (gender == 2) {
                        errorid = R.drawable.ic_head_gril1;
                    }
                }
            }
            // The same drawable serves as placeholder while loading and as the image on load
            // failure.
            Glide.with(getApplicationContext()).load(pentity.getAvatar()).dontAnimate().placeholder(errorid).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    centerCrop().error(errorid).into(mBind.imPatient);
        }
        // Starts the two-step line load; the result arrives in getWinnerLookLineCallSuccess or
        // getWinnerLookLineCallFail.
        presenter.getWinnerLookLineCall(crid);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Call requests need the patient's ids, so the dialog opens only when a patient
                // was passed in.
                if (pentity != null) {
                    setDilog();
                } else {
                    Tip.tipshort(getApplicationContext(), "患者不存在");
                }
                break;
            case R.id.tv_doctor_phone_update://更换手机号
                Intent intent = new Intent(this, UpdateBindPhoneActivity.class);
                startActivityForResult(intent, REQUEST_UPDATE_PHONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void launchCallInConsultation(String o) {
        // Closes the confirmation dialog if one was shown; the same happens on failure.
        if (selfDialog!=null){
            selfDialog.dismiss();
        }
        Tip.tipshort(this, doctorPhone + "电话请求已发送", true);
        mBind.tvSave.setEnabled(false);
        timer.start();
    }

    @Override
    public void launchCallIFailure(String msg) {
        if (selfDialog!=null){
            selfDialog.dismiss();
        }
        // Restores the idle label and cancels any countdown that is still running, so the user can
        // retry at once.
        mBind.tvSave.setEnabled(true);
        mBind.tvSave.setText("10分钟电话问诊");
        Tip.tipshort(this, msg, false);
        timer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from updating views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void doctorLaunchLineCallSuccess(CallListEntity list) {

        // Second-step result; these items are not flagged new. If the grid is still empty, because
        // the first step failed or returned nothing, this list becomes the full list with its
        // first item checked. Otherwise it is appended after the new lines.
        if (list != null) {
            List<CallEntity> callEntityList = list.getData();
            if (callEntityList != null && callEntityList.size() > 0) {
                if (circuitAdapter.getData().isEmpty()) {
                    circuitAdapter.setNewData(callEntityList);
                    circuitAdapter.getItem(0).setChecked(true);
                    doctorDeviceMobile = circuitAdapter.getItem(0).getPhone();
                    if (!MyStringUtils.isEmptyString(list.getDoctorDeviceMobile())) {
                        mBind.tvPatientPhone.setText(list.getDoctorDeviceMobile());
                    } else {
                        mBind.tvPatientPhone.setText(pentity.getMobile());
                    }
                } else {
                    circuitAdapter.addData(callEntityList);
                }
                circuitAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void doctorLaunchLineCallFail(String msg) {

    }

    @Override
    public void getWinnerLookLineCallSuccess(CallListEntity list) {
        if (list != null) {
            List<CallEntity> callEntityList = list.getData();
            if (callEntityList != null && callEntityList.size() > 0) {
                for (CallEntity callEntity : callEntityList) {
                    callEntity.setNew(true);
                }
                circuitAdapter.setNewData(callEntityList);
                circuitAdapter.getItem(0).setChecked(true);
                circuitAdapter.notifyDataSetChanged();
                doctorDeviceMobile = circuitAdapter.getItem(0).getPhone();
                if (!MyStringUtils.isEmptyString(list.getDoctorDeviceMobile())) {
                    mBind.tvPatientPhone.setText(list.getDoctorDeviceMobile());
                } else if (pentity != null) {
                    mBind.tvPatientPhone.setText(pentity.getMobile());
                }
            }
        } else if (pentity != null) {
            mBind.tvPatientPhone.setText(pentity.getMobile());
        }
        if (pentity == null) {
            return;
        }
        // Chained here so the second list is requested only after the first one is in place.
        presenter.doctorLaunchLineCall(doctorPhone, pentity.getPatient_uid(), crid);
    }

    @Override
    public void getWinnerLookLineCallFail(String msg) {
        // On failure the patient's own mobile is shown, and the second-step request still runs.
        if (pentity == null) {
            return;
        }
        mBind.tvPatientPhone.setText(pentity.getMobile());
        presenter.doctorLaunchLineCall(doctorPhone, pentity.getPatient_uid(), crid);
    }

    public void setDilog() {
        // Dialog is prefilled with doctorPhone and takes numeric input only.
        selfDialog = new SelfDialog(this);
        selfDialog.setMaxlines(11);
        selfDialog.setEdittext(doctorPhone);
        selfDialog.setEditType(InputType.TYPE_CLASS_NUMBER);
        selfDialog.setTitle("请确认本机接听号码");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String phone) {
                // Empty input or a length other than 11 shows a tip and returns without
                // dismissing; e.g. a 10-digit entry is rejected.
                doctorPhone = phone;
                if (MyStringUtils.isEmptyString(doctorPhone)) {
                    Tip.tiplong(getApplicationContext(), "请输入手机号");
                    return;
                } else if (doctorPhone.length() != 11) {
                    Tip.tipshort(getApplicationContext(), "请输入正确的手机号");
                    return;
                }
                // Disabled before the request; re-enabled by launchCallIFailure or by the timer's
                // onFinish.
                mBind.tvSave.setEnabled(false);
                boolean isNew=false;
                // The first checked line decides the route; if none is checked, isNew stays false.
                for (CallEntity callEntity : circuitAdapter.getData()) {
                    if (callEntity.isChecked()){
                        isNew=callEntity.isNew();
                        break;
                    }
                }
                if (isNew){
                    // New lines go through callInitiate with the displayed patient phone, the
                    // chosen line and a fixed 1.
                    presenter.callInitiate(pentity.getPatient_uid(), pentity.getPid2(), crid, mBind.tvPatientPhone.getText().toString().trim(), doctorDeviceMobile, 1);
                } else {
                    // With crid 0 the request carries the patient's pid2; otherwise it carries
                    // crid instead.
                    if (crid == 0) {
                        presenter.launchCallIn(uid, pentity.getPatient_uid(), pentity.getPid2(), doctorPhone, doctorDeviceMobile);
                    } else {
                        presenter.launchCallInConsultation(uid, pentity.getPatient_uid(), doctorPhone, crid, doctorDeviceMobile);
                    }
                }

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

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the current number and lines untouched.
        if (resultCode!=RESULT_OK){
            return;
        }
        switch (requestCode) {
            case REQUEST_UPDATE_PHONE:
                // Reloads the user so doctorPhone and its label show the newly bound number.
                userInfoEntity = App.getInstance().getUserInfo(this);
                doctorPhone=userInfoEntity.getMobile();
                mBind.tvDoctorPhone.setText(doctorPhone);
                // Emptying the grid makes the next second-step result treat itself as the first
                // list if the first step yields nothing; the reload then reruns the whole chain.
                circuitAdapter.getData().clear();
                circuitAdapter.notifyDataSetChanged();
                presenter.getWinnerLookLineCall(crid);
                break;
            default:
                break;
        }
    }
}
