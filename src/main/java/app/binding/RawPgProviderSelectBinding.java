/*
 * Connects a PG provider selection cell from R.layout.raw_pg_provider_select to its choice
 * container and name text. inflate builds the cell and calls bind. bind finds llChoosePg then
 * tvPgName, throws a NullPointerException naming the first missing one, and casts the root last.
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
 * Binds the PG provider selection cell (choice container and provider name)
 * defined in {@code R.layout.raw_pg_provider_select}.
 */
public final class RawPgProviderSelectBinding {
    public final LinearLayoutCompat root;

    /**
     * The container with ID llChoosePg, a child of the cell distinct from root.
     */
    public final LinearLayoutCompat choosePg;
    public final TextView pgName;

    public RawPgProviderSelectBinding(@NonNull LinearLayoutCompat root,
                                      @NonNull LinearLayoutCompat choosePg,
                                      @NonNull TextView pgName) {
        this.root = root;
        this.choosePg = choosePg;
        this.pgName = pgName;
    }

    @NonNull
    public static RawPgProviderSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static RawPgProviderSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the returned view is the cell's own root, as bind requires.
        View root = inflater.inflate(R.layout.raw_pg_provider_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child view of the wrong class causes a ClassCastException at its cast rather than the
     * missing-view error.
     */
    @NonNull
    public static RawPgProviderSelectBinding bind(@NonNull View view) {
        int id = R.id.llChoosePg;
        LinearLayoutCompat choosePg = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (choosePg == null) {
            throw missing(view, id);
        }
        id = R.id.tvPgName;
        TextView pgName = (TextView) ViewFinder.findChildViewById(id, view);
        if (pgName == null) {
            throw missing(view, id);
        }
        // The root cast comes after both lookups, so a wrong root class is reported only once both
        // children exist.
        return new RawPgProviderSelectBinding((LinearLayoutCompat) view, choosePg, pgName);
    }

    /**
     * The message shows the ID's resource name, not its integer; getResourceName throws
     * Resources.NotFoundException for an unknown ID.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
