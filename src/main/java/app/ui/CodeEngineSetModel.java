package app.ui;

/**
 * Common type of the code engine sets, one per target language.
 */
public interface CodeEngineSetModel {
}
