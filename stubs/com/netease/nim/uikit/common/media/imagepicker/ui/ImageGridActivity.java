// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.media.imagepicker.ui) ImageGridActivity: lists the
// device's pictures (MediaStore); in single mode a tap returns that picture, in multiple mode taps select up to
// the option's maximum and "完成" returns them, as GLImages under "extra_result_items".
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    private final ArrayList<GLImage> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePickerOption option = ImagePicker.getInstance().getOption();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final Button done = new Button(this);
        done.setText("完成");
        done.setVisibility(option.isMultiMode() ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        root.addView(done);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        List<String> paths = queryImages();
        if (paths.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.stubs_sdk_no_images);
            empty.setPadding(32, 32, 32, 32);
            list.addView(empty);
        }
        for (final String path : paths) {
            final ImageView image = new ImageView(this);
            image.setContentDescription(new File(path).getName());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(8, 8, 8, 8);
            Glide.with(this).load(new File(path)).placeholder(R.drawable.stubs_sdk_picture).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GLImage picked = new GLImage(path);
                    if (!option.isMultiMode()) {
                        ArrayList<GLImage> one = new ArrayList<>();
                        one.add(picked);
                        finishWith(one);
                        return;
                    }
                    GLImage already = null;
                    for (GLImage g : selected) {
                        if (g.getPath().equals(path)) {
                            already = g;
                        }
                    }
                    if (already != null) {
                        selected.remove(already);
                        image.setBackgroundColor(0);
                    } else if (selected.size() < option.getSelectMax()) {
                        selected.add(picked);
                        image.setBackgroundColor(0xFF1E88E5);
                    }
                    done.setText("完成(" + selected.size() + "/" + option.getSelectMax() + ")");
                }
            });
            list.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 360));
        }
        setContentView(root);
    }

    private List<String> queryImages() {
        List<String> paths = new ArrayList<>();
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                }
            }
            c.close();
        }
        return paths;
    }

    private void finishWith(ArrayList<GLImage> images) {
        Intent data = new Intent();
        data.putExtra("extra_result_items", images);
        setResult(images.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }
}
