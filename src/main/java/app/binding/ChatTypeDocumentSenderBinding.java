package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Provides direct access to all the views of the {@code raw_chat_type_document_sender.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class ChatTypeDocumentSenderBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final LinearLayoutCompat root;

    // =============================================================================================
    // [Public] Constructor

    public ChatTypeDocumentSenderBinding(LinearLayoutCompat root, CenterDateBinding incCenterDate, LayoutChatTypeDocumentBinding incTypeDocument) {
        // Both included bindings arrive fully bound. bind only builds this holder after each
        // nested bind has succeeded.
        this.root = root;
        this.incCenterDate = incCenterDate;
        this.incTypeDocument = incTypeDocument;
    }
    // =============================================================================================
    // [Public] Included or Merged layouts

    public final CenterDateBinding incCenterDate;
    public final LayoutChatTypeDocumentBinding incTypeDocument;

    // =============================================================================================
    // [Public] raw_chat_type_document_sender.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code raw_chat_type_document_sender.xml} layout
     * and binds its views to the returned instance of {@link ChatTypeDocumentSenderBinding}.
     */
    @NonNull
    public static ChatTypeDocumentSenderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller must place root in a view tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code raw_chat_type_document_sender.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link ChatTypeDocumentSenderBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static ChatTypeDocumentSenderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.raw_chat_type_document_sender, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] raw_chat_type_document_sender.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link ChatTypeDocumentSenderBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static ChatTypeDocumentSenderBinding bind(@NonNull final View hierarchyRoot) {
        CenterDateBinding incCenterDate;
        int idIncCenterDate = R.id.incCenterDate;
        // For an included layout, the view found under this ID is the include's top view. That
        // view, not a child of it, is handed to the nested binding.
        View incCenterDateView = ViewFinder.findChildViewById(idIncCenterDate, hierarchyRoot);
        if (incCenterDateView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIncCenterDate));
        }
        // CenterDateBinding.bind runs its own lookups. A view missing inside the included layout
        // therefore fails there, before incTypeDocument is ever checked.
        incCenterDate = CenterDateBinding.bind(incCenterDateView);

        LayoutChatTypeDocumentBinding incTypeDocument;
        int idIncTypeDocument = R.id.incTypeDocument;
        // Lookups run in field order, and the first missing view ends binding. Only one missing
        // view is reported per call.
        View incTypeDocumentView = ViewFinder.findChildViewById(idIncTypeDocument, hierarchyRoot);
        if (incTypeDocumentView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIncTypeDocument));
        }
        incTypeDocument = LayoutChatTypeDocumentBinding.bind(incTypeDocumentView);

        // The included layouts have no flat fields here. Their views are reached through
        // incCenterDate and incTypeDocument.
        return new ChatTypeDocumentSenderBinding((LinearLayoutCompat) hierarchyRoot, incCenterDate, incTypeDocument);
    }
}
