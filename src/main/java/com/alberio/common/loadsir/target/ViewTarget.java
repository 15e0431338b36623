/*
 * Swaps a single View for a LoadLayout at the same index in its parent, and wraps the old view in
 * a SuccessCallback so it can be shown on success. A view with no parent gets a LoadLayout that is
 * returned unattached.
 */
package com.alberio.common.loadsir.target;

import android.view.View;
import android.view.ViewGroup;

import com.alberio.common.loadsir.callback.Callback;
import com.alberio.common.loadsir.callback.SuccessCallback;
import com.alberio.common.loadsir.core.LoadLayout;

public class ViewTarget implements ITarget{

  @Override
  public boolean equals(Object context) {
    return context instanceof View;
  }

  @Override
  public LoadLayout replaceView(Object context , Callback.OnReloadListener reloadListener) {
    View oldContent = (View) context;

    ViewGroup contentParent = (ViewGroup) oldContent.getParent();

    // Defaults to slot 0. The loop finds the view's real index, so a view at index 2 of 3 children
    // is put back at 2.
    int childIndex = 0;
    int childCount = 0;
    if (contentParent != null) {
      childCount = contentParent.getChildCount();
    }
    for (int index = 0; index < childCount; index++) {
      if (contentParent.getChildAt(index) == oldContent) {
        childIndex = index;
        break;
      }
    }

    if (contentParent != null) {
      contentParent.removeView(oldContent);
    }

    // Read after removal, since removeView leaves the params on the view.
    ViewGroup.LayoutParams layoutParams = oldContent.getLayoutParams();

    LoadLayout loadLayout = new LoadLayout(oldContent.getContext(),reloadListener);
    SuccessCallback successCallback = new SuccessCallback(oldContent, oldContent.getContext(), reloadListener);
    loadLayout.setupSuccessLayout(successCallback);//加载成功showSuccess()时显示旧View的界面;
    if (contentParent != null) {
      contentParent.addView(loadLayout,childIndex, layoutParams);
    }
    return loadLayout;

  }
}
