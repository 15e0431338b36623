/*
 * Shows one IllnessVosBean. getInstance stores it in the arguments Bundle, and initComponent reads
 * it back, writes its BingyinbingjiBean text into three views and loads its FangjiVoBean list into
 * an AiTreatmentAdapter. initEvent then listens for taps on a row's tv_use_rp child and passes the
 * bean plus the tapped FangjiVoBean to the host AIDiagnoseActivity through goDianzi.
 */
package com.alberio.yaoxia.mvp.kaifang.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.FragmentAiSymptomBinding;
import com.alberio.yaoxia.mvp.kaifang.AIDiagnoseActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.AiTreatmentAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AiSymptomFragment extends BaseDbFragment<NoDataPresenter, FragmentAiSymptomBinding> implements INoDateView {

    private List<String> mList;
    private int uid;
    private AiTreatmentAdapter treatmentAdapter;
    private AiDiagnose.IllnessVosBean illnessVos;

    public AiSymptomFragment() {
        mList = new ArrayList<>(Arrays.asList("1", "1", "1", "1", "1"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai_symptom;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // Created with no data; the list is supplied later in this method by setNewInstance.
        treatmentAdapter = new AiTreatmentAdapter(R.layout.item_ai_treatment, null);

        mBind.rlvTreatment.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvTreatment.setAdapter(treatmentAdapter);
        // Needs the Bundle built by getInstance: without arguments getArguments() returns null,
        // and without the "illnessVos" entry the following lines fail on a null bean.
        Bundle bundle = getArguments();
        illnessVos = (AiDiagnose.IllnessVosBean) bundle.getSerializable("illnessVos");
        AiDiagnose.IllnessVosBean.BingyinbingjiBean bingyinbingji = illnessVos.getBingyinbingji();
        if (bingyinbingji != null) {
            // A value that MyStringUtils.isEmptyString treats as empty is shown as "", so each
            // view gets its text set on every call; when bingyinbingji is null the three views are
            // left untouched.
            mBind.tvBingYin.setText(!MyStringUtils.isEmptyString(bingyinbingji.getBingyin()) ? bingyinbingji.getBingyin() : "");
            mBind.tvBingJi.setText(!MyStringUtils.isEmptyString(bingyinbingji.getBingji()) ? bingyinbingji.getBingji() : "");
            mBind.tvFenXi.setText(!MyStringUtils.isEmptyString(bingyinbingji.getBingjifenxi()) ? bingyinbingji.getBingjifenxi() : "");
        }
        treatmentAdapter.setNewInstance(illnessVos.getFangjiVo());
    }

    @Override
    protected void initEvent() {
        // Uses treatmentAdapter, so this relies on initComponent having run first.
        treatmentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (view.getId() == R.id.tv_use_rp) {
                    // position comes from the click and indexes the adapter's current FangjiVoBean
                    // list; the cast requires the fragment to be hosted by AIDiagnoseActivity.
                    AiDiagnose.IllnessVosBean.FangjiVoBean item = treatmentAdapter.getItem(position);
                    ((AIDiagnoseActivity) getActivity()).goDianzi(illnessVos, item);
                }
            }
        });
    }

    public static AiSymptomFragment getInstance(AiDiagnose.IllnessVosBean illnessVos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("illnessVos", illnessVos);
        AiSymptomFragment fragment = new AiSymptomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
