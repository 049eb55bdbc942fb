package app.ui;

import java.util.Vector;

import javax.swing.ImageIcon;

/** 
 * Implements a Group
 *
 */
public class ToolItemGroup {
    /** 
     * @param name
     */
    public ToolItemGroup(String name) {
        this.name = name;
        // Icons and the label are looked up once by name at construction.
        smallIcon = UmlElementRegistry.getInstance().getScaledIcon(name, false);
        largeIcon = UmlElementRegistry.getInstance().getScaledIcon(name, true);
        label = DiagramRegistry2.getInstance().getTitle(name);
    }

    /** 
     * Contains GeneratorOptions
     */

    private Vector items = new Vector();

    /** 
     * Unique name used to identify this group
     */
    private String name;

    /** 
     * Stores the display label for this group.
     */
    private String label;

    /** 
     * Holds the smallIcon for this group.
     */
    private ImageIcon smallIcon;

    /** 
     * Holds the largeIcon for this group.
     */
    private ImageIcon largeIcon;

    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws for an index outside 0 to getItemCount()-1.
     */
    public GeneratorOptions getItem(int index) {
        return (GeneratorOptions) items.elementAt(index);
    }

    public void addItem(GeneratorOptions element) {
        // Only elements whose output dir equals this group's name are added; others are ignored
        // without notice. A null name throws here.
        if (this.name.equals(element.getOutputDir())) {
            items.add(element);
        }

    }

    public void clearItems() {
        items.clear();
    }

    public int indexOfItem(GeneratorOptions el) {
        return items.indexOf(el);
    }

    /** 
     * Accessor for name
     */
    public String getName() {
        return this.name;
    }

    /** 
     * @return ImageIcon for small icon
     */
    public ImageIcon getSmallIcon() {
        return smallIcon;
    }

    /** 
     * @return ImageIcon for large icon
     */
    public ImageIcon getLargeIcon() {
        return largeIcon;
    }

    /** 
     * @return String -- display label for this group
     */
    public String getLabel() {
        return label;
    }

}
