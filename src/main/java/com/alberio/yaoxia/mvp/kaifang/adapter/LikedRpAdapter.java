/*
 * Lists liked prescriptions. Each row shows the prescription name with the search keyword colored
 * and its drugs in a nested RecyclerView. Rows are reused through the ViewHoder kept in the view
 * tag. Each bind builds a new three-line flexbox manager and RpTemplateItemAdapter for that row's
 * drugs. Taps on the row or drug area call HisListener with isLookAll false, and taps on the
 * look-all text call it with true. The keyword from setKeyWords applies to rows bound after it is
 * set.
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

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LikedRpAdapter extends BaseAdapter{

    /**
     * Line limit for each row's nested flexbox drug list.
     */
    public  static  final  int MAX_LINE = 3;
    List<FormRp> list = new ArrayList<>();
    List<FormRp.DrugsBean> mlist =new ArrayList<>();
    private String keyWords = "";

    public LikedRpAdapter(List<FormRp> list, Context context, HisListener listener){
        this.list = list;
        con = context;
        this.listener = listener;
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
     * Keeps the given list as the backing list and redraws all rows.
     */
    public void setList(List<FormRp> list){

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {   //用于给每一项填充内容
        ViewHoder hoder ;
        // A recycled row already holds its ViewHoder in the tag, so view lookups run only when a
        // row is first inflated.
        if(v ==null){
            v = LayoutInflater.from(con).inflate(R.layout.item_liked_rp,parent,false);
            hoder = new ViewHoder();
            hoder.name = (TextView) v.findViewById(R.id.username);
            hoder.gridview = (RecyclerView) v.findViewById(R.id.chufang_lv);
            hoder.line = (LinearLayout) v.findViewById(R.id.line);
            hoder.root = (LinearLayout) v.findViewById(R.id.root);
            hoder.line_pre = (LinearLayout) v.findViewById(R.id.line_pre);
            hoder.tv_look_all =(TextView) v.findViewById(R.id.tv_look_all);
            v.setTag(hoder);
        }else {
            hoder = (ViewHoder) v.getTag();
        }

        hoder.name.setText(list.get(position).getName());
        mlist = list.get(position).getDrugs();

        // Built anew on each bind because a reused row may have shown another prescription's
        // drugs.
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(con,MAX_LINE);
        manager.setAutoMeasureEnabled(true);
        hoder.gridview.setLayoutManager(manager);
        RpTemplateItemAdapter adapter = new RpTemplateItemAdapter(R.layout.item_rp_template_item,list.get(position).getDrugs());
        hoder.gridview.setAdapter(adapter);
        // Freezing stops layout updates and scrolling in the nested list and keeps it from taking
        // touches, so it behaves as part of the row.
        hoder.gridview.setLayoutFrozen(true);
        // Listeners are reset on every bind so a recycled row reports its current position.
        hoder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.clickListener(position,false);
                }
            }
        });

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
        // Replaces the plain name set above with the highlighted one. With keyword 桂 and name 桂枝汤,
        // only the first character is colored.
        hoder.name.setText(matcherSearchContent(list.get(position).getName(), new String[]{keyWords}));
        return v;
    }
    /**
     * Does not redraw; rows pick up the new keyword only when they are next bound.
     */
    public void setKeyWords(String keywords){
        this.keyWords = keywords;
    }
    class ViewHoder{
        LinearLayout line;
        TextView name;
        RecyclerView gridview;
        LinearLayout root;
        LinearLayout line_pre;
        TextView tv_look_all;


    }

    public static  interface HisListener{
        void clickListener(int item,boolean isLookAll);
    }

    /**
     * Colors every case-insensitive match of each keyword. Each keyword is matched as literal text,
     * so regex characters in it have no special meaning.
     */
    public static SpannableStringBuilder matcherSearchContent(final String content, String[] keyword){

        int len = keyword.length;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);  //构建一个SpannableStringBuilder
        for(int i = 0;i < len;i++){  //高亮所有匹配
            // Quoting makes the keyword literal, and (?i) ignores case, so keyword AB also colors
            // ab.
            Pattern p = Pattern.compile("(?i)"+Pattern.quote(keyword[i]));//正则
            Matcher m = p.matcher(content);//匹配的内容
            // Each find continues after the previous match, so matches never overlap; keyword aa
            // in aaa colors only the first two characters.
            while(m.find()){
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#9D2A32")), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
