/*
 * Lists a patient's video consultation recordings, titling each row by its 1-based position and
 * the patient name and marking the row at selectIndex as selected.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecord;
import com.alberio.yaoxia.utils.DateUtils;

import java.util.List;

/**
 * description: 用户视频问诊
 */
public class VideoConsultRecordAdapter extends BaseQuickAdapter<VideoRecord, BaseViewHolder> {

    private String patientName;
    private int selectIndex = 0;//默认选中第一个

    public VideoConsultRecordAdapter(int layoutResId, List<VideoRecord> data, String patientName) {
        super(layoutResId, data);
        this.patientName = patientName;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoRecord item) {
        TextView title = helper.getView(R.id.tv_vc_title);
        TextView time = helper.getView(R.id.tv_vc_time);
        int position = helper.getLayoutPosition();
        // Numbering follows the layout position, so the first row reads 1.回放：与, then the patient
        // name, then 的视频问诊.
        title.setText((position + 1) + ".回放：" + "与" + patientName + "的视频问诊");
        time.setText(DateUtils.long2Str2(item.getCreateTime()));
        //刷新状态
        if (selectIndex == position) {
            title.setSelected(true);
        } else {
            title.setSelected(false);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Only stores the index; rows show the new selection once they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
