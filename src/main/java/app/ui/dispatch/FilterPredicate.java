/*
 * test casts the stored delegate to the class expected for its kind, calls invoke on the element
 * being tested, and unboxes the result to a Boolean. The constants read in several branches are
 * only loaded into locals and never change the result. Kinds 0, 3, 6 and 7 expect an
 * ActionDispatcher. Kinds 1 and 8 expect a BoundArgument. Kind 2 expects a BidGamePlayLambda,
 * kinds 4 and 5 a BidDigitMatcher, and kinds 9 to 12 and all others a NonEmptyPredicate.
 */
package app.ui.dispatch;

import n1.NonEmptyPredicate;
import app.game.BidDigitMatcher;
import app.game.BidGamePlayLambda;

import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity;
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity;
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity;
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity;
import com.tellevel.ui.base.BaseGamePlayActivity;
import com.tellevel.ui.dialog.support.DialogChatChooseMediaView;

import java.util.function.Predicate;

/**
 * Adapts a kotlin.jvm.functions.Function1 to Predicate. Kind fixes which type the delegate must be, and every branch only
 * forwards x to invoke.
 */
public final class FilterPredicate implements Predicate {

    /**
     * Values 0 to 12 have their own cases; any other value, such as 13 or a negative number, takes
     * the NonEmptyPredicate default.
     */
    public final int kind;

    /**
     * Must be an instance of the class its kind expects. For example, kind 2 with a
     * BidDigitMatcher throws ClassCastException on the first test call, not at construction.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    public FilterPredicate(int kind, kotlin.jvm.functions.Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object x) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 delegate = this.delegate;
        switch (kind) {
            case 0:
                ActionDispatcher mDispatcher = (ActionDispatcher) delegate;
                int DEFAULT_VALUE12 = JackpotDigitActivity.NO_STATE;
                // The cast and unboxing need invoke to return a Boolean; a null result throws
                // NullPointerException, and any other type throws ClassCastException. The same
                // holds in every branch below.
                return (Boolean) mDispatcher.invoke(x);
            case 1:
                BoundArgument mBoundArgument = (BoundArgument) delegate;
                int DEFAULT_VALUE11 = JackpotDigitActivity.NO_STATE;
                return (Boolean) mBoundArgument.invoke(x);
            case 2:
                BidGamePlayLambda mFilter = (BidGamePlayLambda) delegate;
                int DEFAULT_VALUE10 = SingleDigitActivity.DEFAULT_VALUE3;
                return (Boolean) mFilter.invoke(x);
            case 3:
                ActionDispatcher mDispatcher2 = (ActionDispatcher) delegate;
                int DEFAULT_VALUE9 = SingleDigitActivity.DEFAULT_VALUE3;
                return (Boolean) mDispatcher2.invoke(x);
            case 4:
                BidDigitMatcher mFilter2 = (BidDigitMatcher) delegate;
                int DEFAULT_VALUE8 = SingleDigitBulkActivity.DEFAULT_VALUE4;
                return (Boolean) mFilter2.invoke(x);
            case 5:
                BidDigitMatcher mFilter3 = (BidDigitMatcher) delegate;
                return (Boolean) mFilter3.invoke(x);
            case 6:
                ActionDispatcher mDispatcher3 = (ActionDispatcher) delegate;
                return (Boolean) mDispatcher3.invoke(x);
            case 7:
                ActionDispatcher mDispatcher4 = (ActionDispatcher) delegate;
                int DEFAULT_VALUE_ = TriplePanaGameActivity.NO_FLAG;
                return (Boolean) mDispatcher4.invoke(x);
            case 8:
                BoundArgument mBoundArgument2 = (BoundArgument) delegate;
                int DEFAULT_VALUE_4 = TriplePanaGameActivity.NO_FLAG;
                return (Boolean) mBoundArgument2.invoke(x);
            case 9:
                NonEmptyPredicate mNonEmpty = (NonEmptyPredicate) delegate;
                return (Boolean) mNonEmpty.invoke(x);
            case 10:
                NonEmptyPredicate mNonEmpty2 = (NonEmptyPredicate) delegate;
                int DEFAULT_VALUE4 = DialogChatChooseMediaView.defaultValue;
                return (Boolean) mNonEmpty2.invoke(x);
            case 11:
                NonEmptyPredicate mNonEmpty3 = (NonEmptyPredicate) delegate;
                int DEFAULT_VALUE3 = DialogChatChooseMediaView.defaultValue;
                return (Boolean) mNonEmpty3.invoke(x);
            case 12:
                NonEmptyPredicate mNonEmpty5 = (NonEmptyPredicate) delegate;
                int DEFAULT_INDEX = BaseGamePlayActivity.DEFAULT_INDEX;
                return (Boolean) mNonEmpty5.invoke(x);
            // Same cast and call as kinds 9 to 12, so an unknown kind works only when the delegate
            // is a NonEmptyPredicate.
            default:
                NonEmptyPredicate mNonEmpty4 = (NonEmptyPredicate) delegate;
                int DEFAULT_INDEX2 = BaseGamePlayActivity.DEFAULT_INDEX;
                return (Boolean) mNonEmpty4.invoke(x);
        }
    }

}
