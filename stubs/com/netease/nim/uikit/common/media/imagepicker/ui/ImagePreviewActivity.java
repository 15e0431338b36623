// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.media.imagepicker.ui) ImagePreviewActivity: shows
// the GLImages under "extra_image_items", scrolled to "selected_image_position"; "完成" returns them under
// "extra_result_items".
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alberio.yaoxia.R;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;

public class ImagePreviewActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<GLImage> images = (ArrayList<GLImage>) getIntent().getSerializableExtra("extra_image_items");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("extra_result_items", images));
                finish();
            }
        });
        root.addView(done);
        final LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        final ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (images != null) {
            for (GLImage image : images) {
                ImageView view = new ImageView(this);
                view.setContentDescription(new File(image.getPath()).getName());
                view.setAdjustViewBounds(true);
                Glide.with(this).load(new File(image.getPath())).placeholder(R.drawable.stubs_sdk_picture).into(view);
                list.addView(view);
            }
        }
        final int position = getIntent().getIntExtra("selected_image_position", 0);
        scroll.post(new Runnable() {
            @Override
            public void run() {
                if (position > 0 && position < list.getChildCount()) {
                    scroll.scrollTo(0, list.getChildAt(position).getTop());
                }
            }
        });
        setContentView(root);
    }
}
