/*
 * Shows a choice between buying only the current section or every section of a course, and hands
 * that choice back to the caller. initData reads the section list and the current section id from
 * the intent. It shows the matching section's name and price next to the summed price of all
 * sections, and preselects the single-section option. The choice lives only in the selected state
 * of two indicator views, which onClick flips and then reads when the submit button is tapped.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivitySelectCoursePayBinding;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SelectCoursePayActivity extends Base1Activity<INoDateView,NoDataPresenter> implements INoDateView, android.view.View.OnClickListener{
    private ActivitySelectCoursePayBinding mBind;
    private AcademicCourse academicCourse;
    private int acadecid;
    private List<BuyCourse> buyCourses;
    private BuyCourse selectBuyCourse;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_course_pay;
    }

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // initComponent must run first, because both later steps use the binding it creates.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this,getLayoutResID());

    }

    private void initEvent() {
        mBind.llCourseAll.setOnClickListener(this);
        mBind.llCourseItem.setOnClickListener(this);
        mBind.comit.setOnClickListener(this);
        mBind.tvClose.setOnClickListener(this);
    }

    private void initData() {
        academicCourse = (AcademicCourse) getIntent().getSerializableExtra("course");
        buyCourses = (List<BuyCourse>) getIntent().getSerializableExtra("buyCourses");
        acadecid = getIntent().getIntExtra("acadecid",0);

        // Picks the first section whose id equals acadecid, and the name and price shown below
        // come from that section.
        for (BuyCourse buyCourse : buyCourses) {
            if(acadecid == buyCourse.getId()){
                selectBuyCourse = buyCourse;
                break;
            }
        }
        mBind.tvCourseItemNum.setText(selectBuyCourse.getName());
        mBind.tvCourseItemPrice.setText(selectBuyCourse.getMoney()+"");
        mBind.tvCourseAllNum.setText("全部课程"+buyCourses.size()+"节");
        // Each price goes through its string form into BigDecimal, so that 19.9 + 9.9, for
        // example, totals exactly 29.8 without binary floating-point drift.
        BigDecimal total = new BigDecimal("0");
        for (BuyCourse buyCourse : buyCourses) {
            total = total.add(new BigDecimal(buyCourse.getMoney()+""));
        }
        mBind.tvCourseAllPrice.setText(total.toString());
        mBind.imAll.setSelected(false);
        mBind.imItem.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_course_all:
                mBind.imAll.setSelected(true);
                mBind.imItem.setSelected(false);
                break;
            case R.id.ll_course_item:
                mBind.imAll.setSelected(false);
                mBind.imItem.setSelected(true);
                break;
            // Submit returns type 0 for all sections or 1 for the single one, together with the
            // unchanged acadecid and the full section list, in a RESULT_OK intent.
            case R.id.comit:
                Intent intent = new Intent();
                if(mBind.imAll.isSelected()){
                    intent.putExtra("type",0);
                }else{
                    intent.putExtra("type",1);
                }
                intent.putExtra("acadecid",acadecid);
                intent.putExtra("buyCourses",(Serializable)buyCourses);
                setResult(RESULT_OK,intent);
                finish();
                break;
            // Closing finishes without calling setResult, so the caller sees the default canceled
            // result.
            case R.id.tv_close:
                finish();
                break;
        }
    }
}
