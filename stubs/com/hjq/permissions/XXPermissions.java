// Stand-in for XXPermissions (com.hjq.permissions) XXPermissions: checks the permissions with
// checkSelfPermission and asks for the missing ones through the Activity's permission API (a
// headless fragment on a FragmentActivity), then reports through the interceptor to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        for (String n : names) if (!permissions.contains(n)) permissions.add(n);
        return this;
    }

    public XXPermissions permission(List<String> names) {
        return permission(names.toArray(new String[0]));
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String n : names) {
            if (ContextCompat.checkSelfPermission(context, n) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!isGranted(context, p)) denied.add(p);
        if (denied.isEmpty() || !(activity instanceof FragmentActivity)) {
            deliver(activity, denied, callback);
            return;
        }
        FragmentActivity host = (FragmentActivity) activity;
        PermissionFragment fragment = new PermissionFragment();
        fragment.ask = denied.toArray(new String[0]);
        fragment.onResult = () -> {
            List<String> stillDenied = new ArrayList<>();
            for (String p : permissions) if (!isGranted(host, p)) stillDenied.add(p);
            deliver(host, stillDenied, callback);
        };
        host.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    private void deliver(Activity activity, List<String> denied, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, true, callback);
            return;
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, false, callback);
        }
        boolean never = false;
        if (activity != null) {
            for (String p : denied) never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        }
        interceptor.deniedPermissionRequest(activity, permissions, denied, never, callback);
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Asks once for the permissions it holds, reports, and removes itself. */
    public static final class PermissionFragment extends Fragment {
        String[] ask;
        Runnable onResult;
        private boolean asked;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

        @Override
        public void onResume() {
            super.onResume();
            if (ask == null || onResult == null) {
                remove();
            } else if (!asked) {
                asked = true;
                launcher.launch(ask);
            }
        }

        private void onPermissionsResult(Map<String, Boolean> result) {
            Runnable r = onResult;
            onResult = null;
            remove();
            if (r != null) r.run();
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
