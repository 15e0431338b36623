/*
 * Callback that delivers two typed results on success, or a message on failure.
 */
package com.alberio.yaoxia.common.model;

public interface ITwoParamListener<T, W> {

    void onSuccess(T data1, W data2);

    void onFailure(String str);

}
