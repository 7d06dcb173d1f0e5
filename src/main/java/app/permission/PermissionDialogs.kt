package app.permission

import com.tellevel.ui.dialog.permission.DialogAppPermission

/**
 * Holds the shared permission dialog instances.
 */
class PermissionDialogs {

    /**
     * Process-wide slots. Each stays null until some caller assigns a dialog.
     */
    companion object {

        var permissionDialog: DialogAppPermission? = null

        var rationaleDialog: DialogAppPermission? = null
    }
}
