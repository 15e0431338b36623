// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.activity) UI: the UIKit's base screen; sets up its
// tool bar (a platform or an AppCompat Toolbar).
package com.netease.nim.uikit.common.activity;

import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

public abstract class UI extends AppCompatActivity {

    /** Shows options' title on the Toolbar with id toolBarId (nothing when the layout has none). */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        View v = findViewById(toolBarId);
        CharSequence title = options.titleId != 0 ? getString(options.titleId) : options.titleString;
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        };
        if (v instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) v;
            toolbar.setTitle(title);
            if (options.isNeedNavigate) {
                toolbar.setNavigationContentDescription("返回");
                toolbar.setNavigationOnClickListener(back);
            }
        } else if (v instanceof androidx.appcompat.widget.Toolbar) {
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) v;
            toolbar.setTitle(title);
            if (options.isNeedNavigate) {
                toolbar.setNavigationContentDescription("返回");
                toolbar.setNavigationOnClickListener(back);
            }
        }
    }
}
