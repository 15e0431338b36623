/*
 * Lets a doctor switch video consultation on or off, set separate per-visit prices for new and
 * returning patients, and edit the morning, afternoon and evening slots of a horizontally
 * scrolling schedule. Starting values come from the UserInfoEntity in the launching intent. The
 * schedule is fetched through the presenter, which answers through the IVideoConsultingView
 * callbacks at the bottom. The switch and both fees live in activity fields, and every price or
 * switch change sends all three with uid, so each update carries the full current setting. Slot
 * edits, and a return from the reception settings screen, refetch the schedule.
 */
package com.alberio.yaoxia.mvp.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityVideoConsultingBinding;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil;
import com.alberio.yaoxia.mvp.home.adapter.VideoSchedulingAdapter;
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling;
import com.alberio.yaoxia.mvp.home.presenter.VideoConsultingPresenter;
import com.alberio.yaoxia.mvp.home.view.IVideoConsultingView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.CommonListDialog;
import com.alberio.yaoxia.widget.dialog.InputDialog;
import com.alberio.yaoxia.widget.dialog.UpdateVideoConsultStateDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//视频问诊
public class VideoConsultingActivity extends BaseActivity<IVideoConsultingView, VideoConsultingPresenter> implements IVideoConsultingView, View.OnClickListener {

    private ActivityVideoConsultingBinding mBind;

    private UserInfoEntity userInfoEntity;

    private List<String> items = new ArrayList<>(Arrays.asList("1", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2"));
    /**
     * Preset options shown in the price list dialog. The last entry opens free input rather than
     * being a price. Stored fees are matched against the other entries after the "元" character is
     * stripped.
     */
    private List<String> prices = new ArrayList<>(Arrays.asList("10元", "20元", "30元", "40元", "自定义"));

    /**
     * Doctor id read from the intent extra "uid", falling back to 0 when absent; it is passed to
     * every presenter call.
     */
    private int uid;

    //开关： 1 开启  0 关闭
    private int video_consultation;

    //新患者视频问诊价格
    private String video_consultation_fee_first = "0";

    //老患者视频问诊价格
    private String video_consultation_fee = "0";

    /**
     * One list dialog shared by the new and returning patient price pickers; each picker dismisses
     * a still-showing instance before replacing the field.
     */
    private CommonListDialog<String> commonListDialog;
    /**
     * Shared by both custom price prompts in the same way as commonListDialog.
     */
    private InputDialog inputDialog;

    /**
     * Adapter for the horizontal day list; it starts with null data and is refilled by each
     * schedule fetch.
     */
    private VideoSchedulingAdapter schedulingAdapter;

    @Override
    public VideoConsultingPresenter initPresenter() {
        return new VideoConsultingPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent creates mBind and schedulingAdapter, which initEvent
        // attaches listeners to and initData fills.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        uid = getIntent().getIntExtra("uid", 0);

        schedulingAdapter = new VideoSchedulingAdapter(R.layout.item_video_scheduling, null);
        mBind.rlvScheduling.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBind.rlvScheduling.setAdapter(schedulingAdapter);
    }

    private void initEvent() {
        //子视图点击事件
        schedulingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each schedule item holds its slot details as a list indexed 0 for morning, 1 for
                // afternoon and 2 for evening; the clicked child view picks the index.
                VideoScheduling videoScheduling = schedulingAdapter.getItem(position);
                VideoScheduling.VideoServicDetailBean videoServicDetailBean;
                switch (view.getId()) {
                    case R.id.ll_am:
                        //上午
                        videoServicDetailBean = videoScheduling.getVideo_servic_detail().get(0);
                        showUpdateVideoConsultStateDialog(videoServicDetailBean, videoScheduling.getDay_of_week(), videoScheduling.getNow_day());
                        break;
                    case R.id.ll_pm:
                        //下午
                        videoServicDetailBean = videoScheduling.getVideo_servic_detail().get(1);
                        showUpdateVideoConsultStateDialog(videoServicDetailBean, videoScheduling.getDay_of_week(), videoScheduling.getNow_day());
                        break;
                    case R.id.ll_night:
                        //晚上
                        videoServicDetailBean = videoScheduling.getVideo_servic_detail().get(2);
                        showUpdateVideoConsultStateDialog(videoServicDetailBean, videoScheduling.getDay_of_week(), videoScheduling.getNow_day());
                        break;
                }
            }
        });

        mBind.llNewPatient.setOnClickListener(this);
        mBind.llOldPatient.setOnClickListener(this);
        mBind.tvEdit.setOnClickListener(this);

        mBind.swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is updated before the pressed check, so the setChecked call in
                // initData also syncs it, but only a touch by the user sends the change to the
                // server.
                video_consultation = isChecked ? 1 : 0;
                //点击时才触发
                if (!buttonView.isPressed()) return;
                // Sends the switch state with both current fees; the content panel only follows in
                // updVideoConsulSuccess.
                presenter.updDoctorSettingVideoConsul(uid, video_consultation, video_consultation_fee_first, video_consultation_fee);
            }
        });
    }

    private void initData() {
        mBind.tvVideoConsultTip.setText(Html.fromHtml("开启后患者可以通过<font color=#9D2A32>购买视频问诊</font>的形式向您咨询"));

        // Read as a Serializable extra; its fee, switch and default-hour values seed this screen's
        // state.
        userInfoEntity = (UserInfoEntity) getIntent().getSerializableExtra("userInfoEntity");

        video_consultation_fee_first = userInfoEntity.getVideo_consultation_fee_first();
        video_consultation_fee = userInfoEntity.getVideo_consultation_fee();
        //去除小数位
        video_consultation_fee_first = video_consultation_fee_first.split("\\.")[0];
        video_consultation_fee = video_consultation_fee.split("\\.")[0];

        video_consultation = userInfoEntity.getVideo_consultation();

        mBind.swich.setChecked(video_consultation == 1);

        mBind.tvNewPatientPrice.setText(video_consultation_fee_first + "元/次");
        mBind.tvOldPatientPrice.setText(video_consultation_fee + "元/次");

        if (video_consultation == 1) {
            mBind.llVideoConsultContent.setVisibility(View.VISIBLE);
        } else {
            mBind.llVideoConsultContent.setVisibility(View.GONE);
        }

        int reception_default_time = userInfoEntity.getReception_default_time();
        int consult_default_time = userInfoEntity.getConsult_default_time();

        // Rewrites the service description from the layout with the doctor's default hours; e.g. a
        // reception time of 24 turns "超过48小时" into "超过24小时". If the layout text lacks these
        // phrases, the replace changes nothing.
        String fwsm = mBind.fwsm.getText().toString();
        fwsm = fwsm.replace("超过48小时", "超过" + reception_default_time + "小时");
        fwsm = fwsm.replace("72小时后", consult_default_time + "小时后");
        mBind.fwsm.setText(fwsm);

        // Results arrive in getDoctorVideoConsulServiceSuccess or getDoctorVideoConsulServiceFail.
        presenter.getDoctorVideoConsulService(uid);
    }

    private UpdateVideoConsultStateDialog updateVideoConsultStateDialog;

    /**
     * Opens the editing dialog for one schedule slot, closing any one still open. On confirm, the
     * chosen state and the sendWX value are posted for that slot's id, and
     * videoVisitSettingSuccess then refetches the schedule.
     */
    private void showUpdateVideoConsultStateDialog(VideoScheduling.VideoServicDetailBean videoServicDetailBean, int day_of_week, String now_day) {
        if (updateVideoConsultStateDialog != null && updateVideoConsultStateDialog.isShowing()) {
            updateVideoConsultStateDialog.dismiss();
        }

        updateVideoConsultStateDialog = new UpdateVideoConsultStateDialog(this, videoServicDetailBean, day_of_week, now_day);
        updateVideoConsultStateDialog.setOnVideoConsultListener(new UpdateVideoConsultStateDialog.OnVideoConsultListener() {
            @Override
            public void onConfirm(int state, int sendWX) {
                updateVideoConsultStateDialog.dismiss();
                //提交数据
                presenter.videoVisitSetting(uid, videoServicDetailBean.getId(), state, sendWX);
            }
        });
        updateVideoConsultStateDialog.show();
    }

    /**
     * Picks the entry to preselect, then shows the preset list for the new patient fee. A stored
     * fee of "30" preselects "30元", "25" preselects the custom entry, and an empty or "0" fee
     * preselects nothing.
     */
    private void showNewPriceDialog() {
        String selectItem = "";
        if (!StringUtil.isEmpty(video_consultation_fee_first) && !"0".equals(video_consultation_fee_first)) {
            boolean exist = false;
            for (String item : prices) {
                if (video_consultation_fee_first.equals(item.replace("元", ""))) {
                    exist = true;
                    break;
                }
            }
            if (exist) {
                selectItem = video_consultation_fee_first + "元";
            } else {
                selectItem = "自定义";
            }
        }

        if (commonListDialog != null && commonListDialog.isShowing()) {
            commonListDialog.dismiss();
        }

        commonListDialog = new CommonListDialog<>(this, selectItem, prices, false);
        commonListDialog.setOnCommonListListener(new CommonListDialog.OnCommonListListener<String>() {
            @Override
            public void onSelect(String item) {
                // Choosing the custom entry swaps the list for the number prompt at once, without
                // waiting for confirm.
                if ("自定义".equals(item)) {
                    commonListDialog.dismiss();
                    showUpdateNewPriceDialog();
                }
            }

            @Override
            public void onConfirm(String item) {
                commonListDialog.dismiss();
                // Confirming the custom entry only closes the dialog. A preset is applied by
                // stripping "元", e.g. "40元" becomes "40", and is then saved with the other
                // settings.
                if (!"自定义".equals(item)) {
                    video_consultation_fee_first = item.replace("元", "");
                    mBind.tvNewPatientPrice.setText(video_consultation_fee_first + "元/次");
                    //更新数据到服务器
                    presenter.updDoctorSettingVideoConsul(uid, video_consultation, video_consultation_fee_first, video_consultation_fee);
                }
            }

            @Override
            public void onCancel() {
                commonListDialog.dismiss();
            }
        });
        commonListDialog.show();
    }

    /**
     * Same preselection and save flow as showNewPriceDialog, applied to the returning patient fee.
     */
    private void showOldPriceDialog() {
        String selectItem = "";
        if (!StringUtil.isEmpty(video_consultation_fee) && !"0".equals(video_consultation_fee)) {
            boolean exist = false;
            for (String item : prices) {
                if (video_consultation_fee.equals(item.replace("元", ""))) {
                    exist = true;
                    break;
                }
            }
            if (exist) {
                selectItem = video_consultation_fee + "元";
            } else {
                selectItem = "自定义";
            }
        }

        if (commonListDialog != null && commonListDialog.isShowing()) {
            commonListDialog.dismiss();
        }

        commonListDialog = new CommonListDialog<>(this, selectItem, prices, false);
        commonListDialog.setOnCommonListListener(new CommonListDialog.OnCommonListListener<String>() {
            @Override
            public void onSelect(String item) {
                if ("自定义".equals(item)) {
                    commonListDialog.dismiss();
                    showUpdateOldPriceDialog();
                }
            }

            @Override
            public void onConfirm(String item) {
                commonListDialog.dismiss();
                if (!"自定义".equals(item)) {
                    video_consultation_fee = item.replace("元", "");
                    mBind.tvOldPatientPrice.setText(video_consultation_fee + "元/次");
                    //更新数据到服务器
                    presenter.updDoctorSettingVideoConsul(uid, video_consultation, video_consultation_fee_first, video_consultation_fee);
                }
            }

            @Override
            public void onCancel() {
                commonListDialog.dismiss();
            }
        });
        commonListDialog.show();
    }

    /**
     * Prompts for a custom new patient fee, prefilled with the current value.
     */
    private void showUpdateNewPriceDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        inputDialog = new InputDialog(VideoConsultingActivity.this, "自定义价格", "请输入价格…", video_consultation_fee_first);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                try {
                    // Parsing normalizes input such as "050" to "50". An empty or non-numeric
                    // entry throws, which leaves the fee and label unchanged and sends nothing;
                    // the dialog closes either way.
                    int price = Integer.parseInt(content);
                    video_consultation_fee_first = price + "";
                    mBind.tvNewPatientPrice.setText(video_consultation_fee_first + "元/次");
                    //更新数据到服务器
                    presenter.updDoctorSettingVideoConsul(uid, video_consultation, video_consultation_fee_first, video_consultation_fee);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                inputDialog.dismiss();
            }
        });
        // Requests the plain number input class, without decimal or sign flags.
        inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputDialog.show();
    }

    /**
     * Mirror of showUpdateNewPriceDialog for the returning patient fee.
     */
    private void showUpdateOldPriceDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        inputDialog = new InputDialog(VideoConsultingActivity.this, "自定义价格", "请输入价格…", video_consultation_fee);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                try {
                    int price = Integer.parseInt(content);
                    video_consultation_fee = price + "";
                    mBind.tvOldPatientPrice.setText(video_consultation_fee + "元/次");
                    //更新数据到服务器
                    presenter.updDoctorSettingVideoConsul(uid, video_consultation, video_consultation_fee_first, video_consultation_fee);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                inputDialog.dismiss();
            }
        });
        inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_new_patient:
                showNewPriceDialog();
                break;
            case R.id.ll_old_patient:
                showOldPriceDialog();
                break;
            case R.id.tv_edit: {
                Intent intent = new Intent(VideoConsultingActivity.this, VideoReceptionSettingActivity.class);
                // The request code lets onActivityResult recognise this return and refetch the
                // schedule only when the settings screen reports RESULT_OK.
                startActivityForResult(intent, REQUEST_EDIT_RECEPTION);
                break;
            }
        }
    }

    private static final int REQUEST_EDIT_RECEPTION = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_RECEPTION:
                    presenter.getDoctorVideoConsulService(uid);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_video_consulting;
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
    public void updVideoConsulSuccess(String msg) {
        //更新成功
        setResult(Activity.RESULT_OK);
        Tip.tipshort(this, msg);

        // video_consultation was already set when the request was sent, so the content panel is
        // shown or hidden only once the server accepts the change.
        if (video_consultation == 1) {
            mBind.llVideoConsultContent.setVisibility(View.VISIBLE);
        } else {
            mBind.llVideoConsultContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void updVideoConsulFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getDoctorVideoConsulServiceSuccess(List<VideoScheduling> videoSchedulings) {
        // Replaces the adapter's whole list with the fetched schedule.
        schedulingAdapter.setNewInstance(videoSchedulings);
    }

    @Override
    public void getDoctorVideoConsulServiceFail(String msg) {
    }

    @Override
    public void videoVisitSettingSuccess(String msg) {
        // Shows the server message, then refetches the schedule so the edited slot displays its
        // saved state.
        Tip.tipshort(VideoConsultingActivity.this, msg);
        //刷新数据
        presenter.getDoctorVideoConsulService(uid);
    }

    @Override
    public void videoVisitSettingFail(String msg) {
        Tip.tipshort(VideoConsultingActivity.this, msg);
    }

}
