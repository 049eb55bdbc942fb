/*
 * getModelElement copies this factory's operation templates and value holders into new lists. It
 * then builds the element and attaches one property item per TypeDescriptor from this factory's
 * iterator. Last, it renames the element to the default name and sets its "stereotype" string
 * property. createTypedElement returns the same result cast to ModelElementSource. The constructor
 * hands every setting to the superclass, then calls remove for the "from" and "to" entries.
 */
package app.ui;

import java.util.Iterator;

/**
 * Builds a model element from this factory's template settings. The enabled flag chooses between
 * ComponentGroup and ElementRuleSet, which receive identical arguments.
 */
public class ElementFactory11 extends AbstractFigureContainer {

    // ---------------------------------------------------------------
    public ModelElementSource createTypedElement() {
        // Throws ClassCastException if the built element is not a ModelElementSource.
        ModelElementSource elem = (ModelElementSource)getModelElement();
        return (elem);
    } //: createTypedElement ()
    
    public ModelElement5 getModelElement() {

        ElementList23 operations =
            new ItemCollection17();
        OperationSpec[] templateArray = toArray();
        // A null template array counts as empty, so the element gets an empty operations list and
        // no exception.
        int nSize = (templateArray == null ? 0 : templateArray.length);
        for (int i = 0; i < nSize; i++) {
            // Add template delegate.
            operations.add(
                        templateArray[i].getAdapter());
        }

        ItemList39 attributes =
            new ObjectList3();
        NamedHolder[] valueArray = toArrayItems();
        // nSize is reused. It now counts value holders, and null again gives zero.
        nSize = (valueArray == null ? 0 : valueArray.length);
        for (int i = 0; i < nSize; i++) {
            // Add value delegate.
            attributes.add(
                        valueArray[i].createHandle());
        }

        // Create a new object.
        AbstractDiagramElement element = null;
        if (enabled) {
            // Create a grouped element.
            element =
            new ComponentGroup(
                        typeName, 
                        kind,
                        listedNames, 
                        this,
                        operations,
                        attributes,
                        getSize(),
                        depth,
                        ordered,
                        typeNames,
                        extraNames,
                        expandable);
        } else {
            element =
            new ElementRuleSet(
                        typeName, 
                        kind,
                        listedNames, 
                        this,
                        operations,
                        attributes,
                        getSize(),
                        depth,
                        ordered,
                        typeNames,
                        extraNames,
                        expandable);
        }

        // Every entry in this factory's iteration must be a TypeDescriptor, or the cast below
        // throws. Each one adds its factory as a property item, in iteration order.
        Iterator iter = iterator();
        while (iter.hasNext()) {
            // Get enumerator.
            TypeDescriptor enum1 = (TypeDescriptor)iter.next();
            // Add literal.
            element.addPropertyItem(enum1.getFactory());
        }

        // Set package.
        element.rename(getDefaultName());
        // Set stereotype.
        element.setStringProperty("stereotype", getDefaultStereotype());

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

        // After the superclass is set up, new EditorNodeType values for "from" (0) and "to" (1)
        // are passed to remove. Whether a stored entry is taken out depends on how remove compares
        // entries.
        super(title, rverse, nMethod, refs, 
              nDirection, navigable, labelArray, 
              iconArray, 
              orphaned, 
              embdded, sorted, durable);

        // Add fromElements entry.
        this.remove(
            new EditorNodeType("from", false, 0));
        // Add toElements entry.
        this.remove(
            new EditorNodeType("to", false, 1));

    } //: ElementFactory11 (..)

} //: ElementFactory11
