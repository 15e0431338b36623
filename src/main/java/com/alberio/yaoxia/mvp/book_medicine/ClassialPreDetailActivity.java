/*
 * Shows one classic prescription: its title, source, a combined category and usage line, a collect
 * toggle, and a tabbed pager with one fragment per tab of content. The prescription id arrives as
 * the "cid" extra; when the network is connected the presenter loads it, and
 * classicalRpInfoSuccess fills the header and builds the tabs. Tapping collect asks the presenter
 * to toggle the saved state, and on success the local flag flips and the icon and message follow.
 * Both the back key and the return view set RESULT_OK with an empty intent before finishing.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ClassicalPre;
import com.alberio.yaoxia.mvp.book_medicine.fragment.ClassialFragment;
import com.alberio.yaoxia.mvp.book_medicine.presenter.ClassicalPreDetailPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalPreDetailView;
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

public class ClassialPreDetailActivity extends BaseActivity<ClassicalPreDetailView, ClassicalPreDetailPresenter> implements ClassicalPreDetailView {

    @ViewInject(R.id.title_first)
    StrokeTextView mtitle_first;

    @ViewInject(R.id.class_name)
    TextView mclass_name;

    @ViewInject(R.id.class_rule)
    TextView mclass_rule;

    @ViewInject(R.id.from_name)
    TextView mfrom_name;

    @ViewInject(R.id.collect)
    ImageView mcollect;

    @ViewInject(R.id.view)
    View mview;

    @ViewInject(R.id.pager)
    AutoHeightViewPager pager;

    @ViewInject(R.id.mytab)
    TabLayout tab;

    @ViewInject(R.id.scorview)
    ScrollView scrollView;

    //定义自定义适配器
    ListFragmentStatePagerAdapter adapter;

    /**
     * Tab titles and their fragments are added in the same order, so index i of one list matches
     * index i of the other for the pager adapter.
     */
    List<String> strList=new ArrayList<>();
    List<Fragment> sutlist=new ArrayList<>();

    /**
     * Whether the current prescription is collected; it is set from the server reply and then
     * flipped locally after each collect call.
     */
    private boolean isCol;


    int collect=0;
    private int cid=0;
    private int uid=0;

    /**
     * Holds the content list of the tab handled last in the build loop; each fragment gets its own
     * list through its arguments.
     */
    private List<ClassicalPre.TabListBean.TabContentListBean> tablist=new ArrayList<>();

    @Override
    public ClassicalPreDetailPresenter initPresenter() {
        return new ClassicalPreDetailPresenter();
    }

    @Override
    public void initActivity() {
        uid= App.getInstance().getUserInfo(getApplicationContext()).getUid();
        Intent intent=getIntent();
        if(intent!=null){
            // Without the extra, cid stays 0, and that is the id that gets requested.
            cid=intent.getIntExtra("cid",0);
        }
        // With no connection no request is sent, and the screen stays without data.
        if(NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.classicalRpInfo(cid,uid);
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the auto-height pager to reset its height for the newly selected page.
                pager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Event({R.id.normal_goumai_fanhui,R.id.collect})
    private void click(View view) {
        switch (view.getId()){
            case R.id.normal_goumai_fanhui:
                Intent data =new Intent();
                setResult(RESULT_OK,data);
                finish();

                break;

            case R.id.collect:
                // Sends the current cid, which after a successful load is the id taken from the
                // reply.
                presenter.collectRpOrMedichine(cid,2,uid);
                break;

        }

    }


    @Override
    public void classicalRpInfoListFailure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);

    }

    @Override
    public void classicalRpInfoSuccess(ClassicalPre rp) {
        if(rp!=null){
            // The id from the reply replaces the one from the intent, so later collect calls use
            // the server's id.
            cid=rp.getId();
            //处方名
            mclass_name.setText(rp.getTitle());
            mtitle_first.setText(rp.getTitle());
            //出处
            mfrom_name.setText(rp.getChu_chu());

            isCol=rp.isIsCol();
            setIsCol();


            //功用
            if(!MyStringUtils.isEmptyString(rp.getGong_yong())&&!MyStringUtils.isEmptyString(rp.getCategory())){
                mclass_rule.setText(rp.getCategory()+rp.getGong_yong());
            }else if(!MyStringUtils.isEmptyString(rp.getGong_yong())){
                mclass_rule.setText(rp.getGong_yong());
            }else if(!MyStringUtils.isEmptyString(rp.getCategory())){
                mclass_rule.setText(rp.getCategory());
            }else{
                mview.setVisibility(View.GONE);
                mclass_rule.setVisibility(View.GONE);
            }

            strList.clear();
            // An empty tab list leaves the pager without an adapter and the tabs unset.
            if(rp.getTab_list().size()>0){
                for(int i=0;i<rp.getTab_list().size();i++){
                    strList.add(rp.getTab_list().get(i).getName());
                }

                for(int i=0;i<rp.getTab_list().size();i++){
                    // Each fragment receives the pager, plus its tab's content list and its index
                    // i as the "ttablist" and "pagei" arguments.
                    ClassialFragment classialFragment=new ClassialFragment(pager);
                    Bundle bundle=new Bundle();
                    tablist=rp.getTab_list().get(i).getTab_contentList();
                    // The cast needs the list returned by the entity to be Serializable at
                    // runtime.
                    bundle.putSerializable("ttablist", (Serializable) tablist);
                    bundle.putInt("pagei",i);
                    classialFragment.setArguments(bundle);
                    sutlist.add(classialFragment);
                }
                adapter=new ListFragmentStatePagerAdapter(getSupportFragmentManager(),sutlist,strList);
                pager.setAdapter(adapter);
                tab.setupWithViewPager(pager);
            }
        }
    }

    private void setIsCol() {
        if(isCol){
            mcollect.setImageResource(R.mipmap.collect);
        }else{
            mcollect.setImageResource(R.mipmap.collect_dis);

        }
    }


    @Override
    public void collectRpOrMedichine(String msg) {
        // The flag is flipped locally rather than read back from the reply, and the message shown
        // then follows the new state.
        isCol=!isCol;
        setIsCol();

        if(isCol){
            Tip.tipshort(getApplicationContext(), "收藏成功");
        }else{
            Tip.tipshort(getApplicationContext(), "已取消收藏");
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_classial_pre_detail;
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * 按下Back键时设置返回结果并关闭当前Activity
     */
    @Override
    public void onBackPressed() {
        Intent data =new Intent();
        setResult(RESULT_OK,data);
        finish();
    }


}
