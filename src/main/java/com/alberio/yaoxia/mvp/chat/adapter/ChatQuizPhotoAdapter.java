/*
 * Binds the photos of a chat question. Each row shows the same asker head image beside a photo
 * sized from the item's width and height. The head image comes from the object given to the
 * constructor. For an IncrPatient it is the avatar loaded with Glide, with a drawable picked by
 * gender and age as placeholder and fallback. For a UserInfo it is the bitmap fetched through the
 * JPush IM avatar callback. Taps on the photo view are registered as child clicks, so the host
 * handles them through the BaseQuickAdapter child click listener.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.chat.entity.CustomQA2Use;
import com.alberio.yaoxia.utils.PictureUtil;
import com.alberio.yaoxia.widget.CircleImageView;

import java.util.List;

public class ChatQuizPhotoAdapter extends BaseQuickAdapter<CustomQA2Use.ImgsDTO, BaseViewHolder> {
    /**
     * Shared by every row. Null, or any type other than IncrPatient or UserInfo, leaves the head
     * view as inflated.
     */
    private Object object;

    public ChatQuizPhotoAdapter(int layoutResId, List<CustomQA2Use.ImgsDTO> data, Object object) {
        super(layoutResId, data);
        this.object=object;
        addChildClickViewIds(R.id.im_quiz_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomQA2Use.ImgsDTO item) {
        CircleImageView headView =helper.getView(R.id.im_quiz_head_photo);
        ImageView photo = helper.getView(R.id.im_quiz_photo);
        //重新设置图片大小
        ImageView imageView = PictureUtil.setPictureScale(item.getWidth(), item.getHeight(), photo);
        showPic(headView,object);
        //设置图片
        Glide.with(helper.itemView)
                .load(item.getUrl())
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    private void showPic(final CircleImageView imageView  ,Object o ){
        if(o!=null){
            if(o instanceof IncrPatient){
                IncrPatient patient = (IncrPatient) o;
                String icon = patient.getAvatar();
                int gender = patient.getGender();
                int ages = patient.getAge();
                int moonsAge=patient.getMoonsAge();
                int source = R.drawable.ic_head_gril1;
                int source1 = R.drawable.ic_head_default;
                // Age buckets are 1–20, 21–40, 41–55, 56–69 and over 69; for example, gender 1
                // aged 30 gives ic_head_boy2. An age of 0 or below, or a gender other than 1 or 2,
                // keeps ic_head_default.
                if (gender == 1) {//男性
                    if (ages > 0 && ages <= 20) {
                        source1 = R.drawable.ic_head_boy1;
                    } else if (ages > 20 && ages <= 40) {
                        source1 = R.drawable.ic_head_boy2;
                    } else if (ages > 40 && ages <= 55) {
                        source1 = R.drawable.ic_head_boy3;
                    } else if (ages > 55 && ages <= 69) {
                        source1 = R.drawable.ic_head_boy4;
                    } else if (ages > 69) {
                        source1 = R.drawable.ic_head_boy5;
                    }
                } else if (gender == 2) {//女性
                    if (ages > 0 && ages <= 20) {
                        source1 = R.drawable.ic_head_gril1;
                    } else if (ages > 20 && ages <= 40) {
                        source1 = R.drawable.ic_head_gril2;
                    } else if (ages > 40 && ages <= 55) {
                        source1 = R.drawable.ic_head_gril3;
                    } else if (ages > 55 && ages <= 69) {
                        source1 = R.drawable.ic_head_gril4;
                    } else if (ages > 69) {
                        source1 = R.drawable.ic_head_gril5;
                    }
                }
                // An age of 0 or below with a positive moonsAge gets the youngest drawable for the
                // gender; for example, gender 2, age 0, moonsAge 5 gives ic_head_gril1. Every
                // branch overwrites the initial value of source.
                if (ages <= 0 && moonsAge > 0) {
                    if (gender == 1) {
                        source = R.drawable.ic_head_boy1;
                    } else if (gender == 2) {
                        source = R.drawable.ic_head_gril1;
                    } else {
                        source = source1;
                    }
                } else {
                    source = source1;
                }
                // The chosen drawable is both the placeholder during loading and the fallback if
                // icon fails. DiskCacheStrategy.ALL caches the source image and the transformed
                // result.
                Glide.with(getContext()).load(icon).placeholder(source).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(source).into(imageView);

            }else if(o instanceof UserInfo){
                UserInfo userInfo=(UserInfo)o;

                userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        // Only result code 0 sets the bitmap; on any other code the head view
                        // keeps whatever it already shows.
                        if(i==0){
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }

        }


    }
}
