/*
 * Implemented by activities that GalleryPickerHelper.deliverActivityResult forwards results to.
 */
package com.alberio.common.util;

import android.content.Intent;

public interface ActivityResultDeliverer {
    void deliverActivityResult(int requestCode, int resultCode, Intent data);
}
