// Stand-in for the NIM UIKit (com.netease.nim.uikit.common) CommonUtil: collection checks.
package com.netease.nim.uikit.common;

import java.util.Collection;

public class CommonUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
