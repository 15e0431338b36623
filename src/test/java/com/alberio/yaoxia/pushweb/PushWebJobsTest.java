package com.alberio.yaoxia.pushweb;

import static com.alberio.yaoxia.account.Jobs.app;
import static com.alberio.yaoxia.account.Jobs.idle;
import static com.alberio.yaoxia.account.Jobs.open;
import static com.alberio.yaoxia.account.Jobs.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.account.Jobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;

/**
 * Push and deep links, the web pages and their JS bridge, the update check and download: each from the main
 * screen of a logged-in, certified doctor, against the local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PushWebJobsTest {
    private static final String MAIN = "com.alberio.yaoxia.mvp.doctor.DoctorActivity";

    private LocalBackend backend;
    private String token;
    private int uid;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    /** A tapped notification opens the screen its type names; type 0 shows the page its url names. */
    @Test
    public void openedNotification_opensTheScreenOfItsType() throws Exception {
        logIn("13800000161");
        open(MAIN, null);
        JPushInterface.deliverNotificationOpened(app(), "处方审核", "处方已审核", "{\"type\":1,\"ptid\":77}");
        Intent review = startedOf("com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity");
        assertEquals(77, review.getIntExtra("ptid", 0));

        String page = publish("/web/pusher/notice.html", "<html><body>药匣子 义诊通知</body></html>");
        JPushInterface.deliverNotificationOpened(app(), "义诊通知", "周六义诊", "{\"type\":0,\"url\":\"" + page + "\"}");
        Activity pull = open("com.alberio.yaoxia.mvp.adv.ShowPullActivity",
                startedOf("com.alberio.yaoxia.mvp.adv.ShowPullActivity"));
        String loaded = shadowOf((WebView) pull.findViewById(R.id.wv1)).getLastLoadedUrl();
        assertEquals(page + "?phoneType=1", loaded);
        assertTrue(get(loaded).contains("义诊通知"));
        assertEquals("义诊通知", ((android.widget.TextView) pull.findViewById(R.id.title_text)).getText().toString());
    }

    /** The push rules: an expired custom message shows nothing; a notification of an unknown type opens the page screen. */
    @Test
    public void expiredMessageIsDropped_andUnknownTypesOpenThePageScreen() throws Exception {
        logIn("13800000168");
        open(MAIN, null);
        Dialog before = ShadowDialog.getLatestDialog();
        JPushInterface.deliverCustomMessage(app(), "", "{\"push_id\":7,\"push_allow\":1,\"timeToLiveTamp\":"
                + (System.currentTimeMillis() - 1000) + ",\"url\":\"yxz://aos=com.alberio.yaoxia.mvp.H5.CreamActivity\"}");
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == before);
        JPushInterface.deliverNotificationOpened(app(), "通知", "内容", "{\"type\":9}");
        assertNotNull(startedOf("com.alberio.yaoxia.mvp.adv.ShowPullActivity"));
    }

    /** A custom message shows over the main screen; a tap on it follows its yxz:// link to the screen it names. */
    @Test
    public void customMessage_showsOverTheMainScreen_andItsLinkOpensTheNamedScreen() throws Exception {
        logIn("13800000162");
        open(MAIN, null);
        JPushInterface.deliverCustomMessage(app(), "", "{\"push_id\":5,\"push_allow\":1,\"timeToLiveTamp\":"
                + (System.currentTimeMillis() + 60000) + ",\"img\":\"\",\"url\":\"yxz://aos=com.alberio.yaoxia.mvp.H5.CreamActivity?id=(int)12\"}");
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.im_pic).performClick();
        Intent cream = startedOf("com.alberio.yaoxia.mvp.H5.CreamActivity");
        assertEquals(12, cream.getIntExtra("id", 0));
    }

    /** The web pages: the home tab's contact-assistant page loads from the backend, and its call button dials through the bridge. */
    @Test
    public void webPage_fromTheHomeTab_loadsLocally_andItsBridgeDials() throws Exception {
        logIn("13800000163");
        publish("/web/contact-assistant/index.html",
                "<html><body><button onclick=\"GrobJsInterface.tel('4000000016')\">拨打助理电话</button></body></html>");
        Activity main = open(MAIN, null);
        main.findViewById(R.id.im_contact_assistant).performClick();
        Activity web = open("com.alberio.yaoxia.common.view.WebViewActivity",
                startedOf("com.alberio.yaoxia.common.view.WebViewActivity"));
        WebView view = web.findViewById(R.id.wv);
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(backend.baseUrl() + "/web/contact-assistant/index.html"));
        String html = get(loaded);
        Matcher call = Pattern.compile("GrobJsInterface\\.tel\\('(\\d+)'\\)").matcher(html);
        assertTrue(html, call.find());
        // what the page's button runs
        Object bridge = shadowOf(view).getJavascriptInterface("GrobJsInterface");
        bridge.getClass().getMethod("tel", String.class).invoke(bridge, call.group(1));
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = startedOfAction(Intent.ACTION_DIAL);
        assertEquals("tel:4000000016", dial.getDataString());
        // a page's link to an app screen hands a (str) parameter on as text
        bridge.getClass().getMethod("commonFunction", String.class).invoke(bridge, "{\"type\":\"toAppPage\",\"params\":"
                + "{\"aos\":\"com.alberio.yaoxia.common.view.WebViewActivity?title=(str)notice\"}}");
        idle();
        assertEquals("notice", startedOf("com.alberio.yaoxia.common.view.WebViewActivity").getStringExtra("title"));
    }

    /** The doctor's home page: a link on its own site loads in the page; a link to another site opens in the browser. */
    @Test
    public void doctorHomePage_opensOtherSitesInTheBrowser() throws Exception {
        logIn("13800000169");
        Activity home = open("com.alberio.yaoxia.mvp.H5.DoctorHomeActivity", null);
        WebView view = home.findViewById(R.id.myweb);
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        String own = shadowOf(view).getLastLoadedUrl().replaceAll("doctor\\.html.*", "article.html");
        client.shouldOverrideUrlLoading(view, own);
        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(view, "https://www.news.org/a.html");
        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        Intent browser = startedOfAction(Intent.ACTION_VIEW);
        assertEquals("https://www.news.org/a.html", browser == null ? null : browser.getDataString());
    }

    /** The update check: the main screen finds the newer version the backend publishes, and the download hands the installer on. */
    @Test
    public void update_mainScreenFindsTheNewerVersion_andDownloadsIt() throws Exception {
        logIn("13800000164");
        String apk = publish("/download/yaoxiazi900.apk", "PK-installer-bytes-900");
        call("/_backend/version", "{\"appName\":\"药匣子\",\"apkLink\":\"" + apk + "\",\"versionNum\":900000,"
                + "\"upgradeTipType\":1,\"tipContent\":\"修复了若干问题\",\"minimumCompatibleVersionNum\":1}");
        open(MAIN, null);
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("修复了若干问题", ((android.widget.TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.bt_now).performClick();
        Intent install = startedOfAction(Intent.ACTION_VIEW);
        assertNotNull("the installer was not opened", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString(), install.getDataString().contains("yaoxiazi900000.apk"));
        java.io.File dir = app().getExternalCacheDir() != null ? app().getExternalCacheDir() : app().getCacheDir();
        assertEquals("PK-installer-bytes-900", new String(java.nio.file.Files.readAllBytes(
                new java.io.File(dir, "yaoxiazi900000.apk").toPath()), StandardCharsets.UTF_8));
    }

    /**
     * DownClassicalInfoService: the prescribing screen's classical templates (as its 经方 button opens them) start the
     * download 10 s after they show an empty local table; the formulas the backend lists then show there.
     */
    @Test
    public void classicalDownload_fillsTheEmptyTemplateList() throws Exception {
        logIn("13800000167");
        String templates = "com.alberio.yaoxia.mvp.kaifang.RpTemplateActivity";
        Activity screen = open(templates, new Intent().putExtra("dfrom", 55).putExtra("pharmacy_id", 203));
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.mytab)).getTabAt(2).select();
        idle();
        assertTrue(showing(screen.getWindow().getDecorView(), "四君子汤") == null);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals("com.alberio.yaoxia.service.DownClassicalInfoService", download.getComponent().getClassName());
        Robolectric.buildService(com.alberio.yaoxia.service.DownClassicalInfoService.class, download).create().startCommand(0, 1);
        assertTrue(until(() -> {
            android.widget.ListView formulas = screen.findViewById(R.id.phone_listview);
            if (formulas != null) formulas.setSelection(formulas.getCount() - 1);
            return showing(screen.getWindow().getDecorView(), "四君子汤") != null;
        }));
    }

    /** mvp/lawyerassist, joined through a push link: the legal-aid tab lists the platform's common questions, found by a typed key. */
    @Test
    public void lawyerAssist_pushLinkOpensLegalAid_searchFindsTheCommonQuestion_andTheAskedQuestionsAnswerArrives() throws Exception {
        logIn("13800000166");
        call("/_backend/legalProblems", "{\"question\":\"患者拒付诊费怎么办？\",\"answer\":\"可先协商，再申请调解。\"}");
        call("/_backend/legalProblems", "{\"question\":\"处方纠纷如何取证？\",\"answer\":\"保存电子处方与聊天记录。\"}");
        open(MAIN, null);
        JPushInterface.deliverCustomMessage(app(), "", "{\"push_id\":6,\"push_allow\":1,\"timeToLiveTamp\":"
                + (System.currentTimeMillis() + 60000) + ",\"img\":\"\",\"url\":\"yxz://aos=com.alberio.yaoxia.mvp.doctor.EnsureActivity\"}");
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.im_pic).performClick();
        String ensure = "com.alberio.yaoxia.mvp.doctor.EnsureActivity";
        Activity legal = open(ensure, startedOf(ensure));
        ((androidx.viewpager.widget.ViewPager) legal.findViewById(R.id.mypager)).setCurrentItem(1, false);
        idle();
        assertTrue(until(() -> showing(legal.getWindow().getDecorView(), "处方纠纷如何取证？") != null));
        ((android.widget.EditText) legal.findViewById(R.id.search_content)).setText("拒付");
        legal.findViewById(R.id.search_icon1).performClick();
        assertTrue(until(() -> showing(legal.getWindow().getDecorView(), "处方纠纷如何取证？") == null
                && showing(legal.getWindow().getDecorView(), "患者拒付诊费怎么办？") != null));
        // the doctor's own question for a lawyer's letter (a tap within 500 ms of the last one is dropped)
        Jobs.click(legal, R.id.lawyer_rl);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ask.findViewById(R.id.input_text)).setText("患者在平台购药后拒绝支付诊费并在网上发布不实评价，应如何维权？");
        ask.findViewById(R.id.submit_dispute).performClick();
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("律师函提交成功", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // a lawyer answers it; the doctor reads the answer in the legal-aid messages
        call("/_backend/legalAnswers", "{\"qid\":1,\"answer\":\"建议先固定证据，再发律师函。\"}");
        ShadowDialog.getLatestDialog().dismiss();
        Jobs.click(legal, R.id.message_icon);
        String messages = "com.alberio.yaoxia.mvp.lawyerassist.ShowMessageActivity";
        Activity inbox = open(messages, startedOf(messages));
        assertTrue(until(() -> showing(inbox.getWindow().getDecorView(), "律师函") != null));
        ((android.view.View) showing(inbox.getWindow().getDecorView(), "律师函").getParent()).performClick(); // the row
        String detail = "com.alberio.yaoxia.mvp.lawyerassist.MessageDetailActivity";
        Activity answer = open(detail, startedOf(detail));
        assertTrue(until(() -> showing(answer.getWindow().getDecorView(), "建议先固定证据，再发律师函。") != null));
        // a refresh that finds no messages (an empty page) empties the list and shows the empty tip
        ((com.alberio.yaoxia.mvp.lawyerassist.ShowMessageActivity) inbox).presenter.showAllMessage(uid, 10, 1);
        assertTrue(until(() -> inbox.findViewById(R.id.tip).isShown() && showing(inbox.getWindow().getDecorView(), "律师函") == null));
    }

    /** mvp/lawyerassist: a common question's comments load through the load-more footer under its answer. */
    @Test
    public void lawyerAssist_aCommonQuestionsLoadMore_showsItsComments() throws Exception {
        logIn("13800000170");
        call("/_backend/legalProblems", "{\"question\":\"患者拒付诊费怎么办？\",\"answer\":\"可先协商，再申请调解。\"}");
        backend.route("/Legalaid/GetCpMessageList", c -> LocalBackend.oldEnvelope("200", "成功", "1".equals(c.param("cpid"))
                ? java.util.List.of(java.util.Map.of("id", 5, "questionid", 1, "describe", "调解不成可以起诉吗？", "username", "李医生"))
                : java.util.List.of()));
        Activity legal = open("com.alberio.yaoxia.mvp.doctor.EnsureActivity", null);
        ((androidx.viewpager.widget.ViewPager) legal.findViewById(R.id.mypager)).setCurrentItem(1, false);
        assertTrue(until(() -> showing(legal.getWindow().getDecorView(), "患者拒付诊费怎么办？") != null));
        ((android.view.View) showing(legal.getWindow().getDecorView(), "患者拒付诊费怎么办？").getParent()).performClick(); // the row
        String screen = "com.alberio.yaoxia.mvp.lawyerassist.AskAndAnswerActivity";
        Activity comments = open(screen, startedOf(screen));
        android.widget.ListView list = comments.findViewById(R.id.mylist);
        assertTrue(until(() -> list.getChildCount() > 0));
        Jobs.tap(list.getChildAt(list.getChildCount() - 1)); // the load-more footer
        assertTrue(until(() -> showing(comments.getWindow().getDecorView(), "调解不成可以起诉吗？") != null));
    }

    /** mvp/route: a shipped-order push opens the orders; the order's logistics button shows the carrier's events. */
    @Test
    public void route_shippedOrderPush_opensTheOrders_andTheLogisticsShowTheCarriersEvents() throws Exception {
        logIn("13800000165");
        String created = call("/PrescriptionV500/CreateFormRpV5115", "{\"patient_name\":\"周八\",\"disease_name\":\"胃痛\","
                + "\"sub_rps\":[{\"num\":7,\"provider_id\":203,\"proctype_id\":1,\"drugs\":[{\"dic_id\":106,\"dose\":9}]}]}");
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(created);
        assertTrue(created, id.find());
        call("/_backend/payRp", "{\"uid\":\"" + uid + "\",\"id\":\"" + id.group(1) + "\"}");
        call("/_backend/shipRp", "{\"uid\":\"" + uid + "\",\"id\":\"" + id.group(1)
                + "\",\"company\":\"顺丰速运\",\"shipNo\":\"SF1000016\",\"event\":\"已到达北京转运中心\"}");
        open(MAIN, null);
        JPushInterface.deliverNotificationOpened(app(), "订单发货", "您的处方已发货", "{\"type\":2,\"ptid\":" + id.group(1) + "}");
        String ordersScreen = "com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity";
        Activity orders = open(ordersScreen, startedOf(ordersScreen));
        assertTrue(until(() -> showing(orders.getWindow().getDecorView(), "查看物流") != null));
        showing(orders.getWindow().getDecorView(), "查看物流").performClick();
        Activity route = open("com.alberio.yaoxia.mvp.route.RouteActivity", startedOf("com.alberio.yaoxia.mvp.route.RouteActivity"));
        assertTrue(until(() -> showing(route.getWindow().getDecorView(), "已到达北京转运中心") != null));
    }

    // ---------------------------------------------------------------- the app as its launcher starts it

    /** The app pointed at a fresh local backend, consent given, a certified doctor logged in (Jobs.certifiedLogin). */
    private void logIn(String mobile) throws Exception {
        backend = Jobs.startApp();
        token = Jobs.certifiedLogin(backend, mobile, null);
        uid = ((Number) backend.account(token).get("uid")).intValue();
    }

    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); // a frame: lists lay out their rows
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** The activity of class name the app started (skipping others), waiting up to 10 s; null if none came. */
    private static Intent startedOf(String name) throws InterruptedException {
        return startedWhere(i -> i.getComponent() != null && name.equals(i.getComponent().getClassName()));
    }

    private static Intent startedOfAction(String action) throws InterruptedException {
        return startedWhere(i -> action.equals(i.getAction()));
    }

    private static Intent startedWhere(java.util.function.Predicate<Intent> which) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && which.test(i)) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Publishes a file at path on the backend, as the platform does; returns its URL. */
    private String publish(String path, String body) throws Exception {
        Jobs.request(backend, "POST", "/_backend/file?path=" + path, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", body, token);
        return backend.baseUrl() + path;
    }

    private String call(String path, String json) throws Exception {
        return Jobs.call(backend, path, json, token);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
