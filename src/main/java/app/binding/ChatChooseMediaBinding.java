/*
 * Wraps the views of the raw_chat_choose_media layout in typed final fields. Callers either use
 * one of the inflate overloads, which always end in bind, or pass an already-inflated root to bind
 * directly. bind looks up each required child by ID and builds the instance only if every lookup
 * succeeds; otherwise it throws, naming the first ID it could not find.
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

/**
 * ViewBinding for R.layout.raw_chat_choose_media
 */
public final class ChatChooseMediaBinding {

    @NonNull
    public final AppCompatImageView ivMediaLogo;
    @NonNull
    public final LinearLayoutCompat llChooseMedia;
    /**
     * Not looked up by ID; it is the view handed to bind, cast, so the layout's top element must
     * be a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView tvMenuName;

    public ChatChooseMediaBinding(@NonNull LinearLayoutCompat rootLayout,
                               @NonNull AppCompatImageView ivMediaLogo,
                               @NonNull LinearLayoutCompat llChooseMedia, @NonNull TextView tvMenuName) {
        this.rootLayout = rootLayout;
        this.ivMediaLogo = ivMediaLogo;
        this.llChooseMedia = llChooseMedia;
        this.tvMenuName = tvMenuName;
    }

    @NonNull
    public static ChatChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no layout params derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatChooseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater only uses parent to build the
        // root's layout params and attaching happens separately below. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.raw_chat_choose_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static ChatChooseMediaBinding bind(@NonNull View view) {
        // id is overwritten just before each lookup, so after a failed check it holds the ID that
        // was not found. The labeled block is never broken out of; control simply falls through to
        // the throw.
        int id;
        missingId:
        {
            id = R.id.ivMediaLogo;
            AppCompatImageView ivMediaLogo = ViewFinder.findChildViewById(R.id.ivMediaLogo, view);
            if (ivMediaLogo != null) {
                id = R.id.llChooseMedia;
                LinearLayoutCompat llChooseMedia = ViewFinder.findChildViewById(R.id.llChooseMedia, view);
                if (llChooseMedia != null) {
                    id = R.id.tvMenuName;
                    TextView tvMenuName = ViewFinder.findChildViewById(R.id.tvMenuName, view);
                    if (tvMenuName != null) {
                        return new ChatChooseMediaBinding((LinearLayoutCompat) view, ivMediaLogo, llChooseMedia, tvMenuName);
                    }
                }
            }
        }
        // getResourceName yields a package:type/entry string. For example, if ivMediaLogo and
        // llChooseMedia are found but tvMenuName is not, the message ends in :id/tvMenuName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
