package app.ui;

/**
 * Point types used when selecting or manipulating points on a line.
 */
public interface PointKinds {
    public static final int KIND_ENDPOINT = 2;

    public static final int KIND_MIDPOINT = 1;

    public static final int KIND_CORNER = 3;

    /**
     * KIND_NONE is -1, outside the 1 to 3 range of the real kinds.
     */
    public static final int KIND_NONE = -1;
}
