/*
 * Holds one public static mutable switch that starts out enabled.
 */
package app.ui;

public class GenerationFlags {

    public static boolean enabled = true;

}
