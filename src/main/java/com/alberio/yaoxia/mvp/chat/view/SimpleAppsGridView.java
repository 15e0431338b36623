/*
 * Shows a grid of chat attachment actions by inflating a layout into this RelativeLayout and
 * filling its GridView through an AppsAdapter with a fixed list of icon and label entries.
 */
package com.alberio.yaoxia.mvp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.adapter.AppsAdapter;
import com.alberio.yaoxia.mvp.chat.model.AppBean;

import java.util.ArrayList;
import java.util.List;

public class SimpleAppsGridView extends RelativeLayout {

    protected View view;

    public SimpleAppsGridView(Context context) {
        // Passes null attributes, so code-only construction still inflates the layout and fills
        // the grid.
        this(context, null);
    }

    public SimpleAppsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A non-null root makes inflate attach the layout to this view and return this view, so
        // view refers to this layout.
        view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_apps, this);
        init();
    }

    protected void init() {
        GridView gridView = (GridView)view.findViewById(R.id.gv_apps);
        // List order sets each entry's position in the grid; five entries are added.
        List<AppBean> appList = new ArrayList<>();
        appList.add(new AppBean(R.mipmap.icon_photo, "图片"));
        appList.add(new AppBean(R.mipmap.icon_camera, "拍摄"));
        appList.add(new AppBean(R.mipmap.icon_file, "文件"));
        appList.add(new AppBean(R.mipmap.icon_loaction, "位置"));
        appList.add(new AppBean(R.mipmap.businesscard, "名片"));
        AppsAdapter adapter = new AppsAdapter(getContext(), appList);
        gridView.setAdapter(adapter);
    }
}
