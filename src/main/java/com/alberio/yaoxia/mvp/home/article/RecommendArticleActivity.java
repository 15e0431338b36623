/*
 * Shows the activity_recommend_article layout when created; the class has no other state, logic or
 * event handling.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alberio.yaoxia.R;

public class RecommendArticleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_article);
    }
}
