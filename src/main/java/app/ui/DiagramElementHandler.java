/*
 * Abstract base for handlers that read or write one XML element against a component panel and a
 * save/load handler; subclasses implement both steps.
 */
package app.ui;

public abstract class DiagramElementHandler implements ComponentNames {
   public abstract void process(XmlElementWrapper node, ComponentPanel panel, SequenceDiagramModel model, SaveLoadHandler handler);

   public abstract void handle(ComponentPanel panel, XmlElementWrapper node, SaveLoadHandler handler);
}
