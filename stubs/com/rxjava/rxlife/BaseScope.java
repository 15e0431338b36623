// Stand-in for RxLife (rxlife-rxjava3) BaseScope: a scope bound to a LifecycleOwner that disposes
// every subscription started through it when the owner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseScope implements LifecycleEventObserver {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Lifecycle lifecycle;

    public BaseScope(LifecycleOwner owner) {
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) RxLife.onMain(() -> lifecycle.addObserver(this));
    }

    void onScopeStart(Disposable d) {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) d.dispose();
        else disposables.add(d);
    }

    /** A subscription that ended by itself leaves the scope. */
    void onScopeDone(Disposable d) {
        disposables.delete(d);
    }

    void onScopeEnd() {
        disposables.clear();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            onScopeEnd();
        }
    }
}
