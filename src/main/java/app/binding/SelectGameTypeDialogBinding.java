/*
 * Binds a dialog layout with paired open and close children (provider name texts, image icons,
 * start rows and bid status texts), plus a mixed-bid row with its message text and a close icon.
 * bind checks the children one after another under the given view. When all are found, it casts
 * the view itself as the root and builds the holder. Any missing child ends the chain with a
 * NullPointerException that names it. The two inflate overloads create the layout and delegate to
 * bind.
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

public final class SelectGameTypeDialogBinding {

    public final LinearLayoutCompat root;
    /**
     * These two are looked up under the capitalised IDs R.id.ProviderNameClose and
     * R.id.ProviderNameOpen, while the fields start lower-case; layout edits must keep the IDs as
     * written.
     */
    public final TextView providerNameClose;
    public final TextView providerNameOpen;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivGameRunningClose;
    public final AppCompatImageView ivGameRunningOpen;
    public final LinearLayoutCompat llMixBidTry;
    public final LinearLayoutCompat llStartCloseGame;
    public final LinearLayoutCompat llStartOpenGame;
    public final TextView tvCloseBidStatus;
    public final TextView tvMixBidMessage;
    public final TextView tvOpenBidStatus;

    /**
     * Parameters follow field order and bind passes them by position. Several share a type: five
     * TextViews, three image views and three row layouts besides the root. A reordering not
     * mirrored in bind still compiles but wires views to the wrong fields.
     */
    public SelectGameTypeDialogBinding(LinearLayoutCompat root_,
                                       TextView providerNameClose_,
                                       TextView providerNameOpen_,
                                       AppCompatImageView ivClose_,
                                       AppCompatImageView ivGameRunningClose_,
                                       AppCompatImageView ivGameRunningOpen_,
                                       LinearLayoutCompat llMixBidTry_,
                                       LinearLayoutCompat llStartCloseGame_,
                                       LinearLayoutCompat llStartOpenGame_,
                                       TextView tvCloseBidStatus_,
                                       TextView tvMixBidMessage_,
                                       TextView tvOpenBidStatus_) {
        this.root = root_;
        this.providerNameClose = providerNameClose_;
        this.providerNameOpen = providerNameOpen_;
        this.ivClose = ivClose_;
        this.ivGameRunningClose = ivGameRunningClose_;
        this.ivGameRunningOpen = ivGameRunningOpen_;
        this.llMixBidTry = llMixBidTry_;
        this.llStartCloseGame = llStartCloseGame_;
        this.llStartOpenGame = llStartOpenGame_;
        this.tvCloseBidStatus = tvCloseBidStatus_;
        this.tvMixBidMessage = tvMixBidMessage_;
        this.tvOpenBidStatus = tvOpenBidStatus_;
    }

    public static SelectGameTypeDialogBinding bind(View view) {
        // id is reassigned before each lookup, so the shared failure path knows which child was
        // missing. With every child present up to llMixBidTry but that one absent, id equals
        // R.id.llMixBidTry and the message names it.
        int id = R.id.ProviderNameClose;
        TextView providerNameClose = (TextView) ViewFinder.findChildViewById(R.id.ProviderNameClose, view);
        if (providerNameClose != null) {
            id = R.id.ProviderNameOpen;
            TextView providerNameOpen = (TextView) ViewFinder.findChildViewById(R.id.ProviderNameOpen, view);
            if (providerNameOpen != null) {
                id = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
                if (ivClose != null) {
                    id = R.id.ivGameRunningClose;
                    AppCompatImageView ivGameRunningClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGameRunningClose, view);
                    if (ivGameRunningClose != null) {
                        id = R.id.ivGameRunningOpen;
                        AppCompatImageView ivGameRunningOpen = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGameRunningOpen, view);
                        if (ivGameRunningOpen != null) {
                            id = R.id.llMixBidTry;
                            LinearLayoutCompat llMixBidTry = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llMixBidTry, view);
                            if (llMixBidTry != null) {
                                id = R.id.llStartCloseGame;
                                LinearLayoutCompat llStartCloseGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llStartCloseGame, view);
                                if (llStartCloseGame != null) {
                                    id = R.id.llStartOpenGame;
                                    LinearLayoutCompat llStartOpenGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llStartOpenGame, view);
                                    if (llStartOpenGame != null) {
                                        id = R.id.tvBonusTitle;
                                        TextView tvBonusTitle = (TextView) ViewFinder.findChildViewById(R.id.tvBonusTitle, view);
                                        if (tvBonusTitle != null) {
                                            id = R.id.tvCloseBidStatus;
                                            TextView tvCloseBidStatus = (TextView) ViewFinder.findChildViewById(R.id.tvCloseBidStatus, view);
                                            if (tvCloseBidStatus != null) {
                                                id = R.id.tvMixBidMessage;
                                                TextView tvMixBidMessage = (TextView) ViewFinder.findChildViewById(R.id.tvMixBidMessage, view);
                                                if (tvMixBidMessage != null) {
                                                    id = R.id.tvOpenBidStatus;
                                                    TextView tvOpenBidStatus = (TextView) ViewFinder.findChildViewById(R.id.tvOpenBidStatus, view);
                                                    if (tvOpenBidStatus != null) {
                                                        // The root cast happens only here, after every child
                                                        // is found, so a root that is not LinearLayoutCompat
                                                        // yields ClassCastException only when no ID is
                                                        // missing.
                                                        return new SelectGameTypeDialogBinding((LinearLayoutCompat) view, providerNameClose,
                                                                providerNameOpen, ivClose, ivGameRunningClose, ivGameRunningOpen,
                                                                llMixBidTry, llStartCloseGame, llStartOpenGame, tvCloseBidStatus,
                                                                tvMixBidMessage, tvOpenBidStatus);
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
        // Every failed null check in the nested chain falls through to this point. getResourceName
        // expands id into its package:type/entry name and throws Resources.NotFoundException if id
        // is not a resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is never
     * attached.
     */
    public static SelectGameTypeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectGameTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false, so bind receives the inflated root rather than the parent.
        // Attaching, when requested, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_game_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
