/*
 * Lets the user tick one or more sections of a course, keeps a running price and count, and
 * forwards the ticked sections to CoursePayActivity. initData loads the section list from the
 * intent and pre-ticks the section matching acadecid. Each row tap flips that item's checked flag,
 * and changePrice recomputes the totals from the adapter's data. Confirm collects the checked
 * items and starts payment for a result. When payment returns RESULT_OK, this screen also returns
 * RESULT_OK and closes, which passes success on to its own caller.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivitySelectCoursesBinding;
import com.alberio.yaoxia.mvp.home.adapter.SelectCourseAdapter;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.GridItemDecoration;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelectCoursesActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView ,android.view.View.OnClickListener{

    /**
     * Request code that onActivityResult matches to recognise the reply from the payment screen.
     */
    private static final int REQUEST_PAY_COURSE = 1001;
    private ActivitySelectCoursesBinding mBind;
    private AcademicCourse course;
    private int acadecid;
    private List<BuyCourse> buyCourses;
    private SelectCourseAdapter selectCourseAdapter;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_courses;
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
        mBind = DataBindingUtil.setContentView(this,getLayoutResID());
        // The adapter starts with no data, and initData supplies the list after the listeners are
        // attached.
        selectCourseAdapter = new SelectCourseAdapter(R.layout.item_select_course,null);

        mBind.rlvCourse.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(this, 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_bottom_ee));
        mBind.rlvCourse.addItemDecoration(gridItemDecoration);
        mBind.rlvCourse.setAdapter(selectCourseAdapter);
    }

    private void initEvent() {
        selectCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The checked flag is stored on the BuyCourse item itself, which is what
                // changePrice and the confirm handler both read.
                BuyCourse item = selectCourseAdapter.getItem(position);
                item.setChecked(!item.isChecked());
                selectCourseAdapter.notifyDataSetChanged();
                changePrice();
            }
        });
        mBind.tvConfirm.setOnClickListener(this);
    }

    /**
     * Recomputes from scratch over every item instead of adjusting by the tapped one. For example,
     * checked prices 10 and 25.5 give 35.5 and a count of 2. Confirm stays disabled while nothing
     * is checked.
     */
    private void changePrice() {
        BigDecimal bigDecimal = new BigDecimal("0");
        int count = 0;
        for (BuyCourse buyCourse : selectCourseAdapter.getData()) {
            if(buyCourse.isChecked()){
                bigDecimal = bigDecimal.add(new BigDecimal(buyCourse.getMoney()+""));
                count++;
            }
        }

        mBind.tvCoursePrice.setText(bigDecimal.toString());
        mBind.tvTotalNum.setText("共"+count+"节课");
        mBind.tvConfirm.setEnabled(count>0);
    }

    private void initData() {
        course = (AcademicCourse) getIntent().getSerializableExtra("course");
        buyCourses = (List<BuyCourse>) getIntent().getSerializableExtra("buyCourses");
        acadecid = getIntent().getIntExtra("acadecid", 0);
        BigDecimal bigDecimal = new BigDecimal("0");
        // Only the first section with the matching id is pre-ticked and priced. If none matches,
        // the shown price stays 0.
        for (BuyCourse buyCourse : buyCourses) {
            if (acadecid == buyCourse.getId()) {
                bigDecimal = new BigDecimal(buyCourse.getMoney()+"");
                buyCourse.setChecked(true);
                break;
            }
        }
        selectCourseAdapter.setNewInstance(buyCourses);
        mBind.tvCoursePrice.setText(bigDecimal.toString());
        mBind.tvTotalSection.setText("共"+buyCourses.size()+"节课程");
        mBind.tvTotalNum.setText("共1节课");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_confirm:
                // This local list shadows the field and holds only the checked items, which is the
                // list the payment screen receives.
                List<BuyCourse> buyCourses = new ArrayList<>();
                for (BuyCourse buyCourse : selectCourseAdapter.getData()) {
                    if(buyCourse.isChecked()) buyCourses.add(buyCourse);
                }
                // Covers the case where the user has unticked every item.
                if(buyCourses.size()==0){
                    Tip.tipshort(this,"请选择章节");
                    return;
                }
                Intent intent = new Intent(this,CoursePayActivity.class);
                intent.putExtra("course",course);
                intent.putExtra("buyCourses",(Serializable)buyCourses);
                startActivityForResult(intent,REQUEST_PAY_COURSE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result leaves this screen open, so the user can adjust
        // the selection and try again.
        if(resultCode == RESULT_OK && requestCode == REQUEST_PAY_COURSE){
            setResult(RESULT_OK);
            finish();
        }
    }
}
