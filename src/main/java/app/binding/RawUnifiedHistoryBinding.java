/*
 * Wraps one row of the unified history list: the unified id and default-flag texts plus copy and
 * share icons on a LinearLayoutCompat root. bind finds the four children in a fixed order and
 * throws a NullPointerException naming the first missing one. The inflate overloads inflate the
 * row unattached, attach it on request, and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawUnifiedHistoryBinding {
  public final LinearLayoutCompat root;

  public final AppCompatImageView ivCopy;

  public final AppCompatImageView ivShare;

  public final TextView tvIsDefault;

  public final TextView tvUnifiedId;

  /**
   * Constructor parameters are ordered tvIsDefault, tvUnifiedId, ivCopy, ivShare, root. This
   * differs from both the field order and the lookup order in bind, so new call sites must follow
   * this signature.
   */
  public RawUnifiedHistoryBinding(TextView tvIsDefault, TextView tvUnifiedId,
      AppCompatImageView ivCopy, AppCompatImageView ivShare, LinearLayoutCompat root) {
    this.root = root;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.tvIsDefault = tvIsDefault;
    this.tvUnifiedId = tvUnifiedId;
  }

  /**
   * The ivCopy and ivShare icons are checked before the two texts. A row missing ivShare and
   * tvUnifiedId reports ivShare.
   */
  public static RawUnifiedHistoryBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewFinder.findChildViewById(R.id.ivCopy, rootView);
      if (ivCopy == null) {
        break missingId;
      }
      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewFinder.findChildViewById(R.id.ivShare, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvIsDefault;
      TextView tvIsDefault = ViewFinder.findChildViewById(R.id.tvIsDefault, rootView);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tvUnifiedId;
      TextView tvUnifiedId = ViewFinder.findChildViewById(R.id.tvUnifiedId, rootView);
      if (tvUnifiedId == null) {
        break missingId;
      }

      // Arguments are reordered to the constructor's signature. The root cast runs only after all
      // four lookups succeed.
      return new RawUnifiedHistoryBinding(tvIsDefault, tvUnifiedId, ivCopy, ivShare, (LinearLayoutCompat) rootView);
    }
    // The message carries the resource name, such as one ending in id/tvIsDefault, rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RawUnifiedHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawUnifiedHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the row gets no layout params until a
    // container adds it.
    View root = inflater.inflate(R.layout.raw_unified_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
