/*
 * Holds a duplicate-free list of non-null CodeMethodBase elements and serves them as an array that
 * is built once and reused until the next successful add or remove.
 */
package app.ui;

import java.util.Vector;

public class ElementList38 {
	private CodeMethodBase[] elementCache;
    private Vector elements;

    public CodeMethodBase[] getElements() {
        // Rebuilt only after a change has cleared the cache, so callers between changes share the
        // same array instance.
        if(elementCache == null) {
            Object objs[] = elements.toArray();
            elementCache = new CodeMethodBase[objs.length];
            for(int i = 0; i < objs.length; i++)
                elementCache[i] = (CodeMethodBase)objs[i];

        }
        return elementCache;
    }

    public ElementList38() {
        elements = new Vector();
        elementCache = null;
    }

    public int indexOfElement(CodeMethodBase element) {
        return elements.indexOf(element);
    }

    public boolean addElement(CodeMethodBase element) {
        // Null or already present elements are rejected with false, leaving both the list and the
        // cache untouched.
        if(element != null && !elements.contains(element))
        {
            elementCache = null;
            elements.add(element);
            return true;
        } else
        {
            return false;
        }
    }

    public int count() {
        return elements.size();
    }

    public boolean removeElement(CodeMethodBase element) {
        if(element != null && elements.contains(element))
        {
            elementCache = null;
            elements.remove(element);
            return true;
        } else
        {
            return false;
        }
    }
}
