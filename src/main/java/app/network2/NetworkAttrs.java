/*
 * Holds one fixed array of six int values, THEME_ATTRS, as a public static constant.
 */
package app.network2;

public abstract class NetworkAttrs {
    public static final int[] THEME_ATTRS =
            new int[]{
                    2130970077,
                    2130970078,
                    2130970079,
                    2130970081,
                    2130970082,
                    2130970086
            };
}
