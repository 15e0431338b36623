/*
 * Fills one patient row: name with optional nickname suffix, phone or a not-bound label,
 * contact-type icon, group label, sex and age text, last action date, a selection check icon, and
 * an avatar loaded by Glide. The avatar placeholder comes from gender and an age band, and
 * month-only ages fall back to the youngest head. Every branch sets each view it touches, so a
 * recycled row does not keep the previous patient's values.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemDocbyuserBinding
import com.alberio.yaoxia.entity.IncrPatient
import com.alberio.yaoxia.utils.AgeUtil
import com.alberio.yaoxia.utils.MyStringUtils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class CouponPatientAdapter(layoutResId: Int) :
    MyBaseAdapter<IncrPatient, ItemDocbyuserBinding>(layoutResId) {

    /**
     * Called by the base adapter for each row; when the holder has no data binding, nothing is
     * bound.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemDocbyuserBinding>, item: IncrPatient) {
        holder.dataBinding?.apply {
            userType.text = item.last_action
            val isBindWx = item.is_bind_wx
            address.text = item.name
            // The nickname suffix shows only when both nickname and realname are non-empty;
            // otherwise the suffix is cleared and address3 is hidden.
            if (MyStringUtils.isEmptyString(item.nickname) || MyStringUtils.isEmptyString(item.realname)) {
                address2.text = ""
                address3.visibility = View.GONE
            } else {
                address2.text = " (" + item.nickname
                address3.visibility = View.VISIBLE
            }
            // An empty mobile leaves phone untouched here; the final block below sets its
            // not-bound label.
            if (!MyStringUtils.isEmptyString(item.mobile)) {
                phone.text =item.mobile
            }

            // Only the value 1 selects the wx circle icon; 0 or any other value selects the phone
            // icon.
            if (isBindWx == 1) {
                imPatientType.setImageDrawable(context.resources.getDrawable(R.drawable.icon_circle_wx))
            } else {
                imPatientType.setImageDrawable(context.resources.getDrawable(R.drawable.icon_circle_phone))
            }


            if (!MyStringUtils.isEmptyString(item.group_name)) {
                type.visibility = View.VISIBLE
                type.text = "「${item.group_name}」"
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                type.visibility = View.INVISIBLE
            }


            sex.visibility = View.VISIBLE
            val gender = item.gender
            val age = item.age
            val moonsAge = item.moonsAge
            var defaultAgeHead = R.drawable.ic_head_default
            var placeholder = R.drawable.ic_head_default
            // The when yields the placeholder. Gender 1 or 2 sets the sex text and, for a positive
            // age, picks a head by band; for example, gender 2 with age 45 falls in 41..55 and
            // gives ic_head_gril3. An age of 0 or less keeps ic_head_default. Any other gender
            // hides sex and keeps the default.
            placeholder = when (gender) {
                1 -> {
                    sex.text = "男"
                    if (age > 0) {
                        // The bands are up to 20, 21–40, 41–55, 56–69, and 70 or more in the final
                        // else.
                        defaultAgeHead = if (age <= 20) {
                            R.drawable.ic_head_boy1
                        } else if (age in 21..40) {
                            R.drawable.ic_head_boy2
                        } else if (age in 41..55) {
                            R.drawable.ic_head_boy3
                        } else if (age in 56..69) {
                            R.drawable.ic_head_boy4
                        } else {
                            R.drawable.ic_head_boy5
                        }
                    }
                    defaultAgeHead
                }
                2 -> {
                    sex.text = "女"
                    if (age > 0) {
                        defaultAgeHead = if (age <= 20) {
                            R.drawable.ic_head_gril1
                        } else if (age in 21..40) {
                            R.drawable.ic_head_gril2
                        } else if (age in 41..55) {
                            R.drawable.ic_head_gril3
                        } else if (age in 56..69) {
                            R.drawable.ic_head_gril4
                        } else {
                            R.drawable.ic_head_gril5
                        }
                    }
                    defaultAgeHead
                }
                else -> {
                    sex.text = ""
                    sex.visibility = View.GONE
                    placeholder
                }
            }
            var avatarPlaceholder = placeholder
            // With no age in years but a positive month count, the youngest head for the gender is
            // used; for example, gender 1, age 0 and moonsAge 8 give ic_head_boy1.
            if (age <= 0 && moonsAge > 0) {
                avatarPlaceholder = when (gender) {
                    1 -> {
                        R.drawable.ic_head_boy1
                    }
                    2 -> {
                        R.drawable.ic_head_gril1
                    }
                    else -> {
                        placeholder
                    }
                }

            }
            // The same drawable serves as both placeholder and error image, so a failed load still
            // shows the age/gender head.
            Glide.with(context)
                .load(item.avatar)
                .dontAnimate()
                .placeholder(avatarPlaceholder)
                .centerCrop()
                .error(avatarPlaceholder)
                .into(mineHead)

            // this.age refers to the binding's view, because the local val age shadows it.
            this.age.text = AgeUtil.generateAge(item.age, item.moonsAge)
            // The value is parsed and re-formatted with the same pattern, so text after the date
            // part, such as a time, is dropped. A ParseException leaves dateStr null, and userTime
            // shows blank.
            val localFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val format = SimpleDateFormat("yyyy-MM-dd")
            var dateStr: String? = null
            try {
                dateStr = format.format(localFormat.parse(item.last_action_time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            userTime.text = dateStr?:""

            // The check icon mirrors the item's ischeck() state.
            if (item.ischeck()) {
                checkBox1.setImageDrawable(context.resources.getDrawable(R.drawable.icon_xz))
            } else {
                checkBox1.setImageDrawable(context.resources.getDrawable(R.drawable.icon_wxz))
            }
            // With no mobile, phone stays visible but shows the not-bound label instead of a
            // number.
            if (!MyStringUtils.isEmptyString(item.mobile)) {
                phone.visibility = View.VISIBLE
                userImg.visibility = View.VISIBLE
            }else{
                phone.visibility = View.VISIBLE
                userImg.visibility = View.VISIBLE
                phone.text="未绑定"
            }
        }
    }

}
