/*
 * Lets the user reorder the home function entries by dragging them in a four-column grid, then
 * saves the new order. The list comes from the launching intent, and its last entry is removed
 * before it reaches the adapter. The adapter's data then holds the current order. Tapping the
 * toolbar's right text sends each item's id, in the order shown, to the view model as JSON. When
 * updateFunctionResult emits, the activity returns RESULT_OK and closes.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.app.Activity
import android.os.Bundle
import com.alberio.common.ext.grid
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.data.response.HomeFunction
import com.alberio.yaoxia.databinding.ActivityHomeFunctionSortBinding
import com.alberio.yaoxia.ui.doctor.adapter.FunctionSortAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.HomeFunctionSortViewModel

class HomeFunctionSortActivity : BaseKtActivity<HomeFunctionSortViewModel, ActivityHomeFunctionSortBinding>() {

    private val functionSortAdapter by lazy {
        FunctionSortAdapter(R.layout.item_function_sort)
    }

    private var homeFunctions = mutableListOf<HomeFunction>()

    override fun initView(savedInstanceState: Bundle?) {
        initHomeFunction()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer is registered in onRequestSuccess. A saved order shows a toast, reports
        // RESULT_OK to the caller and closes the screen.
        mViewModel.updateFunctionResult.observe(this,{
            toast("保存成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun initHomeFunction() {
        //移除添加的最后一个按钮
        homeFunctions =
            intent.getSerializableExtra("homeFunctionList") as MutableList<HomeFunction>
        homeFunctions.removeAt(homeFunctions.size - 1)
        mBind.rlvFunction.grid(4)
        mBind.rlvFunction.adapter = functionSortAdapter
        functionSortAdapter.setNewInstance(homeFunctions)
        //设置功能可拖拽
        functionSortAdapter.draggableModule.isDragEnabled = true
    }

    override fun initToolBar() {
        mToolbar.initBack("功能排序", 0, 0, "保存", {
            finish()
        }, {
            if (it.id == R.id.tv_title_right) {
                // With nothing to sort, no save request is sent.
                if (functionSortAdapter.itemCount == 0) {
                    toast("暂无数据")
                    return@initBack
                }
                // Ids are read from the adapter's data, which follows the drag order. For example,
                // dragging id 7 to the front of ids 3, 5, 7 gives the list 7, 3, 5, which
                // toJsonStr then serializes.
                val functions = mutableListOf<Int>()
                for (index in 0 until functionSortAdapter.data.size) {
                    functions.add(functionSortAdapter.data[index].id)
                }
                mViewModel.updateDoctorFunctions(functions.toJsonStr())
            }
        })
    }

}
