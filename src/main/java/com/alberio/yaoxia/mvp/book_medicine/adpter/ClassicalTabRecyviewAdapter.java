/*
 * Does the same fragment rendering for a RecyclerView. onCreateViewHolder inflates
 * classical_tab_item and caches its three views in PreViewHolder, and onBindViewHolder fills the
 * title and builds the body from the row's typed fragments. Fragments of type "extend" are wrapped
 * in a RecordClickSpan whose onClick reports the fragment's value to ClassicalTabListener. Other
 * fragments are appended as plain text. A row is hidden when its title or fragment list is empty,
 * or when its fragment values join to exactly "null".
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ClassicalPre;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.RecordClickSpan;

import java.util.List;

public class ClassicalTabRecyviewAdapter extends RecyclerView.Adapter<ClassicalTabRecyviewAdapter.PreViewHolder> {
    private List<ClassicalPre.TabListBean.TabContentListBean> rList;
    private Context mContext;
    private ClassicalTabListener listener;

    public ClassicalTabRecyviewAdapter(List<ClassicalPre.TabListBean.TabContentListBean> rlist, Context mContext, ClassicalTabListener listener) {
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setrList(List<ClassicalPre.TabListBean.TabContentListBean> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so that the item gets the RecyclerView's
        // layout params, while adding the view is left to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classical_tab_item, parent,false);
        PreViewHolder viewHolder = new PreViewHolder(view);
        // The lookups run once per holder, so each bind only sets content.
        viewHolder.class_name = (TextView) view.findViewById(R.id.class_name);
        viewHolder.sum = (TextView) view.findViewById(R.id.sum);
        viewHolder.mroot = (LinearLayout) view.findViewById(R.id.root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PreViewHolder holder,final int position) {
            ClassicalPre.TabListBean.TabContentListBean route = rList.get(position);
            holder.class_name.setText(route.getTitle());
            List<ClassicalPre.TabListBean.TabContentListBean.ListBean> list = route.getList();
            StringBuffer buffer = new StringBuffer();
            // Cleared before appending, since a recycled holder still shows the text of the row it
            // last displayed.
            holder.sum.setText("");
            // Visibility is set in every branch because a recycled holder can come in hidden.
            if (list.size() > 0&&!MyStringUtils.isEmptyString(route.getTitle())) {
                for (int i = 0; i < list.size(); i++) {
                    buffer.append(list.get(i).getVal());
                }
                // A null fragment value is appended as "null", so a single null fragment gives
                // exactly "null" here and the row is hidden.
                if (!buffer.toString().equals("null")) {
                    holder.mroot.setVisibility(View.VISIBLE);
                    // 更改字体颜色
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType().equals("extend")) {
                            SpannableString spannableString = new SpannableString(list.get(i).getVal());
                            // A final copy of the index is needed for the anonymous span. The
                            // click reads list.get(finalI) when it happens, so it uses whatever
                            // list this bind captured.
                            int finalI = i;
                            // The span runs from 0 to the fragment's length and marks the whole
                            // fragment as the tap area.
                            spannableString.setSpan(new RecordClickSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    if (listener != null) {
                                        listener.onItemClick(list.get(finalI).getVal());
                                    }
                                }
                            }, 0, list.get(i).getVal().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.sum.append(spannableString);
                            // Installed only when an extend fragment appears; it is the same
                            // shared instance each time it is set.
                            holder.sum.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            holder.sum.append(list.get(i).getVal());
                        }
                    }
                } else {
                    holder.mroot.setVisibility(View.GONE);
                }
            } else {
                holder.mroot.setVisibility(View.GONE);
            }

    }

    @Override
    public int getItemCount() {
        // Read from the current list on each call, so setrList must be used to swap data together
        // with the notify.
        return rList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. The fields are filled in
     * onCreateViewHolder rather than in the constructor.
     */
    class PreViewHolder extends RecyclerView.ViewHolder {
        TextView class_name;
        LinearLayout mroot;
        TextView sum;
        public PreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface ClassicalTabListener {
        void onItemClick(String cotent);
    }

}
