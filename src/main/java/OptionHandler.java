/**
 * Responsible for parsing and persisting a group of options.
 */
public interface OptionHandler {

    /**
     * Load the default option values into the given settings.
     */
    void initDefaults(ObservableConfig defaultOptions) throws PersistException;

    /**
     * Load the options from the specified element into the settings object
     */
    void readOptions(ObservableConfig defaultOptions,
                     XmlElementWrapper element) throws PersistException;

    /**
     * Should return a descriptive name that references this option.
     */
    String getOptionTitleFor();

    /**
     * Write all the configuration values for this type of configuration
     * instance.
     */
    void writeOptions(ObservableConfig defaultOptions,
                      XmlElementWrapper element) throws PersistException;
}
