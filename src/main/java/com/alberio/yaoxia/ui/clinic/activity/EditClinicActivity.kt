/*
 * Edits an existing clinic passed in the intent under "clinic", or creates a new one when none is
 * passed. Required fields are checked, then sent as a JSON string to the view model's update or
 * add call. The observed results show a toast and finish with RESULT_OK. The region comes from
 * JDCityPicker, and the chosen county code is kept so the picker reopens on it. At start a handler
 * message launches a background parse of the province.json asset into nested option lists, and the
 * parser reports success or failure back through the same handler.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.databinding.CustomBindAdapter
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.databinding.ActivityEditClinicBinding
import com.alberio.yaoxia.entity.JsonBean
import com.alberio.yaoxia.mvp.shouhuo.bean.CityBean
import com.alberio.yaoxia.mvp.shouhuo.bean.CountyBean
import com.alberio.yaoxia.mvp.shouhuo.bean.ProvinceBean
import com.alberio.yaoxia.ui.clinic.viewmodel.EditClinicViewModel
import com.alberio.yaoxia.utils.GetJsonDataUtil
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.widget.dialog.SampleDialog
import com.alberio.yaoxia.widget.jdselector.JDCityConfig
import com.alberio.yaoxia.widget.jdselector.JDCityPicker
import com.alberio.yaoxia.widget.jdselector.OnCityItemClickListener
import org.json.JSONArray

class EditClinicActivity : BaseKtActivity<EditClinicViewModel, ActivityEditClinicBinding>() {

    /**
     * Null means add mode; a non-null clinic switches save() to the update call using its id.
     */
    private var clinic: Clinic? = null
    private lateinit var cityPicker: JDCityPicker
    /**
     * Code of the last county picked, 0 until the user chooses one; showJD passes it to setDatas
     * so the picker reopens on that selection.
     */
    private var district_code: Int = 0

    override fun getToolBarTitle(): String {
        return "编辑门诊"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the asset parse first; the handler creates the worker thread only once.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)

        // fromHtml renders the font tag so the sample link appears underlined in colour; tapping
        // anywhere on this text opens the sample dialog.
        mBind.tvGuideTip.text = Html.fromHtml("* 设置后患者预约页面可见 <font color=#9D2A32><u>查看示例</u></font>")

        // A missing extra leaves clinic null, so the form starts empty in add mode.
        clinic = intent.getSerializableExtra("clinic") as Clinic?
        clinic?.let {
            mBind.etOrganizationName.setText(it.name)
            mBind.tvOrganizationPcc.setText(it.region)
            mBind.etOrganizationAddress.setText(it.address)
            mBind.etDuide.setText(it.guide)
        }
        initJdPicker()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvGuideTip, mBind.rlOrganizationPcc, mBind.tvConfirm) {
            // The three views share one listener, dispatched by view id.
            when (it?.id) {
                R.id.rl_organization_pcc -> showJD()
                R.id.tv_guide_tip -> showSampleDialog()
                R.id.tv_confirm -> save()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        CustomBindAdapter.afterTextChanged(mBind.etDuide) {
            // Refreshes the counter on each edit, e.g. 25 characters shows "25/1000".
            mBind.tvDuideNum.text = "${it.length}/1000"
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Both observers end in saveSuccess, so add and update close the screen the same way.
        mViewModel.updClinicResult.observe(this) {
            toast("修改成功")
            saveSuccess()
        }

        mViewModel.addClinicResult.observe(this) {
            toast("添加成功")
            saveSuccess()
        }
    }

    private fun saveSuccess() {
        // RESULT_OK lets the caller tell a saved edit from a back press.
        setResult(RESULT_OK)
        finish()
    }

    private fun save() {
        // Guide is optional; name, region and address are checked in that order, and only the
        // first empty one is reported.
        val name = mBind.etOrganizationName.text.toString().trim()
        val region = mBind.tvOrganizationPcc.text.toString().trim()
        val address = mBind.etOrganizationAddress.text.toString().trim()
        val guide = mBind.etDuide.text.toString().trim()

        if (name.isEmpty()) {
            toast("请输入机构名称")
            return
        }

        if (region.isEmpty()) {
            toast("请选择所在地区")
            return
        }

        if (address.isEmpty()) {
            toast("请输入详细地址")
            return
        }
        // All four keys are always sent, with guide possibly empty, e.g.
        // {"name":"A","region":"XY","address":"1 Rd","guide":""}.
        val params = HashMap<String, String>()
        params["name"] = name
        params["region"] = region
        params["address"] = address
        params["guide"] = guide

        val jsonStr = params.toJsonStr()
        clinic?.let {
            // Edit mode requires the passed clinic to carry a non-null id, since it is
            // force-unwrapped here.
            mViewModel.updDocClinic(it.id!!, jsonStr)
        } ?: let {
            mViewModel.addDocClinic(jsonStr)
        }
    }

    private fun initJdPicker() {
        cityPicker = JDCityPicker()
        cityPicker.init(this)
        cityPicker.setConfig(jdCityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener {

            override fun onSelected(pItem: ProvinceBean, cItem: CityBean, dItem: CountyBean) {
                // Stores the county code for the next showJD call and writes the province, city
                // and county names with no separator between them.
                district_code = dItem.code
                mBind.tvOrganizationPcc.text = pItem.name + cItem.name + dItem.name
            }

            override fun onCancel() {
            }
        })
    }

    private fun showJD() {
        cityPicker.showCityPicker()

        // The stored code is applied after the picker is shown; 0 is passed when nothing has been
        // chosen yet.
        cityPicker.setDatas(district_code)
    }

    private fun showSampleDialog() {
        // Closes any earlier dialog so that only one sample dialog is open at a time.
        sampleDialog?.dismiss()
        sampleDialog = SampleDialog(this, R.drawable.bg_clinic_template)
        sampleDialog?.show()
    }

    // ------地区选择器
    private val MSG_LOAD_DATA = 1
    private val MSG_LOAD_SUCCESS = 2
    private val MSG_LOAD_FAILED = 3
    private var thread: Thread? = null
    private var isLoaded = false

    /**
     * Parallel lists: options2Items[i] holds the city names of province i, and options3Items[i][c]
     * holds the area names of city c in that province.
     */
    private var options1Items = ArrayList<JsonBean>()
    private val options2Items = ArrayList<ArrayList<String?>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    private var sampleDialog: SampleDialog? = null

    /**
     * Default selection for showPickerView, updated only when its result text is non-empty.
     */
    private var selectedProvinceIndex = 0
    private var selectedCityIndex = 0
    private var selectedDistrictIndex = 0
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = Thread(Runnable { // 子线程中解析省市区数据
                            initJsonData()
                        })
                        thread!!.start()
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    // Set once the worker thread has filled the option lists.
                    isLoaded = true
                }
                // Reached when parseData catches an exception.
                MSG_LOAD_FAILED -> toast("解析数据失败，请稍后再试")
            }
        }
    }

    private val jdCityConfig = JDCityConfig.Builder().build()

    private fun initJsonData() { // 解析数据
        // Runs on the worker thread started by MSG_LOAD_DATA.
        val JsonData = GetJsonDataUtil().getJson(this, "province.json")//获取assets目录下的json文件数据

        val jsonBean = parseData(JsonData)//用Gson 转成实体
        // On a parse error this list holds only the entries read before the failure. The loop
        // below still runs over them, and MSG_LOAD_SUCCESS is still sent.
        options1Items = jsonBean

        for (i in jsonBean.indices) { // 遍历省份
            val cityList = ArrayList<String?>() // 该省的城市列表（第二级）
            val province_AreaList = ArrayList<ArrayList<String>>() // 该省的所有地区列表（第三级）
            for (c in jsonBean[i].cityList.indices) { // 遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName) // 添加城市
                val city_AreaList = ArrayList<String>() // 该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean[i].cityList[c].area == null
                    || jsonBean[i].cityList[c].area.size == 0
                ) {
                    city_AreaList.add("")
                } else {
                    for (d in jsonBean[i].cityList[c].area.indices) { // 该城市对应地区所有数据
                        val areaName = jsonBean[i].cityList[c].area[d]
                        city_AreaList.add(areaName) // 添加该城市所有地区数据
                    }
                }

                province_AreaList.add(city_AreaList) // 添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
        // Posted from the worker thread; the handler handles it on the thread that created it,
        // which sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }


    /**
     * Each array element is turned back into a JSON string and mapped to JsonBean one at a time.
     * Any exception stops the loop, posts MSG_LOAD_FAILED and returns what was collected so far.
     */
    fun parseData(result: String?): ArrayList<JsonBean> { // Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }


    /**
     * 选择器
     */
    private fun showPickerView() { // 弹出选择器
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            val s = options1Items[options1].pickerViewText + options2Items[options1][options2]
            mBind.tvOrganizationPcc.text = s
            if (!MyStringUtils.isEmptyString(s)) {
                selectedProvinceIndex = options1
                selectedCityIndex = options2
            }
        }
            .setTitleText("选择地址")
            .setDividerColor(Color.parseColor("#FFe8e7e7"))
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(16)
            .setSelectOptions(selectedProvinceIndex, selectedCityIndex) //设置默认选中项
            .setOutSideCancelable(true)
            .setCancelColor(getColorExt(R.color.pre_color))
            .setSubmitColor(getColorExt(R.color.pre_color))
            .setLineSpacingMultiplier(4f)
            .setItemVisibleCount(6) //设置显示项数量
            .build<Any>()

        // Only the province and city lists are set, so options3Items is not used by this picker.
        pvOptions.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>?) //二级选择器
        pvOptions.show()
    }
}
