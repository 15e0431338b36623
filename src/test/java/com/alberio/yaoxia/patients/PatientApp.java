/*
 * Helpers for the patient tests built on Jobs. logIn leaves App holding the full doctor profile
 * read from the backend, so it must run before screens that read App's user info. layOut gives a
 * screen a fixed size so its lists create their rows, and post sends string fields as a JSON
 * object.
 */
package com.alberio.yaoxia.patients;

import android.app.Activity;
import android.view.View;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.account.Jobs;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * What the patient job tests add to Jobs (the app started as its launcher starts it, screens, taps, waiting for the
 * network): a certified doctor logged in with the whole profile, lists laid out, and patients and consultations
 * given to the backend as the patients' side would.
 */
final class PatientApp {

    private PatientApp() {
    }

    /**
     * Leaves the app logged in as a certified doctor (Jobs.certifiedLogin) with the whole profile that an SMS login
     * keeps: doctor/doctorInfo in App's user info.
     */
    static void logIn(LocalBackend backend, String mobile) throws Exception {
        // certifiedLogin yields the token that the doctorInfo request needs.
        String token = Jobs.certifiedLogin(backend, mobile, null);
        String json = Jobs.call(backend, "GET", "/app/d/api/doctor/doctorInfo", "", token);
        // Only the answer's "data" object is the profile; it is turned into the user info that App
        // keeps.
        JsonObject data = new Gson().fromJson(json, JsonObject.class).getAsJsonObject("data");
        App app = App.getInstance();
        app.setUserInfo(app, new Gson().fromJson(data, UserInfoEntity.class));
        // This lets work queued by setting the user info run before the test goes on.
        Jobs.idle();
    }

    /** Lays a screen out on a phone-sized window, so that its lists make their rows. */
    static void layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        // The exact 1080 × 1920 measure and layout pass matters because without one, RecyclerViews
        // and ListViews create no item views and row lookups would find nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A POST of fields (key, value, ...) to the backend, as the patients' side or the platform gives its input. */
    static String post(LocalBackend backend, String path, String token, String... keyValues) throws Exception {
        JsonObject fields = new JsonObject();
        // Fields are read as key and value pairs, two at a time; a last key with no value is
        // dropped.
        for (int i = 0; i + 1 < keyValues.length; i += 2) fields.addProperty(keyValues[i], keyValues[i + 1]);
        return Jobs.call(backend, path, fields.toString(), token);
    }
}
