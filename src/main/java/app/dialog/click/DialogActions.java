/*
 * Two callbacks: onConfirm for the confirm action and onDismiss for the other.
 */
package app.dialog.click;

public interface DialogActions {
    void onConfirm();

    void onDismiss();
}
