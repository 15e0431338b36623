/*
 * Binds a list of YiZhuMssg entries to list rows with content, creation time and a pin toggle,
 * using the same row layout and flow as the pharmacy-note adapter. getView fills or recycles a row
 * via viewHolder and rewires four click handlers that report the entry's id to the getListListener
 * set through setListenner. setDatas and setdList replace the list and redraw, which is how
 * updated pin states reach the screen.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.YiZhuMssg;

import java.util.List;

public class YizhuMangerAdapter extends BaseAdapter{
/**
 * Read directly by getCount and getView, so it must not be null once the adapter is attached.
 */
private List<YiZhuMssg> sList;
private Context con;
/**
 * Rewritten on each getView call; after a pass these hold the drug type and pin flag of the last
 * row bound, not any particular entry.
 */
private int type=-1;
private Boolean  is_top=true;
/**
 * Filled by the constructor and setListener, but click dispatch in getView uses listListener,
 * assigned only by setListenner.
 */
private getListListener listener;
getListListener listListener;
public YizhuMangerAdapter(List<YiZhuMssg> sList, Context con ,getListListener listener) {
	super();
	this.sList = sList;
	this.con = con;
	this.listener = listener;
}

public void setListener(getListListener listener) {
	this.listener = listener;
}
public void setDatas(List<YiZhuMssg> list){

    this.sList=list;
    YizhuMangerAdapter.this.notifyDataSetChanged();
}

public class viewHolder{
	public TextView zhiding, ycontent, ytime;
	public LinearLayout deleat, listitem, llEdit,is_check;
	public ImageView check;
}
@Override
public int getCount() {
	return sList.size();
}

@Override
public Object getItem(int arg0) {
	return null;
}

@Override
public long getItemId(int arg0) {
	return 0;
}

@Override
public View getView(final int position, View convertView, ViewGroup arg2) {
	viewHolder holder;
	if(convertView == null){
		holder = new viewHolder();
		// With a null parent the row root's XML layout params are dropped and the list applies
		// defaults.
		convertView=LayoutInflater.from(con).inflate(R.layout.yizhumangeritme, null);
		holder.zhiding=(TextView) convertView.findViewById(R.id.zhiding);
		holder.ycontent=(TextView) convertView.findViewById(R.id.ycontent);
		holder.ytime=(TextView) convertView.findViewById(R.id.ytime);
		holder.deleat=(LinearLayout) convertView.findViewById(R.id.ydelet);
		holder.llEdit=(LinearLayout) convertView.findViewById(R.id.ll_edit);
		holder.listitem=(LinearLayout) convertView.findViewById(R.id.listitem);
         holder.is_check=(LinearLayout) convertView.findViewById(R.id.is_check);
         holder.check=(ImageView) convertView.findViewById(R.id.check);
		convertView.setTag(holder);
		
	}else{
		holder = (viewHolder) convertView.getTag();
	}
	YiZhuMssg list = sList.get(position);
	holder.ycontent.setText(list.getContent());
	type=list.getDrug_type();
	holder.ytime.setText(list.getCreate_time());
 	// Assigning inside the condition saves the entry's pin flag to is_top and picks the row's
 	// look: pinned shows the cancel-pin text with the checked image, unpinned the set-pin text
 	// with the unchecked image.
 	if((is_top=list.isIs_top())){
		holder.zhiding.setText("取消置顶");
		holder.check.setImageDrawable(con.getResources().getDrawable(R.drawable.yxzchekbox));
	}else{
		holder.zhiding.setText("设为置顶");
		holder.check.setImageDrawable(con.getResources().getDrawable(R.drawable.check_wxz));
	} 
	// Because listeners are reattached on each bind, a reused row never reports a stale entry;
	// delete and pin hand over the holder so the caller can edit this row directly.
	holder.deleat.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			if (listListener!=null) {
				listListener.onDeleteListentener(list.getId(),holder);
			}

		}
	});
	holder.listitem.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			if (listListener!=null) {
				listListener.onItemClick(list.getId(),sList.get(position));
			}
		}
	});
	holder.llEdit.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {

			if(listListener!=null){
				listListener.onEditItem(list.getId(),sList.get(position));
			}
		}
	});
	holder.is_check.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(listListener!=null){
				listListener.onZhidingListentener(list.getId(),holder);
			}
		
		
		}
	});
	return convertView;
}
/**
 * Until this is called, every row click is dropped by the null checks.
 */
public void setListenner(getListListener listenner) {
	this.listListener=listenner;
}

public void setdList(List<YiZhuMssg> dList) {
		this.sList=dList;
		this.notifyDataSetChanged();
}
/**
 * Callbacks for row actions, keyed by the entry's getId value rather than position.
 */
public interface getListListener{
	public void onItemClick(int id , YiZhuMssg yiZhuMssg);
	public void onEditItem(int id , YiZhuMssg yiZhuMssg);
	public void onDeleteListentener(int id ,viewHolder holder);
	public void onZhidingListentener(int id , viewHolder holder);
}
}
