/*
 * Abstract base for a generator that turns diagram and model elements into code and reverses code
 * back into them; subclasses supply generation, reversal, preview and saving. Its concrete methods
 * all lead into saveFile. loadFile saves without the quiet flag, and clearLimit and setLimited
 * save an item's linked holder through its owner view before pointing the item at that view.
 */
package app.ui;

public abstract class ModelGeneratorBase implements ReversibleGenerator {

  public void loadFile(DocumentOwner activeView, ModelHolder2 t) {
    saveFile(activeView, t, false);
  }

  /**
   * Generates a preview structure of a model.
   */

  public abstract NodeContainer2 createPreviewModel(ModelElement5[] elements);

  public abstract AbstractMemberContainer generate(DiagramElement5[] nodes, Activatable target, CodeGenerationSettings settings, PanelFactory monitor, boolean quiet);

  public abstract ReverseLimitedNodeList reverse(DiagramElement5 node, Activatable target, ReverseAssociationSettings options);

  public abstract ReverseLimitedNodeList reverse(Activatable target, ReverseAssociationSettings options);

  public abstract AbstractMemberContainer generate(Activatable target, CodeGenerationSettings settings, PanelFactory monitor, boolean quiet);

  public abstract void saveFile(DocumentOwner activeView, ModelHolder2 t, boolean quiet);

  public abstract int getReverseLimitSize();

  public abstract boolean hasPreview();

  public abstract boolean isLimited();

  public void clearLimit(GenerateItem item) {
    setLimited(item, false);
  }

  /**
   * Does nothing unless the item has a link and that link has an owner view. The save runs before
   * setContainer, so if saveFile throws, the item is not given the view.
   */
  public void setLimited(GenerateItem item, boolean quiet) {
    ModelHolder2 t = item.getLink();
    if (t != null) {
      DocumentOwner activeView = t.getOwnerView();
      if (activeView != null) {
        saveFile(activeView, t, quiet);
        item.setContainer(activeView.getView());
      }
    }
  }

  public abstract ReverseLimitedNodeList reverse(ModelElement5[] elements, Activatable target, ReverseAssociationSettings options);

  public abstract ReverseLimitedNodeList reverse(String[] names, Activatable target, ReverseAssociationSettings options);

  public abstract AbstractMemberContainer generate(DiagramElement5 node, Activatable target, CodeGenerationSettings settings, PanelFactory monitor, boolean quiet);

  public abstract ReverseLimitedNodeList reverse(DiagramElement5[] nodes, Activatable target, ReverseAssociationSettings options);

}
