/*
 * Holds typed references to the views of the how-to-play screen so callers avoid repeated lookups.
 * Both inflate overloads create the layout and hand its root to bind. Code that already has an
 * inflated root can call bind directly. bind finds each required child by id, wraps the two
 * included layouts in their own binding classes and builds the holder. A missing child stops bind
 * with a NullPointerException naming that child's resource, and a root that is not a
 * LinearLayoutCompat fails its cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ActivityHowToPlayBinding {
  @NonNull
  public final LayoutEmptyControllerBinding emptyController;

  @NonNull
  public final RecyclerView howToPlayList;

  /**
   * Holds the same object as rootLayout, because bind passes the one cast root for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  public ActivityHowToPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutEmptyControllerBinding emptyController,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull LinearLayoutCompat rootContainer,
      @NonNull RecyclerView howToPlayList, @NonNull RecyclerView languageList) {
    this.emptyController = emptyController;
    this.howToPlayList = howToPlayList;
    this.rootContainer = rootContainer;
    this.rootLayout = rootView;
    this.languageList = languageList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent to derive layout params from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. The add happens below only on request, and a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToPlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is set
    // before each lookup, so when the jump happens it names the view being checked.
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildView(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      LayoutEmptyControllerBinding binding_emptyController = LayoutEmptyControllerBinding.bind(incEmptyController);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      // The cast comes after the two include lookups, so a missing include is reported before a
      // wrongly typed root fails with ClassCastException.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.rvHowToPlayGame;
      RecyclerView howToPlayList = (RecyclerView) ViewFinder.findChildView(R.id.rvHowToPlayGame, rootView);
      if (howToPlayList == null) {
        break missingId;
      }

      id = R.id.rvLanguageList;
      RecyclerView languageList = (RecyclerView) ViewFinder.findChildView(R.id.rvLanguageList, rootView);
      if (languageList == null) {
        break missingId;
      }

      return new ActivityHowToPlayBinding(rootContainer, binding_emptyController,
              binding_toolbar, rootContainer, howToPlayList, languageList);
    }
    // Turns the id into its full resource name and reports it in the exception. For example, an
    // absent rvLanguageList gives a message ending in the package:id/rvLanguageList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
