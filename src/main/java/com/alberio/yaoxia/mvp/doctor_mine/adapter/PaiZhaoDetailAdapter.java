/*
 * Shows a list of image addresses in an AdapterView, loading each one with Glide into the
 * chufangxiangqing_img view of a reused row. A tap on an image passes its position to the
 * TurntoBigImg callback given at construction. setmList swaps in a new list and redraws.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;

public class PaiZhaoDetailAdapter extends BaseAdapter {

    private int mresourceLayoutID;

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    private ArrayList<String> mList;

    /**
     * Must be non-null: the click handler in getView calls it without a check.
     */
    TurntoBigImg listener;

    public interface TurntoBigImg {
        public void clickListener(int position);
    }

    public PaiZhaoDetailAdapter(Context context, int resource, ArrayList<String> list, TurntoBigImg listener) {
        this.mContext = context;
        this.mresourceLayoutID = resource;
        this.mList = list;
        this.listener = listener;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be attached before any data exists.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the image string, so callers must index their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder holder = null;
        // Inflates only when there is no recycled row, then caches the image view in the tag so
        // later binds skip findViewById.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mresourceLayoutID, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.chufangxiangqing_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Mlog.e("list=====>"+mList.get(position));
        // detail_default serves both as the placeholder while loading and as the error image.
        // dontAnimate stops a fade from replaying whenever a recycled row is rebound.
        Glide.with(mContext).load(mList.get(position)).error(convertView.getResources().getDrawable(R.drawable.detail_default)).placeholder(convertView.getResources().getDrawable(R.drawable.detail_default)).centerCrop().dontAnimate().into(holder.imageView);
        // The listener is set again on every bind, so a recycled view reports its current position
        // rather than the one it was created for.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        public ImageView imageView;

    }

    /**
     * Keeps the given list reference and redraws every row from it.
     */
    public void setmList(ArrayList<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
