package app.ui;

/**
 * A learning-center item that opens a sample project; its full path may hold a "<@@>" separator.
 */
public class ProjectKeys extends IconItem {

    /**
     * Resource type key of project items.
     */
    public static final String PROJECT_KEY = "project";

}
