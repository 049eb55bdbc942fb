/*
 * A singleton that adds "Containment" connectors to a diagram, linking a class or package node to
 * the nodes of its model parent and children. linkClassChildren and linkPackageChildren are the
 * entry points. Each first links the model parent unless the node's target already represents it
 * or a containment link from it exists. Each then links every child that has no containment link
 * from this node. Nodes are resolved with getNode against the registry set by getInstance; an
 * element with no node gets no link. Each link is created, added to the diagram, given both ends,
 * then announced with fireLinkEvent.
 */
package app.ui;

import java.util.Iterator;

public class ContainmentLinker extends EdgeBuilder {

    /**
     * Created on the first getInstance call and shared by all later callers.
     */
    private static ContainmentLinker instance;

    /**
     * The package node is the from end and the child's node is the to end. linkPackageChildren
     * calls this for both package and class children. Returns false without creating anything when
     * the child has no node.
     */
    private boolean linkPackageToClass(ModelElement5 parent, PackageNode2 packageDiag, AbstractDiagram diagram) {
        ShapeElement child = getNode(parent);
        if (child == null) return false;
        Connector2 link = newContainmentRelation(diagram);
        link.setFromEnd(packageDiag);
        link.setToEnd(child);
        diagram.fireLinkEvent(link);
        return true;
    }

    /**
     * Creates the connector through the repository and calls add on the given diagram, if any,
     * before returning it. Callers then set both ends and fire the link event.
     */
    private Connector2 newContainmentRelation(AbstractDiagram diagram) {
        Connector2 link = (Connector2) ModelRepository3.getInstance().createElement("Containment");
        if (diagram != null) {
            diagram.add(link);
        }
        return link;
    }

    /**
     * Every call replaces the shared instance's registry, so node lookups use whatever registry
     * was passed most recently.
     */
    public static ContainmentLinker getInstance(ViewMap registry) {
        if (instance == null) {
            instance = new ContainmentLinker();
        }
        instance.setRegistry(registry);
        return instance;
    }

    /**
     * Used for the parent link of a package: the parent's node is the from end and the package
     * node is the to end.
     */
    private boolean linkClassToPackage(PackageNode2 packageDiag, ModelElement5 parent, AbstractDiagram diagram) {
        ShapeElement child = getNode(parent);
        if (child == null) return false;

        Connector2 link = newContainmentRelation(diagram);
        link.setFromEnd(child);
        link.setToEnd(packageDiag);
        diagram.fireLinkEvent(link);
        return true;
    }

    /**
     * Links the class node (from end) to the child's node (to end); returns false when the child
     * has no node.
     */
    private boolean linkChildClass(ModelElement5 child, ClassProperties diagram, AbstractDiagram frame) {
        ShapeElement ucNode = getNode(child);
        if (ucNode == null) return false;
        Connector2 link = newContainmentRelation(frame);
        link.setFromEnd(diagram);
        link.setToEnd(ucNode);
        frame.fireLinkEvent(link);
        return true;
    }

    public void linkClassChildren(ClassProperties diag, AbstractDiagram parent) {
        ModelElement5 element = diag.getModelElement();
        ContainerElement2 eltparent = element.getParent();
        if (eltparent != null) {
            DiagramElement5 parentParent = diag.getTarget();
            // Links the parent only when the node has no target, or its target represents a
            // different model element, and no existing containment link already comes from the
            // parent.
            if (parentParent == null || parentParent != null && parentParent.getModelElement() != eltparent) {
                if (!isParentClass(diag, eltparent)) {
                    linkParentClass(diag, eltparent, parent);
                }
            }
        }
        // A null iterator is treated as having no children.
        Iterator i = element.childIterator("Class");
        if (i != null) {
            while (i.hasNext()) {
                ModelElement5 child = (ModelElement5) i.next();
                if (!isChildOfClass(child, diag)) {
                    linkChildClass(child, diag, parent);
                }
            }
        }
    }

    public void linkPackageChildren(PackageNode2 diag, AbstractDiagram parent) {
        ModelElement5 element = diag.getModelElement();
        ContainerElement2 eltparent = element.getParent();
        if (eltparent != null) {
            DiagramElement5 parentParent = diag.getTarget();
            if (parentParent == null || parentParent != null && parentParent.getModelElement() != eltparent) {
                if (!isParentPackage(diag, eltparent)) {
                    linkClassToPackage(diag, eltparent, parent);
                }
            }
        }
        // Package children are handled first, then class children. Both use the same from-package
        // direction and the same already-linked check.
        Iterator i = element.childIterator("Package");
        if (i != null) {
            while (i.hasNext()) {
                ModelElement5 child = (ModelElement5) i.next();
                if (!isChildOfPackage(child, diag)) {
                    linkPackageToClass(child, diag, parent);
                }
            }
        }
        i = element.childIterator("Class");
        if (i != null) {
            while (i.hasNext()) {
                ModelElement5 child = (ModelElement5) i.next();
                if (!isChildOfPackage(child, diag)) {
                    linkPackageToClass(child, diag, parent);
                }
            }
        }
    }

    /**
     * The parent's node is the from end and the class node is the to end; returns false when the
     * parent has no node.
     */
    private boolean linkParentClass(ClassProperties diag, ModelElement5 parent, AbstractDiagram frame) {
        ShapeElement ucNode = getNode(parent);
        if (ucNode == null) return false;
        Connector2 link = newContainmentRelation(frame);
        link.setFromEnd(ucNode);
        link.setToEnd(diag);
        frame.fireLinkEvent(link);
        return true;
    }

    /**
     * Scans the containment list for a link whose from end represents parent. Any exception counts
     * as "not found", so the caller goes on to create the link.
     */
    private boolean isParentPackage(PackageNode2 child, ModelElement5 parent) {
        try {
            Connector2[] links = ModelHelper.getContainmentList(child);
            for (int i = links.length - 1; i >= 0; --i) {
                if (links[i].getFromEnd().getModelElement() == parent) return true;
            }
            return false;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

    private boolean isParentClass(ClassProperties child, ModelElement5 parent) {
        try {
            Connector2[] links = ModelHelper.getContainmentList(child);
            for (int i = links.length - 1; i >= 0; --i) {
                if (links[i].getFromEnd().getModelElement() == parent) return true;
            }
            return false;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

    /**
     * Scans the containments for a link whose to end represents child. An exception returns false,
     * which makes the caller add a link.
     */
    private boolean isChildOfClass(ModelElement5 child, ClassProperties diag) {
        try {
            Connector2[] links = ModelHelper.getContainments(diag);
            for (int i = links.length - 1; i >= 0; --i) {
                if (links[i].getToEnd().getModelElement() == child) return true;
            }
            return false;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

    private boolean isChildOfPackage(ModelElement5 child, PackageNode2 diag) {
        try {
            Connector2[] links = ModelHelper.getContainments(diag);
            for (int i = links.length - 1; i >= 0; --i) {
                if (links[i].getToEnd().getModelElement() == child) return true;
            }
            return false;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

    private ContainmentLinker() {
    }

}
