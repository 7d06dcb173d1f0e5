/*
 * Holds two fixed int arrays as public static constants: PRIMARY_ATTRS with two entries and
 * SECONDARY_ATTRS with seven, each in ascending numeric order.
 */
package app.attr;

public abstract class ThemeAttrs {
    public static final int[] PRIMARY_ATTRS =
            new int[]{
                    2130969304,
                    2130969821,
            };

    public static final int[] SECONDARY_ATTRS =
            new int[]{
                    16842931,
                    2130969320,
                    2130969321,
                    2130969322,
                    2130969371,
                    2130969384,
                    2130969385,
            };
}
