/*
 * Screens subclass it with their ViewModel and binding types, and the companion reads those type
 * arguments back from the subclass at run time. BaseDbFragment reuses the same helpers. Every hook
 * runs once per onCreate in a fixed order, so mBind and mViewModel can be used from initView on.
 */
package com.alberio.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alberio.common.ext.dismissLoadingExt
import com.alberio.common.ext.showLoadingExt
import com.alberio.common.ext.toast
import com.alberio.common.net.LoadStatusEntity
import java.lang.reflect.ParameterizedType

/**
 * Activity base of the MVVM screens: builds the binding DB and the ViewModel VM from the type
 * arguments, puts the title bar above the binding's root when showToolBar() is true, then calls
 * initView, initObserver, onRequestSuccess (where pages register their data observers) and
 * onBindViewClick, and follows the ViewModel's loading / error / forced-logout LiveData.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /**
     * Naming the JVM getter mBindValue keeps it from clashing with the explicit getMBind below.
     */
    @get:JvmName("mBindValue")
    lateinit var mBind: DB

    /** The binding, for callers that use the getter form. */
    fun getMBind(): DB = mBind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached, because setContentView places the root
        // below.
        mBind = createBinding(javaClass, layoutInflater, null)
        // The binding's LiveData expressions follow this activity's lifecycle.
        mBind.lifecycleOwner = this
        // A provider scoped to the activity returns the same ViewModel after recreation, such as a
        // rotation.
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, 0)]
        // The title bar, when getTitleBarView gives one, sits on top at its own height. The
        // binding's root fills the rest.
        val content: View = if (showToolBar()) {
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                getTitleBarView()?.let { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
                addView(mBind.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        } else mBind.root
        // The background is set on the outer view, so it is also behind the title bar.
        content.setBackgroundColor(getBaseBackground())
        setContentView(content)
        initImmersionBar()
        initView(savedInstanceState)
        initObserver()
        // Page observers from initObserver are registered before the loading and error ones, and
        // onRequestSuccess runs after both.
        addLoadingUiChange(mViewModel)
        onRequestSuccess()
        onBindViewClick()
    }

    private fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.loadingChange.loading.observe(this) {
            if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
        }
        viewModel.loadingChange.showError.observe(this) { onRequestError(it) }
        viewModel.loadingChange.coerceLogOut.observe(this) { onCoerceLogOut() }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    /** Called once after initObserver: the place to observe the ViewModel's results. */
    open fun onRequestSuccess() {}

    /** A request of the ViewModel failed; shows its message. */
    open fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.toast()
    }

    open fun onBindViewClick() {}

    /** The server said the login is no longer valid (code -99). */
    open fun onCoerceLogOut() {}

    open fun onLoadRetry() {}

    open fun showToolBar(): Boolean = true

    open fun getToolBarTitle(): String? = null

    open fun getTitleBarView(): View? = null

    open fun initImmersionBar() {}

    open fun getBaseBackground(): Int = Color.WHITE

    companion object {
        /** The class of the n-th type argument of the first generic base of cls. */
        @Suppress("UNCHECKED_CAST")
        fun <T> typeArgument(cls: Class<*>, n: Int): Class<T> {
            // For class Page : BaseDbActivity<PageVM, PageBinding>() with n 0, Page's generic
            // superclass gives PageVM. A non-generic intermediate class, or an argument that is a
            // type variable, makes the search continue upward.
            var c: Class<*>? = cls
            while (c != null) {
                val t = c.genericSuperclass
                if (t is ParameterizedType && t.actualTypeArguments.size > n) {
                    val a = t.actualTypeArguments[n]
                    if (a is Class<*>) return a as Class<T>
                    // A parameterized argument yields its raw class: List<String> gives List.
                    if (a is ParameterizedType) return a.rawType as Class<T>
                }
                c = c.superclass
            }
            // Reached when no base up to Object names a class at position n.
            throw IllegalStateException("no type argument $n on $cls")
        }

        /** Inflates the binding class given as type argument 1 through its static inflate. */
        @Suppress("UNCHECKED_CAST")
        fun <DB : ViewDataBinding> createBinding(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): DB {
            val bindingClass = typeArgument<DB>(cls, 1)
            // The lookup needs the exact parameter types, so the boolean parameter is matched
            // through the primitive class.
            val inflate = bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            // The static method is invoked with a null receiver and attachToRoot false. The caller
            // attaches the root itself.
            return inflate.invoke(null, inflater, parent, false) as DB
        }
    }
}
