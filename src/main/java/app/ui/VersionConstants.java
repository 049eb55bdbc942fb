/*
 * Defines the shared "version" key string as a constant.
 */
package app.ui;

public interface VersionConstants {
    public static final String VERSION_KEY = "version";
}
