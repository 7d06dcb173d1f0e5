/*
 * Binds the raw_chart_view_jack_pot layout and exposes the root and tvWinDigit as typed fields,
 * reached through inflate, which delegates to bind, or through bind directly.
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

public final class ChartViewJackPotBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvWinDigit;

  public ChartViewJackPotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvWinDigit) {
    this.rootView = rootView;
    this.tvWinDigit = tvWinDigit;
  }

  @NonNull
  public static ChartViewJackPotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartViewJackPotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_chart_view_jack_pot, parent, false);
    // The layout was inflated detached, so it is attached by hand here; parent must be non-null in
    // this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartViewJackPotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in order and id tracks the current one; any null result skips to the throw,
    // which names that id.
    missingId: {
      id = R.id.llChart;
      LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llChart, rootView);
      if (llChart != null) {
        id = R.id.tvWinDigit;
        TextView tvWinDigit = (TextView) ViewFinder.findChildViewById(R.id.tvWinDigit, rootView);
        if (tvWinDigit != null) {
          // The root is cast to LinearLayoutCompat, so a different root type throws
          // ClassCastException here.
          return new ChartViewJackPotBinding((LinearLayoutCompat) rootView, tvWinDigit);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
