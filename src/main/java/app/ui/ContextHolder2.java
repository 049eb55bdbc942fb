package app.ui;

public class ContextHolder2 {
  private DiagramCanvas context;

  /**
   * Removes the context set by this holder.
   */
  public void clear() {
    // After this, getContext returns null, and nothing here sets it again.
    context = null;
  }

  /**
   * Constructs this holder for the specified context.
   *
   * @param toLink the context being held by this holder.
   */
  public ContextHolder2(DiagramCanvas toLink) {
    super();
    context = toLink;
  }

  /**
   * Retrieves the context held by this holder.
   *
   * @return the context held.
   */
  public DiagramCanvas getContext() {
    return context;
  }

}
