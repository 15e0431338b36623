// Stand-in for the NIM UIKit (com.netease.nim.uikit.api.model.contact) ContactChangedObservable: keeps the
// friend-change observers (the local IM stand-in has no friend list, so none is ever told of a change).
package com.netease.nim.uikit.api.model.contact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }
}
