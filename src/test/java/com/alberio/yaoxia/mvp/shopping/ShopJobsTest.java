/*
 * Robolectric tests that drive the shop screens against a LocalBackend that setUp starts and
 * tearDown stops for each test. Each test seeds goods through ShopJobs helpers: index 0 of the
 * returned array goes into product paths, and index 1 is the cart or order item id. Screens are
 * reached by taps, mostly from the main screen's shop tab. The intent a tap launched is taken with
 * startedOf and opened with open, and asynchronous results are awaited with until or untilAnswer.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.alberio.yaoxia.account.Jobs.app;
import static com.alberio.yaoxia.account.Jobs.call;
import static com.alberio.yaoxia.account.Jobs.certifiedLogin;
import static com.alberio.yaoxia.account.Jobs.click;
import static com.alberio.yaoxia.account.Jobs.cls;
import static com.alberio.yaoxia.account.Jobs.clickDialog;
import static com.alberio.yaoxia.account.Jobs.idle;
import static com.alberio.yaoxia.account.Jobs.mainOn;
import static com.alberio.yaoxia.account.Jobs.startApp;
import static com.alberio.yaoxia.account.Jobs.stop;
import static com.alberio.yaoxia.account.Jobs.tap;
import static com.alberio.yaoxia.account.Jobs.toast;
import static com.alberio.yaoxia.account.Jobs.until;
import static com.alberio.yaoxia.account.Jobs.untilAnswer;
import static com.alberio.yaoxia.mvp.shopping.ShopJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browse goods, cart and order (stays unpaid), cancel an order and ask a refund, share goods to a
 * patient and share earnings; each job from the main screen's shop tab (a certified doctor logged in).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private LocalBackend backend;
    /**
     * Comes from certifiedLogin and authorizes the doctor-side calls; the _backend admin calls
     * pass null instead.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        assumeInBuild("shopping.ShoppingGoodsDetailActivity", "shopping.ShoppingCartActivity");
        backend = startApp();
        token = certifiedLogin(backend, "13800000045", null);
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    @Test
    public void goodsRowOfTheShopTab_opensItsDetail() throws Exception {
        // Two goods are seeded, so the row lookup must match the name and cannot simply take the
        // first row.
        goods(backend, "安神茶", "养生", "29.9", 10, "2");
        goods(backend, "护肝片", "保健", "59", 10, "5");

        // The row containing the given text in the shop tab's goods list; the toast text serves as
        // the failure message.
        View tea = row(mainOn(SHOP_TAB), R.id.rlv_goods, "安神茶");
        assertNotNull(toast(), tea);
        tap(tea);
        Activity page = open("shopping.ShoppingGoodsDetailActivity", startedOf("shopping.ShoppingGoodsDetailActivity"));
        // The detail screen fills in its fields after its own request, so this waits for the name.
        assertTrue(toast(), until(() -> text(page, R.id.tv_goods_name).equals("安神茶")));
        // The seeded price string 29.9 is shown as given, with a ¥ prefix.
        assertEquals("¥29.9", text(page, R.id.tv_goods_price));
    }

    @Test
    public void cartOfTheShopTab_toOrder_leavesTheOrderUnpaid() throws Exception {
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        // Two units of the item by its item id, so the cart total is 2 × 29.9.
        call(backend, "POST", "/shop/d/api2/cartItems", "{\"itemId\":" + tea[1] + ",\"num\":2}", token);
        // A default address exists before checkout, so the order page finds one, but it carries no
        // region codes.
        call(backend, "POST", "/app/d/api/address/addDeliveryAddress", "{\"consignee\":\"张三\",\"mobile\":\"13800000001\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"house_number\":\"1号\",\"is_default\":1,\"patientUid\":0}", token);

        Activity cart = reach(mainOn(SHOP_TAB), R.id.ll_cart, "shopping.ShoppingCartActivity");
        assertTrue(toast(), until(() -> rows(cart, R.id.rlv_cart) == 1));
        click(cart, R.id.ll_cart_all);
        // Selecting all lines gives the total 2 × 29.9 = ¥59.80.
        assertEquals("¥59.80", text(cart, R.id.tv_cart_zprice));
        Activity order = reach(cart, R.id.bt_cart_confirm, "shopping.FillOrderActivity");
        // The order page's payable amount, ¥69.8, is 10 more than the cart's 59.80.
        assertTrue(toast(), until(() -> text(order, R.id.tv_order_real_price).equals("¥69.8")));
        // the default address has no region codes: 完善当前地址 opens it for completing
        clickDialog(R.id.bt_confirm_send);
        // Confirming the dialog starts the address screen, and its Consignee extra must carry the
        // seeded name.
        Intent complete = startedOf("shouhuo.Shouhuo_xinjiandizhiActivity");
        assertEquals("张三", complete == null ? null : complete.getStringExtra("Consignee"));
        click(order, R.id.bt_order_pay);
        // Paying is tapped but no payment completes, so the order list must still show the order
        // as created.
        assertTrue(untilAnswer(() -> call(backend, "GET", "/shop/d/api2/orders?filter=1", "", token), "\"state\":\"created\""));
    }

    /** Checkout left before its default address is back (a slow network): the answer reaches no closed screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void checkoutLeftBeforeItsAddressIsBack_endsQuietly() throws Exception {
        // Holds back the address answer until the checkout screen has been destroyed; the 10 s cap
        // keeps a broken run from hanging.
        CountDownLatch left = new CountDownLatch(1);
        // Replaces the backend's answer for this path, blocking inside the handler until the latch
        // opens.
        backend.route("/address/getDeliveryAddressList", c -> {
            try {
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared.
                Thread.currentThread().interrupt();
            }
            return LocalBackend.v2("200", "success", new ArrayList<>());
        });
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        call(backend, "POST", "/shop/d/api2/cartItems", "{\"itemId\":" + tea[1] + ",\"num\":1}", token);
        Activity cart = reach(mainOn(SHOP_TAB), R.id.ll_cart, "shopping.ShoppingCartActivity");
        assertTrue(toast(), until(() -> rows(cart, R.id.rlv_cart) == 1));
        click(cart, R.id.ll_cart_all);
        click(cart, R.id.bt_cart_confirm);
        // Only the intent is taken here; the screen is built by hand below so that its lifecycle
        // can end before the answer arrives.
        Intent checkout = startedOf("shopping.FillOrderActivity");
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Errors RxJava sends to its global handler are collected, so any raised by the late
        // answer fail the assertion below.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // The full lifecycle through destroy runs while the address request is still held.
            Robolectric.buildActivity((Class<? extends Activity>) cls(name("shopping.FillOrderActivity")), checkout)
                    .setup().pause().stop().destroy();
            // The answer is released only after the screen is gone.
            left.countDown();
            // Gives the backend time to send the answer; idle then runs whatever that answer
            // posted to the main looper.
            Thread.sleep(500);
            idle();
            assertEquals(errors.toString(), 0, errors.size());
        } finally {
            // Resets the global handler so later tests get the default behaviour again.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void unpaidOrderOfTheShopTab_canBeCancelled() throws Exception {
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        // An order of one unit, created through the API, which starts unpaid.
        long id = order(backend, token, tea[1], 1);

        // The order list row is found by its unpaid status text.
        View row = row(reach(mainOn(SHOP_TAB), R.id.ll_order, "shopping.ShoppingOrderActivity"), R.id.rlv_goods, "待付款");
        assertNotNull(toast(), row);
        tap(row);
        Activity detail = open("shopping.GoodsOrderDetailActivity", startedOf("shopping.GoodsOrderDetailActivity"));
        // The cancel button shows only once the order detail has loaded.
        assertTrue(toast(), until(() -> detail.findViewById(R.id.bt_order_cancel).isShown()));
        click(detail, R.id.bt_order_cancel);
        clickDialog(R.id.yes);
        assertTrue(untilAnswer(() -> call(backend, "GET", "/shop/d/api2/orders/" + id, "", token), "\"state\":\"canceled\""));
        // the screen reloads the order (the test ends only once that call is back)
        assertTrue(until(() -> text(detail, R.id.tv_order_state).equals("已取消")));
    }

    @Test
    public void paidOrder_refundNeedsAReason() throws Exception {
        assumeInBuild("shopping.ApplyRefundActivity", "shopping.RefundCauseActivity");
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        long id = order(backend, token, tea[1], 1);
        // The admin path marks the order paid without a token.
        call(backend, "POST", "/shop/d/api2/_backend/orders/" + id + "/state", "{\"state\":\"paid\"}", null);
        // The refund screen takes its order from this hand-built bean in the "order" extra, not
        // from the backend.
        com.alberio.yaoxia.mvp.shopping.entity.OrderBean bean = new com.alberio.yaoxia.mvp.shopping.entity.OrderBean();
        bean.setId(id);
        bean.setState("paid");
        bean.setPayablePrice("39.9");
        Intent intent = new Intent();
        intent.putExtra("order", bean);
        Activity refund = open("shopping.ApplyRefundActivity", intent);

        // Confirming without a cause must stop with this toast.
        click(refund, R.id.bt_confirm);
        assertEquals("请选择退款原因", toast());
        click(refund, R.id.rl_cause);
        Intent pick = startedOf("shopping.RefundCauseActivity");
        Activity causes = open("shopping.RefundCauseActivity", pick);
        RecyclerView list = causes.findViewById(R.id.rlv_cause);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        click(causes, R.id.bt_confirm);
        // The cause screen's result is not delivered automatically: it is read here and handed
        // back with the original request intent.
        Intent chosen = shadowOf(causes).getResultIntent();
        shadowOf(refund).receiveResult(pick, Activity.RESULT_OK, chosen);
        click(refund, R.id.bt_confirm);
        clickDialog(R.id.yes);
        // The refund request must show on the backend order as refunding.
        assertTrue(untilAnswer(() -> call(backend, "GET", "/shop/d/api2/orders/" + id, "", token), "\"refundState\":\"refunding\""));
    }

    @Test
    public void goodsSharedFromChat_reachThePatient() throws Exception {
        assumeInBuild("shopping.ShareMallGoodsActivity");
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        com.alberio.yaoxia.entity.IncrPatient patient = new com.alberio.yaoxia.entity.IncrPatient();
        // Uid 7 is what the share request below must carry as patientUid.
        patient.setPatient_uid(7);
        patient.setPid2(3);
        Intent intent = new Intent();
        intent.putExtra("huanzhe", patient);
        Activity mall = open("shopping.ShareMallGoodsActivity", intent);
        assertTrue(toast(), until(() -> rows(mall, R.id.rlv_goods) == 1));
        RecyclerView list = mall.findViewById(R.id.rlv_goods);
        // The share button inside the first row, not the row itself.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_goods_share));
        assertTrue(until(() -> "发送成功".equals(toast())));
        // The recorded requests must include the share path for this product id with the patient
        // uid in its parameters.
        assertTrue(backend.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith("/products/" + tea[0] + "/shareToPatients")
                && String.valueOf(r.get("params")).contains("patientUid=7")));
    }

    @Test
    public void shareEarningsOfTheShopTab_showTheFinishedOrdersBonus() throws Exception {
        assumeInBuild("shopping.ShareEarningsActivity");
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        // An order of two units moved straight to finished, whose bonus the earnings screen shows.
        call(backend, "POST", "/shop/d/api2/_backend/orders/" + order(backend, token, tea[1], 2) + "/state", "{\"state\":\"finished\"}", null);

        Activity earnings = reach(mainOn(SHOP_TAB), R.id.ll_earnings, "shopping.ShareEarningsActivity");
        assertTrue(toast(), until(() -> text(earnings, R.id.tv_share_earning).equals("4")));
        assertTrue("the earnings list shows the finished order", until(() -> rows(earnings, R.id.rlv_share) == 1));
    }

    /** A shop banner's web page opens the legacy product page (its goProduct call), which shows the goods and adds them to its old cart. */
    @Test
    public void bannerPage_opensTheLegacyProductPage() throws Exception {
        long[] tea = goods(backend, "安神茶", "养生", "29.9", 10, "2");
        // A banner whose page URL is the web page the shop tab opens.
        call(backend, "POST", "/shop/d/api2/_backend/banners", "{\"name\":\"冬季养生\",\"image\":\"\",\"url\":\"http://127.0.0.1/winter\"}", null);

        Activity main = mainOn(SHOP_TAB);
        // The banner image itself may carry no listener, so its nearest clickable ancestor is
        // tapped.
        View banner = clickable(main.findViewById(R.id.bn_shopping), R.id.im_banner);
        assertNotNull(toast(), banner);
        tap(banner);
        Activity web = open("com.alberio.yaoxia.common.view.WebViewActivity", startedOf("com.alberio.yaoxia.common.view.WebViewActivity"));
        // The JavaScript interface the WebView registered as GrobJsInterface is called by
        // reflection, as a page script would call it, with the product id tea[0].
        Object js = shadowOf((android.webkit.WebView) web.findViewById(R.id.wv)).getJavascriptInterface("GrobJsInterface");
        js.getClass().getMethod("goProduct", int.class, int.class).invoke(js, (int) tea[0], 0);

        Activity page = open("details.DetailsActivity", startedOf("details.DetailsActivity"));
        assertTrue(toast(), until(() -> text(page, R.id.details_tx_shangpinming).equals("安神茶")));
        assertEquals("库存量：10", text(page, R.id.kc));
        // its old cart: the amount picked in the popup goes in
        click(page, R.id.details_add_shopping);
        // The amount popup's confirm button puts the goods into the old cart.
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_btn));
        assertTrue(until(() -> "已加入购物车！".equals(toast())));
        // buy now asks the amount first
        click(page, R.id.details_tobuy);
        assertEquals("选择数量", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // Dismissed so the dialog does not stay over the later taps.
        ShadowDialog.getLatestDialog().dismiss();

        // the old cart settles its checked lines on the H5 settle page; the page makes the order and hands it to pay
        click(page, R.id.details_img_gotoshop_rl);
        Activity cart = open("doctor.mineactivity.ShopActivity", startedOf("doctor.mineactivity.ShopActivity"));
        // The old cart shows the one checked line as ¥, a no-break space, then 29.90.
        assertTrue(until(() -> text(cart, R.id.shopping_spend).equals("\u00a5 29.90")));
        click(cart, R.id.shopping_pay);
        Intent settle = startedOf("doctor.SettleAmountH5Activity");
        Activity h5 = open("doctor.SettleAmountH5Activity", settle);
        // The order the H5 page would submit, made directly from the cart JSON the settle page
        // received as "json", quoted as a JSON string.
        String made = call(backend, "POST", "/Order/Test_SubmitOrder", "{\"UId\":" + com.alberio.yaoxia.App.getInstance().getUserInfo(h5).getUid()
                + ",\"Cal\":0,\"CartStr\":" + org.json.JSONObject.quote(settle.getStringExtra("json")) + "}", null);
        assertTrue(made, made.contains("\"OrderState\":1"));
        // Takes the Oid digits; if there is no match, replaceAll leaves the whole answer
        // unchanged.
        String oid = made.replaceAll(".*\"Oid\":(\\d+).*", "$1");
        js = shadowOf((android.webkit.WebView) h5.findViewById(R.id.myweb)).getJavascriptInterface("GrobJsInterface");
        // gotoPay gets the order id and seven float amounts, the first and last being the 29.9
        // total.
        js.getClass().getMethod("gotoPay", String.class, float.class, float.class, float.class, float.class, float.class, float.class)
                .invoke(js, oid, 29.9f, 0f, 0f, 0f, 0f, 29.9f);
        Activity pay = open("shop.CommitPayActivity", startedOf("shop.CommitPayActivity"));
        assertEquals("29.90元", text(pay, R.id.money_num));
        // no payment completes: the order stays unpaid and the pay screen stays
        assertTrue(call(backend, "POST", "/Order/ChkOrderPaid", "{\"oid\":" + oid + "}", null).contains("订单未支付"));
        // The pay screen stays open and starts nothing further.
        assertTrue(!pay.isFinishing() && shadowOf(app()).getNextStartedActivity() == null);
    }

    /** The pay result pages stay when a key other than back (a volume key) is pressed; back closes them. */
    @Test
    public void payResultPages_stayOnAVolumeKey_andCloseOnBack() {
        // Both result pages go through the same key checks.
        for (String page : new String[]{"shop.PaySuccessActivity", "shop.PaySuccessChufangActivity"}) {
            // isPayed 1 is what makes the page show 支付成功.
            Activity result = open(page, new Intent().putExtra("isPayed", 1));
            assertEquals("支付成功", text(result, R.id.payed_result_tv));
            result.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            assertTrue(page + " closed on a volume key", !result.isFinishing());
            result.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            assertTrue(page, result.isFinishing());
        }
    }

    /** The clickable view around the first view with id under root, once the banner shows one. */
    private static View clickable(View root, int id) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        // The result of until is not checked, so found[0] can still be null; callers assert on it.
        until(() -> {
            View v = root.findViewById(id);
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return (found[0] = v) != null;
        });
        return found[0];
    }
}
