// Stand-in for RxLife (rxlife-rxjava3) RxLife: observable.to(RxLife.toMain(owner or scope)) delivers
// on the main thread and disposes when the LifecycleOwner is destroyed / the scope ends.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, new BaseScope(owner) {
        });
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(BaseScope scope) {
        return upstream -> new ObservableLife<>(upstream, scope);
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
