/*
 * Wraps an activity's content in a LoadLayout. The first child of the android.R.id.content frame
 * is detached and handed to a SuccessCallback so that success can show it again, and the
 * LoadLayout takes its slot.
 */
package com.alberio.common.loadsir.target;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.common.loadsir.callback.Callback;
import com.alberio.common.loadsir.callback.SuccessCallback;
import com.alberio.common.loadsir.core.LoadLayout;

public class ActivityTarget implements ITarget {

  /**
   * Matches any Activity by its type rather than by comparing for equality.
   */
  @Override
  public boolean equals(Object context) {
    return context instanceof Activity;
  }

  @Override
  public LoadLayout replaceView(Object context, Callback.OnReloadListener reloadListener) {
    Activity activity = (Activity) context;
    ViewGroup content = activity.findViewById(android.R.id.content);
    View oldcontent = content.getChildAt(0);
    content.removeView(oldcontent);
    // Layout params survive removal, so reusing them keeps the old size and position.
    ViewGroup.LayoutParams lp = oldcontent.getLayoutParams();

    LoadLayout loadLayout = new LoadLayout(activity,reloadListener);
    SuccessCallback successCallback = new SuccessCallback(oldcontent, activity, reloadListener);
    loadLayout.setupSuccessLayout(successCallback);//加载成功showSuccess()时显示旧View的界面;
    content.addView(loadLayout,0, lp);

    return loadLayout;
  }

}
