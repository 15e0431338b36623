/*
 * Shows how many entries are saved as collections, single prescriptions and classical
 * prescriptions, and opens the matching list screens. getBPMCount runs on the first lazy load and
 * again on refreshData. The bmpCount observer caches each result in bpmCount and writes the three
 * counts into the text views. The click handler reads that cache to pass a count on, so the count
 * passed is only as fresh as the last successful fetch.
 */
package com.alberio.yaoxia.ui.academic.fragment

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentBookMedicineBinding
import com.alberio.yaoxia.entity.BPMCount
import com.alberio.yaoxia.mvp.book_medicine.ClassicalPrescriptionActivity
import com.alberio.yaoxia.mvp.book_medicine.MyCollectActivity
import com.alberio.yaoxia.mvp.book_medicine.PrescriptionListActivity
import com.alberio.yaoxia.ui.academic.viewmodel.BookMedicineViewModel

/**
 * 手录医书
 */

class BookMedicineFragment : BaseKtFragment<BookMedicineViewModel,FragmentBookMedicineBinding>() {
    //数据统计
    private var bpmCount: BPMCount?= null
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getBPMCount()
    }


    override fun refreshData() {
        super.refreshData()
        mViewModel.getBPMCount()
    }



    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.llCollect,
            mBind.llDq,
            mBind.llFj
        ) {
            when(it.id){
                R.id.ll_collect -> {
                    //我的收藏
                    var intent: Intent = Intent(activity, MyCollectActivity::class.java)
                    startActivity(intent)
                }
                R.id.ll_dq -> {
                    //单方列表
                    var intent: Intent = Intent(activity, PrescriptionListActivity::class.java)
                    // While bpmCount is still null, before any fetch has succeeded, the list
                    // screen starts without the "list_cout" extra.
                    bpmCount?.let{w ->
                        intent.run {
                            putExtra("list_cout", w.goods_count)
                        }
                    }
                    startActivity(intent)
                }
                R.id.ll_fj -> {
                    //经方列表
                    var intent: Intent = Intent(activity, ClassicalPrescriptionActivity::class.java)
                    // The classical screen gets classical_count, while the single-prescription
                    // list gets goods_count.
                    bpmCount?.let{w ->
                        intent.run {
                            putExtra("list_cout", w.classical_count)
                        }
                    }
                    startActivity(intent)
                }
            }
        }
    }



    override fun onRequestSuccess() {
        super.onRequestSuccess()
        with(mViewModel){
            bmpCount.observe(this@BookMedicineFragment){
                // This cache is what the click handler reads, and each count is shown in the same
                // 已保存N条 pattern.
                bpmCount = it
                mBind.tvCollectNum.text = "已保存${it.collect_count}条"
                mBind.tvFjNum.text = "已保存${it.classical_count}条"
                mBind.tvDqNum.text = "已保存${it.goods_count}条"
            }
        }
    }
}
