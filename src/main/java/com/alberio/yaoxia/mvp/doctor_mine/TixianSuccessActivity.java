/*
 * Confirmation screen after a withdrawal request: reads the account type, holder name and account
 * number from the intent, shows them partly masked, and on confirm opens DoctorActivity and closes
 * itself. It sets up its own transparent status bar and theme colour instead of using the app's
 * base activity. On API 26, when the window theme is translucent or floating, it uses reflection
 * to make its declared orientation unspecified before super.onCreate, and on API 23 under the same
 * test it ignores orientation requests.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.StatueTextColorUtils;
import com.alberio.yaoxia.utils.StatusBarUtils;
import com.alberio.yaoxia.utils.Tip;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class TixianSuccessActivity extends AppCompatActivity {

    Intent it;

    int type;
    String user_name;
    String user_card;
    int namelength = 0;
    int cardlength = 0;

    private TextView submit;
    private TextView name;
    private TextView card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, only on API 26 and only when the theme check below returns
        // true.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From Lollipop on, the layout extends under a transparent status bar instead of using
            // translucent bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_tixian_success);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatueTextColorUtils.StatusBarLightMode(this);
        }
        // uType is read from shared preferences with default 1; 0 selects the normal-user colour,
        // any other value the doctor colour.
        int uType = (Integer) SpUtil.get(this, "uType", Integer.valueOf(1));
        if (uType == 0) {
            //普通用户
            StatusBarUtils.compat(this, getResources().getColor(R.color.normal_theme));
        } else {
            StatusBarUtils.compat(this, getResources().getColor(R.color.doctor_theme));
        }

        name = (TextView) findViewById(R.id.name);
        card = (TextView) findViewById(R.id.card);
        submit = (TextView) findViewById(R.id.confirm);


        it = getIntent();
        type = it.getIntExtra("type", -1);
        user_name = it.getStringExtra("user_name");
        user_card = it.getStringExtra("user_card");

        // Both extras must be present, since their lengths are read without a null check.
        namelength = user_name.length();
        cardlength = user_card.length();

        // Bank card: the first 4 characters, 13 asterisks and the last 3 are shown, so
        // "1234567890123456" becomes "1234*************456"; the card must have at least 4
        // characters.
        if (type == 2) {
            //银行卡
            String name_numb = user_card.substring(0, 4);
            String name_numb_last = user_card.substring(cardlength - 3);
            card.setText(name_numb + "*************" + name_numb_last);
            // The first character of the name is replaced by one asterisk, so "Lee" shows as
            // "*ee"; an empty name would make substring(1) throw.
            String name1 = "*" + user_name.substring(1);
            name.setText(name1);
        } else if (type == 1) {
            //支付宝
            String name1 = "*" + user_name.substring(1);
            name.setText(name1);
            card.setText(user_card);
        } else if (type == 0) {
            //微信
            String name1 = "*" + user_name.substring(1);
            name.setText(name1);
            card.setText(user_card);
        } else {
            // For an unknown type the fields keep their layout text and only a toast is shown.
            Tip.tipshort(this, "当前账户类型不匹配");
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm goes to DoctorActivity and finishes this screen so Back does not return
                // to it.
                Intent intent = new Intent(TixianSuccessActivity.this, DoctorActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 23 with a translucent or floating theme the request is dropped; otherwise it is
        // passed on unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the hidden Window styleable array, resolves it against this activity's theme and calls
     * the hidden ActivityInfo.isTranslucentOrFloating on it; any reflection failure yields false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets screenOrientation in the activity's private ActivityInfo to unspecified; returns true
     * on success and false if the field cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
