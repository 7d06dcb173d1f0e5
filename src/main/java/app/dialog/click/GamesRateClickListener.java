/*
 * Click listener whose switch branch is fixed at construction: the no-argument constructor sets
 * kind to 1 and the constructor taking a DialogDeviceRegisterFound sets kind to 0 without keeping
 * the dialog. onClick reads DialogDeviceRegisterFound.defaultCode for kind 0 and
 * GamesRateInfoAdapter.viewType otherwise.
 */
package app.dialog.click;

import android.view.View;

import com.tellevel.ui.adapter.cms.GamesRateInfoAdapter;
import com.tellevel.ui.dialog.alert.auth.DialogDeviceRegisterFound;

public final class GamesRateClickListener implements View.OnClickListener {

    public final int kind;

    public GamesRateClickListener() {
        kind = 1;
    }

    /**
     * The found argument is not stored; only kind changes.
     */
    public GamesRateClickListener(DialogDeviceRegisterFound found) {
        kind = 0;
    }

    // Clicks only read a static field; nothing else happens.
    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                int i = DialogDeviceRegisterFound.defaultCode;
                break;
            default:
                int type = GamesRateInfoAdapter.viewType;
                break;
        }
    }

}
