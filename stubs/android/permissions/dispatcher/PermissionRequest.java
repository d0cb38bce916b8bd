// Stand-in for PermissionsDispatcher's PermissionRequest: a pending request the user may resume or drop.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
