// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.ait) AitManager: the @-mention state of the
// input box (the local stand-in keeps no mentions, so reset has nothing to clear).
package com.netease.nim.uikit.business.ait;

public class AitManager {
    public void reset() {
    }
}
