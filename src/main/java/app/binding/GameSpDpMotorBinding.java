/*
 * Binds layout_game_sp_dp_motor, a form section with motor and point text inputs, a
 * picked-game-type label, game-type rows and an included add-more block. bind looks up eight
 * required children in order and builds the include through LayoutAddMoreBinding. The first
 * missing child ends the labeled block with a NullPointerException naming its ID. The class holds
 * no root field, so callers reach the tree through the bound children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/layout_game_sp_dp_motor
 */
public final class GameSpDpMotorBinding {
    public final TextInputEditText edtMotor;

    public final TextInputEditText edtPoint;

    /**
     * Built by LayoutAddMoreBinding.bind from the view found under incAddMore, so it can throw for views
     * that the included layout requires.
     */
    public final LayoutAddMoreBinding incAddMore;

    public final LinearLayoutCompat llGameType;

    public final LinearLayoutCompat llGameTypeLine;

    public final LinearLayoutCompat llGameTypeSection;

    public final TextView tvPickedGameType;

    public final TextInputLayout tvSpDpMotor;

    public GameSpDpMotorBinding(final TextInputEditText edtMotor,
            final TextInputEditText edtPoint, final LayoutAddMoreBinding incAddMore,
            final LinearLayoutCompat llGameType, final LinearLayoutCompat llGameTypeLine,
            final LinearLayoutCompat llGameTypeSection, final TextView tvPickedGameType,
            final TextInputLayout tvSpDpMotor) {
        this.edtMotor = edtMotor;
        this.edtPoint = edtPoint;
        this.incAddMore = incAddMore;
        this.llGameType = llGameType;
        this.llGameTypeLine = llGameTypeLine;
        this.llGameTypeSection = llGameTypeSection;
        this.tvPickedGameType = tvPickedGameType;
        this.tvSpDpMotor = tvSpDpMotor;
    }

    /**
     * The root cast at the end runs only when all children are present. A missing child is
     * therefore reported before any wrong root type.
     */
    public static GameSpDpMotorBinding bind(final View rootView) {
        int id;
        // id is set before each lookup. After a break it names the child that was not found.
        missingId: {
            id = R.id.edtMotor;
            final TextInputEditText edtMotor =
                    (TextInputEditText) ViewFinder.findChildView(R.id.edtMotor, rootView);
            if (edtMotor == null) {
                break missingId;
            }

            id = R.id.edtPoint;
            final TextInputEditText edtPoint =
                    (TextInputEditText) ViewFinder.findChildView(R.id.edtPoint, rootView);
            if (edtPoint == null) {
                break missingId;
            }

            // incAddMore is fetched as a plain View. Its children are resolved by the nested
            // binding built from it below.
            id = R.id.incAddMore;
            final View incAddMore = ViewFinder.findChildView(R.id.incAddMore, rootView);
            if (incAddMore == null) {
                break missingId;
            }
            final LayoutAddMoreBinding binding_incAddMore = LayoutAddMoreBinding.bind(incAddMore);

            id = R.id.llGameType;
            final LinearLayoutCompat llGameType =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameType, rootView);
            if (llGameType == null) {
                break missingId;
            }

            id = R.id.llGameTypeLine;
            final LinearLayoutCompat llGameTypeLine =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameTypeLine, rootView);
            if (llGameTypeLine == null) {
                break missingId;
            }

            id = R.id.llGameTypeSection;
            final LinearLayoutCompat llGameTypeSection =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameTypeSection, rootView);
            if (llGameTypeSection == null) {
                break missingId;
            }

            id = R.id.tvPickedGameType;
            final TextView tvPickedGameType =
                    (TextView) ViewFinder.findChildView(R.id.tvPickedGameType, rootView);
            if (tvPickedGameType == null) {
                break missingId;
            }

            id = R.id.tvSpDpMotor;
            // This ID must be a TextInputLayout, while edtMotor and edtPoint must be
            // TextInputEditText. Declaring them with swapped types in the layout gives
            // ClassCastException.
            final TextInputLayout tvSpDpMotor =
                    (TextInputLayout) ViewFinder.findChildView(R.id.tvSpDpMotor, rootView);
            if (tvSpDpMotor == null) {
                break missingId;
            }

            // the root view has to be a LinearLayoutCompat, even though it is not kept
            final LinearLayoutCompat root = (LinearLayoutCompat) rootView;
            // Arguments follow the constructor order: the two edit texts, the include binding, the
            // three rows, then the label and the input layout.
            return new GameSpDpMotorBinding(edtMotor, edtPoint,
                    binding_incAddMore, llGameType, llGameTypeLine, llGameTypeSection,
                    tvPickedGameType, tvSpDpMotor);
        }
        // For example, if llGameTypeLine is missing, id was last set to R.id.llGameTypeLine, and
        // the message ends in id/llGameTypeLine.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GameSpDpMotorBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GameSpDpMotorBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout's root, which bind requires to be a
        // LinearLayoutCompat.
        final View view = inflater.inflate(R.layout.layout_game_sp_dp_motor, root, false);
        // A null root with attachToRoot true throws NullPointerException here.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
