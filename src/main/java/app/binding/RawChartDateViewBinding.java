/*
 * Binds the raw_chart_date_view layout, a LinearLayoutCompat root with one date text, to typed
 * fields. inflate creates the tree and calls bind, which throws a NullPointerException naming
 * tvDate if that child is missing.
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

public final class RawChartDateViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvDate;

  public RawChartDateViewBinding(@NonNull LinearLayoutCompat root, @NonNull TextView tvDate) {
    this.root = root;
    this.tvDate = tvDate;
  }

  @NonNull
  public static RawChartDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChartDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.raw_chart_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChartDateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewFinder.findChildView(R.id.tvDate, rootView);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast only after tvDate is found, so a wrong root type surfaces here as a
      // ClassCastException rather than as a missing-id error.
      return new RawChartDateViewBinding((LinearLayoutCompat) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
