/*
 * Fills one order row from an RpV2List item: a patient line, a dosage line that depends on the
 * item type, the diagnosis, price and creation time. It then sets the status text, its colour and
 * which action buttons show, based on orderState, and lets isRecall override that result. Finally
 * it hides the footer when every button in llBtn is hidden. The child click ids registered in init
 * let the host tell the row and its buttons apart in its click handler.
 */
package com.alberio.yaoxia.ui.prescription.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.isVisible
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.setTextColor
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.common.CommonUtil
import com.alberio.yaoxia.data.response.RpV2List
import com.alberio.yaoxia.databinding.ItemRpOrderBinding
import com.alberio.yaoxia.utils.AgeUtil
import com.alberio.yaoxia.utils.MyStringUtils

class RpOrderAdapter(layoutResId: Int) :
    MyBaseAdapter<RpV2List, ItemRpOrderBinding>(layoutResId) {

    init {
        // Only views listed here are reported to the adapter's child click listener, so a new
        // button in the row layout must also be added to this list.
        addChildClickViewIds(R.id.ll_item, R.id.tv_pre_pay, R.id.tv_pre_logistics, R.id.tv_pre_adjust_img, R.id.tv_invoice_page, R.id.tv_pre_delete, R.id.tv_pre_recall)
    }

    /**
     * Rows are recycled, so each visibility used below is set in every path of this method.
     * Nothing is bound when the holder has no binding.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemRpOrderBinding>, item: RpV2List) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // Only genders 1 and 2 get a label. Any other value adds nothing to the patient line.
            val genderDesc = when (item.patientGender) {
                1 -> {
                    " (男) "
                }
                2 -> {
                    " (女) "
                }
                else -> {
                    ""
                }
            }
            // An empty patient name is replaced by a fixed placeholder so the line never starts
            // blank.
            val name = if (MyStringUtils.isEmptyString(item.patientName)) {
                "匣子用户"
            } else {
                item.patientName.toString()
            }
            // For example, name "张三" with gender 1 gives "张三 (男) " followed by the text AgeUtil
            // builds from the two age fields.
            dataBinding.tvPrePatientInfo.text = name + genderDesc + AgeUtil.generateAge(item.patientAge,item.patientMoonsAge)
            dataBinding.tvPreRpNum.text = "开方次数：" + item.rpCount + "次"
            dataBinding.imPrePharmacy.loadImage(context!!,item.providerMiniLogo,R.drawable.small_logo)
            val imgRes = CommonUtil.getPatientHeadResId(item.patientGender,item.patientAge,item.patientMoonsAge)
            dataBinding.imPrePatientHead.loadImage(context!!,item.name,imgRes)
            dataBinding.tvPrePharmacy.text = item.providerName

            // Types 1, 2 and 4 show the agreed-name row, and only type 4 also shows the tag image.
            // For type 1 the dosage prefers the name, so name "A" with num 7 gives "A*7剂".
            if(item.type == 1){
                visible(dataBinding.llPreAgreedName)
                gone(dataBinding.imPreTag)
                dataBinding.tvPreAgreedName.text = item.name
                //有名称时显示名称，否则显示类型
                if(item.name.isNullOrEmpty()){
                    dataBinding.tvPreDosage.text = item.procTypeName + "*" + item.num + "剂"
                }else{
                    dataBinding.tvPreDosage.text = item.name + "*" + item.num + "剂"
                }
            }else if(item.type == 2){
                visible(dataBinding.llPreAgreedName)
                gone(dataBinding.imPreTag)
                dataBinding.tvPreAgreedName.text = item.name
                dataBinding.tvPreDosage.text = item.procTypeName + "*" + item.num + "剂"
            }else if(item.type == 4){
                visible(dataBinding.llPreAgreedName)
                visible(dataBinding.imPreTag)
                dataBinding.tvPreAgreedName.text = item.name
                 // drugType2 only changes the unit: 1 counts in 份, and every other value counts in
                 // 剂.
                 when(item.drugType2){
                    1 -> {dataBinding.tvPreDosage.text = item.procTypeName + "*" + item.num + "份"}
                    2 -> {dataBinding.tvPreDosage.text = item.procTypeName + "*" + item.num + "剂"}
                     else -> {dataBinding.tvPreDosage.text = item.procTypeName + "*" + item.num + "剂"}
                }
            }else{
                // Any other type hides both the name row and the tag, and shows only the process
                // type with the dose count.
                gone(dataBinding.llPreAgreedName)
                gone(dataBinding.imPreTag)
                dataBinding.tvPreDosage.text = item.procTypeName+ "*" + item.num + "剂"
            }
            //诊断
            val disease = if ((item.diseaseName.isNullOrEmpty())
                            &&(item.symptom.isNullOrEmpty())){
                ""
            }
            else if (item.diseaseName.isNullOrEmpty() ){
                //只显示证
                item.symptom
            }else if (item.symptom.isNullOrEmpty() ){
                //只显示病
                item.diseaseName
            }
            else{
                //都有先展示病、后做证
                item.diseaseName + ";" + item.symptom
            }
            // The empty case above yields "", which is shown as a "no diagnosis" placeholder
            // instead of a blank line.
            if(disease.isNullOrEmpty()){
                dataBinding.tvPreDiagnose.text = "暂无诊断"
            }else{
                dataBinding.tvPreDiagnose.text = disease
            }

            dataBinding.tvPrePrice.text = "¥" + item.price
            dataBinding.tvPreTime.text = item.createTime

            // These two are reset before the status branches because only the unpaid branch shows
            // recall and only the cancelled branch hides the invoice button.
            gone(dataBinding.tvPreRecall)
            visible(dataBinding.tvInvoicePage)
            // The cases are 40–80, exactly 100 and 120–220. Any other value, such as 90, 110 or
            // 300, falls to the unpaid branch.
            when(val status = item.orderState){
                in 40 until 81 ->{
                    gone(dataBinding.tvPrePay)
                    gone(dataBinding.tvPreLogistics)
                    gone(dataBinding.tvPreDelete)
                    dataBinding.tvPreState.setTextColor("#9D2A32")
                    // Only 40 counts as paid with no image button. Values 41–80 mean awaiting
                    // shipment, where the image button depends on isUploadFillPics.
                    if(status == 40){
                        dataBinding.tvPreState.text = "已付款"
                        gone(dataBinding.tvPreAdjustImg)
                    }else{
                        dataBinding.tvPreState.text = "待发货"

                        //判断是否上传图片
                        if(item.isUploadFillPics > 0){
                            visible(dataBinding.tvPreAdjustImg)
                        }else{
                            gone(dataBinding.tvPreAdjustImg)
                        }
                    }

                }
                100 ->{
                    dataBinding.tvPreState.text = "已发货"
                    dataBinding.tvPreState.setTextColor("#9D2A32")
                    gone(dataBinding.tvPrePay)
                    visible(dataBinding.tvPreLogistics)
                    gone(dataBinding.tvPreDelete)

                    //判断是否上传图片
                    if(item.isUploadFillPics > 0 ){
                        visible(dataBinding.tvPreAdjustImg)
                    }else{
                        gone(dataBinding.tvPreAdjustImg)
                    }
                }
                //已完成
                in 120 until 221 ->{
                    dataBinding.tvPreState.setTextColor("#202020")
                    gone(dataBinding.tvPrePay)
                    gone(dataBinding.tvPreDelete)
                    //已取消
                    if(status == 170 || status == 200 || status == 220){
                        dataBinding.tvPreState.text = "已取消"
                        gone(dataBinding.tvPreLogistics)
                        gone(dataBinding.tvPreAdjustImg)
                        visible(dataBinding.tvPreDelete)
                        gone(dataBinding.tvInvoicePage)
                    }else{
                        dataBinding.tvPreState.text = "已完成"
                        visible(dataBinding.tvPreLogistics)
                        gone(dataBinding.tvPreDelete)
                        //判断是否上传图片
                        if (item.isUploadFillPics > 0 ) {
                            visible(dataBinding.tvPreAdjustImg)
                        } else {
                            gone(dataBinding.tvPreAdjustImg)
                        }
                    }
                }
                //未付款
                else ->{
                    dataBinding.tvPreState.text = "未付款"
                    dataBinding.tvPreState.setTextColor("#9D2A32")
                    gone(dataBinding.tvPrePay)
                    gone(dataBinding.tvPreLogistics)
                    gone(dataBinding.tvPreAdjustImg)
                    //未支付显示撤回按钮
                    visible(dataBinding.tvPreRecall)

                    //判断是否已撤回
                    if(item.isRecall == 1){
                        //撤回成功，显示删除按钮
                        visible(dataBinding.tvPreDelete)
                    }else{
                        gone(dataBinding.tvPreDelete)
                    }
                }

            }

            //已撤回不显示撤回按钮
            if(item.isRecall == 1){
                dataBinding.tvPreState.text = "已撤回"
                gone(dataBinding.tvPreRecall)
                gone(dataBinding.tvInvoicePage)
            }

            //显示区域动态调整
            var count = 0
            // This counts hidden children of llBtn. Only buttons placed inside llBtn affect
            // whether the footer shows.
            for (i in 0 until dataBinding.llBtn.childCount) {
                val child = dataBinding.llBtn.getChildAt(i)
                if (!child.isVisible)
                    count++
            }
            // If llBtn has no children, both values are 0 and the footer is hidden.
            if (count == dataBinding.llBtn.childCount) {
                //按钮全部不显示时隐藏底部区域
                gone(dataBinding.llFooter)
            }else{
                visible(dataBinding.llFooter)
            }

        }

    }
}
