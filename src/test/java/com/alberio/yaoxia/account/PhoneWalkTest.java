/*
 * Walks the app from the splash screen to a doctor's Mine screens by dispatching real touch
 * events, and checks each window as a phone would lay it out. usable() applies a status-bar inset,
 * lays the window out again and hands the view tree to check(). check() walks every visible view
 * and records a fault for each control that has no size, is off the screen with no scrolling
 * parent, lies under the status bar, or is not the view that touched() reports for a press at its
 * centre. finger() does the tapping that moves the walk on. name() turns each fault into a class,
 * id, text and bounds so the failure message shows the view.
 */
package com.alberio.yaoxia.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app on a phone of 360 x 740 dp with its status bar, walked by touch from the first start: the consent dialog,
 * the guest's home and the login screen it leads to, then a doctor's five tabs and the Mine tab's FAQ and settings. On each, every
 * shown control has a size, lies in the window below the status bar (or in a list or pager that scrolls to it), and is
 * the view a finger at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {
    /**
     * Class names of the two screens reached from the Mine tab.
     */
    static final String FAQ = "com.alberio.yaoxia.mvp.doctor_mine.FQAActivity";
    static final String SETTINGS = "com.alberio.yaoxia.ui.other.activity.SettingsActivity";

    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    @Test
    public void fromTheStart_everyControlHasASizeIsOnTheScreenAndTakesAFinger() throws Exception {
        Jobs.assumeInBuild(Jobs.SPLASH, Jobs.MAIN, Jobs.LOGIN, FAQ, SETTINGS);
        backend = LocalBackend.start(0);
        // The app reads this property for its backend base URL, so it is set before the splash
        // screen opens.
        System.setProperty("yaoxia.backend", backend.baseUrl());

        // The splash screen is opened with no intent; it shows the consent dialog that the next
        // line picks up.
        Jobs.open(Jobs.SPLASH, null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertUsable("consent", consent.getWindow().getDecorView());
        // Tapping the consent dialog's button is what starts the main screen, whose intent the
        // next line reads.
        finger(consent.getWindow().getDecorView(), consent.findViewById(R.id.createpre_btn));

        Activity home = usable(Jobs.open(Jobs.MAIN, Jobs.startedOf(Jobs.MAIN)));
        finger(home.getWindow().getDecorView(), Jobs.shownRow(home.getWindow().getDecorView(), "登录体验更多功能"));
        usable(Jobs.open(Jobs.LOGIN, Jobs.startedOf(Jobs.LOGIN)));

        // A doctor is logged in with this number, and the main screen is opened again with no
        // intent to show that doctor's tabs.
        Jobs.certifiedLogin(backend, "13800000038", null);
        Activity main = usable(Jobs.open(Jobs.MAIN, null));
        // The first tab is already shown, so tapping these four covers all five.
        for (int tab : new int[]{R.id.nav_chat, R.id.nav_shopping, R.id.nav_academic, R.id.nav_mine}) {
            finger(main.getWindow().getDecorView(), main.findViewById(tab));
            usable(main);
        }
        finger(main.getWindow().getDecorView(), main.findViewById(R.id.ll_mine_problem));
        usable(Jobs.open(FAQ, Jobs.startedOf(FAQ)));
        // The Mine tab's rows are still on the main window, so the tap goes through it even with
        // the FAQ screen open.
        finger(main.getWindow().getDecorView(), main.findViewById(R.id.ll_mine_setting));
        usable(Jobs.open(SETTINGS, Jobs.startedOf(SETTINGS)));
    }

    /** The screen's window as the phone lays it out under its status bar; fails on a control that is not usable. */
    static Activity usable(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // The top inset is the platform's status-bar height. The window is then laid out again and
        // the looper idled, so the positions checked are the ones after the inset.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, statusBar(root), 0, 0)).build());
        root.requestLayout();
        Jobs.idle();
        assertUsable(screen.getClass().getSimpleName(), root);
        return screen;
    }

    static int statusBar(View root) {
        // The height is looked up through the platform's own "status_bar_height" dimension
        // resource.
        return root.getResources().getDimensionPixelSize(root.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    static void assertUsable(String screen, View root) {
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    static void check(View root, View v, List<String> faults) {
        // A view that is not VISIBLE hides its whole subtree, so none of its children are checked.
        if (v.getVisibility() != View.VISIBLE) return;
        // The root never counts as a control. A disabled view isn't checked as a control, but its
        // children still are.
        boolean control = v != root && v.isEnabled() && takesInput(v);
        if (v.getWidth() == 0 || v.getHeight() == 0) { // with nothing to show it is as hidden
            if (holdsControl(v)) faults.add(name(v) + " is 0 px");
            return;
        }
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view shows in the window.
        if (control && !v.getGlobalVisibleRect(seen)) {
            if (!scrolls(v)) faults.add(name(v) + " is off the screen");
        } else if (control) {
            // Windows 600 px or taller are taken as full-screen and have their top cut at the bar.
            // For example, if the bar were 63 px, a control spanning 0 to 40 px would be left with
            // no height and be flagged.
            if (root.getHeight() >= 600) seen.top = Math.max(seen.top, statusBar(root)); // a window of the whole screen: the bar takes its top
            if (seen.height() <= 0) {
                faults.add(name(v) + " lies under the status bar");
            } else {
                // The test presses at the centre of the part left visible, not at the centre of
                // the whole view.
                View reached = touched(root, seen.centerX(), seen.centerY());
                // A touch that lands on a child of the control still counts, because within()
                // climbs from the view reached to its parents.
                if (!within(reached, v)) faults.add(name(v) + " is not reached by a touch (" + (reached == null ? "nothing" : name(reached)) + " is)");
            }
        }
        // Children are walked even under a control, so controls nested inside a control are
        // checked too.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), faults);
    }

    /** Whether v shows a control or a word or picture of one (a group whose children are all hidden shows nothing). */
    static boolean holdsControl(View v) {
        if (v instanceof com.scwang.smart.refresh.layout.api.RefreshComponent) return false; // a pull's header or footer, shown by pulling
        if (!(v instanceof ViewGroup)) {
            // A leaf counts if it takes input, has non-empty text, or has a drawable set.
            return takesInput(v) || v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0
                    || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null;
        }
        // A group counts only when some visible child counts, so an empty group returns false.
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && holdsControl(child)) return true;
        }
        return false;
    }

    /** Whether a finger works v: it takes clicks, text or a check. */
    static boolean takesInput(View v) {
        return v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton;
    }

    /** Whether a list, pager or scroll view holds v, which a swipe brings into the window. */
    static boolean scrolls(View v) {
        // Climbs the parents until it reaches one that is not a View, the top of the window.
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.widget.AdapterView || p instanceof androidx.recyclerview.widget.RecyclerView
                    || p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof androidx.viewpager.widget.ViewPager) return true;
        }
        return false;
    }

    static boolean within(View v, View control) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) if (x == control) return true;
        return false;
    }

    /** The view a finger pressed at window point x,y reaches (the press then lifted off as cancelled). */
    static View touched(View root, int x, int y) {
        View content = ((ViewGroup) root).getChildAt(0); // beneath the screens' guard against quick taps
        long t = SystemClock.uptimeMillis();
        // The event is given in content's own coordinates, so the window point is shifted by
        // content's left and top.
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - content.getLeft(), y - content.getTop(), 0));
        View target = content;
        // The private field mFirstTouchTarget holds the child that took the DOWN. Following it
        // down the groups ends at the deepest view that claimed the press.
        while (target instanceof ViewGroup && ReflectionHelpers.getField(target, "mFirstTouchTarget") != null) {
            target = ReflectionHelpers.getField(ReflectionHelpers.getField(target, "mFirstTouchTarget"), "child");
        }
        // Cancelling instead of lifting means no click fires and the views drop their pressed
        // state.
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_CANCEL, x - content.getLeft(), y - content.getTop(), 0));
        // It returns null when no child of content took the press.
        return target == content ? null : target;
    }

    /** A finger's tap at the centre of v's shown part, through the window (after the screens' quick-tap guard). */
    static void finger(View root, View v) {
        assertNotNull("nothing to tap", v);
        Rect seen = new Rect();
        assertTrue(name(v) + " is not shown", v.getGlobalVisibleRect(seen));
        // The tap waits until the quick-tap guard would let it through, then sends DOWN and UP 50
        // ms apart at the same point.
        Jobs.afterLastTap();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        // Idling the looper lets the click's work, such as starting a screen, finish before the
        // caller reads what was started.
        Jobs.idle();
    }

    static String name(View v) {
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException generated) { // an id made in code
            id = "#" + v.getId();
        }
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Gives, for example, TextView#tv_name "Text" [x,y wxh], with the position taken in window
        // coordinates.
        return v.getClass().getSimpleName() + id + text + " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]";
    }
}
