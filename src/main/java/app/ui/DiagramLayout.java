/*
 * Builds and applies a layout for a sequence diagram. reset scans the parent's settings rows and
 * sorts them by class into messages, notes, actors and compartments. It also records the diagram
 * to repaint and maps each compartment note to the messages whose owner carries that note. arrange
 * then places actors and notes in one row at the top and stacks compartments below, giving each
 * message a vertical slot inside its compartment. reset must run before arrange, which reads the
 * arrays and the map that reset fills.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class DiagramLayout
  extends DiagramLayoutManager {
  public void reset() {
    ObjectActor node;
    ItemCollection31 registry = getParent().getSettings();
    Hashtable map = new Hashtable(); /* Edges to NoteAnnotations */

    Vector noteStore = new Vector();
    Vector edgeSet = new Vector();
    Vector nodeSet = new Vector();
    Vector relSet = new Vector();
    int count = registry.size();

    for (int i = 0; i < count; i++) {
      AbstractNode gNode = registry.getRowAt(i);

      // For message rows, the edge and its owner's note are stored together, so messages can later
      // be grouped by note.
      if ( (gNode instanceof SequenceMessageCreator2) ||
          (gNode instanceof DefaultTool)) {
        SequenceMessageElement edge;
        NoteAnnotation container;
        ModelElement2 adapter = (ModelElement2)gNode;

        edge = adapter.getOwner4();
        container = adapter.getOwner3().getNote();
        edgeSet.add(edge);
        map.put(edge, container);
      }
      else if ( (gNode instanceof SequenceLinker) ||
               (gNode instanceof DefaultHandler4)) {
        AbstractDiagramObject relAdapter = (AbstractDiagramObject)gNode;

        noteStore.add(relAdapter.getDiagram());
      }
      else if ( (gNode instanceof ObjectActorLinker) ||
               (gNode instanceof NoOpAction4)) {
        AbstractElementEditor nodeAdapter = (AbstractElementEditor)gNode;
        node = nodeAdapter.getElement();
        // Actors are de-duplicated, so an actor reached through several rows appears only once.
        if (nodeSet.contains(node) == false) {
          nodeSet.add(node);
        }
      }
      else if ( (gNode instanceof AddNoteAction) ||
               (gNode instanceof NoOpAction)) {
        NodeContainer nodeContainer = (NodeContainer)gNode;
        NoteAnnotation note = nodeContainer.getNote();
        relSet.add(note);
      }
      else if ( (gNode instanceof CreateSequenceDiagramAction) ||
               (gNode instanceof CollaborationDiagramAction)) {
        AbstractDocumentNode owner = (AbstractDocumentNode)gNode;
        // If several document rows appear, the last one seen wins.
        BackgroundCanvas = owner.getDocument();
      }
    }

    // Edges go through ArrayUtils.sortByName, actors and notes through ArrayUtils.sortElements,
    // and compartments keep their scan order.
    edges = new SequenceMessageElement[edgeSet.size()];
    edgeSet.toArray(edges);
    ArrayUtils.sortByName(edges);
    nodes = new ObjectActor[nodeSet.size()];
    nodeSet.toArray(nodes);
    ArrayUtils.sortElements(nodes);
    notes = new DestructibleElement[noteStore.size()];
    noteStore.toArray(notes);
    ArrayUtils.sortElements(notes);
    compartments = new NoteAnnotation[relSet.size()];
    relSet.toArray(compartments);

    int noteCount = relSet.size();

    // Each compartment collects every message whose recorded note is the same object, compared by
    // identity, in sorted edge order. For example, with edges e1 to A, e2 to B and e3 to A, note A
    // maps to [e1, e3].
    for (int j = 0; j < noteCount; j++) {
      NoteAnnotation note = (NoteAnnotation)relSet.get(j);
      Vector noteEdges = new Vector();
      int edgeCount = edges.length;

      for (int k = 0; k < edgeCount; k++) {
        SequenceMessageElement edge = edges[k];
        NoteAnnotation edgeNote = (NoteAnnotation)map.get(edge);

        if (note == edgeNote) {
          noteEdges.add(edge);
        }
      }

      nodesByOwner.put(note, noteEdges);
    }
  }

  private Hashtable nodesByOwner; /* Notes to their edges */
  private DestructibleElement[] notes;
  private static final int TOP_MARGIN = 40;
  private static final int TITLE_OFFSET = 75;
  private static final int LEFT_MARGIN = 60;
  private static final int LABEL_WIDTH = 50;
  private static final int NODE_MIN_WIDTH = 60;
  private static final int NODE_MIN_HEIGHT = 60;
  private static final int BOX_MIN_HEIGHT = 60;
  private static final int EDGE_MIN_HEIGHT = 60;
  private static final int LINK_GAP = 100;
  private static final int ROW_GAP = 80;
  /**
   * Set only when reset sees a document row; both layout and arrange need it.
   */
  private SequenceDiagramUIModel BackgroundCanvas = null;
  private NoteAnnotation[] compartments = null;
  private SequenceMessageElement[] edges = null;
private static final int MARGIN=5;
  /**
   * Only asks the diagram's owner to repaint it; positions are set by arrange.
   */
  public void layout() {
    BackgroundCanvas.getOwner().repaintDiagram(BackgroundCanvas, true);
  }

  /**
   * The arrays stay null until reset fills them.
   */
  public DiagramLayout() {
    nodes = null;
    notes = null;

    nodesByOwner = new Hashtable();
  }

  public DiagramLayout(LicenseDescriptorBase parent) {
    super(parent);
    nodes = null;
    notes = null;

    nodesByOwner = new Hashtable();
  }

  /**
   * Horizontal space left between consecutive actors and notes in the top row.
   */
  private static final int gap = 100;
  private static final int HEADER_HEIGHT = 20;
  private ObjectActor[] nodes;

  /* Nodes and notes go in a row at the top; compartments are stacked below with their messages. */
  public void arrange() {
    int box_x;
    int box_y;
    int delta;
    int box_z;
    int diagram_x = 0;
    int diagram_y = 0; /* co-ordinates */
    // All three arrays must have been filled by reset before this runs.
    int nodeCount = nodes.length;
    int noteCount = notes.length;
    int compCount = compartments.length;
    BackgroundCanvas.invalidateView();
    box_x = diagram_x + MARGIN;

    // Actors start 60 + 20 pixels past the 5-pixel margin, at x 85, all at y 40.
    int node_x = box_x + LEFT_MARGIN + HEADER_HEIGHT;
    box_y = diagram_y + TOP_MARGIN;

    // Each actor is widened to at least 60, and the next one starts after that width plus the
    // 100-pixel gap. For example, widths 40 and 90 give x 85 and then 85 + 60 + 100 = 245.
    for (int i = 0; i < nodeCount; i++) {
      DiagramElement5 node = nodes[i];
      node.setX(node_x);
      node.setY(box_y);

      if (node.getWidth() < NODE_MIN_WIDTH) {
        node.setWidth(NODE_MIN_WIDTH);
      }

      delta = node.getWidth();
      node_x = node_x + delta;

      node_x = node_x + gap;
    }

    box_y = diagram_y + TOP_MARGIN;

    // Notes continue the same row from where the actors stopped.
    int note_x = node_x;

    for (int i = 0; i < noteCount; i++) {
      DiagramElement5 note = notes[i];
      note.setX(note_x);
      note.setY(box_y);

      if (note.getWidth() < NODE_MIN_WIDTH) {
        note.setWidth(NODE_MIN_WIDTH);
      }

      delta = note.getWidth();
      note_x = note_x + delta;

      note_x = note_x + gap;
    }

    box_z = TOP_MARGIN;
    // Compartments start at y 40 + 75 = 115, at the left margin x 5.
    box_y = diagram_y + box_z + TITLE_OFFSET;

    for (int i = 0; i < compCount; i++) {
      Vector nodeEdges;
      DiagramElement5 box = compartments[i];
      nodeEdges = (Vector)nodesByOwner.get(box);
      box.setX(box_x);
      box.setY(box_y);

      if (box.getWidth() < NODE_MIN_WIDTH) {
        box.setWidth(NODE_MIN_WIDTH);
      }

      if (box.getHeight() < BOX_MIN_HEIGHT) {
        box.setHeight(BOX_MIN_HEIGHT);
      }

      int edgeCount = nodeEdges.size();

      // Each message takes the current y, then the cursor moves down 60.
      for (int j = 0; j < edgeCount; j++) {
        SequenceMessageElement link = (SequenceMessageElement)nodeEdges.get( j);
        link.setY(box_y);
        box_y = box_y + BOX_MIN_HEIGHT;
      }

      // The height becomes the absolute gap between the box's y and y after its messages. Abs
      // keeps it from going negative.
      delta = box.getY() - box_y;
      box_z = Math.abs(delta);
      // With two messages, a compartment at y 115 puts them at 115 and 175 and gets height 120,
      // and the next compartment starts at 235 + 80 = 315. With no messages, the height becomes 0,
      // replacing the minimum set above.
      box.setHeight(box_z);

      box_y = box_y + ROW_GAP;
    }
  }
}
