/*
 * Creates, lists, renames and deletes machining entries through RxHttp form posts. Each call is an
 * independent chain. RxLife.toMain(owner) delivers the result on the main thread and ends the
 * subscription with the owner's lifecycle. The data goes straight to the listener, and an error is
 * turned into a message by ErrorExtKt.getMsg.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.MachiningEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IRujianModel;
import com.alberio.yaoxia.net.ApiV2Constant;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class RujianModel implements IRujianModel {
    @Override
    public void createMachining(int uid, String name, final AbsModel.OnLoadListener onLoadListener, LifecycleOwner owner, Object tag) {
        // The reply is parsed as a plain Object, since the caller needs only to know that it
        // succeeded.
        RxHttp.postForm(ApiV2Constant.CreateMachining)
                .add("uid",uid)
                .add("name",name)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(data -> {
                        onLoadListener.onSuccess(data);
                },
                        e -> {
                            onLoadListener.onFailure(ErrorExtKt.getMsg(e));
                        });

    }

    /**
     * Posts uid and name and parses the reply into a List<MachiningEntity> with
     * toObservableResponseList.
     */
    @Override
    public void getMachiningList(int uid, String name, final AbsModel.OnLoadListener<List<MachiningEntity>> onLoadListener, LifecycleOwner owner, Object tag) {RxHttp.postForm(ApiV2Constant.GetMachiningList)
            .add("uid",uid)
            .add("name",name)
            .toObservableResponseList(MachiningEntity.class)
            .to(RxLife.toMain(owner))
            .subscribe(data -> {
                        onLoadListener.onSuccess(data);
                    },
                    e -> {
                        onLoadListener.onFailure(ErrorExtKt.getMsg(e));
                    });

    }

    /**
     * Identifies the entry by mid alone; no uid is sent.
     */
    @Override
    public void deleteMachining(int mid, final AbsModel.OnLoadListener onLoadListener, LifecycleOwner owner, Object tag) {
        RxHttp.postForm(ApiV2Constant.DeleteMachining)
                .add("mid",mid)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(data -> {
                            onLoadListener.onSuccess(data);
                        },
                        e -> {
                            onLoadListener.onFailure(ErrorExtKt.getMsg(e));
                        });
    }

    /**
     * Sends uid, mid and the new name in one form.
     */
    @Override
    public void upMachining(int uid,int mid,String name, final AbsModel.OnLoadListener onLoadListener, LifecycleOwner owner, Object tag) {
        RxHttp.postForm(ApiV2Constant.UP_MACHINING)
                .add("uid",uid)
                .add("mid",mid)
                .add("name",name)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(data -> {
                            onLoadListener.onSuccess(data);
                        },
                        e -> {
                            onLoadListener.onFailure(ErrorExtKt.getMsg(e));
                        });
    }
}
