// Stand-in for the Rose petal parser library, which no registry serves: a note on a diagram.
package cb.petal;

public class NoteView extends View {
  public ItemLabel getLabel() {
    PetalNode n = getProperty("label");
    return n instanceof ItemLabel ? (ItemLabel) n : null;
  }
}
