/*
 * Binds each route entry of a shipment timeline into one row: its content and time text, a
 * highlighted or grey dot, and the connector lines above and below the dot. Row 0 is highlighted
 * and every other row is grey. Which connector lines show depends on where the row sits in the
 * list returned by getData(): it is the only row, the first row, the last row, or a middle row.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RouteChildEntity;

import java.util.List;

/**
 * @describe : 共享处方物流信息
 */
public class ShareRpLogisticsAdapter extends BaseQuickAdapter<RouteChildEntity, BaseViewHolder> {

    public ShareRpLogisticsAdapter(int layoutResId, List<RouteChildEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseHolder, RouteChildEntity routeChildEntity) {
        // The layout position drives both the dot colour and the line choice, so every rebind
        // restyles the row from scratch and a recycled holder keeps no styling from an earlier
        // position.
        int position = baseHolder.getLayoutPosition();
        LinearLayout root = (LinearLayout) baseHolder.getView(R.id.root);
        View topline = baseHolder.getView(R.id.topline);
        ImageView grey_circle = (ImageView) baseHolder.getView(R.id.grey_circle);
        ImageView color_circle = (ImageView) baseHolder.getView(R.id.color_circle);
        View bottomline = baseHolder.getView(R.id.bottomline);
        TextView content = (TextView) baseHolder.getView(R.id.content);
        TextView datetime = (TextView) baseHolder.getView(R.id.datetime);

        content.setText(routeChildEntity.getContent());
        datetime.setText(routeChildEntity.getTime());
        //点亮第一个圆   其他为灰色
        if (position == 0) {
            color_circle.setVisibility(View.VISIBLE);
            grey_circle.setVisibility(View.GONE);
            //标题及内容文字颜色
            datetime.setTextColor(Color.parseColor("#202020"));
            content.setTextColor(Color.parseColor("#9D2A32"));
        } else {
            color_circle.setVisibility(View.GONE);
            grey_circle.setVisibility(View.VISIBLE);
            datetime.setTextColor(Color.parseColor("#999999"));
            content.setTextColor(Color.parseColor("#999999"));
        }

        // Worked example with three entries: row 0 hides only its top line, row 1 shows both
        // lines, and row 2 hides only its bottom line, which joins the dots into one vertical
        // track.
        if (getData() != null && getData().size() > 0) {
            //列表只有一条数据  则不显示底线
            if (getData().size() == 1) {
                // A lone entry forces the highlighted dot again and keeps the top line while
                // hiding the bottom one, so it is styled differently from row 0 of a longer list.
                color_circle.setVisibility(View.VISIBLE);
                grey_circle.setVisibility(View.GONE);
                bottomline.setVisibility(View.GONE);
                topline.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                //第一条数据不显示头线
                bottomline.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the top line's space in the layout, unlike the GONE used for the
                // bottom line of the last row.
                topline.setVisibility(View.INVISIBLE);
            } else if (position == getData().size() - 1) {
                //最后一条数据不显示底线
                bottomline.setVisibility(View.GONE);
                topline.setVisibility(View.VISIBLE);
            } else {
                bottomline.setVisibility(View.VISIBLE);
                topline.setVisibility(View.VISIBLE);
            }
        } else {
            // This fallback runs when getData() is null or empty; it hides every line and dot and
            // leaves only the text.
            bottomline.setVisibility(View.GONE);
            topline.setVisibility(View.GONE);
            grey_circle.setVisibility(View.GONE);
            color_circle.setVisibility(View.GONE);
        }
    }
}
