/*
 * Maps a stored Integer index to one of two sort labels and maps a chosen label back to its index.
 */
package app.ui;

/**
 * An Integer-valued option choosing a tree sort order by its label: 0 is "Name" and 1 is "Type",
 * the kinds the tree models sort by.
 */
public class SortOrderChooser extends ModelValueProperty {
    /**
     * The index of each label is the value stored for it.
     */
    private String[] sortChoices = {"Name", "Type"};

    /**
     * A stored index outside the choices, or a value that is not an Integer, gives "Name".
     */
    public String getKey() {
        try {
            // A null or non-Integer value throws here and is caught, so it falls back to Name,
            // just like 0 or 5.
            int value = ((Integer) getValue()).intValue();
            if (value == 1) {
                return sortChoices[1];
            }
        }
        catch (Exception ex) {
        }
        return sortChoices[0];
    }

    /**
     * The inverse of getKey; null or unknown text leaves the value unchanged.
     */
    public void setValueText(String text) {
        // The null test in the loop condition makes null text do nothing; choosing Type stores 1.
        for (int i = 0; text != null && i < sortChoices.length; ++i) {
            if (text.equals(sortChoices[i])) {
                setValue(new Integer(i));
                return;
            }
        }
    }

    public String[] getChoices() {
        return sortChoices;
    }

    public SortOrderChooser(String key, String name, Integer selectedIndex) {
        // selectedIndex is the starting value.
        super(key, name, selectedIndex, Integer.class);
    }
}
