/*
 * Shows the diagnosis passed in from AIAssistActivity: the illness name, a horizontal tab list,
 * and a ViewPager2 holding one AiSymptomFragment per illness entry. Tabs and pages are kept in
 * step in both directions. Each page change highlights its tab and resizes the pager to the
 * selected page's measured height. goDianzi turns a chosen fangjiVo entry and the passed patient
 * into an RpDraft and opens DianziActivity2 with it.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityAidiagnoseBinding;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.adapter.AiSymptomTabAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;
import com.alberio.yaoxia.mvp.kaifang.fragment.AiSymptomFragment;

import java.util.ArrayList;
import java.util.List;

public class AIDiagnoseActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {
    private ActivityAidiagnoseBinding mBind;

    private IncrPatient patient;
    private int home2;

    /**
     * Tab labels and fragments are index-aligned with aiDiagnose.getIllnessVos().
     */
    private List<String> mTabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private AiSymptomTabAdapter symptomTabAdapter;
    private int uid;

    private AiDiagnose aiDiagnose;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_aidiagnose;
    }

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();

        // Created with no data; initFragment supplies the labels later.
        symptomTabAdapter = new AiSymptomTabAdapter(R.layout.item_ai_symptom_tab, null);
        mBind.rlvAiSymptom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBind.rlvAiSymptom.setAdapter(symptomTabAdapter);
    }

    private void initFragment() {
        // Clearing first keeps both lists aligned with the illness entries if this runs again.
        fragments.clear();
        mTabs.clear();

        for (int i = 0; i < aiDiagnose.getIllnessVos().size(); i++) {
            AiDiagnose.IllnessVosBean illnessVosBean = aiDiagnose.getIllnessVos().get(i);

            fragments.add(AiSymptomFragment.getInstance(illnessVosBean));

            mTabs.add(illnessVosBean.getBingyinbingji().getZhenghou());
        }

        // Returns the prebuilt instances, so fragments.get(position) is the same object the pager
        // shows, which lets the page callback read its view.
        mBind.vpTreatment.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // With the limit equal to the page count, all pages stay created once built. ViewPager2
        // only accepts a limit of 1 or more, so this needs at least one illness entry, which
        // AIAssistActivity checks before starting this screen.
        mBind.vpTreatment.setOffscreenPageLimit(fragments.size());
        mBind.vpTreatment.setUserInputEnabled(true);
        mBind.vpTreatment.registerOnPageChangeCallback(changeCallback);

        mBind.vpTreatment.setCurrentItem(0);
        // The selected index is set before the labels are supplied, so the first binding already
        // highlights tab 0.
        symptomTabAdapter.setSelectIndex(0);

        symptomTabAdapter.setNewInstance(mTabs);
    }

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Keeps the tab highlight on the page reached by swiping or by setCurrentItem.
            symptomTabAdapter.setSelectIndex(position);

            View view = fragments.get(position).getView();
            updatePagerHeightForChild(view, mBind.vpTreatment);
        }
    };

    /**
     * Sizes the pager to the page's full content height. After 50 ms, so the page has been laid
     * out and has a width, it measures the page at that exact width with unspecified height. It
     * only writes the layout params when the height changed, avoiding an extra layout pass.
     */
    private void updatePagerHeightForChild(View view, ViewPager2 mViewPager) {
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                if (layoutParams.height != view.getMeasuredHeight()) {
                    layoutParams.height = view.getMeasuredHeight();
                    mViewPager.setLayoutParams(layoutParams);
                }

            }
        }, 50);
    }


    private void initEvent() {
        symptomTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The pager's page callback also sets this index after setCurrentItem, so the tab
                // and page agree whichever side changes first.
                symptomTabAdapter.setSelectIndex(position);
                mBind.vpTreatment.setCurrentItem(position);
            }
        });
    }

    private void initData() {
        // aiDiagnose must be non-null here; AIAssistActivity only starts this screen with a result
        // that has illness entries.
        aiDiagnose = (AiDiagnose) getIntent().getSerializableExtra("aiDiagnose");
        patient = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
        home2 = getIntent().getIntExtra("home2", 0);

        mBind.tvDisease.setText(aiDiagnose.getIllness());
        initFragment();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds a draft with one sub-prescription holding the chosen entry's drugs and fixed num 7,
     * iscal 0 and volume 200. Patient fields come from the passed patient, the entry's getZhenghou
     * becomes the symptom, the overall illness becomes the disease name, and uid is stored as the
     * draft id.
     */
    public void goDianzi(AiDiagnose.IllnessVosBean illnessVosBean, AiDiagnose.IllnessVosBean.FangjiVoBean fangjiVoBean) {
        RpDraft rpDraft = new RpDraft();
        RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
        subRpsBean.setDrugs(fangjiVoBean.getDrugs());
        subRpsBean.setNum(7);
        subRpsBean.setIscal(0);
        subRpsBean.setVolume(200);

        rpDraft.setRpWay(home2);
        rpDraft.setPatient_name(patient.getName());
        rpDraft.setPatient_gender(patient.getGender());
        rpDraft.setPatient_age(patient.getAge());
        rpDraft.setPatientMoonsAge(patient.getMoonsAge());
        rpDraft.setPatient_mobile(patient.getMobile());

        List<RpInfo.SubRpsBean> subRpsBeans = new ArrayList<>();
        subRpsBeans.add(subRpsBean);
        rpDraft.setSub_rps(subRpsBeans);

        rpDraft.setPatient_uid(patient.getPatient_uid());
        rpDraft.setPid2(patient.getPid2());
        rpDraft.setPid(patient.getPid());

        rpDraft.setSysptom(fangjiVoBean.getZhenghou());
        rpDraft.setDisease_name(aiDiagnose.getIllness());
        rpDraft.setDraft_id(uid);

        Intent intent = new Intent(this, DianziActivity2.class);
        intent.putExtra("rpDraft", rpDraft);
        // home2 travels both inside the draft as rpWay and as its own extra.
        intent.putExtra("home2", rpDraft.getRpWay());
        intent.putExtra("from", 21);
        // The patient object is attached only when its patient_uid is above 0.
        if (patient.getPatient_uid() > 0) {
            intent.putExtra("huanzhe", patient);
        }
        startActivity(intent);
    }
}
