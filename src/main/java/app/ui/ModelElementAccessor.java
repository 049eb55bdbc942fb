/*
 * Gives typed, indexed and searchable views over six Vectors held by an owning ElementNode: links
 * from getExtras, nodes from getLinkedItems, operations from getChildren, ports from
 * getAttributes, attributes from getItems and children from getSubItemList. Each category has a
 * protected list getter, and the public count, get, index, iterator, array and find methods all go
 * through it, so they read the owner's Vector on every call. Lookups by model element compare with
 * identity, lookups by name with equals. findLink, findPort and findOperation create a helper per
 * item, query it inside a catch-all that logs at debug level, then detach that helper before
 * moving on.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public abstract class  ModelElementAccessor extends AbstractPropertyAccessor {
    /**
     * Null until setOwner is called; every list getter dereferences it through getOwner, so using
     * this object before setOwner throws NullPointerException.
     */
    private ElementNode owner;
    
    protected Vector getLinkList() {
        return getOwner().getExtras();
    }
    
    public Iterator linkIterator() {
        return getLinkList().iterator();
    }

    /**
     * Returns the first attribute whose name equals name, or null. The name argument must not be
     * null because it is the receiver of equals, while an attribute with a null name simply does
     * not match.
     */
    public ElementNode2 findAttributeByName(String name) {
        for(Iterator it = attributeIterator(); it.hasNext();) {
            ElementNode2 an = (ElementNode2)it.next();
            if(name.equals(an.getName())) return an;
        }
        return null;
    }

    public int linkCount() {
        return getLinkList().size();
    }

    /**
     * Only the upper bound is checked: an index at or past nodeCount gives null, while a negative
     * index reaches Vector.get, which throws ArrayIndexOutOfBoundsException. getLink, getChild,
     * getOperation, getPort and getAttribute follow the same rule.
     */
    public LicensedProject getNode(int i) {
        if(i<nodeCount())
            return (LicensedProject)getNodeList().get(i);
        return null;
    }

    public ModelNode3 getDocumentation2() {
        return getOwner().getClassifierModel();
    }

    public ElementProxy getLink(int i) {
        if(i<linkCount()) 
            return (ElementProxy)getLinkList().get(i);
        return null;
    }

    public int nodeCount() {
        return getNodeList().size();
    }

    public Iterator attributeIterator() {
        return getAttributeList().iterator();
    }

    
    public LicensedProject findNodeByName(String name) {
        for(Iterator it = nodeIterator(); it.hasNext();) {
            LicensedProject node = (LicensedProject)it.next();
            if(name.equals(node.getName())) return node;
        }
        return null;
    }
    
     public ElementNode getChild(int i) {
        if(i<childCount()) 
            return (ElementNode)getChildList().get(i);
        return null;
    }

    public int attributeCount() {
        return getAttributeList().size();
    }

    public Iterator nodeIterator() {
        return getNodeList().iterator();
    }

    /**
     * Scans links in order and stops at the first whose association end has a code attribute equal
     * to param and is navigable. If reading the end throws, the error is logged and the link does
     * not match, since code stays null and navigable stays false.
     */
    public ElementProxy findLink(String param) {
        ElementProxy result = null;
        for (Iterator it = linkIterator();  result == null && it.hasNext();) {
            ElementProxy link = (ElementProxy)it.next();
            UmlAssociationEnd end = link.createStyle();
            String code = null;
            boolean navigable = false;
            try {
                code = end.getCodeAttribute();
                navigable = end.isNavigable2();
            } catch(Throwable th) { Log.logStackTraceDebug(th); }
            // The end is detached whether or not the reads succeeded, so each created end is
            // released before the next link is examined.
            end.setAssociationEnd(null);
            if(param.equals(code) && navigable)
                result = link;
        }
        // A match whose owning container lacks to or from elements is dropped and null is
        // returned; the scan is not resumed. Example: links A and B both match param and A's
        // container has null to-elements, so the result is null, not B.
        if(result != null) {
            // check whether a link can really be found
            RelationshipEndpoints sen =
                ((ModelElementLink)result.getModel()).getOwningContainer();
            if(sen.getToElements() == null || sen.getFromElements() == null)
                result = null;
        }
        return result;
    }

    /**
     * Typed array sized by nodeCount; every element must be a LicensedProject or toArray throws
     * ArrayStoreException. getLinks, getChildren, getPorts, getAttributes and getOperations work
     * the same way.
     */
    public LicensedProject [] getNodes() {
        return (LicensedProject[])getNodeList().toArray(
               new LicensedProject[nodeCount()]);
    }

    public ModelElementNode4 getOperation(int i) {
        if(i<operationCount())
            return (ModelElementNode4)getOperationList().get(i);
        return null;
    }

    protected BooleanOption2 getAbstractProperty() {
        return getBooleanFeature(getOwner().getModel(), "abstract");
    }

    /**
     * Compares getModel by identity, not equals, so an equal but distinct model element is not
     * found; the first match ends the loop. findChildFor, findPortFor, findOperationFor,
     * findLinkFor and findAttributeFor match the same way.
     */
    public LicensedProject findNodeFor(ModelElement5 element) {
        LicensedProject result = null;
        for(Iterator it = nodeIterator(); result == null && it.hasNext();) {
            LicensedProject nd =(LicensedProject)it.next();
            if(nd.getModel() == element)
                result = nd;
        } 
        return result;
    }

    /**
     * Vector.indexOf compares with equals and gives -1 when the link is absent.
     */
    public int indexOfLink(ElementProxy prx) {
        return getLinkList().indexOf(prx);
    }

    /**
     * Operations come from the owner's getChildren, a different Vector from getSubItemList, which
     * childCount and getChild use.
     */
    protected Vector getOperationList() {
        return getOwner().getChildren();
    }
    
    public ManagedBinding getPort(int i) {
        if(i<portCount())
            return (ManagedBinding)getPortList().get(i);
        return null;
    }

    public int operationCount() {
        return getOperationList().size();
    }

    public ElementProxy [] getLinks() {
        return (ElementProxy[])getLinkList().toArray(
               new ElementProxy[linkCount()]);
    }

    protected NamedItem9 getVisibilityProperty() {
        return getMultiplicity(getOwner().getModel(), "visibility");
    } 

    public ElementNode getOwner() {
        return owner;
    } 

    /**
     * getHolder and getPropertyHolder both return the owner, so both hooks act on the same node.
     */
    protected ElementBase getHolder() {
        return getOwner();
    }

    protected ModelHolder2 getPropertyHolder() {
        return getOwner();
    }
      
   public ElementNode findChildFor(ModelElement5 elem) {
        for(Iterator ch = childIterator(); ch.hasNext();) {
            ElementNode child = (ElementNode)ch.next();
            if(child.getModel() == elem)
                return child;
        }
        return null;
    } 

    public ElementNode[] getChildren() {
        return (ElementNode[])getChildList().toArray(
        new ElementNode [childCount()]);
    }
        
    public Iterator portIterator() {
        return getPortList().iterator();
    }
    
    protected Vector getNodeList() {
        return getOwner().getLinkedItems();
    }
    
    public ManagedBinding findPortFor(ModelElement5 elem) {
        for(Iterator ch = portIterator();ch.hasNext();) {
            ManagedBinding port =(ManagedBinding)ch.next();
            if(port.getModel() == elem)
                return port;
        }
        return null;
    }

    public int childCount() {
        return getChildList().size();
    }
    public Iterator childIterator() {
        return getChildList().iterator();
    }

    public Iterator operationIterator() {
        return getOperationList().iterator();
    }

    public ModelElementNode4 findOperationFor(ModelElement5 elem) {
        for(Iterator it = operationIterator();it.hasNext();) {
            ModelElementNode4 no = (ModelElementNode4)it.next();
            if(no.getModel() == elem)
                return no;
        }
        return null;
    }

    public ManagedBinding[] getPorts() {
        return (ManagedBinding[])getPortList().toArray(
            new ManagedBinding[portCount()]);
    }

    /**
     * Set the container for this feature.
     */
    public void setOwner(ElementNode node) {
        // Only the field changes; setting null makes every list method fail until a new owner is
        // set.
        this.owner = node;
    }
    
    protected Vector getAttributeList() {
        return getOwner().getItems();
    }

    public int portCount() {
        return getPortList().size();
    }

    /**
     * Returns the first port whose editor's name equals param. The local owner is that editor and
     * shadows the field; it is detached after each read even when getName threw, and a throw
     * leaves portName null so that port does not match.
     */
    public ManagedBinding findPort(String param) {
        for(Iterator pt = portIterator();pt.hasNext();) {
            ManagedBinding port =(ManagedBinding)pt.next();
            String portName = null;
            DisplayNameProvider owner = port.createEditor();
           try {
                portName = owner.getName();
            } catch(Throwable th) { Log.logStackTraceDebug(th); }
            owner.setOwner(null);
            if(param.equals(portName))
                return port;
        }
        return null;
    }

    public ElementNode2 getAttribute(int i) {
        if(i<attributeCount())
            return (ElementNode2)getAttributeList().get(i);
        return null;
    }

    public ElementNode2[] getAttributes() {
        return (ElementNode2[])getAttributeList().toArray(
        new ElementNode2 [attributeCount()]);
    }

    public int indexOfNode(LicensedProject node) {
        return getNodeList().indexOf(node);
    }

    /**
     * Ports are read from the owner's getAttributes, while attributes come from getItems.
     */
    protected Vector getPortList() {
        return getOwner().getAttributes();
    }

    public int indexOfPort(ManagedBinding prx) {
        return getPortList().indexOf(prx);
    }

    public int indexOfChild(ElementNode nd) {
        return getChildList().indexOf(nd);
    }

    protected Vector getChildList() {
        return getOwner().getSubItemList();
    }

    public ElementNode findChildByName(String name) {
        for(Iterator it = childIterator();it.hasNext();) {
            ElementNode nd = (ElementNode)it.next();
            if(name.equals(nd.getName()))
                return nd;
        }
        return null;
    }

    public int indexOfAttribute(ElementNode2 atr) {
        return getAttributeList().indexOf(atr);
    }

    public int indexOfOperation(ModelElementNode4 op) {
        return getOperationList().indexOf(op);
    }
    
    public ElementProxy findLinkFor(ModelElement5 me) {
        ElementProxy result = null;
        for(Iterator it = linkIterator(); it.hasNext();) {
            ElementProxy ln = (ElementProxy)it.next();
            if(ln.getModel() == me) {
                result = ln;
                break;
            }
         }
        return result;
    }

    public ElementNode2 findAttributeFor(ModelElement5 atr) {
        for(Iterator at = attributeIterator();at.hasNext();) {
            ElementNode2 an = (ElementNode2)at.next();
             if(an.getModel() == atr)
                return an;
        }
        return null;
    }
    
    public ModelElementNode4 [] getOperations() {
        return (ModelElementNode4 [])getOperationList().toArray(
            new ModelElementNode4[operationCount()]);
    }
    
    /**
     * Both the name and the parameter types must match. A failure in matchesNames is logged at
     * debug level and treated as no match. The first operation that matches wins.
     */
    public ModelElementNode4 findOperation(String name, String [] params) {
       for(Iterator it = operationIterator();it.hasNext();) {
            ModelElementNode4 no = (ModelElementNode4)it.next();
            if(name.equals(no.getName())) {
                boolean fd =false;
                ModelElementList3 ln = no.getLayoutComponent();
                try {
                    fd =ln.matchesNames(params);
                } catch(Throwable th) {  Log.logStackTraceDebug(th);  }
                // Detaching comes before the match test, so the layout component is released for
                // the matching operation and for each same-named one rejected; operations with
                // other names never get one created.
                ln.setOwner(null);
                if(fd)
                    return no;
            }
        }
        return null;
    }    
}
