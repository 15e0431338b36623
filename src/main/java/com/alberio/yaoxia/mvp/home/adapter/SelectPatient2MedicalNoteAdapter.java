/*
 * Binds patients to selectable rows showing avatar, name with gender and age, and purchase and
 * consultation counts. The avatar is loaded with Glide. A fallback drawable, chosen from gender
 * and age brackets, serves as both placeholder and error image. Selection lives in the caller's
 * selectedMap, keyed by patient id. Each bind copies membership in that map into the item's check
 * flag and the check icon, so a row changes only when the map is updated and the row is rebound.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class SelectPatient2MedicalNoteAdapter extends BaseQuickAdapter<IncrPatient, BaseViewHolder> {
    private Map<Integer, IncrPatient> map = new LinkedHashMap<>();
    private Map<Integer, IncrPatient> selectedMap;

    public SelectPatient2MedicalNoteAdapter(int layoutResId, @Nullable List<IncrPatient> data, Map<Integer, IncrPatient> selectedMap) {
        super(layoutResId, data);
        this.selectedMap = selectedMap;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IncrPatient item) {
        //头像
        CircleImageView im_header = helper.getView(R.id.im_header);
        //姓名
        TextView tv_patient_name = helper.getView(R.id.tv_patient_name);
        //购药：
        TextView tv_rp_count = helper.getView(R.id.tv_rp_count);
        //问诊：
        TextView tv_consult_count = helper.getView(R.id.tv_consult_count);
        //选中
        ImageView im_select_patient = helper.getView(R.id.im_select_patient);

        //数据显示
        int gender = item.getGender(); //1-男，2-女
        int age = item.getAge(); //用户年龄，单位岁
        int moonsAge = item.getMoonsAge();

        // The default image stays for an unknown gender (not 1 or 2), or when age is 0 or below
        // and there is no month age.
        int drawableId = R.drawable.ic_head_default;
        if (gender == 1) {//1-男
            // Year brackets are 1–20, 21–40, 41–55, 56–69 and 70 and over. For example, a man of
            // 45 gets boy3 and a woman of 70 gets gril5.
            if (age > 0) {
                if (age <= 20) {
                    drawableId = R.drawable.ic_head_boy1;
                } else if (age <= 40) {
                    drawableId = R.drawable.ic_head_boy2;
                } else if (age <= 55) {
                    drawableId = R.drawable.ic_head_boy3;
                } else if (age <= 69) {
                    drawableId = R.drawable.ic_head_boy4;
                } else {
                    drawableId = R.drawable.ic_head_boy5;
                }
            }
        } else if (gender == 2) {//2-女
            if (age > 0) {
                if (age <= 20) {
                    drawableId = R.drawable.ic_head_gril1;
                } else if (age <= 40) {
                    drawableId = R.drawable.ic_head_gril2;
                } else if (age <= 55) {
                    drawableId = R.drawable.ic_head_gril3;
                } else if (age <= 69) {
                    drawableId = R.drawable.ic_head_gril4;
                } else {
                    drawableId = R.drawable.ic_head_gril5;
                }
            }
        }

        // A patient with zero years but a positive month age gets the youngest image. For example,
        // age 0 with 8 months and gender 1 gives boy1.
        if (age <= 0 && moonsAge > 0) {
            if (gender == 1) {
                drawableId = R.drawable.ic_head_boy1;
            } else if (gender == 2) {
                drawableId = R.drawable.ic_head_gril1;
            }
        }
        // The avatar loads without a transition and is cropped to fill the view. The computed
        // fallback shows while loading and if the load fails.
        Glide.with(getContext()).load(item.getAvatar())
                .dontAnimate()
                .placeholder(drawableId)
                .centerCrop()
                .error(drawableId)
                .into(im_header);

        // The name is followed by "/男" or "/女" only for gender 1 or 2, then "/" and the age text
        // AgeUtil builds from years and months. An unknown gender gives the name, "/" and the age.
        tv_patient_name.setText(item.getName()+(gender == 1 ? "/男" : gender == 2 ? "/女" : "")+"/"+AgeUtil.generateAge(item.getAge(), item.getMoonsAge()));
        tv_rp_count.setText("购药："+item.getRp_count()+"次");
        tv_consult_count.setText("问诊："+item.getConsul_count()+"次");
        // A patient counts as selected when selectedMap has a non-null entry for its pid; the
        // value itself is not used.
        item.setIscheck(selectedMap.get(item.getPid())==null?false:true);
        im_select_patient.setSelected(item.ischeck());
    }
}
