// Stand-in for Logan (com.dianping.logan) SendLogCallback: the HTTP status and body of an upload (-1 when it failed to run).
package com.dianping.logan;

public interface SendLogCallback {
    void onLogUpload(int statusCode, byte[] data);
}
