/*
 * Binds one case-image group per row: its date, who uploaded it according to the create type, and
 * a nested four-column grid of all its images. Tapping an image opens a preview of the whole group
 * at that position. Each bind builds a fresh LimitPhotoGridAdapter for the nested list.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.AllImgCase;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.List;

import org.xutils.common.util.DensityUtil;

public class AllTheCasesImageAdapter extends BaseQuickAdapter<AllImgCase, BaseViewHolder> {

    public AllTheCasesImageAdapter(int layoutResId, List<AllImgCase> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllImgCase item) {
        TextView tvCaseTime = helper.getView(R.id.tv_case_time);//时间
        TextView tvCaseType = helper.getView(R.id.tv_case_type);//类型
        RecyclerView rlvCaseImg = helper.getView(R.id.rlv_case_img);//图片

        tvCaseTime.setText(item.getDate());

        //上传类型：1-患者上传，2-问诊上传，其他-医生上传
        if (1 == item.getCreateType())
        {
            tvCaseType.setText("患者上传");
        } else if (2 == item.getCreateType())
        {
            tvCaseType.setText("问诊上传");
        } else
        {
            tvCaseType.setText("医生上传");
        }

        // Passing isLimit false makes the grid show every image instead of a capped count.
        LimitPhotoGridAdapter gridAdapter = new LimitPhotoGridAdapter(helper.itemView.getContext(),false);

        rlvCaseImg.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
        // Row views are recycled and keep their decorations, so the spacing decoration is added
        // only once; adding it on every bind would stack the 12dp gaps.
        if (rlvCaseImg.getItemDecorationCount() == 0)
        {
            GridSpaceItemDecoration gridDivider = new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12));
            rlvCaseImg.addItemDecoration(gridDivider);
        }

        rlvCaseImg.setAdapter(gridAdapter);
        gridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener()
        {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int position)
            {
                // The preview receives the row's full image list together with the tapped index.
                ImagePreviewWithDeleteActivity.startPreview(helper.itemView.getContext(), selectedImgs, position);
            }
        });
        // Data is set after the adapter is attached, and setData triggers the refresh that fills
        // the grid.
        gridAdapter.setData(item.getImgUrls());
    }


}
