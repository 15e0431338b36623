/*
 * Shows the user's shopping cart as two lists, items whose product state is normal and items that
 * have lapsed, plus a two-column grid of suggested goods. On start it reads the launch "source"
 * and asks the presenter for cart items. Results come back through the IGoodsCartView callbacks,
 * which split the data, set panel visibility and recompute the checked total. One confirm button
 * either opens the order form with the checked items or, in edit mode, asks to delete them;
 * isLoseDelete tells deleteCartSuccess which list the delete targeted. An RESULT_OK result from
 * the order form closes this screen with RESULT_OK as well.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShoppingCartBinding;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.mvp.shopping.adapter.LoseCartAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingCartAdapter;
import com.alberio.yaoxia.mvp.shopping.adapter.ShoppingGoodsAdapter;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.presenter.GoodsCartPresenter;
import com.alberio.yaoxia.mvp.shopping.view.IGoodsCartView;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.dialog.UpdateCartNumDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the presenter's view and as the click listener for the buttons wired in initEvent.
 */
public class ShoppingCartActivity extends BaseActivity<IGoodsCartView, GoodsCartPresenter> implements IGoodsCartView, View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the order form's result.
     */
    private static final int REQUEST_FILL_ORDER = 1001;

    private ShoppingCartAdapter cartAdapter;
    private LoseCartAdapter loseCartAdapter;
    private ShoppingGoodsAdapter goodsAdapter;

    private ActivityShoppingCartBinding mBind;
    private UpdateCartNumDialog updateNumDialog;
    private TipDialog tipDialog;
    /**
     * Edit mode, toggled by the edit button; it decides whether the confirm button deletes or
     * checks out, and the button labels follow it.
     */
    private boolean isEdit = false;
    /**
     * Whether the pending delete is for the lapsed items rather than the checked valid items.
     */
    private boolean isLoseDelete = false;
    /**
     * Refilled by getCartListSuccess with the items whose getCurrProductState() is 1, then handed
     * to cartAdapter.
     */
    private List<CartBean> noLoseCarts = new ArrayList<>();
    /**
     * Refilled by getCartListSuccess with the items of any other state value, then handed to
     * loseCartAdapter.
     */
    private List<CartBean> loseCarts = new ArrayList<>();
    /**
     * Launch extra "source", 0 when absent, passed unchanged to FillOrderActivity at checkout.
     */
    private int source;

    @NonNull
    @Override
    public GoodsCartPresenter initPresenter() {
        return new GoodsCartPresenter();
    }

    /**
     * Order matters: initComponent creates the binding and the adapters that initEvent attaches
     * listeners to, and initData starts the load only after both exist.
     */
    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // Must run before anything else touches mBind, since every later view access goes through
        // this binding.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        //正常购物车
        cartAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart, null);
        mBind.rlvCart.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvCart.setAdapter(cartAdapter);
        //已失效购物车
        loseCartAdapter = new LoseCartAdapter(R.layout.item_lose_cart, null);
        mBind.rlvLose.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvLose.setAdapter(loseCartAdapter);
        //猜你再购
        goodsAdapter = new ShoppingGoodsAdapter(R.layout.item_shopping_goods, null);
        // Suggestions use a two-column grid, unlike the two vertical lists above.
        mBind.rlvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        mBind.rlvGoods.setAdapter(goodsAdapter);
    }

    private void initEvent() {
        mBind.btCartConfirm.setOnClickListener(this);
        mBind.btCartEdit.setOnClickListener(this);
        mBind.btGoShopping.setOnClickListener(this);
        mBind.llCartAll.setOnClickListener(this);
        mBind.btLoseClear.setOnClickListener(this);
        // This handler only updates the row's quantity in the local list and refreshes the total.
        cartAdapter.setOnCartListener(new ShoppingCartAdapter.OnCartListener() {
            @Override
            public void onChangeNum(int position, int num) {
                cartAdapter.getItem(position).setNum(num);
                cartAdapter.notifyDataSetChanged();
                calPrice();
            }
        });
        cartAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CartBean item = cartAdapter.getItem(position);
                Intent intent;
                switch (view.getId()) {
                    case R.id.im_cart_check:
                        item.setCheck(!item.isCheck());
                        cartAdapter.notifyDataSetChanged();
                        // After toggling one row, every row is rescanned; the header check-all
                        // icon is selected only when none is unchecked, so checking the last
                        // unchecked of three rows turns it on. An empty list leaves checkAll true.
                        boolean checkAll = true;
                        for (CartBean cartBean : cartAdapter.getData()) {
                            if (!cartBean.isCheck()) {
                                checkAll = false;
                                break;
                            }
                        }
                        mBind.imCartAll.setSelected(checkAll);
                        calPrice();
                        break;
                    // Image and name both open the goods detail, keyed by the row's getPid() under
                    // "spuId".
                    case R.id.im_goods:
                    case R.id.tv_goods_name:
                        intent = new Intent(mContext, ShoppingGoodsDetailActivity.class);
                        intent.putExtra("spuId", item.getPid());
                        startActivity(intent);
                        break;
                    // Tapping the quantity opens the quantity dialog for this row and position.
                    case R.id.tv_goods_num:
                        CartBean bean = cartAdapter.getItem(position);
                        showUpdateNumDialog(bean, position);
                        break;
                }
            }
        });
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShoppingGoodsDetailActivity.class);
                // Suggested goods pass their own getId() as "spuId", whereas cart rows pass
                // getPid().
                intent.putExtra("spuId", goodsAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        source = getIntent().getIntExtra("source", 0);
        presenter.getCartItems();
    }

    /**
     * Sums unitPrice × num over the checked valid rows only; lapsed rows never count. For example,
     * a checked row at 12.50 × 3 and an unchecked row at 8.00 × 2 give 37.50, shown after "¥" as
     * formatted by BigDecimalUtil.decimal2Str. With nothing checked the total is 0.
     */
    private void calPrice() {
        BigDecimal price = new BigDecimal("0");
        for (CartBean cartBean : cartAdapter.getData()) {
            if (cartBean.isCheck()) {
                // The quantity is turned into a BigDecimal through its string form so the product
                // stays exact decimal arithmetic.
                price = price.add(cartBean.getUnitPrice().multiply(new BigDecimal("" + cartBean.getNum())));
            }
        }
        mBind.tvCartZprice.setText("¥" + BigDecimalUtil.decimal2Str(price));
    }

    private void showUpdateNumDialog(CartBean cartBean, final int position) {
        // Any dialog still showing is closed before the field is replaced, so only one quantity
        // dialog is open and the listener below refers to the new instance.
        if (null != updateNumDialog && updateNumDialog.isShowing()) {
            updateNumDialog.dismiss();
        }
        updateNumDialog = new UpdateCartNumDialog(this, cartBean);
        updateNumDialog.setOnUpdateNumListener(new UpdateCartNumDialog.OnUpdateNumListener() {
            @Override
            public void onConfirm(int num) {
                updateNumDialog.dismiss();
                Tip.tipshort(mContext, "修改成功");
                //更新数量
                cartAdapter.getItem(position).setNum(num);
                cartAdapter.notifyDataSetChanged();
                calPrice();
            }
        });
        updateNumDialog.show();
    }

    /**
     * ids is a comma-separated list of cart ids; the presenter is called only on confirm, and
     * cancel just closes the dialog.
     */
    private void showDeleteDialog(final String ids) {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "确认删除？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                presenter.deleteCart(ids);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_go_shopping:
                // Posts a global event asking for the shopping home; this screen does not finish
                // itself here.
                EventBus.getDefault().post(new EventMessage(EventMessage.Type.GO_SHOPPING_HOME));
                break;
            case R.id.bt_cart_edit:
                // Entering edit mode hides the price row and relabels the buttons "完成" and "删除";
                // leaving it restores "编辑" and "确定".
                isEdit = !isEdit;
                if (isEdit) {
                    mBind.btCartEdit.setText("完成");
                    mBind.llPrice.setVisibility(View.GONE);
                    mBind.btCartConfirm.setText("删除");
                } else {
                    mBind.btCartEdit.setText("编辑");
                    mBind.llPrice.setVisibility(View.VISIBLE);
                    mBind.btCartConfirm.setText("确定");
                }
                break;
            case R.id.bt_cart_confirm:
                if (isEdit) {//删除
                    // Joins the ids of checked valid rows with commas and trims the trailing one:
                    // ids 7 and 9 give "7,9," then "7,9". With nothing checked the string stays
                    // empty and the "请选择商品" tip stops the flow.
                    StringBuffer sbSelCarts = new StringBuffer();
                    for (CartBean item : cartAdapter.getData()) {
                        if (item.isCheck()) {
                            sbSelCarts.append(item.getId());
                            sbSelCarts.append(",");
                        }
                    }
                    String ids = "";
                    if (sbSelCarts.length() > 0) {
                        ids = sbSelCarts.substring(0, sbSelCarts.length() - 1);
                    }
                    if (MyStringUtils.isEmptyString(ids)) {
                        Tip.tipshort(this, "请选择商品");
                        return;
                    }
                    // Set before the dialog opens so deleteCartSuccess removes the checked valid
                    // rows instead of clearing the lapsed list.
                    isLoseDelete = false;
                    showDeleteDialog(ids);
                } else {//确定
                    // Checkout collects the checked row objects themselves rather than their ids.
                    List<CartBean> selCarts = new ArrayList<>();
                    for (CartBean item : cartAdapter.getData()) {
                        if (item.isCheck()) {
                            selCarts.add(item);
                        }
                    }
                    if (selCarts.size() <= 0) {
                        Tip.tipshort(this, "请选择商品");
                        return;
                    }
                    //跳转填写订单
                    Intent intent = new Intent(this, FillOrderActivity.class);
                    // The ArrayList is Serializable, so the whole selection travels as the single
                    // "carts" extra.
                    intent.putExtra("carts", (Serializable) selCarts);
                    intent.putExtra("source", source);
                    // Started for a result so that a completed order can also close this screen.
                    startActivityForResult(intent, REQUEST_FILL_ORDER);
                }
                break;
            case R.id.ll_cart_all:
                // Flips the header icon first, then copies its new state onto every row, so
                // select-all and clear-all are each one tap.
                mBind.imCartAll.setSelected(!mBind.imCartAll.isSelected());
                for (CartBean cartBean : cartAdapter.getData()) {
                    if (mBind.imCartAll.isSelected()) {
                        cartBean.setCheck(true);
                    } else {
                        cartBean.setCheck(false);
                    }
                }
                cartAdapter.notifyDataSetChanged();
                calPrice();
                break;
            case R.id.bt_lose_clear:
                // An empty lapsed list returns silently; otherwise every lapsed id is joined,
                // whatever its check state.
                if (loseCartAdapter.getItemCount() <= 0) {
                    return;
                }
                StringBuffer sbLost = new StringBuffer();
                for (CartBean item : loseCartAdapter.getData()) {
                    sbLost.append(item.getId());
                    sbLost.append(",");
                }
                String lostIds = "";
                if (sbLost.length() > 0) {
                    lostIds = sbLost.substring(0, sbLost.length() - 1);
                }
                if (MyStringUtils.isEmptyString(lostIds)) {
                    Tip.tipshort(this, "请选择商品");
                    return;
                }
                // Marks the pending delete as the lapsed list, so deleteCartSuccess clears that
                // list and leaves the valid rows alone.
                isLoseDelete = true;
                showDeleteDialog(lostIds);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as backing out of the order form, leaves the cart open as it is.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_FILL_ORDER:
                // Passes success up to whoever opened the cart and closes it.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * On failure the adapters keep whatever they held before, so visibility is recomputed from
     * their current counts; the empty panel shows only when both lists are empty.
     */
    @Override
    public void getCartListFail(String msg) {
        //正常购物车
        if (cartAdapter.getItemCount() > 0) {
            mBind.rlvCart.setVisibility(View.VISIBLE);
        } else {
            mBind.rlvCart.setVisibility(View.GONE);
        }
        //已失效购物车
        if (loseCartAdapter.getItemCount() > 0) {
            mBind.llLose.setVisibility(View.VISIBLE);
            mBind.tvGoodsLoseNum.setText("共有" + loseCartAdapter.getItemCount() + "件商品");
        } else {
            mBind.llLose.setVisibility(View.GONE);
        }

        if (cartAdapter.getItemCount() <= 0 && loseCartAdapter.getItemCount() <= 0) {
            mBind.scrEmpty.setVisibility(View.VISIBLE);
            mBind.llCart.setVisibility(View.GONE);
        } else {
            mBind.scrEmpty.setVisibility(View.GONE);
            mBind.llCart.setVisibility(View.VISIBLE);
        }
        // Suggestions are requested even after a failed cart load.
        presenter.getProductsMore(1, 10);
    }

    @Override
    public void getCartListSuccess(List<CartBean> data) {
        // Both holding lists are cleared before the split so repeated loads do not accumulate
        // rows.
        noLoseCarts.clear();
        loseCarts.clear();
        for (CartBean item : data) {
            // Only state 1 counts as valid; every other value goes to the lapsed list.
            if (item.getCurrProductState() == 1) {//正常
                noLoseCarts.add(item);
            } else {//失效
                loseCarts.add(item);
            }
        }
        //正常购物车
        cartAdapter.setNewInstance(noLoseCarts);
        //已失效购物车
        loseCartAdapter.setNewInstance(loseCarts);

        if (cartAdapter.getItemCount() > 0) {
            mBind.rlvCart.setVisibility(View.VISIBLE);
        } else {
            mBind.rlvCart.setVisibility(View.GONE);
        }
        if (loseCartAdapter.getItemCount() > 0) {
            mBind.llLose.setVisibility(View.VISIBLE);
            mBind.tvGoodsLoseNum.setText("共有" + loseCartAdapter.getItemCount() + "件商品");
        } else {
            mBind.llLose.setVisibility(View.GONE);
        }

        // Lapsed rows alone still keep the cart panel visible; the empty panel needs both lists
        // empty.
        if (cartAdapter.getItemCount() <= 0 && loseCartAdapter.getItemCount() <= 0) {
            mBind.scrEmpty.setVisibility(View.VISIBLE);
            mBind.llCart.setVisibility(View.GONE);
        } else {
            mBind.scrEmpty.setVisibility(View.GONE);
            mBind.llCart.setVisibility(View.VISIBLE);
        }
        // The total is recomputed because the new rows carry their own check flags.
        calPrice();
        presenter.getProductsMore(1,10);
    }

    @Override
    public void patchCartSuccess(String msg) {
        // Only the displayed total is refreshed here; no list data changes.
        calPrice();
    }

    @Override
    public void patchCartFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void deleteCartSuccess(String msg) {
        // Removal goes through the iterator on the adapter's own list so removing while iterating
        // does not throw. When isLoseDelete is true the condition never holds and the valid list
        // stays intact.
        Iterator<CartBean> iterator = cartAdapter.getData().iterator();
        while (iterator.hasNext()) {
            CartBean next = iterator.next();
            if (next.isCheck() && !isLoseDelete) {
                iterator.remove();
            }
        }
        cartAdapter.notifyDataSetChanged();
        calPrice();
        // A lapsed delete always sends every lapsed id, so the whole list is emptied locally and
        // its section hidden.
        if (isLoseDelete) {
            loseCartAdapter.getData().clear();
            loseCartAdapter.notifyDataSetChanged();
            mBind.llLose.setVisibility(View.GONE);
        }

        // Same emptiness rule as after a load: the empty panel shows only when both lists are
        // empty.
        if (cartAdapter.getItemCount() > 0 || loseCartAdapter.getItemCount() > 0) {
            mBind.scrEmpty.setVisibility(View.GONE);
            mBind.llCart.setVisibility(View.VISIBLE);
        } else {
            mBind.scrEmpty.setVisibility(View.VISIBLE);
            mBind.llCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteCartFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getMoreGoodsListSuccess(List<GoodsBean> data) {
        // Replaces the suggestion grid with the returned goods.
        goodsAdapter.setNewInstance(data);
    }

    /**
     * A failed suggestion load is silent and the grid keeps its previous content.
     */
    @Override
    public void getMoreGoodsListFail(String msg) {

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
    public int getLayoutResID() {
        return R.layout.activity_shopping_cart;
    }

}
