package com.alberio.yaoxia.common.presenter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.BaseScope;
import com.alberio.yaoxia.net.OkhttpNetUtil;

public abstract class BasePresenter<V> extends BaseScope {
    public V mView;

    public Object tag;
    public Context context;

    public LifecycleOwner owner;

    /**
     * Without an owner, the scope is tied to a fresh activity instance, and owner stays null;
     * attach then ends the scope with the view's own lifecycle.
     */
    public BasePresenter() {
        super(new AppCompatActivity());
    }

    public BasePresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.owner = lifecycleOwner;
    }

    public void attach(V view) {
        this.mView = view;
        if (owner == null && view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    public void dettach() {
        this.mView = null;
    }

    /**
     * Passes the tag given to setTag; it is null until setTag is called.
     */
    public void cancel() {
        OkhttpNetUtil.cancel(tag);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
