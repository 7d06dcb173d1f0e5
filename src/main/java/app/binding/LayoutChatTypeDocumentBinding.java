/*
 * Binds layout_chat_type_document, which shows a document icon, file name, file info and caption
 * inside a LinearLayoutCompat root. bind resolves the required children one by one, with a labeled
 * block recording the current ID. The first missing view is reported as a NullPointerException,
 * and inflate builds the view before running bind.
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

/**
 * ViewBinding implementation for layout/layout_chat_type_document
 */
public final class LayoutChatTypeDocumentBinding {
    public final AppCompatImageView ivDocumentLogo;

    public final LinearLayoutCompat root;

    public final LinearLayoutCompat llLineDocument;

    public final TextView tvCaption;

    public final TextView tvDocumentFileInfo;

    public final TextView tvDocumentFileName;

    /**
     * The parameters come in a different order from the fields: the three texts first, then the
     * icon, root and llLineDocument. bind passes its values in this order.
     */
    public LayoutChatTypeDocumentBinding(final TextView tvCaption,
            final TextView tvDocumentFileInfo, final TextView tvDocumentFileName,
            final AppCompatImageView ivDocumentLogo, final LinearLayoutCompat root,
            final LinearLayoutCompat llLineDocument) {
        this.ivDocumentLogo = ivDocumentLogo;
        this.root = root;
        this.llLineDocument = llLineDocument;
        this.tvCaption = tvCaption;
        this.tvDocumentFileInfo = tvDocumentFileInfo;
        this.tvDocumentFileName = tvDocumentFileName;
    }

    /**
     * rootView must be a LinearLayoutCompat containing ivDocumentLogo, llLineDocument and the
     * three text views.
     */
    public static LayoutChatTypeDocumentBinding bind(final View rootView) {
        int id;
        missingId: {
            id = R.id.ivDocumentLogo;
            final AppCompatImageView ivDocumentLogo =
                    (AppCompatImageView) ViewFinder.findChildView(R.id.ivDocumentLogo,
                    rootView);
            if (ivDocumentLogo == null) {
                break missingId;
            }

            // The root cast sits between the icon and llLineDocument lookups. A root of another
            // type throws ClassCastException only after ivDocumentLogo was found.
            final LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.llLineDocument;
            final LinearLayoutCompat llLineDocument =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llLineDocument, rootView);
            if (llLineDocument == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            final TextView tvCaption =
                    (TextView) ViewFinder.findChildView(R.id.tvCaption, rootView);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.tvDocumentFileInfo;
            final TextView tvDocumentFileInfo =
                    (TextView) ViewFinder.findChildView(R.id.tvDocumentFileInfo, rootView);
            if (tvDocumentFileInfo == null) {
                break missingId;
            }

            id = R.id.tvDocumentFileName;
            final TextView tvDocumentFileName =
                    (TextView) ViewFinder.findChildView(R.id.tvDocumentFileName, rootView);
            if (tvDocumentFileName == null) {
                break missingId;
            }

            // The local root is rootView itself after the cast.
            return new LayoutChatTypeDocumentBinding(tvCaption, tvDocumentFileInfo,
                    tvDocumentFileName, ivDocumentLogo, root, llLineDocument);
        }
        // For example, a layout without tvCaption gets past the icon, root and line checks and
        // fails with a message ending in id/tvCaption.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutChatTypeDocumentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChatTypeDocumentBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Not attached during inflation, so bind receives the document row's own root.
        final View view = inflater.inflate(R.layout.layout_chat_type_document, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
