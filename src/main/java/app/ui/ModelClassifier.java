/*
 * Keeps a classifier's member wrapper lists in step with the owner's model: nested classes,
 * attributes, operations, ports (interfaces), links (properties) and nodes (parameters). Each
 * create method wraps a model element in a new wrapper and hands it to the matching add method.
 * The add method rejects duplicates, unhooks the wrapper from its previous parent and reparents it
 * under getOwner(). It also adds the model element as a child of the owner's model, except for
 * properties. The remove methods undo the list entry and parent link, and some also detach the
 * model element. Each getXAt method removes the entry it returns, and the find/get methods with
 * createNew fall back to creation.
 */
package app.ui;

import java.util.Iterator;

public class ModelClassifier extends ModelElementAccessor implements StatusSink, ElementFinder2 {

    /**
     * Returns true as soon as a proxy from linkIterator wraps a link whose owning container is the
     * given one. An empty iterator gives false.
     */
    private boolean hasAssociationEnd(ElementContainer4 container) {
        Iterator iterator = linkIterator();
        while (iterator.hasNext()) {
            ElementProxy proxy = (ElementProxy) iterator.next();
            ModelElementLink link = (ModelElementLink)proxy.getModel();
            if (link.getOwningContainer() == container) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up by model element first, so createNew only matters on a miss; without it a miss
     * returns null.
     */
    public ElementNode2 getAttribute(ModelElement5 modelElement, boolean createNew) {
        ElementNode2 attr = findAttributeFor(modelElement);
        if (attr == null && createNew) {
            attr = createAttribute(modelElement);
        }
        return attr;
    }

    /**
     * After unlisting the proxy, either drops the association end or only turns off its
     * navigability. The end is detached only when all three hold: no link from linkIterator still
     * shares its container, the end is navigable, and the end from ModelHelper.resolveEndElement
     * is not. That is the shape findOrCreateProperty builds for a new one-way association. In
     * every other case a navigable end is just made non-navigable, so the association survives for
     * its other users. A non-navigable end is left as is.
     */
    public boolean removeProperty(ElementProxy proxy) {
        boolean removed = getLinkList().remove(proxy);
        if (removed) {
            proxy.setSubject(null);

            // Read after setSubject(null), so the model link is still reachable through the proxy.
            ModelElementLink link = (ModelElementLink)proxy.getModel();
            if (link != null) {
                boolean encloseClasses = !hasAssociationEnd(link.getOwningContainer());
                boolean hasNavigable = UmlAssociationEnd.hasNavigableFlag(link);
                ModelElementLink item = ModelHelper.resolveEndElement(link);
                boolean _navigable = UmlAssociationEnd.hasNavigableFlag(item);
                if (link != null && encloseClasses && hasNavigable && !_navigable) {
                    link.detachTo(null);
                } else {
                    if (hasNavigable) {
                        ElementPropertyAdapter.setNavigable(link, false);
                    }
                }
            }
        }
        return removed;
    }

    public boolean removeClass(ElementNode element, boolean unlink) {
        boolean removed = getChildList().remove(element);
        if (removed) {
            element.setParent(null);
            ModelElement5 item = element.getModelElement();
            if (item != null && unlink) {
                item.detachTo(null);
            }
        }
        return removed;
    }

    /**
     * A node already in the list returns false with nothing changed, so a repeated add cannot
     * duplicate the model child.
     */
    public boolean addAttribute(ElementNode2 node) {
        if (getAttributeList().contains(node)) {
            return false;
        }
        boolean added = getAttributeList().add(node);
        if (added) {
            ElementNode owner = node.getParent();
            // The old parent's parent link is cleared only if that parent really held the node.
            // Either way the node then ends up parented to this owner.
            if (owner != null && owner.getItems().remove(node))
                node.setParent(null);
            node.setParent(getOwner());
            ModelElement5 item = node.getModelElement();
            // Only elements that belong to a repository are added under the owner's model; others
            // stay list-only.
            if (item != null && item.getRepository() != null) {
                getOwner().getModel().addChild(item);
            }
        }
        return added;
    }

    /**
     * detach decides whether the model element is detached as well; removeInterface and
     * removeAllInterfaces pass false.
     */
    public boolean detachInterface(ManagedBinding binding, boolean detach) {
        boolean removed = getPortList().remove(binding);
        if (removed) {
            binding.setOwner(null);
            if (detach) {
                ModelElement5 item = binding.getModelElement();
                if (item != null)
                    item.detachTo(null);
            }
        }
        return removed;
    }

    public boolean addClass(ElementNode node) {
        if (getChildList().contains(node)) {
            return false;
        }
        boolean added = getChildList().add(node);
        if (added) {
            ElementNode owner = node.getParent();
            if (owner != null && owner.getSubItemList().remove(node))
                node.setParent(null);
            node.setParent(getOwner());
            ModelElement5 item = node.getModelElement();
            if (item != null && item.getRepository() != null) {
                getOwner().getModel().addChild(item);
            }

            // Unlike the other add methods, classes are also filed in the namespace folder of
            // their innermost owner (ElementNode.resolve).
            node.resolve();
        }
        return added;
    }

    /**
     * Unlists the class but keeps its model element attached, unlike removeClass(element, true).
     */
    public boolean removeClassOnly(ElementNode element) {
        return removeClass(element, false);
    }

    /**
     * Unlike the other add methods, this only moves the subject link. The linked element is not
     * added as a child of the owner's model, because it belongs to an association.
     */
    public boolean addProperty(ElementProxy proxy) {
        if (getLinkList().contains(proxy)) {
            return false;
        }
        boolean added = getLinkList().add(proxy);
        if (added) {
            ElementNode owner = proxy.getSubject();
            if (owner != null && owner.getExtras().remove(proxy))
                proxy.setSubject(null);
            proxy.setSubject(getOwner());
        }
        return added;
    }

    /**
     * Name lookup first; on a miss with createNew, findOrCreateClass reuses or creates a model
     * Class of that name.
     */
    public ElementNode findClass(String name, boolean createNew) {
        ElementNode item = findChildByName(name);
        if (item == null && createNew) {
            item = findOrCreateClass(name);
        }
        return item;
    }

    /**
     * Operations are matched by name together with the params array, so overloads stay distinct.
     */
    public ModelElementNode4 getOperation(String name, String[] params, boolean createNew) {
        ModelElementNode4 element = findOperation(name, params);
        if (element == null && createNew) {
            element = getOrCreateOperation(name, params);
        }
        return element;
    }

    /**
     * Counterpart of removeProperty that leaves the association and its navigability untouched.
     */
    public boolean detachProperty(ElementProxy proxy) {
        boolean removed = getLinkList().remove(proxy);
        if (removed) {
            proxy.setSubject(null);
        }
        return removed;
    }

    /**
     * The new wrapper is registered through addOperation, so its element also joins the owner's
     * model when it has a repository.
     */
    public ModelElementNode4 createOperation(ModelElement5 modelElement) {
        ModelElementNode4 itm = new ModelElementNode4();
        itm.setNode(modelElement);
        addOperation(itm);
        return itm;
    }

    /**
     * Reuses the owner model's Attribute child with this name; otherwise it creates and renames
     * one. The element is then wrapped through createAttribute.
     */
    public ElementNode2 getOrCreateAttribute(String name) {
        ModelElement5 factory = getOwner().getModel();
        ModelElement5 modelElement = factory.getChildByName("Attribute", name);
        if (modelElement == null) {
            modelElement = factory.createChild("Attribute");
            modelElement.rename(name);
        }
        return createAttribute(modelElement);
    }

    public ManagedBinding createInterface(ModelElement5 modelElement) {
        ManagedBinding itm = new ManagedBinding();
        itm.setNode(modelElement);
        addInterface(itm);
        return itm;
    }

    /**
     * Blanks both the "name" and "javaCodeAttributeName" attributes of the link so that a reused
     * association end carries no stale names. A missing attribute is skipped.
     */
    private void clearNames(ModelElementLink link) {
        NamedElementNode item = (NamedElementNode)link.getAttribute("name");
        if (item != null) {
            item.setName(null);
        }
        item = (NamedElementNode)link.getAttribute("javaCodeAttributeName");
        if (item != null)
            item.setName(null);
    }

    /**
     * Same duplicate check and reparenting as addAttribute, applied to the port list and the
     * owner's attributes.
     */
    public boolean addInterface(ManagedBinding binding) {
        if (getPortList().contains(binding)) {
            return false;
        }
        boolean added = getPortList().add(binding);
        if (added) {
            ElementNode owner = binding.getOwner();
            if (owner != null && owner.getAttributes().remove(binding))
                binding.setOwner(null);
            binding.setOwner(getOwner());
            ModelElement5 item = binding.getModelElement();
            if (item != null && item.getRepository() != null) {
                getOwner().getModel().addChild(item);
            }
        }
        return added;
    }

    /**
     * Passing false does not restore an earlier visibility; it always writes "Unspecified".
     * setProtected, setPublic and setPackage behave the same way.
     */
    public void setPrivate(boolean isPrivate) {
        if (isPrivate)
            setVisibility("private");
        else
            setVisibility("Unspecified");
    }

    /**
     * Falls back to getOrCreateAttribute only when the name lookup fails and createNew is true.
     */
    public ElementNode2 findAttribute(String name, boolean createNew) {
        ElementNode2 attr = findAttributeByName(name);
        if (attr == null && createNew) {
            attr = getOrCreateAttribute(name);
        }
        return attr;
    }

    /**
     * Unlike removeClass, the operation's model element is always detached.
     */
    public boolean removeOperation(ModelElementNode4 elementNode) {
        boolean removed = getOperationList().remove(elementNode);
        if (removed) {
            elementNode.setOwner((ElementNode) null);
            ModelElement5 item = elementNode.getModel();
            if (item != null)
                item.detachTo(null);
        }
        return removed;
    }

    /**
     * A fresh wrapper is created on every call, so callers look up existing ones first, as
     * getAttribute does.
     */
    public ElementNode2 createAttribute(ModelElement5 modelElement) {
        ElementNode2 itm = new ElementNode2();
        itm.setNode(modelElement);
        addAttribute(itm);
        return itm;
    }

    /**
     * ModelHelper.findOperation matches on name and params. On a miss a new Operation child is
     * created and renamed before it is wrapped.
     */
    public ModelElementNode4 getOrCreateOperation(String name, String[] params) {
        ModelElement5 model = getOwner().getModel();
        ModelElement5 element = ModelHelper.findOperation(model, name, params);
        if (element == null) {
            element = model.createChild("Operation");
            element.rename(name);
        }
        return createOperation(element);
    }

    /**
     * Parameters use the project link as their parent. A previous project's linked items are
     * cleaned up before the wrapper is reattached to this owner.
     */
    public boolean addParameter(LicensedProject nested) {
        if (getNodeList().contains(nested)) {
            return false;
        }
        boolean added = getNodeList().add(nested);
        if (added) {
            ElementNode owner = nested.getProject();
            if (owner != null) {
                if (owner.getLinkedItems().remove(nested)) {
                    nested.setProject(null);
                }
            }
            nested.setProject(getOwner());
            ModelElement5 item = nested.getModelElement();
            if (item != null && item.getRepository() != null) {
                getOwner().getModel().addChild(item);
            }
        }
        return added;
    }

    /**
     * Model-element lookup; a miss with createNew wraps the given element through createClass.
     */
    public ElementNode getClassFor(ModelElement5 modelElement, boolean createNew) {
        ElementNode item = findChildFor(modelElement);
        if (item == null && createNew) {
            item = createClass(modelElement);
        }
        return item;
    }

    /**
     * Keeps the parameter's model element attached.
     */
    public boolean removeParameter(LicensedProject nested) {
        return detachParameter(nested, false);
    }

    /**
     * On a miss, findOrCreateProperty may reuse or build an association toward modelElement
     * instead of wrapping it directly.
     */
    public ElementProxy findProperty(String name, ModelElement5 modelElement, boolean createNew) {
        ElementProxy pr = findLink(name);
        if (pr == null && createNew) {
            pr = findOrCreateProperty(name, modelElement);
        }
        return pr;
    }

    public ModelElementNode4 getOperationFor(ModelElement5 modelElement, boolean createNew) {
        ModelElementNode4 node = findOperationFor(modelElement);
        if (node == null && createNew) {
            node = createOperation(modelElement);
        }
        return node;
    }

    /**
     * An index at or past childCount yields null. Otherwise the class is unlisted through
     * removeClassOnly before it is returned, so its model element stays attached.
     */
    public ElementNode getClassAt(int index) {
        if (index < childCount()) {
            ElementNode nested = (ElementNode)getChildList().get(index);
            if (nested != null) {
                removeClassOnly(nested);
            }
            return nested;
        }
        return null;
    }

    /**
     * Routes the text to ModelSelectionHelper.setDescription for the owner.
     */
    public void setStatus(String text) {
        ModelSelectionHelper.setDescription(getOwner(), text);
    }

    /**
     * The returned operation has already been removed, and its model element detached, by
     * removeOperation.
     */
    public ModelElementNode4 getOperationAt(int index) {
        if (index < operationCount()) {
            ModelElementNode4 elementNode = (ModelElementNode4)getOperationList().get(index);
            if (elementNode != null) {
                removeOperation(elementNode);
            }
            return elementNode;
        }
        return null;
    }

    /**
     * Same reuse-or-create pattern as getOrCreateAttribute, for a "Class" child.
     */
    public ElementNode findOrCreateClass(String name) {
        ModelElement5 factory = getOwner().getModel();
        ModelElement5 modelElement = factory.getChildByName("Class", name);
        if (modelElement == null) {
            modelElement = factory.createChild("Class");
            modelElement.rename(name);
        }
        return createClass(modelElement);
    }

    /**
     * The list removal and setProject(null) happen whatever detach is; detach only adds detaching
     * the model element.
     */
    public boolean detachParameter(LicensedProject nested, boolean detach) {
        boolean removed = getNodeList().remove(nested);
        if (removed) {
            nested.setProject(null);
            if (detach) {
                ModelElement5 item = nested.getModelElement();
                if (item != null)
                    item.detachTo(null);
            }
        }
        return removed;
    }

    /**
     * Goes through addClass, so the new class is also filed by resolve.
     */
    public ElementNode createClass(ModelElement5 modelElement) {
        ElementNode itm = new ElementNode();
        itm.setNode(modelElement);
        addClass(itm);
        return itm;
    }

    /**
     * The returned binding is already unlisted, but its model element stays attached.
     */
    public ManagedBinding getInterfaceAt(int index) {
        if (index < portCount()) {
            ManagedBinding itm = (ManagedBinding)getPortList().get(index);
            if (itm != null)
                removeInterface(itm);
            return itm;
        }
        return null;
    }

    public boolean removeInterface(ManagedBinding binding) {
        return detachInterface(binding, false);
    }

    /**
     * A new proxy is registered through addProperty, which does not add the element to the owner's
     * model.
     */
    public ElementProxy createProperty(ModelElement5 modelElement) {
        ElementProxy itm = new ElementProxy();
        itm.setNode(modelElement);
        addProperty(itm);
        return itm;
    }

    /**
     * Walks the getPorts array from last to first and detaches each port while keeping its model
     * element.
     */
    public void removeAllInterfaces() {
        ManagedBinding[] bindings = getPorts();
        for (int i = bindings.length - 1; i >= 0; i--) {
            ManagedBinding bn = bindings[i];
            detachInterface(bn, false);
        }
    }

    public void setProtected(boolean isProtected) {
        if (isProtected)
            setVisibility("protected");
        else
            setVisibility("Unspecified");
    }

    /**
     * Resolves a property in three stages. First it looks for an association end of the owner
     * whose name text equals name. Next it reuses a matching end from the target's associations.
     * Last it creates a new Association. The result is then wrapped in a proxy unless one already
     * wraps it.
     */
    public ElementProxy findOrCreateProperty(String name, ModelElement5 modelElement) {
        ModelElement5 owner = getOwner().getModel();
        ModelElementLink result = null;
        ModelElementLink[] links = ModelHelper.collectAssociationEnds(owner);
        int limit = links.length;
        // The result check in the loop condition stops at the first matching end.
        for (int i = 0; i < limit && result == null; i++) {
            AbstractDiagramElement iface = links[i];
            String fqn = iface.getNameText();
            if (name.equals(fqn)) {
                result = (ModelElementLink)iface;
            }
        }
        if (result == null) {
            // Fetched up front because both the reuse and the create paths below read from it.
            DataTypeRepository repository = owner.getRepository();
            ElementContainer4 container = null;
            ModelElementLink term = findMatchingAssociation(owner, name, modelElement);
            if (term != null) {
                container = term.getOwningContainer();
                result = term;
            }
            if (container == null) {
                // no reusable end found: create a new one-way association to the target
                container = (ElementContainer4)repository.getElementByName("Association");
                // The parent end is linked to the owner and the root end to the target; both
                // arguments are cast to RelationshipModel. The root end becomes the property, and
                // the parent end is made non-navigable, which gives a one-way association.
                container.getParentElement().linkElement((RelationshipModel)owner);
                container.getRootElement().linkElement((RelationshipModel)modelElement);
                result = container.getRootElement();
                container.getParentElement().setBooleanProperty("navigable", false);
            }
        }
        // Reuses an existing proxy for the resolved end, so repeated calls return the same
        // wrapper.
        ElementProxy pr = findLinkFor(result);
        if (pr == null) {
            pr = createProperty(result);
        }
        return pr;
    }

    /**
     * Scans the target's association ends from last to first for one attached to model. It
     * resolves that end with ModelHelper.resolveEndElement. The resolved end matches when its Java
     * code attribute name equals name, its element is modelElement, and it is navigable. On a
     * match the names on the model-side end are cleared and the resolved end is returned; with no
     * match the result is null.
     */
    private ModelElementLink findMatchingAssociation(ModelElement5 model, String name, ModelElement5 modelElement) {
        ModelElementLink[] links = ModelHelper.collectAssociationEnds(modelElement);
        for (int i = links.length - 1; i >= 0; i--) {
            ModelElementLink el = links[i];
            if (el.getElement() == model) {
                ModelElementLink item = ModelHelper.resolveEndElement(el);
                String fqn = AttributeTypeAdapter.getInstance().getJavaCodeAttributeName(item);
                RelationshipModel other = item.getElement();
                boolean navigable = UmlAssociationEnd.hasNavigableFlag(item);
                if (name.equals(fqn) && modelElement == other && navigable) {
                    clearNames(el);
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Wraps the element in a new LicensedProject registered through addParameter.
     */
    public LicensedProject createParameter(ModelElement5 modelElement) {
        LicensedProject itm = new LicensedProject();
        itm.setNode(modelElement);
        addParameter(itm);
        return itm;
    }

    /**
     * Removal always detaches the model element, like removeOperation.
     */
    public boolean removeAttribute(ElementNode2 node) {
        boolean removed = getAttributeList().remove(node);
        if (removed) {
            node.setParent(null);
            ModelElement5 item = node.getModelElement();
            if (item != null)
                item.detachTo(null);
        }
        return removed;
    }

    /**
     * The returned attribute has already been removed, and its model element detached.
     */
    public ElementNode2 getAttributeAt(int index) {
        if (index < attributeCount()) {
            ElementNode2 node = (ElementNode2)getAttributeList().get(index);
            if (node != null) {
                removeAttribute(node);
            }
            return node;
        }
        return null;
    }

    public void setPublic(boolean isPublic) {
        if (isPublic)
            setVisibility("public");
        else
            setVisibility("Unspecified");
    }

    /**
     * Same duplicate check and reparenting as addAttribute; the old owner's children list is the
     * one cleaned.
     */
    public boolean addOperation(ModelElementNode4 node) {
        if (getOperationList().contains(node)) {
            return false;
        }
        boolean added = getOperationList().add(node);
        if (added) {
            ElementNode owner = node.getOwner();
            if (owner != null && owner.getChildren().remove(node))
                node.setOwner((ElementNode) null);
            node.setOwner(getOwner());
            ModelElement5 item = node.getModel();
            if (item != null && item.getRepository() != null) {
                getOwner().getModel().addChild(item);
            }
        }
        return added;
    }

    /**
     * Routes the text to ModelSelectionHelper.showMessage for the owner.
     */
    public void setQuery(String text) {
        ModelSelectionHelper.showMessage(getOwner(), text);
    }

    public void setPackage(boolean isPackage) {
        if (isPackage)
            setVisibility("package");
        else
            setVisibility("Unspecified");
    }

    /**
     * Port lookup by model element; a miss with createNew wraps it through createInterface.
     */
    public ManagedBinding getInterfaceFor(ModelElement5 modelElement, boolean createNew) {
        ManagedBinding binding = findPortFor(modelElement);
        if (binding == null && createNew) {
            binding = createInterface(modelElement);
        }
        return binding;
    }

    /**
     * Unlike findProperty, a miss wraps modelElement itself, with no association search.
     */
    public ElementProxy getPropertyFor(ModelElement5 modelElement, boolean createNew) {
        ElementProxy pr = findLinkFor(modelElement);
        if (pr == null && createNew) {
            pr = createProperty(modelElement);
        }
        return pr;
    }

    /**
     * The returned parameter is unlisted by removeParameter, which keeps its model element.
     */
    public LicensedProject getParameterAt(int index) {
        if (index < nodeCount()) {
            LicensedProject itm = (LicensedProject)getNodeList().get(index);
            if (itm != null)
                removeParameter(itm);
            return itm;
        }
        return null;
    }

    /**
     * Null, or the owner's current classifier model, returns false before anything changes.
     */
    public boolean setOwner(ModelNode3 owner) {
        if (owner == getOwner().getClassifierModel() || owner == null) {
            return false;
        }
        getOwner().isReadOnly(); // takes the class entry out of its current package folder
        ModelElement5 model = getOwner().getModel();
        boolean added = false;
        if (owner instanceof NoParentElement) {
            // detach from the current parent instead of moving under a new one
            model.getParent().removeChild(model);
        }
        else {
            // The move counts as done only when addChild reports that the model was added.
            added = owner.getModel().addChild(model);
        }
        if (!added) {
            return false;
        }
        // After a successful move, resolve files the class entry again under its new owner.
        getOwner().resolve();
        return true;
    }

    /**
     * Silently does nothing when the classifier has no abstract property.
     */
    public void setAbstract(boolean isAbstract) {
        BooleanOption2 proxy = getAbstractProperty();
        if (proxy != null)
            proxy.setFlag(isAbstract);
    }

    /**
     * Writes the visibility by naming the visibility property; it is a no-op when that property is
     * absent.
     */
    protected void setVisibility(String text) {
        NamedItem9 binding = getVisibilityProperty();
        if (binding != null)
            binding.setName(text);
    }

    /**
     * The returned proxy has gone through removeProperty, which may detach its association end or
     * only clear its navigability.
     */
    public ElementProxy getPropertyAt(int index) {
        if (index < linkCount()) {
            ElementProxy pr = (ElementProxy)getLinkList().get(index);
            if (pr != null) {
                removeProperty(pr);
            }
            return pr;
        }
        return null;
    }

    /**
     * Node lookup by model element; a miss with createNew wraps it through createParameter.
     */
    public LicensedProject getParameterFor(ModelElement5 modelElement, boolean createNew) {
        LicensedProject node = findNodeFor(modelElement);
        if (node == null && createNew) {
            node = createParameter(modelElement);
        }
        return node;
    }

}
