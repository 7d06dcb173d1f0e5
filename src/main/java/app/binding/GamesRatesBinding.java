/*
 * Binds the game rates screen: a toolbar, an empty-state layout and two lists. bind binds the two
 * included layouts through their own binding classes, takes the root as the container, then finds
 * both RecyclerViews. It either returns every reference or throws at the first missing id, naming
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class GamesRatesBinding {
  public final LinearLayoutCompat rootView;

  public final LayoutEmptyControllerBinding incEmptyController;

  public final ToolbarWithTitleBinding incToolbar;

  /**
   * Same instance as rootView; bind passes the one cast root for both arguments.
   */
  public final LinearLayoutCompat container;

  public final RecyclerView rvGameRate;

  public final RecyclerView rvTypesOfGame;

  public GamesRatesBinding(LinearLayoutCompat rootView,
      LayoutEmptyControllerBinding incEmptyController,
      ToolbarWithTitleBinding incToolbar, LinearLayoutCompat container,
      RecyclerView rvGameRate, RecyclerView rvTypesOfGame) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.incToolbar = incToolbar;
    this.container = container;
    this.rvGameRate = rvGameRate;
    this.rvTypesOfGame = rvTypesOfGame;
  }

  public static GamesRatesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static GamesRatesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind searches from.
    View root = inflater.inflate(R.layout.activity_games_rates, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GamesRatesBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id is set before each lookup so the failure path names the view that is absent.
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      LayoutEmptyControllerBinding binding_incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyController);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      // The root is used directly as the container, so it is not looked up by id; a root that is
      // not a LinearLayoutCompat throws ClassCastException here, before the lists are searched.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.rvGameRate;
      RecyclerView rvGameRate = (RecyclerView) ViewFinder.findChildViewById(R.id.rvGameRate, rootView);
      if (rvGameRate == null) {
        break missingId;
      }

      id = R.id.rvTypesOfGame;
      RecyclerView rvTypesOfGame = (RecyclerView) ViewFinder.findChildViewById(R.id.rvTypesOfGame, rootView);
      if (rvTypesOfGame == null) {
        break missingId;
      }

      // container is passed twice, filling both rootView and container.
      return new GamesRatesBinding(container, binding_incEmptyController,
          binding_incToolbar, container, rvGameRate, rvTypesOfGame);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception message ends with the package:type/entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
