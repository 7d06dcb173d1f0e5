/*
 * Binds raw_pagination: a LinearLayoutCompat root holding one page-number text, exposed as both
 * root and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/raw_pagination
 */
public final class RawPaginationBinding {
    public final LinearLayoutCompat root;

    public final LinearLayoutCompat container;

    public final TextView tvPageNo;

    public RawPaginationBinding(final LinearLayoutCompat root,
            final LinearLayoutCompat container, final TextView tvPageNo) {
        this.root = root;
        this.container = container;
        this.tvPageNo = tvPageNo;
    }

    public static RawPaginationBinding bind(final View rootView) {
        // The cast comes first, so a wrong root type throws ClassCastException before tvPageNo is
        // looked up.
        final LinearLayoutCompat root = (LinearLayoutCompat) rootView;

        // With one required child there is no labeled block. A missing tvPageNo throws directly,
        // and the message carries its package:type/entry name.
        final TextView tvPageNo = (TextView) ViewFinder.findChildView(R.id.tvPageNo, rootView);
        if (tvPageNo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tvPageNo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // root is passed twice, so root and container are one object.
        return new RawPaginationBinding(root, root, tvPageNo);
    }

    public static RawPaginationBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RawPaginationBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflated without attaching so that bind receives the pagination root. attachToRoot true
        // with a null root fails in addView.
        final View view = inflater.inflate(R.layout.raw_pagination, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
