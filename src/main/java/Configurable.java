/**
 * Option flags 1, 2, 4 and 8, each a distinct bit.
 */
public interface Configurable {
    public static final int OPTION_1 = 1;
    public static final int OPTION_4 = 4;
    public static final int OPTION_8 = 8;
    public static final int OPTION_2 = 2;
}
