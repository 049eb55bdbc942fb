package app.ui;

import java.util.Iterator;

/**
 * Describes a relationship element. createModelElement turns the description into a new model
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

    /**
     * After the base setup, adds "from" and "to" view class specs at indexes 0 and 1, then the two
     * end meta-model descriptors at indexes 0 and 1.
     */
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

        ViewClassSpec from = new ViewClassSpec("from",
            false, 0);
        descriptors.add(from);
        ViewClassSpec to = new ViewClassSpec("to",
            false, 1);
        descriptors.add(to);

        ViewDescriptor endRelationshipFrom =
            new ViewDescriptor(
                    "endRelationshipFromMetaModelElement",
                    false, 0);
        descriptors.add(endRelationshipFrom);

        ViewDescriptor endRelationshipTo =
            new ViewDescriptor(
                    "endRelationshipToMetaModelElement",
                    false, 1);
        descriptors.add(endRelationshipTo);
    }

    public void setToRelationship(String toRelationship)
    {
        this.toRelationship = toRelationship;
    }

    /**
     * createModelElement as written always returns an ElementContainer4, so this cast holds unless
     * a subclass overrides it.
     */
    public ElementContainer4 getRelationshipElement() {
        return (ElementContainer4)createModelElement();
    }

    /**
     * Builds a new element on every call. Null operation or named item arrays count as empty.
     */
    public  ModelElement5 createModelElement()
    {
        ItemCollection17 ops = new OperationItemCollection();
        OperationSpec[] opSpecs = getOperations();
        int operationCount = (opSpecs == null) ? 0 : opSpecs.length;

        for (int i = 0; i < operationCount; ++i) {
            ops.contains(opSpecs[i].getAdapter());
        }

        ItemList39 namedItems = new ObjectList3();
        NamedHolder[] items = getNamedItems();
        int namedCount = (items == null) ? 0 : items.length;

        for (int i = 0; i < namedCount; ++i) {
            namedItems.contains(items[i].createHandle());
        }

        ElementContainer4 delegate = null;
        // composite wins over readOnly. Composite gives a CompositeNode, otherwise readOnly gives
        // a Relationship2, otherwise a CompositeClassifier. All three get the same arguments.
        if (super.composite) {
            delegate = new CompositeNode(
                    super.name, super.title,
                    super.kind,
                    ops,
                    namedItems,
                    this,
                    getOwner(),
                    super.stereotypes, super.tags,
                    super.notes,
                    super.attributes,
                    super.description);
        } else if (super.readOnly) {
            delegate = new Relationship2(
                    super.name, super.title,
                    super.kind,
                    ops,
                    namedItems,
                    this,
                    getOwner(),
                    super.stereotypes, super.tags,
                    super.notes,
                    super.attributes,
                    super.description);
        } else {
            delegate = new CompositeClassifier(
                    super.name, super.title,
                    super.kind,
                    ops,
                    namedItems,
                    this,
                    getOwner(),
                    super.stereotypes, super.tags,
                    super.notes,
                    super.attributes,
                    super.description);
        }

        // Factories are added in the order the constructor added the descriptors. Every entry must
        // be a TypeDescriptor.
        Iterator iterator = descriptors.iterator();
        while (iterator.hasNext()) {
            TypeDescriptor desc = (TypeDescriptor)iterator.next();
            delegate.addFactory(desc.getFactory());
        }
        delegate.setTitle(super.label);

        // Each end is looked up by type name in the ModelRepository3 instance only when it is set,
        // and the result is cast to ModelElementLink.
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
        delegate.setStringProperty("stereotype", getStereotype());

        return delegate;
    }
}
