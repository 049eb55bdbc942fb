/**
 * Marks an options object that the look and feel settings are read from.
 */
public interface ThemeSource {
}
