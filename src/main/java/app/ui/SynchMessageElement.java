/*
 * Activation link of kind "SynchMessage" whose copyElement returns a new instance with this one's
 * state copied into it.
 */
package app.ui;

public class SynchMessageElement extends ActivationLink {

  public SynchMessageElement() {
    super("SynchMessage");
  }

  public DiagramElement5 copyElement() {
    SynchMessageElement result = new SynchMessageElement();
    copyStateTo(result);
    return result;
  }

}
