/*
 * Lets a doctor edit a list of specialty tags and hand it back to the calling screen. Saved tags
 * arrive as a comma-separated string in the "shanchang" extra. They are split into userlist, which
 * starts with an empty placeholder entry. Tags are added by tapping an entry of the
 * server-provided list or by typing one into an input dialog, and removed through the tag
 * adapter's delete callback. Both add paths reject duplicates and stop at 20 tags. Saving joins
 * the non-empty entries with commas and returns them under the same extra with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.DoctorTag;
import com.alberio.yaoxia.mvp.doctor.adapter.ListDocTogAdapter;
import com.alberio.yaoxia.mvp.doctor.adapter.UserTagAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.DoctorTagPresenter;
import com.alberio.yaoxia.mvp.doctor.view.DoctorTagView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyLayoutManager;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.InputDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class Gerenziliao_shanchangActivity extends BaseActivity<DoctorTagView, DoctorTagPresenter> implements DoctorTagView {
    /**
     * Passed to the UserTagAdapter constructor; the 20-tag cap checked in this class is a separate
     * limit.
     */
    public static final int LIMITPICNUM = 6;

    @ViewInject(R.id.listusertag)
    RecyclerView listusertag;

    @ViewInject(R.id.mylist)
    MyListView myListView;

    private UserTagAdapter.OnPicClickListener ulistener;
    private ListDocTogAdapter.OnItemClickListener onItemClickListener;
    private SelfDialog selfDialog;
    private InputDialog inputDialog;

    /**
     * Current user's id, set in initActivity before the tag list is requested; -1 until then.
     */
    private int uid = -1;
    private Handler mHandler = new Handler();
    /**
     * Tags shown in the tag view, with an empty placeholder at index 0; the placeholder counts
     * toward the size checks, so 20 tags plus the placeholder gives 21 entries.
     */
    private List<String> userlist = new ArrayList<>();
    //标签展示的adapter
    UserTagAdapter userTagAdapter;

    private List<DoctorTag> fList = new ArrayList<>();
    //标签列表的adapter
    private ListDocTogAdapter listDocTogAdapter;
    String usertag = "";
    /**
     * Read from the "shanchang" intent extra; may be null or empty, in which case only the
     * placeholder is shown.
     */
    String savetag = "";  //已保存的标签，逗号分隔

    @Override
    public DoctorTagPresenter initPresenter() {
        return new DoctorTagPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_gerenziliao_shuanchang;
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        // Without a connection the selectable list is never requested and stays empty, but saved
        // tags are still shown and can be removed or typed in.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            //获取标签列表
            presenter.getTagList(uid);
        } else {
            Tip.tiplong(getApplicationContext(), "请检查您的网络！");
        }
        //我拥有的标签
        savetag = getIntent().getStringExtra("shanchang");
        //已经有的标签清单;
        ulistener = new UserTagAdapter.OnPicClickListener() {
                    @Override
                    public void deltetetag(int position) {
                        // Removes by position in userlist, so the adapter's positions must line up
                        // with this list, placeholder at index 0 included.
                        userlist.remove(position);
                        userTagAdapter.setData(userlist);
                        userTagAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPreviewPic() {
                        // The adapter's preview callback opens the free-text dialog for a custom
                        // tag.
                        setDilog();
                    }
                };
        //流式布局
        MyLayoutManager layoutManager = new MyLayoutManager();
        // Auto-measure lets the RecyclerView size itself to the wrapped rows of the flow layout.
        layoutManager.setAutoMeasureEnabled(true);
        listusertag.setLayoutManager(layoutManager);
        userTagAdapter = new UserTagAdapter(mContext, LIMITPICNUM, ulistener);
        listusertag.setAdapter(userTagAdapter);
        //显示该医生拥有的标签
        if (savetag != null && !"".equals(savetag)) {
            // For example "A,B" becomes ["", "A", "B"] once the placeholder is inserted;
            // String.split drops trailing empty pieces, so "A,B," gives the same result.
            String[] saveid = savetag.split(",");
            userlist = new ArrayList<>(Arrays.asList(saveid));
            userlist.add(0, "");
            initPicsView(userlist);
        } else {
            // With no saved tags the list holds only the placeholder, so save is refused until a
            // tag is added.
            userlist.add(0, "");
            initPicsView(userlist);
        }
        //标签列表
        onItemClickListener = new ListDocTogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DoctorTag.GoodAtListBean doc) {
                // The limit counts the placeholder: a list of 21 entries already holds 20 tags, so
                // a 21st tag is refused.
                if (userlist.size() >= 21) {
                    Tip.tiplong(getApplicationContext(), "最多只能选择20个标签");
                    return;
                } else {
                    // Exact, case-sensitive comparison against every entry; the empty placeholder
                    // never matches a non-empty name.
                    for (int i = 0; i < userlist.size(); i++) {
                        if (doc.getName().equals(userlist.get(i))) {
                            Tip.tiplong(getApplicationContext(), "该标签已存在！");
                            return;
                        }
                    }
                    String name = doc.getName();
                    userlist.add(name);
                    // Re-sends the whole list to the adapter so the new tag appears at the end.
                    initPicsView(userlist);
                }
            }
        };
        listDocTogAdapter = new ListDocTogAdapter(fList, this, onItemClickListener);
        myListView.setAdapter(listDocTogAdapter);
    }

    public void initPicsView(List<String> picPathList) {
        userTagAdapter.setData(picPathList);
    }

    @Event({R.id.shanchang_img_fanhui, R.id.shanchang_bt_baocun})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.shanchang_img_fanhui:
                // The add paths never empty the list, so leaving normally goes through the save
                // prompt; it closes directly only when the list holds no entries at all.
                if (userlist.size() > 0) {
                    isexit();
                } else {
                    finish();
                }
                break;
            case R.id.shanchang_bt_baocun:
                // More than one entry means at least one tag besides the placeholder.
                if (userlist.size() > 1) {
                    save();
                } else {
                    Tip.tiplong(getApplicationContext(), "请选择擅长标签！");
                }
                break;
        }
    }

    @Override
    public void getTagListSuccess(List<DoctorTag> entity) {
        // A null or empty result leaves the current selectable list unchanged and only logs.
        if (entity != null && entity.size() > 0) {
            fList.clear();
            fList = entity;
            listDocTogAdapter.setList(entity);
            listDocTogAdapter.notifyDataSetChanged();
        } else {
            Mlog.e("无擅长标签");
        }
    }

    @Override
    public void addTagSuccess() {

    }

    @Override
    public void addTagFailure(String errorMsg) {

    }

    @Override
    public void deleteTagSuccess() {

    }

    @Override
    public void detelteTagFailure(String errorMsg) {

    }

    @Override
    public void getTagListFailure(String errorMsg) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void isexit() {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("即将退出,是否保存已选择内容?");
        selfDialog.setIsShow(1);
        // Choosing to save calls save(), which already sets the result and finishes; the dialog is
        // dismissed afterwards.
        selfDialog.setYesOnclickListener("保存", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String yesclick) {
                save();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("不保存", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Finishing without setResult leaves the result as canceled, so the caller
                // receives no tag string.
                finish();
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }

    private void save() {
        Bundle bundle = new Bundle();
        StringBuffer buffer = new StringBuffer();
        // Skips empty entries such as the placeholder and appends a comma after every kept entry
        // except the one at the last index, e.g. ["", "A", "B"] gives "A,B".
        for (int i = 0; i < userlist.size(); i++) {
            if (!MyStringUtils.isEmptyString(userlist.get(i))) {
                if (i < userlist.size() - 1) {
                    buffer.append(userlist.get(i) + ",");
                } else {
                    buffer.append(userlist.get(i));
                }
            }
        }
        usertag = buffer.toString();
        bundle.putString("shanchang", usertag);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the confirm dialog here keeps it from outliving the activity's window.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    public void setDilog() {
        inputDialog = new InputDialog(
                this, "自定义擅长",
                "最多可输入50个字", "",
                "取消", "确定");
        inputDialog.setTitle("自定义擅长");
        inputDialog.setMaxLength(50);
        inputDialog.setSingleLine(false);
        // Empty input is refused with a tip and the dialog is not dismissed.
        inputDialog.setOnInputListener(content -> {
            if (MyStringUtils.isEmptyString(content)) {
                Tip.tiplong(getApplicationContext(), "请输入擅长！");
            } else {
                // Same 21-entry limit as the list taps; here the dialog is closed since no more
                // tags can be added.
                if (userlist.size() >= 21) {
                    Tip.tiplong(getApplicationContext(), "最多只能选择20个标签");
                    inputDialog.dismiss();
                    return;
                } else {
                    for (int i = 0; i < userlist.size(); i++) {
                        // On a duplicate the method returns without dismissing the dialog, unlike
                        // the limit branch.
                        if (content.equals(userlist.get(i))) {
                            Tip.tiplong(getApplicationContext(), "该标签已存在！");
                            return;
                        }
                    }
                    userlist.add(content);
                    initPicsView(userlist);
                    inputDialog.dismiss();
                }
            }
        });
        inputDialog.show();
    }
}
