/*
 * Routes clicks on several history and status screens through the host activity's back-press
 * dispatcher. Registered back callbacks therefore run as they would for a system back. The action
 * code decides which activity class the held BaseActivity is cast to. Action 1 instead starts a
 * connectivity check that reports to a type 0 NetworkChangeListener.
 */
package app.ui.fund;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.callbacks4.NetworkChangeListener;
import app.network.connectivity.ConnectivityChecker;

import com.tellevel.ui.activity.dashboard.fund.bank.BankHistoryActivity;
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryNewActivity;
import com.tellevel.ui.activity.dashboard.fund.dwHistory.WithdrawHistoryNewActivity;
import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity;
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity;
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity;
import com.tellevel.ui.base.BaseActivity;

/**
 * Click listener for the history screens: navigates back, or for action 1
 * checks connectivity again.
 */
public final class BackNavigationClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    /**
     * Codes 0, 2, 3, 4 and 5 expect BankHistoryActivity, DepositHistoryNewActivity,
     * WithdrawHistoryNewActivity, UnifiedHistoryActivity and KYCVerificationStatusActivity. Any
     * other value except 1 expects StarLineGamesActivity. A mismatch throws ClassCastException on
     * click.
     */
    public final int action;

    public BackNavigationClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ComponentActivity bankHistory = (BankHistoryActivity) this.activity;
                bankHistory.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                // Type 0 shows the bottom sheet on disconnect and dismisses it on connect, without
                // the sessionEnabled handling of other types.
                NetworkChangeListener listener = new NetworkChangeListener(this.activity, 0);
                ConnectivityChecker.Companion.checkConnectivity(this.activity, listener);
                break;
            }
            case 2: {
                ComponentActivity depositHistory = (DepositHistoryNewActivity) this.activity;
                depositHistory.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 3: {
                ComponentActivity withdrawHistory = (WithdrawHistoryNewActivity) this.activity;
                withdrawHistory.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                ComponentActivity unifiedHistory = (UnifiedHistoryActivity) this.activity;
                unifiedHistory.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 5: {
                ComponentActivity kycStatus = (KYCVerificationStatusActivity) this.activity;
                kycStatus.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Every code not listed reaches this branch, including negative values.
            default: {
                ComponentActivity starLineGames = (StarLineGamesActivity) this.activity;
                starLineGames.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
