/*
 * Produces a holder for the activity_welcome_bonus layout, whose two includes (a toolbar and a
 * welcome bonus section) are each wrapped in their own binding class. inflate delegates to bind,
 * which checks incToolbar before incWelcomeBonus. It throws a NullPointerException naming the
 * first of them that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityWelcomeBonusBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  @NonNull
  public final WelcomeBonusBinding incWelcomeBonus;

  @NonNull
  public final LinearLayoutCompat llMain;

  public ActivityWelcomeBonusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull WelcomeBonusBinding incWelcomeBonus,
      @NonNull LinearLayoutCompat llMain) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.incWelcomeBonus = incWelcomeBonus;
    // Same object as rootView; bind passes the cast root for both rootView and llMain.
    this.llMain = llMain;
  }

  @NonNull
  public static ActivityWelcomeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_bonus, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; calling addView on a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before incWelcomeBonus is looked up, so its own lookups run
      // first.
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.incWelcomeBonus;
      View incWelcomeBonus = ViewFinder.findChildViewById(R.id.incWelcomeBonus, rootView);
      if (incWelcomeBonus == null) {
        break missingId;
      }
      WelcomeBonusBinding binding_incWelcomeBonus = WelcomeBonusBinding.bind(incWelcomeBonus);

      // Throws a ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityWelcomeBonusBinding((LinearLayoutCompat) rootView, binding_incToolbar,
          binding_incWelcomeBonus, (LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
