package com.alberio.yaoxia.mvp.shopping;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the shop job tests share: the app pointed at the local backend with a doctor logged in,
 * goods the operator added, screens opened by class name (skipped until they are in the build),
 * taps, typing and waiting for the network.
 */
final class ShopJobs {
    static final String APP = "com.alberio.yaoxia.App";
    static final String PKG = "com.alberio.yaoxia.mvp.";
    /** The main screen (by PKG), its shop tab and mine tab (pages of R.id.view_pager). */
    static final String MAIN = "doctor.DoctorActivity";
    static final int SHOP_TAB = 2;
    static final int MINE_TAB = 4;

    private ShopJobs() {
    }

    static void assumeInBuild(String... classes) {
        assumeTrue(APP + " is not the application yet", app().getClass().getName().equals(APP));
        for (String c : classes) {
            try {
                Class.forName(c.startsWith("com.") ? c : PKG + c);
            } catch (ClassNotFoundException e) {
                assumeTrue(c + " is not in the build yet", false);
            }
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
    }

    /** The backend, a doctor (mobile) logged in as the login screen leaves it; returns the token. */
    static String start(LocalBackend backend, String mobile) throws Exception {
        System.setProperty("yaoxia.backend", backend.baseUrl());
        String[] login = login(backend, mobile);
        // a certified doctor (certification is its own job)
        backend.accountOfUid(login[1]).put("isPass", 1);
        backend.accountOfUid(login[1]).put("verify_state", "1");
        prefs().edit().putString("verify_state", "1").putInt("sp_isFist", 1).putBoolean("isLogin", true).putString("token", login[0])
                .putString("token_name", LocalBackend.TOKEN_NAME).putString("access_token", login[0])
                .putInt("uid", Integer.parseInt(login[1])).putInt("ispass", 1).commit();
        app().getClass().getMethod("initSdk").invoke(app());
        return login[0];
    }

    /** An SMS-code login of another doctor (the test's own call): {token, uid}. */
    static String[] login(LocalBackend backend, String mobile) throws Exception {
        call(backend, "POST", "/app/d/api/sms/sendMsgV2", "{\"mobile\":\"" + mobile + "\"}", null);
        String auth = call(backend, "POST", "/app/d/auth/login", "{\"grantType\":\"SMS_CODE\",\"mobile\":\"" + mobile
                + "\",\"password\":\"" + backend.smsCode(mobile) + "\"}", null);
        Matcher m = Pattern.compile("\"tokenValue\":\"(\\w+)\"").matcher(auth);
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(auth);
        if (!m.find() || !id.find()) throw new IllegalStateException(auth);
        return new String[]{m.group(1), id.group(1)};
    }

    static void stop(LocalBackend backend) {
        System.clearProperty("yaoxia.backend");
        if (backend != null) backend.stop();
    }

    /** The operator adds a goods item with one spec (price, stock, share bonus); returns {product id, item (sku) id}. */
    static long[] goods(LocalBackend backend, String name, String cate, String price, int stock, String bonus) throws Exception {
        String out = call(backend, "POST", "/shop/d/api2/_backend/products", "{\"name\":\"" + name + "\",\"subTitle\":\"" + name
                + "\",\"cateId\":1,\"cateName\":\"" + cate + "\",\"items\":[{\"sharePrice\":" + price + ",\"marketPrice\":\"99\",\"stock\":"
                + stock + ",\"shareBonus\":" + bonus + ",\"skuSpecs\":{}}]}", null);
        Matcher item = Pattern.compile("\"items\":\\[\\{.*?\"id\":(\\d+)").matcher(out);
        Matcher product = Pattern.compile("\"id\":(\\d+),\"shareCount\"").matcher(out);
        if (!item.find() || !product.find()) throw new IllegalStateException(out);
        return new long[]{Long.parseLong(product.group(1)), Long.parseLong(item.group(1))};
    }

    static String call(LocalBackend backend, String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty(LocalBackend.TOKEN_NAME, token);
        if (!method.equals("GET")) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(String name, Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(name.startsWith("com.") ? name : PKG + name);
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(app(), c);
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** The main screen, on tab page. */
    static Activity mainOn(int page) throws Exception {
        Activity main = open(MAIN, null);
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(com.alberio.yaoxia.R.id.view_pager)).setCurrentItem(page, false);
        idle();
        return main;
    }

    /** Taps view id on screen from, then opens the screen (name) it started. */
    static Activity reach(Activity from, int id, String name) throws Exception {
        click(from, id);
        Intent started = startedOf(name);
        if (started == null) throw new AssertionError(name + " not started: " + toast());
        return open(name, started);
    }

    /** A row (item view) of a list with id on screen a that shows text, once one does; null if none came. */
    static View row(Activity a, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        until(() -> (found[0] = row(a.getWindow().getDecorView(), id, text)) != null);
        return found[0];
    }

    private static View row(View v, int id, String text) {
        if (v instanceof RecyclerView && v.getId() == id) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                if (shows(((RecyclerView) v).getChildAt(i), text)) return ((RecyclerView) v).getChildAt(i);
            }
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View r = row(((android.view.ViewGroup) v).getChildAt(i), id, text);
            if (r != null) return r;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static String startedClass() {
        idle();
        Intent i = shadowOf(app()).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    static Intent startedOf(String name) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            idle();
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(name.startsWith("com.") ? name : PKG + name)) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    /** A tap, more than 500 ms after the last one (the screens drop a click that follows another sooner). */
    static void click(Activity a, int id) throws InterruptedException {
        click(a.findViewById(id));
    }

    static void click(View v) throws InterruptedException {
        Thread.sleep(550);
        ShadowLooper.idleMainLooper(550, java.util.concurrent.TimeUnit.MILLISECONDS);
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Waits up to 10 s (main looper run between tries) for a network answer to show. */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
