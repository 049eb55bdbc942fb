/*
 * A single static flag, true by default and shared by the whole application; any code may change
 * it.
 */
package app.ui;

/**
 * Application-wide rendering switch: whether diagrams are painted with graphics anti-aliasing.
 * MainController sets it from the diagram options at start and on each change of them.
 */
public class RenderSettings {

    public static boolean antialiasing = true;
}
