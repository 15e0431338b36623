/*
 * Binds patient groups into selectable rows. Each row shows the group name with its member count,
 * a comma-separated list of member names, and an indicator driven by the group's checked flag.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.utils.MyStringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PatientGroupAdapter extends BaseQuickAdapter<PatientGroup, BaseViewHolder> {

    public PatientGroupAdapter(int layoutResId, @Nullable List<PatientGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PatientGroup bean) {
        TextView tv_select_patient_num = helper.getView(R.id.tv_select_patient_num);
        TextView tv_select_patient = helper.getView(R.id.tv_select_patient);
        ImageView im_select_patient = helper.getView(R.id.im_select_patient);

        // The count comes from getGcount, not from the size of the patient list.
        tv_select_patient_num.setText(bean.getName()+"（"+bean.getGcount()+"人）");


        List<IncrPatient> incrPatients = bean.getIncrPatients();

        StringBuilder sbPatients = new StringBuilder();
        // Names that MyStringUtils treats as empty are skipped, and each kept name is followed by
        // a comma.
        if(incrPatients!=null && incrPatients.size()>0){
            for (IncrPatient incrPatient : incrPatients) {
                if(!MyStringUtils.isEmptyString(incrPatient.getName())){
                    sbPatients.append(incrPatient.getName()).append(",");
                }

            }
        }
        // Removes the trailing comma: names A, empty and B build "A,B," and end as "A,B". With no
        // names the builder stays empty, and the text is cleared.
        if(sbPatients.length()>0){

            sbPatients.deleteCharAt(sbPatients.lastIndexOf(","));
        }


        tv_select_patient.setText(sbPatients.toString());

        im_select_patient.setSelected(bean.isChecked());
    }
}
