// Stand-in for TakePhoto (com.jph.takephoto) InvokeListener: asked before each pick whether its permissions allow it.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
