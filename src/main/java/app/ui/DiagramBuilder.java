/*
 * Builds a LayoutNode3 from the rows of the model's settings collection. process makes one pass
 * that sorts each row by its tool class into notes, messages, actors and destructibles. It records
 * a type code of 1 or 2 for each element and the note of each message. It then turns these into
 * containers, fields and edges on one node, hangs each message edge on its note's container, and
 * stores the node as the model's result. No result is stored when no NoOpAction or AddNoteAction
 * row is seen.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class DiagramBuilder extends ModelGeneratorProcessor {

  public DiagramBuilder() {
    super();
  }

  public DiagramBuilder(LicenseDescriptorBase model) {
    super(model);
  }

  public void process() {
    LicenseDescriptorBase model = getModel();
    ItemCollection31 collection = model.getSettings();
    // Each NoOpAction or AddNoteAction row overwrites this, so the last such row in the collection
    // supplies the root and its type.
    AbstractDiagram startElement = null;

    Vector notes = new Vector();
    Vector messages = new Vector();
    Vector actors = new Vector();
    Vector destructibles = new Vector();
    // Hashtable rejects null keys and values, so a row that yields a null link, note or element
    // throws NullPointerException at put.
    Hashtable notesByMessage = new Hashtable();
    Hashtable itemsByModel = new Hashtable();
    Hashtable typesByModel = new Hashtable();
    
    // If the same element comes from several rows, the last put decides its type and the element
    // is listed once for each row.
    for (int i = 0, size = collection.size(); i < size; i++) {
      AbstractNode tool = collection.getRowAt(i);

      // DefaultTool rows record a message and its note with type 2; SequenceMessageCreator2 rows
      // record the same data with type 1.
      if (tool instanceof DefaultTool) {
        DefaultTool createtool = (DefaultTool) tool;
        NoteAnnotation note = createtool.getOwner3().getNote();
        SequenceMessageElement link = createtool.getOwner4();
        messages.add(link);
        typesByModel.put(link, new Integer(2));
        notesByMessage.put(link, note);
      } else if (tool instanceof NoOpAction) {
        NoOpAction deleteAction = (NoOpAction) tool;
        startElement = deleteAction.getDiagram();
        NoteAnnotation note = deleteAction.getNote();
        
        notes.add(note);

        typesByModel.put(startElement, new Integer(2));
        typesByModel.put(note, new Integer(2));
      } else if (tool instanceof SequenceMessageCreator2) {
        SequenceMessageCreator2 createtool = (SequenceMessageCreator2) tool;
        NoteAnnotation note = createtool.getOwner3().getNote();
        SequenceMessageElement link = createtool.getOwner4();
        messages.add(link);
        typesByModel.put(link, new Integer(1));
        notesByMessage.put(link, note);
      } else if (tool instanceof SequenceLinker) {
        SequenceLinker addtool = (SequenceLinker) tool;
        DestructibleElement destructible = addtool.getDiagram();
        destructibles.add(destructible);
        typesByModel.put(destructible, new Integer(1));
      } else if (tool instanceof ObjectActorLinker) {
        ObjectActorLinker addtool = (ObjectActorLinker) tool;
        ObjectActor actor = addtool.getElement();
        actors.add(actor);
        typesByModel.put(actor, new Integer(1));
      } else if (tool instanceof AddNoteAction) {
        AddNoteAction deleteAction = (AddNoteAction) tool;
        startElement = deleteAction.getDiagram();
        NoteAnnotation note = deleteAction.getNote();
        notes.add(note);
        typesByModel.put(startElement, new Integer(1));
        typesByModel.put(note, new Integer(1));
      } 
    }

    // Notes keep their row order, while messages are sorted by name and actors and destructibles
    // by sortElements, so the built arrays follow these orders.
    NoteAnnotation[] modelNotes = new NoteAnnotation[notes.size()];
    notes.toArray(modelNotes);

    ActivationLink[] modelMessages = new ActivationLink[messages.size()];
    messages.toArray(modelMessages);
    ArrayUtils.sortByName(modelMessages);

    ObjectActor[] modelActors = new ObjectActor[actors.size()];
    actors.toArray(modelActors);
    ArrayUtils.sortElements(modelActors);

    DestructibleElement[] modelDestructibles = new DestructibleElement[destructibles.size()];
    destructibles.toArray(modelDestructibles);
    ArrayUtils.sortElements(modelDestructibles);

    if (startElement != null) {
      int rootType = 0;

      // Every element read back from typesByModel had a type put for it in the loop above, so
      // these lookups find an Integer.
      rootType = ((Integer) typesByModel.get(startElement)).intValue();

      LayoutNode3 node = new LayoutNode3(rootType);
      node.setPadding(startElement.getId());

      if (modelNotes != null) {
        int noteCount = modelNotes.length;
        ItemContainer5[] noteContainers = new ItemContainer5[noteCount];

        ItemContainer5 container = null;

        NoteAnnotation note = null;

        int type = 0;

        // This loop must run before the message loop, because it fills itemsByModel, which the
        // message loop uses to find each note's container.
        for (int n = 0; n < noteCount; n++) {
          note = modelNotes[n];
          type = ((Integer) typesByModel.get(note)).intValue();
          container = new ItemContainer5(type);
          container.setName(note.getName10());
          noteContainers[n] = container;
          itemsByModel.put(note, container);
        }

        node.setChildren(noteContainers);
      }

      if (modelActors != null) {
        int actorCount = modelActors.length;
        IntegerField[] actorNodes = new IntegerField[actorCount];

        IntegerField actorNode = null;

        ObjectActor actor = null;

        int type = 0;

        for (int n = 0; n < actorCount; n++) {
          actor = modelActors[n];
          type = ((Integer) typesByModel.get(actor)).intValue();
          actorNode = new IntegerField(type);
          actorNode.setName(actor.getName10());
          actorNodes[n] = actorNode;
        }

        // Actor fields go to setSelected and destructible fields to setShapes, each with its
        // element's recorded type and name.
        node.setSelected(actorNodes);
      }

      if (modelDestructibles != null) {
        int destructibleCount = modelDestructibles.length;
        IntegerField[] shapes = new IntegerField[destructibleCount];

        IntegerField shape = null;

        DestructibleElement destructible = null;

        int type = 0;

        for (int n = 0; n < destructibleCount; n++) {
          destructible = modelDestructibles[n];
          type = ((Integer) typesByModel.get(destructible)).intValue();
          shape = new IntegerField(type);
          shape.setName(destructible.getName10());
          shapes[n] = shape;
        }

        node.setShapes(shapes);
      }

      if (modelMessages != null) {
        int messageCount = modelMessages.length;
        NamedItem6[] messageEdges = new NamedItem6[messageCount];

        NamedItem6 edge = null;

        ActivationLink message = null;

        int type = 0;

        for (int n = 0; n < messageCount; n++) {
          message = modelMessages[n];
          type = ((Integer) typesByModel.get(message)).intValue();
          edge = new NamedItem6(type);
          edge.setName(message.getName10());
          messageEdges[n] = edge;

          // A message's note must also have come from a NoOpAction or AddNoteAction row; otherwise
          // itemsByModel holds no container for it and addItem is called on null.
          NoteAnnotation note = (NoteAnnotation) notesByMessage.get(message);
          
          if (note != null) {
            ItemContainer5 container = (ItemContainer5) itemsByModel.get(note);
            container.addItem(edge);
          }
        }

        node.setEdges(messageEdges);
      }

      model.setResult(node);
    }
  }

}
