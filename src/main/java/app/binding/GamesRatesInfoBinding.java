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
 * Binds one row of raw_games_rates_info. The root itself serves as the container, so no separate
 * container lookup exists.
 */
@SuppressWarnings("all")
public final class GamesRatesInfoBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View llLine;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRate;

  public GamesRatesInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull View llLine, @NonNull TextView tvGameName,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.container = container;
    this.llLine = llLine;
    this.tvGameName = tvGameName;
    this.tvRate = tvRate;
  }

  @NonNull
  public static GamesRatesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesRatesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_games_rates_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesRatesInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing view can be reported.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.llLine;
      // llLine is kept as a plain View, so any view type under this id passes.
      View llLine = ViewFinder.findChildViewById(id, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRate == null) {
        break missingId;
      }

      // root is passed twice, so container and rootView are the same object.
      return new GamesRatesInfoBinding(root, root, llLine, tvGameName, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
