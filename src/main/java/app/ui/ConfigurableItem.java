package app.ui;

/**
 * An entry with a name, caption, text and file path, an enabled flag, and a way to reset it.
 */
public interface ConfigurableItem {
    /**
     * Method getName.
     * @return String
     */
    String getName();

    /**
     * Method isEnabled.
     * @return boolean
     */
    boolean isEnabled();
    /**
     * Method getCaption.
     * @return String
     */
    String getCaption();

    /**
     * Method getText.
     * @return String
     */
    String getText();

    /**
     * Method getFilePath.
     * @return String
     */
    String getFilePath();

    /**
     * Method reset.
     */
    void reset();
}
