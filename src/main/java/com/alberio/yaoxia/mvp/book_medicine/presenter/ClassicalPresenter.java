/*
 * Supplies the classical prescription list screen with two filter lists (categories and sources)
 * and a paged, filtered list of ClassicalRp items, all fetched through one BookMedicineModelImp
 * and delivered to the ClassicalView. Both filter-list requests share the failure method
 * allListFailure, while the prescription list reports to classicalRpFailure. The prescription list
 * can be fetched with or without a loading indicator, giving two entry points to the same model
 * call.
 */
package com.alberio.yaoxia.mvp.book_medicine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ClassicalRp;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModel;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModelImp;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalView;

import java.util.List;

public class ClassicalPresenter extends BasePresenter<ClassicalView> {

    BookMedicineModel medicineModel;

    public ClassicalPresenter() {
        medicineModel = new BookMedicineModelImp();
    }


    /**
     * 获取第一分类列表
     * @param uid  //用户id
     */
    public void getAllCategoryList(int uid){

        // The category strings go straight to the view, with no loading indicator around the
        // request.
        medicineModel.getAllCategoryList(uid, new AbsModel.OnLoadListener<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {

                mView.getAllCategoryListSuccess(strings);
            }

            @Override
            public void onFailure(String msg) {
                mView.allListFailure(msg);

            }
        },tag);

    }
    /**
     * 获取出处列表
     * @param uid   //用户id
     */
    public void getAllChuChuList(int uid, int pageNo, int pageSizi){

        // pageNo and pageSizi are passed to the model unchanged, and no loading indicator is shown
        // for this list.
        medicineModel.getAllChuChuList(uid, pageNo, pageSizi, new AbsModel.OnLoadListener<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                mView.getAllChuChuListSuccess(strings);

            }

            @Override
            public void onFailure(String msg) {
                mView.allListFailure(msg);

            }
        },tag);

    }


    public void classicalRpList(String name, String category, String chu_chu, int uid, int pageNo, int pagesizi) {

        // The indicator is shown before the request and hidden in both callbacks, so it closes on
        // either outcome; the name, category and chu_chu filters and the paging values are passed
        // through unchanged.
        mView.showLoading();
        medicineModel.classicalRpList(name, category, chu_chu, uid, pageNo, pagesizi, new AbsModel.OnLoadListener<List<ClassicalRp>>() {
            @Override
            public void onSuccess(List<ClassicalRp> classicalRps) {

                mView.hideLoading();
                mView.classicalRpListSuccess(classicalRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.classicalRpFailure(msg);
            }
        }, tag);

    }

    /**
     * 同 classicalRpList，但不显示加载框
     **/
    public void classicalRpListref(String name, String category, String chu_chu, int uid, int pageNo, int pagesizi) {
        // This is the same model call with the same view callbacks as classicalRpList; the only
        // difference is that showLoading and hideLoading are not called, so no dialog appears and
        // none needs closing.
        medicineModel.classicalRpList(name, category, chu_chu, uid, pageNo, pagesizi, new AbsModel.OnLoadListener<List<ClassicalRp>>() {
            @Override
            public void onSuccess(List<ClassicalRp> classicalRps) {
                mView.classicalRpListSuccess(classicalRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.classicalRpFailure(msg);
            }
        }, tag);

    }

}
