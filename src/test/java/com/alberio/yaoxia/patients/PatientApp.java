package com.alberio.yaoxia.patients;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the patient job tests share: the app started as its launcher starts it (App with consent, pointed at the
 * local backend), a doctor logged in through the login screen, patients and consultations given to the backend
 * as the patients' side would, screens opened by class name (a test is skipped until App and its screens are in
 * the build), taps, and waiting for the network.
 */
final class PatientApp {
    static final String APP = "com.alberio.yaoxia.App";
    static final String MAIN = "com.alberio.yaoxia.mvp.doctor.DoctorActivity";

    private PatientApp() {
    }

    static void assumeInBuild(String... classes) {
        assumeTrue(APP + " is not the application yet", app().getClass().getName().equals(APP));
        for (String c : classes) assumeTrue(c + " is not in the build yet", cls(c) != null);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Class<?> cls(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
    }

    static LocalBackend startApp() throws Exception {
        LocalBackend backend = LocalBackend.start(0);
        System.setProperty("yaoxia.backend", backend.baseUrl());
        prefs().edit().putInt("sp_isFist", 1).commit();
        app().getClass().getMethod("initSdk").invoke(app());
        return backend;
    }

    static void stop(LocalBackend backend) {
        System.clearProperty("yaoxia.backend");
        if (backend != null) backend.stop();
    }

    /** An account for mobile, made by an SMS login to the backend; returns its token. */
    static String doctorAccount(LocalBackend backend, String mobile) throws Exception {
        post(backend, "/app/d/api/sms/sendMsgV2", null, "mobile", mobile);
        String auth = post(backend, "/app/d/auth/login", null, "grantType", "SMS_CODE", "mobile", mobile,
                "password", backend.smsCode(mobile));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"tokenValue\":\"(\\w+)\"").matcher(auth);
        if (!m.find()) throw new IllegalStateException(auth);
        return m.group(1);
    }

    /**
     * Leaves the app logged in as a certified doctor, the way a J2 login leaves it: the token (SP "token" and the
     * header TokenBean), the profile from doctor/doctorInfo in App's user info, and the logged-in flag.
     */
    static void logIn(LocalBackend backend, String mobile) throws Exception {
        String token = doctorAccount(backend, mobile);
        // certification is its own job: the home screen's entries open only for a certified doctor
        backend.account(token).put("isPass", 1);
        backend.account(token).put("verify_state", "1");
        App app = App.getInstance();
        prefs().edit().putString("token", token).commit();
        TokenBean bean = new TokenBean();
        bean.setToken_name(LocalBackend.TOKEN_NAME);
        bean.setAccess_token(token);
        app.setToken(bean);
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/app/d/api/doctor/doctorInfo").openConnection();
        c.setRequestProperty(LocalBackend.TOKEN_NAME, token);
        String json;
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject data = new Gson().fromJson(json, JsonObject.class).getAsJsonObject("data");
        app.setUserInfo(app, new Gson().fromJson(data, UserInfoEntity.class));
        app.setIslogin(app, true);
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String name, Intent intent) {
        Class<? extends Activity> c = (Class<? extends Activity>) cls(name);
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(app(), c);
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return (T) a;
    }

    /** The next activity the app started of class name (others skipped), or null. */
    static Intent startedOf(String name) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && name.equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    /** A tap, more than 500 ms after the last one (the screens drop a click that follows another sooner). */
    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper(550, TimeUnit.MILLISECONDS);
        v.performClick();
        idle();
    }

    /** The clickable view around the shown text (or the text's view), or null. */
    static View rowShowing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return v != null ? v : view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = rowShowing(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a screen out on a phone-sized window, so that its lists make their rows. */
    static void layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps a button of the latest dialog. */
    static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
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

    /** A form POST to the backend, as the patients' side or the platform gives its input. */
    static String post(LocalBackend backend, String path, String token, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty(LocalBackend.TOKEN_NAME, token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
