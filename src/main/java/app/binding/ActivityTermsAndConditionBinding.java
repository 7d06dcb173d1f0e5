/*
 * Connects the terms-and-conditions layout to its toolbar include and terms text view. inflate
 * creates the tree from R.layout.activity_terms_and_condition and calls bind. bind finds
 * incToolbar and tvTermsAndCondition under the root and throws a NullPointerException naming
 * whichever is missing first.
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

/**
 * Binds the terms and conditions screen (toolbar and terms text) defined in
 * {@code R.layout.activity_terms_and_condition}.
 */
public final class ActivityTermsAndConditionBinding {
    /**
     * Same object as container; both hold the root view cast to LinearLayoutCompat.
     */
    public final LinearLayoutCompat root;

    public final ToolbarWithTitleBinding toolbar;
    public final LinearLayoutCompat container;
    public final TextView termsText;

    public ActivityTermsAndConditionBinding(@NonNull LinearLayoutCompat root,
                                            @NonNull ToolbarWithTitleBinding toolbar,
                                            @NonNull LinearLayoutCompat container,
                                            @NonNull TextView termsText) {
        this.root = root;
        this.toolbar = toolbar;
        this.container = container;
        this.termsText = termsText;
    }

    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or addView fails with a
     * NullPointerException. When attachToParent is false, parent still gives the root its layout
     * params.
     */
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated unattached so that the return value is the layout root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.activity_terms_and_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The toolbar is checked before the root cast, so a missing toolbar is reported even when the
     * root has the wrong type; termsText is checked last.
     */
    @NonNull
    public static ActivityTermsAndConditionBinding bind(@NonNull View view) {
        int id = R.id.incToolbar;
        View toolbarView = ViewFinder.findChildViewById(id, view);
        if (toolbarView == null) {
            throw missing(view, id);
        }
        ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(toolbarView);
        LinearLayoutCompat container = (LinearLayoutCompat) view;
        id = R.id.tvTermsAndCondition;
        TextView termsText = (TextView) ViewFinder.findChildViewById(id, view);
        if (termsText == null) {
            throw missing(view, id);
        }
        // container fills both the root and container slots.
        return new ActivityTermsAndConditionBinding(
                container, toolbar, container, termsText);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
