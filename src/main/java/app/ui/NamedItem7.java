package app.ui;

/**
 * Wraps a model element so that Swing controls show its name.
 *
 */
public class NamedItem7 {
    
    public String toString() {
        String displayedName = null;
        if (item != null) {
            displayedName = item.getName();
        }
        // Returns null when there is no item, so anything displaying this must cope with a null
        // string.
        return displayedName;
    }
    
    public ModelElement5 getItem() {
        return item;
    }
    
    /** Creates a new instance of NamedItem7 */
    public NamedItem7(ModelElement5 anItem) {
        item = anItem;
    }
    
    private final ModelElement5 item;
}
