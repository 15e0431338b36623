/*
 * Callbacks the splash presenter invokes: one success and one failure method for each of its two
 * loads.
 */
package com.alberio.yaoxia.mvp.splash.view;

import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.DocByUser;

public interface ISplashView {

    //显示所有病人列表
    void showAllPListDate(DocByUser data);

    void showAllPListDateFailure(String msg);

    void classicalInfoForNRC(Classical data);
    void calssicalInfoFaiure(String msg);
}
