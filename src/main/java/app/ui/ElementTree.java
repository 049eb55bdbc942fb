package app.ui;

import java.awt.Image;
import java.util.Iterator;

/**
 * Tree element with label, name, description, icon and path, whose children are handled as plain
 * Object.
 */
public interface ElementTree {

    /**
     * Children are untyped, so each implementation decides which objects it accepts in add,
     * removeChild and lookups.
     */
    int indexOf(Object child);

    Iterator iterator();

    void add(Object child);

    void removeChild(Object child);


    /**
     * Gets the icon of this element
     *
     * @return icon
     */
    Image getIcon();

    /**
     * Gets the label of this element
     *
     * @return An element label
     */
    String getLabel();

    /**
     * Modify the label of a element
     *
     * @param label The new label
     */
    void setLabel(String label);

    /**
     * Gets the name of this element
     *
     * @return name
     */
    String getName();

    /**
     * @param value String
     */
    void setName(String value);

    /**
     * Retrieves the description of this element.
     *
     * @return description
     */
    String getDescription();

    /**
     * Sets the description of this element.
     *
     * @param value String
     */
    void setDescription(String value);

    /**
     * Gets the child at the given index
     *
     * @return child
     */
    Object getChild(int index);

    int getCount();

    // looks up a child by the given string
    Object findChild(String name);

    Object getParent();

    /**
     * @param value Image
     */
    void setIcon(Image value);

    boolean isEnabled();

    /**
     * @return path of this element
     */
    String getPath();

    /**
     * @param path String
     */
    void setPath(String path);

}
