/*
 * ListView adapter for doctors the user invited, showing each doctor's certification state, name,
 * avatar, phone, invite time, and bonus amounts. getView uses the view-holder pattern: on first
 * inflation it looks up the row's views once, stores them in the view's tag, and reuses them when
 * ListView passes back a convertView. setList swaps the backing list and calls
 * notifyDataSetChanged, so the count and the rows refresh together.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.InvoteDoctorEntity;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 邀请的医生列表，显示状态，表明医生在平台的认证情况
 */


public class InvoteDoctorAdapter extends BaseAdapter {
	/**
	 * Read by getCount and by position in getView; replaced only through setList.
	 */
	List<InvoteDoctorEntity> list;
	Context mContext;

	public InvoteDoctorAdapter(List<InvoteDoctorEntity> list, Context mContext) {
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
		UserInvoteHolder holder = null;
		if (convertView == null) {
			holder = new UserInvoteHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.invote_all_adapter, null);
			holder.doctor_phy = (CircleImageView) convertView.findViewById(R.id.doctor_phy);
			holder.doc_state = (TextView) convertView.findViewById(R.id.doc_state);
			holder.user_realname=(TextView)convertView.findViewById(R.id.user_realname);
			holder.phone = (TextView)convertView.findViewById(R.id.phone);
			holder.invote_time = (TextView)convertView.findViewById(R.id.invote_time);
			holder.mtotal_hd = (TextView) convertView.findViewById(R.id.total_hd);
			holder.myhd = (TextView)convertView.findViewById(R.id.yhd);
			convertView.setTag(holder);
		} else {
			holder = (UserInvoteHolder) convertView.getTag();
		}
		InvoteDoctorEntity doctorEntity = list.get(position);
		int state = doctorEntity.getState();
		// Only state 1 gets the highlighted background. State 0 and every other value share the
		// grey background but show different text.
		if(state==0){//已失效
			holder.doc_state.setBackgroundResource(R.drawable.bg_99_r12);
			holder.doc_state.setText("已失效");
		}else if(state==1){//已认证
			holder.doc_state.setBackgroundResource(R.drawable.bg_pre_r12);
			holder.doc_state.setText("已认证");
		}else{//待认证
			holder.doc_state.setBackgroundResource(R.drawable.bg_99_r12);
			holder.doc_state.setText("待认证");
		}

		// An empty real name falls back to a fixed generic user label.
		if(!MyStringUtils.isEmptyString(doctorEntity.getRealname())){
			holder.user_realname.setText(doctorEntity.getRealname());
		}else{
			holder.user_realname.setText("药匣子用户");
		}

		// The avatar loads through Glide only for a non-empty URL. Otherwise the default drawable
		// is set directly, which also replaces any image left in a recycled row.
		if(!MyStringUtils.isEmptyString(doctorEntity.getAvatar())){

			Glide.with(mContext).load(doctorEntity.getAvatar())
					.dontAnimate().placeholder(R.drawable.yishengtouxiang)
					.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
					.error(R.drawable.yishengtouxiang)
					.into(holder.doctor_phy);
		}else{
			holder.doctor_phy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yishengtouxiang));
		}

		BigDecimal distributionBouns = doctorEntity.getDistributionBonus();
		// compareTo ignores scale, so 0.00 counts as zero and the label is hidden; a bonus of 5.5
		// shows "+5.5".
		if(distributionBouns.compareTo(BigDecimal.ZERO)==0){
			holder.mtotal_hd.setVisibility(View.GONE);
		}else{
			holder.mtotal_hd.setVisibility(View.VISIBLE);
			holder.mtotal_hd.setText("+"+distributionBouns);

		}
		holder.myhd.setText("已获得"+"\u00A5"+doctorEntity.getInviteBonus());
		String mobile = doctorEntity.getMobile();
		// An empty mobile number is set to "" explicitly so a recycled row does not keep the
		// previous number.
		if(!MyStringUtils.isEmptyString(mobile)){
			holder.phone.setText(mobile);
		}else{
			holder.phone.setText("");
		}
		holder.invote_time.setText(doctorEntity.getCreatetime());
		return convertView;
	}

	/**
	 * Fields are filled once when a row is inflated and reused through the view's tag.
	 */
	public static class UserInvoteHolder{
		TextView imageView;
		CircleImageView doctor_phy;
		TextView user_realname,myhd;
		TextView mtotal_hd;
		TextView doc_state;
		TextView phone;
		TextView invote_time;
	}


	/**
	 * Replaces the list reference that getCount and getView read, then refreshes the ListView.
	 */
	public void setList(List<InvoteDoctorEntity> list) {
		this.list = list;
		notifyDataSetChanged();
	}
}
