/*
 * Binds the raw_game_sp_dp_tp_bulk_digit layout to typed fields for a RelativeLayout container and
 * two TextViews under a LinearLayoutCompat root. Both inflate overloads end in bind. bind checks
 * rlSingleDigitBulk, tvDigit and tvDigitBulk in that order and throws naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for R.layout.raw_game_sp_dp_tp_bulk_digit
 */
public final class GameBulkDigitBinding {
    /**
     * The view passed to bind, cast, so the layout's root element must be a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RelativeLayout rlSingleDigitBulk;
    @NonNull
    public final TextView tvDigit;
    @NonNull
    public final TextView tvDigitBulk;

    public GameBulkDigitBinding(@NonNull LinearLayoutCompat rootLayout,
                                @NonNull RelativeLayout rlSingleDigitBulk, @NonNull TextView tvDigit,
                                @NonNull TextView tvDigitBulk) {
        this.rootLayout = rootLayout;
        this.rlSingleDigitBulk = rlSingleDigitBulk;
        this.tvDigit = tvDigit;
        this.tvDigitBulk = tvDigitBulk;
    }

    @NonNull
    public static GameBulkDigitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameBulkDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches. Attaching is done by addView below,
        // which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.raw_game_sp_dp_tp_bulk_digit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static GameBulkDigitBinding bind(@NonNull View view) {
        // Each branch first records the ID it is about to look up, so after a failed check id
        // names exactly the view that was not found.
        int id;
        missingId:
        {
            id = R.id.rlSingleDigitBulk;
            RelativeLayout rlSingleDigitBulk = ViewFinder.findChildViewById(R.id.rlSingleDigitBulk, view);
            if (rlSingleDigitBulk != null) {
                id = R.id.tvDigit;
                TextView tvDigit = ViewFinder.findChildViewById(R.id.tvDigit, view);
                if (tvDigit != null) {
                    id = R.id.tvDigitBulk;
                    TextView tvDigitBulk = ViewFinder.findChildViewById(R.id.tvDigitBulk, view);
                    if (tvDigitBulk != null) {
                        return new GameBulkDigitBinding((LinearLayoutCompat) view,
                                rlSingleDigitBulk, tvDigit, tvDigitBulk);
                    }
                }
            }
        }
        // Example: with rlSingleDigitBulk and tvDigit present but tvDigitBulk absent, id is
        // R.id.tvDigitBulk and the message ends in :id/tvDigitBulk.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
