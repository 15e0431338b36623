/*
 * Home screen for booking medicine. It shows saved counts for collections, common prescriptions,
 * classic prescriptions and all prescriptions, and opens the matching list screen when one is
 * tapped. initActivity reads the user id, and onResume asks the presenter for the counts each time
 * the screen comes to the front. The success callback fills the four labels and also keeps the
 * counts, so that later taps can pass them on to the screens they open.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.BPMCount;
import com.alberio.yaoxia.mvp.book_medicine.presenter.BookMedicinePresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.BookMedicineView;
import com.alberio.yaoxia.mvp.kaifang.RpTemplateActivity;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 描   述：预定药品主界面
 */
public class BookMedicineActivity extends BaseActivity<BookMedicineView, BookMedicinePresenter> implements BookMedicineView {

    /**
     * Last counts received from the server; it stays null until the first successful load, and the
     * two clicks that pass a count check for that.
     */
    private BPMCount bpmCount;
    private int uid= 0;

    @ViewInject(R.id.collect_count)
    TextView mcollect_count;

    @ViewInject(R.id.cy_count)
    TextView mcy_count;

    @ViewInject(R.id.clss_med_count)
    TextView mclss_med_count;

    @ViewInject(R.id.pre_count)
    TextView mpre_count;

    @Override
    public BookMedicinePresenter initPresenter() {
        return new BookMedicinePresenter();
    }

    @Override
    public void initActivity() {
        // Kept so that onResume can send it with each count request.
        uid= App.getInstance().getUserInfo(getApplicationContext()).getUid();
    }

    @Event({R.id.my_collect,R.id.cycf,R.id.classMe,R.id.all_pre,R.id.normal_goumai_fanhui})
    private void click(View view) {
        switch (view.getId()){
            case R.id.normal_goumai_fanhui:
                finish();

                break;
            case R.id.my_collect:  //我的收藏
                Intent intent=new Intent(BookMedicineActivity.this, MyCollectActivity.class);
                startActivity(intent);

                break;
            case R.id.cycf:     //常用处方
                Intent intent1=new Intent(BookMedicineActivity.this, RpTemplateActivity.class);
                startActivity(intent1);
                break;

            case R.id.classMe:     //经典药方
                Intent intent2=new Intent(BookMedicineActivity.this, ClassicalPrescriptionActivity.class);
                // Before any counts are loaded the extra is left out, so the classic prescription
                // screen gets no "list_cout" value.
                if(bpmCount!=null) {
                    intent2.putExtra("list_cout", bpmCount.getClassical_count());
                }
                startActivity(intent2);
                break;
            case R.id.all_pre:     //我的全部处方
                Intent intent3=new Intent(BookMedicineActivity.this, PrescriptionListActivity.class);
                if(bpmCount!=null) {
                    intent3.putExtra("list_cout", bpmCount.getGoods_count());
                }
                startActivity(intent3);
                break;
        }

    }

    @Override
    public void getBPMContFairue(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void getBPMCountSucess(BPMCount bpmCount) {
        // A null result leaves both the labels and the kept counts unchanged.
        if (bpmCount != null) {
            this.bpmCount=bpmCount;
            // Each label reads 已保存N条; for example, a collect count of 3 shows 已保存3条.
            mcollect_count.setText("已保存"+bpmCount.getCollect_count()+"条");
            mcy_count.setText("已保存"+bpmCount.getCommon_count()+"条");
            mclss_med_count.setText("已保存"+bpmCount.getClassical_count()+"条");
            mpre_count.setText("已保存"+bpmCount.getGoods_count()+"条");
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_book_medicine;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the counts whenever the screen comes back to the front, including after
        // returning from a list screen it opened.
        presenter.getBPMCount(uid);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
