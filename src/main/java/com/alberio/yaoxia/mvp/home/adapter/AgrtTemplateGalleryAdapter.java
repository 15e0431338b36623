/*
 * Feeds a banner with one full-page card per prescription template. onBindView fills each card:
 * Glide loads the doctor photo and the background, the doctor and prescription texts are set,
 * optional rows are hidden when empty, the style colour is applied to the text, and a QR image is
 * shown. The QR image comes from server-supplied Base64 when present; otherwise it is generated
 * from the template URL. updateData swaps the whole list, and currentIndex is stored for callers
 * but not read during binding.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xys.libzxing.zxing.encoding.EncodingUtils;
import com.alberio.common.ext.BigDecimalExtKt;
import com.alberio.common.ext.StringExtKt;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.ScreenUtil;
import com.alberio.yaoxia.widget.CircleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AgrtTemplateGalleryAdapter extends BannerAdapter<AgrtRpTemplate, AgrtTemplateGalleryAdapter.ViewHolder> {
    /**
     * This value is only stored here: updateData resets it to 0, and the getter and setter expose
     * it.
     */
    private int currentIndex = 0;

    public AgrtTemplateGalleryAdapter(List<AgrtRpTemplate> mDatas) {
        super(mDatas);
    }

    public void updateData(List<AgrtRpTemplate> data) {
        currentIndex = 0;
        // The banner's existing list is refilled in place and every page is then redrawn.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agrt_template_gallery_new, parent, false);
        // The inflated page is forced to fill the banner in both directions, whatever size the
        // layout's own root declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, AgrtRpTemplate data, int position, int size) {
        /**医生头像*/
        Glide.with(holder.itemView.getContext())
                .load(MyStringUtils.isEmptyString(data.getDoctorPhoto()) ? "" : data.getDoctorPhoto())
                .placeholder(R.drawable.yishengtouxiang)
                .error(R.drawable.yishengtouxiang)
                .into(holder.imDocPhoto);
        /**模版背景图*/
        Glide.with(holder.itemView.getContext())
                .load(MyStringUtils.isEmptyString(data.getBaseImg()) ? "" : data.getBaseImg())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(holder.imTemplateBg);
        /*医生信息*/
        holder.tvDocName.setText(data.getDoctorName() + " ");
        holder.tvDocDep.setText(data.getDepartments());
        holder.tvRpEffect.setText(data.getEffect());
        // Occupation is shown as a suffix after a slash. An empty value clears the text so that a
        // reused page does not keep the previous template's occupation.
        if (!MyStringUtils.isEmptyString(data.getOccupation())) {
            holder.tvDocOccupation.setText("/" + data.getOccupation());
        } else {
            holder.tvDocOccupation.setText("");
        }
        if (!MyStringUtils.isEmptyString(data.getHospital())) {
            holder.tvDocHospital.setVisibility(View.VISIBLE);
            holder.tvDocHospital.setText(data.getHospital());
        } else {
            holder.tvDocHospital.setVisibility(View.GONE);
        }
        // The price is converted through the shared BigDecimal helpers before display. INVISIBLE
        // rather than GONE keeps the price row's space, so the card layout does not shift when
        // there is no price.
        if (!MyStringUtils.isEmptyString(data.getPrice())) {
            holder.llRpPrice.setVisibility(View.VISIBLE);
            holder.tvRpPrice.setText(BigDecimalExtKt.toCutZeroString(StringExtKt.str2BigDecimal(data.getPrice())) + " ");
        } else {
            holder.llRpPrice.setVisibility(View.INVISIBLE);
        }
        String rp=data.getRpName();
        holder.tvRpName.setText(rp);
        holder.tvRpPro.setText(data.getProctype());
        holder.tvRpMethod.setText(data.getTakeMedicineMethods());
        holder.tvRpNum.setText(data.getNum());
        if (!MyStringUtils.isEmptyString(data.getTakeMedicineMethodsTips())) {
            holder.tvRpMethodTip.setVisibility(View.VISIBLE);
            holder.tvRpMethodTip.setText(data.getTakeMedicineMethodsTips());
        } else {
            holder.tvRpMethodTip.setVisibility(View.GONE);
        }
        if (!MyStringUtils.isEmptyString(data.getNum())) {
            holder.tvRpNum.setVisibility(View.VISIBLE);
            holder.tvRpNum.setText(data.getNum());
        } else {
            holder.tvRpNum.setVisibility(View.GONE);
        }
        // With a style present, one colour is applied to all the listed text views. The stored
        // value lacks the leading '#', which is added before Color.parseColor, and parseColor
        // throws IllegalArgumentException if the result is not a valid colour. Without a style,
        // the views keep whatever colour they already had.
        AgrtRpTemplate.StyleBean styleBean = data.getStyle();
        if (styleBean != null) {
            String mColor = '#' + styleBean.getColor();
            styleBean.getColor2();
            holder.tvDocName.setTextColor(Color.parseColor(mColor));
            holder.tvDocDep.setTextColor(Color.parseColor(mColor));
            holder.tvDocHospital.setTextColor(Color.parseColor(mColor));
            holder.tvDocOccupation.setTextColor(Color.parseColor(mColor));
            holder.tvRpName.setTextColor(Color.parseColor(mColor));
            holder.tvRpMethod.setTextColor(Color.parseColor(mColor));
            holder.tvRpPro.setTextColor(Color.parseColor(mColor));
            holder.tvRpNum.setTextColor(Color.parseColor(mColor));
            holder.tvRpMethodTip.setTextColor(Color.parseColor(mColor));
            holder.tvRpEffectTitle.setTextColor(Color.parseColor(mColor));
            holder.tvRpEffect.setTextColor(Color.parseColor(mColor));
        }
        // A server-supplied QR image takes priority. Only when it is empty is a code generated
        // locally from the template URL.
        if(!MyStringUtils.isEmptyString(data.getMiniQrCode())){
            String code=data.getMiniQrCode();
            // strip a data-URI prefix such as "data:image/png;base64,"
            if(code.contains(",")){
                code=code.substring(code.indexOf(",")+1);
            }
            // Base64.decode throws IllegalArgumentException on malformed input. The decoded bytes
            // are handed to Glide as a bitmap source.
            byte[] decode = Base64.decode(code, Base64.DEFAULT);
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(decode)
                    .placeholder(R.drawable.detail_default)
                    .into(holder.imRpCode);
        }else {
            // The generated code is 65dp square, converted to pixels. A null result from the
            // encoder falls back to the default image.
            Bitmap code = EncodingUtils.createQRImage(data.getUrl(), ScreenUtil.dip2px(holder.itemView.getContext(), 65),
                    ScreenUtil.dip2px(holder.itemView.getContext(), 65), false);
            if (code != null) {
                holder.imRpCode.setImageBitmap(code);
            } else {
                holder.imRpCode.setImageResource(R.drawable.detail_default);
            }
        }
    }

    public List<AgrtRpTemplate> getList() {
        // Returns the adapter's own backing list rather than a copy, so edits made through it
        // change what the banner shows.
        return mDatas;
    }

    /**
     * Looks up each child view once per created page, so that onBindView only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout llTemplateBg;
        private CircleImageView imDocPhoto;
        private TextView tvDocName;
        private TextView tvDocDep;
        private TextView tvDocOccupation;
        private TextView tvDocHospital;
        private TextView tvRpMethod;
        private TextView tvRpPro;
        private TextView tvRpMethodTip;
        private TextView tvRpNum;
        private TextView tvRpName;
        private LinearLayout llRpPrice;
        private TextView tvRpPrice;
        private TextView tvRpEffect;
        private TextView tvRpEffectTitle;
        private ImageView imRpCode;
        private ImageView imTemplateBg;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            llTemplateBg = itemView.findViewById(R.id.ll_template_bg);
            imDocPhoto = itemView.findViewById(R.id.im_doc_photo);
            tvDocName = itemView.findViewById(R.id.tv_doc_name);
            tvDocDep = itemView.findViewById(R.id.tv_doc_dep);
            tvDocOccupation = itemView.findViewById(R.id.tv_doc_occupation);
            tvDocHospital = itemView.findViewById(R.id.tv_doc_hospital);
            tvRpMethod = itemView.findViewById(R.id.tv_rp_method);
            tvRpPro = itemView.findViewById(R.id.tv_rp_pro);
            tvRpMethodTip = itemView.findViewById(R.id.tv_rp_method_tip);
            tvRpNum = itemView.findViewById(R.id.tv_rp_num);
            tvRpName = itemView.findViewById(R.id.tv_rp_name);
            llRpPrice = itemView.findViewById(R.id.ll_rp_price);
            tvRpPrice = itemView.findViewById(R.id.tv_rp_price);
            tvRpEffect = itemView.findViewById(R.id.tv_rp_effect);
            tvRpEffectTitle = itemView.findViewById(R.id.tv_rp_effect_title);
            imRpCode = itemView.findViewById(R.id.im_rp_code);
            imTemplateBg=itemView.findViewById(R.id.im_template_bg);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

}
