/*
 * Holds the int codes 1 through 6 that name the chart fields a search can target. The private
 * constructor leaves INSTANCE as the only object of this class.
 */
package com.tellevel.model.home.sideMenu.chart;

public final class ChartSearchField {
    public static final int $stable = 0;
    public static final ChartSearchField INSTANCE = new ChartSearchField();
    public static final int FIELD_JACKPOT = 6;
    public static final int FIELD_LEFT_PANA = 1;
    public static final int FIELD_MIDDLE_JODI = 2;
    public static final int FIELD_RIGHT_PANA = 3;
    public static final int FIELD_STARLINE_DIGIT = 4;
    public static final int FIELD_STARLINE_SINGLE = 5;

    private ChartSearchField() {
    }
}
