/*
 * Binds patient records into a selectable list for giving coupons, showing avatar, name, gender
 * and age, prescription and consultation counts, and how many coupons were already given.
 * Selection lives in a map keyed by patient id that the caller passes in and keeps. convert only
 * reads it to set the check icon's selected state, so the caller must update the map and refresh
 * the adapter when the selection changes.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.widget.CircleImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GiveCoupon2PatientAdapter extends BaseQuickAdapter<IncrPatient, BaseViewHolder> {

    /**
     * The constructor replaces this empty map with the caller's map, so selection state is shared
     * by reference with the caller.
     */
    private Map<Integer, IncrPatient> selectedMap = new LinkedHashMap<>();

    public GiveCoupon2PatientAdapter(int layoutResId, List<IncrPatient> data, Map<Integer, IncrPatient> selectedMap) {
        super(layoutResId, data);
        this.selectedMap = selectedMap;
        // Registers the detail area with BaseQuickAdapter's child-click handling, so taps on it
        // are reported through the adapter's child click listener.
        addChildClickViewIds(R.id.ll_look_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IncrPatient item) {
        final ImageView imGivePatient = helper.getView(R.id.im_give_patient);
        CircleImageView imHeader = helper.getView(R.id.im_header);
        TextView tvPatientName = helper.getView(R.id.tv_patient_name);
        TextView tvPatientAge = helper.getView(R.id.tv_patient_age);
        TextView tvRpNum = helper.getView(R.id.tv_rp_num);
        TextView tvConsultNum = helper.getView(R.id.tv_consult_num);
        TextView tvGiveNum = helper.getView(R.id.tv_give_num);

        LinearLayout llLookDetail = helper.getView(R.id.ll_look_detail);

        int gender = item.getGender();
        int age = item.getAge();
        int moonsAge = item.getMoonsAge();

        // Same head rule as the patient list adapter: default unless gender is 1 or 2; years up to
        // 20, 21 to 40, 41 to 55, 56 to 69 and above pick heads 1 to 5. A patient with no years
        // but positive months gets head 1, and a female aged 30 gets ic_head_gril2.
        int drawable = R.drawable.ic_head_default;
        if (gender == 1) {
            if (age > 0) {
                if (age <= 20) {
                    drawable = R.drawable.ic_head_boy1;
                } else if (age > 20 && age <= 40) {
                    drawable = R.drawable.ic_head_boy2;
                } else if (age > 40 && age <= 55) {
                    drawable = R.drawable.ic_head_boy3;
                } else if (age > 55 && age <= 69) {
                    drawable = R.drawable.ic_head_boy4;
                } else {
                    drawable = R.drawable.ic_head_boy5;
                }
            }
        } else if (gender == 2) {
            if (age > 0) {
                if (age <= 20) {
                    drawable = R.drawable.ic_head_gril1;
                } else if (age > 20 && age <= 40) {
                    drawable = R.drawable.ic_head_gril2;
                } else if (age > 40 && age <= 55) {
                    drawable = R.drawable.ic_head_gril3;
                } else if (age > 55 && age <= 69) {
                    drawable = R.drawable.ic_head_gril4;
                } else {
                    drawable = R.drawable.ic_head_gril5;
                }
            }
        }

        if (!(age > 0)) {
            if (moonsAge > 0) {
                if (gender == 1) {
                    drawable = R.drawable.ic_head_boy1;
                } else if (gender == 2) {
                    drawable = R.drawable.ic_head_gril1;
                }
            }
        }

        Glide.with(getContext())
                .load(item.getAvatar())
                .dontAnimate()
                .placeholder(drawable)
                .centerCrop()
                .error(drawable)
                .into(imHeader);

        tvPatientName.setText(item.getName());
        // Gender 1 puts "男 /" before the generated age, gender 2 puts "女 /", and an unknown gender
        // leaves only the slash.
        tvPatientAge
                .setText((gender == 1 ? "男 " : (gender == 2 ? "女 " : "")) + "/" + AgeUtil.generateAge(item.getAge(), item.getMoonsAge()));
        // A row shows as selected only when the map holds a non-null entry for this patient id.
        imGivePatient.setSelected(selectedMap.get(item.getPid()) != null);

        tvRpNum.setText(item.getRp_count() + "次");
        tvConsultNum.setText(item.getConsul_count() + "次");
        tvGiveNum.setText("已赠券" + item.getGift_coupons() + "次");
    }
}
