/*
 * Binds the views of the activity_game_result_history layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the new root to
 * bind. bind looks up each required child by id, wraps the two included layouts in their own
 * binding types, and builds an immutable holder of references. If any required view is missing,
 * construction stops with a NullPointerException that names the absent id. The holder keeps only
 * these references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ActivityGameResultHistoryBinding {

  /** The root view of this binding. */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the binding created by LayoutEmptyControllerBinding.bind on the include with id
   * incEmptyController, not the raw included view; incToolbar is built the same way.
   */
  @NonNull
  public final LayoutEmptyControllerBinding incEmptyController;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat llGameResult;

  @NonNull
  public final LinearLayoutCompat llMainMarket;

  @NonNull
  public final LinearLayoutCompat llMarketNameSj;

  @NonNull
  public final LinearLayoutCompat llSelectDate;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat llMainRoot;

  @NonNull
  public final RecyclerView rvGameResult;

  @NonNull
  public final TextView tvCurrentDate;

  /**
   * This field is held as a LinearLayoutCompat container, not a TextView, and tvPrevDate is held
   * the same way.
   */
  @NonNull
  public final LinearLayoutCompat tvNextDate;

  @NonNull
  public final LinearLayoutCompat tvPrevDate;

  /**
   * Stores the given references exactly as passed, with no checks; bind is the path that ensures
   * each one was actually found.
   */
  public ActivityGameResultHistoryBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LayoutEmptyControllerBinding incEmptyController,
      @NonNull ToolbarWithTitleBinding incToolbar,
      @NonNull LinearLayoutCompat llGameResult,
      @NonNull LinearLayoutCompat llMainMarket,
      @NonNull LinearLayoutCompat llMarketNameSj,
      @NonNull LinearLayoutCompat llSelectDate,
      @NonNull LinearLayoutCompat llMainRoot,
      @NonNull RecyclerView rvGameResult,
      @NonNull TextView tvCurrentDate,
      @NonNull LinearLayoutCompat tvNextDate,
      @NonNull LinearLayoutCompat tvPrevDate) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.incToolbar = incToolbar;
    this.llGameResult = llGameResult;
    this.llMainMarket = llMainMarket;
    this.llMarketNameSj = llMarketNameSj;
    this.llSelectDate = llSelectDate;
    this.llMainRoot = llMainRoot;
    this.rvGameResult = rvGameResult;
    this.tvCurrentDate = tvCurrentDate;
    this.tvNextDate = tvNextDate;
    this.tvPrevDate = tvPrevDate;
  }

  @NonNull
  public static ActivityGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build layout params from the
    // parent but leaves attachment to the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_game_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameResultHistoryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // This labeled block breaks out to the error path on any failed lookup, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.incEmptyController;
      // A null result means no view with this id exists under rootView, and control jumps straight
      // to the error path.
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

      id = R.id.llGameResult;
      LinearLayoutCompat llGameResult = ViewFinder.findChildViewById(R.id.llGameResult, rootView);
      if (llGameResult == null) {
        break missingId;
      }

      id = R.id.llMainMarket;
      LinearLayoutCompat llMainMarket = ViewFinder.findChildViewById(R.id.llMainMarket, rootView);
      if (llMainMarket == null) {
        break missingId;
      }

      id = R.id.llMarketNameSj;
      LinearLayoutCompat llMarketNameSj = ViewFinder.findChildViewById(R.id.llMarketNameSj, rootView);
      if (llMarketNameSj == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayoutCompat llSelectDate = ViewFinder.findChildViewById(R.id.llSelectDate, rootView);
      if (llSelectDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind needs a LinearLayoutCompat root; any other
      // root type throws ClassCastException here.
      LinearLayoutCompat llMainRoot = (LinearLayoutCompat) rootView;

      id = R.id.rvGameResult;
      RecyclerView rvGameResult = ViewFinder.findChildViewById(R.id.rvGameResult, rootView);
      if (rvGameResult == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewFinder.findChildViewById(R.id.tvCurrentDate, rootView);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      LinearLayoutCompat tvNextDate = ViewFinder.findChildViewById(R.id.tvNextDate, rootView);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvPrevDate;
      LinearLayoutCompat tvPrevDate = ViewFinder.findChildViewById(R.id.tvPrevDate, rootView);
      if (tvPrevDate == null) {
        break missingId;
      }

      return new ActivityGameResultHistoryBinding((LinearLayoutCompat) rootView, binding_incEmptyController,
          binding_incToolbar, llGameResult, llMainMarket, llMarketNameSj, llSelectDate, llMainRoot,
          rvGameResult, tvCurrentDate, tvNextDate, tvPrevDate);
    }
    // At this point id holds the last id assigned, which is the one whose lookup failed.
    // getResourceName turns it into its package:type/entry form, so a missing tvCurrentDate yields
    // a message ending in id/tvCurrentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
