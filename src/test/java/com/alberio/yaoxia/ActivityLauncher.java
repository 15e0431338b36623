package com.alberio.yaoxia;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test: its name keeps it out of `mvn test`). It starts the app under Robolectric as the
 * launcher does: the manifest's App, then SplashActivity, following the screens it starts; or the activity named by
 * -Dlaunch.activity, with -Dlaunch.extras=key=value,... as string extras. It prints each screen's view tree and, given
 * -Dlaunch.png=file.png, saves a screenshot of the last one. Input: -Dlaunch.input=id=text,id2,... types text into the
 * views with those id names, or clicks them (no "="; or the view showing that text), in order, on the showing dialog
 * first, then on the screen; ">" goes on to the screen the current one started, "<" goes back to the one before,
 * "allow" allows the permissions the screen asked for; "id+" swipes the pager with that id on to its next page, "id!"
 * presses the keyboard's action key (search, send, ...) in that field. The services the app starts run as the system would run them.
 */
@RunWith(ActivityLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityLauncher {
    static final String APP = "com.alberio.yaoxia.App";

    /** Uses a plain Application while App is not in the build yet, so that a screen in the build can still open. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Config buildGlobalConfig() {
            if (loadable(APP)) return super.buildGlobalConfig();
            return new Config.Builder(super.buildGlobalConfig()).setApplication(Application.class).build();
        }
    }

    static boolean loadable(String name) {
        try {
            Class.forName(name, false, ActivityLauncher.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void launch() throws Exception {
        if (!loadable(APP)) System.out.println(APP + " is not in the build yet (build/kept-out.txt): a plain Application stands in");
        String name = System.getProperty("launch.activity", "com.alberio.yaoxia.mvp.splash.SplashActivity");
        if (!loadable(name)) {
            System.out.println(name + " is not in the build yet (build/kept-out.txt)");
            return;
        }
        Intent intent = new Intent();
        for (String pair : System.getProperty("launch.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Activity activity = start(Class.forName(name).asSubclass(Activity.class), intent);
        java.util.ArrayDeque<Activity> back = new java.util.ArrayDeque<>();
        java.util.ArrayDeque<Intent> asked = new java.util.ArrayDeque<>();
        for (String step : System.getProperty("launch.input", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.equals(">")) { // the screen the current one started (after the splash's 1 s timer)
                Activity next = follow(activity);
                if (next != null) { back.push(activity); asked.push(followed); activity = next; }
                continue;
            }
            if (step.equals("<")) { // back to the screen before, handing it this one's result
                activity.finish();
                Activity previous = back.isEmpty() ? null : back.pop();
                if (previous != null) {
                    org.robolectric.shadows.ShadowActivity done = shadowOf(activity);
                    if (done.getResultIntent() != null || done.getResultCode() != 0) {
                        try {
                            shadowOf(previous).receiveResult(asked.peek(), done.getResultCode(), done.getResultIntent());
                        } catch (RuntimeException notForResult) {
                            System.out.println("(not started for a result)");
                        }
                    }
                    asked.pop();
                    activity = previous;
                    ShadowLooper.idleMainLooper();
                    System.out.println("== back to " + activity.getClass().getName());
                    print(activity.getWindow().getDecorView(), "");
                }
                continue;
            }
            if (step.equals("allow")) { // the user allows the permissions the screen asked for last
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asks = shadowOf(activity).getLastRequestedPermission();
                while (shadowOf(activity).peekNextStartedActivity() != null // the system's permission screens, answered here
                        && "android.content.pm.action.REQUEST_PERMISSIONS".equals(shadowOf(activity).peekNextStartedActivity().getAction())) {
                    shadowOf(activity).getNextStartedActivity();
                }
                if (asks != null && !(Boolean) org.robolectric.util.ReflectionHelpers.getField(activity, "mHasCurrentPermissionsRequest")) asks = null; // answered
                if (asks != null) { // answered as the system answers it, which also ends the screen's pending request
                    shadowOf(activity.getApplication()).grantPermissions(asks.requestedPermissions);
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, asks.requestCode),
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()
                                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asks.requestedPermissions)
                                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asks.requestedPermissions.length])));
                }
                System.out.println("-> allow" + (asks == null ? ": nothing asked" : " " + String.join(" ", asks.requestedPermissions)));
                ShadowLooper.idleMainLooper();
                runServices(activity);
                continue;
            }
            String[] kv = step.split("=", 2);
            String act = kv.length == 1 && (step.endsWith("+") || step.endsWith("!") || step.endsWith("~")) ? step.substring(step.length() - 1) : "";
            if (!act.isEmpty()) kv = new String[]{step.substring(0, step.length() - 1)};
            View v = null;
            java.util.List<Dialog> dialogs = new java.util.ArrayList<>(ShadowDialog.getShownDialogs());
            java.util.Collections.reverse(dialogs);
            android.widget.PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) { // a showing pop-up first
                v = find(popup.getContentView(), kv[0]);
                if (v == null && kv.length == 1) v = findText(popup.getContentView(), kv[0]);
            }
            for (Dialog dialog : dialogs) { // the showing dialogs, the latest first
                if (v != null || !dialog.isShowing()) continue;
                v = find(dialog.getWindow().getDecorView(), kv[0]);
                if (v == null && kv.length == 1) v = findText(dialog.getWindow().getDecorView(), kv[0]);
            }
            if (v == null) v = find(activity.getWindow().getDecorView(), kv[0]);
            if (v == null && kv.length == 1) v = findText(activity.getWindow().getDecorView(), kv[0]);
            System.out.println("-> " + step + (v == null ? ": no such view" : ""));
            if (v instanceof TextView && kv.length == 2) {
                v.requestFocus(); // as a tap on the field before typing
                ((TextView) v).setText(kv[1]);
            } else if (act.equals("!") && v instanceof TextView) {
                int key = ((TextView) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                ((TextView) v).onEditorAction(key == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH : key);
            } else if (act.equals("+")) {
                page(v);
            } else if (act.equals("~") && v != null) { // a finger drawn across the view, as a signature
                long t = android.os.SystemClock.uptimeMillis();
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 90, android.view.MotionEvent.ACTION_UP, 80, 60, 0));
            } else if ((v = tapped(v)) != null && v.getParent() instanceof android.widget.AdapterView && !v.hasOnClickListeners()) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent(); // a list's row
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
            } else if (v != null) { // pressed while clicked, as by a finger
                v.setPressed(true);
                v.performClick();
                v.setPressed(false);
            }
            Thread.sleep(300); // network answers come back on OkHttp's threads
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // and the screen's own clock moves on
            runServices(activity);
            printDialog();
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            if (toast != null && toast != shownToast) System.out.println("== toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            shownToast = toast;
            if (activity.isFinishing() && closed != activity) System.out.println("== " + activity.getClass().getName() + " closes");
            if (activity.isFinishing()) closed = activity;
        }
        if (!System.getProperty("launch.input", "").isEmpty() && activity != null) {
            System.out.println("== now " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
        }
        for (int hop = 0; hop < Integer.getInteger("launch.follow", 3) && activity != null; hop++) {
            activity = follow(activity);
        }
    }

    private Intent followed;
    private android.widget.Toast shownToast;
    private Activity closed;

    /** Runs the services the app started, as the system would. */
    static void runServices(Activity activity) throws Exception {
        Intent service;
        while ((service = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent() == null || !loadable(service.getComponent().getClassName())) continue;
            System.out.println("-> runs " + service.getComponent().getClassName());
            try {
                android.app.Service started = Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), service).create().startCommand(0, 1).get();
                android.os.IBinder binder = started.onBind(service); // the screen that started it binds it right after
                java.util.List<android.content.ServiceConnection> bound = shadowOf(activity.getApplication()).getBoundServiceConnections();
                if (binder != null && !bound.isEmpty()) {
                    shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(), binder);
                    bound.get(bound.size() - 1).onServiceConnected(service.getComponent(), binder);
                }
            } catch (RuntimeException e) {
                System.out.println("   it failed: " + e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Starts the screen that activity started last, or returns null. */
    Activity follow(Activity activity) throws Exception {
        Thread.sleep(1200); // the splash moves on from a java.util.Timer after 1 s of real time
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        String nextName = next.getComponent().getClassName();
        followed = next;
        System.out.println("-> starts " + nextName);
        if (!loadable(nextName)) {
            System.out.println(nextName + " is not in the build yet (build/kept-out.txt)");
            return null;
        }
        return start(Class.forName(nextName).asSubclass(Activity.class), next);
    }

    /** The view a finger's press on v clicks: v, else the clicked view or list row that holds it. */
    static View tapped(View v) {
        for (View t = v; t != null && t.getParent() instanceof ViewGroup; t = (View) t.getParent()) {
            if (t.hasOnClickListeners() || t.isClickable() || t.getParent() instanceof android.widget.AdapterView) return t;
            if (t.getParent() instanceof androidx.recyclerview.widget.RecyclerView) break;
        }
        return v;
    }

    /** Swipes a pager (or the first pager inside v) on to its next page. */
    static void page(View v) {
        if (v instanceof androidx.viewpager2.widget.ViewPager2) {
            ((androidx.viewpager2.widget.ViewPager2) v).setCurrentItem(((androidx.viewpager2.widget.ViewPager2) v).getCurrentItem() + 1);
        } else if (v instanceof androidx.viewpager.widget.ViewPager) {
            ((androidx.viewpager.widget.ViewPager) v).setCurrentItem(((androidx.viewpager.widget.ViewPager) v).getCurrentItem() + 1);
        } else if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.smoothScrollBy(list.getWidth(), list.getHeight());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) page(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The clickable view around a shown TextView with this text (or the TextView), or null. */
    static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.hasOnClickListeners() && !(c.getParent() instanceof android.widget.AdapterView)) {
                c = c.getParent() instanceof View ? (View) c.getParent() : null;
            }
            return c != null ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    Activity start(Class<? extends Activity> cls, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        runServices(activity);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getName());
        print(root, "");
        printDialog();
        String png = System.getProperty("launch.png");
        if (png != null && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return activity;
    }

    static void printDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("== pop-up");
            print(popup.getContentView(), "");
        }
    }

    static View find(View v, String idName) {
        if (v.getId() != View.NO_ID && v.isShown()) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(idName)) return v;
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
