/*
 * Shows a certificate photo slot with a default background and an optional tip until a photo path
 * is loaded, then shows the loaded image with a close button. XML attributes set the background,
 * tip and show-only mode during init. load() records the path and toggles the close button and the
 * tip. The picture's click handler checks that path to choose between the upload and item-click
 * callbacks. Show-only mode hides the close button and blocks upload requests, but item clicks
 * still work.
 */
package com.alberio.yaoxia.app.weiget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alberio.common.ext.gone
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.widget.RoundCornerImageView

class CertificatePhotoView : RelativeLayout {

    /**图片上传默认背景*/
    private var certImage = R.drawable.bg_doctor_cert_front

    /**提示信息*/
    private var certTip: String? = null

    /**照片上传路径*/
    var path = ""
        private set

    private lateinit var imCertPicture: RoundCornerImageView

    /**提示*/
    private lateinit var tvCertificateTip: TextView

    /**关闭照片按钮*/
    private lateinit var imCertClose: ImageView

    /**
     * 只展示，不可删除
     */
    var onlyShow: Boolean = false

    /**删除事件*/
    var onDeleteListener: (() -> Unit)? = null

    /**点击事件*/
    var onClickItemLister: (() -> Unit)? = null

    /**上传事件*/
    var onUploadListener: (() -> Unit)? = null

    /**
     * Does not call init, so with this constructor the layout is not inflated and the child views
     * stay unassigned.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * 初始化对象
     * */
    private fun init(context: Context, attrs: AttributeSet) {
        // Inflating with this as the root attaches the layout as children, so the returned view is
        // this layout and the lookups search it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_certificate_photo, this)
        imCertPicture = view.findViewById(R.id.im_cert_picture)
        tvCertificateTip = view.findViewById(R.id.tv_certificate_tip)
        imCertClose = view.findViewById(R.id.im_cert_close)
        // 通过context.obtainStyledAttributes并传入attr.xml属性的引用来获取对应属性值的数组
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CertificatePhotoView)
        certTip = array.getString(R.styleable.CertificatePhotoView_certTip)
        // Kept as a field because load() with an empty path shows this background again.
        certImage = array.getResourceId(R.styleable.CertificatePhotoView_certImage, R.drawable.bg_doctor_cert_front)
        onlyShow = array.getBoolean(R.styleable.CertificatePhotoView_onlyShow, false)
        imCertPicture.setImageResource(certImage)
        tvCertificateTip.text = certTip
        if (!certTip.isNullOrEmpty()) {
            tvCertificateTip.visible()
        } else {
            tvCertificateTip.gone()
        }
        // 删除事件
        imCertClose.setOnClickListener { onDeleteListener?.invoke() }
        //点击事件
        imCertPicture.setOnClickListener {
            // path is set only by load(), so an empty value means no photo has been loaded yet.
            if (path.isEmpty()) {
                // 非查看模式
                if (!onlyShow) {
                    onUploadListener?.invoke()
                }
            } else {
                onClickItemLister?.invoke()
            }
        }
        // All needed values have already been copied out, so the array can be returned here.
        array.recycle()
    }


    /**
     * 加载资质照片
     * */
    fun load(path: String) {
        // Stored before loading starts, so clicks made while the image is still loading already
        // take the item-click branch.
        this.path = path
        if (path.isNotEmpty()) {
            Glide.with(this).load(path).error(R.drawable.ic_cert_error).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (!onlyShow) {
                        imCertClose.visible()
                    }
                    tvCertificateTip.gone()
                    // Returning false lets Glide still put the error drawable into the view; both
                    // outcomes show the same controls.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (!onlyShow) {
                        imCertClose.visible()
                    }
                    tvCertificateTip.gone()
                    return false
                }
            }).into(imCertPicture)
        } else {
            imCertClose.gone()
            if (!certTip.isNullOrEmpty()) {
                tvCertificateTip.visible()
            } else {
                tvCertificateTip.gone()
            }
            // Going through Glide rather than setImageResource also replaces any request still
            // bound to the view, and error(certImage) brings back the default background.
            Glide.with(this).load(path).error(certImage).into(imCertPicture)
        }
    }

    /**
     * 设置点击监听
     * */
    fun setCertificatePhotoListener(
        onClickItemLister: () -> Unit, onDeleteListener: () -> Unit, onUploadListener: () -> Unit
    ) {
        // Replaces all three callbacks at once; the public properties can also be set one by one.
        this.onClickItemLister = onClickItemLister
        this.onDeleteListener = onDeleteListener
        this.onUploadListener = onUploadListener
    }
}
