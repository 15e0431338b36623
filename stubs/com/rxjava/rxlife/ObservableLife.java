// Stand-in for RxLife (rxlife-rxjava3) ObservableLife: the subscription end of RxLife.toMain; values
// and errors arrive on the Android main thread and the subscription ends with its scope.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final BaseScope scope;

    ObservableLife(Observable<T> upstream, BaseScope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Disposable[] self = new Disposable[1];
        Disposable d = upstream.observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (self[0] != null) scope.onScopeDone(self[0]);
                })
                .subscribe(onNext, onError);
        self[0] = d;
        if (!d.isDisposed()) scope.onScopeStart(d);
        return d;
    }
}
