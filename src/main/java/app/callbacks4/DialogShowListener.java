/*
 * Makes a dialog's bottom sheet non-draggable when the dialog is shown, picking the branch by the
 * type given at construction. Both branches look up the R.id.design_bottom_sheet view, take its
 * BottomSheetBehavior only if that view is a FrameLayout, and turn dragging off. Type 0 also
 * forces the sheet to the expanded state. If the view is absent or not a FrameLayout, the dialog
 * is left as it is.
 */
package app.callbacks4;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.touch.DialogTouchDispatcher;

import com.tellevel.R;
import com.tellevel.ui.base.BaseActivity;
import com.tellevel.ui.dialog.DialogAlertAppUpdate;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    /**
     * The dialog that onShow configures; the DialogInterface argument passed to onShow is not
     * used.
     */
    public final Dialog dialog;

    /**
     * Type 0 needs a BottomSheetDialog; any other type needs a
     * DialogTouchDispatcher, or onShow throws ClassCastException.
     */
    public DialogShowListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int type = this.type;
        BottomSheetBehavior behavior = null;
        FrameLayout sheet = null;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0: {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                int stable = BaseActivity.$stable;
                View view = sheetDialog.findViewById(R.id.design_bottom_sheet);
                // A null result also fails instanceof, so a missing sheet view leaves sheet null
                // and skips the behavior setup.
                if (view instanceof FrameLayout) {
                    sheet = (FrameLayout) view;
                }
                if (sheet != null) {
                    BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheet);
                    // Dragging is disabled before the sheet is expanded, so the sheet opens fully
                    // and the user cannot drag it down to collapse or hide it.
                    sheetBehavior.setDraggable(false);
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
            default: {
                Dialog updateDialog = (DialogTouchDispatcher) dialog;
                int stable = DialogAlertAppUpdate.$stable;
                View view = updateDialog.findViewById(R.id.design_bottom_sheet);
                FrameLayout updateSheet = view instanceof FrameLayout ? (FrameLayout) view : null;
                if (updateSheet != null) {
                    behavior = BottomSheetBehavior.from(updateSheet);
                }

                // This branch only turns dragging off and does not expand the sheet, unlike type 0.
                if (behavior != null) {
                    behavior.setDraggable(false);
                }
                return;
            }
        }
    }
}
