/*
 * Shared constants naming the product edition and numbered levels one to four, with level one as
 * the default.
 */
package app.ui;

interface EditionConstants {
    static final int LEVEL_ONE = 1;
    static final int LEVEL_TWO = 2;
    static final int LEVEL_THREE = 3;
    static final int LEVEL_FOUR = 4;
    public static final int DEFAULT_LEVEL = LEVEL_ONE;
    public static final String EDITION_NAME = "Community Edition";
    public static final String SHORT_NAME = "AM CE";
    public static final String FULL_NAME = "Acme Modeler Community Edition";
}
