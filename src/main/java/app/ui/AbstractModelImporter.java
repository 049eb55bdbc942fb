/*
 * Turns XML element records into repository model elements in two phases. Each import helper asks
 * the DataTypeRepository to create and add an element of the record's type, copies its
 * documentation and name, and registers it under its id string, both on the element and in
 * elementMap. References to other elements (parent ids, from and to shape ids, association role
 * data) are not resolved there; the helper instead adds an ExpressionBinding, SourceEntry2 or
 * ModelElementProperties record to the ItemList24 argument. resolveElement dispatches on those
 * same three record types and looks each target up through the repository's findElement.
 * Subclasses implement importElement and choose among the final helpers.
 */
package app.ui;

import java.util.Hashtable;

public abstract class AbstractModelImporter
    implements ModelNameConstants, ModelPropertyKeys, EventHandler
{

    /**
     * Holds each registered element under its id string. registerElement writes to it directly, so
     * it must be assigned before any import helper runs. As a Hashtable it rejects null keys and
     * values, and being transient it is skipped by Java serialization.
     */
    protected transient Hashtable elementMap;

    /**
     * Builds a link element and queues a SourceEntry2 holding its two end ids. Unlike
     * importDependencyLink, it sets the name even when the record has none.
     */
    protected final void importLink(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        // The element type comes from the tag name. The cast throws ClassCastException if the
        // repository creates something that is not a ModelElementSource.
        ModelElementSource modelelementsource = (ModelElementSource)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        // Documentation is copied only when the record has it; otherwise the attribute is left
        // untouched.
        if(s != null)
            ((NamedElementNode)modelelementsource.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelelementsource);
        modelelementsource.setName(xmlelementwrapper.getStringValue("name"));
        SourceEntry2 sourceentry2 = new SourceEntry2(this);
        ls.add(sourceentry2);
        // The from end goes in the label and the to end in the description; resolveLinkEnds reads
        // them back in that pairing.
        sourceentry2.setLabel(xmlelementwrapper.getStringValue("fromShapeId"));
        sourceentry2.setDescription(xmlelementwrapper.getStringValue("toShapeId"));
        sourceentry2.setOwner(modelelementsource);
    }

    /**
     * Creates a ModelBase from the record. For a record that is not top-level, it also queues an
     * ExpressionBinding so the child can be attached once its parent exists.
     */
    protected final void importChildElement(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelBase modelbase = (ModelBase)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelbase.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelbase);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            modelbase.setName(name);
        // A record with no parentId also yields no binding. "-1".equals(null) is false, so the
        // negation passes, but the null test then fails and the element stays without a parent.
        java.lang.String parentId = xmlelementwrapper.getStringValue("parentId");
        // A parent id of "-1" marks a top-level element
        if(!"-1".equals(parentId) && parentId != null)
        {
            // The binding carries the parent id as its text and the child as its expression, which
            // addChildToParent reads back.
            ExpressionBinding expressionbinding = new ExpressionBinding(this);
            expressionbinding.setText(parentId);
            expressionbinding.setExpression(modelbase);
            ls.add(expressionbinding);
        }
    }

    /**
     * Same steps as importLink, except that a missing name leaves the element's name unset.
     */
    protected final void importDependencyLink(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelElementSource modelelementsource = (ModelElementSource)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelelementsource.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelelementsource);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            modelelementsource.setName(name);
        SourceEntry2 sourceentry2 = new SourceEntry2(this);
        sourceentry2.setOwner(modelelementsource);
        sourceentry2.setLabel(xmlelementwrapper.getStringValue("fromShapeId"));
        sourceentry2.setDescription(xmlelementwrapper.getStringValue("toShapeId"));
        ls.add(sourceentry2);
    }

    protected final void importDependency(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        // The type is always Dependency here, whatever tag the record has.
        ModelElementSource modelelementsource = (ModelElementSource)datatyperepository.createAndAdd("Dependency", true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelelementsource.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelelementsource);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            modelelementsource.setName(name);
        SourceEntry2 ds = new SourceEntry2(this);
        ds.setOwner(modelelementsource);
        ds.setLabel(xmlelementwrapper.getStringValue("fromShapeId"));
        ds.setDescription(xmlelementwrapper.getStringValue("toShapeId"));
        ls.add(ds);
    }

    /**
     * Same steps as importChildElement: create the element, copy documentation, register the id,
     * set the name if present, and queue a parent binding for records that are not top-level.
     */
    protected final void importNestedElement(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelBase modelbase = (ModelBase)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelbase.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelbase);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            modelbase.setName(name);
        java.lang.String parentId = xmlelementwrapper.getStringValue("parentId");
        if(!"-1".equals(parentId) && parentId != null)
        {
            ExpressionBinding expressionbinding = new ExpressionBinding(this);
            expressionbinding.setExpression(modelbase);
            expressionbinding.setText(parentId);
            ls.add(expressionbinding);
        }
    }

    protected final void importClassifier(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelBase modelbase = (ModelBase)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        // Classifiers also carry abstract and active flags; both are copied into BooleanOption2
        // attributes before the documentation and id.
        boolean abstractClass = xmlelementwrapper.getBooleanValue("abstractClass");
        ((BooleanOption2)modelbase.getAttribute("abstract")).setFlag(abstractClass);
        // The active flag is read from the attribute key activeOjbect.
        boolean active = xmlelementwrapper.getBooleanValue("activeOjbect");
        ((BooleanOption2)modelbase.getAttribute("active")).setFlag(active);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelbase.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelbase);
        // The name is set even when the record has none, so it may be set to null.
        modelbase.setName(xmlelementwrapper.getStringValue("name"));
        java.lang.String parentId = xmlelementwrapper.getStringValue("parentId");
        if(!"-1".equals(parentId) && parentId != null)
        {
            ExpressionBinding expressionbinding = new ExpressionBinding(this);
            ls.add(expressionbinding);
            expressionbinding.setExpression(modelbase);
            expressionbinding.setText(parentId);
        }
    }

    /**
     * Attaches the bound child to the element found for the binding's parent id. When no element
     * is found, the child is left without a parent and nothing is reported.
     */
    private void addChildToParent(DataTypeRepository datatyperepository, ExpressionBinding expressionbinding)
    {
        ModelElement5 modelelement5 = expressionbinding.getExpression();
        // The result is cast to ModelBase, so a non-ModelBase element under that id throws
        // ClassCastException; a null result passes the cast.
        ModelElement5 modelbase = (ModelBase)datatyperepository.findElement(expressionbinding.getText());
        if(modelbase != null)
            modelbase.addChild(modelelement5);
    }

    /**
     * Same steps as importDependencyLink, using the record's tag name as the element type.
     */
    protected final void importGeneralizationLink(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelElementSource modelelementsource = (ModelElementSource)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelelementsource.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelelementsource);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            modelelementsource.setName(name);
        SourceEntry2 sourceentry2 = new SourceEntry2(this);
        sourceentry2.setOwner(modelelementsource);
        sourceentry2.setLabel(xmlelementwrapper.getStringValue("fromShapeId"));
        sourceentry2.setDescription(xmlelementwrapper.getStringValue("toShapeId"));
        ls.add(sourceentry2);
    }

    /**
     * Here the id is registered last, after the parent binding is queued; the resulting element
     * and binding match importChildElement.
     */
    protected final void importPackageElement(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelBase modelbase = (ModelBase)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelbase.getAttribute("documentation")).setName(s);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            modelbase.setName(name);
        java.lang.String parentId = xmlelementwrapper.getStringValue("parentId");
        if(!"-1".equals(parentId) && parentId != null)
        {
            ExpressionBinding expressionbinding = new ExpressionBinding(this);
            expressionbinding.setExpression(modelbase);
            expressionbinding.setText(parentId);
            ls.add(expressionbinding);
        }
        registerElement(xmlelementwrapper.getStringValue("id"), modelbase);
    }

    /**
     * Like importLink, but the end ids are read first, and the id and name are applied after the
     * SourceEntry2 is queued.
     */
    protected final void importRealizationLink(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelElementSource modelelementsource = (ModelElementSource)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelelementsource.getAttribute("documentation")).setName(s);
        java.lang.String fromShapeId = xmlelementwrapper.getStringValue("fromShapeId");
        java.lang.String toShapeId = xmlelementwrapper.getStringValue("toShapeId");
        SourceEntry2 sourceentry2 = new SourceEntry2(this);
        ls.add(sourceentry2);
        sourceentry2.setOwner(modelelementsource);
        sourceentry2.setLabel(fromShapeId);
        sourceentry2.setDescription(toShapeId);
        registerElement(xmlelementwrapper.getStringValue("id"), modelelementsource);
        modelelementsource.setName(xmlelementwrapper.getStringValue("name"));
    }

    /**
     * Sets the id on the element, then stores the element in elementMap. A repeated id replaces
     * the earlier map entry, while both elements keep the id. A null id makes put throw
     * NullPointerException after setId has already run.
     */
    protected final void registerElement(java.lang.String s, ModelElement5 modelelement5)
    {
        modelelement5.setId(s);
        elementMap.put(s, modelelement5);
    }

    /**
     * Connects a link element to its ends. The element found for the label (the from end) goes to
     * canAccept, and the one found for the description (the to end) goes to accepts; a lookup miss
     * passes null through the cast.
     */
    private void resolveLinkEnds(DataTypeRepository datatyperepository, SourceEntry2 sourceentry2)
    {
        ModelElementSource modelelementsource = sourceentry2.getOwner();
        modelelementsource.canAccept((RelationshipModel)datatyperepository.findElement(sourceentry2.getLabel()));
        modelelementsource.accepts((RelationshipModel)datatyperepository.findElement(sourceentry2.getDescription()));
    }

    /**
     * Creates the association and queues a ModelElementProperties record whose generic fields
     * carry the end data. baseName holds fromShapeId and label holds toShapeId; tooltip, format
     * and required hold role A's multiplicity, name and navigability; caption, defaultValue and
     * visible hold role B's.
     */
    protected final void importAssociation(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ElementContainer4 elementcontainer4 = (ElementContainer4)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)elementcontainer4.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), elementcontainer4);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            elementcontainer4.setName(name);
        ModelElementProperties modelelementproperties = new ModelElementProperties(this);
        modelelementproperties.setParentElement(elementcontainer4);
        modelelementproperties.setBaseName(xmlelementwrapper.getStringValue("fromShapeId"));
        modelelementproperties.setTooltip(xmlelementwrapper.getStringValue("roleAMultiplicity"));
        modelelementproperties.setFormat(xmlelementwrapper.getStringValue("roleAName"));
        modelelementproperties.setRequired(xmlelementwrapper.getBooleanValue("roleANavigable"));
        modelelementproperties.setCaption(xmlelementwrapper.getStringValue("roleBMultiplicity"));
        modelelementproperties.setDefaultValue(xmlelementwrapper.getStringValue("roleBName"));
        modelelementproperties.setVisible(xmlelementwrapper.getBooleanValue("roleBNavigable"));
        modelelementproperties.setLabel(xmlelementwrapper.getStringValue("toShapeId"));
        // Both description and source name give the element type of the two ends that
        // resolveAssociation creates.
        modelelementproperties.setDescription("AssociationEnd");
        modelelementproperties.setSourceName("AssociationEnd");
        ls.add(modelelementproperties);
    }

    /**
     * Creates two AssociationEnd elements, adding the first through canAdd and the second through
     * canRemove. It then links the first to the fromShapeId element and the second to the
     * toShapeId element.
     */
    private void resolveAssociation(DataTypeRepository datatyperepository, ModelElementProperties modelelementproperties)
    {
        ElementContainer4 elementcontainer4 = modelelementproperties.getParentElement();
        ModelElementLink modelelementlink = (ModelElementLink)datatyperepository.createAndAdd(modelelementproperties.getDescription(), true);
        elementcontainer4.canAdd(modelelementlink);
        ModelElementLink modelelementlink1 = (ModelElementLink)datatyperepository.createAndAdd(modelelementproperties.getSourceName(), true);
        elementcontainer4.canRemove(modelelementlink1);
        modelelementlink.linkElement((RelationshipModel)datatyperepository.findElement(modelelementproperties.getBaseName()));
        modelelementlink1.linkElement((RelationshipModel)datatyperepository.findElement(modelelementproperties.getLabel()));
        // Role A values (tooltip, format, required) are applied to the second end, the one linked
        // to toShapeId, and role B values to the first. Null strings leave that multiplicity or
        // name unchanged, while both navigable flags are always set.
        java.lang.String s = modelelementproperties.getTooltip();
        if(s != null)
            ((NamedItem9)modelelementlink1.getAttribute("multiplicity")).setName(s);
        java.lang.String caption = modelelementproperties.getCaption();
        if(caption != null)
            ((NamedItem9)modelelementlink.getAttribute("multiplicity")).setName(caption);
        java.lang.String format = modelelementproperties.getFormat();
        if(format != null)
            modelelementlink1.setName(format);
        java.lang.String s3 = modelelementproperties.getDefaultValue();
        if(s3 != null)
            modelelementlink.setName(s3);
        boolean required = modelelementproperties.isRequired();
        ((BooleanOption2)modelelementlink1.getAttribute("navigable")).setFlag(required);
        boolean visible = modelelementproperties.isVisible();
        ((BooleanOption2)modelelementlink.getAttribute("navigable")).setFlag(visible);
    }

    // Resolves a reference recorded during import once the referenced elements exist
    public void resolveElement(DataTypeRepository datatyperepository, ContextHolder3 contextholder3)
    {
        // Records of any other type fail all three tests and are ignored.
        if(contextholder3 instanceof ExpressionBinding)
            addChildToParent(datatyperepository, (ExpressionBinding)contextholder3);
        else
        if(contextholder3 instanceof ModelElementProperties)
            resolveAssociation(datatyperepository, (ModelElementProperties)contextholder3);
        else
        if(contextholder3 instanceof SourceEntry2)
            resolveLinkEnds(datatyperepository, (SourceEntry2)contextholder3);
    }

    /**
     * Subclasses implement this entry point. The helpers it can call are final, so their steps
     * stay fixed.
     */
    public abstract void importElement(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper, Hashtable hashtable);

    /**
     * Same steps as importChildElement, applied to an association class record; no association
     * ends are queued here.
     */
    protected final void importAssociationClass(DataTypeRepository datatyperepository, ItemList24 ls, XmlElementWrapper xmlelementwrapper)
    {
        ModelBase modelbase = (ModelBase)datatyperepository.createAndAdd(xmlelementwrapper.getTagName(), true);
        java.lang.String s = xmlelementwrapper.getStringValue("documentation");
        if(s != null)
            ((NamedElementNode)modelbase.getAttribute("documentation")).setName(s);
        registerElement(xmlelementwrapper.getStringValue("id"), modelbase);
        java.lang.String name = xmlelementwrapper.getStringValue("name");
        if(name != null)
            modelbase.setName(name);
        java.lang.String parentId = xmlelementwrapper.getStringValue("parentId");
        if(!"-1".equals(parentId) && parentId != null)
        {
            ExpressionBinding expressionbinding = new ExpressionBinding(this);
            expressionbinding.setText(parentId);
            expressionbinding.setExpression(modelbase);
            ls.add(expressionbinding);
        }
    }
}
