/*
 * Returns the handlers in this list whose compilation unit is the given one, compared by reference
 * rather than equals. Results keep list order, null entries are skipped, and no match yields an
 * empty array.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;

class UnitItemCollection extends ElementList36 {

    public AbstractElementHandler[] findByUnit(ICompilationUnit unit) {
        int size = size();
        Vector items = new Vector();
        for (int i = 0; i < size; i++) {
            AbstractElementHandler item = get(i);
            if ((item != null) && (item.getCompilationUnit() == unit)) {
                items.add(item);
            }
        }
        Object[] collectionArray = items.toArray();
        AbstractElementHandler[] modelArray = new AbstractElementHandler[items.size()];
        int arraySize = modelArray.length;
        for (int i = 0; i < arraySize; i++) {
            modelArray[i] = (AbstractElementHandler) collectionArray[i];
        }
        return modelArray;
    }
}
