/*
 * Connects the add-bank layout to typed fields, so callers can reach its account-detail inputs,
 * two submit-button includes, toolbar, containers and bank list without looking them up. Either
 * inflate overload builds the view tree from R.layout.activity_add_bank and passes its root to
 * bind. bind looks up each required ID under that root, casts it and wraps the three includes in
 * their own binding classes. It throws a NullPointerException naming the first ID it cannot find.
 * The finished object only holds final references and no other state, so each new view tree needs
 * a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Binds the add-bank screen (toolbar, account fields, two included buttons,
 * bank list and its containers) to the views inside
 * {@code R.layout.activity_add_bank}.
 */
public final class ActivityAddBankBinding {
    /**
     * The outermost LinearLayoutCompat of the layout; bind stores the same object here and in
     * contentContainer.
     */
    public final LinearLayoutCompat root;

    public final AppCompatEditText accountHolderName;
    public final AppCompatEditText accountNo;
    public final AppCompatEditText bankCity;
    public final AppCompatEditText bankName;
    public final AppCompatEditText bankState;
    public final AppCompatEditText branchName;
    public final AppCompatEditText confirmAccountNo;
    public final AppCompatEditText ifscCode;
    /**
     * Bindings for the two included submit buttons, built from the views with IDs incButton and
     * incButtonAddBank respectively.
     */
    public final SubmitButtonBinding buttonInclude;
    public final SubmitButtonBinding addBankButton;
    /**
     * Binding of the included toolbar, found under the ID incToolbar.
     */
    public final ToolbarWithTitleBinding toolbar;
    public final LinearLayoutCompat addBankDetails;
    public final LinearLayoutCompat bankOtherInfo;
    public final LinearLayoutCompat manageBank;
    /**
     * Typed as a plain View, so bind does no cast here and accepts a view of any class with ID
     * llSpaceView.
     */
    public final View spaceView;
    public final LinearLayoutCompat contentContainer;
    public final RecyclerView bankList;

    /**
     * Only stores the given references and checks nothing itself; bind is the path that makes sure
     * each one was actually found in the layout.
     */
    public ActivityAddBankBinding(@NonNull LinearLayoutCompat root,
                                  @NonNull AppCompatEditText accountHolderName,
                                  @NonNull AppCompatEditText accountNo,
                                  @NonNull AppCompatEditText bankCity,
                                  @NonNull AppCompatEditText bankName,
                                  @NonNull AppCompatEditText bankState,
                                  @NonNull AppCompatEditText branchName,
                                  @NonNull AppCompatEditText confirmAccountNo,
                                  @NonNull AppCompatEditText ifscCode,
                                  @NonNull SubmitButtonBinding buttonInclude,
                                  @NonNull SubmitButtonBinding addBankButton,
                                  @NonNull ToolbarWithTitleBinding toolbar,
                                  @NonNull LinearLayoutCompat addBankDetails,
                                  @NonNull LinearLayoutCompat bankOtherInfo,
                                  @NonNull LinearLayoutCompat manageBank,
                                  @NonNull View spaceView,
                                  @NonNull LinearLayoutCompat contentContainer,
                                  @NonNull RecyclerView bankList) {
        this.root = root;
        this.accountHolderName = accountHolderName;
        this.accountNo = accountNo;
        this.bankCity = bankCity;
        this.bankName = bankName;
        this.bankState = bankState;
        this.branchName = branchName;
        this.confirmAccountNo = confirmAccountNo;
        this.ifscCode = ifscCode;
        this.buttonInclude = buttonInclude;
        this.addBankButton = addBankButton;
        this.toolbar = toolbar;
        this.addBankDetails = addBankDetails;
        this.bankOtherInfo = bankOtherInfo;
        this.manageBank = manageBank;
        this.spaceView = spaceView;
        this.contentContainer = contentContainer;
        this.bankList = bankList;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given it supplies layout params to the inflated root even if attachToParent
     * is false. Passing attachToParent true with a null parent fails with a NullPointerException
     * at addView.
     */
    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is the view bind needs; attaching is done separately just below.
        View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child under view in a fixed order and stops at the first absent one,
     * so the error names only that ID even when several are missing. Each result is cast to its
     * expected type, so a view of another class with the right ID throws ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public static ActivityAddBankBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that the throw next to it always reports the ID
        // that was just checked.
        int id = R.id.edtAccountHolderName;
        AppCompatEditText accountHolderName = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (accountHolderName == null) {
            throw missing(view, id);
        }
        id = R.id.edtAccountNo;
        AppCompatEditText accountNo = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (accountNo == null) {
            throw missing(view, id);
        }
        id = R.id.edtBankCity;
        AppCompatEditText bankCity = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (bankCity == null) {
            throw missing(view, id);
        }
        id = R.id.edtBankName;
        AppCompatEditText bankName = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (bankName == null) {
            throw missing(view, id);
        }
        id = R.id.edtBankState;
        AppCompatEditText bankState = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (bankState == null) {
            throw missing(view, id);
        }
        id = R.id.edtBranchName;
        AppCompatEditText branchName = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (branchName == null) {
            throw missing(view, id);
        }
        id = R.id.edtConfirmAccountNo;
        AppCompatEditText confirmAccountNo = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (confirmAccountNo == null) {
            throw missing(view, id);
        }
        id = R.id.edtIfscCode;
        AppCompatEditText ifscCode = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
        if (ifscCode == null) {
            throw missing(view, id);
        }
        // Included layouts are found by their include ID, and the found view is then passed to the
        // nested binding class's bind.
        id = R.id.incButton;
        View buttonIncludeView = ViewFinder.findChildViewById(id, view);
        if (buttonIncludeView == null) {
            throw missing(view, id);
        }
        SubmitButtonBinding buttonInclude = SubmitButtonBinding.bind(buttonIncludeView);
        id = R.id.incButtonAddBank;
        View addBankButtonView = ViewFinder.findChildViewById(id, view);
        if (addBankButtonView == null) {
            throw missing(view, id);
        }
        SubmitButtonBinding addBankButton = SubmitButtonBinding.bind(addBankButtonView);
        id = R.id.incToolbar;
        View toolbarView = ViewFinder.findChildViewById(id, view);
        if (toolbarView == null) {
            throw missing(view, id);
        }
        ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(toolbarView);
        id = R.id.llAddBankDetails;
        LinearLayoutCompat addBankDetails = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (addBankDetails == null) {
            throw missing(view, id);
        }
        id = R.id.llBankOtherInfo;
        LinearLayoutCompat bankOtherInfo = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (bankOtherInfo == null) {
            throw missing(view, id);
        }
        id = R.id.llManageBank;
        LinearLayoutCompat manageBank = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (manageBank == null) {
            throw missing(view, id);
        }
        id = R.id.llSpaceView;
        View spaceView = ViewFinder.findChildViewById(id, view);
        if (spaceView == null) {
            throw missing(view, id);
        }
        // The root is cast only here, after all lookups except rvBankList. A root of the wrong
        // type is therefore reported as a ClassCastException only when every view checked before
        // it was found.
        LinearLayoutCompat contentContainer = (LinearLayoutCompat) view;
        id = R.id.rvBankList;
        RecyclerView bankList = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (bankList == null) {
            throw missing(view, id);
        }
        // contentContainer is passed for both the root and contentContainer parameters, so the two
        // fields always refer to the same view.
        return new ActivityAddBankBinding(contentContainer,
                accountHolderName, accountNo, bankCity, bankName, bankState,
                branchName, confirmAccountNo, ifscCode, buttonInclude,
                addBankButton, toolbar, addBankDetails, bankOtherInfo,
                manageBank, spaceView, contentContainer, bankList);
    }

    /**
     * Builds the exception rather than throwing it, so each check reads as throw missing(...).
     * getResourceName turns the integer ID into its package:type/entry name, ending for example in
     * id/edtAccountNo. It throws Resources.NotFoundException itself if view's resources do not
     * know the ID.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
