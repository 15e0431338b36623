package com.alberio.yaoxia.mvp.chat.utils.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

/**
 * 扫描结果回调（ScanManager）
 */
public interface ScanListener {

    /** A code was read from the camera; scanning pauses until ScanManager.reScan(). */
    void scanResult(Result rawResult, Bundle bundle);

    /** The camera could not be opened. */
    void scanError(Exception e);
}
