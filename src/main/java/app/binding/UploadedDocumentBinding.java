/*
 * Binds raw_uploaded_document, a LinearLayoutCompat row with a single message text view. bind
 * requires that view and casts the root, and inflate builds the tree first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class UploadedDocumentBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView message;

  public UploadedDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @NonNull
  public static UploadedDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDocumentViewMessage;
      // Only one child is looked up. If it is absent, id still holds tvDocumentViewMessage and the
      // throw below names it.
      TextView message = (TextView) ViewFinder.findChildView(R.id.tvDocumentViewMessage, rootView);
      if (message != null) {
        // The root is cast only after the message view is found. A root of another type throws
        // ClassCastException here.
        return new UploadedDocumentBinding((LinearLayoutCompat) rootView, message);
      }
    }
    // Reached only when the message lookup returned null. The exception carries its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UploadedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request, so bind receives the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_uploaded_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
