// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.activity) UI: the UIKit's base screen; sets up its
// tool bar.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class UI extends AppCompatActivity {

    /** Shows options' title on the Toolbar with id toolBarId (nothing when the layout has none). */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        View v = findViewById(toolBarId);
        if (!(v instanceof Toolbar)) {
            return;
        }
        Toolbar toolbar = (Toolbar) v;
        if (options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        } else if (options.titleString != null) {
            toolbar.setTitle(options.titleString);
        }
        if (options.isNeedNavigate) {
            toolbar.setNavigationContentDescription("返回");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }
}
