package app.ui;

/**
 * Common type of the graphics (vector drawing) readers and writers.
 */
public interface VpGraphicsKeys {
}
