/*
 * Plain holder for one image view id string, set through the constructor and read back with
 * getImageViewID; the no-argument constructor leaves it null.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

public class DianziDetailTest {
    private String mImageViewID;

    public DianziDetailTest() {
    }

    public DianziDetailTest(String ImageViewID) {
        mImageViewID = ImageViewID;

    }

    public String getImageViewID() {
        return mImageViewID;
    }
}
