/*
 * Rebuilds model elements from XML in two passes. readElement creates each element from the
 * repository by its modelType, sets its name, id, mode settings, editable flag and label, stores
 * it in an id table and reads every child of ModelProperties by node name. Values that point at
 * other elements by id are not set then; instead the readers add small holder objects, each built
 * with this reader, to the list given to readElement. process is later called with the filled id
 * table for each holder and, by the holder's class, looks up the referenced element and attaches
 * it.
 */
package app.ui;

public class ModelElementReader2 implements PropertyNames, ParameterProcessor {

    /**
     * Passes each named element, looked up by id, to the target's collection through add.
     * Ids missing from the table give null.
     */
    private void resolveMembers(java.util.Hashtable hashtable, EditItemModel edititemmodel) {
        MetaModelCollection metamodelcollection = edititemmodel.getTarget().getMetaModel();
        String as[] = edititemmodel.getNames();
        int i = as.length;
        for (int j = 0; j < i; j++) {
            metamodelcollection.add((ModelElement5)hashtable.get(as[j]));
        }
    }

    /**
     * The holder carries the element being read as its parent and the parentId as its name, so the
     * element found under that id gains the read element as a child; an id not in the table is
     * skipped.
     */
    private void linkChild(java.util.Hashtable hashtable, ComponentNode componentnode) {
        ModelElement5 modelelement = componentnode.getParent();
        ModelElement5 modelelement1 = (ModelElement5)hashtable.get(componentnode.getName());
        if (modelelement1 != null) {
            modelelement1.addChild(modelelement);
        }
    }

    /**
     * Points the stored binding at the element with the queued id, or at null when no element was
     * read under that id.
     */
    private void resolveOwner(java.util.Hashtable hashtable, TypedNamedElement typednamedelement) {
        typednamedelement.getType().setTarget((ModelElement5)hashtable.get(typednamedelement.getName()));
    }

    /**
     * The attribute is looked up by the XML name and unknown names are ignored. Literal text wins;
     * only without it is the id of the first MetaModelElement child queued so the binding can be
     * linked once all ids are known.
     */
    private void readTextProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        ValueBinding valuebinding = (ValueBinding)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (valuebinding != null) {
            String s = xmlelementwrapper.getStringValue("text");
            if (s != null) {
                valuebinding.setLiteral(s);
            } else {
                XmlElementWrapper xmlelementwrapper1 = xmlelementwrapper.getOrCreate("MetaModelElement", 0);
                if (xmlelementwrapper1 != null) {
                    TypedNamedElement typednamedelement = new TypedNamedElement(this);
                    queue.add(typednamedelement);
                    typednamedelement.setName(xmlelementwrapper1.getStringValue("id"));
                    typednamedelement.setType(valuebinding);
                }
            }
        }
    }

    /**
     * Dispatches on the XML node name, and node names not listed here are skipped. Each reader
     * casts the attribute to its own type, so an attribute of another type under that name throws
     * ClassCastException.
     */
    private void readProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        String s = xmlelementwrapper.getNodeName();
        if ("BooleanProperty".equals(s))
            readBooleanProperty(modelelement, xmlelementwrapper);
        else
        if ("TextMetaModelElementProperty".equals(s))
            readTextProperty(modelelement, xmlelementwrapper);
        else
        if ("StereotypeProperty".equals(s))
            readStereotypeProperty(modelelement, xmlelementwrapper);
        else
        if ("CompositeMetaModelElementProperty".equals(s))
            readCompositeProperty(modelelement, xmlelementwrapper);
        else
        if ("IntProperty".equals(s))
            readIntProperty(modelelement, xmlelementwrapper);
        else
        if ("StringProperty".equals(s))
            readStringProperty(modelelement, xmlelementwrapper);
        else
        if ("CompositeMetaModelElementCollectionProperty".equals(s))
            readCompositeCollectionProperty(modelelement, xmlelementwrapper);
        else
        if ("MetaModelElementProperty".equals(s))
            readMetaModelElementProperty(modelelement, xmlelementwrapper);
        else
        if ("MetaModelElementCollectionProperty".equals(s))
            readMetaModelElementCollection(modelelement, xmlelementwrapper);
        else
        if ("StringSelectionProperty".equals(s))
            readStringSelectionProperty(modelelement, xmlelementwrapper);
    }

    /**
     * itemlist becomes the shared queue for every holder this call creates, and hashtable receives
     * the element under its id.
     */
    public ModelElement5 readElement(ItemList40 itemlist, XmlElementWrapper xmlelementwrapper, java.util.Hashtable hashtable, java.util.Hashtable hashtable1) {
        queue = itemlist;
        String s = xmlelementwrapper.getStringValue("modelType");
        ModelRepository3 modelrepository3 = ModelRepository3.getInstance();
        // The element is dereferenced at once, so the repository must return one for every
        // modelType in the input.
        ModelElement5 modelelement = modelrepository3.getElementByType(s);
        modelelement.setName(xmlelementwrapper.getStringValue("name"));
        String id = xmlelementwrapper.getStringValue("id");
        modelelement.setId(id);
        // Without a ModelSource child the settings get a null title and mode 'n', the same mode
        // used when sourceType is absent.
        XmlElementWrapper xmlelementwrapper1 = xmlelementwrapper.getOrCreate("ModelSource", 0);
        ModeSettings modesettings = modelelement.getModeSettings();
        if (xmlelementwrapper1 != null) {
            modesettings.setTitle(xmlelementwrapper1.getStringAttribute("sourceId", null));
            modesettings.setMode(xmlelementwrapper1.getCharValue("sourceType", 'n'));
        } else {
            modesettings.setTitle(null);
            modesettings.setMode('n');
        }
        // modelEditable defaults to true when the attribute is missing.
        modelelement.setEditable(xmlelementwrapper.getBooleanAttribute("modelEditable", true));
        // Stored before any property is read, so holders queued by this or any other element can
        // resolve to it in process.
        hashtable.put(id, modelelement);
        modelelement.setLabel(xmlelementwrapper.getStringValue("masterModelViewId"));
        String parentId = xmlelementwrapper.getStringValue("parentId");
        // The parent link is only queued here, because it is resolved by id in linkChild and so
        // does not need the parent to be read yet.
        if (parentId != null) {
            ComponentNode componentnode = new ComponentNode(this);
            queue.add(componentnode);
            componentnode.setParent(modelelement);
            componentnode.setName(parentId);
        }
        XmlElementWrapper xmlelementwrapper2 = xmlelementwrapper.getOrCreate("ModelProperties", 0);
        if (xmlelementwrapper2 != null) {
            // Properties are applied in document order; a second property with the same name
            // overwrites the first.
            int i = xmlelementwrapper2.size13();
            for (int j = 0; j < i; j++)
                readProperty(modelelement, xmlelementwrapper2.getAt(j));

        }
        return modelelement;
    }

    /**
     * Same as readTextProperty, but the attribute must be a LinkedTextItem (stereotype property).
     */
    private void readStereotypeProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        ValueBinding valuebinding = (LinkedTextItem)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (valuebinding != null) {
            String s = xmlelementwrapper.getStringValue("text");
            if (s != null) {
                valuebinding.setLiteral(s);
            } else {
                XmlElementWrapper xmlelementwrapper1 = xmlelementwrapper.getOrCreate("MetaModelElement", 0);
                if (xmlelementwrapper1 != null) {
                    TypedNamedElement typednamedelement = new TypedNamedElement(this);
                    queue.add(typednamedelement);
                    typednamedelement.setName(xmlelementwrapper1.getStringValue("id"));
                    typednamedelement.setType(valuebinding);
                }
            }
        }
    }

    /**
     * The holder from readCompositeProperty keeps the referenced id as its label; trySelect
     * receives that element, or null for an unknown id.
     */
    private void resolveMetaModelRef(java.util.Hashtable hashtable, LabeledContentItem labeledcontentitem) {
        labeledcontentitem.getContent().trySelect((ModelElement5)hashtable.get(labeledcontentitem.getLabel()));
    }

    /**
     * The attribute's name is set to the value string, which is null when the value attribute is
     * missing.
     */
    private void readStringProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        NamedElementNode namedelementnode = (NamedElementNode)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (namedelementnode != null)
            namedelementnode.setName(xmlelementwrapper.getStringValue("value"));
    }

    /**
     * A fresh MetaModelElementCollection is installed as soon as a Value element exists, even an empty
     * one. Ids are collected now and handed to resolveCollection later.
     */
    private void readMetaModelElementCollection(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        MetaModelCollectionProperty metamodelcollectionproperty = (MetaModelCollectionProperty)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (metamodelcollectionproperty != null) {
            XmlElementWrapper xmlelementwrapper1 = xmlelementwrapper.getOrCreate("Value", 0);
            if (xmlelementwrapper1 != null) {
                metamodelcollectionproperty.setMetaModel(new MetaModelElementCollection());
                // Ids come from each child's id attribute in document order, which is the order
                // resolveCollection later adds them.
                int i = xmlelementwrapper1.size13();
                String as[] = new String[i];
                for (int j = 0; j < i; j++)
                    as[j] = xmlelementwrapper1.getAt(j).getStringValue("id");

                ArgumentListHolder argumentlistholder = new ArgumentListHolder(this);
                queue.add(argumentlistholder);
                argumentlistholder.setArguments(as);
                argumentlistholder.setOwner(metamodelcollectionproperty);
            }
        }
    }

    /**
     * Only the first MetaModelElement child is used; its id is queued in a ModelElementFigure for
     * resolveMetaModelElement.
     */
    private void readMetaModelElementProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        ElementChoice elementchoice = (ElementChoice)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (elementchoice != null) {
            XmlElementWrapper xmlelementwrapper1 = xmlelementwrapper.getOrCreate("MetaModelElement", 0);
            if (xmlelementwrapper1 != null) {
                ModelElementFigure modelelementfigure = new ModelElementFigure(this);
                queue.add(modelelementfigure);
                modelelementfigure.setName(xmlelementwrapper1.getStringValue("id"));
                modelelementfigure.setOwner(elementchoice);
            }
        }
    }

    /**
     * The flag comes from the value attribute; a property name the element lacks is ignored.
     */
    private void readBooleanProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        BooleanOption2 booleanoption = (BooleanOption2)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (booleanoption != null)
            booleanoption.setFlag(xmlelementwrapper.getBooleanValue("value"));
    }

    /**
     * Sets the selected string from the value attribute on the attribute found by name.
     */
    private void readStringSelectionProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        NamedItem9 nameditem9 = (NamedItem9)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (nameditem9 != null)
            nameditem9.setName(xmlelementwrapper.getStringValue("value"));
    }

    /**
     * The integer comes from the value attribute via getIntValue.
     */
    private void readIntProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        PropertyItem propertyitem = (PropertyItem)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (propertyitem != null)
            propertyitem.setValue(xmlelementwrapper.getIntValue("value"));
    }

    /**
     * Holders of other classes are ignored. The checks run in this order, so a holder matching
     * more than one instanceof test takes the first branch.
     */
    public void process(java.util.Hashtable hashtable, ContextHolder contextholder) {
        if (contextholder instanceof ComponentNode)
            linkChild(hashtable, (ComponentNode)contextholder);
        else
        if (contextholder instanceof LabeledContentItem)
            resolveMetaModelRef(hashtable, (LabeledContentItem)contextholder);
        else
        if (contextholder instanceof ModelElementFigure)
            resolveMetaModelElement(hashtable, (ModelElementFigure)contextholder);
        else
        if (contextholder instanceof TypedNamedElement)
            resolveOwner(hashtable, (TypedNamedElement)contextholder);
        else
        if (contextholder instanceof EditItemModel)
            resolveMembers(hashtable, (EditItemModel)contextholder);
        else
        if (contextholder instanceof ArgumentListHolder)
            resolveCollection(hashtable, (ArgumentListHolder)contextholder);
    }

    /**
     * Unlike the other readers, the referenced id comes from a metaModelElementId attribute rather
     * than a child element, and without it nothing is queued.
     */
    private void readCompositeProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        RequiredFlagRenderer requiredflagrenderer = (RequiredFlagRenderer)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (requiredflagrenderer != null) {
            String s = xmlelementwrapper.getStringValue("metaModelElementId");
            if (s != null) {
                LabeledContentItem labeledcontentitem = new LabeledContentItem(this);
                queue.add(labeledcontentitem);
                labeledcontentitem.setLabel(s);
                labeledcontentitem.setContent(requiredflagrenderer);
            }
        }
    }

    /**
     * Mirrors readMetaModelElementCollection: a new MetaModelElementCollection is installed,
     * and the ids go to resolveMembers.
     */
    private void readCompositeCollectionProperty(ModelElement5 modelelement, XmlElementWrapper xmlelementwrapper) {
        FilteredChildrenNode filteredchildrennode = (FilteredChildrenNode)modelelement.getAttribute(xmlelementwrapper.getStringValue("name"));
        if (filteredchildrennode != null) {
            XmlElementWrapper xmlelementwrapper1 = xmlelementwrapper.getOrCreate("Value", 0);
            if (xmlelementwrapper1 != null) {
                filteredchildrennode.setMetaModel(new MetaModelElementCollection());
                int i = xmlelementwrapper1.size13();
                String as[] = new String[i];
                for (int j = 0; j < i; j++)
                    as[j] = xmlelementwrapper1.getAt(j).getStringValue("id");

                EditItemModel edititemmodel = new EditItemModel(this);
                queue.add(edititemmodel);
                edititemmodel.setTarget(filteredchildrennode);
                edititemmodel.setNames(as);
            }
        }
    }

    /**
     * trySelect receives the element with the queued id, or null when no element was read under
     * it.
     */
    private void resolveMetaModelElement(java.util.Hashtable hashtable, ModelElementFigure modelelementfigure) {
        modelelementfigure.getOwner().trySelect((ModelElement5)hashtable.get(modelelementfigure.getName()));
    }

    /**
     * Ids missing from the table add null to the collection; order follows the XML.
     */
    private void resolveCollection(java.util.Hashtable hashtable, ArgumentListHolder argumentlistholder) {
        MetaModelCollection metamodelcollection = argumentlistholder.getOwner().getMetaModel();
        String as[] = argumentlistholder.getArguments();
        int i = as.length;
        for (int j = 0; j < i; j++)
            metamodelcollection.add((ModelElement5)hashtable.get(as[j]));

    }

    /**
     * Set by each readElement call and read by all property readers, so they must run only within
     * it; transient keeps it out of serialized form.
     */
    private transient ItemList40 queue;

    public ModelElementReader2() {
    }
}
