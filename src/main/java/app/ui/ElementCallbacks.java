/*
 * Declares how a caller queries and edits a named, ordered set of model elements and their keys,
 * sets visibility and depth, and registers change listeners; it holds no behaviour itself.
 */
package app.ui;

public interface ElementCallbacks {

    public int getCount();
    public ModelElementKey getElement();
    public String getName();
    public ModelKey getKey(ModelElementKey element, int which);
    public int indexOf(ModelElementKey element);
    public void insertKeys(ModelElementKey element, ModelKey keys[], int position);
    public void updateKeys(ModelElementKey element, ModelKey keys[], int atIndex);
    public boolean isEmpty();
    public void setVisible(boolean visible);
    public void addListener(ModelChangeListener5 listener);
    public void discardElement(ModelElementKey element);
    public void setDepth(int depth);
    public int countOf(ModelElementKey element);
    public void removeElement(ModelElementKey element);
    public int size();
    public String getNameAt(int index);
    public ModelElementKey getElementAt(int index);
    public void removeListener(ModelChangeListener5 listener);
    /**
     * Takes the position before the keys, the reverse of the argument order of insertKeys.
     */
    public void insertElement(ModelElementKey element, int position, ModelKey keys[]);
    public void setPosition(ModelElementKey element, int position);
    public void replaceKeys(ModelElementKey element, ModelKey keys[]);
    public boolean hasNamedElement(ModelElementKey element, String name);
    public void setName(String name);
}
