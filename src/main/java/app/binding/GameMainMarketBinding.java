/*
 * Binds the fragment_game_main_market layout: a LinearLayoutCompat root, an included empty-state
 * layout, a list and a SwipeRefreshLayout. inflate creates the layout and passes the root to bind.
 * bind checks incEmptyController, then rvHomeGameList, then swipeRefreshLayout. The first one
 * missing ends in a NullPointerException naming that ID. The instance is built only after all
 * three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Binding for fragment_game_main_market. The empty-state include is wrapped in
 * LayoutEmptyControllerBinding.
 */
public final class GameMainMarketBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutEmptyControllerBinding incEmptyController;

  @NonNull
  public final RecyclerView rvHomeGameList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public GameMainMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutEmptyControllerBinding incEmptyController,
      @NonNull RecyclerView rvHomeGameList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.rvHomeGameList = rvHomeGameList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static GameMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMainMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the fragment root, not the parent, because attachToParent is passed as
    // false. That keeps bind's argument the layout itself.
    View root = inflater.inflate(R.layout.fragment_game_main_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMainMarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // The include is bound right after its lookup. A view missing inside it throws from
      // LayoutEmptyControllerBinding before rvHomeGameList is checked.
      LayoutEmptyControllerBinding binding_incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyController);

      id = R.id.rvHomeGameList;
      RecyclerView rvHomeGameList = (RecyclerView) ViewFinder.findChildById(id, rootView);
      if (rvHomeGameList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // A child with this ID but of another type throws ClassCastException here instead of the
      // missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayoutCompat throws only after every
      // child has been found.
      return new GameMainMarketBinding((LinearLayoutCompat) rootView, binding_incEmptyController,
          rvHomeGameList, swipeRefreshLayout);
    }
    // id still holds the ID of the lookup that broke out, so the resource name in the message
    // points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
