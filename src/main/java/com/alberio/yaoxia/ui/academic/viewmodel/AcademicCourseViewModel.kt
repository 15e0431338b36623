/*
 * Fetches the course list from academicRepository inside an rxHttpRequest block and stores the
 * awaited result in academicCourseList, so screens observe that LiveData rather than getting a
 * return value.
 */
package com.alberio.yaoxia.ui.academic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.academicRepository
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse
import com.alberio.yaoxia.net.ApiConstant

/**
 * @description : 学科教育课程列表
 */
class AcademicCourseViewModel : BaseListViewModel() {

    /**
     * 课程列表
     */
    var academicCourseList = MutableLiveData<List<AcademicCourse>>()

    fun getCourseList(
        loading: Int = 1
    ) {
        rxHttpRequest {
            onRequest = {
                academicCourseList.value =
                    academicRepository.getCourseList().await()
            }
            loadingMessage = "请求中..."
            // The caller's loading argument, default 1, is passed through as the loading type, and
            // requestCode tags the request with GET_COURSES.
            loadingType = loading
            requestCode = ApiConstant.GET_COURSES
        }
    }

}
