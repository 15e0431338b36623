/*
 * BaseQuickAdapter that shows each Donate as an image row, loading its flag image with Glide into
 * im_card_donate. The icon_medical_skills drawable is shown while the image loads and again if the
 * load fails. The caller supplies the row layout through the constructor.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Donate;

import java.util.List;

public class CardDonateAdapter extends BaseQuickAdapter<Donate,BaseViewHolder> {
    public CardDonateAdapter(int layoutResId, List<Donate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Donate item) {
        ImageView imageView = helper.getView(R.id.im_card_donate);
        Glide.with(getContext())
                .load(item.getFlagImg())
                .placeholder(R.drawable.icon_medical_skills)
                .error(R.drawable.icon_medical_skills)
                .into(imageView);
    }
}
