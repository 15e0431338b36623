/*
 * Binds dose entries into list rows that show the gram value, and sends taps on the delete icon
 * and the edit area to the host's item-child click listener.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyOftenDoseAdapter extends BaseQuickAdapter<MyOftenDose, BaseViewHolder> {

    public MyOftenDoseAdapter(int layoutResId, @Nullable List<MyOftenDose> data) {
        super(layoutResId, data);
        // Both the delete icon and the edit area are registered, so the host tells them apart by
        // the id of the clicked view.
        addChildClickViewIds(R.id.im_delete);
        addChildClickViewIds(R.id.ll_edit);
    }

    @Override
    protected void convert(@NotNull  BaseViewHolder helper, MyOftenDose bean) {

        ImageView im_delete = helper.getView(R.id.im_delete);
        LinearLayout ll_edit = helper.getView(R.id.ll_edit);
        TextView tv_dose_name = helper.getView(R.id.tv_dose_name);

        // Appending an empty string turns the gram value into text, so setText receives a
        // CharSequence rather than a number. For an int, a number would be taken as a string
        // resource id.
        tv_dose_name.setText(bean.getGram()+"");

    }
}
