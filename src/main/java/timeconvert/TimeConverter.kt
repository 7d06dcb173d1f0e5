package timeconvert

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

// The java.util.concurrent.TimeUnit behind a duration unit.
private val DurationUnit.unit get() = toTimeUnit()

object TimeConverter {

    @JvmStatic
    fun convertDuration(duration: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        // Multiplier is 0 when one source unit is smaller than one target unit, e.g. seconds to
        // minutes: 90 seconds becomes 90 / 60 = 1.5.
        val multiplier = targetUnit.unit.convert(1, sourceUnit.unit)

        return if (multiplier > 0) {

            duration * multiplier
        } else {
            // The target unit is larger, so divide by its size in source units.
            duration / sourceUnit.unit.convert(1, targetUnit.unit)
        }
    }

    @JvmStatic
    fun convertTime(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.unit.convert(duration, sourceUnit.unit)
    }
}
