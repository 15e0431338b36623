/*
 * Feeds a list view with one image per URL string, loading each one through Glide into a recycled
 * ImageView and reporting a tap as the item position. Each row's holder is kept in its view tag,
 * so the image view is looked up once per inflated row. setrList replaces the URL list and
 * triggers a redraw. The listener comes from the constructor and is checked for null on each tap.
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class TabItemImgAdapter extends BaseAdapter {

    /**
     * The empty list here is replaced by whatever list the constructor receives.
     */
    private List<String> rList=new ArrayList<>();
    private Context mContext;

    public TabItemImgAdapter(List<String> rlist, Context mContext,TabImgListener listener){
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
    }
    @Override
    public int getCount() {
        return rList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RouteContentHolder holder = null;
        // Without a recycled view a new row is inflated and tagged with its holder; a recycled row
        // supplies its holder from the tag.
        if (convertView == null) {
            holder = new RouteContentHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tagitem, null);
            holder.tabiamg = convertView.findViewById(R.id.tabiamg);

            convertView.setTag(holder);
        } else {
            holder = (RouteContentHolder) convertView.getTag();
        }
        String url =rList.get(position);
        // For an empty URL no load is started and the ImageView is left as it is.
        if(!MyStringUtils.isEmptyString(url)){
            // The same default drawable is shown while loading and when loading fails;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
            // dontAnimate skips the fade when the image arrives.
            Glide
                    .with(mContext)
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.drawable.detail_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.detail_default)
                    .into(holder.tabiamg);
        }
        // Set again on each bind so that a reused row reports its current position.
        holder.tabiamg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(position);
                }
            }
        });

        return convertView;
    }


    public static class RouteContentHolder {
        ImageView tabiamg;
    }


    /**
     * Accepts an ArrayList, stores it as the new backing list and calls notifyDataSetChanged.
     */
    public void setrList(ArrayList<String>rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }

    /**
     * Callback for a tap on an image, given its position in the list.
     */
    public interface TabImgListener{
        void onItemClick(int item);
    }
    private TabImgListener listener;

}
