/*
 * Callback reporting success with two typed values, or failure with a message.
 */
package com.alberio.yaoxia.common.view;

public interface TwoParamListener<W, T> {
    public void onSuccess(W w, T t);

    public void onFailure(String msg);

}
