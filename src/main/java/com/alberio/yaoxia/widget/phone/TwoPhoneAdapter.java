/*
 * Backs a doctor's patient contact list in which section-title rows and patient rows share one
 * ListView. Each IncrPatient's getType picks the row kind. getView fills a recycled row through a
 * ViewHolder kept in the view's tag. Row clicks, the edit-mode check area, the delete button and
 * the coupon button all report through the DeleteListener given to the first constructor. setList,
 * setIsVisit and setShowGiveCoupon change shared state and then call notifyDataSetChanged, so
 * every visible row is rebound with the new state.
 */
package com.alberio.yaoxia.widget.phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
* 通讯录 医生－患者列表adapter
* @ClassName: TwoPhoneAdapter
*/
public class TwoPhoneAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
	private LayoutInflater layoutInflater;
	private List<IncrPatient> list;
	/**
	 * When true, rows are in edit mode: the check area is shown and the row itself is disabled.
	 */
	private boolean isviset;
	/**
	 * Null when the second constructor is used; every click handler checks for null, so clicks
	 * then do nothing.
	 */
	DeleteListener listener;
	public Map<String, Integer> map_IsHead;
	private Context context;
	/**
	 * Starts false, so the coupon button stays hidden until setShowGiveCoupon(true) is called.
	 */
	private boolean isShowGiveCoupon;

	public TwoPhoneAdapter(Context pContext, List<IncrPatient> pList, Map<String, Integer> pMap_IsHead,
								 DeleteListener pListener, boolean ivset) {
		context = pContext;
		list = pList;
		isviset = ivset;
		map_IsHead = pMap_IsHead;
		layoutInflater=LayoutInflater.from(pContext);
		listener = pListener;
	}

	/**
	 * Leaves the listener null and edit mode off, giving a list that only displays.
	 */
	public TwoPhoneAdapter(Context pContext, ArrayList<IncrPatient> pList, Map<String, Integer> pMap_IsHead) {
		context = pContext;
		list = pList;
		map_IsHead = pMap_IsHead;
		layoutInflater=LayoutInflater.from(pContext);

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);//数组指定位置的数据item,这里是IncrPatient对象
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The value must be 0 for a patient row or 1 for a section title, because getViewTypeCount
		// reports two types and ListView recycles views per type.
		return list.get(position).getType();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {

		// ListView only hands back a convertView of the same type, so the tag cast to ViewHolder
		// matches the layout inflated for that case. Any type other than 0 or 1 falls through and
		// returns the given view unchanged.
		int type = getItemViewType(i);
		switch (type) {
			// 分组标题
			case 1:
				final ViewHolder holder1;
				if(view==null)
				{
					holder1=new ViewHolder();
					view=layoutInflater.inflate(R.layout.item_phone_title,null);
					holder1.txt= (TextView) view.findViewById(R.id.item_phone_txt_head);
					view.setTag(holder1);
				}else
				{
					holder1= (ViewHolder) view.getTag();
				}
				// A title row shows only getName2 of its entry.
				holder1.txt.setText(list.get(i).getName2());
				break;
			// 患者条目
			case 0:
				final ViewHolder holder;
				if (view == null) {
					holder = new ViewHolder();
					view = View.inflate(context, R.layout.item_docbyuser_two, null);
					holder.bingan_ll = (LinearLayout) view.findViewById(R.id.bingan_ll);
					holder.sex = (TextView) view.findViewById(R.id.sex);
					holder.age = (TextView) view.findViewById(R.id.age);
					holder.phone = (TextView) view.findViewById(R.id.phone);
					holder.address = (TextView) view.findViewById(R.id.address);
					holder.mine_head = (CircleImageView) view.findViewById(R.id.mine_head);
					holder.delete = (ImageView) view.findViewById(R.id.delete_red);
					holder.right_arr=(ImageView) view.findViewById(R.id.right_arr);
					holder.type=(TextView) view.findViewById(R.id.type);
					holder.checkBox1 = (ImageView) view.findViewById(R.id.checkBox1);
					holder.shopping_checkBox2 = (LinearLayout) view.findViewById(R.id.shopping_checkBox2);
					holder.address2 = (TextView) view.findViewById(R.id.address2);
					holder.address3 = (TextView) view.findViewById(R.id.address3);
					holder.user_time = (TextView) view.findViewById(R.id.user_time);
					holder.user_type = (TextView) view.findViewById(R.id.user_type);
					holder.user_img = (ImageView) view.findViewById(R.id.user_img);
					holder.tv_send_coupon = (TextView) view.findViewById(R.id.tv_send_coupon);
					holder.im_patient_type = (ImageView) view.findViewById(R.id.im_patient_type);

					view.setTag(holder);
				} else {
					holder = (ViewHolder) view.getTag();
				}
				final IncrPatient entity = list.get(i);
				//判断分组
				if(!MyStringUtils.isEmptyString(entity.getGroup_name())) {
					holder.type.setVisibility(View.VISIBLE);
					holder.type.setText(entity.getGroup_name());
				}else {
					holder.type.setVisibility(View.INVISIBLE);
				}
				holder.user_type.setText(entity.getLast_action());
				holder.address.setText(entity.getName());
				final int is_bind_wx = entity.getIs_bind_wx();
				// The nickname suffix and address3 appear only when both nickname and real name
				// are present; otherwise address2 is cleared and address3 is removed from the
				// layout.
				if(!MyStringUtils.isEmptyString(entity.getNickname()) && !MyStringUtils.isEmptyString(entity.getRealname())) {
					holder.address2.setText(" (" + entity.getNickname());
					holder.address3.setVisibility(View.VISIBLE);
				} else {
					holder.address2.setText("");
					holder.address3.setVisibility(View.GONE);
				}
				// When the mobile number is empty the text is left alone here and replaced with
				// 未绑定 at the end of this case.
				if(!MyStringUtils.isEmptyString(entity.getMobile())) {
					holder.phone.setText(entity.getMobile());
				}
				// Only is_bind_wx == 1 gets the WeChat icon; any other value shows the phone icon.
				if(is_bind_wx == 1) {
					holder.im_patient_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_circle_wx));
				} else {
					holder.im_patient_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_circle_phone));
				}
				//没有性别隐藏
				holder.sex.setVisibility(View.VISIBLE);
				// The head picture depends on gender and an age band with upper bounds 20, 40, 55
				// and 69. For example, a male aged 45 is above 20 and 40 but not above 55, so he
				// gets ic_head_boy3. A gender other than 1 or 2 keeps the default head and hides
				// the sex label.
				int headId = R.drawable.ic_head_default;
				if(entity.getGender() == 1) {
					holder.sex.setText("男");
					if(entity.getAge() > 0) {
						if(entity.getAge() <= 20) {
							headId = R.drawable.ic_head_boy1;
						} else if(entity.getAge() <= 40) {
							headId = R.drawable.ic_head_boy2;
						} else if(entity.getAge() <= 55) {
							headId = R.drawable.ic_head_boy3;
						} else if(entity.getAge() <= 69) {
							headId = R.drawable.ic_head_boy4;
						} else {
							headId = R.drawable.ic_head_boy5;
						}
					}
				} else if(entity.getGender() == 2) {
					holder.sex.setText("女");
					if(entity.getAge() > 0) {
						if(entity.getAge() <= 20) {
							headId = R.drawable.ic_head_gril1;
						} else if(entity.getAge() <= 40) {
							headId = R.drawable.ic_head_gril2;
						} else if(entity.getAge() <= 55) {
							headId = R.drawable.ic_head_gril3;
						} else if(entity.getAge() <= 69) {
							headId = R.drawable.ic_head_gril4;
						} else {
							headId = R.drawable.ic_head_gril5;
						}
					}
				} else {
					holder.sex.setText("");
					holder.sex.setVisibility(View.GONE);
				}
				// A patient with no years but a positive month age gets the youngest head for the
				// gender, replacing the default chosen above.
				if(entity.getAge() <= 0 && entity.getMoonsAge() > 0) {
					if(entity.getGender() == 1) {
						headId = R.drawable.ic_head_boy1;
					} else if(entity.getGender() == 2) {
						headId = R.drawable.ic_head_gril1;
					}
				}
				// The head picked above serves as both placeholder and error image, so a missing
				// or failed avatar URL still shows a head that matches gender and age.
				Glide.with(context)
						.load(entity.getAvatar())
						.dontAnimate()
						.placeholder(headId)
						.centerCrop()
						.error(headId)
						.into(holder.mine_head);

				holder.age.setText(AgeUtil.generateAge(entity.getAge(), entity.getMoonsAge()));

				//最后回复日期
				DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				// Parsing and formatting with the same pattern keeps only the date part, because
				// parse reads from the start of the string and ignores any trailing time text. On
				// ParseException, datetime stays null and the time label is cleared.
				SimpleDateFormat formatters = new SimpleDateFormat("yyyy-MM-dd");
				Date date;
				String datetime=null;
				try {
					date = format.parse(entity.getLast_action_time());
					datetime = formatters.format(date).toString();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				holder.user_time.setText(datetime);
				//------------------底部点击效果------------------------------------------
				if(entity.ischeck()) {
					holder.checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.yxzchekbox));
				} else {
					holder.checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.wxz_chexkbox));
				}

				// Edit mode disables the row click and shows the check area; normal mode restores
				// both.
				if(isviset) {
					holder.bingan_ll.setEnabled(false);
					holder.shopping_checkBox2.setVisibility(View.VISIBLE);
				} else {
					holder.bingan_ll.setEnabled(true);
					holder.shopping_checkBox2.setVisibility(View.GONE);
				}
				// Listeners are set again on every bind, so they capture this call's position i
				// and not the position the recycled view was first built for.
				holder.shopping_checkBox2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(null != listener) {
							listener.onCheckChangeListener(i);
						}
					}
				});

				holder.delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(null != listener) {
							listener.onDeleteListener(i);
						}
					}
				});

				// Reads list.get(i) at click time, so it uses whatever list is current then. The
				// coupon handler below instead passes the entity captured at bind time.
				holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(null != listener) {
							listener.onItemClickListerner(list.get(i));
						}
					}
				});

				if(isShowGiveCoupon) {
					holder.tv_send_coupon.setVisibility(View.VISIBLE);
				} else {
					holder.tv_send_coupon.setVisibility(View.GONE);
				}

				holder.tv_send_coupon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(null != listener) {
							listener.onGiveCoupon(entity);
						}
					}
				});

				// When the mobile number is empty, the phone label shows 未绑定.
				if(!MyStringUtils.isEmptyString(entity.getMobile())) {
					holder.phone.setVisibility(View.VISIBLE);
					holder.user_img.setVisibility(View.VISIBLE);
				} else {
					holder.phone.setVisibility(View.VISIBLE);
					holder.user_img.setVisibility(View.VISIBLE);
					holder.phone.setText("未绑定");
				}
		}

		return view;
	}

	//刷新
	public void setList(List<IncrPatient> pList) {
		// Stores the given reference without copying it; notifyDataSetChanged then rebinds the
		// visible rows.
		this.list = pList;
		notifyDataSetChanged();
	}
	//切换编辑删除选择按钮
	public void setIsVisit(boolean ibool){
		this.isviset=ibool;
		notifyDataSetChanged();
	}

	public boolean isShowGiveCoupon() {
		return isShowGiveCoupon;
	}

	public void setShowGiveCoupon(boolean showGiveCoupon) {
		// Rebinding makes every visible row show or hide the coupon button at once.
		isShowGiveCoupon = showGiveCoupon;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		TextView txt;//头部填充内容
		LinearLayout bingan_ll;//病例行
		TextView age, sex, phone, type;//年龄、性别、电话、类型组
		TextView address, address2, address3;//用户名称
		ImageView im_patient_type;//微信小绿用户/普通电话用户
		CircleImageView mine_head;//用户头像
		ImageView delete,right_arr;//左侧删除按钮、右侧箭头
		ImageView checkBox1;//编辑模式-右侧选择按钮
		LinearLayout shopping_checkBox2;//编辑模式－整行选择
		ImageView user_img;//用户未绑定手机显示图标
		TextView user_type;//最后动作
		TextView user_time;//最后时间
		TextView tv_send_coupon;//发放优惠券
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// No view type is pinned, so section titles scroll away like ordinary rows even inside
		// PinnedSectionListView.
		return false;
	}

	//回掉接口
	public interface DeleteListener {
		/**
		 * Row callbacks: delete and check toggling are identified by position, while opening a row
		 * and giving a coupon pass the patient entity.
		 */
		void onDeleteListener(int i);
		void onCheckChangeListener(int i);
		void onItemClickListerner(IncrPatient entity);
		void onGiveCoupon(IncrPatient entity);
	}

}
