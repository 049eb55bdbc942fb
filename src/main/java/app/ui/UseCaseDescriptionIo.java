/*
 * Moves use case descriptions between NodeList2 objects and the ModelElement5 model.
 * loadDescription reads a description's settings and then each child of its UseCaseDescription
 * container through readDescriptionItem. writeDescription and writeDescriptionItem go the other
 * way: they match items to children by id, create a child for each new item and delete the
 * children of removed items. Flow-of-events items (SortableVectorModel) go one level deeper, with
 * one ElementInfo per event. copyDescription and copyItem build new objects of the same shapes.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Static helpers that read, write and copy use case descriptions to and from ModelElement5
 * trees.
 */
public class UseCaseDescriptionIo
        implements UseCaseDescriptionConstants {
    /**
     * Property names and setters do not match by name: descNameColumnWidth feeds setPriority and
     * descValueColumnWidth feeds setLevel. writeDescription mirrors this mapping, so both methods
     * must change together.
     */
    public static void loadDescription(NodeList2 description, ModelElement5 element) {
        description.setName(element.getIdentifier());
        description.setPriority(((PropertyItem) element.getAttribute("descNameColumnWidth")).getIntValue());
        description.setLevel(((PropertyItem) element.getAttribute("descValueColumnWidth")).getIntValue());
        description.setTitle(((NamedElementNode) element.getAttribute("templateName")).getLabel());
        ModelElement5 container = element.getObject("UseCaseDescription");
        // A description that was never written has no container, so it loads with no items.
        if (container != null) {
            for (Iterator iterator = container.childIterator(); iterator.hasNext(); )
                description.addItem(readDescriptionItem((ModelElement5) iterator.next()));

        }
        // Sorting after all items are added puts them in NodeList2's order rather than the
        // container's child order.
        description.sort();
    }

    /**
     * A SortableVectorModel is written as a flow container: reindex runs first so sequence values
     * are current, then selected and origin are stored in inputWidth and respondWidth. Any other
     * item writes its value and position. Both kinds then write level and label.
     */
    public static void writeDescriptionItem(ModelElement5 element, DiagramItemData diagramitemdata) {
        if (diagramitemdata instanceof SortableVectorModel) {
            SortableVectorModel sortablevectormodel = (SortableVectorModel) diagramitemdata;
            sortablevectormodel.reindex();
            element.setIntProperty("inputWidth", sortablevectormodel.getSelected());
            element.setIntProperty("respondWidth", sortablevectormodel.getOrigin());
            int i = sortablevectormodel.getCount();
            for (int j = 0; j < i; j++) {
                ElementInfo event = sortablevectormodel.getAt(j);
                // A titled event updates the child whose id equals the title. If no such child
                // exists, the event is skipped rather than recreated.
                if (event.getTitle() != null) {
                    ModelElement5 child = findChildByName(element, event.getTitle());
                    if (child != null)
                        writeFlowEvent(child, event);
                    continue;
                }
                // An untitled event is new, so a child is created and its id becomes
                // the title. Later writes then find it by that title.
                ModelElement5 newChild = element.getRepository().createAndAdd("FlowOfEventItem", true);
                writeFlowEvent(newChild, event);
                event.setTitle(newChild.getId());
                element.addChild(newChild);
            }

            // Removed events are deleted after the loop, matched by title. A removed event that
            // was never written has a null title, and child.getId().equals(null) matches no child.
            for (Iterator iterator = sortablevectormodel.removedIterator(); iterator.hasNext(); ) {
                ElementInfo removed = (ElementInfo) iterator.next();
                ModelElement5 removedChild = findChildByName(element, removed.getTitle());
                if (removedChild != null)
                    element.removeChild(removedChild);
            }

        } else {
            // The value node's name changes only for String values; other values leave it as it
            // was.
            NamedElementNode namedelementnode = (NamedElementNode) element.getAttribute("value");
            Object value = diagramitemdata.getValue();
            if (value instanceof String)
                namedelementnode.setName(value.toString());
            ((PropertyItem) element.getAttribute("rowHeight")).setValue(diagramitemdata.getPosition());
        }
        ((PropertyItem) element.getAttribute("sequenceNumber")).setValue(diagramitemdata.getLevel());
        element.setLabel(diagramitemdata.getLabel());
    }

    /**
     * Applies the same scheme one level up. Named items update their child, unnamed items get a
     * new child whose id becomes their name, and removed items are deleted.
     */
    public static void writeDescription(ModelElement5 element, NodeList2 description) {
        // Uses the same swapped-looking mapping as loadDescription: priority goes to
        // descNameColumnWidth and level to descValueColumnWidth.
        element.setIntProperty("descNameColumnWidth", description.getPriority());
        element.setIntProperty("descValueColumnWidth", description.getLevel());
        element.setProperty("templateName", description.getTitle());
        ModelElement5 container = element.getObject("UseCaseDescription");
        // The container is created on the first write and stored under UseCaseDescription, where
        // loadDescription looks for it.
        if (container == null) {
            container = element.getRepository().createAndAdd("UseCaseDescriptionItemContainer", true);
            element.setProperty("UseCaseDescription", container);
        }
        int i = description.size();
        for (int j = 0; j < i; j++) {
            DiagramItemData diagramitemdata = description.getItem(j);
            // A named item updates the matching child. If the child has gone, the item is skipped
            // rather than recreated.
            if (diagramitemdata.getName() != null) {
                ModelElement5 child = findChildByName(container, diagramitemdata.getName());
                if (child != null)
                    writeDescriptionItem(child, diagramitemdata);
                continue;
            }
            ModelElement5 newChild;
            // The child type follows the item kind, and these are the two types
            // readDescriptionItem accepts.
            if (diagramitemdata instanceof SortableVectorModel)
                newChild = element.getRepository().createAndAdd("FlowOfEventItemContainer", true);
            else
                newChild = element.getRepository().createAndAdd("UseCaseDescriptionItem", true);
            writeDescriptionItem(newChild, diagramitemdata);
            // The new id becomes the item's name, so the next write takes the named branch and
            // updates this child instead of creating another.
            diagramitemdata.setName(newChild.getId());
            container.addChild(newChild);
        }

        // Children of items removed from the description are deleted last, matched by name, so
        // items that were never written delete nothing.
        for (Iterator iterator = description.removedIterator(); iterator.hasNext(); ) {
            DiagramItemData removed = (DiagramItemData) iterator.next();
            ModelElement5 removedChild = findChildByName(container, removed.getName());
            if (removedChild != null)
                container.removeChild(removedChild);
        }

    }

    private UseCaseDescriptionIo() {
    }

    /**
     * Writes the three fields that readDescriptionItem reads back: label into value, kind into
     * eventType and sequence into sequenceNumber.
     */
    public static void writeFlowEvent(ModelElement5 element, ElementInfo elementinfo) {
        element.setProperty("value", elementinfo.getLabel());
        element.setIntProperty("eventType", elementinfo.getKind());
        element.setIntProperty("sequenceNumber", elementinfo.getSequence());
    }

    /**
     * Events are rebuilt as new ElementInfo objects, but a plain item's value is passed by
     * reference to the copy. Names and event titles are kept, so writing the copy updates the same
     * model children as the source.
     */
    public static DiagramItemData copyItem(DiagramItemData diagramitemdata) {
        DiagramItemData copy;
        if (diagramitemdata instanceof SortableVectorModel) {
            SortableVectorModel sortablevectormodel = (SortableVectorModel) diagramitemdata;
            DiagramItemData flowCopy = new SortableVectorModel(diagramitemdata.getName());
            Vector vector = new Vector();
            int i = sortablevectormodel.getCount();
            for (int j = 0; j < i; j++) {
                ElementInfo event = sortablevectormodel.getAt(j);
                ElementInfo elementinfo = new ElementInfo(event.getKind(), event.getLabel());
                elementinfo.setSequence(event.getSequence());
                elementinfo.setTitle(event.getTitle());
                vector.addElement(elementinfo);
            }

            flowCopy.setValue(vector);
            copy = flowCopy;
        } else {
            copy = new DiagramItemData(diagramitemdata.getName());
            copy.setValue(diagramitemdata.getValue());
        }
        copy.setVisible(diagramitemdata.isVisible());
        copy.setPosition(diagramitemdata.getPosition());
        copy.setLabel(diagramitemdata.getLabel());
        copy.setLevel(diagramitemdata.getLevel());
        return copy;
    }

    /**
     * The name is copied too, so the copy keeps the same identifier as the source. Each item goes
     * through copyItem in the source's order.
     */
    public static NodeList2 copyDescription(NodeList2 description) {
        NodeList2 copy = new NodeList2();
        copy.setName(description.getName());
        copy.setPriority(description.getPriority());
        copy.setTitle(description.getTitle());
        copy.setLevel(description.getLevel());
        int i = description.size();
        for (int j = 0; j < i; j++)
            copy.addItem(copyItem(description.getItem(j)));

        return copy;
    }

    /**
     * Linear search by id that returns null when nothing matches.
     */
    public static ModelElement5 findChildByName(ModelElement5 element, String s) {
        for (Iterator iterator = element.childIterator(); iterator.hasNext(); ) {
            ModelElement5 child = (ModelElement5) iterator.next();
            // Since the call is child.getId().equals(s), a null s never matches.
            if (child.getId().equals(s))
                return child;
        }

        return null;
    }

    /**
     * Reads only UseCaseDescriptionItem and FlowOfEventItemContainer elements. Any other type
     * returns null with no level or label set. Example: a container with two FlowOfEventItem
     * children becomes a SortableVectorModel with two events titled with those children's ids,
     * then sorted.
     */
    public static DiagramItemData readDescriptionItem(ModelElement5 element) {
        DiagramItemData item = null;
        if (element.getTypeName().equals("UseCaseDescriptionItem")) {
            DiagramItemData diagramitemdata = new DiagramItemData(element.getId());
            diagramitemdata.setValue(((NamedElementNode) element.getAttribute("value")).getLabel());
            diagramitemdata.setPosition(((PropertyItem) element.getAttribute("rowHeight")).getIntValue());
            diagramitemdata.setVisible(((BooleanOption2) element.getAttribute("allowRename")).isFlag());
            item = diagramitemdata;
        } else if (element.getTypeName().equals("FlowOfEventItemContainer")) {
            SortableVectorModel sortablevectormodel = new SortableVectorModel(element.getId());
            Vector vector = new Vector();
            for (Iterator iterator = element.childIterator(); iterator.hasNext(); ) {
                ModelElement5 child = (ModelElement5) iterator.next();
                NamedElementNode namedelementnode = (NamedElementNode) child.getAttribute("value");
                PropertyItem eventType = (PropertyItem) child.getAttribute("eventType");
                PropertyItem sequenceNumber = (PropertyItem) child.getAttribute("sequenceNumber");
                ElementInfo elementinfo = new ElementInfo(eventType.getIntValue(), namedelementnode.getLabel());
                elementinfo.setSequence(sequenceNumber.getIntValue());
                // The child's id becomes the event title, which is the key
                // writeDescriptionItem matches on.
                elementinfo.setTitle(child.getId());
                vector.addElement(elementinfo);
            }

            sortablevectormodel.setValue(vector);
            sortablevectormodel.setSelected(((PropertyItem) element.getAttribute("inputWidth")).getIntValue());
            sortablevectormodel.setOrigin(((PropertyItem) element.getAttribute("respondWidth")).getIntValue());
            sortablevectormodel.sort();
            item = sortablevectormodel;
        }
        if (item != null) {
            // Level and label are read for both kinds, mirroring the last two writes in
            // writeDescriptionItem.
            item.setLevel(((PropertyItem) element.getAttribute("sequenceNumber")).getIntValue());
            item.setLabel(element.getLabel());
        }
        return item;
    }
}
