/*
 * Shows one course's cover, title, speaker and buy state, with an intro page and an outline page
 * that a tab bar and a ViewPager2 keep in step. On start it reads the user id and course id,
 * builds both pages, wires the buy and share clicks, then asks the presenter for details. Results
 * come back through the view callbacks, such as getCourseDetailsSuccess, which fill the header and
 * the intro page. Buying always starts by fetching the buyable sections; the lastAcadecid field
 * decides whether that list opens a single-section flow or a whole-course payment.
 * onActivityResult chains the payment screens and reloads details once a payment returns
 * RESULT_OK.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityCourseDetailsBinding;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.home.academic.fragment.CourseIntroFragment;
import com.alberio.yaoxia.mvp.home.academic.fragment.CourseOutlineFragment;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;
import com.alberio.yaoxia.mvp.home.entity.ShareCourse;
import com.alberio.yaoxia.mvp.home.presenter.CourseDetailsPresenter;
import com.alberio.yaoxia.mvp.home.view.ICourseDetailsView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailsActivity extends BaseActivity<ICourseDetailsView, CourseDetailsPresenter> implements ICourseDetailsView, View.OnClickListener {

    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }

    private int uid;
    /**
     * Read from the "courseId" extra and 0 when absent; every presenter call and the outline
     * fragment's arguments use it.
     */
    private int courseId;
    /**
     * Order here must match mTabEntitys, since the same position indexes the pages, the tabs and
     * both sync listeners.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private CourseIntroFragment courseIntroFragment = null;
    private CourseOutlineFragment courseOutlineFragment = null;
    /**
     * Request codes tell onActivityResult which screen returned.
     */
    private static final int REQUEST_SELECT_COURSE = 1001;
    private static final int REQUEST_PAY_COURSE = 1002;
    private ActivityCourseDetailsBinding mBind;

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        // The binding must exist before initComponent and initEvent, which reach views through
        // mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        courseId = getIntent().getIntExtra("courseId", 0);
        // Pages are built before initData, so courseIntroFragment is not null when
        // getCourseDetailsSuccess arrives.
        initComponent();
        initEvent();
        initData();
    }

    private void initEvent() {
        mBind.llBuy.setOnClickListener(this);
        mBind.tvShare.setOnClickListener(this);
    }

    private void initComponent() {
        initFragment();
    }

    private void initData() {
        presenter.getCourseDetails(courseId, uid);
    }

    private void initFragment() {
        courseIntroFragment = new CourseIntroFragment();
        fragments.add(courseIntroFragment);
        courseOutlineFragment = new CourseOutlineFragment();
        Bundle bundle = new Bundle();
        // The outline page gets the course id only through its arguments bundle.
        bundle.putInt("courseId", courseId);
        courseOutlineFragment.setArguments(bundle);
        fragments.add(courseOutlineFragment);

        mTabEntitys.add(new TabEntity("简介"));
        mTabEntitys.add(new TabEntity("课程大纲"));
        mBind.tbCourse.setTabData(mTabEntitys);
        // createFragment hands back the prebuilt instances instead of new ones, so the activity's
        // fields point at the fragments on screen.
        mBind.vpCourse.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The limit equals the page count, 2, so both pages are kept around rather than dropped
        // while swiping.
        mBind.vpCourse.setOffscreenPageLimit(fragments.size());
        mBind.vpCourse.setUserInputEnabled(true);
        // Swipes update the tab bar and tab taps move the pager; each listener sets only the other
        // widget.
        mBind.vpCourse.registerOnPageChangeCallback(changeCallback);
        mBind.tbCourse.setOnTabSelectListener(tabSelectListener);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_course_details;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private AcademicCourse academicCourse;

    @Override
    public void getCourseDetailsSuccess(AcademicCourse academicCourses) {
        this.academicCourse = academicCourses;
        // The default drawable shows while loading and when the cover fails to load.
        Glide.with(this).load(academicCourse.getCover())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(mBind.imPic);
        mBind.tvName.setText(academicCourses.getTitle());
        mBind.tvLecturer.setText(academicCourses.getSpeaker());
        // isAllFree == 1 hides buying entirely; otherwise isBuyAll == 1 leaves the button visible
        // but disabled with the bought label.
        if (academicCourses.getIsAllFree() == 1) {
            //全部免费
            mBind.llBuy.setVisibility(View.GONE);
        } else {
            mBind.llBuy.setVisibility(View.VISIBLE);
            if (academicCourses.getIsBuyAll() == 1) {
                //全部购买
                mBind.llBuy.setEnabled(false);
                mBind.tvBuy.setText("已购买");
                mBind.imBuyRight.setVisibility(View.GONE);
            } else {
                mBind.llBuy.setEnabled(true);
                mBind.tvBuy.setText("去购买");
                mBind.imBuyRight.setVisibility(View.VISIBLE);
            }
        }
        // An empty list is passed when introduce is null or empty, so the intro page always gets a
        // list.
        List<String> list = new ArrayList<>();
        if (academicCourses.getIntroduce() != null && academicCourses.getIntroduce().size() > 0) {
            for (AcademicCourse.IntroduceBean bean : academicCourses.getIntroduce()) {
                list.add(bean.getUrl());
            }
        }
        courseIntroFragment.setNewData(list);
    }

    @Override
    public void getCourseDetailsFail(String msg) {

    }

    /**
     * 0 means a whole-course purchase; a nonzero value is the section id passed to buySection and
     * is read once by getBuyCourseListSuccess.
     */
    private int lastAcadecid;

    @Override
    public void getBuyCourseListSuccess(List<BuyCourse> buyCourses) {
        // An empty or null list stops here with a tip and opens no payment screen.
        if (buyCourses == null || buyCourses.size() == 0) {
            Tip.tipshort(this, "暂无可购买章节");
            return;
        }
        // Example: buySection(12) stores 12; if a returned BuyCourse has id 12,
        // SelectCoursePayActivity opens with that id, otherwise the tip shows and the field
        // returns to 0.
        if (lastAcadecid != 0) {
            boolean isContaisAcadecid = false;
            for (BuyCourse buyCourse : buyCourses) {
                if (buyCourse.getId() == lastAcadecid) {
                    isContaisAcadecid = true;
                    break;
                }
            }
            if (!isContaisAcadecid) {
                Tip.tipshort(this, "暂无该课程或已购买");
                lastAcadecid = 0;
                return;
            }
            Intent intent = new Intent(this, SelectCoursePayActivity.class);
            intent.putExtra("acadecid", lastAcadecid);
            intent.putExtra("course", academicCourse);
            intent.putExtra("buyCourses", (Serializable) buyCourses);
            startActivityForResult(intent, REQUEST_SELECT_COURSE);
        } else {
            Intent intent = new Intent(this, CoursePayActivity.class);
            intent.putExtra("course", academicCourse);
            intent.putExtra("buyCourses", (Serializable) buyCourses);
            startActivityForResult(intent, REQUEST_PAY_COURSE);
        }
        // Clearing the id makes the next buy-button click take the whole-course path.
        lastAcadecid = 0;
    }

    @Override
    public void getBuyCourseListFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void shareCourseSuccess(ShareCourse shareCourse) {
        String imgur = "";
        // An empty cover falls back to a fixed share image URL.
        if (MyStringUtils.isEmptyString(shareCourse.getCover())) {
            imgur = "https://images.example/share.png";
        } else {
            imgur = shareCourse.getCover();
        }
        Mlog.e("imgur============>" + imgur);
        // The share screen gets title, link, image URL and text as separate extras.
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("title", shareCourse.getTitle());
        intent.putExtra("shareUrl", shareCourse.getShareUrl());
        intent.putExtra("sharimgurl", imgur);
        intent.putExtra("content", shareCourse.getShareContent());
        startActivity(intent);
    }

    @Override
    public void shareCourseFail(String msg) {
        Tip.tipshort(this, msg);
    }

    //tablayout的点击事件监听
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpCourse.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    //viewpager的滑动监听
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            mBind.tbCourse.setCurrentTab(position);
        }
    };

    @Override
    public void onClick(View v) {
        // Both clicks only start presenter requests; the screens open later from the success
        // callbacks.
        switch (v.getId()) {
            case R.id.ll_buy:
                presenter.getBuyCourseList(courseId, uid);
                break;
            case R.id.tv_share:
                presenter.shareCourse(courseId, uid);
                break;
        }
    }

    /**
     * Stores the section before the request so getBuyCourseListSuccess can route to the
     * single-section flow.
     */
    public void buySection(int acadecid) {
        lastAcadecid = acadecid;
        presenter.getBuyCourseList(courseId, uid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of a payment changes nothing
        // here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Reloading details updates the buy button, and refresh reloads the outline page's
                // own data.
                case REQUEST_PAY_COURSE:
                    //支付完成后刷新
                    presenter.getCourseDetails(courseId, uid);
                    courseOutlineFragment.refresh();
                    break;
                case REQUEST_SELECT_COURSE:
                    //选择课程支付后返回
                    if (data == null) return;
                    int type = data.getIntExtra("type", 0);//1：选择课程 其他：打包购买
                    int tempacadecid = data.getIntExtra("acadecid", 0);//章节ID
                    List<BuyCourse> buyCourses = (List<BuyCourse>) data.getSerializableExtra("buyCourses");//所有可购买章节
                    // Both branches request REQUEST_PAY_COURSE, so a successful payment from
                    // either one ends in the reload case above.
                    if (type == 1) {
                        //购买课程
                        Intent intent = new Intent(this, SelectCoursesActivity.class);
                        intent.putExtra("acadecid", tempacadecid);
                        intent.putExtra("course", academicCourse);
                        intent.putExtra("buyCourses", (Serializable) buyCourses);
                        startActivityForResult(intent, REQUEST_PAY_COURSE);
                    } else {
                        //购买课程包
                        Intent intent = new Intent(this, CoursePayActivity.class);
                        intent.putExtra("course", academicCourse);
                        intent.putExtra("buyCourses", (Serializable) buyCourses);
                        startActivityForResult(intent, REQUEST_PAY_COURSE);
                    }
                    break;
            }
        }
    }
}
