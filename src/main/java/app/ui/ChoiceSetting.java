/*
 * Holds a named setting with a free-text value, integer flags and a list of options, one of which
 * is selected by index. selectOption turns an option string into that index.
 */
package app.ui;

public class ChoiceSetting {

    private String name;
    private String value;
    private String[] options;
    private int selectedIndex = 0;
    private int flags;

    public String getValue() {
        return value;
    }

    public String[] getOptions() {
        return options;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns selected option.
     *
     * @return	selected option
     *
     */
    public String getSelectedOption() {
        // With the default empty options array, index 0 is out of range, so options must be set
        // before this is called.
        return options[selectedIndex];
    }

    public void setName(String name) {
        this.name = name;
    }

    public void selectOption(String optionToSelect) {
        // Scans from the end, so with duplicate options the last match wins; e.g. with {a, b, a},
        // selecting a gives index 2.
        for (int i = options.length - 1; i >= 0; --i) {
            String option = options[i];
            if (option.equals(optionToSelect)) {
                setSelectedIndex(i);
                return;
            }
        }

        // A string that matches no option falls back to index 0 rather than keeping the previous
        // selection.
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ChoiceSetting() {
        name = "";
        value = "";
        options = new String[0];
        flags = 0;
    }
}
