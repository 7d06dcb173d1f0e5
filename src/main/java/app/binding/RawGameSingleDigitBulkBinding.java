/*
 * Gives typed access to the raw_game_single_digit_bulk layout: a LinearLayoutCompat root, a
 * RelativeLayout and two text views. inflate feeds bind, which resolves rlSingleDigitBulk, tvDigit
 * and tvDigitBulk in order and passes them with the cast root to the constructor. The first
 * missing id raises NullPointerException with its resource name.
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

public final class RawGameSingleDigitBulkBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Set from the RelativeLayout found under rlSingleDigitBulk.
     */
    @NonNull
    public final RelativeLayout singleDigitBulkLayout;
    /**
     * Set from the TextView under tvDigit.
     */
    @NonNull
    public final TextView digitText;
    /**
     * Set from the TextView under tvDigitBulk, which is a separate view from digitText.
     */
    @NonNull
    public final TextView digitBulkText;

    public RawGameSingleDigitBulkBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout singleDigitBulkLayout, @NonNull TextView digitText,
            @NonNull TextView digitBulkText) {
        this.rootView = rootView;
        this.singleDigitBulkLayout = singleDigitBulkLayout;
        this.digitText = digitText;
        this.digitBulkText = digitBulkText;
    }

    @NonNull
    public static RawGameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawGameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. The parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.raw_game_single_digit_bulk, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawGameSingleDigitBulkBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.rlSingleDigitBulk;
            // The view under this id must be a RelativeLayout or a subclass, or the cast throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout rlSingleDigitBulk = (RelativeLayout) ViewFinder.findChildView(R.id.rlSingleDigitBulk, rootView);
            if (rlSingleDigitBulk != null) {
                id = R.id.tvDigit;
                TextView tvDigit = (TextView) ViewFinder.findChildView(R.id.tvDigit, rootView);
                if (tvDigit != null) {
                    id = R.id.tvDigitBulk;
                    TextView tvDigitBulk = (TextView) ViewFinder.findChildView(R.id.tvDigitBulk, rootView);
                    if (tvDigitBulk != null) {
                        // The root cast runs only after all three lookups succeed, so a wrong root
                        // type is reported last.
                        return new RawGameSingleDigitBulkBinding((LinearLayoutCompat) rootView,
                                rlSingleDigitBulk, tvDigit, tvDigitBulk);
                    }
                }
            }
            // Control reaches this point only when a lookup returned null.
            break missingId;
        }
        // For example, if tvDigit is absent, rlSingleDigitBulk was found and id holds
        // R.id.tvDigit, so the message ends with a name of the form package:id/tvDigit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
