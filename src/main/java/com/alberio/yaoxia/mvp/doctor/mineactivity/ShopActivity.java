/*
 * Runs the shopping-cart screen: a list of cart rows with check boxes, a select-all switch,
 * quantity buttons, a delete bar, a pay bar, and a horizontal strip of recommended products.
 * getShopDatas asks ShopPresenter for the cart; getListSuccess then marks every row checked and
 * requests the recommendations. Each selection or quantity change rebuilds a JSON array from the
 * checked rows and asks the presenter for a new total, which returns through caculatesumSuccess or
 * upshopnumSuccess. Paying builds sublist, asks the presenter whether checkout may go on, and
 * opens SettleAmountH5Activity on success. The listeners and callbacks share list, flag,
 * isCheckAll and sublist.
 */
package com.alberio.yaoxia.mvp.doctor.mineactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.OrderDetial;
import com.alberio.yaoxia.entity.ShopList;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.mvp.details.ChengyaoDetailsActivity;
import com.alberio.yaoxia.mvp.details.DetailsActivity;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.doctor.SettleAmountH5Activity;
import com.alberio.yaoxia.mvp.doctor.adapter.ShopRecylerAdapter;
import com.alberio.yaoxia.mvp.doctor.adapter.ShoppingAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.ShopPresenter;
import com.alberio.yaoxia.mvp.doctor.view.IShopFragmentView;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Implements IShopFragmentView so the results of each ShopPresenter request arrive through the
 * success and failure methods below.
 */
public class ShopActivity extends BaseActivity<IShopFragmentView, ShopPresenter> implements IShopFragmentView{
    private static final int TODINGDAN = 21;
    @ViewInject(R.id.myrecyler)
    RecyclerView commondRecyler;
    @ViewInject(R.id.check_all)
    ImageView check_all;
    /**
     * Cart rows shown by shoppingAdapter, indexed by row position in every listener.
     * getListSuccess swaps in a new list object, so the listeners read this field at call time
     * rather than a captured copy.
     */
    List<ShopList.GoodslistBean> list;
    ShoppingAdapter shoppingAdapter;
    ShoppingAdapter.NumberChange numberChange;
    ShoppingAdapter.CheckChange checkChange;
    ShopRecylerAdapter adapter;
    ShopRecylerAdapter.ShopListener listener;
    @ViewInject(R.id.gotozhongyi)
    boolean isCheckAll = true;
    @ViewInject(R.id.check_all_rl)
    LinearLayout check_all_rl;
    @ViewInject(R.id.shopping_delete_all_layout)
    LinearLayout shopping_delete_all_layout;
    @ViewInject(R.id.shopping_pay)
    LinearLayout shopping_pay;
    AlertDialog dialog;
    /**
     * Whether edit mode is on, which shows the delete bar.
     */
    boolean isVISIBLE = false;
    SelfDialog selfDialog;
    boolean isCheckByMe = true;
    @ViewInject(R.id.shopping_spend)
    TextView shopping_spend;
    @ViewInject(R.id.shopping_edit)
    TextView shopping_edit;
    @ViewInject(R.id.shopping_data_count_sum)
    TextView shopping_data_count_sum;
    @ViewInject(R.id.shopping_list_data)
    ListView shopping_list_data;



    /**
     * Stays -1 until initActivity reads the logged-in user; the quantity, total and delete
     * requests all send it.
     */
    int uid = -1;
    /**
     * Number of checked rows, mirrored into shopping_data_count_sum.
     */
    private int countsum = 0;
    private String shopStr = "";
    /**
     * Whether something is selected; the price callbacks pass it to setAddShopColor.
     */
    boolean flag = false;
    boolean isAllCheck = true;
    private int laytype = 0;

    /**
     * Recommendation items shown in commondRecyler; item clicks index this list by position.
     */
    List<SortMedicineEntity> contentList = new ArrayList<>();

    /**
     * Checkout entries from the last pay tap, kept in a field because isCanGotoPaySuccess
     * serializes it again and is77Error removes entries from it.
     */
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    List<OrderDetial> tolist;

    @Override
    public ShopPresenter initPresenter() {
        return new ShopPresenter();
    }

    @Override
    public void initActivity() {
        laytype = (int) SpUtil.get(this,"layout_type",0);


        // Read before any listener exists, because every presenter call below passes uid.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();

        // list is still null here; the null check in setAddShopColor allows that, and with true
        // the pay bar starts red.
        setAddShopColor(true);
        list = new ArrayList<>();
        // The adapter reports the row position as id; a tap flips that row and the totals are
        // rebuilt from the whole list.
        checkChange = new ShoppingAdapter.CheckChange() {
            @Override
            public void onCheckChangeListener(int id) {

                Mlog.e("选中的ID====》"+id);

                list.get(id).setIscheck(!list.get(id).ischeck());
                shoppingAdapter.setDatas(list);

                // Collects the ids of checked rows; any unchecked row clears both select-all
                // flags. Example: three rows with the second unchecked give two ids, a count of 2
                // and the unselected icon.
                List<String> consultShopingIds = new ArrayList<>();
                for (int k = 0; k < list.size(); k++) {
                    if (list.get(k).ischeck()) {
                        flag = true;
                        consultShopingIds.add(list.get(k).getId() + "");
                    }else{
                        flag = false;
                        isCheckAll = false;
                        isAllCheck = false;
                    }
                }
                Mlog.e("选择====》"+shopStr);
                // flag holds the state of the last row visited, but both colour methods turn it
                // true again if any row is checked.
                setAddShopColor(flag);

                addShopEditColor(flag);

                setChecked(isAllCheck);

                String shopings = JSONUtils.arrToJson(consultShopingIds);
                countsum = consultShopingIds.size();
                shopping_data_count_sum.setText(countsum+"");
                // Only the total is requested here; the label changes when caculatesumSuccess
                // fires.
                presenter.caculateSum(uid, shopings);
            }

            @Override
            public void onItemClickListener(int position) {
                // item_type 0 is a product opened by gid, in DetailsActivity for drug_type 0 and
                // ChengyaoDetailsActivity otherwise; other rows open RpInfoDetailActivity by ptid.
                if (list.get(position).getItem_type() == 0) {
                    if (list.get(position).getDrug_type() == 0) {
                        Intent intent = new Intent(ShopActivity.this, DetailsActivity.class);
                        intent.putExtra("Pid", list.get(position).getGid() + "");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(ShopActivity.this, ChengyaoDetailsActivity.class);
                        intent.putExtra("zhongcheng", list.get(position).getGid());
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(ShopActivity.this, RpInfoDetailActivity.class);
                    intent.putExtra("ptid",list.get(position).getPtid());
                    startActivity(intent);
                }
            }
        };
        // The adapter passes its own goodslist after changing the count; the changed row is forced
        // checked so its new num is part of the id/num payload sent to upShopNum.
        numberChange = new ShoppingAdapter.NumberChange() {
            @Override
            public void onNumberAddChangeListener(int id, List<ShopList.GoodslistBean> goodslist) {
                list.get(id).setIscheck(true);
                shoppingAdapter.setDatas(list);

                List<Map<String, String>> consultShopingIds = new ArrayList<>();
                for (int i = 0; i < goodslist.size(); i++) {
                    if (goodslist.get(i).ischeck()) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("id", goodslist.get(i).getId()+"");
                        map.put("num", goodslist.get(i).getNum()+"");
                        consultShopingIds.add(map);
                    }
                }
                // Only checked rows are sent, as objects with id and num; upshopnumSuccess shows
                // the returned total.
                shopStr = JSONUtils.arrToJson(consultShopingIds);
                presenter.upShopNum(uid, shopStr);
            }

            @Override
            public void onNumberSubChangeListener(int id, List<ShopList.GoodslistBean> goodslist) {
                // Same flow as an increase: the row is forced checked so the lowered num is sent.
                list.get(id).setIscheck(true);
                shoppingAdapter.setDatas(list);

                List<Map<String, String>> consultShopingIds = new ArrayList<>();
                for (int i = 0; i < goodslist.size(); i++) {
                    if (goodslist.get(i).ischeck()) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("id", goodslist.get(i).getId()+"");
                        map.put("num", goodslist.get(i).getNum()+"");
                        consultShopingIds.add(map);
                    }
                }
                shopStr = JSONUtils.arrToJson(consultShopingIds);
                presenter.upShopNum(uid, shopStr);

            }
        };

        // Built around the still-empty list; loaded rows reach it later through setDatas.
        shoppingAdapter = new ShoppingAdapter(this, list, numberChange, checkChange);
        shopping_list_data.setAdapter(shoppingAdapter);

        if (isCheckAll) {
            check_all.setImageDrawable(getResources().getDrawable(R.drawable.icon_xz));
        } else {
            check_all.setImageDrawable(getResources().getDrawable(R.drawable.icon_wxz));
        }

        check_all_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the ids of checked rows are sent, so the count set below is zero when
                // unselecting.
                isCheckAll = !isCheckAll;
                flag = isCheckAll;
                List<String> consultShopingIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Every row takes the new state, so a select-all tap overrides any single-row
                    // choices.
                    list.get(i).setIscheck(isCheckAll);
                    shoppingAdapter.setDatas(list);
                    if (isCheckAll) {
                        consultShopingIds.add(list.get(i).getId());
                    }
                }
                shopStr = JSONUtils.arrToJson(consultShopingIds);
                presenter.caculateSum(uid, shopStr);
                // The icon follows the toggled state even before the new total returns.
                setChecked(isCheckAll);
                countsum = consultShopingIds.size();
                shopping_data_count_sum.setText(countsum+"");

                setAddShopColor(flag);
                addShopEditColor(flag);
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Recommendations scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平滚动
        commondRecyler.setLayoutManager(linearLayoutManager);
        listener = new ShopRecylerAdapter.ShopListener() {
            @Override
            public void onItemClick(int position) {
                // product_type 0 or 2 opens DetailsActivity with the id as a string; any other
                // type opens ChengyaoDetailsActivity.
                if (contentList.get(position).getProduct_type() == 0 || contentList.get(position).getProduct_type() == 2) {
                    Intent intent = new Intent(ShopActivity.this, DetailsActivity.class);
                    intent.putExtra("Pid", contentList.get(position).getId() + "");
                    startActivity(intent);

                } else {
                    //跳转到中成药详情
                    Intent intent = new Intent(ShopActivity.this, ChengyaoDetailsActivity.class);
                    intent.putExtra("zhongcheng", contentList.get(position).getId());
                    startActivity(intent);
                }
            }
        };
        adapter = new ShopRecylerAdapter(contentList, ShopActivity.this, listener);
        commondRecyler.setAdapter(adapter);

        // Starts the load chain: cart list first, then recommendations from either list callback.
        getShopDatas();
    }

    /**
     * Only swaps the icon; the parameter hides the field of the same name, and no state changes
     * here.
     */
    public void setChecked(boolean isAllCheck){
        if (isAllCheck) {
            check_all.setImageDrawable(getResources().getDrawable(R.drawable.icon_xz));
        } else {
            check_all.setImageDrawable(getResources().getDrawable(R.drawable.icon_wxz));
        }
    }



    /**
     * xUtils binds clicks on these view ids to this private method.
     */
    @Event(value = {R.id.shopping_edit, R.id.gotozhongyi, R.id.shopping_pay, R.id.back, R.id.shopping_delete_all_layout})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_edit:
                // Toggles edit mode, switching the label and the visibility of the delete bar
                // together.
                if (isVISIBLE) {
                    shopping_edit.setText("编辑");
                    shopping_delete_all_layout.setVisibility(View.GONE);
                    isVISIBLE = false;

                } else {
                    shopping_edit.setText("取消");
                    shopping_delete_all_layout.setVisibility(View.VISIBLE);
                    isVISIBLE = true;

                }

                break;
            case R.id.gotozhongyi:
                Intent intent = new Intent(this, DoctorActivity.class);
                intent.putExtra("from", -5);
                startActivity(intent);
                // Finishing removes the cart from the back stack after DoctorActivity starts.
                finish();
                break;
            case R.id.shopping_pay:
                // Cleared first so repeated pay taps do not pile up entries.
                sublist.clear();
                tolist = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).ischeck()) {
                        SubmitShopH5Entity entity;
                        // Product rows carry their gid and zeros in the last two slots; other rows
                        // carry 0 for the gid, then 1 and their ptid, the value is77Error matches
                        // later.
                        if (list.get(i).getItem_type() == 0) {
                            entity = new SubmitShopH5Entity(list.get(i).getGid() ,list.get(i).getNum(),list.get(i).getDrug_type(),0,0);
                        }else {
                            entity = new SubmitShopH5Entity(0 ,list.get(i).getNum(),list.get(i).getDrug_type(),1,list.get(i).getPtid());
                        }
                        sublist.add(entity);
                        Mlog.e("sublist======",sublist.toString());
                    }
                }
                // With nothing checked, a toast replaces the request.
                if (sublist.size() == 0) {
                    Toast.makeText(getApplicationContext(), "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                String notXue = JSONUtils.arrToJson(sublist);
                showLoadingDialog();
                // The pay bar stays disabled until isCanGotoPaySuccess, isCanGotoPayFailure or
                // is77Error turns it back on, blocking a second submit while one is pending.
                shopping_pay.setClickable(false);
                presenter.showIsCanGotoCommit(App.getInstance().getUserInfo(getApplicationContext()).getUid(), notXue, 1);
                break;

            case R.id.back:
                // Unlike the gotozhongyi branch, this leaves the cart screen open under
                // DoctorActivity.
                startActivity(new Intent(this, DoctorActivity.class));
                break;

            case R.id.shopping_delete_all_layout:
                addDialog();
                break;
        }
    }


    /**
     * Reloads the cart for the current user; used at start and after a delete.
     */
    public void getShopDatas() {
        presenter.getListShop(App.getInstance().getUserInfo(getApplicationContext()).getUid());
    }

    @Override
    public void showAllRecommandList(List<SortMedicineEntity> goodslist) {
        // A non-empty result replaces contentList so clicks index the shown items; a null or empty
        // result shows an empty strip while contentList keeps its old entries.
        if (goodslist != null && goodslist.size() > 0) {
            contentList = goodslist;
            adapter.setzList(goodslist);
        } else {
            adapter.setzList(new ArrayList<SortMedicineEntity>());
        }
    }

    @Override
    public void isCanGotoPaySuccess() {
        hideLoadingDialog();
        shopping_pay.setClickable(true);
        // Serializes the same sublist that was checked, so the settlement page gets exactly the
        // approved entries.
        String s = JSONUtils.arrToJson(sublist);

        Intent i = new Intent();
        i.setClass(getApplicationContext(), SettleAmountH5Activity.class);
        i.putExtra("json", s);
        startActivity(i);
    }

    @Override
    public void isCanGotoPayFailure(String errstr) {
        hideLoadingDialog();
        shopping_pay.setClickable(true);
        Tip.tipshort(getApplicationContext(), errstr + "");
    }

    /**
     * Handles a checkout refusal for one prescription: its entries leave sublist, its cart row is
     * unchecked, and select-all turns off so the user can pay for the rest.
     */
    @Override
    public void is77Error(int ptid, String errstr) {
        hideLoadingDialog();
        shopping_pay.setClickable(true);
        for (int i = 0; i < sublist.size(); i++) {
            if (sublist.get(i).getPtid() == ptid) {
                sublist.remove(i);
            }
        }
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getItem_type() == 1) {
                // Rows with item_type 1 are matched by their ptid.
                if (list.get(j).getPtid() == ptid) {
                    list.get(j).setIscheck(false);
                    shoppingAdapter.setDatas(list);
                }
            }
        }

        isCheckAll = false;//全选未选中
        setChecked(isCheckAll);
        Tip.tipshort(getApplicationContext(), errstr + "");
    }

    @Override
    public void getListSuccess(ShopList shoplist) {
        // Recommendations are requested on every successful load.
        presenter.showAllRecommandList(App.getInstance().getUserInfo(ShopActivity.this).getUid(), 999999,4);

        // Empties the old list object before the new one is taken; in the empty branch the adapter
        // keeps this cleared object.
        list.clear();
        if (shoplist.getGoodslist().size() > 0) {
            addShopEditColor(true);
            setAddShopColor(true);
            shopping_edit.setVisibility(View.VISIBLE);
            // The server total covers the whole cart, which matches every row being checked below.
            shopping_spend.setText("\u00a5 " + shoplist.getTotalprice() + "");

            countsum = shoplist.getGoodslist().size();
            shopping_data_count_sum.setText(countsum+"");

            list = shoplist.getGoodslist();
            shoppingAdapter.setDatas(list);
            // Every loaded row starts checked, so the count shown equals the number of rows.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIscheck(true);
                shoppingAdapter.setDatas(list);
            }
        } else {
            // Empty cart: edit hidden, icon off, price zero, and both bars grey, since no row can
            // turn the colour flag true.
            shoppingAdapter.setDatas(list);
            shoppingAdapter.notifyDataSetChanged();
            shopping_edit.setVisibility(View.GONE);
            setChecked(false);
            isCheckAll = false;
            shoppingAdapter.setDatas(list);
            shopping_spend.setText("\u00a5" + "0.00");
            addShopEditColor(false);
            setAddShopColor(false);

        }
    }

    @Override
    public void getListFailure(String errstr) {
        Tip.tipshort(getApplicationContext(), errstr);
        // Recommendations still load when the cart request fails.
        presenter.showAllRecommandList(App.getInstance().getUserInfo(ShopActivity.this).getUid(), 999999,4);
    }

    @Override
    public void showRecommandFailure(String errstr) {

    }

    @Override
    public void deleteShopSuccess(ShopPrice shopPrice) {
        //删除成功！
        Tip.tipshort(getApplicationContext(), "删除成功！");
        // Reloads so rows, selection and total come from the server after the delete.
        getShopDatas();
    }

    @Override
    public void delteShopFailure(String errstr) {
        Tip.tipshort(getApplicationContext(), errstr);
    }

    @Override
    public void caculatesumSuccess(ShopPrice shopPrice) {
        // Shows the server total for the rows sent; the pay colour follows the last selection
        // change.
        shopping_spend.setText("\u00a5 " + shopPrice.getTotalprice() + "");
        setAddShopColor(flag);
    }

    @Override
    public void caculatesumFailure(String errstr) {
        Tip.tipshort(getApplicationContext(), errstr);
    }

    @Override
    public void upshopnumSuccess(ShopPrice shopPrice) {
        // Shows the total returned after a quantity change.
        shopping_spend.setText("\u00a5 " + shopPrice.getTotalprice() + "");
        setAddShopColor(flag);
    }

    @Override
    public void upshopnumFailure(String errstr) {
        Tip.tipshort(getApplicationContext(), errstr);

    }



    /**
     * Builds a confirm dialog whose text depends on whether any row is checked; confirming deletes
     * the checked rows only if some were checked when the dialog opened.
     */
    public void addDialog() {
        selfDialog = new SelfDialog(this);

        boolean isCheckProduct = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).ischeck()) {
                isCheckProduct = true;
            }
        }

        if (isCheckProduct) {
            selfDialog.setTipName("您确定要删除选中商品吗？");
        } else {
            selfDialog.setTipName("请选中要删除的商品!");
        }

        selfDialog.setIsShow(1);
        // Effectively final copy so the anonymous listener can read the check result.
        boolean finalIsCheckProduct = isCheckProduct;
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String s) {
                if (finalIsCheckProduct) {
                    //删除列表
                    List<Map<String, String>> consultShopingIds = new ArrayList<>();
                    // Rows are read again at confirm time, sending id and num for each checked row
                    // to deleteShop.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).ischeck()) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("id", list.get(i).getId());
                            map.put("num", list.get(i).getNum() + "");
                            consultShopingIds.add(map);
                        }
                    }

                    String s1 = JSONUtils.arrToJson(consultShopingIds);

                    presenter.deleteShop(uid, 2, s1);
                }
                // The dialog closes whether or not a delete was sent.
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


    @Override
    public int getLayoutResID() {
        return R.layout.shop_fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * The passed flag is only a floor: a checked row forces it true. The method also refreshes the
     * select-all icon from isCheckAll.
     */
    public void setAddShopColor(boolean flag) {
        // any checked item enables the pay button
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).ischeck()) {
                    flag = true;
                }
            }
        }

        setChecked(isCheckAll);

        if (flag) {
            shopping_pay.setBackgroundColor(getResources().getColor(R.color.red));
        } else {
            // With nothing selected, the price and count labels are reset locally, without a
            // server call.
            shopping_spend.setText("\u00a5 0");
            shopping_data_count_sum.setText(0+"");
            shopping_pay.setBackgroundColor(getResources().getColor(R.color.yuanjia));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Same rule as setAddShopColor for the delete bar: a true argument or any checked row makes it
     * red, otherwise grey.
     */
    public void addShopEditColor(boolean flag) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).ischeck()) {
                    flag = true;
                }
            }
        }

        if (flag) {
            shopping_delete_all_layout.setBackgroundColor(getResources().getColor(R.color.red));
        } else {
            shopping_delete_all_layout.setBackgroundColor(getResources().getColor(R.color.yuanjia));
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
}
