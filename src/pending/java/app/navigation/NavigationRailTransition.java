/*
 * A Transition that records each view's visibility at the start and end of a scene change. It
 * animates only views that go from GONE to VISIBLE, returning a ValueAnimator from 0 to 1 whose
 * updates go to a listener built around the end view.
 */
package app.navigation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public final class NavigationRailTransition extends Transition {
    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // Start and end values use the same key, so createAnimator can compare them.
        transitionValues.values.put(
                "NavigationRailLabelVisibility", transitionValues.view.getVisibility());
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        transitionValues.values.put(
                "NavigationRailLabelVisibility", transitionValues.view.getVisibility());
    }

    @Override
    public final Animator createAnimator(
            ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A view that is present in only one scene has no pair of values and gets no animator.
        if (startValues == null || endValues == null) {
            return null;
        }

        Map<String, Object> startVisibilityValues = startValues.values;
        Map<String, Object> endVisibilityValues = endValues.values;

        // The null checks come first so the unboxing casts cannot throw. INVISIBLE to VISIBLE, or
        // VISIBLE to GONE, returns null.
        if (startVisibilityValues.get("NavigationRailLabelVisibility") == null
                || endVisibilityValues.get("NavigationRailLabelVisibility") == null
                || (int) startVisibilityValues.get("NavigationRailLabelVisibility")
                        != View.GONE
                || (int) endVisibilityValues.get("NavigationRailLabelVisibility")
                        != View.VISIBLE) {
            return null;
        }

        final View view = endValues.view;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new com.google.android.material.navigation.b_2(view, 9));
        return animator;
    }
}
