/*
 * Binds the dialog_withdraw_information layout, giving typed access to a close icon, four
 * LinearLayoutCompat status sections, and text views for bank details and for request and
 * transaction dates and times. inflate builds the tree and bind walks the required ids in a fixed
 * order. It returns the binding only when every lookup finds a view and otherwise throws a
 * NullPointerException that names the first missing id. The binding holds only final references
 * fixed at construction, so it describes one inflated tree.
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

public final class WithdrawInformationBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llApprovedStatus;

  @NonNull
  public final LinearLayoutCompat llRequestDecline;

  @NonNull
  public final LinearLayoutCompat llRequestFailed;

  @NonNull
  public final LinearLayoutCompat llTransferStatus;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDeclineDate;

  @NonNull
  public final TextView tvFailedDate;

  @NonNull
  public final TextView tvFundStatusDate;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvIFSCCode;

  @NonNull
  public final TextView tvRaisedRequest;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionTime;

  /**
   * The constructor takes the root first and then every child in field order. bind must pass
   * arguments in exactly this order: many share the TextView type, so a swap would still compile.
   */
  public WithdrawInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llApprovedStatus,
      @NonNull LinearLayoutCompat llRequestDecline, @NonNull LinearLayoutCompat llRequestFailed,
      @NonNull LinearLayoutCompat llTransferStatus, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankName, @NonNull TextView tvDeclineDate,
      @NonNull TextView tvFailedDate, @NonNull TextView tvFundStatusDate,
      @NonNull TextView tvHolderName, @NonNull TextView tvIFSCCode,
      @NonNull TextView tvRaisedRequest, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llApprovedStatus = llApprovedStatus;
    this.llRequestDecline = llRequestDecline;
    this.llRequestFailed = llRequestFailed;
    this.llTransferStatus = llTransferStatus;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvDeclineDate = tvDeclineDate;
    this.tvFailedDate = tvFailedDate;
    this.tvFundStatusDate = tvFundStatusDate;
    this.tvHolderName = tvHolderName;
    this.tvIFSCCode = tvIFSCCode;
    this.tvRaisedRequest = tvRaisedRequest;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionTime = tvTransactionTime;
  }

  public static WithdrawInformationBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, so it always names the
    // lookup that just failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, missing both llRequestFailed and tvBankName gives a message for
      // llRequestFailed.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llApprovedStatus;
      LinearLayoutCompat llApprovedStatus = ViewFinder.findChildViewById(R.id.llApprovedStatus, rootView);
      if (llApprovedStatus == null) {
        break missingId;
      }

      id = R.id.llRequestDecline;
      LinearLayoutCompat llRequestDecline = ViewFinder.findChildViewById(R.id.llRequestDecline, rootView);
      if (llRequestDecline == null) {
        break missingId;
      }

      id = R.id.llRequestFailed;
      LinearLayoutCompat llRequestFailed = ViewFinder.findChildViewById(R.id.llRequestFailed, rootView);
      if (llRequestFailed == null) {
        break missingId;
      }

      id = R.id.llTransferStatus;
      LinearLayoutCompat llTransferStatus = ViewFinder.findChildViewById(R.id.llTransferStatus, rootView);
      if (llTransferStatus == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewFinder.findChildViewById(R.id.tvAccountNumber, rootView);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewFinder.findChildViewById(R.id.tvBankName, rootView);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDeclineDate;
      TextView tvDeclineDate = ViewFinder.findChildViewById(R.id.tvDeclineDate, rootView);
      if (tvDeclineDate == null) {
        break missingId;
      }

      id = R.id.tvFailedDate;
      TextView tvFailedDate = ViewFinder.findChildViewById(R.id.tvFailedDate, rootView);
      if (tvFailedDate == null) {
        break missingId;
      }

      id = R.id.tvFundStatusDate;
      TextView tvFundStatusDate = ViewFinder.findChildViewById(R.id.tvFundStatusDate, rootView);
      if (tvFundStatusDate == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = ViewFinder.findChildViewById(R.id.tvHolderName, rootView);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvIFSCCode;
      TextView tvIFSCCode = ViewFinder.findChildViewById(R.id.tvIFSCCode, rootView);
      if (tvIFSCCode == null) {
        break missingId;
      }

      id = R.id.tvRaisedRequest;
      TextView tvRaisedRequest = ViewFinder.findChildViewById(R.id.tvRaisedRequest, rootView);
      if (tvRaisedRequest == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewFinder.findChildViewById(R.id.tvTransactionDate, rootView);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionTime;
      TextView tvTransactionTime = ViewFinder.findChildViewById(R.id.tvTransactionTime, rootView);
      if (tvTransactionTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat root and happens only after all lookups
      // succeed. Each TextView argument must line up with its constructor slot; swapping two, such
      // as tvDeclineDate and tvFailedDate, compiles but puts each text in the other's field.
      return new WithdrawInformationBinding((LinearLayoutCompat) rootView, ivClose,
          llApprovedStatus, llRequestDecline, llRequestFailed, llTransferStatus, tvAccountNumber,
          tvBankName, tvDeclineDate, tvFailedDate, tvFundStatusDate, tvHolderName, tvIFSCCode,
          tvRaisedRequest, tvTransactionDate, tvTransactionTime);
    }
    // Reached only by break; getResourceName expands the integer id into its package:id/entry
    // name, and the error raised is a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static WithdrawInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but false passed, the inflater uses parent only to build the root's layout
    // params. addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing id can fail here
    // after the view has already been added to parent.
    return bind(root);
  }
}
