/*
 * Shows the user's delivery addresses, or a patient's when patientUid is passed, as a paged,
 * searchable pull-to-refresh list, and lets the user add or edit an address or pick one to hand
 * back to the caller. Every fetch goes through presenter.getAllDeliveryList with the user uid,
 * patientUid, page size, page number and keyword, and its outcome arrives in ShowAllConsignee or
 * showAllConsigneeFailure. The fields flag, lastid, keywordes and searchdate are state that each
 * trigger (pull, load-more, search, retry, return from the address editor) sets before fetching
 * and that those callbacks read afterwards. When type is 3 or 4, tapping an address or creating a
 * new one ends the activity with that address as its result.
 */
package com.alberio.yaoxia.mvp.shouhuo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.shouhuo.adapter.SelfAdapt;
import com.alberio.yaoxia.mvp.shouhuo.presenter.Shouhuo_xuandizhiPresenter;
import com.alberio.yaoxia.mvp.shouhuo.view.IShouhuo_xuandizhiActivityView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class Shouhuo_xuandizhiActivity extends BaseActivity<IShouhuo_xuandizhiActivityView, Shouhuo_xuandizhiPresenter>
        implements IShouhuo_xuandizhiActivityView, SelfAdapt.OnDeleteListener {
    @Override
    public Shouhuo_xuandizhiPresenter initPresenter() {
        return new Shouhuo_xuandizhiPresenter(this);
    }


    @ViewInject(R.id.activity_zuozhen_xandizhi)//根布局
            LinearLayout root;

    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;

    @ViewInject(R.id.rl01)
    RelativeLayout rl01;//顶部布局
    @ViewInject(R.id.search_et_input)//搜索内容
            EditText search_name;
    @ViewInject(R.id.tv_title)//顶部的标题
            TextView tv_title;
    @ViewInject(R.id.zuozhendizhi_lv)//列表
            PullableListView listView;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    /**
     * Rebuilt in InitUI and on retry, always over cosList, so getdata can push the shared list
     * into whichever adapter is current.
     */
    SelfAdapt selfAdapt;
    SelfDialog selfDialog;

    //广播接收者，收到"shut_up_pig"广播后显示超时布局
    BroadcastReceiver receiver;

    private static final int GO_FOR_BAIDU_UPDATE = 10;
    UserInfoEntity userInfoEntity;
    /**
     * Read from the launching intent; only 3 and 4 make a tap or a newly created address return a
     * result and finish, and any other value keeps this screen as a plain management list.
     */
    int type = 0;//3、4：选择地址后返回结果
    int types = -1;
    int SAID = -1;
    private static final int GO_FOR_BAIDU_DIZHI = 5;
    /**
     * Sent back as "IsDelete" in type-3 results: 0 until something happens, 1 once an address has
     * been opened for editing, 100 when an address is picked from the list.
     */
    int IsDelete = 0;

    /**
     * Decides whether ShowAllConsignee replaces the list (0) or appends a page to it (1), and
     * whether it ends the refresh or the load-more animation.
     */
    int flag = 0;//标志   1：加载更多， 0：刷新
    /**
     * One-based page number sent with every fetch, and size is the page length: page 3 asks for
     * rows 17 to 24.
     */
    int lastid = 1;
    int size = 8;
    Handler mHandler = new Handler();
    List<NewCosignEntity> cosList = new ArrayList<NewCosignEntity>();
    String keywordes = "";
    private Handler handler = new Handler();
    private int patientUid;

    @Override
    public void initActivity() {
        userInfoEntity = App.getInstance().getUserInfo(this);
        // Taken from the search box so the first fetch uses whatever it already holds, with a
        // blank box giving an empty keyword.
        keywordes = MyStringUtils.isEmptyString(search_name.getText().toString().trim()) ? "" : search_name.getText().toString().trim();
        Bundle b = this.getIntent().getExtras();
        // Bundle.getInt yields 0 for a missing key, so a caller that passes no "type" or
        // "patientUid" gets the management mode and the user's own addresses.
        type = b.getInt("type");

        SAID = b.getInt("SAId");//当前选中的收货地址id
        patientUid = b.getInt("patientUid");
        // Runs before the first fetch so that selfAdapt exists when ShowAllConsignee calls
        // getdata.
        InitUI();
        // Any positive patientUid, or -1, counts as browsing a patient's addresses; 0 means the
        // user's own.
        if (patientUid > 0 || patientUid == -1) {
            tv_title.setText("患者收货地址");
        } else {
            tv_title.setText("地址管理");
        }
        // Offline at start, the list is hidden behind the no-network view and nothing is fetched
        // until a retry button is pressed.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.getAllDeliveryList(userInfoEntity.getUid(), patientUid, size, lastid, keywordes);
        } else {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }


        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                flag = 0;
                lastid = 1;
                presenter.getAllDeliveryList(userInfoEntity.getUid(), patientUid, size, lastid, keywordes);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // 加载操作
                flag = 1;
                // Asks for the next page; if that page comes back empty ShowAllConsignee steps
                // lastid back, so after page 2 an empty page 3 leaves lastid at 2 and the next
                // load-more asks for page 3 again.
                lastid = lastid + 1;
                presenter.getAllDeliveryList(userInfoEntity.getUid(), patientUid, size, lastid, keywordes);
            }
        });

        //搜索关键点击回车事件
        search_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search key triggers a search; the keyword is used untrimmed
                // here, while emptiness is judged on the trimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywordes = search_name.getText().toString();
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        flag = 0;
                        lastid = 1;
                        // Marks a keyword search as active so an empty result shows the
                        // search-specific empty view instead of the plain one.
                        searchdate = 3;
                        KeyboardUtils.hideKeyboard(Shouhuo_xuandizhiActivity.this, root);
                        presenter.getAllDeliveryList(userInfoEntity.getUid(), patientUid, size, lastid, keywordes);
                    }
                    // Consumes the search key even when the box is blank, so nothing else reacts
                    // to it.
                    return true;
                }
                return false;
            }
        });

        //搜索框内容变化监听
        search_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box drops the keyword and reloads page 1 of the full list;
                // non-empty edits do nothing until a search is submitted.
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    search_no_data.setVisibility(View.GONE);
                    keywordes = "";
                    flag = 0;
                    lastid = 1;
                    presenter.getAllDeliveryList(userInfoEntity.getUid(), patientUid, size, lastid, keywordes);
                    searchdate = -1;
                }
            }
        });


        // Registered here and unregistered in onDestroy; on this broadcast the timeout view
        // replaces the list, and a successful non-empty fetch hides it again.
        IntentFilter filter = new IntentFilter("shut_up_pig");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("shut_up_pig")) {
                    chaoshi_net.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        };
        registerReceiver(receiver, filter);
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @Event({R.id.restatr, R.id.zuozhendizhi_tianjia, R.id.zuozhendizhi_fanhui, R.id.search_iv2, R.id.crestatr})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.restatr:
            // Both retry buttons reload page 1 with the current keyword and attach a fresh adapter
            // over the same list.
            case R.id.crestatr:
                flag = 0;
                lastid = 1;
                presenter.getAllDeliveryList(userInfoEntity.getUid(), patientUid, size, lastid, keywordes);
                selfAdapt = new SelfAdapt(this, R.layout.item_shouhuotizhi, cosList);
                listView.setAdapter(selfAdapt);
                break;
            case R.id.zuozhendizhi_fanhui:
                finish();
                break;
            case R.id.search_iv2:
                keywordes = search_name.getText().toString().trim();
                // The button search trims the keyword first; a blank entry clears the box, which
                // fires the text watcher's reload, and prompts for input.
                if (!MyStringUtils.isEmptyString(keywordes)) {
                    flag = 0;
                    lastid = 1;
                    searchdate = 3;
                    KeyboardUtils.hideKeyboard(Shouhuo_xuandizhiActivity.this, root);
                    presenter.getAllDeliveryList(userInfoEntity.getUid(), patientUid, size, lastid, keywordes);
                } else {
                    search_name.setText("");
                    Tip.tipshort(this, "请输入搜索内容");
                }
                break;
            case R.id.zuozhendizhi_tianjia:
                Intent intent = new Intent(Shouhuo_xuandizhiActivity.this, Shouhuo_xinjiandizhiActivity.class);
                // The first listed address, when there is one, is handed to the creation screen
                // along with patientUid.
                if (cosList != null && cosList.size() > 0) {
                    intent.putExtra("firstAddress", cosList.get(0));
                }
                intent.putExtra("patientUid", patientUid);
                startActivityForResult(intent, GO_FOR_BAIDU_DIZHI);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, leaving the list and search state as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GO_FOR_BAIDU_DIZHI:
                    // In picking mode a newly created address is returned straight to this
                    // activity's caller instead of being shown in the list.
                    if (type == 3 || type == 4) {
                        if (data != null) {
                            NewCosignEntity newCosignEntity = (NewCosignEntity) data.getSerializableExtra("cosignEntity");
                            // Type 3 callers get the address as separate fields plus the whole
                            // entity under "address"; type 4 callers get only the entity.
                            if (type == 3) {
                                Bundle b = new Bundle();
                                b.putString("Consignee", newCosignEntity.getConsignee());
                                b.putString("Mobile", newCosignEntity.getMobile());
                                b.putString("Address", newCosignEntity.getAddress());
                                b.putInt("SAId", newCosignEntity.getId());
                                b.putInt("pid", newCosignEntity.getUid());
                                // Carries IsDelete as it stands, which is 1 if an edit was opened
                                // earlier on this screen and 0 otherwise.
                                b.putInt("IsDelete", IsDelete);
                                b.putString("phone",newCosignEntity.getMobile());
                                b.putSerializable("address",newCosignEntity);
                                Intent intent = new Intent();
                                intent.putExtras(b);
                                setResult(RESULT_OK, intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("address", newCosignEntity);
                                setResult(RESULT_OK, intent);

                            }
                            finish();
                        }
                    } else {
                        flag = 0;
                        lastid = 1;
                        keywordes = "";
                        // Clearing the box fires the text watcher, whose empty-text branch is what
                        // actually reloads page 1 to show the new or edited address.
                        search_name.setText("");
                        searchdate = -1;
                    }

                    break;
                case GO_FOR_BAIDU_UPDATE:
                    flag = 0;
                    lastid = 1;
                    keywordes = "";
                    search_name.setText("");
                    searchdate = -1;
                    break;
            }
        }
    }

    /**
     * 初始化界面
     */
    private void InitUI() {
        // Empties the shared list and binds a new adapter to it, so the list view starts blank
        // until the first page arrives.
        if (cosList != null) {
            cosList.clear();
            selfAdapt = new SelfAdapt(this, R.layout.item_shouhuotizhi, cosList);
            listView.setAdapter(selfAdapt);
        }
    }

    public void getdata(List<NewCosignEntity> mArrayList) {
        // Passes cosList itself rather than a copy, so the adapter and this activity share one
        // list.
        selfAdapt.setmList(mArrayList);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shouhuo_xuandizhi;
    }

    /**
     * 显示等待旋转器
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * 隐藏等待旋转器
     */
    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    @Override
    public void OnUpdateListenerid(int said, NewCosignEntity cosignEntity) {//修改收货地址信息
        // Opens the editor in mode 1 with every field of the chosen address and its own
        // patientUid; the result comes back under GO_FOR_BAIDU_UPDATE.
        IsDelete = 1;
        Intent intent = new Intent();
        intent.setClass(Shouhuo_xuandizhiActivity.this, Shouhuo_xinjiandizhiActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("isdefault", cosignEntity.getIs_default());
        intent.putExtra("SAId", cosignEntity.getId());
        intent.putExtra("pid", cosignEntity.getUid());
        intent.putExtra("Alias", "5");
        intent.putExtra("Mobile", cosignEntity.getMobile());
        intent.putExtra("Address", cosignEntity.getAddress());
        intent.putExtra("Consignee", cosignEntity.getConsignee());
        intent.putExtra("phone", cosignEntity.getMobile());
        intent.putExtra("province", cosignEntity.getProvince());
        intent.putExtra("city", cosignEntity.getCity());
        intent.putExtra("district", cosignEntity.getDistrict());
        intent.putExtra("province_code", cosignEntity.getProvince_code());
        intent.putExtra("city_code", cosignEntity.getCity_code());
        intent.putExtra("district_code", cosignEntity.getDistrict_code());
        intent.putExtra("lng", cosignEntity.getLng());
        intent.putExtra("lat", cosignEntity.getLat());
        intent.putExtra("poi_address", cosignEntity.getPoi_address());
        intent.putExtra("house_number", cosignEntity.getHouse_number());
        intent.putExtra("patientUid", cosignEntity.getPatientUid());
        startActivityForResult(intent, GO_FOR_BAIDU_UPDATE);
    }

    @Override
    public void OnClickListener(NewCosignEntity cosignEntity) {//3、4：返回选中的地址
        // Picking outside types 3 and 4 only sets IsDelete and does nothing else.
        IsDelete = 100;
        if (type == 3) {
            Bundle b = new Bundle();
            b.putString("Consignee", cosignEntity.getConsignee());
            b.putString("Mobile", cosignEntity.getMobile());
            b.putString("Address", cosignEntity.getAddress());
            b.putInt("SAId", cosignEntity.getId());
            b.putInt("pid", cosignEntity.getUid());
            b.putInt("IsDelete", IsDelete);
            b.putString("phone",cosignEntity.getMobile());
            b.putSerializable("address",cosignEntity);
            Intent intent = new Intent();
            intent.putExtras(b);
            setResult(RESULT_OK, intent);
            finish();
        } else if (type == 4) {
            Intent intent = new Intent();
            intent.putExtra("address", cosignEntity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * -1 while no keyword search is active, 3 after a search is submitted; it only selects which
     * empty view ShowAllConsignee shows.
     */
    int searchdate = -1;

    @Override
    public void ShowAllConsignee(List<NewCosignEntity> pList) {
        // A refresh or new search (flag 0) discards the old rows before the new page is added; a
        // load-more keeps them.
        if (flag == 0) {
            cosList.clear();
        }
        if (pList != null && pList.size() > 0) {
            cosList.addAll(pList);

        } else {
            // An empty or null page undoes the load-more increment, so lastid keeps pointing at
            // the last page that had data.
            lastid--;
        }
        // With no rows at all the list is hidden behind either the plain or the search empty view,
        // chosen by searchdate.
        if (cosList.size() == 0) {
            if (searchdate == -1) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                search_no_data.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.GONE);
        } else {
            // Any non-empty result hides the no-network, timeout and both empty views and shows
            // the list again.
            no_net.setVisibility(View.GONE);
            chaoshi_net.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Pushes the updated list into the adapter on both the empty and the non-empty path.
        getdata(cosList);
        // The pull view is always closed after one second: refreshFinish gets 200 when the whole
        // list is empty and 0 otherwise, while loadmoreFinish gets 200 when the fetched page was
        // empty and 0 otherwise.
        if (flag == 0) {
            if (cosList == null || cosList.size() == 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        refreshLayout.refreshFinish(200);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        refreshLayout.refreshFinish(0);
                    }
                }, 1000);
            }
        } else {
            if (pList == null || pList.size() == 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1000);
            }

        }
    }

    @Override
    public void showAllConsigneeFailure(String message) {
        // On failure the list, lastid and the visible views stay as they were; only the pending
        // refresh or load-more animation is closed with 200 after one second.
        if (flag == 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    refreshLayout.refreshFinish(200);
                }
            }, 1000);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    refreshLayout.loadmoreFinish(200);
                }
            }, 1000);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call at the end of initActivity.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }


}
