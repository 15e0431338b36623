/*
 * Fragment screens get their binding in onCreateView and their ViewModel in onViewCreated through
 * BaseDbActivity's reflection helpers, then run the same hook order. Observers use
 * viewLifecycleOwner, so they are dropped with the view and added again when it is rebuilt.
 * onViewCreated resets isFirst, so a rebuilt view loads lazily again on its next onResume.
 */
package com.alberio.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alberio.common.ext.dismissLoadingExt
import com.alberio.common.ext.showLoadingExt
import com.alberio.common.ext.toast
import com.alberio.common.net.LoadStatusEntity

/**
 * Fragment counterpart of BaseDbActivity. lazyLoadData runs on the first onResume,
 * refreshData on each later one.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    @get:JvmName("mBindValue")
    lateinit var mBind: DB

    /** The binding, for callers that use the getter form. */
    fun getMBind(): DB = mBind

    /** The activity this fragment is attached to (set in onAttach). */
    lateinit var mActivity: AppCompatActivity

    /**
     * Becomes false after the first onResume. onViewCreated and resetLazyLoad set it back.
     */
    private var isFirst = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed so layout params resolve, but the root is not attached; the
        // fragment returns it instead.
        mBind = BaseDbActivity.createBinding(javaClass, inflater, container)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.lifecycleOwner = viewLifecycleOwner
        // Scoped to the fragment, so the ViewModel outlives a rebuilt view.
        mViewModel = ViewModelProvider(this)[BaseDbActivity.typeArgument(javaClass, 0)]
        isFirst = true
        initView(savedInstanceState)
        initObserver()
        mViewModel.loadingChange.loading.observe(viewLifecycleOwner) {
            if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
        }
        mViewModel.loadingChange.showError.observe(viewLifecycleOwner) { onRequestError(it) }
        mViewModel.loadingChange.coerceLogOut.observe(viewLifecycleOwner) { onCoerceLogOut() }
        onRequestSuccess()
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        // The first resume after the view is created calls lazyLoadData. Coming back from another
        // screen calls refreshData.
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        } else {
            refreshData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun lazyLoadData() {}

    /** The next onResume loads as the first one did (lazyLoadData instead of refreshData). */
    fun resetLazyLoad() {
        isFirst = true
    }

    open fun refreshData() {}

    open fun onRequestSuccess() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.toast()
    }

    open fun onBindViewClick() {}

    open fun onCoerceLogOut() {}

    open fun onLoadRetry() {}
}
