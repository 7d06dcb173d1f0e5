package path.conic

import android.graphics.Path
import androidx.graphics.path.PathIterator.ConicEvaluation

/**
 * Base class created from an [android.graphics.Path], a [ConicEvaluation] mode and a tolerance.
 * Loading this class loads the `androidx.graphics.path` native library.
 */
public abstract class ConicPathConverter(
    path: Path,
    conicEvaluation: ConicEvaluation = ConicEvaluation.AsQuadratics,
    tolerance: Float = 0.25f
) {
    companion object {
        init {
            // Runs once, when the companion object is first initialized. A missing library throws
            // UnsatisfiedLinkError at that point.
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
