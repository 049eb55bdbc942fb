/*
 * Declares the contract for an ordered collection of items. Callers add items, insert them at an
 * index, reorder them with moveUp and moveDown, remove them, and look them up by element or by
 * holder. A modified flag is read with isModified and written with setModified.
 */
package app.ui;

import java.util.Iterator;

/**
 * Items are GenerateItem. Several lookups take a ModelElement5 instead, and index access appears
 * as getElementAt, and removal by index as removeAt.
 */
public interface ElementSet2
{
    public GenerateItem removeAt(int index);

    public int indexOf2(GenerateItem item);

    public Iterator iterator5();

    public boolean isModified();

    public boolean moveDown(GenerateItem item);

    public GenerateItem[] toArray4();

    public GenerateItem elementFor(ModelElement5 element);

    public GenerateItem findFor(ModelElement5 element);

    public boolean remove(GenerateItem item);

    /**
     * Paired with moveDown, so a caller can test a move without making it.
     */
    public boolean canMoveDown(GenerateItem item);

    public boolean insertAt(GenerateItem item, int index);

    public boolean moveUp(GenerateItem item);

    public boolean add(GenerateItem item);

    public GenerateItem findBySelector(ModelHolder2 holder);

    public void setModified(boolean modified);

    public int size5();

    public boolean canMoveUp(GenerateItem item);

    public GenerateItem getElementAt(int index);

    public GenerateItem removeFor(ModelElement5 element);

    public boolean containsItem(ModelElement5 element);
}
