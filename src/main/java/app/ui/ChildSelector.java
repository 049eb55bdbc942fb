/*
 * Collects children of a ModelElement5 into an AddableCollection, skipping duplicates through
 * addIfAbsent, records the list with setBinding and returns it. With a role name it takes every
 * child under that role; without one it takes all children that pass the type filters.
 */
package app.ui;

/**
 * Filter to get list of passed element's children.
 * Filter supports of filtering children by explicitly specified role name.
 * Filter also supports filtering children by element types.
 */
public class ChildSelector extends ElementFilter3 {
    
    public ElementList18 bind(String roleBinding, Object element) {
        AddableCollection retList = new AddableCollection();
        int i = -1;
        // A null or non-ModelElement5 element yields an empty list, which is still bound before it
        // is returned.
        if ((element == null) || !(element instanceof ModelElement5)) {
            setBinding(retList);
            return retList;
        }
        // Role children are taken without filtering; the type checks apply only when no role name
        // is given.
        if (roleBinding != null) {
            int n = ((ModelElement5) element).childrenCount(roleBinding);
            for (i = 0; i < n; i++) {
                retList.addIfAbsent(((ModelElement5) element).getChildAt(roleBinding, i));
            }
        } else {
            int n = ((ModelElement5) element).childrenCount();
            for (i = 0; i < n; i++) {
                ModelElement5 feature = ((ModelElement5) element).getChildAt(i);
                // The disallowed check comes first, so a type that is both disallowed and allowed
                // is excluded.
                if (!isDisallowedType(feature.getType())) {
                    if (allowsAllTypes()) {
                        retList.addIfAbsent(((ModelElement5) element).getChildAt(i));
                    } else if (isAllowedType(feature.getType())) {
                        retList.addIfAbsent(((ModelElement5) element).getChildAt(i));
                    }
                }
            }
        }
        setBinding(retList);
        return retList;
    }
}
