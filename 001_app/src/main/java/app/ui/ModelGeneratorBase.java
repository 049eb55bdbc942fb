package app.ui;

/**
 * Subclasses supply generation, reverse and preview; this base only routes saving through
 * saveFile.
 */
public abstract class ModelGeneratorBase implements ReversibleGenerator {

  /**
   * Always saves with quiet set to false.
   */
  public void saveDocument(DocumentOwner activeView, ModelHolder2 t) {
    saveFile(activeView, t, false);
  }

  /**
   * Generates a preview structure of a model.
   */

  public abstract NodeContainer2 createPreviewModel(ModelElement5[] elements);

  public abstract GenerationResult generate(ModelNode[] nodes, GenerationTarget target, GenerationSettings settings, GenerationMonitor monitor, boolean quiet);

  public abstract ReverseResult reverse(ModelNode node, GenerationTarget target, ReverseOptions options);

  public abstract ReverseResult reverse(GenerationTarget target, ReverseOptions options);

  public abstract GenerationResult generate(GenerationTarget target, GenerationSettings settings, GenerationMonitor monitor, boolean quiet);

  public abstract void saveFile(DocumentOwner activeView, ModelHolder2 t, boolean quiet);

  public abstract int getReverseLimitSize();

  public abstract boolean hasPreview();

  public abstract boolean isLimited();

  public void setLimited(GenerateItem item) {
    setLimited(item, false);
  }

  /**
   * Does nothing when the item has no link or the link has no owner view. The container is set
   * only after saveFile returns.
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

  public abstract ReverseResult reverse(ModelElement5[] elements, GenerationTarget target, ReverseOptions options);

  public abstract ReverseResult reverse(String[] names, GenerationTarget target, ReverseOptions options);

  public abstract GenerationResult generate(ModelNode node, GenerationTarget target, GenerationSettings settings, GenerationMonitor monitor, boolean quiet);

  public abstract ReverseResult reverse(ModelNode[] nodes, GenerationTarget target, ReverseOptions options);

}
