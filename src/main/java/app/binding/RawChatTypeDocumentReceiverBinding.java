/*
 * Gives typed access to a chat row layout that combines an included center date and an included
 * document layout. Both inflate overloads end in bind, which wraps each include in its own binding
 * and throws, naming the first include it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class RawChatTypeDocumentReceiverBinding {
  public final LinearLayoutCompat rootView;

  public final CenterDateBinding incCenterDate;

  /**
   * Nested binding for the document content; its inner views are reached through it.
   */
  public final LayoutChatTypeDocumentBinding incTypeDocument;

  public RawChatTypeDocumentReceiverBinding(LinearLayoutCompat rootView,
      CenterDateBinding incCenterDate, LayoutChatTypeDocumentBinding incTypeDocument) {
    this.rootView = rootView;
    this.incCenterDate = incCenterDate;
    this.incTypeDocument = incTypeDocument;
  }

  public static RawChatTypeDocumentReceiverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawChatTypeDocumentReceiverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_chat_type_document_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RawChatTypeDocumentReceiverBinding bind(View rootView) {
    int id;
    // A null lookup breaks to the error path with id still naming the include that was missing.
    missingId: {
      id = R.id.incCenterDate;
      CenterDateBinding incCenterDate;
      View incCenterDateView = ViewFinder.findChildView(R.id.incCenterDate, rootView);
      if (incCenterDateView == null) {
        break missingId;
      }
      incCenterDate = CenterDateBinding.bind(incCenterDateView);

      id = R.id.incTypeDocument;
      LayoutChatTypeDocumentBinding incTypeDocument;
      View incTypeDocumentView = ViewFinder.findChildView(R.id.incTypeDocument, rootView);
      if (incTypeDocumentView == null) {
        break missingId;
      }
      incTypeDocument = LayoutChatTypeDocumentBinding.bind(incTypeDocumentView);

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new RawChatTypeDocumentReceiverBinding((LinearLayoutCompat) rootView,
          incCenterDate, incTypeDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
