/*
 * Binds a list of PharmacyNote entries to list rows showing content, creation time and a pin
 * toggle. getView inflates a row or reuses one through viewHolder, then reattaches four click
 * handlers. Each handler passes the entry's id, plus either the entry or the holder, to the
 * getListListener registered with setListenner. setDatas and setdList both swap in a new list and
 * trigger a redraw, so pin changes show only after the caller updates the entries and calls one of
 * them.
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
import com.alberio.yaoxia.entity.PharmacyNote;

import java.util.List;

public class PharmacyNoteAdapter extends BaseAdapter{
/**
 * Must be non-null whenever the widget asks for getCount, which reads its size directly.
 */
private List<PharmacyNote> sList;
private Context con;
/**
 * Overwritten by every getView call, so after a pass type and is_top hold the drug type and pin
 * flag of whichever row was bound last.
 */
private int type=-1;
private Boolean  is_top=true;
/**
 * Set by the constructor and setListener; the click handlers in getView read listListener instead,
 * which only setListenner assigns.
 */
private getListListener listener;
getListListener listListener;
public PharmacyNoteAdapter(List<PharmacyNote> sList, Context con ,getListListener listener) {
	super();
	this.sList = sList;
	this.con = con;
	this.listener = listener;
}

public void setListener(getListListener listener) {
	this.listener = listener;
}
public void setDatas(List<PharmacyNote> list){

    this.sList=list;
    PharmacyNoteAdapter.this.notifyDataSetChanged();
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
		// Inflating with a null parent means the row's root layout params from the XML are not
		// applied; the list supplies its own.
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
	PharmacyNote list = sList.get(position);
	holder.ycontent.setText(list.getContent());
	type=list.getDrug_type();
	holder.ytime.setText(list.getCreate_time());
 	// The assignment inside the condition stores this row's pin flag in is_top and then branches
 	// on it: pinned rows get the cancel-pin label and checked drawable, others the set-pin label
 	// and unchecked drawable.
 	if((is_top=list.isIs_top())){
		holder.zhiding.setText("取消置顶");
		holder.check.setImageDrawable(con.getResources().getDrawable(R.drawable.yxzchekbox));
	}else{
		holder.zhiding.setText("设为置顶");
		holder.check.setImageDrawable(con.getResources().getDrawable(R.drawable.check_wxz));
	} 
	// Handlers are replaced on every bind, so a recycled row always reports the entry it currently
	// shows; delete and pin pass the holder so the listener can change this row's views in place.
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
 * Assigns the listener the row click handlers check; until called, all row clicks are ignored.
 */
public void setListenner(getListListener listenner) {
	this.listListener=listenner;
}

public void setdList(List<PharmacyNote> dList) {
		this.sList=dList;
		this.notifyDataSetChanged();
}
/**
 * Row action callbacks; id is the entry's getId value, not its list position.
 */
public interface getListListener{
	public void onItemClick(int id ,PharmacyNote pharmacyNote);
	public void onEditItem(int id , PharmacyNote pharmacyNote);
	public void onDeleteListentener(int id ,viewHolder holder);
	public void onZhidingListentener(int id , viewHolder holder);
}
}
