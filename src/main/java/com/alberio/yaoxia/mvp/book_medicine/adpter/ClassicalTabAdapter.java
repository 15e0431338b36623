/*
 * Renders each TabContentListBean as a titled row whose body text is built from the bean's list of
 * typed fragments. A fragment of type "extend" becomes a bold, dark, clickable span that reports
 * its own text to ClassicalTabListener, and every other fragment is appended as plain text. A row
 * is hidden by setting its root to GONE when its title is empty, its fragment list is empty, or
 * its fragment values join to exactly "null". LinkMovementMethod is installed on the body so that
 * the spans receive taps.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ClassicalPre;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

/**
 * Taps are reported by fragment text rather than by row position, so the listener gets the clicked
 * phrase itself.
 */
public class ClassicalTabAdapter extends BaseAdapter {
    private List<ClassicalPre.TabListBean.TabContentListBean> rList;
    private Context mContext;
    private ClassicalTabListener listener;

    public ClassicalTabAdapter(List<ClassicalPre.TabListBean.TabContentListBean> rlist, Context mContext, ClassicalTabListener listener) {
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
        // Holder pattern: views are looked up once per inflated row and read back from the tag
        // when the row is recycled.
        RouteContentHolder holder = null;
        if (convertView == null) {
            holder = new RouteContentHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classical_tab_item, null);
            holder.class_name = (TextView) convertView.findViewById(R.id.class_name);
            holder.sum = (TextView) convertView.findViewById(R.id.sum);
            holder.mroot = (LinearLayout) convertView.findViewById(R.id.root);
            convertView.setTag(holder);
        } else {
            holder = (RouteContentHolder) convertView.getTag();
        }
        ClassicalPre.TabListBean.TabContentListBean route = rList.get(position);
        holder.class_name.setText(route.getTitle());
        List<ClassicalPre.TabListBean.TabContentListBean.ListBean> list = route.getList();
        StringBuffer buffer = new StringBuffer();
        // The body is cleared first because the loop below appends to it, and a recycled row would
        // otherwise keep the previous row's text.
        holder.sum.setText("");
        // Both a non-empty fragment list and a non-empty title are needed before anything is
        // shown.
        if (list.size() > 0 && !MyStringUtils.isEmptyString(route.getTitle())) {
            // The joined text is built only for the "null" test below.
            for (int i = 0; i < list.size(); i++) {
                buffer.append(list.get(i).getVal());
            }
            // StringBuffer appends the text "null" for a null String, so a row whose only fragment
            // has a null value joins to exactly "null" and is hidden.
            if (!buffer.toString().equals("null")) {
                // Visibility is set on every path because a recycled row may arrive already GONE.
                holder.mroot.setVisibility(View.VISIBLE);
                // 更改字体颜色
                for (int i = 0; i < list.size(); i++) {
                    ClassicalPre.TabListBean.TabContentListBean.ListBean var = list.get(i);
                    if (var.getType().equals("extend")) {
                        SpannableString spannableString=new SpannableString(var.getVal());
                        // The span covers the whole fragment, from 0 to its length. Fragments are
                        // appended in order, so spans and plain text keep their sequence in the
                        // body.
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
                    } else {
                        holder.sum.append(var.getVal());
                    }
                }
                // Without a movement method the ClickableSpan never receives onClick.
                holder.sum.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.mroot.setVisibility(View.GONE);
            }
        } else {
            holder.mroot.setVisibility(View.GONE);
        }

        return convertView;
    }


    public static class RouteContentHolder {
        TextView class_name;
        LinearLayout mroot;
        TextView sum;
    }

    /**
     * Replaces the list reference and rebinds. Every row's fragments are rebuilt on its next bind.
     */
    public void setrList(List<ClassicalPre.TabListBean.TabContentListBean> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }

    public interface ClassicalTabListener {
        void onItemClick(String content);
    }
}
