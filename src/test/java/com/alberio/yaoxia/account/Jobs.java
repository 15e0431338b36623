/*
 * Shared helpers for the job tests, in three groups. The first starts the app against a
 * LocalBackend and logs a doctor in, either through the login screen with SMS code and captcha or
 * by writing the login straight into preferences and App. The second drives screens: it opens
 * activities by class name, types text, taps with a pause, finds views by the text they show and
 * waits on the main looper. The third makes plain HTTP calls to the backend for setup. startApp
 * must run before any login helper, because it points the app at the backend through a system
 * property and commits the consent flag.
 */
package com.alberio.yaoxia.account;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;
import com.alberio.yaoxia.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the app as its launcher starts it (App with privacy consent, pointed at the local
 * backend), a doctor logged in (certified when the job needs it), screens opened by class name (a test is skipped
 * until App and its screens are in the build), input typed into a screen's views, taps, and waiting for the network.
 */
public final class Jobs {
    /**
     * The class names are kept as strings so that cls can look them up at run time.
     */
    public static final String APP = "com.alberio.yaoxia.App";
    static final String SPLASH = "com.alberio.yaoxia.mvp.splash.SplashActivity";
    public static final String MAIN = "com.alberio.yaoxia.mvp.doctor.DoctorActivity";
    static final String LOGIN = "com.alberio.yaoxia.ui.login.activity.LoginV2Activity";

    private Jobs() {
    }

    /** Skips the test unless App is the application and every named class is in the build. */
    public static void assumeInBuild(String... classes) {
        // The check is on the running application's class name, so when App is not the application
        // every caller is skipped, not failed.
        assumeTrue(APP + " is not the application yet", app().getClass().getName().equals(APP));
        for (String c : classes) assumeTrue(c + " is not in the build yet", cls(c) != null);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns null, not an exception, for an absent class. assumeInBuild turns that null into a
     * skip, while open needs a class that exists.
     */
    public static Class<?> cls(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static SharedPreferences prefs() {
        // The app's own preference file. The login state, token and uid written here are what the
        // screens read.
        return app().getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
    }

    /** The local backend, with the app's hosts pointed at it; privacy consent given and the SDKs started. */
    public static LocalBackend startApp() throws Exception {
        // Port 0 lets the backend take any free port, so the base URL is read back from it. The
        // system property is set and the consent flag committed before initSdk is invoked by
        // reflection.
        LocalBackend backend = LocalBackend.start(0);
        System.setProperty("yaoxia.backend", backend.baseUrl());
        prefs().edit().putInt("sp_isFist", 1).commit();
        app().getClass().getMethod("initSdk").invoke(app());
        return backend;
    }

    public static void stop(LocalBackend backend) {
        // Clears the property even when backend is null, so a test skipped before startApp leaves
        // nothing behind.
        System.clearProperty("yaoxia.backend");
        if (backend != null) backend.stop();
    }

    @SuppressWarnings("unchecked")
    public static Activity open(String name, Intent intent) {
        // The unchecked cast assumes name is an Activity. setup takes the activity through its
        // start-up lifecycle, and idling afterwards lets work posted during opening finish before
        // the caller looks.
        Class<? extends Activity> c = (Class<? extends Activity>) cls(name);
        // A given intent is reused with its component set to c, so an intent a screen started can
        // be opened as it is, extras included.
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(app(), c);
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** The activity the app started last (and not yet read), or null. */
    public static Intent started() {
        idle();
        // Each call takes one started intent off the application's shadow queue, so the next call
        // returns the one after it.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of class name (skipping others it started); null if none came. */
    public static Intent startedOf(String name) throws InterruptedException {
        // Keeps taking started intents until one names this class. Intents for other classes are
        // taken and dropped, so a test that needs them must read them first. A one-slot array
        // holds the result because the lambda cannot assign a local. After 10 s with none, null is
        // returned, which open treats as an empty intent.
        Intent[] found = new Intent[1];
        until(() -> {
            Intent i = started();
            if (name.equals(startedClass(i))) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    public static String startedClass(Intent intent) {
        // Returns null for a null intent or one without a component, so startedOf passes over
        // implicit intents.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    /** A tap on view id of a (see tap). */
    public static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static void idle() {
        // Runs the tasks on the main looper that are due now. Delayed ones wait until afterLastTap
        // moves the clock.
        ShadowLooper.idleMainLooper();
    }

    /** Waits up to 10 s (main looper run between tries) for a network answer to show. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // 200 tries of 50 ms make the 10 s. The looper is run before each check so that answers
        // posted back from network threads are delivered. The result is false on time-out, which
        // callers pass to assertTrue.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    public static String toast() {
        // Returns the latest toast the test has shown, whatever step showed it, or null when there
        // has been none.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits up to 10 s (as until) for the answer that ask gets from the backend to hold text. */
    public static boolean untilAnswer(java.util.concurrent.Callable<String> ask, String text) throws InterruptedException {
        // An exception from ask counts as not yet, so the wait goes on while the backend refuses.
        return until(() -> {
            try {
                return ask.call().contains(text);
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Whether the backend has had a call whose path ends with path. */
    public static boolean requested(LocalBackend backend, String path) {
        // Matches on the end of the recorded path, so a check for doctorFunction/list accepts any
        // prefix before it.
        return backend.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith(path));
    }

    /** Solves the captcha dialog the screen opened, as its web page would (GrobJsInterface.getCaptcha). */
    static void solveCaptcha() throws Exception {
        // Reaches the JavaScript interface of the captcha page in the latest dialog and calls
        // getCaptcha with a fixed answer, as the page's script would. The dialog must already be
        // open, so this follows the tap that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.wv_captcha);
        Object js = shadowOf(web).getJavascriptInterface("GrobJsInterface");
        js.getClass().getMethod("getCaptcha", String.class).invoke(js, "captcha-solved");
        idle();
    }

    /** Logs in on the login screen by SMS code; returns the screen. */
    static Activity logIn(LocalBackend backend, String mobile) throws Exception {
        return logIn(backend, mobile, false);
    }

    /** The same, as a doctor's assistant when assistant is set (the box under the code tab). */
    static Activity logIn(LocalBackend backend, String mobile, boolean assistant) throws Exception {
        Activity login = submitLogin(backend, mobile, assistant);
        // isLogin in the preferences is taken as the end of login. On time-out the error carries
        // the last toast.
        if (!until(() -> prefs().getBoolean("isLogin", false))) throw new AssertionError("not logged in: " + toast());
        return login;
    }

    /** Asks an SMS code on the login screen and logs in with it, without waiting for the answer. */
    static Activity submitLogin(LocalBackend backend, String mobile, boolean assistant) throws Exception {
        Activity login = open(LOGIN, null);
        submitLogin(login, backend, mobile, assistant);
        return login;
    }

    // ---------------------------------------------------------------- from the main screen, as a user goes

    /** The login screen as a guest reaches it: the main screen, then the home header's login entry. */
    static Activity loginFromMain() throws InterruptedException {
        // The header's login entry is found by the text it shows, and the login screen is opened
        // from the intent the main screen started.
        clickText(open(MAIN, null), "登录体验更多功能");
        return open(LOGIN, startedOf(LOGIN));
    }

    /** Asks an SMS code on the login screen the user reached, and logs in with it (as submitLogin does). */
    static void submitLogin(Activity login, LocalBackend backend, String mobile, boolean assistant) throws Exception {
        ((android.widget.CheckBox) login.findViewById(R.id.cb_assistant)).setChecked(assistant);
        // The steps follow the screen's order: mobile, code request, captcha, then a wait for the
        // backend to hold an SMS code for this mobile before it is typed. The agreement box is
        // checked last, and the answer to the login tap is not waited for.
        type(login, R.id.et_phone, mobile);
        click(login, R.id.get_yanzhengma);
        solveCaptcha();
        if (!until(() -> backend.smsCode(mobile) != null)) throw new AssertionError("no SMS code sent");
        type(login, R.id.et_code, backend.smsCode(mobile));
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.bt_login);
    }

    /** A doctor logged in at the backend, and the app holding that login as the login screen leaves it. */
    static void savedLogin(LocalBackend backend, String mobile) throws Exception {
        // The account is made by the backend's SMS login, and its uid comes from the backend's
        // user for the token. token, token_name, access_token, uid, mobile and isLogin are written
        // in a single commit. App's in-memory user is not set here.
        String token = doctor(backend, mobile, null);
        int uid = Integer.parseInt(String.valueOf(backend.userOf(token).get("uid")));
        prefs().edit().putString("token", token).putString("token_name", LocalBackend.TOKEN_NAME)
                .putString("access_token", token).putInt("uid", uid).putString("mobile", mobile)
                .putBoolean("isLogin", true).commit();
    }

    /** The app holding a login's token as the login screen saves it. */
    public static void saveToken(String token) {
        // An expiry of 3600 and an empty scope fill the bean's other fields. The token is kept in
        // App, not in the preferences.
        TokenBean tokenBean = new TokenBean();
        tokenBean.setToken_name(LocalBackend.TOKEN_NAME);
        tokenBean.setAccess_token(token);
        tokenBean.setExpires_in(3600L);
        tokenBean.setScope("");
        com.alberio.yaoxia.App.getInstance().setToken(tokenBean);
    }

    /**
     * A certified doctor logged in for mobile (login and certification are their own jobs): the account passed as
     * the platform's review leaves it, and the app holding the login as the login screen leaves it (the token saved,
     * the doctor's info in App, with the test's own additions made by more, when not null, to the account and the
     * info before the app keeps it). Returns the token.
     */
    public static String certifiedLogin(LocalBackend backend, String mobile,
            BiConsumer<Map<String, Object>, UserInfoEntity> more) throws Exception {
        // The account map is given isPass 1 and verify_state "1" as a passed review would set
        // them, without the review call, and the UserInfoEntity gets the same flags. more runs
        // after both are set, so it can change them, and before App stores the user and is marked
        // logged in. The token goes to the preferences last.
        String token = doctor(backend, mobile, null);
        Map<String, Object> doctor = backend.account(token);
        doctor.put("isPass", 1);
        doctor.put("verify_state", "1");
        saveToken(token);
        UserInfoEntity user = new UserInfoEntity();
        // The uid comes out of the map as some Number, so intValue reads it whatever its boxed
        // type.
        user.setUid(((Number) doctor.get("uid")).intValue());
        user.setMobile(mobile);
        user.setIsPass(1);
        user.setVerify_state("1");
        if (more != null) more.accept(doctor, user);
        App app = App.getInstance();
        app.setUserInfo(app, user);
        app.setIslogin(app, true);
        prefs().edit().putString("token", token).commit();
        return token;
    }

    /** The main screen on page of its tabs' pager (0 home, 1 chat, 2 shop, 3 academic, 4 mine). */
    public static Activity mainOn(int page) {
        // Moves the pager straight to page without the smooth scroll, so no page animation is left
        // to run.
        Activity main = open(MAIN, null);
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        idle();
        return main;
    }

    /** The main screen on its Mine tab (the bottom bar's last item, page 4 of the pager). */
    static Activity mineTab() {
        Activity main = open(MAIN, null);
        // Reached by a direct performClick on the bottom-bar item, without tap's 500 ms pause.
        main.findViewById(R.id.nav_mine).performClick();
        idle();
        return main;
    }

    /** Taps the clickable view around the shown text (a tab, a row), as a user's finger does. */
    static void clickText(Activity a, String text) {
        // Searches the whole window from its decor view and fails the test when no shown view
        // matches.
        if (!tapText(a.getWindow().getDecorView(), text)) throw new AssertionError("nothing shows " + text);
    }

    /** Taps the clickable view around the text shown inside root (a list row); false while nothing shows it. */
    static boolean tapText(View root, String text) {
        View v = showing(root, text);
        if (v == null) return false;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        return true;
    }

    /** A tap, more than 500 ms after the last one (the screens drop a click that follows another sooner). */
    public static void tap(View v) {
        // The pause comes before the click, so every tap, the first included, lands over 500 ms
        // after the last one; each tap therefore takes about 550 ms of real time. Idling
        // afterwards runs what the click posted.
        afterLastTap();
        v.performClick();
        idle();
    }

    /** Lets more than 500 ms pass, in real time and on the screen's clock, since the last tap. */
    static void afterLastTap() {
        try {
            // Two clocks are moved: the sleep advances real time and idleMainLooper advances the
            // looper's clock by 550 ms, since a screen may compare either. An interrupt becomes an
            // unchecked exception so that tap need not declare it.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper(550, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The clickable row around the view that shows text (or that view), or null. */
    public static View rowShowing(View view, String text) {
        // Unlike showing, this also matches views that are not shown, and compares with equals on
        // the text's string. The first match in depth-first order wins, and when no ancestor has a
        // click listener the text view itself is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /** The clickable row around the shown view that shows text (or that view), or null. */
    public static View shownRow(View root, String text) {
        // The same climb as rowShowing, but over shown views only. It returns null when nothing
        // shows text, because the loop does not run and view is null.
        View view = showing(root, text);
        View v = view;
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null ? v : view;
    }

    /** Taps a button of the latest dialog. */
    public static void clickDialog(int id) {
        // Uses the latest dialog Robolectric recorded, with the same pause as any other tap.
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The shown view that shows text, or null. */
    public static View showing(View v, String text) {
        // isShown needs the view and all its ancestors to be visible, so views on hidden pages or
        // in GONE rows are passed over. The search is depth-first and returns the first match.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = showing(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- the test's own setup calls to the backend

    public static String call(LocalBackend backend, String path, String json, String token) throws Exception {
        // POSTs a JSON body. A token, when given, is sent in the header named
        // LocalBackend.TOKEN_NAME.
        return call(backend, "POST", path, json, token);
    }

    /** The same by method (a GET sends no body). */
    public static String call(LocalBackend backend, String method, String path, String json, String token) throws Exception {
        return request(backend, method, path, "application/json", json, token);
    }

    /** A call with a body of Content-Type type (a GET sends none) as the doctor of token, when not null; the answer. */
    public static String request(LocalBackend backend, String method, String path, String type, String body, String token) throws Exception {
        // For codes of 400 and up the body is read from the error stream, so a refused call
        // returns the backend's error text instead of throwing. For example, a 401 comes back as
        // its JSON string. body must not be null for any method but GET.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", type);
        if (token != null) c.setRequestProperty(LocalBackend.TOKEN_NAME, token);
        if (!method.equals("GET")) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A doctor account for mobile (made by an SMS login), with password pwd when not null; returns its token. */
    public static String doctor(LocalBackend backend, String mobile, String pwd) throws Exception {
        // Asks a code for mobile, then logs in with grantType SMS_CODE and that code as the
        // password, which also makes the account. The token is taken from tokenValue in the answer
        // by regex, and an answer without one throws with the answer as its message. With pwd, a
        // second code is asked and used to reset the password, and the token from the first login
        // is still returned.
        call(backend, "/app/d/api/sms/sendMsgV2", "{\"mobile\":\"" + mobile + "\"}", null);
        String auth = call(backend, "/app/d/auth/login", "{\"grantType\":\"SMS_CODE\",\"mobile\":\"" + mobile
                + "\",\"password\":\"" + backend.smsCode(mobile) + "\"}", null);
        Matcher m = Pattern.compile("\"tokenValue\":\"(\\w+)\"").matcher(auth);
        if (!m.find()) throw new IllegalStateException(auth);
        if (pwd != null) {
            call(backend, "/app/d/api/sms/sendMsgV2", "{\"mobile\":\"" + mobile + "\"}", null);
            call(backend, "/app/d/auth/account/resetPwd?mobile=" + mobile + "&code=" + backend.smsCode(mobile)
                    + "&newPass=" + pwd, "{}", null);
        }
        return m.group(1);
    }
}
