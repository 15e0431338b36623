/*
 * Binds prescription drugs into a RecyclerView. Each cell shows a name, a dose with unit, an
 * optional approximate gram figure, a shortened method tag, a shortage marker and an optional
 * conversion line. Three pieces of adapter state drive the display. iskl divides doses by each
 * drug's equivalent. pharmacy turns on fractional-dose highlighting for two specific names.
 * auto_convert chooses how the conversion line is produced and whether the over-maximum colour
 * applies. Cells are laid out in pairs, and each bind ends with calItemHeight so that both cells
 * of a pair get the same height.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.DensityUtils;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChufangItemAdapter extends RecyclerView.Adapter<ChufangItemAdapter.PreViewHolder> {
    Context context;
    List<RpInfo.SubRpsBean.DrugsBean> list = new ArrayList<>();
    private int limitCount;
    private boolean iskl;
    private String pharmacy;
    /**
     * Defaults to -1. With -1, a precomputed new number is shown. With 1, the figure is computed
     * from std_factor times the displayed weight. Any value other than -1 also enables the
     * over-maximum colour check.
     */
    private int auto_convert = -1;

    public ChufangItemAdapter(Context context,  List<RpInfo.SubRpsBean.DrugsBean> list) {
        this.context = context;
        this.list = list;
    }

    public ChufangItemAdapter(Context context, int limitCount, List<RpInfo.SubRpsBean.DrugsBean> list) {
        this.context = context;
        this.limitCount = limitCount;
        this.list = list;
    }

    public ChufangItemAdapter(Context context, int limitCount, List<RpInfo.SubRpsBean.DrugsBean> lt, boolean iskl, String pharmacy,int auto_convert) {
        this.context = context;
        this.limitCount = limitCount;
        list = lt;
        this.iskl = iskl;
        this.pharmacy = pharmacy;
        this.auto_convert = auto_convert;
    }

    /**
     * Redraws every row because each displayed dose may change with this flag.
     */
    public void setkl(boolean iskl) {
        this.iskl = iskl;
        notifyDataSetChanged();
    }

    public void setData(List<RpInfo.SubRpsBean.DrugsBean> lt, String pharmacy) {
        list = lt;
        this.pharmacy = pharmacy;
        notifyDataSetChanged();
    }

    @Override
    public PreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.kf_pre_item_item, parent, false);
        return new PreViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PreViewHolder holder, final int position) {
        RpInfo.SubRpsBean.DrugsBean item = list.get(position);
        // Prefers pname and falls back to dic_name when pname is empty.
        if (!MyStringUtils.isEmptyString(item.getPname()))
            holder.xuan_name.setText(item.getPname());
        else
            holder.xuan_name.setText(item.getDic_name());
        holder.xuan_fangfa.setText(item.getMname());
        // A null dose is treated as zero by the branches below.
        BigDecimal weight = item.getDose();
        if (weight == null) {
            weight = new BigDecimal(0);
        }
        // Cleared first because only calUnit fills this view, and a recycled row may still hold a
        // previous figure.
        holder.xuan_name2.setText("");
        // Branches, in order. First, iskl with an equivalent and a non-zero dose divides and
        // rounds up to two places; for example, dose 10 and equivalent 3 give 3.34. Next, iskl
        // with a missing equivalent and a non-zero dose, or iskl with isqy above zero, shows a
        // question mark. Next, a zero dose shows 0. Otherwise the raw dose is shown.
        if (iskl && item.getEquivalent() != null && weight.compareTo(BigDecimal.ZERO) != 0) {
            weight = weight.divide(item.getEquivalent(), 2, BigDecimal.ROUND_UP);
            calUnit(holder, item, weight);
        } else if (iskl && item.getEquivalent() == null && weight.compareTo(BigDecimal.ZERO) != 0 || iskl && item.getIsqy() > 0) {
            holder.xuan_zhongliang.setText("?" + item.getUnit());
        } else if (weight.compareTo(BigDecimal.ZERO) == 0) {
            holder.xuan_zhongliang.setText("0" + item.getUnit());
        } else {
            // getDose is non-null here, because a null dose became zero and was caught by an
            // earlier branch.
            weight = item.getDose();
            calUnit(holder, item, weight);
        }
        String mname = item.getMname();
        // The tag is shown only when show_mname is 1. Names longer than two characters become the
        // first character, "..." and the last character; for example, ABCD becomes A...D.
        if (!MyStringUtils.isEmptyString(mname)&&item.getShow_mname()==1) {
            holder.xuan_fangfa.setVisibility(View.VISIBLE);
            if (mname.length() > 2) {
                holder.xuan_fangfa.setText(mname.substring(0, 1) + "..." + mname.substring(mname.length() - 1, mname.length()));
            } else {
                holder.xuan_fangfa.setText(mname);
            }
        } else {
            holder.xuan_fangfa.setVisibility(View.GONE);
            holder.xuan_fangfa.setText("");
        }
        // A positive isqy shows the marker and keeps both texts dark, whatever the dose.
        if (item.getIsqy() > 0) {
            holder.mquey.setVisibility(View.VISIBLE);
            holder.xuan_zhongliang.setTextColor(Color.parseColor("#202020"));
            holder.xuan_name.setTextColor(Color.parseColor("#202020"));
        } else {
            holder.mquey.setVisibility(View.GONE);
            // A zero or missing dose paints only the weight in the highlight colour. Dividing a
            // non-zero dose with rounding up never yields zero, so this test matches the raw dose.
            if (weight != null && weight.compareTo(BigDecimal.ZERO) != 0) {
                if (!MyStringUtils.isEmptyString(pharmacy)) {
                    // For either of the two names, a dose that keeps a fractional part after
                    // trailing zeros are stripped is highlighted. For example, 6.50 becomes 6.5
                    // and is flagged, while 6.00 becomes 6 and is not.
                    if (pharmacy.contains("康仁堂") || pharmacy.contains("华润三九")) {
                        String rp = item.getDose().stripTrailingZeros().toPlainString()+"";
                        if (rp.contains(".")){
                            holder.xuan_zhongliang.setTextColor(Color.parseColor("#E56068"));
                            holder.xuan_name.setTextColor(Color.parseColor("#E56068"));
                        }else {
                            holder.xuan_zhongliang.setTextColor(Color.parseColor("#202020"));
                            holder.xuan_name.setTextColor(Color.parseColor("#202020"));
                        }
                    } else {
                        holder.xuan_zhongliang.setTextColor(Color.parseColor("#202020"));
                        holder.xuan_name.setTextColor(Color.parseColor("#202020"));
                    }
                } else {
                    holder.xuan_zhongliang.setTextColor(Color.parseColor("#202020"));
                    holder.xuan_name.setTextColor(Color.parseColor("#202020"));
                }

            } else {
                holder.xuan_name.setTextColor(Color.parseColor("#202020"));
                holder.xuan_zhongliang.setTextColor(Color.parseColor("#E56068"));
            }
        }
        // Sets a right margin of 120 px when a method name exists and 40 px otherwise, whether or
        // not the tag view is visible.
        if (!MyStringUtils.isEmptyString(mname)) {
            RelativeLayout.LayoutParams tags_line_param = (RelativeLayout.LayoutParams) holder.mname_line.getLayoutParams();
            tags_line_param.setMargins(0, 0, 120, 0);
            holder.mname_line.setLayoutParams(tags_line_param);
        } else {
            RelativeLayout.LayoutParams tags_line_param = (RelativeLayout.LayoutParams) holder.mname_line.getLayoutParams();
            tags_line_param.setMargins(0, 0, 40, 0);
            holder.mname_line.setLayoutParams(tags_line_param);
        }

        if (item.getTags()==null || MyStringUtils.isEmptyString(item.getTags().getStd())){
            holder.tv_drug_tag.setVisibility(View.GONE);
            holder.tv_convert.setVisibility(View.GONE);
        }else{
            // The tag text is filled in, but the view stays hidden in both branches.
            holder.tv_drug_tag.setVisibility(View.GONE);
            holder.tv_drug_tag.setText(item.getTags().getStd());
            BigDecimal std_factor = item.getTags().getStd_factor();
            // With auto_convert 1, a null or non-positive factor counts as one. For example,
            // factor 1.2 and weight 10 give 12.00, which is shown as 12 plus the unit.
            if (auto_convert == -1 && item.getNew_num() != null){
                holder.tv_convert.setVisibility(View.VISIBLE);
                holder.tv_convert.setText("转新标" + item.getNew_num().stripTrailingZeros().toPlainString() + item.getUnit());
            }else if (weight != null && auto_convert==1) {
                holder.tv_convert.setVisibility(View.VISIBLE);
                if (std_factor==null || std_factor.compareTo(BigDecimal.ZERO)<=0) std_factor = BigDecimal.ONE;
                std_factor = std_factor.multiply(weight).setScale(2, BigDecimal.ROUND_UP);
                holder.tv_convert.setText("转新标" + std_factor.stripTrailingZeros().toPlainString() + item.getUnit());
            }else{
                holder.tv_convert.setVisibility(View.GONE);

            }
        }


        // Runs after the other colour settings, so a dose above the maximum overrides them. This
        // check is skipped when auto_convert is -1.
        if (item.getPoisonMaxWeight()!=null && item.getDose()!=null && auto_convert!=-1 && item.getDose().compareTo(item.getPoisonMaxWeight())>0){
            holder.xuan_zhongliang.setTextColor(Color.parseColor("#9D2A32"));
        }
        // Must come after the conversion line's visibility is set, because calItemHeight reads
        // that visibility.
        calItemHeight(holder,position);
    }

    // Items sit in pairs; a row is tall if either item of the pair shows the conversion line.
    private void calItemHeight(PreViewHolder holder,int position) {
        boolean tvConvert = false;
        boolean wvConvert = false;
        RpInfo.SubRpsBean.DrugsBean itemNext = null;
        // An even position pairs with the next item when one exists. An odd position pairs with
        // the previous item, which always exists.
        if (position % 2 == 0) {
            if ((list.size() - 1) > position) {
                itemNext = list.get(position + 1);
            }
        } else {
            itemNext = list.get(position - 1);
        }

        if (holder.tv_convert.getVisibility() == View.VISIBLE) tvConvert = true;
        if (itemNext != null && itemNext.getTags() != null && !MyStringUtils.isEmptyString(itemNext.getTags().getStd())){
            BigDecimal weight = itemNext.getDose();
            if (weight==null) weight = BigDecimal.ZERO;
            // Repeats the bind-time rule for the partner item. The partner counts as showing the
            // conversion line when auto_convert is -1 and it has a new number, or when
            // auto_convert is 1.
            if ((auto_convert!=-1 || itemNext.getNew_num() == null) && (weight==null||auto_convert!=1)) wvConvert = false;
            else wvConvert = true;
        }


        ViewGroup.LayoutParams layoutParams = holder.rl_item.getLayoutParams();

        // Sets 36 dp when neither cell shows the line and 54 dp otherwise, converted to pixels
        // through the application context.
        if (!tvConvert && !wvConvert){
            layoutParams.height = DensityUtils.dp2px(App.getInstance(),36);
        }else{
            layoutParams.height = DensityUtils.dp2px(App.getInstance(),54);
        }
        holder.rl_item.setLayoutParams(layoutParams);
    }

    /**
     * Shows the weight with its unit. When unit_weight is not numerically one, it also shows an
     * approximate gram figure of unit_weight times weight; for example, weight 3.34 and unit
     * weight 2 give about 6.68. A null unit weight counts as zero.
     */
    private void calUnit(PreViewHolder holder, RpInfo.SubRpsBean.DrugsBean item, BigDecimal weight) {
        holder.xuan_zhongliang.setText(weight.stripTrailingZeros().toPlainString() + item.getUnit());
        BigDecimal aDouble =item.getUnit_weight() == null?new BigDecimal(0):item.getUnit_weight();
        if (aDouble.compareTo(new BigDecimal(1))==0){
            holder.xuan_name2.setText("");
        }else {
            holder.xuan_name2.setText("(约" + aDouble.multiply(weight).stripTrailingZeros().toPlainString() + "克)");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the cell's views once per created holder, so binding needs no further lookups.
     */
    class PreViewHolder extends RecyclerView.ViewHolder {
        TextView xuan_name;
        TextView xuan_name2;
        TextView xuan_zhongliang, xuan_fangfa, mquey;
        LinearLayout mname_line;
        TextView tv_drug_tag;
        TextView tv_convert;
        RelativeLayout rl_item;

        public PreViewHolder(View itemView) {
            super(itemView);
            xuan_name = itemView.findViewById(R.id.xuan_name);
            xuan_name2 = itemView.findViewById(R.id.xuan_name2);
            xuan_zhongliang = itemView.findViewById(R.id.xuan_zhongliang);
            xuan_fangfa = itemView.findViewById(R.id.xuan_fangfa);
            mquey = itemView.findViewById(R.id.quey);
            mname_line = itemView.findViewById(R.id.name_line);
            tv_drug_tag = itemView.findViewById(R.id.tv_drug_tag);
            tv_convert = itemView.findViewById(R.id.tv_convert);
            rl_item = itemView.findViewById(R.id.rl_item);
        }
    }
}
