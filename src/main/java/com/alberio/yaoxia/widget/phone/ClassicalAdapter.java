/*
 * Feeds a ListView two kinds of rows from one list of beans: section headers that show a single
 * title, and entries that show a name, an info line and a wrapped strip of chips built from a
 * comma-separated summary. getItemViewType reads each bean's type, and getView builds or reuses a
 * row of the matching kind through a holder kept in the view's tag. Taps on an entry's body or on
 * its look-all text go to the optional listener with the row position and a flag that tells the
 * two apart. setList swaps the backing list and asks the ListView to redraw.
 */
package com.alberio.yaoxia.widget.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.MyFlexboxLayoutManager;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.adapter.RpTemplateItemAdapter;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClassicalAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private Context context;
    private List<Classical.ClassicalBean> list;
    private LayoutInflater layoutInflater;
    public Map<String, Integer> map_IsHead;
    /**
     * Null when the three-argument constructor is used. Every click handler checks for null, so
     * taps are then ignored.
     */
    DeleteListener listener;
    /**
     * Passed to the flexbox manager as its line limit for the chip strip.
     */
    private static final int MAX_LINE = 3;

    public ClassicalAdapter(Context context, List<Classical.ClassicalBean> list, Map<String, Integer> map_IsHead, DeleteListener DeleteListener) {
        this.context = context;
        this.list = list;
        this.map_IsHead = map_IsHead;
        layoutInflater = LayoutInflater.from(context);
        listener = DeleteListener;
    }


    public ClassicalAdapter(Context context, ArrayList<Classical.ClassicalBean> arrayList, Map<String, Integer> map_IsHead) {
        this.context = context;
        this.list = arrayList;
        this.map_IsHead = map_IsHead;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is replaced or
        // reordered.
        return i;
    }


    @Override
    public int getViewTypeCount() {
        // There are two row kinds. ListView only hands back a recycled view of the same kind,
        // which is why each branch can reuse the holder found in its tag.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean's type must be 0 (entry) or 1 (header). ListView expects types below
        // getViewTypeCount, and getView has no branch for other values, so it returns the passed
        // view unchanged.
        return list.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // No row kind is pinned, so headers scroll away like normal rows.
        return false;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        switch (getItemViewType(i)) {
            case 0:
                ViewHolder holder = null;
                if (view == null) {
                    holder = new ViewHolder();
                    // Entry rows are inflated with View.inflate while header rows use the stored
                    // LayoutInflater; both inflate without a parent.
                    view = View.inflate(context, R.layout.classical_prescription_adpter, null);
                    holder.date = (TextView) view
                            .findViewById(R.id.create_date);
                    holder.name = (TextView) view
                            .findViewById(R.id.username);
                    holder.line = (LinearLayout) view.findViewById(R.id.line);
                    holder.root = (LinearLayout) view.findViewById(R.id.root);
                    holder.line_pre = (LinearLayout) view.findViewById(R.id.line_pre);
                    holder.gridview = (RecyclerView) view.findViewById(R.id.chufang_lv);
                    holder.tv_look_all = (TextView) view.findViewById(R.id.tv_look_all);

                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                Classical.ClassicalBean classicalBean = list.get(i);
                holder.name.setText(classicalBean.getName());
                holder.date.setText(classicalBean.getInfo());
                String summary = classicalBean.getSummary();
                List<FormRp.DrugsBean> formRpDrugs = new ArrayList<>();
                // Each comma-separated part of the summary becomes one chip name. An empty summary
                // skips this block and clears the list's adapter, so no earlier drugs stay.
                if (!MyStringUtils.isEmptyString(summary)) {
                    String[] split = summary.split(",");
                    for (String str : split) {
                        FormRp.DrugsBean drugsBean = new FormRp.DrugsBean();
                        drugsBean.setPname(str);
                        formRpDrugs .add(drugsBean);
                    }

                    // A new manager and adapter are set on every bind, so a recycled row never
                    // keeps the previous bean's chips or layout state.
                    MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(context,MAX_LINE);
                    manager.setAutoMeasureEnabled(true);
                    holder.gridview.setLayoutManager(manager);
                    RpTemplateItemAdapter rpTemplateItemAdapter =
                            new RpTemplateItemAdapter(R.layout.item_rp_template_item, formRpDrugs );
                    holder.gridview.setAdapter(rpTemplateItemAdapter);
                    // Freezing keeps the filled chip strip from scrolling or laying itself out
                    // again.
                    holder.gridview.setLayoutFrozen(true);
                } else {
                    holder.gridview.setAdapter(null);
                }
                holder.date.setText(classicalBean.getInfo());
                // Listeners are replaced on every bind so they capture the current position i; a
                // recycled row would otherwise report the position it was first bound to. A tap on
                // the row body passes false.
                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemClickListerner(i,false);
                            }
                    }
                });
                // The look-all text reports the same position with true, so the listener can tell
                // it apart from a body tap.
                holder.tv_look_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClickListerner(i,true);
                        }
                    }
                });
                break;
            case 1:
                ViewHolder viewHolder = null;
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = layoutInflater.inflate(R.layout.item_phone_title, null);
                    viewHolder.txt = (TextView) view.findViewById(R.id.item_phone_txt_head);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                // Header rows show getName2 rather than getName.
                viewHolder.txt.setText(list.get(i).getName2());
                break;
        }

        return view;
    }



    private class ViewHolder {
        /**
         * One holder class serves both kinds: header rows fill only txt, and entry rows fill the
         * rest.
         */
        TextView txt,name,date,tv_look_all
                ,line6
                ;
        LinearLayout root,line,line_pre;

        RecyclerView gridview;
    }

    /**
     * The new list replaces the old reference outright, and notifyDataSetChanged makes the
     * ListView query counts and types again.
     */
    public void setList(List<Classical.ClassicalBean> pList) {
        this.list = pList;
        notifyDataSetChanged();
    }
    /**
     * Splits the summary on commas into one DrugsBean per part. A part that matches the numeric
     * pattern as a whole goes through a name, weight and unit split, with "g" as the default unit;
     * any other part keeps its whole text as the name.
     */
    private List<FormRp.DrugsBean> generateFormRpDrugs(String sumery) {
        List<FormRp.DrugsBean> drugsBeans = new ArrayList<>();
        String[] summary = sumery.split(",");

        for (String str : summary) {
            FormRp.DrugsBean drugsBean = new FormRp.DrugsBean();
            // matches() must cover the whole part, so "12.5" matches while a bare name does not.
            Pattern pattern = Pattern.compile("([1-9][0-9]*)+(.[0-9]{1,2})");
            Matcher isNum = pattern.matcher(str);
            if (isNum.matches()) {
                String pweight = isNum.group();
                String[] pnames = str.split(pweight);
                if (pnames.length > 0) {
                    String pname = pnames[0];
                    // Default unit, used when the split yields no second piece.
                    String unit = "g";
                    if (pnames.length > 1) {
                        unit = pnames[1];
                    }
                    drugsBean.setPname(pname);
                    drugsBean.setUnit(unit);
                    drugsBean.setWeight(new BigDecimal(pweight));
                } else {
                    drugsBean.setPname(str);
                }
            } else {
                drugsBean.setPname(str);
            }
            drugsBeans.add(drugsBean);
        }
        return drugsBeans;
    }

    /**
     * Callback for taps on entry rows; isClickTextView is true for the look-all text and false for
     * the row body.
     */
    public interface DeleteListener {
        public void onItemClickListerner(int postition,boolean isClickTextView);
    }
}
