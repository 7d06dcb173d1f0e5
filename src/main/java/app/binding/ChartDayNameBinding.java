/*
 * Binds the raw_chart_day_name layout, exposing its root LinearLayoutCompat, a line view and a
 * day-name text view. inflate builds the tree and bind resolves the two children, throwing a
 * NullPointerException that names the first one it cannot find.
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

public final class ChartDayNameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDayName;

  public ChartDayNameBinding(@NonNull LinearLayoutCompat rootView, @NonNull View lineView,
      @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvDayName = tvDayName;
  }

  public static ChartDayNameBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id holding
    // the failed lookup, for example R.id.tvDayName when only lineView exists.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewFinder.findChildViewById(R.id.lineView, rootView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewFinder.findChildViewById(R.id.tvDayName, rootView);
      if (tvDayName == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a LinearLayoutCompat.
      return new ChartDayNameBinding((LinearLayoutCompat) rootView, lineView, tvDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChartDayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartDayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.raw_chart_day_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
