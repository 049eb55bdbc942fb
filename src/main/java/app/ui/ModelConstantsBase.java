package app.ui;

/**
 * Root of the interfaces that hold the option and model key strings.
 */
public interface ModelConstantsBase {
}
