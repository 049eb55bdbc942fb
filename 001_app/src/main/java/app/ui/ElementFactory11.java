package app.ui;

import java.util.Iterator;

/**
 * Builds a model element from this factory's template settings. The grouped flag chooses between
 * ComponentGroup and ElementRuleSet, which receive identical arguments.
 */
public class ElementFactory11 extends AbstractFigureContainer {

    // ---------------------------------------------------------------
    public ModelElementSource createTypedElement() {
        // The cast requires the element built by createElement to be a ModelElementSource,
        // otherwise it throws ClassCastException.
        ModelElementSource elem = (ModelElementSource)createElement();
        return (elem);
    } //: createTypedElement ()
    
    public ModelElement5 createElement() {

        ElementList23 operations =
            new ItemCollection17();
        OperationSpec[] templateArray = getOperations();
        // A null operations array is treated as empty. The values array below gets the same
        // treatment.
        int nSize = (templateArray == null ? 0 : templateArray.length);
        for (int i = 0; i < nSize; i++) {
            // Add template delegate.
            operations.contains(
                        templateArray[i].getAdapter());
        }

        ItemList39 attributes =
            new ObjectList3();
        NamedHolder[] valueArray = getValues();
        nSize = (valueArray == null ? 0 : valueArray.length);
        for (int i = 0; i < nSize; i++) {
            // Add value delegate.
            attributes.contains(
                        valueArray[i].createHandle());
        }

        // Create a new object.
        NamedConstraintSet element = null;
        // Only the element class differs between the two branches, and both receive the same
        // argument list in the same order.
        if (grouped) {
            // Create a grouped element.
            element =
            new ComponentGroup(
                        title, 
                        reversed,
                        method, 
                        this,
                        operations,
                        attributes,
                        getDescriptor(),
                        navigable,
                        orphaned,
                        embedded,
                        sorted,
                        durable);
        } else {
            element =
            new ElementRuleSet(
                        title, 
                        reversed,
                        method, 
                        this,
                        operations,
                        attributes,
                        getDescriptor(),
                        navigable,
                        orphaned,
                        embedded,
                        sorted,
                        durable);
        }

        // One literal is added per entry, in list order. The constructor's two entries come first,
        // "from" then "to".
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            // Get enumerator.
            TypeDescriptor enum1 = (TypeDescriptor)iter.next();
            // Add literal.
            element.addLiteral(enum1.getValue());
        }

        // Set package.
        element.setPackage(ownerPackage);
        // Set stereotype.
        element.setProperty("stereotype", getStereotype());

        return (element);
    } //: createElement ()

    // ---------------------------------------------------------------
    // Constructors.
    public ElementFactory11(final String title,
                            final boolean rverse,
                            final int nMethod,
                            final String[] refs,
                            final int nDirection,
                            final boolean navigable,
                            final String[] labelArray,
                            final String[] iconArray,
                            final boolean orphaned,
                            final boolean embdded,
                            final boolean sorted,
                            final boolean durable) {

        // After the superclass setup, the "from" entry (index 0) is added before "to" (index 1).
        // That order fixes the order of the literals added in createElement.
        super(title, rverse, nMethod, refs, 
              nDirection, navigable, labelArray, 
              iconArray, 
              orphaned, 
              embdded, sorted, durable);

        // Add fromElements entry.
        this.addEntry(
            new EditorNodeType("from", false, 0));
        // Add toElements entry.
        this.entries.add(
            new EditorNodeType("to", false, 1));

    } //: ElementFactory11 (..)

} //: ElementFactory11
