/*
 * Relationship description that registers view specs and descriptors for its two ends at
 * construction and later produces a model element from its stored state. getModelElement gathers
 * operation adapters and named-item handles, picks one of three element classes from the enabled
 * and readOnly flags, then attaches property factories, a default name, optional end links and the
 * default stereotype. The from and to relationship strings are looked up in ModelRepository3 only
 * inside getModelElement, so they must be set before it is called to take effect.
 */
package app.ui;

import java.util.Iterator;

/**
 * Describes a relationship element. getModelElement turns the description into a new model
 * element.
 */
public  class RelationshipElementModel extends AbstractFigureContainer
{
    private String fromRelationship;
    private String toRelationship;
    private String unusedName;

    public void setFromRelationship(String fromRelationship)
    {
        this.fromRelationship = fromRelationship;
    }

    public RelationshipElementModel(
        String guid,
        boolean composite,
        int  kind,
        String[] size,
        final int  level,
        boolean readOnly,
        String[] group,
        String[] stereotype,
        boolean is3D,
        boolean insets,
        boolean focusable,
        boolean exclusive)
    {
        super(guid, composite, kind, size, level,
            readOnly, group, stereotype,
            is3D, insets, focusable, exclusive);

        // Each end uses the same index for its spec and its descriptor: 0 for from, 1 for to.
        ViewClassSpec from = new ViewClassSpec("from",
            false, 0);
        add(from);
        ViewClassSpec to = new ViewClassSpec("to",
            false, 1);
        add(to);

        ViewDescriptor endRelationshipFrom =
            new ViewDescriptor(
                    "endRelationshipFromMetaModelElement",
                    false, 0);
        add(endRelationshipFrom);

        ViewDescriptor endRelationshipTo =
            new ViewDescriptor(
                    "endRelationshipToMetaModelElement",
                    false, 1);
        add(endRelationshipTo);
    }

    public void setToRelationship(String toRelationship)
    {
        this.toRelationship = toRelationship;
    }

    /**
     * getModelElement as written always returns an ElementContainer4, so this cast holds unless
     * a subclass overrides it.
     */
    public ElementContainer4 getRelationshipElement() {
        return (ElementContainer4)getModelElement();
    }

    public  ModelElement5 getModelElement()
    {
        // Operation specs become adapters in array order; a null array counts as zero, so nothing
        // is added.
        ItemCollection17 ops = new ItemCollection17();
        OperationSpec[] opSpecs = toArray();
        int operationCount = (opSpecs == null) ? 0 : opSpecs.length;

        for (int i = 0; i < operationCount; ++i) {
            ops.add(opSpecs[i].getAdapter());
        }

        ItemList39 namedItems = new ObjectList3();
        // Named items follow the same rule: each yields a handle in order, and a null array adds
        // nothing.
        NamedHolder[] items = toArrayItems();
        int namedCount = (items == null) ? 0 : items.length;

        for (int i = 0; i < namedCount; ++i) {
            namedItems.add(items[i].createHandle());
        }

        // enabled takes precedence over readOnly: enabled gives CompositeNode, otherwise readOnly
        // gives Relationship2, otherwise CompositeClassifier. All three receive the same
        // arguments, including this model.
        ElementContainer4 delegate = null;
        if (enabled) {
            delegate = new CompositeNode(
                    typeName, kind,
                    listedNames,
                    ops,
                    namedItems,
                    this,
                    getSize(),
                    depth, ordered,
                    typeNames,
                    extraNames,
                    expandable);
        } else if (super.readOnly) {
            delegate = new Relationship2(
                    typeName, kind,
                    listedNames,
                    ops,
                    namedItems,
                    this,
                    getSize(),
                    depth, ordered,
                    typeNames,
                    extraNames,
                    expandable);
        } else {
            delegate = new CompositeClassifier(
                    typeName, kind,
                    listedNames,
                    ops,
                    namedItems,
                    this,
                    getSize(),
                    depth, ordered,
                    typeNames,
                    extraNames,
                    expandable);
        }

        // Every item from iterator() must be a TypeDescriptor, and the delegate must be an
        // AbstractDiagramElement, or the casts throw ClassCastException.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            TypeDescriptor desc = (TypeDescriptor)iterator.next();
            ((AbstractDiagramElement) delegate).addPropertyItem(desc.getFactory());
        }
        delegate.rename(getDefaultName());

        // A null end name skips the lookup; a non-null one is resolved by type in the repository
        // and the result is cast to ModelElementLink before being passed on, to canAdd for the
        // from end and canRemove for the to end.
        if (fromRelationship != null) {
            delegate.canAdd((ModelElementLink)
                ModelRepository3.getInstance().
                    getElementByType(this.fromRelationship));
        }

        if (toRelationship != null) {
            delegate.canRemove((ModelElementLink)
                ModelRepository3.getInstance().
                    getElementByType(this.toRelationship));
        }
        // The stereotype is set last, after renaming and linking.
        delegate.setStringProperty("stereotype", getDefaultStereotype());

        return delegate;
    }
}
