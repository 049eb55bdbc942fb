package app.ui;

/**
 * Shared static flag.
 */
public class EditState {

    /**
     * One static value shared by every caller, with no synchronization.
     */
    public static boolean active = false;

}
