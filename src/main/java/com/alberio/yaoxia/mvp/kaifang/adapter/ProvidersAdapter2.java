/*
 * Binds each Providers item into a RecyclerView card. The card shows the name, prescription count,
 * a per-dose price or shortage text, tag and discount labels, selection styling, the logo loaded
 * through Glide, a special remark, a group header, the sender city, a cutoff tag, an activity
 * icon, an HTML fee summary and a nested flex list of free-shipping regions. Taps on pro_detail
 * and pross are registered as child clicks, so the host handles them through BaseQuickAdapter's
 * child click listener. Selection compares provider ids, and setSelectId does not refresh, so
 * callers notify the adapter after changing it.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.SerializeUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alberio.common.ext.BigDecimalExtKt;
import com.alberio.common.ext.DensityExtKt;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.List;

public class ProvidersAdapter2 extends BaseQuickAdapter<Providers, BaseViewHolder> {

    private int preSize;
    /**
     * -1 stands for no selection and matches only a provider whose id is -1.
     */
    private int selectId = -1;

    public ProvidersAdapter2(int layoutResId, List<Providers> data, int preSize) {
        super(layoutResId, data);
        this.preSize = preSize;
        // Registering these ids lets the base adapter route their taps to its child click
        // listener, so convert attaches no listeners itself.
        addChildClickViewIds(R.id.pro_detail, R.id.pross);
    }

    @Override
    protected void convert(BaseViewHolder holder, Providers providers) {
        LinearLayout rel_pross = (LinearLayout) holder.getView(R.id.pross);
        ImageView im_provider = (ImageView) holder.getView(R.id.im_provider);
        TextView name = (TextView) holder.getView(R.id.pro_name);
        TextView rpCount = (TextView) holder.getView(R.id.tv_rp_count);
        TextView pro_detail = (TextView) holder.getView(R.id.pro_detail);
        LinearLayout ll_tags = (LinearLayout) holder.getView(R.id.ll_tags);
        TextView pro_img = (TextView) holder.getView(R.id.pro_img);
        TextView pro_cost = (TextView) holder.getView(R.id.pro_cost);
        RecyclerView rlv_tag = (RecyclerView) holder.getView(R.id.rlv_tag);
        TextView tv_tags = (TextView) holder.getView(R.id.tv_tags);
        LinearLayout ll_price = (LinearLayout) holder.getView(R.id.ll_price);
        TextView to_price = (TextView) holder.getView(R.id.to_price);
        LinearLayout ll_price2 = (LinearLayout) holder.getView(R.id.ll_price2);
        TextView to_price2 = (TextView) holder.getView(R.id.to_price2);
        TextView to_price3 = (TextView) holder.getView(R.id.to_price3);
        ImageView pro_sele = (ImageView) holder.getView(R.id.pro_sele);
        TextView tv_provider_suspend = (TextView) holder.getView(R.id.tv_provider_suspend);
        TextView tv_provider_type = (TextView) holder.getView(R.id.tv_provider_type);
        ImageView im_checked = (ImageView) holder.getView(R.id.im_checked);

        TextView tv_point = (TextView) holder.getView(R.id.tv_point);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);

        ImageView im_provider_act = (ImageView) holder.getView(R.id.im_provider_act);
        TextView tv_provider_act = (TextView) holder.getView(R.id.tv_provider_act);

        TextView tv_specs = (TextView) holder.getView(R.id.tv_specs);
        RecyclerView rlv_regions = (RecyclerView) holder.getView(R.id.rlv_regions);

        LinearLayout ll_top = (LinearLayout) holder.getView(R.id.ll_top);

        name.setText(providers.getName3());
        // Shows "-" when the prescription count is empty.
        rpCount.setText(!MyStringUtils.isEmptyString(providers.getRpCount()) ? providers.getRpCount() : "-");
        // A provider with any shortage hides the price block and lists the missing herbs and their
        // substitutes instead. The branch is chosen by getShortage, while the text comes from
        // getShortageNames.
        if (providers.getShortage().size() > 0) {
            ll_price.setVisibility(View.GONE);
            ll_price2.setVisibility(View.VISIBLE);

            StringBuffer stringBuffer = new StringBuffer();
            // Joins the names with "、" except after the last, so [A, B] gives "A、B". An empty list
            // leaves just the prefix.
            for (int i = 0; i < providers.getShortageNames().size(); i++) {
                if (i == providers.getShortageNames().size() - 1) {
                    stringBuffer.append(providers.getShortageNames().get(i));
                } else {
                    stringBuffer.append(providers.getShortageNames().get(i) + "、");
                }
            }
            to_price2.setText("药房缺少:" + stringBuffer.toString());

            StringBuffer stringBuffer2 = new StringBuffer();
            if (providers.getShortageAltNames().size() > 0) {
                for (int i = 0; i < providers.getShortageAltNames().size(); i++) {
                    if (i == providers.getShortageAltNames().size() - 1) {
                        stringBuffer2.append(providers.getShortageAltNames().get(i));
                    } else {
                        stringBuffer2.append(providers.getShortageAltNames().get(i) + "、");
                    }
                }
                to_price3.setText("替换药材:" + stringBuffer2.toString());
            } else {
                // Even with no substitutes the line stays, showing "无".
                to_price3.setText("替换药材:" + "无");
            }
        } else {
            // With preSize zero, both price blocks are hidden for providers without a shortage.
            if (preSize == 0) {
                ll_price.setVisibility(View.GONE);
                ll_price2.setVisibility(View.GONE);
            } else {
                ll_price.setVisibility(View.VISIBLE);
                ll_price2.setVisibility(View.GONE);
                // Rounds half-up to four decimals, so 0.12345 shows as ¥0.1235.
                to_price.setText("¥" + providers.getDrug_price_each().setScale(4, BigDecimal.ROUND_HALF_UP));
            }

        }

        if (!MyStringUtils.isEmptyString(providers.getTags())) {
            pro_img.setVisibility(View.VISIBLE);
            pro_img.setText(providers.getTags());
        } else {
            pro_img.setVisibility(View.GONE);
        }

        int cost = providers.getCost();
        if (cost > 0) {
            // cost is in tenths: 75 becomes 7.5 and shows "7.5折". A result of 10.0 or more (cost
            // 100 and up) hides the label.
            BigDecimal discount = new BigDecimal(cost).divide(new BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP);
            BigDecimal decimal1 = new BigDecimal(10);
            if (discount.compareTo(decimal1) < 0) {
                pro_cost.setVisibility(View.VISIBLE);
                pro_cost.setText(discount + "折");
            } else {
                pro_cost.setVisibility(View.GONE);
            }
        } else {
            pro_cost.setVisibility(View.GONE);
        }

        // Must run after the pro_img and pro_cost visibilities are set above. The tag row hides
        // only when both labels are gone.
        if (pro_img.getVisibility() == View.GONE && pro_cost.getVisibility() == View.GONE) {
            ll_tags.setVisibility(View.GONE);
        } else {
            ll_tags.setVisibility(View.VISIBLE);
        }

        if (!MyStringUtils.isEmptyString(providers.getDetailUrl())) {
            pro_detail.setVisibility(View.VISIBLE);
        } else {
            pro_detail.setVisibility(View.GONE);
        }
        // Compares provider ids, not positions, so the selection follows the provider when the
        // list is reordered. The else branch resets every selection style because recycled holders
        // may still show the selected look.
        if (selectId == providers.getId()) {
            pro_sele.setBackgroundResource(R.drawable.yxzchekbox);
            rel_pross.setBackgroundResource(R.drawable.bg_phy_selected);
            im_checked.setVisibility(View.VISIBLE);
        } else {
            pro_sele.setBackground(null);
            rel_pross.setBackgroundResource(R.drawable.bg_bean_ground_r10);
            im_checked.setVisibility(View.GONE);
        }

        if (!MyStringUtils.isEmptyString(providers.getTags2Raw())) {
            tv_tags.setVisibility(View.VISIBLE);
            tv_tags.setText(providers.getTags2Raw());
        } else {
            tv_tags.setVisibility(View.GONE);
        }

        // The app logo serves as both placeholder and error image, so a null or failed logo URL
        // still shows an image. dontAnimate skips the transition when the holder is rebound.
        Glide.with(getContext())
                .load(providers.getLogo())
                .placeholder(R.mipmap.yxz_logo)
                .error(R.mipmap.yxz_logo)
                .dontAnimate()
                .into(im_provider);

        // The top block's bottom margin is 0 when the remark line sits under it, and 8dp
        // otherwise. setLayoutParams applies the changed params.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
        if (!MyStringUtils.isEmptyString(providers.getSpecialRemark())) {
            tv_provider_suspend.setVisibility(View.VISIBLE);
            tv_provider_suspend.setText(providers.getSpecialRemark());
            lp.bottomMargin = DensityExtKt.dp2px(0.0F);
        } else {
            tv_provider_suspend.setVisibility(View.GONE);
            lp.bottomMargin = DensityExtKt.dp2px(8.0F);
        }
        ll_top.setLayoutParams(lp);

        // Only positions 0 and 1 can show a header. Position 0 reads "默认药房" when its dpg_id is
        // above 0, otherwise "其它药房". Position 1 reads "其它药房" only when item 0 had a positive
        // dpg_id. For example, dpg_ids [3, 0, 0] give headers at positions 0 and 1, while [0, 0]
        // gives only position 0.
        int currentPos = holder.getLayoutPosition();
        if (currentPos == 0) {
            if (providers.getDpg_id() > 0) {
                tv_provider_type.setVisibility(View.VISIBLE);
                tv_provider_type.setText("默认药房");
            } else {
                tv_provider_type.setVisibility(View.VISIBLE);
                tv_provider_type.setText("其它药房");
            }
        } else if (currentPos == 1 && getItem(currentPos - 1).getDpg_id() > 0) {
            tv_provider_type.setVisibility(View.VISIBLE);
            tv_provider_type.setText("其它药房");
        } else {
            tv_provider_type.setVisibility(View.GONE);
        }

        if (!MyStringUtils.isEmptyString(providers.getSenderCity())) {
            tv_point.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(providers.getSenderCity());
            tv_point.setText(builder);
        } else {
            tv_point.setVisibility(View.GONE);
        }

        if (!MyStringUtils.isEmptyString(providers.getCutoffTag())) {
            tv_time.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(providers.getCutoffTag());
            tv_time.setText(builder);
        } else {
            tv_time.setVisibility(View.GONE);
        }

        // When an activity remark exists, only the icon is shown. tv_provider_act stays hidden in
        // both branches even though its text is set.
        if (!MyStringUtils.isEmptyString(providers.getActRemarks())) {
            im_provider_act.setVisibility(View.VISIBLE);
            tv_provider_act.setVisibility(View.GONE);
            tv_provider_act.setText(providers.getActRemarks());
        } else {
            im_provider_act.setVisibility(View.GONE);
            tv_provider_act.setVisibility(View.GONE);
        }


        // Builds the fee summary: an optional "N味药起 " prefix, then each spec's fee name, separated
        // by spaces. For fee type 2 the name is followed by a red "fee元/剂" span (the fee formatted
        // by toCutZeroString), or by "免费" when the fee is null or not positive. For example,
        // min_drugs 5 and specs [A of type 2 with fee f, B of type 1] give "5味药起 A<font
        // color=#FF4D52>f元/剂</font> B".
        StringBuffer stringBuffer = new StringBuffer();
        if (providers.getMin_drugs() != null && providers.getMin_drugs() > 0) {
            stringBuffer.append(providers.getMin_drugs());
            stringBuffer.append("味药起 ");
        }
        List<Providers.ProFeeSpecBean> specs = providers.getSpecs();
        if (specs != null) {
            for (int i = 0; i < specs.size(); i++) {
                Providers.ProFeeSpecBean specsBean = specs.get(i);
                stringBuffer.append(specsBean.getProc_fee_name());
                if (specsBean.getProc_fee_type() == 2) {
                    if (specsBean.getProc_num_fee() != null && specsBean.getProc_num_fee().compareTo(BigDecimal.ZERO) > 0) {
                        stringBuffer.append("<font color=#FF4D52>");
                        stringBuffer.append(BigDecimalExtKt.toCutZeroString(specsBean.getProc_num_fee()));
                        stringBuffer.append("元/剂");
                        stringBuffer.append("</font>");
                    } else {
                        stringBuffer.append("免费");
                    }
                }
                if (i != specs.size() - 1) {
                    stringBuffer.append(" ");
                }
            }
        }
        // Html.fromHtml turns the font tag into red text. An empty buffer, with no minimum and no
        // specs, hides the line.
        if (stringBuffer.length() > 0) {
            tv_specs.setVisibility(View.VISIBLE);
            tv_specs.setText(Html.fromHtml(stringBuffer.toString()));
        } else {
            tv_specs.setVisibility(View.GONE);
        }

        List<String> regions = providers.getFree_crsf_regions();
        if (regions != null && regions.size() > 0) {
            rlv_regions.setVisibility(View.VISIBLE);
            // SerializeUtil.clone copies the list by serialization, so inserting the "代煎包邮区 "
            // label at index 0 leaves the provider's own list unchanged.
            List<String> newRegions = SerializeUtil.clone(regions);
            newRegions.add(0, "代煎包邮区 ");
            // The flex layout wraps the region chips onto new rows. Vertical scrolling is turned
            // off so the nested list does not scroll inside the card. A new layout manager and
            // adapter are created on every bind.
            rlv_regions.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rlv_regions.setAdapter(new FreeCrsfRegionsAdapter(R.layout.item_free_crsf_regions, newRegions));
        } else {
            rlv_regions.setVisibility(View.GONE);
        }

        // Runs in both branches, leaving the nested list with layout and scroll calls suppressed.
        rlv_regions.suppressLayout(true);
    }

    /**
     * Stores a provider id, not a position, and does not refresh the list.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public int getSelectId() {
        return this.selectId;
    }
}
