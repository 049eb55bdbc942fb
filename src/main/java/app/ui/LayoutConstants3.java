/*
 * Shared numeric constants for layout sizes, steps, limits and timeouts, available to any class
 * that implements or references the interface.
 */
package app.ui;

public interface LayoutConstants3 {
    int DEFAULT_ROW_LIMIT = 10;
    int MIN_LEVEL = 0;
    int DEFAULT_SPACING = 2;
    int UNIT_STEP = 1;
    int BASE_STEP = 1;
    long NO_DELAY = 0L;
    int INITIAL_INDEX = 0;
    /**
     * Both timeout tables begin with -1 and then rise by 500 from 1000; the short table lacks the
     * final 4000 entry.
     */
    long [] TIMEOUT_LEVELS_FULL = new long[] {
        -1L, 1000L, 1500L, 2000L, 2500L, 3000L, 3500L, 4000L };
    int DEFAULT_WIDTH_UNITS = 12;
    int MAX_ITEMS = 100;
    long ZERO_OFFSET = 0L;
    int HALF_SPACING = 2;
    long [] TIMEOUT_LEVELS_SHORT = new long[] {
        -1L, 1000L, 1500L, 2000L, 2500L, 3000L, 3500L };
    int DEFAULT_HEIGHT_UNITS = 11;
    int SECOND_STEP = 2;
    int FIRST_STEP = 1;
}
