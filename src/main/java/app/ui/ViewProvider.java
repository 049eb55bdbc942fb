package app.ui;

/**
 * Marks the readers that build a diagram type's view factory from its definition.
 */
public interface ViewProvider {
}
