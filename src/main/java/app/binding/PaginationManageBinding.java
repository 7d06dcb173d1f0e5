package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds direct references to the views of layout_pagination_manage, so callers avoid repeated
 * lookups. Every field is non-null once bind returns, because bind throws rather than leave one
 * unset.
 */
@SuppressWarnings("all")
public final class PaginationManageBinding {
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayoutCompat llNext;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llPrevious;

  @NonNull
  public final RecyclerView rvPagination;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * rootView is the fourth argument here but is stored first. Three arguments share the
   * LinearLayoutCompat type, so swapping them still compiles.
   */
  public PaginationManageBinding(@NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrevious, @NonNull LinearLayoutCompat llNext,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llPrevious,
      @NonNull RecyclerView rvPagination, @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llNext = llNext;
    this.llPrevious = llPrevious;
    this.rvPagination = rvPagination;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  /**
   * With no parent the inflater cannot build layout params, so the root's layout_* attributes are
   * dropped until it is added to a parent.
   */
  @NonNull
  public static PaginationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // and that root is what bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pagination_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block on null, so the first missing view in this order is the
    // one reported.
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayoutCompat llNext = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llNext == null) {
        break missingId;
      }

      // This cast throws ClassCastException for any other root type. It runs after three lookups,
      // so a missing ivNext, ivPrevious or llNext is reported first.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.llPrevious;
      LinearLayoutCompat llPrevious = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llPrevious == null) {
        break missingId;
      }

      id = R.id.rvPagination;
      RecyclerView rvPagination = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPagination == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPrevious == null) {
        break missingId;
      }

      return new PaginationManageBinding(ivNext, ivPrevious, llNext, root, llPrevious,
          rvPagination, tvNext, tvPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
