/*
 * Shows a feedback conversation as chat bubbles in a ListView. A message whose uid equals the
 * logged-in user's uid is drawn in the right-hand layout, with that user's avatar and name. Any
 * other message is drawn in the left-hand layout and labelled as customer service. The two view
 * types keep left and right rows from being recycled into each other, which lets getView trust the
 * cached holder. setList swaps the backing list and redraws.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.SuggesHisEntity;
import com.alberio.yaoxia.utils.DateFormatUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.util.List;

public class SuggestionDetailAdapter extends BaseAdapter {
    Context con;
    /**
     * This reference is used directly by getCount and getView, so it must be non-null before the
     * list is shown.
     */
    List<SuggesHisEntity> dList;
    public SuggestionDetailAdapter(List<SuggesHisEntity> sList, Context context) {
       this.dList=sList;
       this.con=context;
    }
    public void setList(List<SuggesHisEntity> sList){
        this.dList=sList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        //判断是不是登录用户，不是登录用户就是客服
        if (dList.get(position).getUid()==App.getInstance().getUserInfo(con).getUid()){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getCount() {
        return dList.size();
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
    public int getViewTypeCount() {
        // This count must match the 0 and 1 values returned by getItemViewType, because ListView
        // only hands back a convertView of the same type as the position.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SugViewHodler sugViewHodler;
        if(convertView==null) {
            sugViewHodler=new SugViewHodler();
            // Only the holder fields for the inflated side are filled, and the other side's fields
            // stay null because that view type never reads them.
            int itemVewType=getItemViewType(position);
            if (itemVewType==1){
                convertView = LayoutInflater.from(con).inflate(R.layout.wechat_left,null);
                sugViewHodler.user_head_adpter= (ImageView) convertView.findViewById(R.id.head_img_left);
                sugViewHodler.username_adapter= (TextView) convertView.findViewById(R.id.user_name_left);
                sugViewHodler.content_adapter= (TextView) convertView.findViewById(R.id.content_left1);
                sugViewHodler.left_time= (TextView) convertView.findViewById(R.id.reply_time1);
            }else {
                convertView=LayoutInflater.from(con).inflate(R.layout.wechat_right,null);
                sugViewHodler.username_adapter_right= (TextView) convertView.findViewById(R.id.user_name_right);
                sugViewHodler.content_adapter_right= (TextView) convertView.findViewById(R.id.content_right);
                sugViewHodler.circleimg_right= (CircleImageView) convertView.findViewById(R.id.head_img_right);
                sugViewHodler.right_time= (TextView) convertView.findViewById(R.id.reply_time2);

            }

            convertView.setTag(sugViewHodler);
        }else {
            // A reused row is guaranteed to match the current type, so its cached holder already
            // has the right side's fields set.
            sugViewHodler= (SugViewHodler) convertView.getTag();
        }
        SuggesHisEntity suggesHisEntity=dList.get(position);
        // The type is computed again here because the holder branch above only ran for newly
        // inflated rows.
        int itemVewType=getItemViewType(position);
        if (itemVewType==0){
            // The avatar comes from the logged-in user's profile, not from the message, and the
            // error drawable is shown if Glide fails to load it.
            Glide.with(con).load(App.getInstance().getUserInfo(con).getAvatar())
                    .error(R.drawable.yishengtouxiang)
                    .into(sugViewHodler.circleimg_right);
            sugViewHodler.content_adapter_right.setText(suggesHisEntity.getContent().trim());
            // The logged-in user's real name is preferred, with a fallback to the trimmed username
            // stored on the message.
            String userName = App.getInstance().getUserInfo(con).getRealName();
            if(!MyStringUtils.isEmptyString(userName)){
                sugViewHodler.username_adapter_right.setText(userName);
            }else{
                sugViewHodler.username_adapter_right.setText(suggesHisEntity.getUsername().trim());
            }

            // The creation date is formatted to minute precision with the pattern yyyy-MM-dd
            // HH:mm, the same pattern as the left-hand bubble.
            sugViewHodler.right_time.setText(DateFormatUtils.formateNETTime(suggesHisEntity.getCreateDate(),"yyyy-MM-dd HH:mm"));
        }else {
            sugViewHodler.content_adapter.setText(suggesHisEntity.getContent().trim());
            // Every message not sent by the current user gets the fixed label 客服, whatever its
            // sender.
            sugViewHodler.username_adapter.setText("客服");
            sugViewHodler.left_time.setText(DateFormatUtils.formateNETTime(suggesHisEntity.getCreateDate(),"yyyy-MM-dd HH:mm"));
        }
        return convertView;
    }
    //两个holder左右用的
    class SugViewHodler{
        TextView left_time;
        TextView right_time;
        ImageView user_head_adpter;
        TextView username_adapter;
        TextView username_adapter_right;
        TextView content_adapter;
        TextView content_adapter_right;
        CircleImageView circleimg_right;
    }
}
