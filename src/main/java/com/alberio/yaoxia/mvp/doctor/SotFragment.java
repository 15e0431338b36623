/*
 * Shows the medicines of one category as either a pull-to-refresh grid or a pull-to-refresh list,
 * and fetches them page by page through presenter.getCatoryList. initView reads the category id
 * and layout type from the arguments, sends the first request, and wires item clicks and both
 * refresh layouts. The presenter answers through showTitleList or showTitleFailure. These merge
 * each page into contentList, which both adapters and all click handlers share, and then close the
 * spinner. The tag field must be set before each request so the answer knows whether it is a
 * refresh or a load-more. Tapping a list item's shopping action opens a quantity popup that adds
 * the item to the cart through presenter.addShop.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortEntity;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.mvp.details.ChengyaoDetailsActivity;
import com.alberio.yaoxia.mvp.details.DetailsActivity;
import com.alberio.yaoxia.mvp.doctor.adapter.GoodsDetailsAdapter;
import com.alberio.yaoxia.mvp.doctor.adapter.SortTitleAdapter;
import com.alberio.yaoxia.mvp.doctor.adapter.SotListAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.FenLeiPresenter;
import com.alberio.yaoxia.mvp.doctor.view.IFenLeiActivityView;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ViewInject;

/**
 * Acts as both the view for FenLeiPresenter and the host of the grid and list adapters, and keeps
 * all paging state in its own fields.
 */
public class SotFragment extends BaseFragment<IFenLeiActivityView, FenLeiPresenter> implements IFenLeiActivityView {
    @ViewInject(R.id.no_net)
    RelativeLayout no_net;

    @ViewInject(R.id.mylist)
    ListView mylist;
    @ViewInject(R.id.zhongyao_gv)
    PullableGridView gridView;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout gRefresh;
    @ViewInject(R.id.refresh_viewl)
    PullToRefreshLayout List_refresh;  //list的下拉刷新
    GoodsDetailsAdapter gAdapter; //商品的gv的adapter
    @ViewInject(R.id.sotl)
    View sotl;  //view 用于popwindow显示的位置
    private Boolean uviseble = false;

    PopupWindow popupWindow;//popwindow 添加购物车
    View contentView;
    SortTitleAdapter title_adapter;
    GoodsDetailsAdapter.ClickListener listener;//gv的 监听
    SotListAdapter.getListListener llistener; //adapter的 监听
    SortTitleAdapter.TitleClickListener titleListener; //标题的 监听
    /**
     * Bound to the same view id as no_net, so both fields refer to the same layout.
     */
    @ViewInject(R.id.no_net)
    RelativeLayout nonet;
    SotListAdapter lAdapter;
    Intent it;
    /**
     * 商品 数量
     */

    int goodsNum = 1;

    /**
     * 实体  药
     */
    List<SortMedicineEntity> contentList = new ArrayList<>();

    int catogoryId = -1;
    int parentId = -1;
    /**
     * Paging cursor sent with every request. It is 999999 for a first load or a refresh; otherwise
     * it is the rowid of the last loaded item, so the next page starts after it.
     */
    int lastid = 999999;
    /**
     * Number of items asked for in each request.
     */
    int pagesize = 12;
    /**
     * 0 marks the pending request as a refresh or first load, and 1 marks it as a load-more. It
     * starts at 0, so the first answer is handled like a refresh. listRefresh, refresh and
     * showTitleFailure read it to decide whether to clear the list and which finish call to make.
     */
    int tag = 0;
    /**
     * Category id taken from the "sotid" argument and sent with every request.
     */
    int categroy = -1;
    /**
     * Any value other than 1 selects the list layout.
     */
    int layout_type = 0;  //1 是gv 0是list
    Handler mHandler = new Handler();
    /**
     * Posts the delayed runnables that close the refresh and load-more spinners.
     */
    Handler handler = new Handler();
    /**
     * Written by showPopWindow and read by the confirm button, which sends it as "drug_type" in
     * the cart request.
     */
    int drug_type = -1;

    /*
      presenter
       */
    @Override
    public FenLeiPresenter initPresenter() {
        return new FenLeiPresenter();
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.sot_fragment;
    }

    /**
     * The fragment must be created with arguments. Bundle.getInt returns 0 for a missing key, so
     * without "layouttype" the list layout is used, and without "sotid" category 0 is requested.
     */
    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        Bundle datat = getArguments();
        categroy = datat.getInt("sotid");
        layout_type = datat.getInt("layouttype");
        //请求数据
        if (App.getInstance().isIslogin(getActivity())) {
            presenter.getCatoryList(App.getInstance().getUserInfo(getContext()).getUid(), categroy, "", lastid, pagesize);
        } else {
            presenter.getCatoryList(0, categroy, "", lastid, pagesize);
        }

        // Routes a grid tap by product type. Type 1 opens ChengyaoDetailsActivity with the id as
        // the int extra "zhongcheng"; any other type opens DetailsActivity with the id as the
        // String extra "Pid". The position indexes contentList, the same list the adapter shows.
        listener = new GoodsDetailsAdapter.ClickListener() {
            @Override
            public void onItemClick(int positon) {
                if (contentList.get(positon).getProduct_type() == 1) {

                    Intent it = new Intent(getContext(), ChengyaoDetailsActivity.class);
                    it.putExtra("zhongcheng", contentList.get(positon).getId());
                    Mlog.e("zhongcheng====>" + contentList.get(positon).getId());
                    startActivity(it);
                } else {
                    Intent it = new Intent(getContext(), DetailsActivity.class);
                    it.putExtra("Pid", "" + contentList.get(positon).getId());
                    startActivity(it);
                }

            }
        };

        // Same routing as the grid listener, plus the list's shopping action.
        llistener = new SotListAdapter.getListListener() {
            @Override
            public void onItemClick(int positon) {
                if (contentList.get(positon).getProduct_type() == 1) {
                    Intent it = new Intent(getContext(), ChengyaoDetailsActivity.class);
                    it.putExtra("zhongcheng", contentList.get(positon).getId());
                    Mlog.e("zhongcheng====>" + contentList.get(positon).getId());
                    startActivity(it);
                } else {
                    Intent it = new Intent(getContext(), DetailsActivity.class);
                    it.putExtra("Pid", "" + contentList.get(positon).getId());
                    startActivity(it);
                }

            }

            @Override
            public void goShopping(int positon) {
                // Guests go to the login screen. Logged-in users need UType 1 and IsPass 1 to get
                // the quantity popup; anyone else is sent to DoctorCertificateActivity.
                if(App.getInstance().isIslogin(getActivity())){
                    if(App.getInstance().getUserInfo(getActivity()).getUType() == 1 && App.getInstance().getUserInfo(getActivity()).getIsPass() == 1){
                        showPopWindow(positon);
                    }else{
                        Intent it = new Intent(getActivity(),DoctorCertificateActivity.class);
                        startActivity(it);
                    }
                }else{
                    LoginExtKt.toStartLoginActivity();
                }
            }
        };
        // Only the adapter for the chosen layout is created and the other stays null. That is why
        // showTitleList sends each answer only to the method that uses the matching adapter.
        if (layout_type == 1) {
            List_refresh.setVisibility(View.GONE);
            gRefresh.setVisibility(View.VISIBLE);
            gAdapter = new GoodsDetailsAdapter(contentList, getContext(), listener);
            gridView.setAdapter(gAdapter);
        } else {
            List_refresh.setVisibility(View.VISIBLE);
            gRefresh.setVisibility(View.GONE);
            lAdapter = new SotListAdapter(contentList, getContext(), llistener);
            mylist.setAdapter(lAdapter);
        }

        // Both refresh layouts get listeners, although only the visible one can be pulled.
        gRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh restarts paging: the answer will replace the list, and the cursor goes
                // back to its first-page value.
                tag = 0;
                lastid = 999999;
                Mlog.e("catogoryId==", categroy + "");
                if (App.getInstance().isIslogin(getActivity())) {
                    presenter.getCatoryList(App.getInstance().getUserInfo(getContext()).getUid(), categroy, "", lastid, pagesize);
                } else {
                    presenter.getCatoryList(0, categroy, "", lastid, pagesize);
                }

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more asks for the page after the last shown item. Example: if the loaded
                // rowids end 50, 49, 48, the next request sends lastid 48. With an empty list,
                // lastid keeps its previous value.
                tag = 1;
                if (contentList.size() > 0) {
                    lastid = contentList.get(contentList.size() - 1).getRowid();
                }
                if (App.getInstance().isIslogin(getActivity())) {
                    presenter.getCatoryList(App.getInstance().getUserInfo(getContext()).getUid(), categroy, "", lastid, pagesize);
                } else {
                    presenter.getCatoryList(0, categroy, "", lastid, pagesize);
                }

            }
        });

        // Mirrors the grid listener for the list layout, with the same tag and cursor handling.
        List_refresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                lastid = 999999;
                if (App.getInstance().isIslogin(getActivity())) {
                    presenter.getCatoryList(App.getInstance().getUserInfo(getContext()).getUid(), categroy, "", lastid, pagesize);
                } else {
                    presenter.getCatoryList(0, categroy, "", lastid, pagesize);
                }

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                if (contentList.size() > 0) {
                    lastid = contentList.get(contentList.size() - 1).getRowid();
                }
                if (App.getInstance().isIslogin(getActivity())) {
                    presenter.getCatoryList(App.getInstance().getUserInfo(getContext()).getUid(), categroy, "", lastid, pagesize);
                } else {
                    presenter.getCatoryList(0, categroy, "", lastid, pagesize);
                }

            }
        });

    }


    @Override
    public void showTitleSort(List<SortEntity> sortList) {


    }

    @Override
    public void showTitleSortFailure(String msg) {


    }

    /**
     * The answer goes to refresh for the grid and to listRefresh for the list. Both read tag,
     * which was set by the request that produced this answer.
     */
    @Override
    public void showTitleList(List<SortMedicineEntity> sortList) {
        Mlog.e("fragmentsortList====>" + sortList.toString());
        Mlog.e("layoty===>" + layout_type);
        if (layout_type == 1) {
            refresh(sortList);
        } else {
            listRefresh(sortList);
        }

    }

    /**
     * Keeps the list layout visible and merges a page into contentList. The adapter is then given
     * contentList itself, so it and the click handlers see the same items by position.
     */
    private void listRefresh(List<SortMedicineEntity> sortList) {
        List_refresh.setVisibility(View.VISIBLE);
        gRefresh.setVisibility(View.GONE);

        if (tag == 0) {
            contentList.clear();
            // If a refresh returns nothing, this empty list stays in the adapter, so the old rows
            // vanish.
            lAdapter.setdList(new ArrayList<SortMedicineEntity>());
        }
        if (sortList != null && sortList.size() > 0) {
            contentList.addAll(sortList);
            lAdapter.setdList(contentList);
        }
        // A refresh picks its finish code from the whole list: 0 when any item is loaded, 200 when
        // empty. A load-more picks it from the new page only. The closing is delayed by 1.5 s, or
        // 1 s for a load-more that brought items.
        if (tag == 0) {
            if (contentList.size() > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List_refresh.refreshFinish(0);
                    }
                }, 1500);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List_refresh.refreshFinish(200);
                    }
                }, 1500);
            }

        } else {
            if (sortList != null && sortList.size() > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List_refresh.loadmoreFinish(0);
                        // Scrolls the list 30 pixels further, with zero duration, right after the
                        // load-more closes.
                        mylist.smoothScrollBy(30, 0);
                    }
                }, 1000);

            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List_refresh.loadmoreFinish(200);
                    }
                }, 1500);

            }
        }

    }

    /**
     * Grid counterpart of listRefresh: the same clearing, merging, codes and delays, applied to
     * gAdapter and gRefresh.
     */
    private void refresh(List<SortMedicineEntity> sortList) {
        List_refresh.setVisibility(View.GONE);
        gRefresh.setVisibility(View.VISIBLE);

        if (tag == 0) {
            contentList.clear();
            gAdapter.setzList(new ArrayList<SortMedicineEntity>());
        }

        if (sortList != null && sortList.size() > 0) {
            contentList.addAll(sortList);
            gAdapter.setzList(contentList);
        }

        if (tag == 0) {
            if (contentList.size() > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gRefresh.refreshFinish(0);
                    }
                }, 1500);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gRefresh.refreshFinish(200);
                    }
                }, 1500);
            }

        } else {
            if (sortList != null && sortList.size() > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gRefresh.loadmoreFinish(0);
                        gridView.smoothScrollBy(30, 0);
                    }
                }, 1000);

            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gRefresh.loadmoreFinish(200);
                    }
                }, 1500);

            }
        }

    }

    /**
     * contentList is left as it was. Only the spinner that tag and layout_type point to is closed,
     * with code 200, after 1.5 s.
     */
    @Override
    public void showTitleFailure(String msg) {

        if (layout_type == 1) {
            if (tag == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gRefresh.refreshFinish(200);
                    }
                }, 1500);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gRefresh.loadmoreFinish(200);
                    }
                }, 1500);

            }
        } else {
            if (tag == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List_refresh.refreshFinish(200);
                    }
                }, 1500);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List_refresh.loadmoreFinish(200);
                    }
                }, 1500);

            }
        }


    }



    /**
     * Only shows a short toast. The popup was already dismissed when the request was sent.
     */
    @Override
    public void addShopSuccess(ShopPrice price) {
        Tip.tipshort(getContext(), "已加入购物车！");
    }

    @Override
    public void addShopFailure(String msg) {

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /*
        显示PopWindow
         */
    private void showPopWindow(int posting) {
        // A new popup and view are built on each call; posting is an index into contentList.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.add_shop_pop_item, null);

        ImageView img = (ImageView) contentView.findViewById(R.id.img);
        TextView price = (TextView) contentView.findViewById(R.id.price);
        TextView name = (TextView) contentView.findViewById(R.id.name);
        TextView unit = (TextView) contentView.findViewById(R.id.unit);
        ImageView console = (ImageView) contentView.findViewById(R.id.console);
        final EditText numbers = (EditText) contentView.findViewById(R.id.numbers);
        TextView plus = (TextView) contentView.findViewById(R.id.plus);
        TextView minus = (TextView) contentView.findViewById(R.id.minus);
        Button console_btn = (Button) contentView.findViewById(R.id.console_btn);
        Button confirm_btn = (Button) contentView.findViewById(R.id.confirm_btn);

        // Loads the item image with Glide, using the same default picture as placeholder and on
        // error.
        if (contentList.size() > 0) {
            Glide.with(this).load(contentList.get(posting).getImg()).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(img);
        } else {
            img.setImageDrawable(getResources().getDrawable(R.drawable.detail_default));
        }
        // contentList.get throws if posting is outside the loaded range.
        final SortMedicineEntity entity = contentList.get(posting);
        if (entity != null && !"".equals(entity)) {
            // The price is parsed from a string, so a non-numeric price throws
            // NumberFormatException here. Example: "12.5" is shown with the unit suffix, while "0"
            // or "-1" shows "0.00元".
            if (Float.parseFloat(entity.getPrice()) > 0) {  //价格大于0
                price.setText(entity.getPrice() + "元");
            } else {
                price.setText("0.00元");
            }
            name.setText(entity.getName().trim());
            unit.setText(entity.getUnit());
            // Kept in a field rather than a local so the confirm listener, which runs later, can
            // send it.
            if(entity.getProduct_type() == 1){
                drug_type = 1;
            }else{
                drug_type = 0;
            }

            // The popup fills the width, wraps its height, takes focus and is shown at the bottom
            // of the window that holds sotl. The window is dimmed to 0.3 until the dismiss
            // listener sets it back to 1.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(contentView);
            popupWindow.setBackgroundDrawable(getDrawable());//解决按返回键popupWindow不能自动关闭
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.showAtLocation(sotl, Gravity.BOTTOM, 0, 0);
            setBackgroundAlpha(0.3f);

            // Rereads the box on each press, so typed values count. Example: with stock 5 and 5 in
            // the box, goodsNum becomes 6, a toast shows the stock, and the box is set back to 5.
            // goodsNum stays at 6, but both buttons reread the box before using it.
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyStringUtils.isEmptyString(numbers.getText().toString().trim())){
                        Tip.tipshort(getContext(), "请先输入数量");
                    } else {
                        goodsNum = Integer.parseInt(numbers.getText().toString().trim());
                        goodsNum++;
                        if (goodsNum > entity.getStock()) {
                            Tip.tipshort(getContext(), "库存不足，当前剩余" + entity.getStock()+entity.getUnit());
                            numbers.setText(entity.getStock() + "");
                        } else {
                            numbers.setText(goodsNum + "");
                        }
                    }

                }
            });
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read back from the box so that typed values are used. An empty
                    // box, or reaching 0, resets the count to 1, so the shown count never drops
                    // below 1. Example: 1 becomes 0, then resets to 1.
                    if (!MyStringUtils.isEmptyString(numbers.getText().toString().trim())) {
                        goodsNum = Integer.parseInt(numbers.getText().toString().trim());
                    }
                    goodsNum--;
                    if (MyStringUtils.isEmptyString(numbers.getText().toString().trim())|| goodsNum <= 0) {
                        Tip.tipshort(getActivity(), "请先输入数量");
                        goodsNum = 1;
                    }
                    numbers.setText(goodsNum + "");

                }
            });
            //取消按钮
            console_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            //确定
            confirm_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a valid quantity, builds a one-item JSON array and sends it with the uid
                    // through presenter.addShop. The result comes back through addShopSuccess or
                    // addShopFailure.
                    if (entity != null) {
                        if(MyStringUtils.isEmptyString(numbers.getText().toString().trim())){
                            Tip.tipshort(getActivity(), "请输入正确数量");
                        }else if(Integer.parseInt(numbers.getText().toString().trim()) > entity.getStock()){
                            Tip.tipshort(getContext(), "库存不足，当前剩余" + entity.getStock() + entity.getUnit());
                            numbers.setText(entity.getStock() + "");

                        } else {
                            if(entity==null||"".equals(entity)){
                                Tip.tipshort(getContext(), "数据异常!" );
                                return;
                            }
                            // The uid is read from the stored user info. goShopping only opens
                            // this popup for logged-in users.
                            int uid = App.getInstance().getUserInfo(getActivity()).getUid();
                            Map<String, Object> map_item_data = new HashMap<>();
                            List<Map<String, Object>> list_item = new ArrayList<>();
                            String num = numbers.getText().toString().trim();
                            Mlog.e("");
                            // The item map holds the product id, ptid and item_type fixed at 0,
                            // the drug_type field, the typed quantity text, and the uid, all as
                            // strings.
                            map_item_data.put("gid", entity.getId() + "");
                            map_item_data.put("ptid", 0 + "");
                            map_item_data.put("drug_type",drug_type + "");
                            map_item_data.put("item_type", 0 + "");
                            map_item_data.put("num", num);
                            map_item_data.put("userid", uid + "");
                            list_item.add(map_item_data);
                            // The single map becomes a JSON array through JSONUtils and is sent as
                            // the second argument of addShop.
                            String datas = JSONUtils.arrToJson(list_item);
                            presenter.addShop(uid,datas);


                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    } else {
                        Tip.tipshort(getActivity(), "暂无商品数据！");
                    }
                }
            });

            console.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            // Runs on every way out, whether cancel, the close icon, confirm, back or an outside
            // touch, so the window's alpha is always set back to 1.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        } else {
            Tip.tipshort(getContext(), "数据异常!");
        }


    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of a separate overlay: 1 is opaque
        // and 0.3 dims everything behind the popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 控制popupwindow返回键
     */
    private Drawable getDrawable() {
        // With a transparent color the oval draws nothing visible; it gives the popup a background
        // drawable without changing how it looks.
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

}
