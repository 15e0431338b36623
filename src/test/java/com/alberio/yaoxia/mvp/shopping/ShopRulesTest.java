/*
 * Robolectric tests of the delivery-address form and of rules the shop flow depends on. Each test
 * runs against a fresh local backend with a certified doctor logged in. Goods and cart lines are
 * seeded through the API, and screens are opened either directly or by replaying the intents that
 * taps started. Results are checked on screen, in toasts, and in the backend's stored data or
 * request log.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.alberio.yaoxia.account.Jobs.call;
import static com.alberio.yaoxia.account.Jobs.certifiedLogin;
import static com.alberio.yaoxia.account.Jobs.click;
import static com.alberio.yaoxia.account.Jobs.doctor;
import static com.alberio.yaoxia.account.Jobs.idle;
import static com.alberio.yaoxia.account.Jobs.mainOn;
import static com.alberio.yaoxia.account.Jobs.requested;
import static com.alberio.yaoxia.account.Jobs.startApp;
import static com.alberio.yaoxia.account.Jobs.stop;
import static com.alberio.yaoxia.account.Jobs.tap;
import static com.alberio.yaoxia.account.Jobs.toast;
import static com.alberio.yaoxia.account.Jobs.type;
import static com.alberio.yaoxia.account.Jobs.until;
import static com.alberio.yaoxia.account.Jobs.untilAnswer;
import static com.alberio.yaoxia.mvp.shopping.ShopJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Delivery addresses (from the main screen's mine tab), and the rules the shop jobs rest on: the cart total counts only the checked
 * items, an address needs its region, an order over the stock is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    /**
     * The new-address form is used by two tests, so setUp requires it.
     */
    private static final String NEW_ADDRESS = "shouhuo.Shouhuo_xinjiandizhiActivity";
    private LocalBackend backend;
    private String token;

    @Before
    public void setUp() throws Exception {
        assumeInBuild("shopping.ShoppingCartActivity", NEW_ADDRESS);
        backend = startApp();
        token = certifiedLogin(backend, "13800000049", null);
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    @Test
    public void newAddressFromTheMineTab_withRegionPicked_isSaved() throws Exception {
        // The mine tab's address entry opens the address list, and the list's add button opens the
        // form.
        Activity list = reach(mainOn(MINE_TAB), R.id.ll_mine_address, "shouhuo.Shouhuo_xuandizhiActivity");
        Activity form = reach(list, R.id.zuozhendizhi_tianjia, NEW_ADDRESS);
        type(form, R.id.zuozhen_shouhuoname, "张三");
        type(form, R.id.phone, "13800000001");
        click(form, R.id.normal_area);
        // Each pick opens the next level in a fresh dialog. The latest dialog is therefore
        // searched again every round, and idle lets that dialog appear first.
        for (int level = 0; level < 3; level++) { // province, city, district: the first of each
            ListView regions = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // A click at position 0 with id 0 acts as picking the first region of the level.
            regions.performItemClick(regions, 0, 0);
            idle();
        }
        // After the three levels, the area field holds the picked region.
        assertFalse(text(form, R.id.area_content).isEmpty());
        type(form, R.id.address_content, "东直门");
        type(form, R.id.zuozhen_shouhuodizhi, "1号楼");
        click(form, R.id.zuozhen_queding);

        // The address counts as saved once the backend's address list for patientUid 0 holds the
        // consignee name.
        assertTrue(toast(), untilAnswer(() -> call(backend, "GET", "/app/d/api/address/getDeliveryAddressList?patientUid=0", "", token), "张三"));
    }

    @Test
    public void address_withoutRegion_isRefused() throws Exception {
        // The form is opened directly with no intent, and no region is ever picked.
        Activity form = open(NEW_ADDRESS, null);
        type(form, R.id.zuozhen_shouhuoname, "张三");
        type(form, R.id.phone, "13800000001");
        type(form, R.id.zuozhen_shouhuodizhi, "1号楼");
        click(form, R.id.zuozhen_queding);
        assertEquals("请选择所在区域", toast());
        // The refusal happens before any request is made: the backend's log has no
        // addDeliveryAddress call.
        assertFalse(requested(backend, "addDeliveryAddress"));
    }

    @Test
    public void cartTotal_countsOnlyTheCheckedItems() throws Exception {
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        long[] pill = goods(backend, "护肝片", "保健", "59", 10, "5");
        // Three of the first goods and one of the second give distinct totals: 3 × 29.9 = 89.70
        // and 1 × 59 = 59.
        call(backend, "POST", "/shop/d/api2/cartItems", "{\"itemId\":" + tea[1] + ",\"num\":3}", token);
        call(backend, "POST", "/shop/d/api2/cartItems", "{\"itemId\":" + pill[1] + ",\"num\":1}", token);

        Activity cart = open("shopping.ShoppingCartActivity", null);
        assertTrue(toast(), until(() -> rows(cart, R.id.rlv_cart) == 2));
        RecyclerView list = cart.findViewById(R.id.rlv_cart);
        // This checks only row 0. A total of 89.70 then means that row is the tea and the
        // unchecked row adds nothing.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_cart_check));
        assertEquals("¥89.70", text(cart, R.id.tv_cart_zprice));
        // With one of two lines checked, the select-all box must not be selected.
        assertFalse(cart.findViewById(R.id.im_cart_all).isSelected());
    }

    @Test
    public void orderOverTheStock_isRefused() throws Exception {
        // The stock is 2, and the cart asks for all 2.
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 2, "2");
        call(backend, "POST", "/shop/d/api2/cartItems", "{\"itemId\":" + tea[1] + ",\"num\":2}", token);
        Activity cart = open("shopping.ShoppingCartActivity", null);
        assertTrue(toast(), until(() -> rows(cart, R.id.rlv_cart) == 1));
        click(cart, R.id.ll_cart_all);
        click(cart, R.id.bt_cart_confirm);
        // The fill-order intent is taken now, but the screen is built only after the other order.
        // Its load therefore sees the lowered stock.
        Intent fill = startedOf("shopping.FillOrderActivity");
        assertNotNull(fill);
        // someone else buys one meanwhile: the stock left is 1
        String other = doctor(backend, "13800000050", null);
        // A second doctor orders 1, which leaves 2 − 1 = 1 in stock while the cart still asks for
        // 2.
        order(backend, other, tea[1], 1);

        Activity order = open("shopping.FillOrderActivity", fill);
        assertTrue(until(() -> "库存不足".equals(toast())));
        // The pay button stays disabled, so no order can be sent from this screen.
        assertFalse(order.findViewById(R.id.bt_order_pay).isEnabled());
    }

    /**
     * A depth-first search for the first ListView under v; it returns null when there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
