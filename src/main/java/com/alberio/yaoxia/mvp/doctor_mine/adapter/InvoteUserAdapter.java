/*
 * ListView adapter for invited ordinary users. It inflates the same row layout as the doctor list
 * with the same view-holder reuse, binding avatar, name, age, gender, phone and invite time.
 * setList replaces the backing list and notifies the ListView to redraw.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.InvoteUserEntity;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class InvoteUserAdapter extends  BaseAdapter {
	List<InvoteUserEntity> list;
	Context mContext;

	public InvoteUserAdapter(List<InvoteUserEntity> list, Context mContext) {
		this.list = list;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		InvoteHolder holder = null;
		if (convertView == null) {
			holder = new InvoteHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.invote_all_adapter, null);
			holder.doctor_phy = (ImageView) convertView.findViewById(R.id.doctor_phy);
			holder.user_realname=(TextView)convertView.findViewById(R.id.user_realname);
			holder.age=(TextView)convertView.findViewById(R.id.age);
			holder.gender=(TextView)convertView.findViewById(R.id.gender);
			holder.phone = (TextView)convertView.findViewById(R.id.phone);
			holder.invote_time = (TextView)convertView.findViewById(R.id.invote_time);
			convertView.setTag(holder);
		} else {
			holder = (InvoteHolder) convertView.getTag();
		}

		InvoteUserEntity userEntity = list.get(position);

		// The avatar goes through Glide unconditionally; a failed load shows the putongyonghu
		// drawable.
		Glide.with(mContext).load(userEntity.getAvatar())
				.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
				.error(R.drawable.putongyonghu)
				.into(holder.doctor_phy);

		// A non-empty name is wrapped in full-width parentheses, e.g. "（张三）"; an empty or null
		// name is passed through unchanged.
		if(!MyStringUtils.isEmptyString(userEntity.getRealname())){
			holder.user_realname.setText("（"+userEntity.getRealname()+"）");
		}else{
			holder.user_realname.setText(userEntity.getRealname());
		}
		// The age is shown with a 岁 suffix, e.g. 30 shows "30岁".
		holder.age.setText(userEntity.getAge()+"岁");
		holder.gender.setText(userEntity.getGender());

		// The mobile number is shown after a fixed "电话：" prefix.
		holder.phone.setText("电话："+userEntity.getMobile());


		holder.invote_time.setText(userEntity.getTime());
		return convertView;
	}

	/**
	 * Holds the views looked up at inflation, so getView does not repeat findViewById on reuse.
	 */
	public static class InvoteHolder{
		ImageView doctor_phy;
		TextView user_realname;
		TextView age,gender;
		TextView phone;
		TextView invote_time;
	}



	public void setList(List<InvoteUserEntity> list) {
		this.list = list;
		notifyDataSetChanged();
	}
}
