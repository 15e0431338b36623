// Stand-in for the NIM UIKit (com.netease.nim.uikit.api.model) SimpleCallback: one result with its code.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
