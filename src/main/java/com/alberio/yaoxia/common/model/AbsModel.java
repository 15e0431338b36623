/*
 * Callback interfaces for reporting a load's result: success or failure with an optional throwable
 * hook, a variant that adds a coded failure, and a progress listener.
 */
package com.alberio.yaoxia.common.model;

public interface AbsModel {

    interface OnLoadListener<T> {

        void onSuccess(T data);

        void onFailure(String str);

        default void onFail(Throwable throwable){
        }
    }

    interface OnLoadListener2<T> extends OnLoadListener {
        void onFailure77(int code, String msg);
    }

    interface OnProgressListener {
        void onProgress(int progress);
    }

}
