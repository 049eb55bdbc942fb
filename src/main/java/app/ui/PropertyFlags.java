package app.ui;

/**
 * Marks the windows and panels that carry frame properties (title, size hints, default buttons,
 * close operation): ModeDialog, ZoomableFrame, LayeredWindow and DelegatingPanel2. Callers use no
 * member of it.
 */
public interface PropertyFlags {
}
