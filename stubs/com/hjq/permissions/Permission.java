/*
 * Stand-in for the permission names of the XXPermissions library (com.hjq.permissions), which no
 * public registry serves. Only the name this app uses.
 */
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final String REQUEST_IGNORE_BATTERY_OPTIMIZATIONS =
            "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
}
