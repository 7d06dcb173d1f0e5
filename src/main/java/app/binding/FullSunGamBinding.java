/*
 * Binds activity_full_sun_gam, a LinearLayoutCompat screen. It combines an included input row, a
 * bid-submit footer, a toolbar with account balance, a bids title row and a RecyclerView. bind
 * searches the children in order and binds each include right after finding it. The toolbar's
 * binding in turn binds two more includes, so a failure may come from two levels down. The first
 * missing view raises an exception that names it. inflate builds the tree and hands its root to
 * bind.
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

public final class FullSunGamBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FullSanGamBinding sanGam;
  /**
   * incFullSanGam holds the same FullSanGamBinding as sanGam, because the constructor assigns one
   * parameter to both fields.
   */
  @NonNull
  public final FullSanGamBinding incFullSanGam;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding toolbar;

  @NonNull
  public final LayoutBidsTitleBinding bidsTitle;

  /**
   * container is the root view itself, since bind passes the same cast root for both rootView and
   * container.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView recyclerView;

  public FullSunGamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FullSanGamBinding sanGam,
      @NonNull LayoutGameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
      @NonNull LayoutBidsTitleBinding bidsTitle,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.sanGam = sanGam;
    this.incFullSanGam = sanGam;
    this.gameBidSubmit = gameBidSubmit;
    this.toolbar = toolbar;
    this.bidsTitle = bidsTitle;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FullSunGamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incFullSanGam;
      View incFullSanGam = ViewFinder.findChildView(R.id.incFullSanGam, rootView);
      if (incFullSanGam != null) {
        // FullSanGamBinding.bind searches only inside the included row. It can throw for that
        // row's own children, or throw ClassCastException if that row's root is not a
        // LinearLayoutCompat.
        FullSanGamBinding binding_incFullSanGam = FullSanGamBinding.bind(incFullSanGam);
        id = R.id.incGameBidSubmit;
        View incGameBidSubmit = ViewFinder.findChildView(R.id.incGameBidSubmit, rootView);
        if (incGameBidSubmit != null) {
          LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);
          id = R.id.incToolbar;
          View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
          if (incToolbar != null) {
            // This nested bind itself binds the incAccount and incAccountBalance includes. A
            // missing view at any of those levels throws from there.
            ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

            id = R.id.llBidsTitle;
            View llBidsTitle = ViewFinder.findChildView(R.id.llBidsTitle, rootView);
            if (llBidsTitle != null) {
              LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

              // The cast comes before the RecyclerView lookup, so a root of the wrong type throws
              // ClassCastException even when rvSDTPana is present.
              LinearLayoutCompat rootBinding = (LinearLayoutCompat) rootView;
              id = R.id.rvSDTPana;
              RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildView(R.id.rvSDTPana, rootView);
              if (rvSDTPana != null) {
                // rootBinding is passed twice, once as the root and once as the container.
                return new FullSunGamBinding(rootBinding, binding_incFullSanGam,
                    binding_incGameBidSubmit, binding_incToolbar, binding_llBidsTitle,
                    rootBinding, rvSDTPana);
              }
            }
          }
        }
      }
    }
    // Names the first id whose lookup returned null in this method. Missing views inside includes
    // are reported by the nested binding classes instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FullSunGamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSunGamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to parent only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_sun_gam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
