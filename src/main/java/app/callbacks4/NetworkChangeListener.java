/*
 * Shows or dismisses the activity's bottom sheet when connectivity changes, acting only while
 * isActivityAlive is true. Type 0 dismisses the sheet on connect and shows it on disconnect. Other
 * types also consult sessionEnabled and the current bottomSheetDialog.
 */
package app.callbacks4;

import android.app.Dialog;

import app.network.connectivity.ConnectivityListener;

import com.tellevel.ui.base.BaseActivity;

public final class NetworkChangeListener implements ConnectivityListener {

    public final int type;
    public final BaseActivity activity;

    public NetworkChangeListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
        switch(this.type) {
            case 0: {
                int stable = BaseActivity.$stable;
                if (this.activity.isActivityAlive()) {
                    if (isConnected) {
                        this.activity.dismissBottomSheet();
                    } else {
                        this.activity.showBottomSheet();
                    }
                }
                break;
            }
            default: {
                int stable = BaseActivity.$stable;
                if (this.activity.isActivityAlive()) {
                    if (isConnected) {
                        // While sessionEnabled is set, one reconnection leaves the sheet in place.
                        // The flag is then cleared, so the next connect dismisses it.
                        if (!this.activity.sessionEnabled) {
                            this.activity.dismissBottomSheet();
                        }

                        this.activity.sessionEnabled = false;
                    } else {
                        Dialog sheetDialog = this.activity.bottomSheetDialog;
                        // The sheet is shown only when none exists or the existing one is hidden,
                        // so repeated disconnect events do not open it again.
                        if (sheetDialog == null || !sheetDialog.isShowing()) {
                            this.activity.showBottomSheet();
                        }
                    }
                }
                break;
            }
        }
    }
}
