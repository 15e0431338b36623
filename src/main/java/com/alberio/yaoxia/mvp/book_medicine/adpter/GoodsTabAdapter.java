/*
 * Renders each Prescription BodyListBean as a titled row whose fragments fall into three kinds. An
 * "extend" fragment becomes a bold clickable span that reports its text, an "img" fragment adds
 * its URI to a per-row image list, and any other fragment is appended as plain text. When a row
 * collects at least one URI, its text body is hidden and the images are shown through the nested
 * ListView, fed by a new TabItemImgAdapter. A tap on an image reports the row's whole URI list and
 * the tapped index through onItemImg, and only an empty fragment list hides a row.
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Prescription;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsTabAdapter extends BaseAdapter {
    private List<Prescription.TabListBean.BodyListBean> rList;
    private Context mContext;
    /**
     * Both fields are overwritten on every getView, so they refer only to the row bound last. Each
     * row's ListView keeps its own adapter.
     */
    private TabItemImgAdapter adapter;
    private TabItemImgAdapter.TabImgListener imgListener;
    private ClassicalTabListener listener;

    public GoodsTabAdapter(List<Prescription.TabListBean.BodyListBean> rlist, Context mContext, ClassicalTabListener listener) {
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return rList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        RouteContentHolder holder = null;
        if (convertView == null) {
            holder = new RouteContentHolder();
            // Shares classical_tab_item with the other tab adapters but also uses its itme_list
            // ListView for images.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classical_tab_item, null);
            holder.class_name = (TextView) convertView.findViewById(R.id.class_name);
            holder.sum = (TextView) convertView.findViewById(R.id.sum);
            holder.mroot = (LinearLayout) convertView.findViewById(R.id.root);
            holder.msumimg = (ListView) convertView.findViewById(R.id.itme_list);
            convertView.setTag(holder);
        } else {
            holder = (RouteContentHolder) convertView.getTag();
        }
        Prescription.TabListBean.BodyListBean route = rList.get(position);
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        holder.class_name.setText(route.getTitle() + "");
        List<Prescription.TabListBean.BodyListBean.ValListBean> list = route.getValList();
        StringBuffer buffer = new StringBuffer();
        // Cleared because the fragment loop appends, and a recycled row still holds its last text.
        holder.sum.setText("");
        // A new list is created on every bind so that the image listener below closes over this
        // row's URIs only.
        final List imglist = new ArrayList();
        imglist.clear();
        // Only an empty fragment list hides the row; the title and the fragment text are not
        // checked here.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                buffer.append(list.get(i).getVal());
            }
            holder.mroot.setVisibility(View.VISIBLE);
            // 更改字体颜色
            for (int i = 0; i < list.size(); i++) {
                Prescription.TabListBean.BodyListBean.ValListBean var = list.get(i);
                if (var.getType().equals("extend")) {
                    SpannableString spannableString = new SpannableString(var.getVal());
                    // The span covers the whole fragment; super gives the link underline, and the
                    // colour and typeface are then overridden to dark bold.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (listener != null) {
                                listener.onItemClick(var.getVal());
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#202020"));
                            ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.sum.append(spannableString);
                } else if (var.getType().equals("img")) {
                    // Empty URIs are skipped, so indices refer to the filtered list: fragments
                    // [img "", img "a", img "b"] give imglist ["a", "b"], and the second image is
                    // index 1.
                    if (!MyStringUtils.isEmptyString(var.getUri())) {
                        imglist.add(var.getUri());
                    }
                } else {
                    holder.sum.append(var.getVal());
                }
            }
            // Needed for the ClickableSpan taps to reach onClick; it is set once per row after all
            // fragments are appended.
            holder.sum.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.mroot.setVisibility(View.GONE);
        }
        // Any image hides the whole text body, extend spans included: fragments [text, img] show
        // only the image. With an empty fragment list the body is made visible, but it sits inside
        // the hidden root.
        if (imglist.size() > 0) {
            holder.sum.setVisibility(View.GONE);
        } else {
            holder.sum.setVisibility(View.VISIBLE);
        }
        // This closes over the row's imglist, so the index from TabItemImgAdapter is paired with
        // the same list it was built from.
        imgListener = new TabItemImgAdapter.TabImgListener() {
            @Override
            public void onItemClick(int item) {
                if (listener != null) {
                    listener.onItemImg(imglist, item);
                }
            }
        };
        // A new nested adapter is built on every bind, replacing the one a recycled row held.
        adapter = new TabItemImgAdapter(imglist, mContext, imgListener);
        holder.msumimg.setAdapter(adapter);

        return convertView;
    }


    public static class RouteContentHolder {
        TextView class_name;
        LinearLayout mroot;
        TextView sum;
        ListView msumimg;
    }

    public void setrList(List<Prescription.TabListBean.BodyListBean> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }

    public interface ClassicalTabListener {
        void onItemClick(String content);

        /**
         * Receives the full URI list of the tapped row together with the index of the tapped image
         * within it.
         */
        void onItemImg(List<String> imglist, int position);
    }
}
