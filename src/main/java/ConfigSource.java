/**
 * Marks an options object or key set of the default settings for new model elements.
 */
public interface ConfigSource {
}
