/*
 * Shows the current user's list of decoction ("入煎") methods and lets them add, delete and rename
 * entries through dialogs. Every change goes through RujianPresenter, which reports back through
 * the IRujianActivityView callbacks in this class. The entries live in machiningEntities, which is
 * shared with MyRujianLvAdapter. The list is fetched in initActivity only when the network is
 * connected; otherwise the no-network view is shown and the crestatr button fetches again. After a
 * successful add or rename the whole list is fetched again, while a delete removes the row
 * locally.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.MachiningEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.MyRujianLvAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.RujianPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IRujianActivityView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RujianActivity extends BaseActivity<IRujianActivityView, RujianPresenter>
        implements IRujianActivityView {

    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.rujian_lv)
    ListView rujian_lv;

    @ViewInject(R.id.no_net)
    View no_net;//无网络

    @ViewInject(R.id.tip)
    View no_data;//暂无数据
    @ViewInject(R.id.btn)
    LinearLayout buttonLayout;//出来暂无数据外，同时需要出现的布局
    @ViewInject(R.id.add)
    TextView add;
    SelfDialog selfDialog;
    MyRujianLvAdapter rujianLvAdapter;

    /**
     * Handed to the adapter at construction. showMachiningList later replaces this reference, so
     * the adapter only sees the new list through setList.
     */
    List<MachiningEntity> machiningEntities = new ArrayList<>();

    /**
     * Position of the row waiting for deletion. It is set in onDeleteClick and read by
     * deleteSuccess, and stays -1 until a delete is requested.
     */
    private int postion = -1;

    private int uid;

    @Override
    public RujianPresenter initPresenter() {
        return new RujianPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_rujian;
    }

    @Override
    public void initActivity() {
        // This cached uid is used by the rename request and its refresh. The other requests look
        // the uid up again each time.
        uid = App.getInstance().getUserInfo(this).getUid();
        listener = new MyRujianLvAdapter.TitleClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // Only rows with a positive mid can be deleted. A click on a row whose mid is 0 or
                // less does nothing.
                if (machiningEntities.get(position).getMid() > 0) {
                    postion = position;
                    deleteDialog(position);
                }
            }

            @Override
            public void onLongClickItemListener(int position) {
                showEditJfDialog(machiningEntities.get(position));
            }
        };
        rujianLvAdapter = new MyRujianLvAdapter(machiningEntities, this, listener);
        rujian_lv.setAdapter(rujianLvAdapter);
        // With no connection no request is sent, so the list stays empty until the user taps the
        // crestatr button.
        if (NetWorkUtils.isConnected(this.getApplicationContext())) {
            getRujianData();
        } else {
            no_net.setVisibility(View.VISIBLE);
            rujian_lv.setVisibility(View.GONE);
        }


    }

    @Event({R.id.back, R.id.add, R.id.crestatr})
    private void onClick(View view) {
        switch (view.getId()) {
//返回
            case R.id.back:
                RujianActivity.this.finish();
                break;
//添加
            case R.id.add:
                addDialog();
                break;
//重新获取数据
            case R.id.crestatr:
                getRujianData();
                // The adapter is rebuilt over the current list reference. The fetched rows arrive
                // later through showMachiningList.
                rujianLvAdapter = new MyRujianLvAdapter(machiningEntities, this, listener);
                rujian_lv.setAdapter(rujianLvAdapter);
                break;
        }
    }

    //弹出对话框，添加入煎方法：
    public void addDialog() {//点击后弹出对话框
        selfDialog = new SelfDialog(RujianActivity.this);
        selfDialog.setMaxlines(20);
        selfDialog.setTitle("自定义入煎方法");
        selfDialog.setHintName("请输入入煎方法");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {

                // The name is trimmed before the empty check, so input made only of spaces is
                // rejected.
                if (MyStringUtils.isEmptyString(name.trim())) {
                    Tip.tipshort(RujianActivity.this, "请输入煎法名称！");
                } else {
                    // Duplicates are found by comparing trimmed names. For example, " 先煎" matches
                    // an existing "先煎". The name passed to createMachining below is the untrimmed
                    // one.
                    for (MachiningEntity patientsEntity : machiningEntities) {
                        if (patientsEntity.getName().trim().equals(name.trim())) {
                            Tip.tipshort(RujianActivity.this, "该方法已存入方法列表！");
                            return;
                        }
                    }

                    // The dialog stays open here; showSuccess or showFailure closes it when the
                    // presenter replies.
                    presenter.createMachining(App.getInstance().getUserInfo(RujianActivity.this).getUid(), name);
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

    public void deleteDialog(final int itemId) {//点击后弹出对话框
        selfDialog = new SelfDialog(RujianActivity.this);
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                // itemId is the list position. The mid is read from that position when the user
                // confirms, not when the dialog is built.
                presenter.deleteMachining(machiningEntities.get(itemId).getMid());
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

    public void getRujianData() {

        presenter.getMachiningList(App.getInstance().getUserInfo(this).getUid(), "");

    }

    @Override
    public void showSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        // The list is fetched again after an add so that the new entry appears as the server
        // returns it.
        getRujianData();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void deleteSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        // The row is removed by the position saved in onDeleteClick, with no new fetch. This
        // depends on the list being unchanged between the request and this reply.
        machiningEntities.remove(postion);
        rujianLvAdapter.setList(machiningEntities);
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void showFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        if (selfDialog != null) {
            selfDialog.dismiss();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMachiningList(List<MachiningEntity> mList) {
        // When the list is empty, the adapter is not updated: the list view is hidden and no_data
        // is shown together with buttonLayout.
        machiningEntities = mList;
        if (machiningEntities.size() > 0) {
            no_net.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            rujian_lv.setVisibility(View.VISIBLE);
            rujianLvAdapter.setList(machiningEntities);
        } else {
            rujian_lv.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noShowMachiningList() {
        // The list is cleared in place, so the adapter's shared reference is emptied as well.
        machiningEntities.clear();
        rujianLvAdapter.setList(machiningEntities);
    }

    private InputDialog inputDialog;
    MyRujianLvAdapter.TitleClickListener listener;

    @Override
    public void upSuccess(String msg) {
        Tip.tipshort(this, msg);
        // After a rename, the whole list is fetched again using the uid cached in initActivity.
        presenter.getMachiningList(uid, "");
    }

    @Override
    public void upFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * 编辑入煎方法对话框
     */
    private void showEditJfDialog(final MachiningEntity machiningEntity) {
        // Any edit dialog already open is closed first, so only one edit dialog is shown at a
        // time.
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }

        // The dialog opens with the entry's current name filled in.
        inputDialog = new InputDialog(this, "编辑入煎方法", "请输入", machiningEntity.getName());
        inputDialog.setNotEmpty(false);
        inputDialog.setMaxLength(20);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                // Empty content leaves the dialog open and shows a tip. Non-empty content closes
                // the dialog and sends the rename for this entry's mid.
                if (!MyStringUtils.isEmptyString(content)) {
                    inputDialog.dismiss();
                    presenter.upMachining(uid, machiningEntity.getMid(), content);
                } else {
                    Tip.tiplong(getApplicationContext(), "请输入入煎方法");
                }
            }
        });
        inputDialog.show();
    }
}
