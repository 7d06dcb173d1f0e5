/*
 * Binds the raw_deposit_history row into one holder. It keeps the included amount-and-status
 * section, an expand icon, details and top-info layouts, three text views and a glow view. Inflate
 * creates the layout, and bind walks the ids in a fixed order, breaking out to a
 * NullPointerException that names the first absent one. tvDepositMode and tvHolderName must be
 * present for bind to succeed, but neither is stored. rootLayout and rootContainer end up as the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class DepositHistoryBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  /**
   * Binding over the view included under inDWInfo, built by that class's own bind.
   */
  @NonNull
  public final TransactionDwAmountStatusBinding depositInfo;

  /**
   * Same view as rootLayout, because bind passes the cast root into both parameters.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat topInfoLayout;

  @NonNull
  public final TextView transactionDateText;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final View topGlowView;

  public DepositHistoryBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TransactionDwAmountStatusBinding depositInfo,
      @NonNull AppCompatImageView expandIcon, @NonNull LinearLayoutCompat detailsLayout,
      @NonNull LinearLayoutCompat rootContainer, @NonNull LinearLayoutCompat topInfoLayout,
      @NonNull TextView descriptionText, @NonNull TextView transactionDateText,
      @NonNull TextView transactionIdText, @NonNull View topGlowView) {
    this.rootLayout = rootLayout;
    this.depositInfo = depositInfo;
    this.expandIcon = expandIcon;
    this.detailsLayout = detailsLayout;
    this.rootContainer = rootContainer;
    this.topInfoLayout = topInfoLayout;
    this.descriptionText = descriptionText;
    this.transactionDateText = transactionDateText;
    this.transactionIdText = transactionIdText;
    this.topGlowView = topGlowView;
  }

  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation. Attaching happens afterwards and only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.raw_deposit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break reports the view just searched for.
      id = R.id.inDWInfo;
      View inDWInfo = ViewFinder.findChildView(R.id.inDWInfo, rootView);
      if (inDWInfo == null) {
        break missingId;
      }
      TransactionDwAmountStatusBinding binding_depositInfo = TransactionDwAmountStatusBinding.bind(inDWInfo);

      id = R.id.ivColsExpand;
      AppCompatImageView expandIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.ivColsExpand, rootView);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayoutCompat detailsLayout = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llDetails, rootView);
      if (detailsLayout == null) {
        break missingId;
      }

      // The cast happens after the include, icon and details lookups. If one of those is missing,
      // the missing-view error comes before any ClassCastException from a root that is not a
      // LinearLayoutCompat.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.llTopInfo;
      LinearLayoutCompat topInfoLayout = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llTopInfo, rootView);
      if (topInfoLayout == null) {
        break missingId;
      }

      // Checked for presence and cast to TextView, but the result never reaches the constructor.
      id = R.id.tvDepositMode;
      TextView tvDepositMode = (TextView) ViewFinder.findChildView(R.id.tvDepositMode, rootView);
      if (tvDepositMode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) ViewFinder.findChildView(R.id.tvDescription, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      // Also presence-only: a layout lacking tvHolderName fails to bind even though the holder
      // never exposes that view.
      id = R.id.tvHolderName;
      TextView tvHolderName = (TextView) ViewFinder.findChildView(R.id.tvHolderName, rootView);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView transactionDateText = (TextView) ViewFinder.findChildView(R.id.tvTransactionDate, rootView);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView transactionIdText = (TextView) ViewFinder.findChildView(R.id.tvTransactionId, rootView);
      if (transactionIdText == null) {
        break missingId;
      }

      // Fetched as a plain View, so any widget type under this id passes.
      id = R.id.viewTopGlow;
      View viewTopGlow = ViewFinder.findChildView(R.id.viewTopGlow, rootView);
      if (viewTopGlow == null) {
        break missingId;
      }

      // rootLayout fills both the first parameter and the rootContainer parameter.
      return new DepositHistoryBinding(rootLayout, binding_depositInfo, expandIcon,
              detailsLayout, rootLayout, topInfoLayout, descriptionText, transactionDateText,
              transactionIdText, viewTopGlow);
    }
    // For example, a missing tvTransactionId yields a message ending in its
    // package:id/tvTransactionId resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
