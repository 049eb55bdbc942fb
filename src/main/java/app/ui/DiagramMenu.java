/*
 * Menu command handler that forwards each action to the controller's context. The enable...Diagram
 * methods pass a diagram kind name to importElement and return true. The project, close and export
 * methods each call one context operation. populateDiagramMenu rebuilds a submenu from the
 * recent-file list. The methods at the end return false or do nothing.
 */
package app.ui;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class DiagramMenu extends ModelHolder5
        implements ViewCommands {
  /**
   * One listener is shared by every recent-file item; each item carries its file string as its
   * action command.
   */
  private ActionListener menuItemListener = new CommandActionListener2(this);

  public void activate() {
    getContext().getFrameManager().refreshSelection();
  }

  public void bindActions() {
    getContext().getDiagramManager().selectAll();
  }

  public void close() {
    getContext().closeDiagram();
  }

  /**
   * Each enable... method passes its diagram kind name to importElement and returns true.
   * enableSequenceEdit and enableSequenceDiagram pass the same name.
   */
  public boolean enableFreehandDiagram() {
    getContext().importElement("FreehandDiagram");
    return true;
  }

  public boolean isVisibleInTree() {
    // Export Selected needs a selection in the active diagram.
    ComponentInternalFrame frame = getContext().getDesktop().getActiveDiagram();
    // A null active frame gives false without touching the editor.
    return frame != null && frame.getEditor().getToolController().getSelectionSize() > 0;
  }

  public boolean enableUseCaseDiagram() {
    getContext().importElement("UseCaseDiagram");
    return true;
  }

  /**
   * Always true, as are isAvailable and isEditable, whatever the context's state.
   */
  public boolean isModified() {
    return true;
  }

  public void initialize() {
    getContext().onStartup();
  }

  public String[] getModes() {
    // A new four-element array on every call, so changes by a caller do not affect later calls.
    return new String[] {"a", "b", "c", "d"};
  }

  public boolean enableDeploymentDiagram() {
    getContext().importElement("DeploymentDiagram");
    return true;
  }

  public void refreshLayout() {
    getContext().updateLayout();
  }

  public DiagramMenu(MainController controller) {
    super(controller);
  }

  public void exportImage() {
    getContext().exportDiagram();
  }

  public void clearSelection() {
    getContext().clearSelection();
  }

  public void selectAllItems() {
    getContext().getDiagramManager().selectAll();
  }

  public void pack() {}

  public boolean enableActivityDiagram() {
    getContext().importElement("ActivityDiagram");
    return true;
  }

  public void openProperties() {
    getContext().showReportDialog();
  }

  public boolean enableComponentDiagram() {
    getContext().importElement("ComponentDiagram");
    return true;
  }

  public void populateDiagramMenu(JMenu menu) {
    // Clearing first keeps repeated openings from stacking items.
    menu.removeAll();
    String[] recentFiles = OptionsManager.getInstance().getRecentFiles();
    JMenuItem it;
    // Walks the list backwards, so its last entry ends up at the top of the menu; an empty list
    // leaves the menu empty.
    for (int i = recentFiles.length - 1; i >= 0; i--) {
      it = new JMenuItem(recentFiles[i]);
      it.setActionCommand(recentFiles[i]);
      it.addActionListener(menuItemListener);
      menu.add(it);
    }
  }

  public boolean enableTextualAnalysis() {
    getContext().importElement("TextualAnalysis");
    return true;
  }

  public void validateState() {
    getContext().updateLayout();
  }

  public boolean enableStateDiagram() {
    getContext().importElement("StateDiagram");
    return true;
  }

  public boolean setGridVisible() {
    getContext().getDesktop().setPaletteVisible(true);
    return true;
  }

  public void resetView() {
    getContext().resetLayout();
  }

  public boolean isAvailable() {
    return true;
  }

  public boolean enableSequenceEdit() {
    getContext().importElement("SequenceDiagram");
    return true;
  }

  public boolean isReadOnly() {
    // Whether a diagram frame is active (Close/Print Diagram, Export Active need one).
    return getContext().getDiagramManager().isSelected();
  }

  public boolean setClassDiagramOptions() {
    // Assumes the class diagram model is a ClassDiagramEditor. It then switches on real-time code
    // generation and the code pane.
    ClassDiagramEditor editor = (ClassDiagramEditor) ((ComponentInternalFrame) getContext().importElement("ClassDiagram")).getEditor().getModel();
    editor.setRealTimeGenCode(true);
    editor.setCodePaneVisible(true);
    return true;
  }

  public boolean enableCRCCardDiagram() {
    getContext().importElement("CRCCardDiagram");
    return true;
  }

  public void showDiagramView() {
    getContext().showDiagramView();
  }

  public boolean isEditable() {
    return true;
  }

  public void zoomIn() {
    getContext().getDesktop().deleteSelection();
  }

  public boolean enableSequenceDiagram() {
    getContext().importElement("SequenceDiagram");
    return true;
  }

  public boolean enableCollaborationDiagram() {
    getContext().importElement("CollaborationDiagram");
    return true;
  }

  public void doNothing() {}

  public boolean enableClassDiagram() {
    getContext().importElement("ClassDiagram");
    return true;
  }

  public void newProject() {
    // newProject and closeProject both call saveChanges, differing only in the flag: true here,
    // false there.
    getContext().saveChanges(true);
  }

  public void openProject() {
    getContext().showOpenProjectDialog();
  }

  public void saveProject() {
    getContext().saveProject();
  }

  public void saveProjectAs() {
    getContext().showSaveProjectDialog();
  }

  public void closeProject() {
    getContext().saveChanges(false);
  }

  public void showProjectProperties() {
    getContext().showReportDialog();
  }

  public void exit() {
    getContext().exit();
  }

  public boolean isProjectOpen() {
    // False while the context holds no project.
    return getContext().getProject() != null;
  }

  /**
   * File > Reopen: fills the submenu with the recent files each time it opens.
   */
  public void attachTo(JMenu menu) {
    populateDiagramMenu(menu);
  }

  public void closeDiagram() {
    getContext().closeDiagram();
  }

  public void closeAllDiagrams() {
    getContext().closeAllFrames();
  }

  /**
   * The export dialog over the project's diagrams (no diagram preselected).
   */
  public void exportDiagram() {
    getContext().showAbout();
  }

  public void exportActiveDiagram() {
    getContext().exportDiagram();
  }

  public void exportSelected() {
    getContext().showDiagramProperties();
  }

  /**
   * Switches the main window to its print view.
   */
  public void print() {
    getContext().printDiagram();
  }

  /**
   * The Save Template dialog.
   */
  public void saveTemplate() {
    getContext().showPrintPreview();
  }

  // MenuHandler's first-commit names. Every File menu item now calls the named actions above, so
  // these have no caller; they are the same actions under lost names, and which is which cannot be
  // told, so they do nothing.
  public void buildMenu() {}

  public boolean isEnabledState() {
    return false;
  }

  public boolean isChecked() {
    return false;
  }

  public boolean hasItems() {
    return false;
  }

  public void refreshItems() {}

  public boolean isDisabled() {
    return false;
  }

  public void clearItems() {}

  public void showMenu() {}

  public boolean isOpen() {
    return false;
  }

  public boolean isSelected() {
    return false;
  }

  public boolean isSeparator() {
    return false;
  }

  public void hideMenu() {}

  public boolean isEmpty() {
    return false;
  }

  public boolean isActive() {
    return false;
  }

  public boolean isVisibleItem() {
    return false;
  }

  public boolean isRemovable() {
    return false;
  }

  public boolean isHidden() {
    return false;
  }

  public boolean isDefault() {
    return false;
  }
}
