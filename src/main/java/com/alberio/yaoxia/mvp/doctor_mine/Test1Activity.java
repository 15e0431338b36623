/*
 * Shows update text from its extras and, on install, hands the APK at filepath to the system
 * package installer, then closes itself.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alberio.yaoxia.R;

import java.io.File;

/**
 * 新版本安装包下载完成后的安装提示（DownloadApkService 打开）：extras filepath 安装包路径，
 * upcontent 更新内容，description 说明；"立即安装"交给系统安装器，"以后再说"关闭
 */
public class Test1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test1);
        Intent it = getIntent();
        // filepath must be present; a null value fails only when the install button builds the
        // File.
        String filepath = it.getStringExtra("filepath");
        ((TextView) findViewById(R.id.tv_upcontent)).setText(it.getStringExtra("upcontent"));
        ((TextView) findViewById(R.id.tv_description)).setText(it.getStringExtra("description"));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_install).setOnClickListener(v -> {
            File apk = new File(filepath);
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
                // The read grant lets the installer open the content URI.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
            finish();
        });
    }
}
