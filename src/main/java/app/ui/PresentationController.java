/*
 * Controller that forwards zoom, undo and redo, visibility, selection and lifecycle calls to the
 * owner's diagram manager, and registers a ChangeHandler with the owner on construction.
 * refreshSafely runs execute with the updating flag set, so setZoom is ignored meanwhile. isDirty,
 * isLocked, isVisible and isSelected all report the manager's selection state.
 */
package app.ui;

public class PresentationController extends LayoutToolbarAction {

  private MainController owner;

  private boolean updating = false;

  public void activate() {
    owner.getDiagramManager().activate();
  }

  public void setZoom(double scale) {
    // Zoom is dropped while refreshSafely runs, when there is no owner, and when no diagram is
    // active; otherwise it goes to the active diagram's zoom ratio.
    if (!updating && owner != null &&
          (owner.getDiagramManager().getActiveDiagram() != null)) {
      owner.getDiagramManager().getActiveDiagram().setZoomRatio(scale);
    }
  }

  public void undo() {
    owner.getDiagramManager().undo();
  }

  public void deactivate() {
    owner.getDiagramManager().deactivate();
  }

  public MainController getOwner() {
    return owner;
  }

  public void fitToPage() {
    owner.getDiagramManager().fitToPage();
  }

  public void show() {
    owner.getDiagramManager().show();
  }

  public void zoomOut() {
    owner.getDiagramManager().zoomOut();
  }

  public void zoomIn() {
    owner.getDiagramManager().zoomIn();
  }

  public void hide() {
    owner.getDiagramManager().hide();
  }

  public boolean isEnabled() {
    return owner.getDiagramManager().isEnabled();
  }

  public void refresh() {
    owner.getDiagramManager().refresh();
  }

  public boolean isDirty() {
    return owner.getDiagramManager().isSelected();
  }

  public void selectAll() {
    owner.getDiagramManager().selectAll();
  }

  public void redo() {
    owner.getDiagramManager().redo();
  }

  public boolean isLocked() {
    return owner.getDiagramManager().isSelected();
  }

  public void close() {
    owner.getDiagramManager().close();
  }

  public boolean isVisible() {
    return owner.getDiagramManager().isSelected();
  }

  
  public double getZoom() {
    return getOwner().getDiagramManager().getZoom();
  }

  public boolean isSelected() {
    return getOwner().getDiagramManager().isSelected();
  }

  public void update() {
    owner.getDiagramManager().update();
  }

  public void refreshSafely() {
    updating = true;
    // An Exception from execute is logged at debug level and not rethrown, so updating is reset
    // afterwards.
    try {
      execute();
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    updating = false;
  }

  public void reset() {
    owner.getDiagramManager().reset();
  }

  public void clear() {
    owner.getDiagramManager().clear();
  }

  public PresentationController(MainController owner) {
    this.owner = owner;
    ChangeHandler listener = new  ChangeHandler(this);
    getOwner().addListener(listener);
  }

}
