/*
 * Binds the layout_market_status layout to typed fields for a status image, a LinearLayoutCompat
 * and a status text; no field holds the root view. inflate ends in bind. bind finds
 * ivAgentMarkStatus, llGameStatus and tvGameStatus in that order and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for R.layout.layout_market_status
 */
public final class MarketStatusBinding {
    @NonNull
    public final AppCompatImageView ivAgentMarkStatus;
    @NonNull
    public final LinearLayoutCompat llGameStatus;
    @NonNull
    public final TextView tvGameStatus;

    public MarketStatusBinding(@NonNull AppCompatImageView ivAgentMarkStatus,
                               @NonNull LinearLayoutCompat llGameStatus, @NonNull TextView tvGameStatus) {
        this.ivAgentMarkStatus = ivAgentMarkStatus;
        this.llGameStatus = llGameStatus;
        this.tvGameStatus = tvGameStatus;
    }

    @NonNull
    public static MarketStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. If attachToParent is true, parent
        // must be non-null for the explicit addView.
        View root = inflater.inflate(R.layout.layout_market_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static MarketStatusBinding bind(@NonNull View view) {
        // Updated before each lookup so that, on failure, it carries the ID that returned null.
        int id;
        missingId:
        {
            id = R.id.ivAgentMarkStatus;
            AppCompatImageView ivAgentMarkStatus = ViewFinder.findChildViewById(R.id.ivAgentMarkStatus, view);
            if (ivAgentMarkStatus != null) {
                id = R.id.llGameStatus;
                LinearLayoutCompat llGameStatus = ViewFinder.findChildViewById(R.id.llGameStatus, view);
                if (llGameStatus != null) {
                    id = R.id.tvGameStatus;
                    TextView tvGameStatus = ViewFinder.findChildViewById(R.id.tvGameStatus, view);
                    if (tvGameStatus != null) {
                        // Throws ClassCastException when the root is not a LinearLayoutCompat,
                        // even after all three IDs were found.
                        LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                        return new MarketStatusBinding(ivAgentMarkStatus, llGameStatus, tvGameStatus);
                    }
                }
            }
        }
        // Example: if ivAgentMarkStatus exists but llGameStatus does not, the check stops there
        // and the message ends in :id/llGameStatus.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
