/*
 * Gives typed access to the raw_chart_view_star_line layout, whose root must be a
 * LinearLayoutCompat holding two text views. inflate passes the root to bind, which checks
 * llChart, tvWinDigit and tvWinSingleDigit in that order and builds the holder from the root and
 * the two texts. A missing id raises NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawChartViewStarLineBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Set from the TextView under tvWinDigit.
     */
    @NonNull
    public final TextView winDigitText;
    /**
     * Set from the TextView under tvWinSingleDigit.
     */
    @NonNull
    public final TextView winSingleDigitText;

    public RawChartViewStarLineBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView winDigitText, @NonNull TextView winSingleDigitText) {
        this.rootView = rootView;
        this.winDigitText = winDigitText;
        this.winSingleDigitText = winSingleDigitText;
    }

    @NonNull
    public static RawChartViewStarLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawChartViewStarLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back. The parent only supplies its layout
        // params.
        View root = inflater.inflate(R.layout.raw_chart_view_star_line, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawChartViewStarLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.llChart;
            // The view under llChart must be a LinearLayoutCompat, or the cast throws
            // ClassCastException before the text lookups run.
            LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llChart, rootView);
            if (llChart != null) {
                id = R.id.tvWinDigit;
                TextView tvWinDigit = (TextView) ViewFinder.findChildView(R.id.tvWinDigit, rootView);
                if (tvWinDigit != null) {
                    id = R.id.tvWinSingleDigit;
                    TextView tvWinSingleDigit = (TextView) ViewFinder.findChildView(R.id.tvWinSingleDigit, rootView);
                    if (tvWinSingleDigit != null) {
                        // The root cast runs only after all three lookups succeed.
                        return new RawChartViewStarLineBinding((LinearLayoutCompat) rootView,
                                tvWinDigit, tvWinSingleDigit);
                    }
                }
            }
            // Control reaches this point only when a lookup returned null.
            break missingId;
        }
        // For example, if tvWinSingleDigit is absent, id holds R.id.tvWinSingleDigit, and the
        // message ends with a name of the form package:id/tvWinSingleDigit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
