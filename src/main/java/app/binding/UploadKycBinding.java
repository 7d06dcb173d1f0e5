/*
 * Binds the activity_upload_kycactivity layout to typed fields. These include three nested
 * bindings for the included button, agreement checkbox and toolbar; front and back document images
 * with their containers and chooser rows; a document view row; a Spinner; and two message texts.
 * The inflate overloads inflate the layout and call bind. bind checks fifteen IDs in one fixed
 * nested order and binds each include through its own bind as soon as it is found. The first
 * lookup that returns null stops the chain, and bind throws a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for R.layout.activity_upload_kycactivity
 */
public final class UploadKycBinding {
    /**
     * Nested binding for the include with ID incButton, built by SubmitButtonBinding.bind from the
     * include's root view.
     */
    @NonNull
    public final SubmitButtonBinding incButton;
    /**
     * The view passed to bind, cast, so the layout's top element must be a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Nested binding for the include incCheckAgree, built by LayoutCheckBoxAgreeBinding.bind.
     */
    @NonNull
    public final LayoutCheckBoxAgreeBinding incCheckAgree;
    /**
     * Nested binding for the include incToolbar, built by ToolbarWithTitleBinding.bind.
     */
    @NonNull
    public final ToolbarWithTitleBinding incToolbar;
    @NonNull
    public final AppCompatImageView ivBackDoc;
    @NonNull
    public final AppCompatImageView ivFrontDoc;
    @NonNull
    public final LinearLayoutCompat llBackSide;
    /**
     * Declared as a plain LinearLayout, as is llFrontSideChoose, while the matching side
     * containers are LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayout llBackSideChoose;
    @NonNull
    public final LinearLayoutCompat llFrontSide;
    @NonNull
    public final LinearLayout llFrontSideChoose;
    @NonNull
    public final LinearLayoutCompat llViewDocument;
    public final LinearLayoutCompat rootContainer;
    @NonNull
    public final Spinner spinnerHistoryType;
    @NonNull
    public final TextView tvDocumentBackSideMessage;
    @NonNull
    public final TextView tvDocumentFromSideMessage;

    /**
     * Takes fifteen parameters, several sharing a type: five LinearLayoutCompat, two
     * AppCompatImageView, two LinearLayout and two TextView. A swapped argument therefore still
     * compiles; bind passes them in exactly this order.
     */
    public UploadKycBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull SubmitButtonBinding incButton,
                            @NonNull LayoutCheckBoxAgreeBinding incCheckAgree,
                            @NonNull ToolbarWithTitleBinding incToolbar,
                            @NonNull AppCompatImageView ivBackDoc, @NonNull AppCompatImageView ivFrontDoc,
                            @NonNull LinearLayoutCompat llBackSide, @NonNull LinearLayout llBackSideChoose,
                            @NonNull LinearLayoutCompat llFrontSide, @NonNull LinearLayout llFrontSideChoose,
                            @NonNull LinearLayoutCompat llViewDocument, LinearLayoutCompat rootContainer,
                            @NonNull Spinner spinnerHistoryType,
                            @NonNull TextView tvDocumentBackSideMessage,
                            @NonNull TextView tvDocumentFromSideMessage) {
        this.rootLayout = rootLayout;
        this.incButton = incButton;
        this.incCheckAgree = incCheckAgree;
        this.incToolbar = incToolbar;
        this.ivBackDoc = ivBackDoc;
        this.ivFrontDoc = ivFrontDoc;
        this.llBackSide = llBackSide;
        this.llBackSideChoose = llBackSideChoose;
        this.llFrontSide = llFrontSide;
        this.llFrontSideChoose = llFrontSideChoose;
        this.llViewDocument = llViewDocument;
        this.rootContainer = rootContainer;
        this.spinnerHistoryType = spinnerHistoryType;
        this.tvDocumentBackSideMessage = tvDocumentBackSideMessage;
        this.tvDocumentFromSideMessage = tvDocumentFromSideMessage;
    }

    @NonNull
    public static UploadKycBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while parent still shapes layout params. The
        // explicit addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_upload_kycactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static UploadKycBinding bind(@NonNull View view) {
        // Set before every lookup, so when a check fails it names the view that returned null; the
        // labeled block only falls through to the throw.
        int id;
        missingId:
        {
            id = R.id.incButton;
            View incButton = ViewFinder.findChildViewById(R.id.incButton, view);
            if (incButton != null) {
                // The nested bind runs immediately, before the next ID is checked. An exception
                // from it propagates unchanged rather than through this method's message.
                SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);
                id = R.id.incCheckAgree;
                View incCheckAgree = ViewFinder.findChildViewById(R.id.incCheckAgree, view);
                if (incCheckAgree != null) {
                    // Same pattern as incButton: the include root is found as a View, and its
                    // children are validated by the nested binding's bind.
                    LayoutCheckBoxAgreeBinding binding_incCheckAgree = LayoutCheckBoxAgreeBinding.bind(incCheckAgree);
                    id = R.id.incToolbar;
                    View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, view);
                    if (incToolbar != null) {
                        ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);
                        id = R.id.ivBackDoc;
                        AppCompatImageView ivBackDoc = ViewFinder.findChildViewById(R.id.ivBackDoc, view);
                        if (ivBackDoc != null) {
                            id = R.id.ivFrontDoc;
                            AppCompatImageView ivFrontDoc = ViewFinder.findChildViewById(R.id.ivFrontDoc, view);
                            if (ivFrontDoc != null) {
                                id = R.id.llBackSide;
                                LinearLayoutCompat llBackSide = ViewFinder.findChildViewById(R.id.llBackSide, view);
                                if (llBackSide != null) {
                                    id = R.id.llBackSideChoose;
                                    LinearLayout llBackSideChoose = ViewFinder.findChildViewById(R.id.llBackSideChoose, view);
                                    if (llBackSideChoose != null) {
                                        // llDocumentType must exist for bind to succeed even
                                        // though no field or constructor parameter receives it.
                                        // The same holds for tvPickedGameType, checked last.
                                        id = R.id.llDocumentType;
                                        LinearLayoutCompat llDocumentType = ViewFinder.findChildViewById(R.id.llDocumentType, view);
                                        if (llDocumentType != null) {
                                            id = R.id.llFrontSide;
                                            LinearLayoutCompat llFrontSide = ViewFinder.findChildViewById(R.id.llFrontSide, view);
                                            if (llFrontSide != null) {
                                                id = R.id.llFrontSideChoose;
                                                LinearLayout llFrontSideChoose = ViewFinder.findChildViewById(R.id.llFrontSideChoose, view);
                                                if (llFrontSideChoose != null) {
                                                    id = R.id.llViewDocument;
                                                    LinearLayoutCompat llViewDocument = ViewFinder.findChildViewById(R.id.llViewDocument, view);
                                                    if (llViewDocument != null) {
                                                        // The cast runs before spinnerHistoryType is looked
                                                        // up. A root of another type therefore throws
                                                        // ClassCastException rather than a missing-view
                                                        // error for any later ID.
                                                        LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                                                        id = R.id.spinnerHistoryType;
                                                        Spinner spinnerHistoryType = ViewFinder.findChildViewById(R.id.spinnerHistoryType, view);
                                                        if (spinnerHistoryType != null) {
                                                            id = R.id.tvDocumentBackSideMessage;
                                                            TextView tvDocumentBackSideMessage = ViewFinder.findChildViewById(R.id.tvDocumentBackSideMessage, view);
                                                            if (tvDocumentBackSideMessage != null) {
                                                                id = R.id.tvDocumentFromSideMessage;
                                                                TextView tvDocumentFromSideMessage = ViewFinder.findChildViewById(R.id.tvDocumentFromSideMessage, view);
                                                                if (tvDocumentFromSideMessage != null) {
                                                                    // Last required ID; construction happens only after
                                                                    // it is found.
                                                                    id = R.id.tvPickedGameType;
                                                                    TextView tvPickedGameType = ViewFinder.findChildViewById(R.id.tvPickedGameType, view);
                                                                    if (tvPickedGameType != null) {
                                                                        // view and rootView are the same object, so
                                                                        // rootLayout and rootContainer refer to one view.
                                                                        return new UploadKycBinding((LinearLayoutCompat) view,
                                                                                binding_incButton,
                                                                                binding_incCheckAgree,
                                                                                binding_incToolbar, ivBackDoc, ivFrontDoc,
                                                                                llBackSide,
                                                                                llBackSideChoose,
                                                                                llFrontSide,
                                                                                llFrontSideChoose,
                                                                                llViewDocument,
                                                                                rootView,
                                                                                spinnerHistoryType,
                                                                                tvDocumentBackSideMessage,
                                                                                tvDocumentFromSideMessage);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through llViewDocument exists but spinnerHistoryType does not, id
        // was last set to R.id.spinnerHistoryType and the message ends in :id/spinnerHistoryType.
        // The root cast just before it has already succeeded by then.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
