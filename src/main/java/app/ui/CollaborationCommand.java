/*
 * Turns the rows of the model's settings into layout settings for a collaboration diagram. process
 * walks each row once, sorting the elements it finds into sources, scenarios and collaboration
 * objects, giving each a weight and remembering the last diagram seen. It then splits the objects
 * into three groups: actor objects, objects linked to those actors, and simple objects. Each
 * group, plus the sources and scenarios, becomes an array of named IntegerFields placed on one
 * side of a GraphLayoutSettings. That settings object is handed to the model as its result.
 * Nothing is set when no row supplied a diagram.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class CollaborationCommand extends ModelGeneratorProcessor {

    public void process() {
        LicenseDescriptorBase model = getModel();
        ItemCollection31 tree = model.getSettings();
        int count = tree.size();

        // Holds the diagram from the last DiagramExporter or CollaborationDiagramCreator row; a
        // later row replaces an earlier one.
        AbstractDiagram abstractDiagram = null;

        Vector sources = new Vector();
        Vector objects = new Vector();
        Vector simpleObjects = new Vector();
        Vector actors = new Vector();
        Vector actorLinkedObjects = new Vector();
        Vector scenarios = new Vector();

        // Maps each collected element to a weight: 2 for ChartAction scenarios and DiagramExporter
        // diagrams, 1 for all the others. A later put for the same element replaces the earlier
        // weight. Each weight becomes the value of that element's IntegerField further down.
        Hashtable ehash = new Hashtable();

        for (int i = 0; i < count; i++) {
            AbstractNode command = tree.getRowAt(i);

            // The two if-chains are separate, so each row is tested against both groups of types
            // and can add to both.
            if (command instanceof ChartAction) {
                NamedDiagramElement d = ((ChartAction) command).getNameRef();
                scenarios.add(d);
                ehash.put(d, new Integer(2));
            } else if (command instanceof DiagramExporter) {
                abstractDiagram = ((DiagramExporter) command).getTarget2();
                ehash.put(abstractDiagram, new Integer(2));
            }

            if (command instanceof CreateMessageAction) {
                NamedDiagramElement msg = ((CreateMessageAction) command).getNameRef();
                scenarios.add(msg);
                ehash.put(msg, new Integer(1));

            } else if (command instanceof CollaborationLinkAction) {
                CollaborationObjectElement info = ((CollaborationLinkAction) command).getInfo();
                objects.add(info);
                ehash.put(info, new Integer(1));
            } else if (command instanceof ActorSynchronizer) {
                SourceElement source = ((ActorSynchronizer) command).getElement();
                sources.add(source);
                ehash.put(source, new Integer(1));
            } else if (command instanceof CollaborationDiagramCreator) {
                abstractDiagram = ((CollaborationDiagramCreator) command).getTarget2();
                ehash.put(abstractDiagram, new Integer(1));
            }
        }

        // All three arrays are sorted by position before grouping, so each group and each side of
        // the layout keeps that order.
        NamedDiagramElement[] scenarioArray = new NamedDiagramElement[scenarios.size()];
        scenarios.toArray(scenarioArray);
        app.ui.ArrayUtils.sortByPosition(scenarioArray);

        SourceElement[] sourceArray = new SourceElement[sources.size()];
        sources.toArray(sourceArray);
        app.ui.ArrayUtils.sortByPosition(sourceArray);

        CollaborationObjectElement[] objectArray = new CollaborationObjectElement[objects.size()];
        objects.toArray(objectArray);
        app.ui.ArrayUtils.sortByPosition(objectArray);

        // Now we have all modeling elements set

        if (objectArray != null) {
            int len = objectArray.length;
            // True once the current object has a link to a node whose type name is
            // CollaborationActor.
            boolean actorObject;
            for (int i = 0; i < len; i++) {
                ShapeElement e = objectArray[i];
                if (e != null) {
                    actorObject = false;

                    // Check for links to a CollaborationActor
                    Connector2[] linksOut = e.getOutputPorts();
                    if (linksOut != null) {
                        // The loop ends at the first matching link. Calling equals on the constant
                        // means a null type name is simply no match.
                        for (int j = 0; j < linksOut.length && !actorObject; j++) {
                            if ("CollaborationActor".equals(linksOut[j].getTarget().getTypeName())) {
                                actorObject = true;
                            }
                        }
                    }

                    // Incoming links are checked only when no outgoing link matched.
                    if (!actorObject) {
                        Connector2[] linksIn = e.getInputPorts();
                        if (linksIn != null) {
                            for (int j = 0; j < linksIn.length && !actorObject; j++) {
                                if ("CollaborationActor".equals(linksIn[j].getSource().getTypeName())) {
                                    actorObject = true;
                                }
                            }
                        }
                    }

                    // If it is linked to an actor, move it into the actor objects list

                    if (actorObject) {
                        actors.add(e);
                        // Nulling the slot marks the object as placed, so the second pass and the
                        // final sweep skip it.
                        objectArray[i] = null;
                    }

                }
            }

            // Now we are identifying objects with links to previously found Actor objects

            for (int i = 0; i < len; i++) {
                // Second pass: an object joins the actor-linked group only if a link reaches an
                // object placed in actors by the first pass. Links to other actor-linked objects
                // do not count, so the grouping is one hop deep. Example: A links to a
                // CollaborationActor, B links to A, and C links only to B; then A is an actor, B
                // is actor-linked and C is simple.
                ShapeElement e = objectArray[i];
                if (e != null) {
                    actorObject = false;

                    // Check for previously filtered Actor objects links
                    Connector2[] linksOut = e.getOutputPorts();
                    if (linksOut != null) {
                        for (int j = 0; j < linksOut.length && !actorObject; j++) {
                            ShapeElement linked = linksOut[j].getTarget();
                            for (int m = 0; m < actors.size(); m++) {
                                // This inner loop has no break; the outer loop stops once
                                // actorObject becomes true.
                                if (linked.equals(actors.get(m))) {
                                    actorObject = true;
                                }
                            }
                        }
                    }

                    if (!actorObject) {
                        Connector2[] linksIn = e.getInputPorts();
                        if (linksIn != null) {
                            for (int j = 0; j < linksIn.length && !actorObject; j++) {
                                ShapeElement linked = linksIn[j].getSource();
                                for (int m = 0; m < actors.size(); m++) {
                                    if (linked.equals(actors.get(m))) {
                                        actorObject = true;
                                    }
                                }
                            }
                        }
                    }

                    // If it is linked to an actor object, move it into the actor-linked objects

                    if (actorObject) {
                        actorLinkedObjects.add(e);
                        objectArray[i] = null;
                    }

                }
            }

            // The remaining objects are simple objects
            for (int i = 0; i < len; i++) {
                // Anything still in its slot matched neither pass.
                if (objectArray[i] != null) {
                    simpleObjects.add(objectArray[i]);
                }
            }

        }

        // These lists were filled by walking objectArray from index 0, so they keep its sorted
        // order.
        CollaborationObjectElement[] actorArray = new CollaborationObjectElement[actors.size()];
        actors.toArray(actorArray);

        CollaborationObjectElement[] actorLinkedArray = new CollaborationObjectElement[actorLinkedObjects.size()];
        actorLinkedObjects.toArray(actorLinkedArray);

        CollaborationObjectElement[] simpleArray = new CollaborationObjectElement[simpleObjects.size()];
        simpleObjects.toArray(simpleArray);

        // Settings for the complete diagram

        if (abstractDiagram != null) {
            // The diagram's own weight seeds the settings: 2 if it came from an exporter, 1 if
            // from a creator. Its id becomes the label.
            int tInt = ((Integer) ehash.get(abstractDiagram)).intValue();
            GraphLayoutSettings abc = new GraphLayoutSettings(tInt);
            abc.setLabel(abstractDiagram.getId());

            if (sourceArray != null) {
                // Create new fields for source elements
                int len = sourceArray.length;
                // Sources become the top nodes. Each field carries the element's weight from ehash
                // and its name. Every element reached here was put into ehash when it was
                // collected, so the lookup finds it.
                IntegerField[] wnArray = new IntegerField[len];

                for (int i = 0; i < len; i++) {
                    ShapeElement e = sourceArray[i];
                    int t1 = ((Integer) ehash.get(e)).intValue();
                    IntegerField wn = new IntegerField(t1);
                    wn.setName(e.getName10());
                    wnArray[i] = wn;
                }

                abc.setTopNodes(wnArray);
            }

            if (actorArray != null) {
                // Create new fields for actor objects
                int len = actorArray.length;
                // Actor objects go on the left, built the same way.
                IntegerField[] wnArray = new IntegerField[len];

                for (int i = 0; i < len; i++) {
                    ShapeElement e = actorArray[i];
                    int t1 = ((Integer) ehash.get(e)).intValue();
                    IntegerField wn = new IntegerField(t1);
                    wn.setName(e.getName10());
                    wnArray[i] = wn;
                }

                abc.setLeftNodes(wnArray);
            }

            if (actorLinkedArray != null) {
                // Create new fields for actor-linked objects
                int len = actorLinkedArray.length;
                // Objects linked to actors go on the right.
                IntegerField[] wnArray = new IntegerField[len];

                for (int i = 0; i < len; i++) {
                    ShapeElement e = actorLinkedArray[i];
                    int t1 = ((Integer) ehash.get(e)).intValue();
                    IntegerField wn = new IntegerField(t1);
                    wn.setName(e.getName10());
                    wnArray[i] = wn;
                }

                abc.setRightNodes(wnArray);
            }

            if (simpleArray != null) {
                // Create new objects for non actor linked Objects
                int len = simpleArray.length;
                // Simple objects go at the bottom.
                IntegerField[] wnArray = new IntegerField[len];

                for (int i = 0; i < len; i++) {
                    ShapeElement e = simpleArray[i];
                    int t1 = ((Integer) ehash.get(e)).intValue();
                    IntegerField wn = new IntegerField(t1);
                    wn.setName(e.getName10());
                    wnArray[i] = wn;
                }

                abc.setBottomNodes(wnArray);
            }

            if (scenarioArray != null) {
                // Create new Scenario for added Interactions
                int len = scenarioArray.length;
                // Scenarios, whether from chart or message rows, go into the all-nodes list. A
                // ChartAction scenario carries weight 2 and a message carries 1.
                IntegerField[] wnArray = new IntegerField[len];

                for (int i = 0; i < len; i++) {
                    ShapeElement e = scenarioArray[i];
                    int t1 = ((Integer) ehash.get(e)).intValue();
                    IntegerField wn = new IntegerField(t1);
                    wn.setName(e.getName10());
                    wnArray[i] = wn;
                }

                abc.setAllNodes(wnArray);
            }

            // Set after all fields are filled
            model.setResult(abc);

        }

    }

    /**
     * A command made this way has no model passed to the superclass.
     */
    public CollaborationCommand() {
    }

    /**
     * The model passed here is the one process later reads through getModel and writes its result
     * to.
     */
    public CollaborationCommand(LicenseDescriptorBase model) {
        super(model);
    }

}
