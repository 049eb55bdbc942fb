package app.ui;

/**
 * Common type of the report settings panels (options, document info, header and footer).
 */
public interface EncoderConstants {
}
