/*
 * Shows one herbal item, identified by the "cid" extra, in detail: the presenter fetches it, and
 * the result fills the title, pinyin, category, summary and collection icon. One tab is built for
 * each entry of the item's tab list, each backed by a GoodsFragment inside a pager that resizes to
 * the current page. A tap on the collect icon only sends a request, and the icon and isCol flip
 * when collectRpOrMedichine reports back. Both the back button and system back close the screen
 * with RESULT_OK and an empty intent.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Prescription;
import com.alberio.yaoxia.mvp.book_medicine.fragment.GoodsFragment;
import com.alberio.yaoxia.mvp.book_medicine.presenter.GoodsPreDetailPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.GoodsPreDetailView;
import com.alberio.yaoxia.mvp.doctor.adapter.ListFragmentStatePagerAdapter;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.AutoHeightViewPager;
import com.alberio.yaoxia.widget.StrokeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 中药材详情
 */
public class GoodsClassDetailActivity extends BaseActivity<GoodsPreDetailView, GoodsPreDetailPresenter> implements GoodsPreDetailView {

    @Override
    public GoodsPreDetailPresenter initPresenter() {
        return new GoodsPreDetailPresenter();
    }

    @ViewInject(R.id.class_name)
    TextView mclass_name;
    @ViewInject(R.id.catory)
    TextView mcatory;
    @ViewInject(R.id.pinyin)
    TextView mpinyin;
    @ViewInject(R.id.class_rule)
    TextView mclass_rule;
    @ViewInject(R.id.view)
    View mview;
    @ViewInject(R.id.title_first)
    StrokeTextView mtitle_first;
    @ViewInject(R.id.collect)
    ImageView mcollect;
    List<String> strList = new ArrayList<String>();
    List<Fragment> sutlist = new ArrayList<Fragment>();
    @ViewInject(R.id.mytab)
    TabLayout tab;
    @ViewInject(R.id.pager)
    AutoHeightViewPager pager;
    ListFragmentStatePagerAdapter adapter;
    //收藏
    int collect = 0;
    /**
     * Defaults to 0 when the extra is missing, and is replaced by the server's id once details
     * load.
     */
    private  int cid = 0;//传入的药材id

    private int uid = 0;
    @Override
    public void initActivity() {
         uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        Intent intent = getIntent();

        if(intent!=null)
        {
            cid = intent.getIntExtra("cid",0);
        }
        // Without a network connection nothing is requested and no message is shown, so the layout
        // keeps its initial content.
        if (NetWorkUtils.isConnected(getApplicationContext()))
        {
            presenter.classicalGoodsInfo( uid, cid);
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //解决每个页面高度不一样时，无法自适应的问题
                 pager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Event({R.id.normal_goumai_fanhui, R.id.collect})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.normal_goumai_fanhui: {
                Intent intent = new Intent();
                // Returns RESULT_OK with an empty intent, the same as onBackPressed.
                setResult(RESULT_OK, intent);
                GoodsClassDetailActivity.this.finish();
            }
            break;
            case R.id.collect: {
                if (collect==0) {
                       // The icon is not changed here. It flips only when the presenter calls
                       // collectRpOrMedichine back.
                       presenter.collectRpOrMedichine( cid, 3,  uid);
                }
            }
            break;
        }
    }
  private   boolean  isCol = false;//是否收藏

    @Override
    public void classicalGoodsInfoSuccess(Prescription rialPrescription) {
        if (rialPrescription!= null) {
            // Later collect requests use the id the server returned.
            cid = rialPrescription.getId();
            mclass_name.setText(rialPrescription.getTitle());
            mtitle_first.setText(rialPrescription.getTitle());
             mpinyin.setText(rialPrescription.getM_head().getPy());
            isCol = rialPrescription.isIsCol();

            setIsCol();
            // An empty summary hides both the divider view and the summary text.
            if (!MyStringUtils.isEmptyString(rialPrescription.getContent_resume()))
            {
                mclass_rule.setText(rialPrescription.getContent_resume());
            } else {
                mview.setVisibility(View.GONE);
                mclass_rule.setVisibility(View.GONE);
            }
            if (!MyStringUtils.isEmptyString(rialPrescription.getM_head().getCategory())) {
                mcatory.setText(rialPrescription.getM_head().getCategory());
            } else {
                mcatory.setVisibility(View.GONE);
            }
            strList.clear();
            // Titles and fragments are added in the same loop order, so tab i shows fragment i;
            // when the tab list is empty, no adapter is attached.
            if (rialPrescription.getTabList().size() > 0) {
                //设置数据
                for (int i = 0; i < rialPrescription.getTabList().size(); i++) {
                    strList.add(rialPrescription.getTabList().get(i).getName());
                }
                //展示tab
                for (int i = 0; i < rialPrescription.getTabList().size(); i++) {
                    // Each fragment gets the pager so it can take part in height resizing. Its
                    // bundle carries that tab's body list under "ttablist" and its index under
                    // "pagei".
                    GoodsFragment fragment = new GoodsFragment(pager);
                    Bundle bundle = new Bundle();
                    // tablist is overwritten on each pass and ends up holding the last tab's body
                    // list.
                    tablist = rialPrescription.getTabList().get(i).getBodyList();
                    bundle.putSerializable("ttablist", (Serializable) tablist);
                    bundle.putInt("pagei",i);
                    fragment.setArguments(bundle);
                    sutlist.add(fragment);
                }

                adapter = new ListFragmentStatePagerAdapter(getSupportFragmentManager(), sutlist, strList);
                pager.setAdapter(adapter);
                // The TabLayout takes its tab titles from the adapter, which was given strList.
                tab.setupWithViewPager(pager);

            }

        }

    }
    private List<Prescription.TabListBean.BodyListBean> tablist = new ArrayList<>();

    private void setIsCol() {
        if(isCol)
        {
            mcollect.setImageResource(R.mipmap.collect);
        }else {
            mcollect.setImageResource(R.mipmap.collect_dis);
        }

    }
    @Override
    public void classicalGoodsInfoFailure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void collectRpOrMedichine(String msg) {
        // The result message is not read. The state simply flips, and the toast text follows the
        // new value.
        isCol=!isCol;
         setIsCol();
         if(isCol)
         {
             Tip.tipshort(getApplicationContext(), "收藏成功");

         } else {

             Tip.tipshort(getApplicationContext(), "已取消收藏");
         }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        GoodsClassDetailActivity.this.finish();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_goods_pre_detail;
    }

}
