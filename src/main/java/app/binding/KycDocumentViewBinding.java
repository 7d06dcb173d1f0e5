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
 * Binds dialog_kyc_document_view, a close icon above a document list. Every field is non-null once
 * bind returns.
 */
@SuppressWarnings("all")
public final class KycDocumentViewBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvDocument;

  /**
   * The root comes first here but is declared second among the fields.
   */
  public KycDocumentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDocument) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDocument = rvDocument;
  }

  @NonNull
  public static KycDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kyc_document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocumentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and the first null is the one named in the exception.
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. A root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new KycDocumentViewBinding((LinearLayoutCompat) rootView, ivClose, rvDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
