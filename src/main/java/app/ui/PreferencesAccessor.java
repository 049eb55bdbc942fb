package app.ui;

/**
 * Facade that forwards the property editing to the UI options: the stored tool bar names (values =
 * item names, description = add, title = remove, name/default value = move up/down, index = count)
 * and their lock (required/editable).
 *
 */
public class PreferencesAccessor implements PropertyEditor {

    /**
     * @see PropertyEditor#getLabel(int)
     */
    public String getLabel(int column) {
        // Every method looks up the UI options afresh on each call. This accessor always acts on
        // the current options object and keeps no state of its own.
        return OptionsManager.getInstance().getUIOptions().getItemAt(column);
    }

    /**
     * @see PropertyEditor#setDefaultValue(java.lang.String)
     */
    public void setDefaultValue(String defaultValue) {
        // Setters change the shared UI options, so every other user of those options sees the
        // change.
        OptionsManager.getInstance().getUIOptions().moveItemDown(defaultValue);
    }

    /**
     * @see PropertyEditor#setName(java.lang.String)
     */
    public void setName(String name) {
        OptionsManager.getInstance().getUIOptions().moveItemUp(name);
    }

    /**
     * @see PropertyEditor#getValues()
     */
    public String[] getValues() {
        return OptionsManager.getInstance().getUIOptions().getItemNames();
    }

    /**
     * @see PropertyEditor#setTitle(java.lang.String)
     */
    public void setTitle(String title) {
        OptionsManager.getInstance().getUIOptions().removeItem(title);
    }

    /**
     * @see PropertyEditor#getIndex()
     */
    public int getIndex() {
        return OptionsManager.getInstance().getUIOptions().getItemCount();
    }

    /**
     * Created on the first getInstance call and then reused.
     */
    private static PreferencesAccessor instance;

    public static PreferencesAccessor getInstance() {
        if (instance == null) {
            instance = new PreferencesAccessor();
        }
        return instance;
    }

    /**
     * @see PropertyEditor#setEditable(boolean)
     */
    public void setEditable(boolean editable) {
        OptionsManager.getInstance().getUIOptions().setLocked(editable);
    }

    /**
     * @see PropertyEditor#isRequired()
     */
    public boolean isRequired() {
        return OptionsManager.getInstance().getUIOptions().isLocked();
    }

    /**
     * Creates a new instance of PreferencesAccessor
     */
    private PreferencesAccessor() {
    }

    /**
     * @see PropertyEditor#setDescription(java.lang.String)
     */
    public void setDescription(String anyText) {
        OptionsManager.getInstance().getUIOptions().addItem(anyText);
    }

}
