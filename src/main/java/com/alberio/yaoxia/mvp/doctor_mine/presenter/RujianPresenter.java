/*
 * Presenter that lists, adds, renames and deletes machining entries through one RujianModel and
 * forwards each outcome to the view. It is built with a LifecycleOwner, which goes to the
 * BasePresenter constructor and into every model call along with the tag. Only the list query
 * shows and hides a loading indicator. The delete and rename calls report with fixed texts rather
 * than the model's messages.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.MachiningEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IRujianModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.RujianModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IRujianActivityView;

import java.util.List;

public class RujianPresenter extends BasePresenter<IRujianActivityView> {
    IRujianModel rujianModel = new RujianModel();

    public RujianPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Success shows a fixed message; failure shows the model's own message through showFailure.
     */
    public void createMachining(int Uid, String MachName) {
        rujianModel.createMachining(Uid, MachName, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.showSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.showFailure(msg);
            }
        }, owner, tag);
    }

    /**
     * On failure the view gets noShowMachiningList with no error text, so it only learns that no
     * list is available.
     */
    public void getMachiningList(int uid, String machName) {
        mView.showLoading();
        rujianModel.getMachiningList(uid, machName, new AbsModel.OnLoadListener<List<MachiningEntity>>() {
            @Override
            public void onSuccess(List<MachiningEntity> data) {
                mView.hideLoading();
                mView.showMachiningList(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.noShowMachiningList();
            }
        }, owner, tag);
    }

    /**
     * Both outcomes use fixed texts. The model's failure message is dropped, and the failure goes
     * through showFailure, the same view method createMachining uses.
     */
    public void deleteMachining(int mcid) {
        rujianModel.deleteMachining(mcid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.deleteSuccess("删除成功！");
            }

            @Override
            public void onFailure(String msg) {
                mView.showFailure("删除失败！");
            }
        }, owner, tag);
    }
    /**
     * Renames entry mcid of user uid to mcName. A failure reports a fixed text to upFail instead
     * of the model's message.
     */
    public void upMachining(int uid,int mcid, String mcName) {
        rujianModel.upMachining(uid,mcid, mcName, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.upSuccess("修改成功！");
            }

            @Override
            public void onFailure(String msg) {
                mView.upFail("修改失败！");
            }
        }, owner, tag);
    }
}
