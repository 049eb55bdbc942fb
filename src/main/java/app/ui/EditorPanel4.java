package app.ui;

import java.awt.BorderLayout;

/**
 * A panel which embeds a diagram editor.
 */
public class EditorPanel4 extends ElementHandle {

  /** The model element to embed. */
  private DiagramController model;

  /** The embedded diagram editor. */
  private EditorPanel3 editor;

  /**
   * Creates a new EditorPanel4 object.
   * 
   * @param owner The diagram to which this belongs.
   * @param model The model element to embed.
   */
  public EditorPanel4(AbstractDiagram owner, DiagramController model) {
    super(owner);
    this.model = model;
  }

  /**
   * Overridden here to do nothing.
   */
  public void attach() {
  }

  /**
   * Creates and embeds the diagram editor if it does not exist yet.
   */
  public void detach() {
    // The editor is created only on the first call; later calls do nothing until refreshView
    // clears it.
    if (editor == null) {
      setLayout(new java.awt.BorderLayout());
      editor = DiagramRegistry.getInstance().createDiagram(getOwner(), model);
      editor.setAutoSelect(false);
      editor.getDiagram().restoreLayout();
      // Sized to the panel before it is added so it starts at the panel's size.
      editor.setSize(getWidth(), getHeight());
      add(editor, BorderLayout.CENTER);
      this.validate();
    }
  }

  /**
   * Overridden here to clean up the embedded editor.
   */
  public void refreshView() {
    // Disposes the editor and drops the model, then empties the panel before the superclass
    // refresh runs.
    if (editor != null) {
      editor.disposePanel();
      editor = null;
    }
    model = null;
    this.removeAll();
    super.refreshView();
  }

  /**
   * Overridden here to do nothing.
   */
  public void updateView() {
  }

  /**
   * Overridden here to do nothing.
   */
  public void clearSelection() {
  }
}
