package app.ui;

/**
 * Holds the options for the vertical and horizontal alignment.
 */
public class AlignmentSettings {
    /**
     * The top alignment.
     */
    public static final char TOP_ALIGN = 't';

    /**
     * The right alignment.
     */
    public static final char RIGHT_ALIGN = 'r';

    /**
     * The center horizontal alignment.
     */
    public static final char CENTER_ALIGN = 'h';

    /**
     * The vertical alignment.
     */
    public static final char VERTICAL_ALIGN = 'v';

    /**
     * No alignment.
     */
    public static final char NO_ALIGN = '/';

    /**
     * The bottom alignment.
     */
    public static final char BOTTOM_ALIGN = 'b';

    /**
     * The left alignment.
     */
    public static final char LEFT_ALIGN = 'l';

    /**
     * The horizontal spacing option.
     */
    private char horizontalSpacing;

    /**
     * The vertical spacing option.
     */
    private char verticalSpacing;

    /**
     * Whether to apply vertical and horizontal spacing in a reflow manner
     */
    private boolean reflow = false;

    /**
     * Whether to show grid lines or not.
     */
    private boolean showGrid = false;


    /**
     * @return Returns the showGrid.
     */
    public boolean isShowGrid() {
        return this.showGrid;
    }


    /**
     * @param horizontalSpacing The horizontalSpacing to set.
     */
    public void setHorizontalSpacing(final char horizontalSpacing) {
        // Any char is stored as given; nothing checks it against the alignment constants.
        this.horizontalSpacing = horizontalSpacing;
    }


    /**
     * Constructor
     */
    public AlignmentSettings() {
        super();

        // Both axes start at NO_ALIGN, so a fresh settings object asks for no uniform spacing
        // until a setter changes it.
        this.horizontalSpacing = AlignmentSettings.NO_ALIGN;
        this.verticalSpacing = AlignmentSettings.NO_ALIGN;
    } // end of AlignmentSettings()


    /**
     * @return Returns the reflow.
     */
    public boolean isReflow() {
        return this.reflow;
    }


    /**
     * @param reflow The reflow to set.
     */
    public void setReflow(final boolean reflow) {
        // Reflow starts false and only changes through this setter.
        this.reflow = reflow;
    }


    /**
     * Retrieve the horizontal spacing value.
     * 
     * @return a char.
     */
    public char getHorizontalSpacing() {
        return this.horizontalSpacing;
    } // end of getHorizontalSpacing()


    /**
     * @param showGrid The showGrid to set.
     */
    public void setShowGrid(final boolean showGrid) {
        // The grid is hidden by default; only this setter turns it on.
        this.showGrid = showGrid;
    }


    /**
     * Set the vertical spacing value.
     * 
     * @param c a char.
     */
    public void setVerticalSpacing(final char c) {
        // Any char is stored as given, like the horizontal setter.
        this.verticalSpacing = c;
    } // end of setVerticalSpacing(char)


    /**
     * Retrieve the vertical spacing value.
     * 
     * @return a char.
     */
    public char getVerticalSpacing() {
        return this.verticalSpacing;
    } // end of getVerticalSpacing()

} // end of AlignmentSettings
