/*
 * Connects a jackpot chart cell from R.layout.raw_chart_view_jack_pot_all to its winning-digit
 * text. bind requires llChart and tvWinDigit under the root, throwing a NullPointerException
 * naming the first missing one, and keeps only the root and the text view.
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

/**
 * Binds the jackpot-all chart cell (chart container and winning digit)
 * defined in {@code R.layout.raw_chart_view_jack_pot_all}.
 */
public final class RawChartViewJackPotAllBinding {
    public final LinearLayoutCompat root;

    /**
     * The text view with ID tvWinDigit.
     */
    public final TextView winDigit;

    public RawChartViewJackPotAllBinding(@NonNull LinearLayoutCompat root,
                                         @NonNull TextView winDigit) {
        this.root = root;
        this.winDigit = winDigit;
    }

    @NonNull
    public static RawChartViewJackPotAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, as addView is called on it directly.
     */
    @NonNull
    public static RawChartViewJackPotAllBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.raw_chart_view_jack_pot_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawChartViewJackPotAllBinding bind(@NonNull View view) {
        // llChart must exist and be a LinearLayoutCompat, since the cast applies before the null
        // comparison. The found view is not stored, so the binding has no field for it.
        int id = R.id.llChart;
        if ((LinearLayoutCompat) ViewFinder.findChildViewById(id, view) == null) {
            throw missing(view, id);
        }
        id = R.id.tvWinDigit;
        TextView winDigit = (TextView) ViewFinder.findChildViewById(id, view);
        if (winDigit == null) {
            throw missing(view, id);
        }
        // The root cast comes last, so a wrong root class surfaces only after both children were
        // found.
        return new RawChartViewJackPotAllBinding((LinearLayoutCompat) view, winDigit);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
