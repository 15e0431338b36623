/*
 * Lists past prescriptions in a ListView adapter. Each row shows the creation time, the disease
 * and symptom texts with the search keyword colored, and the drugs in a nested RecyclerView.
 * getView reuses a recycled row through the ViewHoder stored in its tag and rebinds everything,
 * including a new flexbox layout manager and RpTemplateItemAdapter for each row. Taps on the row
 * or the drug list report the position with isLookAll false; the look-all text reports it with
 * true. The keyword set by setKeyWords is read only when a row is bound.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.MyFlexboxLayoutManager;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HistoryPreAdapter extends BaseAdapter{

    /**
     * Line limit passed to each row's flexbox layout manager, so the nested drug list is capped at
     * three lines.
     */
    public  static  final  int MAX_LINE = 3;
    List<FormRp> list = new ArrayList<>();
    int tpey=0;
    List<FormRp.DrugsBean> mlist =new ArrayList<>();
    private String keyWords = "";

    public HistoryPreAdapter(List<FormRp> list, Context context,HisListener listener,int type){
        this.list = list;
        con = context;
        this.listener = listener;
        this.tpey=type;
    }



    Context con;
    HisListener listener;
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {  // 这个方法用于得到某一个position对应的具体数据项
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {   //返回ID
        return position;
    }

    /**
     * Swaps the backing list and redraws; the adapter keeps this reference, so later changes to it
     * show after the next notifyDataSetChanged.
     */
    public void setList(List<FormRp> list){

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {   //用于给每一项填充内容
        ViewHoder hoder ;
        // Only a newly inflated row looks up its views; a recycled row v already carries its
        // ViewHoder as a tag, which saves repeated findViewById calls.
        if(v ==null){
            v = LayoutInflater.from(con).inflate(R.layout.history_prescription_adpter,parent,false);
            hoder = new ViewHoder();
            hoder.date = (TextView) v.findViewById(R.id.create_date);
            hoder.tv_bianbing =(TextView) v.findViewById(R.id.tv_bianbing);
            hoder.tv_bianzheng =(TextView) v.findViewById(R.id.tv_bianzheng);
            hoder.gridview = (RecyclerView) v.findViewById(R.id.chufang_lv);
            hoder.line = (LinearLayout) v.findViewById(R.id.line);
            hoder.root = (LinearLayout) v.findViewById(R.id.root);
            hoder.line_pre = (LinearLayout) v.findViewById(R.id.line_pre);
            hoder.tv_look_all =(TextView) v.findViewById(R.id.tv_look_all);
            v.setTag(hoder);
        }else {
            hoder = (ViewHoder) v.getTag();
        }

        String dis=list.get(position).getDisease_name();
        String bz=list.get(position).getSymptom();
        hoder.date.setText(list.get(position).getCreate_time());
        mlist = list.get(position).getDrugs();
        // A new manager and adapter are made on each bind because a recycled row may have shown a
        // different prescription's drugs.
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(con,MAX_LINE);
        manager.setAutoMeasureEnabled(true);
        hoder.gridview.setLayoutManager(manager);
        RpTemplateItemAdapter adapter = new RpTemplateItemAdapter(R.layout.item_rp_template_item,list.get(position).getDrugs());
        hoder.gridview.setAdapter(adapter);
        // Freezing the nested RecyclerView stops its layout updates and scrolling and keeps it
        // from taking touches, so the drug list acts as a static part of the row.
        hoder.gridview.setLayoutFrozen(true);
        // Listeners are rebuilt on every bind so a recycled row reports its current position, not
        // the one it was first made for.
        hoder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.clickListener(position,false);
                }
            }
        });
        // Set along with the root listener so a tap on the drug area still reports the row.
        hoder.gridview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.clickListener(position,false);
                }
            }
        });
        hoder.tv_look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.clickListener(position,true);
                }
            }
        });

        // A null or empty disease name shows as -, which also goes through highlighting. For
        // keyword ab and disease Abc, the first two characters are colored.
        hoder.tv_bianbing.setText(matcherSearchContent((MyStringUtils.isEmptyString(dis)?"-":dis), new String[]{keyWords}));
        hoder.tv_bianzheng.setText(matcherSearchContent((MyStringUtils.isEmptyString(bz)?"-":bz), new String[]{keyWords}));
        return v;
    }
    /**
     * Does not redraw; the new keyword appears only in rows bound afterwards, such as after
     * setList or notifyDataSetChanged.
     */
    public void setKeyWords(String keywords){
        this.keyWords = keywords;
    }
    class ViewHoder{
        LinearLayout line;
        TextView date;
        RecyclerView gridview;
        LinearLayout root;
        LinearLayout line_pre;
        TextView tv_look_all;

        TextView tv_bianbing;
        TextView tv_bianzheng;
    }

    public static  interface HisListener{
        void clickListener(int item,boolean isLookAll);
    }

    /**
     * Colors every case-insensitive match of each keyword in content. Each keyword is matched as
     * literal text, so "a(b)" matches only a(b). No regex character in a keyword keeps its regex
     * meaning.
     */
    public static SpannableStringBuilder matcherSearchContent(final String content, String[] keyword){

        int len = keyword.length;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);  //构建一个SpannableStringBuilder
        for(int i = 0;i < len;i++){  //高亮所有匹配
            // (?i) makes the whole quoted pattern case-insensitive; for keyword ab in xABab, the
            // matches at 1-3 and 3-5 both get spans.
            Pattern p = Pattern.compile("(?i)"+Pattern.quote(keyword[i]));//正则
            Matcher m = p.matcher(content);//匹配的内容
            // Match offsets index content, and builder was made from the same text, so the offsets
            // fit the builder unchanged.
            while(m.find()){
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#9D2A32")), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
