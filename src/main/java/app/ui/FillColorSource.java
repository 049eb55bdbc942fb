/*
 * Contract for a named collection of Style2 entries that has one current selection, supports
 * lookup by name and reports a count. MODEL_NAME is a fixed name string.
 */
package app.ui;

public interface FillColorSource {
    static final String MODEL_NAME = "GlobalFillColorModel";

    public void setSelection(Style2 selection);
    
    public Style2[] getSelections();
    
    public Style2 getSelection();
    
    public Style2 findByName(String name);
    
    public Style2 lookupByName(String name);
    
    public void setName(String name);
    
    public void addSelection(Style2 style);
    
    public int size();
}
