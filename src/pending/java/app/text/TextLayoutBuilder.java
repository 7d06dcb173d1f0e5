/*
 * Builds a StaticLayout from many text layout options. The arguments are packed into a
 * LayoutParams and then copied into a StaticLayout.Builder. Options that older platforms lack are
 * applied only behind SDK version checks. The text range always starts at index 0 and runs to end.
 */
package app.text;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.app.v_2;

import e3.RecomposerState;

import ld.Api28Helper;

import md.Api26Helper;

public abstract class TextLayoutBuilder {
    public static final LayoutHelper LAYOUT_HELPER = new LayoutHelper();

    public static StaticLayout buildStaticLayout(
            CharSequence source,
            TextPaint paint,
            int width,
            int end,
            TextDirectionHeuristic direction,
            Layout.Alignment alignment,
            int maxLines,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            float lineSpacingMult,
            float lineSpacingAdd,
            int justificationMode,
            boolean includePad,
            boolean useLineSpacingFromFallbacks,
            int breakStrategy,
            int lineBreakStyle,
            int lineBreakWordStyle,
            int hyphenationFrequency,
            int[] leftIndents,
            int[] rightIndents) {

        // Start is fixed at 0, so callers choose the range only by its end.
        LayoutParams params =
                new LayoutParams(
                        source,
                        0,
                        end,
                        paint,
                        width,
                        direction,
                        alignment,
                        maxLines,
                        ellipsize,
                        ellipsizedWidth,
                        lineSpacingMult,
                        lineSpacingAdd,
                        justificationMode,
                        includePad,
                        useLineSpacingFromFallbacks,
                        breakStrategy,
                        lineBreakStyle,
                        lineBreakWordStyle,
                        hyphenationFrequency,
                        leftIndents,
                        rightIndents);

        LAYOUT_HELPER.getClass();

        StaticLayout layout = null;
        // obtain takes the text range and width, and the chained setters copy params fields one to
        // one. Note that setLineSpacing takes add before mult, the reverse of this method's
        // parameter order: with mult 1.2 and add 4, a 20-pixel line becomes 28.
        StaticLayout.Builder staticLayoutBuilder =
                StaticLayout.Builder.obtain(
                                params.text, params.start, params.end, params.paint, params.width)
                        .setTextDirection(params.direction)
                        .setAlignment(params.alignment)
                        .setMaxLines(params.maxLines)
                        .setEllipsize(params.ellipsize)
                        .setEllipsizedWidth(params.ellipsizedWidth)
                        .setLineSpacing(params.lineSpacingAdd, params.lineSpacingMult)
                        .setIncludePad(params.includePad)
                        .setBreakStrategy(params.breakStrategy)
                        .setHyphenationFrequency(params.hyphenationFrequency)
                        .setIndents(params.leftIndents, params.rightIndents);

        // Each version check below leaves its parameter ignored on older platforms:
        // justificationMode is ignored below API 26, and useLineSpacingFromFallbacks below API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Helper.setJustificationMode(staticLayoutBuilder, params.justificationMode);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Api28Helper.setUseLineSpacingFromFallbacks(staticLayoutBuilder, params.useLineSpacingFromFallbacks);
        }

        // lineBreakStyle and lineBreakWordStyle reach the builder through v_2.r and v_2.e only on
        // API 33 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            v_2.r(staticLayoutBuilder, v_2.e()
                    .setLineBreakStyle(params.lineBreakStyle)
                    .setLineBreakWordStyle(params.lineBreakWordStyle)
                    .build());
        }

        // On API 35 and later, one more builder call is made, and it takes nothing from params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            RecomposerState.setUseBoundsForWidth(staticLayoutBuilder);
        }

        // build comes last so that every setter above, including the version-gated ones, is
        // reflected in the layout.
        layout = staticLayoutBuilder
                        .build();

        return layout;
    }
}
