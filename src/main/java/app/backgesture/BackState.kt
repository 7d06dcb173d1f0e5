/*
 * Models the state of a predictive back gesture as a sealed hierarchy, with InProgress carrying
 * the latest BackEventCompat and a direction, and Idle as the resting state. InProgress compares
 * by value on both fields.
 */
package app.backgesture

import androidx.activity.BackEventCompat

sealed class BackState {
    companion object

    /**
     * Predictive back is ongoing.
     *
     * @param latestEvent The latest back event.
     * @param direction The direction constant of the back gesture.
     */
    class InProgress constructor(
        val latestEvent: BackEventCompat,
        val direction: Int,
    ) : BackState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as InProgress
            if (direction != other.direction) return false
            if (latestEvent != other.latestEvent) return false
            return true
        }

        /**
         * Starts from direction and folds in the event hash with factor 31, using the same two
         * fields as equals so equal states hash alike.
         */
        override fun hashCode(): Int {
            var result = direction
            result = 31 * result + latestEvent.hashCode()
            return result
        }

        override fun toString(): String =
            "InProgress(latestEvent=$latestEvent, direction=$direction)"
    }
}
