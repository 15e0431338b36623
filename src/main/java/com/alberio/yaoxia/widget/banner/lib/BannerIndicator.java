package com.alberio.yaoxia.widget.banner.lib;

/**
 * banner指示点接口
 */

public interface BannerIndicator {
    /**
     * 显示初始状态
     *
     * @param imagesCount 图片个数
     */
    void showInitState(int imagesCount);

    /**
     * 通知index已更改
     *
     * @param index index
     */
    void notifyIndexChanged(int index);
}
