// Stand-in for XXPermissions' OnPermissionCallback: receives the granted and the denied permissions of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all permissions are granted; all is true when nothing was denied. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; never is true when Android will no longer ask the user for them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
