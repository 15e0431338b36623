/*
 * Shows the upgrade notes layout and closes when its confirm view is tapped; it reads no extras
 * and returns no result.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alberio.yaoxia.R;

/**
 * 升级后首次进入首页时弹出的新版本说明（首页先记下 isFirstupgrade 再打开），点"我知道了"关闭
 */
public class UpgradeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        findViewById(R.id.tv_upgrade_ok).setOnClickListener(v -> finish());
    }
}
