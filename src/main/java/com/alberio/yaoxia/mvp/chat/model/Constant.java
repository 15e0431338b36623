/*
 * Interface constants: a scan-mode request key with its bit-flag values, and an IO buffer size.
 */
package com.alberio.yaoxia.mvp.chat.model;

public interface Constant {
    String REQUEST_SCAN_MODE = "ScanMode";
    /**
     * Bitwise OR of the barcode (256) and QR (512) flags, which gives 768.
     */
    int REQUEST_SCAN_MODE_ALL_MODE = 256 | 512;
    int REQUEST_SCAN_MODE_QRCODE_MODE = 512;
    int REQUEST_SCAN_MODE_BARCODE_MODE = 256;
    int IO_BUFFER_SIZE = 1024;
}
