/*
 * Lays out the diagram workspace in the panes provided by SplitLayoutPanel. build creates a
 * diagram desktop and a detail tabs panel from the owner's controller, then places them and the
 * owner's default settings into the slots. Every visibility setter forwards to the superclass and
 * then asks the owner to refresh its panel.
 */
package app.ui;

import javax.swing.JSplitPane;

public class SplitDiagramPane extends SplitLayoutPanel implements Refreshable7 {

  private JSplitPane leftPane, rightPane;
  private final MainWindowController diagramElementOwner;
  private Object value;
  private int layoutMode;

  public void refresh() {
  }

  private DiagramDesktop treeModel;

  public DiagramDesktop getTreeModel() {
    return treeModel;
  }

  private DetailTabsPanel listener;

  public void setInnerRightVisible(boolean visible) {
    super.setInnerRightVisible(visible);
    refreshLayout();
  }

  /**
   * Must run before getTreeModel or getListener return anything but null. Any exception is logged
   * as a warning and leaves the panes partly filled.
   */
  public void build() {
    try {
      MainController root = getModelRoot();
      MainWindowController parent = getDiagramOwner();
      treeModel = new DiagramDesktop(root);
      listener = new DetailTabsPanel((root));
      setMiddleRightComponent(treeModel);
      setInnerRightComponent(listener.getTabbedPane());
      setInnerLeftComponent(listener.getTopPanel());
      setOuterRightComponent(parent.getDefaultSettings());

      // project tab layout hides the side panels
      if (layoutMode == 2) {
        setToolbarVisible(false);
        setInnerLeftVisible(false);
        // Each of these three calls triggers its own owner refresh.
        setInnerRightVisible(false);
      }
    }
    catch (Exception e) {
      Log.logThrowableWarning(e);
    }
  }

  public MainWindowController getDiagramOwner() {
    return diagramElementOwner;
  }

  public MainController getModelRoot() {
    // Throws NullPointerException if the pane was built with a null owner; refreshLayout checks
    // for that case, this method does not.
    return getDiagramOwner().getContext();
  }

  private void refreshLayout() {
    MainWindowController parent = getDiagramOwner();
    if (parent != null) {
      parent.refreshPanel();
    }
  }

  /**
   * layoutMode is read only by build.
   */
  public SplitDiagramPane(MainWindowController diagramElementOwner, int layoutMode) {
    this.layoutMode = layoutMode;
    this.diagramElementOwner = diagramElementOwner;
  }

  public void setMiddleRightVisible(boolean visible) {
    super.setMiddleRightVisible(visible);
    refreshLayout();
  }

  public void setOuterRightVisible(boolean visible) {
    super.setOuterRightVisible(visible);
    refreshLayout();
  }

  public void setInnerLeftVisible(boolean visible) {
    super.setInnerLeftVisible(visible);
    refreshLayout();
  }

  public DetailTabsPanel getListener() {
    return listener;
  }

  public void setToolbarVisible(boolean visible) {
    super.setToolbarVisible(visible);
    refreshLayout();
  }

  public JSplitPane getLeftPane() {
    return leftPane;
  }

  public void clear() {
  }
}
