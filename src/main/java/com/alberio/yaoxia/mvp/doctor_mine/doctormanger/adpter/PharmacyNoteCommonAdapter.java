/*
 * Shows PharmacyNote entries as plain text rows, writing only each entry's content into the item
 * layout through a reused ViewHolder; setList and setdList both replace the list and trigger a
 * redraw.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PharmacyNote;

import java.util.ArrayList;
import java.util.List;

public class PharmacyNoteCommonAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this empty default, so its argument must be non-null for getCount
	 * to read a size.
	 */
	List<PharmacyNote> list=new ArrayList<>();
	Context context;
	public PharmacyNoteCommonAdapter(List<PharmacyNote> list,
                                     Context context) {
		super();
		this.list = list;
		this.context = context;
	}
	public void setList(List<PharmacyNote> list){
		this.list = list;
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so an id names a slot, not a particular note, once the
		// list is replaced.
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder vh = null ;
		if (convertView==null) {
			vh = new ViewHolder();
			// Only the first bind of a row inflates and looks up views; later binds take the
			// holder from the view's tag and just reset the text.
			convertView = View.inflate(context, R.layout.item_advice, null);
			vh.advice_list=(LinearLayout) convertView.findViewById(R.id.item_list);
			vh.item_note=(TextView) convertView.findViewById(R.id.item_advice);
			convertView.setTag(vh);
		}else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.item_note.setText(list.get(position).getContent());
		return convertView;
	}

	public class ViewHolder{
		LinearLayout advice_list;
		TextView item_note;
	}

	public void setdList(List<PharmacyNote> pharmacyNoteList) {
		list=pharmacyNoteList;
		notifyDataSetChanged();
	}
}
