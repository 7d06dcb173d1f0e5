/*
 * Binds one raw_chart_view_star_line_all row: a LinearLayoutCompat root with two TextViews for the
 * winning values. inflate creates the row and passes it to bind. bind checks its required children
 * in order and throws a NullPointerException naming the first one absent. The two kept text views
 * and the root are then stored in final fields.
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

public final class StarLineChartBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvWinDigit;

  @NonNull
  public final TextView tvWinSingleDigit;

  /**
   * Both text arguments are TextView, so swapping them would compile. bind passes tvWinDigit
   * before tvWinSingleDigit.
   */
  public StarLineChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvWinDigit, @NonNull TextView tvWinSingleDigit) {
    this.rootView = rootView;
    this.tvWinDigit = tvWinDigit;
    this.tvWinSingleDigit = tvWinSingleDigit;
  }

  @NonNull
  public static StarLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root, not the parent, because attachToParent is passed as false. Attaching
    // is done by addView.
    View root = inflater.inflate(R.layout.raw_chart_view_star_line_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarLineChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.llChart;
      LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.findChildById(id, rootView);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.tvWinDigit;
      // A view of another type under this ID throws ClassCastException rather than the
      // missing-view message.
      TextView tvWinDigit = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvWinDigit == null) {
        break missingId;
      }

      id = R.id.tvWinSingleDigit;
      TextView tvWinSingleDigit = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvWinSingleDigit == null) {
        break missingId;
      }

      return new StarLineChartBinding((LinearLayoutCompat) rootView, tvWinDigit, tvWinSingleDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID of the lookup that broke out, so the resource name identifies that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
