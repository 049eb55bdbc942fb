/**
 * Simple wrapper class for Boolean/String associations
 *
 */
public class ConfigEntry implements Labeled2 {
    /**
     * Returns the label field; the string given to setName is read back through getDescription
     * instead.
     */
    public String getName() {
        return label;
    }

    public void setEnabled(boolean enabled) {
        selected = enabled;
    }

    public void setName(String str) {
        name = str;
    }

    /**
     * isEnabled and setEnabled share the selected flag, which starts out false.
     */
    public boolean isEnabled() {
        return selected;
    }

    public String getDescription() {
        return name;
    }


    public void setLabel(String s) {
        label = s;
    }

    private String name;
    private String label;
    private boolean selected;
}
