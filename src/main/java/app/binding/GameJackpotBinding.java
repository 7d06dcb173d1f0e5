/*
 * Binds fragment_game_jackpot: two RecyclerViews, a SwipeRefreshLayout, an info container and an
 * included empty-state layout bound through LayoutEmptyControllerBinding. inflate creates the view
 * tree detached, attaches it if asked, then hands the root to bind. bind looks up each child in a
 * fixed order and records the id being tried. It returns a fully populated binding, or throws
 * NullPointerException naming the first id it could not find.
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

public final class GameJackpotBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Held as a binding rather than a View, so callers reach the include's children directly.
   */
  @NonNull
  public final LayoutEmptyControllerBinding incEmptyController;

  @NonNull
  public final LinearLayoutCompat llGameInfo;

  @NonNull
  public final RecyclerView rvGameRatesInfo;

  @NonNull
  public final RecyclerView rvJackpot;

  /**
   * Looked up by id like the other children, so it is a descendant of the root rather than the
   * root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public GameJackpotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutEmptyControllerBinding incEmptyController,
      @NonNull LinearLayoutCompat llGameInfo, @NonNull RecyclerView rvGameRatesInfo,
      @NonNull RecyclerView rvJackpot, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.llGameInfo = llGameInfo;
    this.rvGameRatesInfo = rvGameRatesInfo;
    this.rvJackpot = rvJackpot;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static GameJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: the returned view is the fragment root, with LayoutParams from parent when
    // one is given.
    View root = inflater.inflate(R.layout.fragment_game_jackpot, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJackpotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // id is set before each lookup; for example, if rvJackpot is null, id still holds
      // R.id.rvJackpot when the block exits.
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
      if (incEmptyController != null) {
        // Binding the include here means views missing inside it are reported by its own bind,
        // before llGameInfo is checked.
        LayoutEmptyControllerBinding incEmptyControllerBinding = LayoutEmptyControllerBinding.bind(incEmptyController);
        id = R.id.llGameInfo;
        LinearLayoutCompat llGameInfo = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameInfo, rootView);
        if (llGameInfo != null) {
          id = R.id.rvGameRatesInfo;
          RecyclerView rvGameRatesInfo = (RecyclerView) ViewFinder.findChildViewById(R.id.rvGameRatesInfo, rootView);
          if (rvGameRatesInfo != null) {
            id = R.id.rvJackpot;
            RecyclerView rvJackpot = (RecyclerView) ViewFinder.findChildViewById(R.id.rvJackpot, rootView);
            if (rvJackpot != null) {
              id = R.id.swipeRefreshLayout;
              SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefreshLayout, rootView);
              if (swipeRefreshLayout != null) {
                // Casting rootView requires a LinearLayoutCompat root; any other type throws
                // ClassCastException.
                return new GameJackpotBinding((LinearLayoutCompat) rootView, incEmptyControllerBinding,
                    llGameInfo, rvGameRatesInfo, rvJackpot, swipeRefreshLayout);
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reached only through the break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
