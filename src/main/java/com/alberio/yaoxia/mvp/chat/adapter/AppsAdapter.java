/*
 * Fills a grid or list from a list of AppBean, inflating item_app rows and setting each row's icon
 * resource and name. getView reuses a passed-in convertView, so every bind must set both views
 * again or a recycled row would show stale data.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.model.AppBean;

import java.util.List;

/**
 * The chat's function grid: an icon and a name per entry.
 */
public class AppsAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<AppBean> mData;

    public AppsAdapter(Context context, List<AppBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero items instead of a crash. getItem and getView do not check for
        // null, but the framework asks them only for positions below getCount.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the AdapterView adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_app, parent, false);
        }
        AppBean appBean = mData.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(appBean.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(appBean.getFuncName());
        return convertView;
    }
}
