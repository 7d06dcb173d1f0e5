/*
 * Holds popup window settings as one packed integer of window flags plus five boolean options, and
 * compares instances by value. The secondary constructors chain. The four-argument form adds an
 * inherited secure policy and system-gesture exclusion set to true. The six-argument form adds
 * secureFlag = false. The seven-argument form computes the flag integer from focusability, secure
 * policy and clipping, then stores the rest.
 */
package app.compose.ui

import androidx.compose.ui.window.SecureFlagPolicy

internal class PopupProperties(
    val flags: Int,
    val inheritSecurePolicy: Boolean = true,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val excludeFromSystemGesture: Boolean = true,
    val secureFlag: Boolean = false
) {
    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        clippingEnabled: Boolean = true
    ) : this(
        focusable, dismissOnBackPress, dismissOnClickOutside,
        SecureFlagPolicy.Inherit, true, clippingEnabled
    )

    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        excludeFromSystemGesture: Boolean = true,
        clippingEnabled: Boolean = true
    ) : this(
        focusable, dismissOnBackPress, dismissOnClickOutside,
        securePolicy, excludeFromSystemGesture, clippingEnabled, false
    )

    /**
     * Example: focusable false, SecureOn and clippingEnabled false start at 262152, become 270344
     * after adding 0x2000, then 270856 after adding 0x200. inheritSecurePolicy is true only for
     * Inherit, so SecureOff stores false.
     */
    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        excludeFromSystemGesture: Boolean = true,
        clippingEnabled: Boolean = true,
        secureFlag: Boolean = false
    ) : this(
        // Window flags: watch outside touch, plus not-focusable, secure and no-limits layout as needed
        (if (!focusable) 262152 else 262144).let { base ->
            val withSecure = if (securePolicy == SecureFlagPolicy.SecureOn) base or 0x2000 else base
            if (!clippingEnabled) withSecure or 0x200 else withSecure
        },
        securePolicy == SecureFlagPolicy.Inherit, dismissOnBackPress, dismissOnClickOutside,
        excludeFromSystemGesture, secureFlag
    )

    /**
     * Compares all six stored fields in declaration order and returns false at the first mismatch.
     * Different constructor inputs that produce the same flags integer and booleans are therefore
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is PopupProperties) {
            false
        } else if (this.flags != other.flags) {
            false
        } else if (this.inheritSecurePolicy != other.inheritSecurePolicy) {
            false
        } else if (this.dismissOnBackPress != other.dismissOnBackPress) {
            false
        } else if (this.dismissOnClickOutside != other.dismissOnClickOutside) {
            false
        } else if (this.excludeFromSystemGesture != other.excludeFromSystemGesture) {
            false
        } else this.secureFlag == other.secureFlag
    }

    /**
     * Folds the same six fields that equals compares, with multiplier 31, so equal instances hash
     * alike. secureFlag is added last without a final multiply.
     */
    override fun hashCode(): Int {
        var result = this.flags * 31
        result = (result + this.inheritSecurePolicy.hashCode()) * 31
        result = (result + this.dismissOnBackPress.hashCode()) * 31
        result = (result + this.dismissOnClickOutside.hashCode()) * 31
        result = (result + this.excludeFromSystemGesture.hashCode()) * 31
        return this.secureFlag.hashCode() + result
    }
}
