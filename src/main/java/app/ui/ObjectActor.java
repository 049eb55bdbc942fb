/*
 * Sequence diagram actor element whose copy is made by creating a fresh instance and letting
 * copyInto fill it.
 */
package app.ui;

/**
 * The actor standing as an object on a sequence diagram; it holds the actor's activations.
 */
public class ObjectActor extends ActivationCollection {

  public ObjectActor() {
    // ObjectActor is the type name handed to the superclass.
    super("ObjectActor");
  }

  /**
   * Copies this element into a new ObjectActor.
   */
  public DiagramElement5 copyElement() {
    ObjectActor copy = new ObjectActor();
    copyInto(copy);
    return copy;
  }
}
