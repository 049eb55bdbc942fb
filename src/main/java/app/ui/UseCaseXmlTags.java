package app.ui;

/**
 * Names shared by the use case diagram's files.
 */
public interface UseCaseXmlTags {
}
