/*
 * Inflates raw_chart_view and binds three text views for left, middle and right values alongside
 * the root. bind first requires llChart, then each text view in turn. It throws a
 * NullPointerException naming the first missing id. llChart is checked but not stored, so the
 * holder exposes only the root and the three text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawChartViewBinding {
  public final LinearLayoutCompat root;

  public final TextView tvValueLeft;

  public final TextView tvValueMiddle;

  public final TextView tvValueRight;

  public RawChartViewBinding(final LinearLayoutCompat root, final TextView tvValueLeft,
      final TextView tvValueMiddle, final TextView tvValueRight) {
    this.root = root;
    this.tvValueLeft = tvValueLeft;
    this.tvValueMiddle = tvValueMiddle;
    this.tvValueRight = tvValueRight;
  }

  public static RawChartViewBinding bind(final View rootView) {
    // Seeding i with R.id.llChart means an absent llChart is reported, even though no field
    // depends on it.
    int i = R.id.llChart;
    LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.findView(R.id.llChart, rootView);
    if (llChart != null) {
      i = R.id.tvValueLeft;
      TextView tvValueLeft = (TextView) ViewFinder.findView(R.id.tvValueLeft, rootView);
      if (tvValueLeft != null) {
        i = R.id.tvValueMiddle;
        TextView tvValueMiddle = (TextView) ViewFinder.findView(R.id.tvValueMiddle, rootView);
        if (tvValueMiddle != null) {
          i = R.id.tvValueRight;
          TextView tvValueRight = (TextView) ViewFinder.findView(R.id.tvValueRight, rootView);
          if (tvValueRight != null) {
            // The root must be a LinearLayoutCompat, or the cast throws ClassCastException once
            // all four lookups pass.
            return new RawChartViewBinding((LinearLayoutCompat) rootView, tvValueLeft, tvValueMiddle, tvValueRight);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static RawChartViewBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawChartViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The layout is inflated detached; the root is added to parent only on request, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.raw_chart_view, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
