/*
 * Supplies `SpAdBean` images to a banner carousel. Each ad becomes a full-size page that loads its
 * image through Glide, with the banner background as placeholder and error image. `updateData`
 * swaps the content in the adapter's own list and triggers a rebind. The class also carries two
 * standalone helpers, an integer check and a query-string parser, that the banner methods do not
 * call.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.SpAdBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingBannerAdapter extends BannerAdapter<SpAdBean, ShoppingBannerAdapter.ViewHolder> {

    public ShoppingBannerAdapter(List<SpAdBean> datas) {
        super(datas);
    }

    /**
     * The held list is emptied before the new items are copied in. The argument must therefore be
     * a different list object than `mDatas`; otherwise the clear empties it too and nothing is
     * added.
     */
    public void updateData(List<SpAdBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ShoppingBannerAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_banner, parent, false);
        // The inflated page is forced to fill the banner in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ShoppingBannerAdapter.ViewHolder holder, SpAdBean data, int position, int size) {
        holder.itemView.getContext();
        // Passing the page view to `Glide.with` ties the load to that view's host, so the request
        // follows its lifecycle.
        Glide.with(holder.itemView)
                .load(data.getImage())
                .placeholder(R.drawable.bg_home_banner)
                .error(R.drawable.bg_home_banner)
                .into(holder.im_banner);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView im_banner;

        public ViewHolder(final View itemView) {
            super(itemView);
            im_banner = itemView.findViewById(R.id.im_banner);
        }
    }

    /**
     * 判断字符串是否为整数（整型）
     *
     * @param str 待验证的字符串
     */
    public boolean isInteger(String str) {

        // `parseInt` decides the result, and any exception means false. Example: "12" is true;
        // "12.5", "3000000000" (beyond int range) and null are false.
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parses "k=v&k2=v2" text into a map. Blank input gives an empty map, and a key repeated later
     * overwrites the earlier value. Example: "id=5&type=a=b&flag&=x" gives {id=5, type=a=b}.
     * "flag" has no '=', and "=x" has an empty key, so both are dropped.
     */
    public Map<String, String> getUrlParams(String param) {
        Map<String, String> map = new HashMap<>(0);
        if (StringUtils.isBlank(param)) {
            return map;
        }
        // `split` drops trailing empty pieces, so "a=1&&" yields only "a=1" plus the empty middle
        // piece, which is skipped for lacking '='.
        String[] params = param.split("&");
        for (int i = 0; i < params.length; i++) {
            String p = params[i];
            int index = p.indexOf("=");
            // key is everything before the first '=', value is the rest
            if (index > 0) {
                map.put(p.substring(0, index), p.substring(index + 1));
            }
        }
        return map;
    }

}
