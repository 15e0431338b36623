/*
 * The arguments give the prescription, the agreed prescription and an optional patient uid. The
 * view model fetches the templates, which stay unchanged in templates, while showTemplates feeds
 * the gallery blanked copies according to hidden. Confirm draws flContent to a bitmap, saves a
 * full-size and a half-size JPEG, and hands both to uploadPoster along with the OSS client. When
 * pictureInfoList delivers the uploaded urls, the observer either sends the poster to the patient
 * or opens ShareAgrtActivity. The check rows and their icons share the indices 0 to 5 used in
 * hidden.
 */
package com.alberio.yaoxia.ui.prescription.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.widget.ImageView
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alberio.yaoxia.App
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentShareEditPosterBinding
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.mvp.home.adapter.AgrtTemplateGalleryAdapter
import com.alberio.yaoxia.mvp.home.agreement.ShareAgrtActivity
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate
import com.alberio.yaoxia.ui.prescription.viewmodel.ShareEditPosterViewModel
import com.alberio.yaoxia.utils.OSSUtil
import com.alberio.yaoxia.utils.Tip
import com.youth.banner.listener.OnPageChangeListener
import java.io.File
import java.io.FileOutputStream

/**
 * 海报分享 tab of ShareEditAgreedRpActivity: the platform's poster templates for this agreed
 * prescription, with the items the doctor chooses to show. Confirming draws the poster, uploads it
 * small and big, then sends it to the patient (patientUid > 0) or opens the share sheet.
 */
class ShareEditPosterFragment : BaseKtFragment<ShareEditPosterViewModel, FragmentShareEditPosterBinding>() {

    private lateinit var rpInfo: RpInfo
    private lateinit var agrtRp: AgrtRp
    private var patientUid = 0
    /**
     * Read on first use, once the fragment has its activity, because getUserInfo takes the
     * activity.
     */
    private val uid by lazy { App.getInstance().getUserInfo(activity).uid }
    private val galleryAdapter = AgrtTemplateGalleryAdapter(ArrayList())
    private val templates = ArrayList<AgrtRpTemplate>()
    /**
     * Indices of the hidden items, 0 to 5 in check order. An empty set means every item is shown.
     */
    private val hidden = HashSet<Int>()
    /**
     * Built on the first confirm only. Whenever the SDK needs credentials, it asks OSSUtil for a
     * token for this uid.
     */
    private val oss: OSS by lazy {
        OSSClient(requireContext().applicationContext, "https://oss-cn-beijing.aliyuncs.com", object : OSSFederationCredentialProvider() {
            override fun getFederationToken(): OSSFederationToken = OSSUtil.getOSSToken(uid)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        rpInfo = requireArguments().getSerializable("rpInfo") as RpInfo
        agrtRp = requireArguments().getSerializable("agrtRp") as AgrtRp
        // A missing argument, or one that is not an Int, gives 0, which later picks the
        // share-screen branch.
        patientUid = requireArguments().getSerializable("patientUid") as? Int ?: 0
        mBind.bnAgrt.setAdapter(galleryAdapter)
        mBind.bnAgrt.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Keeps the adapter's index in step with the swiped page, so showTemplates can
                // restore it after an update.
                galleryAdapter.currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Draws the icons once before any tap; with hidden empty, every icon starts selected.
        showChecks()
    }

    override fun lazyLoadData() {
        mViewModel.getSystemAgreedRpTemplates(agrtRp.id)
    }

    override fun initObserver() {
        // Stores the fetched list and redraws the gallery with the current hidden set applied.
        mViewModel.agreedRpTemplateList.observe(viewLifecycleOwner) {
            templates.clear()
            templates.addAll(it)
            showTemplates()
        }
        mViewModel.pictureInfoList.observe(viewLifecycleOwner) { pictures ->
            if (pictures.size < 2) return@observe
            // The urls are read as small then big, the order in which confirm passes the files to
            // uploadPoster. A list with fewer than two entries does nothing.
            val small = pictures[0].url
            val big = pictures[1].url
            // With a patient uid, the poster is sent straight to that patient with is_Send = 1,
            // and the screen closes on success. Without one, the share screen gets both urls and
            // the prescription's mini-program fields.
            if (patientUid > 0) {
                mViewModel.shareSystemAgreedRp(agrtRp.id, uid, patientUid.toString(), is_Send = 1, shareImgSmall = small, shareImg = big) {
                    Tip.tiplong(requireContext(), "已发送给患者", false)
                    // As the agreed-prescription list does after a share to a patient.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            } else {
                startActivity(Intent(requireContext(), ShareAgrtActivity::class.java).apply {
                    putExtra("title", agrtRp.name)
                    putExtra("shareUrl", agrtRp.applet_index)
                    putExtra("appletPath", agrtRp.applet_path)
                    putExtra("appletId", agrtRp.applet_id)
                    putExtra("sharimgurl", small)
                    putExtra("shareImgBig", big)
                    putExtra("content", agrtRp.effect)
                    putExtra("agrtId", agrtRp.id)
                    putExtra("agrtRp", agrtRp)
                })
            }
        }
    }

    override fun onBindViewClick() {
        val checks = listOf(mBind.llCheckKs, mBind.llCheckZc, mBind.llCheckJg, mBind.llCheckPrice, mBind.llCheckJs, mBind.llCheckBz)
        checks.forEachIndexed { index, view ->
            view.setOnClickListener {
                // remove returns false when the index was not hidden, so one tap toggles it. For
                // example, the first tap on the price row adds 3 and the second removes it.
                if (!hidden.remove(index)) hidden.add(index)
                showChecks()
                // Both redraws are needed: showChecks flips the icons, and showTemplates rebuilds
                // the gallery with the item blanked or restored.
                showTemplates()
            }
        }
        mBind.btConfirm.setOnClickListener {
            // templates is empty until the fetch returns, so confirming earlier shows a hint
            // instead of drawing an empty poster.
            if (templates.isEmpty()) {
                Tip.tiplong(requireContext(), "请选择分享模板", false)
                return@setOnClickListener
            }
            val content = mBind.flContent
            // createBitmap throws for a zero size, which flContent has before it is laid out, so
            // each side is at least 1.
            val big = Bitmap.createBitmap(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            content.draw(Canvas(big))
            // Half size on each side with filtering, e.g. 1080 x 1920 gives 540 x 960.
            val small = Bitmap.createScaledBitmap(big, (big.width / 2).coerceAtLeast(1), (big.height / 2).coerceAtLeast(1), true)
            // Both files are written on the main thread before uploadPoster is called.
            mViewModel.uploadPoster(uid, oss, OSSUtil.RP_SHARE_IMG, save(small, "poster_small.jpg"), save(big, "poster_big.jpg"))
        }
    }

    private fun save(bitmap: Bitmap, name: String): String {
        // Fixed names in the cache directory, so each confirm overwrites the previous poster
        // files.
        val file = File(requireContext().cacheDir, name)
        // JPEG at quality 90; use closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    private fun showChecks() {
        listOf<ImageView>(mBind.imCheckKs, mBind.imCheckZc, mBind.imCheckJg, mBind.imCheckPrice, mBind.imCheckJs, mBind.imCheckBz)
            .forEachIndexed { index, view -> view.isSelected = index !in hidden }
    }

    /** Index order of the checks: departments, occupation, hospital, price, num, effect. */
    private fun showTemplates() {
        // Copies are blanked, not the fetched objects, so templates keeps every value and showing
        // an item again restores it. Example: with hidden {0, 3}, departments and price become ""
        // and the other four items keep their text.
        val shown = templates.map { t ->
            AgrtRpTemplate().apply {
                doctorPhoto = t.doctorPhoto
                baseImg = t.baseImg
                doctorName = t.doctorName
                rpName = t.rpName
                proctype = t.proctype
                takeMedicineMethods = t.takeMedicineMethods
                takeMedicineMethodsTips = t.takeMedicineMethodsTips
                style = t.style
                miniQrCode = t.miniQrCode
                url = t.url
                departments = if (0 in hidden) "" else t.departments
                occupation = if (1 in hidden) "" else t.occupation
                hospital = if (2 in hidden) "" else t.hospital
                price = if (3 in hidden) "" else t.price
                num = if (4 in hidden) "" else t.num
                effect = if (5 in hidden) "" else t.effect
            }
        }
        // Saved and set back around updateData so the gallery keeps the same template index.
        val index = galleryAdapter.currentIndex
        galleryAdapter.updateData(shown)
        galleryAdapter.currentIndex = index
    }
}
