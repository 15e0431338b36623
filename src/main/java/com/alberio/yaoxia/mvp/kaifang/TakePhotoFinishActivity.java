package com.alberio.yaoxia.mvp.kaifang;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alberio.yaoxia.R;

/**
 * Shown after a photographed prescription was uploaded from outside a chat (PaizhaoActivity): the upload is done,
 * and the button closes the screen.
 */
public class TakePhotoFinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_finish);
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
