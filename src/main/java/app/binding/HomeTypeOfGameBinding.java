/*
 * Binds raw_home_type_of_game, a LinearLayoutCompat holding a game-type container and a game name
 * text view. bind finds both children, casts the root and builds the result. inflate creates the
 * tree from the layout.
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

public final class HomeTypeOfGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat gameTypeLayout;

  @NonNull
  public final TextView gameName;

  public HomeTypeOfGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat gameTypeLayout, @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameTypeLayout = gameTypeLayout;
    this.gameName = gameName;
  }

  @NonNull
  public static HomeTypeOfGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llMainGameType;
      // Before each lookup, id is set to that view's id. When a view is absent, the throw below
      // names it, for example tvGameName when only llMainGameType is found.
      LinearLayoutCompat llMainGameType = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llMainGameType, rootView);
      if (llMainGameType != null) {
        id = R.id.tvGameName;
        TextView tvGameName = (TextView) ViewFinder.findChildView(R.id.tvGameName, rootView);
        if (tvGameName != null) {
          // The root is cast only after both children are found. A root of another type throws
          // ClassCastException here.
          return new HomeTypeOfGameBinding((LinearLayoutCompat) rootView, llMainGameType,
              tvGameName);
        }
      }
    }
    // Reached only when a lookup returned null. The full resource name identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeTypeOfGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeOfGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_home_type_of_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
