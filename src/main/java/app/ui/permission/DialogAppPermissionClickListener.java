/*
 * Forwards each click on the app-permission dialog to the dialog's callback as a
 * DialogActionResult chosen by actionId. The callback is read from the dialog on every click, not
 * captured at construction. A callback assigned after the listener is built is still the one used.
 */
package app.ui.permission;

import android.view.View;

import action.DialogActionResult;

import com.tellevel.ui.dialog.permission.DialogAppPermission;

import kotlin.jvm.functions.Function1;

public final class DialogAppPermissionClickListener implements View.OnClickListener {
    // 0: allow, 1: don't allow, otherwise: close
    public final int actionId;
    public final DialogAppPermission dialog;

    public DialogAppPermissionClickListener(DialogAppPermission dialogAppPermission, int i) {
        this.actionId = i;
        this.dialog = dialogAppPermission;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Function1 function12 = this.dialog.callback;
                // With no callback set the click is silently dropped, and the listener itself
                // never dismisses the dialog.
                if (function12 != null) {
                    function12.invoke(DialogActionResult.ACTION_ALLOW);
                    return;
                }
                return;
            case 1:
                Function1 function13 = this.dialog.callback;
                if (function13 != null) {
                    function13.invoke(DialogActionResult.ACTION_DON_NOT_ALLOW);
                    return;
                }
                return;
            default:
                Function1 function14 = this.dialog.callback;
                if (function14 != null) {
                    function14.invoke(DialogActionResult.ACTION_CLOSE);
                    return;
                }
                return;
        }
    }
}
