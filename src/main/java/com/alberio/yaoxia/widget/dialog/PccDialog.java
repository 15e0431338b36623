/*
 * Lets the user pick a province, then a city, then a county from one list, and reports all three
 * choices at once. A single RecyclerView, rlvPcc, shows one level at a time: tapping a province
 * loads its cities through registerModel and swaps the city adapter in, and tapping a city does
 * the same for its counties. Tapping a county hands the stored names and codes to
 * OnPccClickListener and closes the dialog. The close icon dismisses without reporting anything.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.databinding.DialogPccBinding;
import com.alberio.yaoxia.entity.PccEntity;
import com.alberio.yaoxia.mvp.login.adapter.PccAdapter;
import com.alberio.yaoxia.mvp.login.model.INewRegisterModel;
import com.alberio.yaoxia.mvp.login.model.impl.NewRegisterModelImpl;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.List;

public class PccDialog extends BaseDialog<DialogPccBinding> {

    private PccAdapter provinceAdapter;
    private PccAdapter cityAdapter;
    private PccAdapter countyAdapter;
    private INewRegisterModel registerModel;
    /**
     * Each level's name and code are set when that level is tapped and are read together only when
     * a county is chosen, so each holds the last item tapped at its level.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String provinceName;
    private String cityName;
    private String countyName;

    private OnPccClickListener onPccClickListener;

    public PccDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pcc;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.TOP, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT, true);

        // Each level has its own adapter, starting with no data; all three share rlvPcc, and
        // moving to the next level means replacing the adapter it holds.
        provinceAdapter = new PccAdapter(R.layout.item_pcc, null);
        cityAdapter = new PccAdapter(R.layout.item_pcc, null);
        countyAdapter = new PccAdapter(R.layout.item_pcc, null);

        mBind.rlvPcc.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvPcc.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.ll_pcc_item) {
                // Takes the tapped entity from the adapter's current data by position; its code is
                // the key used to fetch the next level.
                PccEntity pccEntity = provinceAdapter.getData().get(position);
                provinceName = pccEntity.getName();
                provinceCode = pccEntity.getCode();
                showLoadingDialog();
                registerModel.getCity(provinceCode, new AbsModel.OnLoadListener<List<PccEntity>>() {
                    @Override
                    public void onSuccess(List<PccEntity> data) {
                        PccDialog.this.hideLoadingDialog();
                        // On success the cities replace the provinces in rlvPcc. On failure only
                        // the loading indicator is hidden, so the province list stays and another
                        // province can be tapped.
                        cityAdapter.setNewData(data);
                        mBind.rlvPcc.setAdapter(cityAdapter);
                    }

                    @Override
                    public void onFailure(String msg) {
                        PccDialog.this.hideLoadingDialog();
                    }
                }, this);
            }
        });
        cityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.ll_pcc_item) {
                PccEntity pccEntity = cityAdapter.getData().get(position);
                cityName = pccEntity.getName();
                cityCode = pccEntity.getCode();
                showLoadingDialog();
                registerModel.getCounty(cityCode, new AbsModel.OnLoadListener<List<PccEntity>>() {
                    @Override
                    public void onSuccess(List<PccEntity> data) {
                        PccDialog.this.hideLoadingDialog();
                        // Same step one level down: the counties replace the cities in the shared
                        // list. A failed load leaves the city list showing.
                        countyAdapter.setNewData(data);
                        mBind.rlvPcc.setAdapter(countyAdapter);
                    }

                    @Override
                    public void onFailure(String msg) {
                        PccDialog.this.hideLoadingDialog();
                    }
                }, this);
            }
        });
        countyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.ll_pcc_item) {
                PccEntity pccEntity = countyAdapter.getData().get(position);
                countyName = pccEntity.getName();
                countyCode = pccEntity.getCode();
                // The province and city values come from the earlier taps. With no listener set
                // the choice is dropped, but the dialog still closes.
                if(onPccClickListener != null) {
                    onPccClickListener.onSelect(provinceName, provinceCode, cityName, cityCode, countyName, countyCode);
                }
                dismiss();
            }
        });

        mBind.imClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // registerModel is created here; the item handlers set up in initView read it only when an
        // item is tapped.
        registerModel = new NewRegisterModelImpl();
        showLoadingDialog();
        // Loads the first level; on success the data goes into provinceAdapter, which initView
        // attaches to rlvPcc.
        registerModel.getProvince(new AbsModel.OnLoadListener<List<PccEntity>>() {
            @Override
            public void onSuccess(List<PccEntity> data) {
                PccDialog.this.hideLoadingDialog();
                provinceAdapter.setNewData(data);
            }

            @Override
            public void onFailure(String msg) {
                PccDialog.this.hideLoadingDialog();
            }
        }, this);
    }

    public void setOnPccClickListener(OnPccClickListener onPccClickListener) {
        this.onPccClickListener = onPccClickListener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        if (id == R.id.im_close) {
            dismiss();
        }
    }

    public interface OnPccClickListener {
        void onSelect(String province, String provinceCode
                , String city, String cityCode
                , String county, String countyCode);
    }

}
