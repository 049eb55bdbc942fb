/*
 * A singleton that looks things up by XMI id in the import data held by ModelRegistry3. Each call
 * searches one registry collection in a linear scan. The relationships are diagram readers, each
 * with element readers and a built diagram; the edges are tagged values with a tag and a value;
 * the nodes are sequence messages with source and target ids. Tagged-value lookups return the
 * first match for an id and tag, message lookups match links between two ids in either direction,
 * and attach and attachTo add a new element to the diagram that already holds a reference element.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelLookup {
    private SelectionListener10 registry;
    /**
     * Created eagerly; getInstance returns this one object.
     */
    private static final ModelLookup instance = new ModelLookup();

/**
 * Returns the geometry text of the element reader with this id, or null when no reader matches.
 */
public String findValue(String uid) {
    XmiElementReader e = findEntry(uid);
    if (e != null) {
        return e.getGeometry();
    }
    return null;
}

public void setRegistry(SelectionListener10 registry) {
    this.registry = registry;
}

/**
 * Returns the value of the first tagged value with this id and the tag created, or null; a null
 * uid matches nothing because null ids are skipped.
 */
public String findCreatedValue(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    TaggedValueHandler[] edges = registry.getEdges();
    for (int i = 0; i < edges.length; i++) {
        TaggedValueHandler te = edges[i];
        String teUid = te.getXmiId();
        if (teUid != null && teUid.equals(uid)) {
            if ("created".equals(te.getTag())) {
                return te.getValue();
            }
        }
    }
    return null;
}

/**
 * Scans every built diagram and returns the first whose elements include de by equals, or null.
 */
public AbstractDiagram findContainer(DiagramElement5 de) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    DiagramXmiReader[] readers = registry.getRelationships();
    for (int i = 0; i < readers.length; i++) {
        DiagramXmiReader r = readers[i];
        AbstractDiagram d = r.getDiagram();
        // Readers whose diagram has not been built are skipped.
        if (d != null) {
            Iterator lit = d.iterator3();
            while (lit.hasNext()) {
                DiagramElement5 dl = (DiagramElement5) lit.next();
                if (dl.equals(de)) {
                    return d;
                }
            }
        }
    }
    return null;
}

    /**
     * Returns the loader whose XMI id equals dl; dl must be non-null because it receives the
     * equals call.
     */
    public XmiDiagramElementLoader findByName(String dl) {
        XmiDiagramElementLoader[] list = ModelRegistry3.getInstance().toArray();
        for (int i = 0; i < list.length; i++) {
            XmiDiagramElementLoader l = list[i];
            if (dl.equals(l.getXmiId())) {
                return l;
            }
        }
        return null;
    }

/**
 * Same search as findByName, but it returns that loader's diagram element, which may itself be
 * null.
 */
public DiagramElement5 findRef(String dl) {
    XmiDiagramElementLoader[] list = ModelRegistry3.getInstance().toArray();
    for (int i = 0; i < list.length; i++) {
        XmiDiagramElementLoader l = list[i];
        if (dl.equals(l.getXmiId())) {
            return l.getDiagramElement();
        }
    }
    return null;
}

/**
 * True when some tagged value with this id has the tag transmissionDuration; a null uid returns
 * false without scanning.
 */
public boolean hasTransmissionDuration(String uid) {
    if (uid != null) {
        ModelRegistry3 registry = ModelRegistry3.getInstance();
        TaggedValueHandler[] list = registry.getEdges();
        for (int i = 0; i < list.length; i++) {
            TaggedValueHandler tr = list[i];
            if (uid.equals(tr.getXmiId())) {
                if ("transmissionDuration".equals(tr.getTag())) {
                    return true;
                }
            }
        }
    }
    return false;
}

/**
 * Value of the controlFlowType tag for this id, or null.
 */
public String findControlFlowType(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    TaggedValueHandler[] edges = registry.getEdges();
    for (int i = 0; i < edges.length; i++) {
        TaggedValueHandler te = edges[i];
        String teUid = te.getXmiId();
        if (teUid != null && teUid.equals(uid)) {
            if ("controlFlowType".equals(te.getTag())) {
                return te.getValue();
            }
        }
    }
    return null;
}

public static ModelLookup getInstance() {
    return instance;
}

public SelectionListener10 getRegistry() {
    return registry;
}

/**
 * Adds f to the diagram that contains d. Only shapes and connectors are added; other types, or a d
 * in no diagram, do nothing.
 */
public void attach(DiagramElement5 d, DiagramElement5 f) {
    AbstractDiagram lcd = findContainer(d);
    if (lcd != null) {
        if (f instanceof ShapeElement) {
            ShapeElement fe = (ShapeElement) f;
            lcd.add(fe);
        } else if (f instanceof Connector2) {
            Connector2 fc = (Connector2) f;
            lcd.add(fc);
        }
    }
}

/**
 * Returns the diagram type of the first reader that holds an element with this id; uid must be
 * non-null because it is the equals receiver.
 */
public String findOwnerName(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    DiagramXmiReader[] readers = registry.getRelationships();
    for (int i = 0; i < readers.length; i++) {
        DiagramXmiReader r = readers[i];
        Vector edges = r.getElements();
        for (int v = 0; v < edges.size(); v++) {
            XmiElementReader t = (XmiElementReader) edges.elementAt(v);
            String tuid = t.getXmiId();
            if (tuid != null && uid.equals(tuid)) {
                return r.getDiagramType();
            }
        }
    }
    return null;
}

/**
 * Returns the style text of the element reader with this id, or null.
 */
public String getNameOf(String uid) {
    XmiElementReader e = findEntry(uid);
    if (e != null) {
        return e.getStyle();
    }
    return null;
}

/**
 * Finds a message that has a diagram element and links start and stop in either direction.
 * Messages without a diagram element are passed over. With start A and stop B, both A to B and B
 * to A match but A to A does not; with start and stop both A, only a message from A to itself
 * matches.
 */
public SequenceMessage findConnector(String start, String stop) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    SequenceMessage[] nodes = registry.getNodes();
    for (int i = 0; i < nodes.length; i++) {
        SequenceMessage t = nodes[i];
        String fromUid = t.getSourceId();
        String toUid = t.getTargetId();
        if (fromUid != null && toUid != null) {
            if (fromUid.equals(start) || toUid.equals(start)) {
                // The self-message case is checked first; the two branches below it exclude
                // self-messages by requiring start and stop to differ.
                if (start.equals(stop) && fromUid.equals(toUid)) {
                    if (t.getDiagramElement() != null) {
                        return t;
                    }
                } else if (fromUid.equals(start)) {
                    if (toUid.equals(stop) && !start.equals(stop)) {
                        if (t.getDiagramElement() != null) {
                            return t;
                        }
                    }
                } else if (fromUid.equals(stop)) {
                    if (toUid.equals(start) && !start.equals(stop)) {
                        if (t.getDiagramElement() != null) {
                            return t;
                        }
                    }
                }
            }
        }
    }
    return null;
}

/**
 * Returns the first element reader, across the diagram readers in order, whose id equals uid; a
 * null uid throws.
 */
public XmiElementReader findEntry(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    DiagramXmiReader[] readers = registry.getRelationships();
    for (int i = 0; i < readers.length; i++) {
        DiagramXmiReader r = readers[i];
        Vector edges = r.getElements();
        for (int v = 0; v < edges.size(); v++) {
            XmiElementReader t = (XmiElementReader) edges.elementAt(v);
            String tuid = t.getXmiId();
            if (uid.equals(tuid)) {
                return t;
            }
        }
    }
    return null;
}

/**
 * Same result as findOwnerName, except that a null uid returns null instead of throwing.
 */
public String findOwnerLabel(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    DiagramXmiReader[] readers = registry.getRelationships();
    for (int i = 0; i < readers.length; i++) {
        DiagramXmiReader r = readers[i];
        Vector edges = r.getElements();
        for (int v = 0; v < edges.size(); v++) {
            XmiElementReader t = (XmiElementReader) edges.elementAt(v);
            String tuid = t.getXmiId();
            if (uid != null && uid.equals(tuid)) {
                return r.getDiagramType();
            }
        }
    }
    return null;
}

/**
 * Value of the sequenceNumber tag for this id, or null; unlike the other tag lookups, it also
 * returns null when the edge array is null.
 */
public String findSequenceNumber(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    TaggedValueHandler[] edges = registry.getEdges();
    if (edges != null) {
        for (int i = 0; i < edges.length; i++) {
            TaggedValueHandler te = edges[i];
            String teUid = te.getXmiId();
            if (teUid != null && teUid.equals(uid)) {
                if ("sequenceNumber".equals(te.getTag())) {
                    return te.getValue();
                }
            }
        }
    }
    return null;
}

/**
 * True when a message from uid to itself exists and has a model.
 */
private boolean hasSelfLink(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    SequenceMessage[] nodes = registry.getNodes();
    for (int i = 0; i < nodes.length; i++) {
        SequenceMessage t = nodes[i];
        String fromUid = t.getSourceId();
        String toUid = t.getTargetId();
        if (fromUid != null && toUid != null) {
            if (fromUid.equals(uid) && toUid.equals(uid)) {
                if (t.getModel() != null) {
                    return true;
                }
            }
        }
    }
    return false;
}

/**
 * Equal ids require a self-message, and different ids require a link between them in either
 * direction; sourceUid must be non-null.
 */
public boolean isRelated(String sourceUid, String targetUid) {
    if (sourceUid.equals(targetUid)) {
        return hasSelfLink(sourceUid);
    } else {
        return hasLinkBetween(sourceUid, targetUid);
    }
}

/**
 * Self-messages are skipped, and since the ids differ, a match has one end at each id in either
 * order and must have a model.
 */
private boolean hasLinkBetween(String sourceUid, String targetUid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    SequenceMessage[] nodes = registry.getNodes();
    for (int i = 0; i < nodes.length; i++) {
        SequenceMessage t = nodes[i];
        String fromUid = t.getSourceId();
        String toUid = t.getTargetId();
        if (fromUid != null && toUid != null) {
            if (!fromUid.equals(toUid)) {
                if (fromUid.equals(sourceUid) || toUid.equals(sourceUid)) {
                    if (fromUid.equals(targetUid) || toUid.equals(targetUid)) {
                        if (t.getModel() != null) {
                            return true;
                        }
                    }
                }
            }
        }
    }
    return false;
}

/**
 * Returns the first tagged value with this id, whatever its tag, or null.
 */
public TaggedValueHandler findProperty(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    TaggedValueHandler[] edges = registry.getEdges();
    for (int i = 0; i < edges.length; i++) {
        TaggedValueHandler te = edges[i];
        String teUid = te.getXmiId();
        if (teUid != null && teUid.equals(uid)) {
            return te;
        }
    }
    return null;
}

/**
 * Resolves uid through loader ids, then adds d to that element's diagram. An unknown uid does
 * nothing.
 */
public void attachTo(String uid, DiagramElement5 d) {
    DiagramElement5 lde = findRef(uid);
    if (lde != null) {
        attach(lde, d);
    }
}

/**
 * Value of the destroyed tag for this id, or null.
 */
public String findDestroyedValue(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    TaggedValueHandler[] edges = registry.getEdges();
    for (int i = 0; i < edges.length; i++) {
        TaggedValueHandler te = edges[i];
        String teUid = te.getXmiId();
        if (teUid != null && teUid.equals(uid)) {
            if ("destroyed".equals(te.getTag())) {
                return te.getValue();
            }
        }
    }
    return null;
}

/**
 * Value of the destructionMessage tag for this id, or null.
 */
public String findDestructionMessage(String uid) {
    ModelRegistry3 registry = ModelRegistry3.getInstance();
    TaggedValueHandler[] edges = registry.getEdges();
    for (int i = 0; i < edges.length; i++) {
        TaggedValueHandler te = edges[i];
        String teUid = te.getXmiId();
        if (teUid != null && teUid.equals(uid)) {
            if ("destructionMessage".equals(te.getTag())) {
                return te.getValue();
            }
        }
    }
    return null;
}
}
