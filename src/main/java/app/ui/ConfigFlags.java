/*
 * Holds one global, mutable switch, enabled, which starts as true.
 */
package app.ui;

public class ConfigFlags {
    public static boolean enabled = true;
}
