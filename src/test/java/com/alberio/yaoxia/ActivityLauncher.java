/*
 * Robolectric drives the app from JUnit. Runner picks the application class, launch() reads the
 * launch.* properties, and start() builds each screen, lets its work settle, runs the services it
 * started and prints its views, dialogs and optional screenshot. Each step looks its view up in
 * the showing pop-up, then in the dialogs newest first, then in the screen. Every step is followed
 * by the same settle sequence: a real-time wait, looper time, services, WebView titles, then
 * reports on dialogs, toasts and closing screens. The controllers map and the back and asked
 * stacks tie '>', '<' and start() together, so only screens built by start() can be left and
 * returned to.
 */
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
@Config(shadows = ActivityLauncher.PhoneCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityLauncher {
    /**
     * Only ever looked up by name, so this class compiles and runs whether or not App exists.
     */
    static final String APP = "com.alberio.yaoxia.App";

    /** Uses a plain Application while App is not in the build yet, so that a screen in the build can still open. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Config buildGlobalConfig() {
            // When App can be loaded, the manifest's application is used unchanged. Otherwise the
            // global config is copied with only the application class replaced.
            if (loadable(APP)) return super.buildGlobalConfig();
            return new Config.Builder(super.buildGlobalConfig()).setApplication(Application.class).build();
        }
    }

    /**
     * initialize=false checks that the class can be found without running its static initialisers.
     * Only ClassNotFoundException counts as absent.
     */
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
        // Robolectric resource qualifiers, such as a locale or screen size. They are applied
        // before any activity is built, so the first screen already uses them.
        if (System.getProperty("launch.qualifiers") != null) org.robolectric.RuntimeEnvironment.setQualifiers(System.getProperty("launch.qualifiers"));
        String name = System.getProperty("launch.activity", "com.alberio.yaoxia.mvp.splash.SplashActivity");
        if (!loadable(name)) {
            System.out.println(name + " is not in the build yet (build/kept-out.txt)");
            return;
        }
        Intent intent = new Intent();
        // Each extra is key=value as a string, or key=(int)n as an int. For "id=(int)42", eq is 2
        // and substring(eq + 6) skips "=(int)" to parse 42. A pair with no '=', or one that starts
        // with '=', is ignored.
        for (String pair : steps(System.getProperty("launch.extras", ""))) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.startsWith("(int)", eq + 1)) intent.putExtra(pair.substring(0, eq), Integer.parseInt(pair.substring(eq + 6)));
            else if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        // initSdk is reached by reflection because App is only known by name here. It must be a
        // public no-argument method on App, or the launch throws.
        if (System.getProperty("launch.activity") != null && loadable(APP)) { // reached from inside the app: consent given at its first start
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            app.getSharedPreferences("config_preferences", 0).edit().putInt("sp_isFist", 1).commit();
            app.getClass().getMethod("initSdk").invoke(app);
        }
        // start() also records this screen's controller, which '>' and '<' need later to pause,
        // restart and stop screens.
        Activity activity = start(Class.forName(name).asSubclass(Activity.class), intent);
        // back holds the screens left by '>', newest on top. asked is kept in step with it and
        // holds the Intent that started each screen above, so '<' can hand a result to the request
        // it answers.
        java.util.ArrayDeque<Activity> back = new java.util.ArrayDeque<>();
        java.util.ArrayDeque<Intent> asked = new java.util.ArrayDeque<>();
        for (String step : steps(System.getProperty("launch.input", ""))) {
            // Empty steps, such as one left by a trailing comma, are skipped.
            if (step.isEmpty()) continue;
            if (step.equals(">")) { // the screen the current one started (after the splash's 1 s timer)
                Activity next = follow(activity);
                // The screen being left is paused and stopped but stays in controllers, so '<' can
                // restart it. followed is the Intent that follow() just started.
                if (next != null) { controllers.get(activity).pause().stop(); back.push(activity); asked.push(followed); activity = next; }
                continue;
            }
            if (step.equals("<")) { // back to the screen before, handing it this one's result and resuming it
                // finish() is called before the lifecycle moves, so isFinishing() is true while
                // the screen pauses. With nothing on back, the screen is only marked as finishing
                // and stays current.
                activity.finish();
                Activity previous = back.isEmpty() ? null : back.pop();
                if (previous != null) {
                    controllers.get(activity).pause();
                    controllers.get(previous).restart();
                    org.robolectric.shadows.ShadowActivity done = shadowOf(activity);
                    // A result goes back only if the screen set one: either a data Intent, or a
                    // code other than RESULT_CANCELED (0).
                    if (done.getResultIntent() != null || done.getResultCode() != 0) {
                        try {
                            // asked.peek() is the Intent that started the finishing screen.
                            // receiveResult throws when the previous screen never asked for a
                            // result with it.
                            shadowOf(previous).receiveResult(asked.peek(), done.getResultCode(), done.getResultIntent());
                        } catch (RuntimeException notForResult) {
                            System.out.println("(not started for a result)");
                        }
                    }
                    // Popped whether or not a result went back, so asked stays the same depth as
                    // back.
                    asked.pop();
                    // The previous screen is resumed before the finished one is stopped, which is
                    // the order the system uses when going back.
                    controllers.get(previous).resume();
                    // remove() drops the finished screen's controller, so the map holds only live
                    // screens.
                    controllers.remove(activity).stop();
                    activity = previous;
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(300); // the answers to the requests its resume made, as after each step
                    ShadowLooper.idleMainLooper();
                    System.out.println("== back to " + activity.getClass().getName());
                    print(activity.getWindow().getDecorView(), "");
                }
                continue;
            }
            if (step.equals("allow")) { // the user allows the permissions the screen asked for last
                // Read before the loop below, which only consumes the permission Intents that the
                // request started.
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asks = shadowOf(activity).getLastRequestedPermission();
                while (shadowOf(activity).peekNextStartedActivity() != null // the system's permission screens, answered here
                        && "android.content.pm.action.REQUEST_PERMISSIONS".equals(shadowOf(activity).peekNextStartedActivity().getAction())) {
                    shadowOf(activity).getNextStartedActivity();
                }
                // mHasCurrentPermissionsRequest is Activity's flag for an outstanding request.
                // When it is false, the last request was already answered, and nothing is granted
                // again.
                if (asks != null && !(Boolean) org.robolectric.util.ReflectionHelpers.getField(activity, "mHasCurrentPermissionsRequest")) asks = null; // answered
                if (asks != null) { // answered as the system answers it, which also ends the screen's pending request
                    // Granting first means checkSelfPermission already sees the permissions as
                    // granted inside the screen's result callback.
                    shadowOf(activity.getApplication()).grantPermissions(asks.requestedPermissions);
                    // The results array is all zeros, which is PERMISSION_GRANTED for every
                    // requested name.
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, asks.requestCode),
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()
                                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asks.requestedPermissions)
                                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asks.requestedPermissions.length])));
                }
                System.out.println("-> allow" + (asks == null ? ": nothing asked" : " " + String.join(" ", asks.requestedPermissions)));
                ShadowLooper.idleMainLooper();
                // Granting can make the screen start services, so they run straight away.
                runServices(activity);
                continue;
            }
            if (step.startsWith("push:")) { // a push, as the push service hands it in: title|text|extras opened, or message|extras
                // The split limit of 3 keeps any '|' in the extras: "t|x|{a|b}" gives t, x and
                // {a|b}. Two parts mean a message and its extras. A single part is a message with
                // empty extras.
                String[] push = step.substring(5).split("\\|", 3);
                System.out.println("-> " + step);
                if (push.length == 3) cn.jpush.android.api.JPushInterface.deliverNotificationOpened(activity.getApplication(), push[0], push[1], push[2]);
                else cn.jpush.android.api.JPushInterface.deliverCustomMessage(activity.getApplication(), push[0], push.length > 1 ? push[1] : "");
                // Idled so that what the push posts runs before the dialog check.
                ShadowLooper.idleMainLooper();
                printDialog();
                continue;
            }
            if (step.startsWith("js:")) { // the showing page's script calls its bridge: js:Bridge.method(literals)
                script(activity, step.substring(3));
                ShadowLooper.idleMainLooper();
                printDialog();
                continue;
            }
            String[] kv = step.split("=", 2);
            // A step without '=' that ends in +, ! or ~ acts on the view named by the rest, so
            // "pager+" gives act "+" and looks up "pager". A step with '=' is never an action, so
            // "note=ok!" types "ok!".
            String act = kv.length == 1 && (step.endsWith("+") || step.endsWith("!") || step.endsWith("~")) ? step.substring(step.length() - 1) : "";
            if (!act.isEmpty()) kv = new String[]{step.substring(0, step.length() - 1)};
            View v = null;
            // Copied and reversed so the most recently shown dialog is searched first.
            java.util.List<Dialog> dialogs = new java.util.ArrayList<>(ShadowDialog.getShownDialogs());
            java.util.Collections.reverse(dialogs);
            android.widget.PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) { // a showing pop-up first
                v = find(popup.getContentView(), kv[0]);
                // Matching by text is tried only for clicks. Typing needs a view found by its id.
                if (v == null && kv.length == 1) v = findText(popup.getContentView(), kv[0]);
            }
            for (Dialog dialog : dialogs) { // the showing dialogs, the latest first
                // Once a view is found, the remaining dialogs are skipped. Dialogs that are no
                // longer showing are never searched.
                if (v != null || !dialog.isShowing()) continue;
                v = find(dialog.getWindow().getDecorView(), kv[0]);
                if (v == null && kv.length == 1) v = findText(dialog.getWindow().getDecorView(), kv[0]);
            }
            // The screen is searched last, so a view in a dialog or pop-up with the same id or
            // text wins.
            if (v == null) v = find(activity.getWindow().getDecorView(), kv[0]);
            if (v == null && kv.length == 1) v = findText(activity.getWindow().getDecorView(), kv[0]);
            // photo:, scan: and drag: name files or texts rather than views, so they never print
            // "no such view", even though the lookup above still ran.
            boolean phone = step.matches("(photo|scan|drag):.*"); // the phone's part, not a view's
            System.out.println("-> " + step + (v == null && !phone ? ": no such view" : ""));
            if (phone) {
                phone(activity, step);
            } else if (v instanceof TextView && kv.length == 2) {
                v.requestFocus(); // as a tap on the field before typing
                ((TextView) v).setText(kv[1]);
            } else if (act.equals("!") && v instanceof TextView) {
                // IME_MASK_ACTION keeps only the action bits of imeOptions. A field with no action
                // set (0) is sent IME_ACTION_SEARCH.
                int key = ((TextView) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                ((TextView) v).onEditorAction(key == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH : key);
            } else if (act.equals("+")) {
                // If no view was found, v is null and matches no branch in page, so nothing moves.
                page(v);
            } else if (act.equals("~") && v != null) { // a finger drawn across the view, as a signature
                // Three events of one gesture share the down time t: a press at (10,10), a move to
                // (80,60) 50 ms later, and a lift there at 90 ms. The coordinates are in the
                // view's own space, because the events go straight to the view.
                long t = android.os.SystemClock.uptimeMillis();
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 90, android.view.MotionEvent.ACTION_UP, 80, 60, 0));
            } else if ((v = tapped(v)) != null && v.getParent() instanceof android.widget.AdapterView && !v.hasOnClickListeners()) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent(); // a list's row
                // The adapter position of the row view, also used to look up its item id.
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
            } else if (v != null) { // pressed while clicked, as by a finger
                v.setPressed(true);
                v.performClick();
                v.setPressed(false);
            }
            Thread.sleep(300); // network answers come back on OkHttp's threads
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // and the screen's own clock moves on
            // After every step, in this order: services started by the step run, WebView titles
            // are delivered, then the dialog, any new toast and any closing screen are reported.
            runServices(activity);
            titles(activity.getWindow().getDecorView());
            printDialog();
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            // shownToast remembers the last toast reported, so the same toast is not printed again
            // after later steps.
            if (toast != null && toast != shownToast) System.out.println("== toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            shownToast = toast;
            // closed does the same for finishing screens, so each one is reported once.
            if (activity.isFinishing() && closed != activity) System.out.println("== " + activity.getClass().getName() + " closes");
            if (activity.isFinishing()) closed = activity;
        }
        // Printed only when steps ran. Otherwise start() has already printed this screen.
        if (!System.getProperty("launch.input", "").isEmpty() && activity != null) {
            System.out.println("== now " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
        }
        // After the steps, follows up to launch.follow screens (3 by default), stopping at the
        // first screen that started nothing. Each hop waits about 1.2 s of real time.
        for (int hop = 0; hop < Integer.getInteger("launch.follow", 3) && activity != null; hop++) {
            activity = follow(activity);
        }
    }

    /**
     * The Intent that follow() started last. '>' reads it to record what started the new screen.
     */
    private Intent followed;
    /**
     * The controller of every screen built by start(), keyed by its Activity. '<' removes the
     * controller of the screen it finishes.
     */
    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    /**
     * The toast last reported.
     */
    private android.widget.Toast shownToast;
    /**
     * The screen last reported as closing.
     */
    private Activity closed;

    /** Runs the services the app started, as the system would. */
    static void runServices(Activity activity) throws Exception {
        Intent service;
        // Drains the queue of started services. A service started while another one is set up is
        // picked up by the same loop.
        while ((service = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            // Intents without a component, or naming a class that cannot be loaded, are dropped
            // without a message.
            if (service.getComponent() == null || !loadable(service.getComponent().getClassName())) continue;
            System.out.println("-> runs " + service.getComponent().getClassName());
            try {
                // create() and then startCommand with flags 0 and start id 1, as for a first
                // start.
                android.app.Service started = Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), service).create().startCommand(0, 1).get();
                android.os.IBinder binder = started.onBind(service); // the screen that started it binds it right after
                java.util.List<android.content.ServiceConnection> bound = shadowOf(activity.getApplication()).getBoundServiceConnections();
                // Only when the service returns a binder and something has bound. The newest
                // connection receives the binder, and the binding is registered so later
                // bindService calls for this Intent get it too.
                if (binder != null && !bound.isEmpty()) {
                    shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(), binder);
                    bound.get(bound.size() - 1).onServiceConnected(service.getComponent(), binder);
                }
            } catch (RuntimeException e) {
                // A service that throws is reported, and the loop goes on with the next one.
                System.out.println("   it failed: " + e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Starts the screen that activity started last, or returns null. */
    Activity follow(Activity activity) throws Exception {
        Thread.sleep(1200); // the splash moves on from a java.util.Timer after 1 s of real time
        // Then 2 s of main-looper time, so delayed Handler posts fire as well.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // The screen's own starts are checked first, then starts made from the application
        // context.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
        // An Intent with no component cannot be followed.
        if (next == null || next.getComponent() == null) return null;
        String nextName = next.getComponent().getClassName();
        // Recorded even when the class cannot be loaded. '>' only reads it when a screen was
        // returned.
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
        // Walks up while the parent is a ViewGroup and returns the first view that has a listener,
        // is clickable, or is a row of an AdapterView. It stops below a RecyclerView's direct
        // child, so the walk never climbs into the list itself.
        for (View t = v; t != null && t.getParent() instanceof ViewGroup; t = (View) t.getParent()) {
            if (t.hasOnClickListeners() || t.isClickable() || t.getParent() instanceof android.widget.AdapterView) return t;
            if (t.getParent() instanceof androidx.recyclerview.widget.RecyclerView) break;
        }
        // Nothing clickable was found on the way up, so v itself is returned and performClick is
        // called on it.
        return v;
    }

    /** Swipes a pager (or the first pager inside v) on to its next page. */
    static void page(View v) {
        if (v instanceof androidx.viewpager2.widget.ViewPager2) {
            ((androidx.viewpager2.widget.ViewPager2) v).setCurrentItem(((androidx.viewpager2.widget.ViewPager2) v).getCurrentItem() + 1);
        } else if (v instanceof androidx.viewpager.widget.ViewPager) {
            ((androidx.viewpager.widget.ViewPager) v).setCurrentItem(((androidx.viewpager.widget.ViewPager) v).getCurrentItem() + 1);
        } else if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            // Scrolls by one full width and one full height, which moves a horizontal list one
            // screen sideways and a vertical list one screen down.
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.smoothScrollBy(list.getWidth(), list.getHeight());
        } else if (v instanceof ViewGroup) {
            // Recurses into each child in turn, so every pager it reaches inside v is swiped.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) page(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * The phone's part of a step. "photo:file": the picture goes into the phone's gallery (MediaStore, which pickers
     * list) and answers the screen's pending gallery pick (its gallery Uri) or camera capture (written to the
     * capture's EXTRA_OUTPUT), as the system's picker or camera does. "scan:file": the open camera's next preview frame
     * shows the picture. "drag:text:text2": a finger long-presses the list row showing text and drags it onto the row
     * showing text2.
     */
    static void phone(Activity activity, String step) throws Exception {
        // The limit of 3 means the second text of a drag keeps any later ':'.
        String[] a = step.split(":", 3);
        if (a[0].equals("drag")) {
            drag(activity.getWindow().getDecorView(), findText(activity.getWindow().getDecorView(), a[1]), findText(activity.getWindow().getDecorView(), a[2]));
            return;
        }
        if (a[0].equals("scan")) {
            // The camera a screen opened last. A scan step needs it to be previewing.
            android.hardware.Camera camera = PhoneCamera.opened;
            org.robolectric.shadows.ShadowCamera shadow = camera == null ? null : org.robolectric.shadow.api.Shadow.extract(camera);
            if (shadow == null || !shadow.isPreviewing()) { System.out.println("   no camera previews"); return; }
            try (java.io.InputStream in = new java.io.FileInputStream(a[1])) {
                // The picture, fitted to the preview size, is handed to the screen's preview
                // callback as one camera frame.
                shadow.invokePreviewCallback(frame(android.graphics.BitmapFactory.decodeStream(in), camera.getParameters().getPreviewSize()));
            }
            return;
        }
        // The picture is always added to the gallery, even when no screen is waiting for a pick or
        // a shot.
        android.net.Uri picture = Gallery.add(new java.io.File(a[1]));
        // Only peeked here: the Intent is consumed below only for a pick or a capture, so any
        // other started screen is still there for '>'.
        Intent ask = shadowOf(activity).peekNextStartedActivity();
        // String.valueOf turns a null action into "null", which matches none of the actions below.
        String action = ask == null ? "" : String.valueOf(ask.getAction());
        boolean capture = action.equals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (!capture && !action.equals(Intent.ACTION_PICK) && !action.equals(Intent.ACTION_GET_CONTENT)) {
            System.out.println("   in the gallery: " + picture);
            return;
        }
        // Consumed so that '>' does not try to start the picker or camera itself.
        shadowOf(activity).getNextStartedActivity();
        if (capture) { // the camera writes its shot where the app asked
            // EXTRA_OUTPUT is the Uri the app gave for the shot. It is opened for writing through
            // the screen's own ContentResolver.
            android.os.ParcelFileDescriptor shot = activity.getContentResolver().openFileDescriptor(ask.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT), "w");
            shots.add(shot); // kept, not closed: its close needs java.io opened to Robolectric
            try (java.io.OutputStream out = new java.io.FileOutputStream(shot.getFileDescriptor())) {
                java.nio.file.Files.copy(new java.io.File(a[1]).toPath(), out);
            }
        }
        System.out.println("   " + (capture ? "taken" : "picked " + picture));
        // A capture answers with no data Intent, because the shot is already at EXTRA_OUTPUT. A
        // pick answers with the gallery Uri as its data.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, capture ? null : new Intent().setData(picture));
    }

    /**
     * Every capture's descriptor is added here and the list is never cleared, so each one stays
     * referenced for the whole run.
     */
    static final java.util.List<android.os.ParcelFileDescriptor> shots = new java.util.ArrayList<>();

    /** The camera's NV21 preview frame of that size showing the picture, fitted on white. */
    static byte[] frame(Bitmap picture, android.hardware.Camera.Size size) {
        // The picture is drawn on white, scaled by the smaller ratio so that all of it fits, and
        // centred. A 1000x500 picture in a 640x480 frame scales by 0.64 to 640x320 and sits from
        // y=80 to y=400.
        Bitmap shot = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(android.graphics.Color.WHITE);
        float scale = Math.min(size.width / (float) picture.getWidth(), size.height / (float) picture.getHeight());
        int w = (int) (picture.getWidth() * scale), h = (int) (picture.getHeight() * scale);
        canvas.drawBitmap(picture, null, new android.graphics.Rect((size.width - w) / 2, (size.height - h) / 2, (size.width + w) / 2, (size.height + h) / 2), null);
        // NV21 is a full-size Y plane followed by an interleaved VU plane at quarter resolution,
        // width*height*3/2 bytes in all. Filling with 128 makes the colour planes neutral, so the
        // frame is grey-scale.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        for (int i = 0; i < size.width * size.height; i++) {
            int c = shot.getPixel(i % size.width, i / size.width);
            // Only the Y plane is written, using the BT.601 luma weights in thousandths. White
            // gives (299+587+114)*255/1000 = 255, and black gives 0.
            nv21[i] = (byte) ((299 * android.graphics.Color.red(c) + 587 * android.graphics.Color.green(c) + 114 * android.graphics.Color.blue(c)) / 1000);
        }
        return nv21;
    }

    /** A finger's long press on from, moved in small steps onto to, then let go (an ItemTouchHelper's drag). */
    static void drag(View root, View from, View to) {
        // If either row is not found, no touch is sent at all.
        if (from == null || to == null) { System.out.println("   no such rows"); return; }
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // From the centre of one row to the centre of the other, in window coordinates, which are
        // the decor root's own coordinates.
        float x = a[0] + from.getWidth() / 2f, y = a[1] + from.getHeight() / 2f, dx = b[0] + to.getWidth() / 2f - x, dy = b[1] + to.getHeight() / 2f - y;
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The press is held for the long-press timeout plus 100 ms of looper time, so the long
        // press registers before any move.
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // 20 moves, 50 ms apart, each a twentieth of the way: a 400 px drag moves 20 px per step.
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx * i / 20, y + dy * i / 20, 0));
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // a little past the target's centre, so that the row passes its edges, and let go there at once (in a frame
        // between, a row dragged past the list's edge would scroll it)
        x += dx + Math.signum(dx) * from.getWidth() / 4f;
        y += dy + Math.signum(dy) * from.getHeight() / 4f;
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Half a second of looper time after the release, for whatever the list posts once the row
        // is dropped.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The phone's camera: Robolectric's, remembering the one a screen opened last (for "scan:file"). */
    @org.robolectric.annotation.Implements(android.hardware.Camera.class)
    public static class PhoneCamera extends org.robolectric.shadows.ShadowCamera {
        /**
         * Static so that phone() can reach the camera without a shadow instance. Only the last
         * camera opened is kept.
         */
        static android.hardware.Camera opened;

        @org.robolectric.annotation.Implementation
        protected static android.hardware.Camera open() {
            // Delegates to Robolectric's own open and remembers its result.
            return opened = org.robolectric.shadows.ShadowCamera.open();
        }
    }

    /** The phone's gallery: MediaStore's files table (in SQLite) with the pictures "photo:file" hands in. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Created by the first add() and reused afterwards, so every picture lands in one table.
         */
        static Gallery media;
        /**
         * An in-memory SQLite database, create(null), which lasts only for the run.
         */
        final android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.create(null);

        static android.net.Uri add(java.io.File file) throws java.io.IOException {
            // Registers this provider under MediaStore's authority, so the app's MediaStore
            // queries reach it. Setup runs onCreate, which creates the table.
            if (media == null) media = Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
            // inJustDecodeBounds reads only the size and mime type, without decoding the pixels.
            size.inJustDecodeBounds = true;
            try (java.io.InputStream in = new java.io.FileInputStream(file)) {
                android.graphics.BitmapFactory.decodeStream(in, null, size);
            }
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("mime_type", size.outMimeType);
            row.put("width", size.outWidth);
            row.put("height", size.outHeight);
            row.put("_size", file.length());
            // MediaStore's date columns are in seconds, while lastModified is in milliseconds.
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            // The images collection Uri with the new row's _id appended. query() later turns it
            // back into an _id condition.
            android.net.Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.db.insert("files", null, row));
            // Robolectric's resolver serves openInputStream for this Uri from the file, opening a
            // new stream for each read.
            shadowOf(media.getContext().getContentResolver()).registerInputStreamSupplier(uri, () -> { // its file, read as a stream
                try {
                    return new java.io.FileInputStream(file);
                } catch (java.io.FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return uri;
        }

        @Override
        public boolean onCreate() {
            // Column defaults make every row an image (media_type 1) in a single bucket.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER DEFAULT 1,"
                    + " width INTEGER, height INTEGER, _size INTEGER, duration INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0, bucket_id INTEGER DEFAULT 1,"
                    + " bucket_display_name TEXT DEFAULT 'Camera', date_added INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, android.os.Bundle q, android.os.CancellationSignal signal) {
            // The Bundle form is what ContentResolver passes on recent platforms. The
            // five-argument query below is folded into it.
            String where = q == null ? null : q.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION);
            String sort = q == null ? null : q.getString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            String limit = q == null ? null : q.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT);
            String[] args = q == null ? null : q.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
            try {
                // A Uri ending in a numeric id narrows the query to that row, combined with any
                // selection: .../media/5 with mime_type=? gives _id = 5 AND (mime_type=?). If the
                // last segment is not a number, the parse throws and the whole table is queried.
                long id = android.content.ContentUris.parseId(uri);
                where = "_id = " + id + (where == null ? "" : " AND (" + where + ")");
            } catch (RuntimeException noId) { // the whole table
            }
            // The SQL is put together from the given strings, and only the selection args are
            // bound.
            return db.rawQuery("SELECT " + (projection == null ? "*" : String.join(", ", projection)) + " FROM files"
                    + (where == null ? "" : " WHERE " + where) + (sort == null ? "" : " ORDER BY " + sort) + (limit == null ? "" : " LIMIT " + limit), args);
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String where, String[] args, String sort) {
            // createSqlQueryBundle packs the selection, args and sort order under the Bundle keys
            // read above.
            return query(uri, projection, android.content.ContentResolver.createSqlQueryBundle(where, args, sort), null);
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the path stored in the row as read-only. A Uri with no row throws
            // FileNotFoundException.
            try (android.database.Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
                if (!row.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                return android.os.ParcelFileDescriptor.open(new java.io.File(row.getString(0)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(android.net.Uri uri) {
            // The mime type stored by add(), or null for a Uri that has no row.
            try (android.database.Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Only add() writes rows. Inserts, deletes and updates made through the resolver
            // change nothing.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** The clickable view around a shown TextView with this text (or the TextView), or null. */
    static View findText(View v, String text) {
        // Matches the exact text on shown views only. From the match it climbs to the nearest
        // clickable ancestor or list row, and falls back to the TextView itself if it reaches the
        // top without finding one.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.hasOnClickListeners() && !c.isClickable() && !(c.getParent() instanceof android.widget.AdapterView)) {
                c = c.getParent() instanceof View ? (View) c.getParent() : null;
            }
            return c != null ? c : v;
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child index order, so the first match found wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    Activity start(Class<? extends Activity> cls, Intent intent) throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the screen is laid out
        // and can take input when it returns.
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        // The first idle lets the screen's posted work send its requests. The second idle, after
        // the wait, runs their answers on the main thread.
        ShadowLooper.idleMainLooper();
        Thread.sleep(300); // the answers to the requests its start made, as after each step
        ShadowLooper.idleMainLooper();
        runServices(activity);
        View root = activity.getWindow().getDecorView();
        titles(root);
        System.out.println("== " + cls.getName());
        print(root, "");
        printDialog();
        String png = System.getProperty("launch.png");
        // A screenshot is taken only once the decor view has a size. Each started screen
        // overwrites the same file, so the last screen's picture is what remains.
        if (png != null && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing goes through native graphics (GraphicsMode NATIVE on this class), which
            // gives the bitmap real pixels.
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return activity;
    }

    static void printDialog() {
        // Only the latest dialog is printed, and only while it is showing. The pop-up is looked up
        // on the application, so one opened from any screen counts.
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

    /** The steps (or extras) between commas, keeping a comma inside brackets, as in a JSON or a call's arguments. */
    static java.util.List<String> steps(String input) {
        // All bracket kinds share one depth count, and a comma splits only at depth 0 or below.
        // "a=1,b={x:1,y:2},c" gives a=1, b={x:1,y:2} and c. An empty input gives a single empty
        // step.
        java.util.List<String> steps = new java.util.ArrayList<>();
        int depth = 0, from = 0;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '{' || c == '(' || c == '[') depth++;
            else if (c == '}' || c == ')' || c == ']') depth--;
            else if (c == ',' && depth <= 0) { steps.add(input.substring(from, i)); from = i + 1; }
        }
        steps.add(input.substring(from));
        return steps;
    }

    /** The first shown WebView in v, or null. */
    static android.webkit.WebView web(View v) {
        if (v instanceof android.webkit.WebView && v.isShown()) return (android.webkit.WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = web(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Calls a @JavascriptInterface method of the showing page's bridge with literal arguments, on a thread of its own as a page's script does. */
    static void script(Activity activity, String call) throws Exception {
        android.webkit.WebView page = web(activity.getWindow().getDecorView());
        // Must match the whole text: the bridge's JavaScript name, the method, and everything
        // between the outer parentheses.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)").matcher(call);
        Object bridge = page == null || !m.matches() ? null : shadowOf(page).getJavascriptInterface(m.group(1));
        // Arguments are split on every comma, so a string argument cannot itself contain a comma.
        String[] args = bridge == null || m.group(3).trim().isEmpty() ? new String[0] : m.group(3).split(",");
        java.lang.reflect.Method method = null;
        for (java.lang.reflect.Method each : bridge == null ? new java.lang.reflect.Method[0] : bridge.getClass().getMethods()) {
            // A method is chosen by name, argument count and @JavascriptInterface. If overloads
            // share a count, the last one in getMethods order wins.
            if (each.getName().equals(m.group(2)) && each.getParameterCount() == args.length
                    && each.isAnnotationPresent(android.webkit.JavascriptInterface.class)) method = each;
        }
        System.out.println("-> js " + call + (method == null ? ": no such bridge method" : ""));
        if (method == null) return;
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) { // JavaScript's values as the bridge converts them
            // One pair of single or double quotes around an argument is removed, so 'abc' becomes
            // abc. Unquoted text stays as written.
            String a = args[i].trim().replaceAll("^'(.*)'$|^\"(.*)\"$", "$1$2");
            Class<?> t = method.getParameterTypes()[i];
            // Numbers for int and long go through double, as JavaScript numbers do, and are then
            // truncated, so 3.9 becomes 3. Any other parameter type gets the string.
            values[i] = t == int.class ? (Object) (int) Double.parseDouble(a) : t == long.class ? (Object) (long) Double.parseDouble(a)
                    : t == float.class ? Float.valueOf(a) : t == double.class ? Double.valueOf(a) : t == boolean.class ? Boolean.valueOf(a) : a;
        }
        java.lang.reflect.Method called = method;
        Throwable[] failed = new Throwable[1];
        // The call runs on a separate thread named JavaBridge, and join() makes the step wait for
        // it. A failure is carried out through the one-element array.
        Thread bridgeThread = new Thread(() -> {
            try {
                called.invoke(bridge, values);
            } catch (ReflectiveOperationException | RuntimeException e) {
                failed[0] = e;
            }
        }, "JavaBridge");
        bridgeThread.start();
        bridgeThread.join();
        if (failed[0] != null) System.out.println("   it failed: " + failed[0]);
    }

    /**
     * The last URL whose title was delivered, per WebView. Weak keys let the entries of closed
     * pages go.
     */
    private final java.util.Map<android.webkit.WebView, String> titled = new java.util.WeakHashMap<>();

    /** Hands each shown WebView's newly loaded page's title to its WebChromeClient, as a browser does (pages the backend machine serves only). */
    void titles(View v) {
        if (v instanceof android.webkit.WebView && v.isShown()) {
            android.webkit.WebView page = (android.webkit.WebView) v;
            // backendBase() and localPage() are the app's own methods. Only a page whose
            // localPage(url) lies under backendBase() gets a title.
            String url = shadowOf(page).getLastLoadedUrl(), base = com.alberio.yaoxia.app.api.BackendHostInterceptor.backendBase();
            String local = url == null ? null : com.alberio.yaoxia.common.view.WebViewActivity.localPage(url);
            // titled.put returns the URL held before, so a title is fetched only when the page's
            // URL has changed since the last delivery, and only if a WebChromeClient is set.
            if (base != null && local != null && local.startsWith(base) && shadowOf(page).getWebChromeClient() != null && !url.equals(titled.put(page, url))) {
                // With \A as the delimiter, next() returns the whole stream at once. An empty page
                // gives no title.
                try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(local).openStream(), "UTF-8").useDelimiter("\\A")) {
                    java.util.regex.Matcher title = java.util.regex.Pattern.compile("(?is)<title>(.*?)</title>").matcher(in.hasNext() ? in.next() : "");
                    if (title.find()) shadowOf(page).getWebChromeClient().onReceivedTitle(page, title.group(1).trim());
                } catch (java.io.IOException unserved) { // no page there: no title
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) titles(((ViewGroup) v).getChildAt(i));
    }

    static View find(View v, String idName) {
        int at = idName.lastIndexOf('#'); // "id#n": the n-th shown view with that id
        // Counting starts at 1, so "item#2" is the second shown view with id item in depth-first
        // order. A plain id behaves like "#1".
        return idName.matches(".+#\\d+") ? find(v, idName.substring(0, at), new int[]{Integer.parseInt(idName.substring(at + 1))}) : find(v, idName, new int[]{1});
    }

    /**
     * left is one array shared by the whole recursion, so the count carries over between branches.
     * It goes down only for shown views whose id matches.
     */
    static View find(View v, String idName, int[] left) {
        if (v.getId() != View.NO_ID && v.isShown()) {
            try {
                // getResourceEntryName throws for ids that have no resource name, and such views
                // simply don't match.
                if (v.getResources().getResourceEntryName(v.getId()).equals(idName) && --left[0] == 0) return v;
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), idName, left);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void print(View v, String indent) {
        // Invisible and gone views are left out, together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // An id with no resource name is printed as its number.
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof android.webkit.WebView) line.append(" url=").append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        // Position relative to the parent, then size, as [left,top widthxheight].
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
