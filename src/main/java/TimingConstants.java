/**
 * A collection of constants.
 */
public interface TimingConstants {
  public static final int MAX_ENTRIES = 10;
  public static final int OFF = 0;
  public static final int MODE_LARGE = 2;
  public static final int MODE_SMALL = 1;
  public static final int LEVEL_ONE = 1;
  /**
   * START_TIME and ZERO_TIME are both 0.
   */
  public static final long START_TIME = 0;
  public static final int START_INDEX = 0;
  /**
   * Eight ascending values: -1, then 1000 to 4000 in steps of 500. TIMEOUT_MILLIS matches it at
   * indices 0 to 6 but lacks the final 4000.
   */
  public static final long[] TIMEOUT_STEPS = {-1, 1000, 1500, 2000, 2500, 3000,
      3500, 4000};
  public static final int FONT_SIZE = 12;
  public static final int DEFAULT_DELAY_MS = 100;
  public static final long ZERO_TIME = 0;
  public static final int LEVEL_TWO = 2;
  public static final long[] TIMEOUT_MILLIS = {-1, 1000, 1500, 2000, 2500,
      3000, 3500};
  public final static int SEGMENT_COUNT = 11;
  public final static int PADDING = 2;
  public final static int INDEX_ONE = 1;
}
