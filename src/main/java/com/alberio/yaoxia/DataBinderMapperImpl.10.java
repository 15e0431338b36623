package com.alberio.yaoxia;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold3BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold4BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold5BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold6BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGyyxzFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGyyxzFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutHzglFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutHzglFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutHzglFold3BindingImpl;
import com.alberio.yaoxia.databinding.LayoutNewAnnouncementBindingImpl;
import com.alberio.yaoxia.databinding.LayoutSzfwFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutSzfwFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutZhszFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutZhzxFold1BindingImpl;
import com.alberio.yaoxia.databinding.NewappPopPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, because 0 is the value returned for an unknown layout id. The
   * capacity matches the 367 internal ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(367);

  /**
   * Handles internal ids 351 to 367 only. Any other id falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        // The tag must name the exact resource folder and root index. A view inflated from another
        // variant of this layout throws here rather than returning null.
        if ("layout-xhdpi/layout_ghzzl_fold1_0".equals(tag)) {
          return new LayoutGhzzlFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold1 is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout-xhdpi/layout_ghzzl_fold2_0".equals(tag)) {
          return new LayoutGhzzlFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold2 is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout-xhdpi/layout_ghzzl_fold3_0".equals(tag)) {
          return new LayoutGhzzlFold3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold3 is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout-xhdpi/layout_ghzzl_fold4_0".equals(tag)) {
          return new LayoutGhzzlFold4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold4 is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout-xhdpi/layout_ghzzl_fold5_0".equals(tag)) {
          return new LayoutGhzzlFold5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold5 is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout-xhdpi/layout_ghzzl_fold6_0".equals(tag)) {
          return new LayoutGhzzlFold6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold6 is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout-xhdpi/layout_gyyxz_fold1_0".equals(tag)) {
          return new LayoutGyyxzFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gyyxz_fold1 is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout-xhdpi/layout_gyyxz_fold2_0".equals(tag)) {
          return new LayoutGyyxzFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gyyxz_fold2 is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout-xhdpi/layout_hzgl_fold1_0".equals(tag)) {
          return new LayoutHzglFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hzgl_fold1 is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout-xhdpi/layout_hzgl_fold2_0".equals(tag)) {
          return new LayoutHzglFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hzgl_fold2 is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout-xhdpi/layout_hzgl_fold3_0".equals(tag)) {
          return new LayoutHzglFold3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hzgl_fold3 is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_new_announcement_0".equals(tag)) {
          return new LayoutNewAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_announcement is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout-xhdpi/layout_szfw_fold1_0".equals(tag)) {
          return new LayoutSzfwFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_szfw_fold1 is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout-xhdpi/layout_szfw_fold2_0".equals(tag)) {
          return new LayoutSzfwFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_szfw_fold2 is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout-xhdpi/layout_zhsz_fold1_0".equals(tag)) {
          return new LayoutZhszFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zhsz_fold1 is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout-xhdpi/layout_zhzx_fold1_0".equals(tag)) {
          return new LayoutZhzxFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zhzx_fold1 is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/newapp_pop_picture_0".equals(tag)) {
          return new NewappPopPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newapp_pop_picture is invalid. Received: " + tag);
      }
    }
    // Reached only when no case in this group matches the internal id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled by this
    // mapper and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects which layout variant's binding is built, so an untagged view cannot be
      // bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one factory method per group
      switch((localizedLayoutId - 1) / 50) {
        // Example: internal id 367 gives (367 - 1) / 50 = 7 and goes to group 7, while id 350
        // gives 349 / 50 = 6 and goes to group 6. Ids 1 to 367 only ever reach groups 0 to 7.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout this returns null once the tag check passes. A missing tag on the
    // first view still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key maps to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.alberio.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. The map is created only when the holder is first used, on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(367);
  }
}
