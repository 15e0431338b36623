/*
 * A target picks its context by type through equals, then swaps a LoadLayout into that context's
 * place.
 */
package com.alberio.common.loadsir.target;

import com.alberio.common.loadsir.callback.Callback;
import com.alberio.common.loadsir.core.LoadLayout;

public interface ITarget {

  LoadLayout replaceView(Object context , Callback.OnReloadListener reloadListener);

  boolean equals(Object context);
}
