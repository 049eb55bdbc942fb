/*
 * Declares the contract for a diagram model item: its index, size, names, descriptions, visibility
 * and editability, plus the doLayout and fixLayout hooks that take the AbstractDiagram holding it.
 */
package app.ui;

public interface ModelItem {
    void setIndex(int i);

    int getIndex();

    void setLabel(String s);

    void setVisible(boolean visible);

    void doLayout(AbstractDiagram abstractdiagram);

    void setEditable(boolean editable);

    void setSize(int i);

    int getSize();

    void fixLayout(AbstractDiagram abstractdiagram);

    boolean isReadOnly();

    boolean isValid();

    String getName();

    void setDescription(String s);

    boolean hasName(String s);

    String[] getNames();

    void setTitle(String s);

    String getNameAt(int i);

    String getDescriptionAt(int i);

    String getDescription();
}
