package com.miribex.permissionsdispatcher.lib;

/**
 * A permission request held back until the user answers the rationale dialog.
 */
public interface PermissionRequest {

    /**
     * Goes on with the held request once the user accepts the rationale.
     */
    void proceed();

    /**
     * Drops the held request.
     */
    void cancel();
}
