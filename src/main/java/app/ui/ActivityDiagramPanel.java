/*
 * Diagram view that pairs the inherited shape view with an optional extension-point editor. When
 * an editor is set, selection changes, refreshes, layout and full refreshes are passed on to it so
 * its element, zoom and active state follow the diagram. applyProperty has four special property
 * keys. They open a description editor, generate a sequence diagram or an activity diagram from
 * the owning use case and open it, or toggle the extension-point display. Any other key goes to
 * the parent.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class ActivityDiagramPanel extends ShapeView {
  private ExtensionPointPanel editor;

  protected void onElementChanged(ModelElement5 previous, ModelElement5 current) {
    super.onElementChanged(previous, current);

    if (editor != null) {
      editor.setModelElement(getSelectedElement());
    }
  }

  public void refresh() {
    super.refresh();

    if (editor != null) {
      editor.setZoom(getDiagram2().getZoom());
      editor.repaint();
    }
  }

  /**
   * Sets both the preferred size and the current size to the configured size.
   */
  protected void updateSize() {
    setPreferredSize(getConfig().getSize());
    setSize(getPreferredSize());
  }

  public ActivityDiagramPanel(DiagramCanvas canvas, UseCaseElement2 useCase) {
    super(canvas, useCase);
    setLayout(new BorderLayout());
  }

  protected void setEditor(ExtensionPointPanel editor) {
    this.editor = editor;
  }

  protected void applyProperty(DiagramElement5 element, String property) {
    // Shows a description panel for the selected element in an editor dialog. If this panel's root
    // window is not a JFrame, the cast fails and, like any other failure here, is only logged as a
    // warning.
    if ("0opUcDsc".equals(property)) {
      try {
        ModelElement5 selected = getSelectedElement();
        DataTypeRepository repository = selected.getRepository();
        UseCaseDescriptionPanel panel = new UseCaseDescriptionPanel(repository, selected);
        EditorDialog dialog = new EditorDialog((JFrame) SwingUtilities.getRoot(this), true, 4);
        dialog.setPane(panel);
        dialog.showAndGetResult();
      } catch (Exception ex) {
        Log.logThrowableWarning(ex);
      }
    } else if ("1gnSdFmFe".equals(property)) {
      try {
        Project2 project = getDiagram2().getDiagramStyle();
        DiagramFileHandler handler = (DiagramFileHandler) project.getModelSet().findByName("DiagramGenerator");
        handler.setComponent(SwingUtilities.getRoot(this));
        handler.setModel(project);
        TableSettings settings = handler.createElementFor(getOwnerDiagram(), "UseCaseToSequenceDiagram");
        System.out.println(new StringBuffer().append("lm: ").append(settings).toString());

        if (settings != null && settings.getLabel() != null) {
          AbstractDiagram diagram = project.getCurrentDocument().findDiagramObject(settings.getLabel());
          ManagedInternalFrame frame = getDiagram2().getDrawingContext().openFrame(diagram);
          if (frame instanceof ComponentInternalFrame) {
            ((ComponentInternalFrame) frame).getEditor().applyLayout(settings);
          }
        }
      } catch (Exception ex) {
        Log.logStackTraceDebug(ex);
      }
    } else if (UseCaseModel.tagName.equals(property)) {
      try {
        Project2 project = getDiagram2().getDiagramStyle();

        DiagramFileHandler handler = (DiagramFileHandler) project.getModelSet().findByName("DiagramGenerator");
        handler.setComponent(SwingUtilities.getRoot(this));
        handler.setModel(project);
        TableSettings settings = handler.createElementFor(getOwnerDiagram(), "UseCaseToActivityDiagram");
        if (settings != null && settings.getLabel() != null) {
          AbstractDiagram diagram = project.getCurrentDocument().findDiagramObject(settings.getLabel());
          ManagedInternalFrame frame = getDiagram2().getDrawingContext().openFrame(diagram);
          if (frame != null && frame instanceof ComponentInternalFrame) {
            ((ComponentInternalFrame) frame).getEditor().applyLayout(settings);
          }
        }
      } catch (Exception ex) {
        Log.logStackTraceDebug(ex);
      }
    } else if ("showExtensionPoint".equals(property)) {
      // Does nothing without an editor. The owning diagram must be a use case model; its flag
      // decides whether the editor is active before the panel is laid out and repainted.
      if (editor != null) {
        UseCaseModel useCase = (UseCaseModel) getOwnerDiagram();
        editor.setActive(useCase.isShowExtensionPoint());
        doLayout();
        repaint();
      }
    } else {
      super.applyProperty(element, property);
    }
  }

  public void doLayout() {
    super.doLayout();
    if (editor != null) {
      editor.doLayout();
    }
  }

  public void refreshAll() {
    super.refreshAll();

    // A failed cast or lookup of the owning use case is only logged, so a full refresh does not
    // fail because of the editor.
    try {
      UseCaseModel useCase = (UseCaseModel) getOwnerDiagram();

      if (editor != null && useCase != null) {
        editor.setActive(useCase.isShowExtensionPoint());
        editor.setModelElement(getSelectedElement());
      }
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
  }
}
