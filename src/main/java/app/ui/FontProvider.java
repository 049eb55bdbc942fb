package app.ui;

/**
 * Type of the report elements that carry a font for PDF and HTML output.
 */
public interface FontProvider {
}
