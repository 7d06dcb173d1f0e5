package app.validation;

import kotlin.text.Regex;

/**
 * Only a flag constant is exposed; loading the class runs the static block.
 */
public abstract class IfscValidation {
    public static final int DEFAULT_FLAG = 0;

    static {
        // The compiled pattern is discarded.
        new Regex("^[A-Z]{4}0[A-Z0-9]{6}$");
    }
}
