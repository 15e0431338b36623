/*
 * Shows the academic course list in a vertical RecyclerView and lets the user open course details,
 * my courses or course notes. The first load runs on lazy load. Pull-to-refresh and returning from
 * course details both reload with getCourseList(0). Results arrive through the view model's
 * academicCourseList LiveData and are applied by loadListSuccess together with the refresh layout
 * and the empty view. A failed GET_COURSES request instead toggles between the list and the empty
 * view, based on whether the adapter already holds items.
 */
package com.alberio.yaoxia.ui.academic.fragment

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentAcademicCourseBinding
import com.alberio.yaoxia.mvp.home.academic.CourseDetailsActivity
import com.alberio.yaoxia.mvp.home.academic.MyCourseActivity
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.academic.adapter.AcademicCourseAdapter
import com.alberio.yaoxia.ui.academic.viewmodel.AcademicCourseViewModel

class AcademicCourseFragment : BaseKtFragment<AcademicCourseViewModel,FragmentAcademicCourseBinding>() {

    /** 课程列表 **/
    private val courseAdapter by lazy { AcademicCourseAdapter(R.layout.item_academic_course) }
    /** 课程详情返回 **/
    private val REQUEST_COURSE = 1001

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvCourse.run {
            vertical()
            adapter = courseAdapter
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getCourseList()
    }

    override fun initObserver() {
        /** 刷新 **/
        mBind.refresh.refresh {
            mViewModel.getCourseList(0)
        }
        /** 课程详情 **/
        courseAdapter.setOnItemClickListener { _, _, i ->
            startActivityForResult(Intent(activity, CourseDetailsActivity::class.java).apply {
                // The tapped position's course id is passed as the "courseId" extra.
                putExtra("courseId",courseAdapter.getItem(i).id)
            }, REQUEST_COURSE)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.llMyCourse, mBind.llCourseNote){
            when {
                /** 我的课程 **/
                it == mBind.llMyCourse -> {
                    startActivity(Intent(activity, MyCourseActivity::class.java).apply {
                        // Both entries open MyCourseActivity and differ only in the "type" extra,
                        // 1 here and 2 for notes.
                        putExtra("type",1)
                    })
                }
                /** 课程笔记 **/
                it == mBind.llCourseNote -> {
                    startActivity(Intent(activity, MyCourseActivity::class.java).apply {
                        putExtra("type",2)
                    })
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // The LiveData observer uses this fragment as lifecycle owner. isReFresh tells
        // loadListSuccess whether to replace the list or append to it.
        mViewModel.academicCourseList.observe(this, { list ->
            loadListSuccess(courseAdapter,mViewModel.isReFresh,list,mBind.refresh,mBind.noData)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only course-list failures change visibility. Items that are already loaded stay visible,
        // and with none the noData view replaces the list.
        if(loadStatus.requestCode == ApiConstant.GET_COURSES){
            if(courseAdapter.itemCount > 0){
                mBind.rlvCourse.visible()
                mBind.noData.gone()
            }else{
                mBind.rlvCourse.gone()
                mBind.noData.visible()
            }

        }
    }
    /** 回调更新数据 **/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from course details reloads the list, whatever the resultCode, and the
        // returned data is not read.
        when(requestCode){
            REQUEST_COURSE -> {
                mViewModel.getCourseList(0)
            }
        }
    }
}
