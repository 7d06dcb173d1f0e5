/*
 * Binds raw_chart_provider_name, a provider-name label with jodi and pana chart rows. bind
 * requires seven child IDs to be present, in a fixed order. It stops at the first absent one and
 * throws a NullPointerException with that ID's resource name. The inflate overloads build the view
 * and then bind it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/raw_chart_provider_name
 */
public final class RawChartProviderNameBinding {
    public final LinearLayoutCompat root;

    public final LinearLayoutCompat llJodiChart;

    public final LinearLayoutCompat llLine;

    public final LinearLayoutCompat llPanaChart;

    public final TextView tvJodi;

    public final TextView tvProviderName;

    public RawChartProviderNameBinding(final LinearLayoutCompat root,
            final LinearLayoutCompat llJodiChart, final LinearLayoutCompat llLine,
            final LinearLayoutCompat llPanaChart, final TextView tvJodi,
            final TextView tvProviderName) {
        this.root = root;
        this.llJodiChart = llJodiChart;
        this.llLine = llLine;
        this.llPanaChart = llPanaChart;
        this.tvJodi = tvJodi;
        this.tvProviderName = tvProviderName;
    }

    /**
     * Each child must also match the widget type its cast expects, otherwise ClassCastException is
     * thrown instead of the missing-ID error.
     */
    public static RawChartProviderNameBinding bind(final View rootView) {
        int id;
        missingId: {
            id = R.id.llJodiChart;
            final LinearLayoutCompat llJodiChart =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llJodiChart, rootView);
            if (llJodiChart == null) {
                break missingId;
            }

            id = R.id.llLine;
            final LinearLayoutCompat llLine =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llLine, rootView);
            if (llLine == null) {
                break missingId;
            }

            // Required: if llOpenChart is absent, bind throws with its ID even when the chart rows
            // checked after it exist.
            id = R.id.llOpenChart;
            final LinearLayoutCompat llOpenChart =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llOpenChart, rootView);
            if (llOpenChart == null) {
                break missingId;
            }

            id = R.id.llPanaChart;
            final LinearLayoutCompat llPanaChart =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llPanaChart, rootView);
            if (llPanaChart == null) {
                break missingId;
            }

            id = R.id.tvJodi;
            final TextView tvJodi = (TextView) ViewFinder.findChildView(R.id.tvJodi, rootView);
            if (tvJodi == null) {
                break missingId;
            }

            // tvPana is required the same way. Its absence ends the block with id/tvPana before
            // tvProviderName is looked up.
            id = R.id.tvPana;
            final TextView tvPana = (TextView) ViewFinder.findChildView(R.id.tvPana, rootView);
            if (tvPana == null) {
                break missingId;
            }

            id = R.id.tvProviderName;
            final TextView tvProviderName =
                    (TextView) ViewFinder.findChildView(R.id.tvProviderName, rootView);
            if (tvProviderName == null) {
                break missingId;
            }

            // The root cast runs only after all seven children are found, so a missing child is
            // reported ahead of a wrong root type.
            return new RawChartProviderNameBinding((LinearLayoutCompat) rootView, llJodiChart,
                    llLine, llPanaChart, tvJodi, tvProviderName);
        }
        // For example, if llLine is missing, llJodiChart was found, id equals R.id.llLine, and the
        // message ends in id/llLine.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RawChartProviderNameBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RawChartProviderNameBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflated detached so that bind gets the row's own root. Attaching with a null parent
        // would fail in addView.
        final View view = inflater.inflate(R.layout.raw_chart_provider_name, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
