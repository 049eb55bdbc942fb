package app.ui;

/**
 * Constants for the Java detail part
 */
public interface JavaDetailConstants {
    /**
     * Key of the Java detail part.
     */
    public static final String JAVA_DETAIL_KEY = "javaDetail";
}
