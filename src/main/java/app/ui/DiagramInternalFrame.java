/*
 * Hosts one diagram in an internal frame. The constructor wraps the diagram in a DiagramModel and
 * shows it in an EditorPanel. onOpen loads that model, and onClose saves it and writes the frame's
 * open state, bounds and maximized flag back onto the source diagram. If building the model or the
 * panel throws, the error is logged and the field that failed stays null, so the open, close,
 * closing and getDiagram paths check for null first.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.InternalFrameEvent;

public class DiagramInternalFrame
    extends ManagedInternalFrame {

  public DiagramInternalFrame(AbstractDiagram diagram, DiagramController presenter) {

    super("", true, true, true, false);
    this.presenter = presenter;
    try {
      diagramController = new DiagramModel( (TextualAnalysisSettings) diagram);
      canvas = new EditorPanel(diagramController);
      setPreferredSize(new Dimension(400, 400));
      setSize(getPreferredSize());
      getContentPane().add(canvas, BorderLayout.CENTER);

    }
    catch (Exception ex) {
      Log.logStackTraceDebug(ex);

    }
    // Position and title are set outside the try, so the frame is still placed and titled when the
    // model failed to build.
    setLocation(0, 0);

    if (diagram != null) {
      setTitle(diagram.getName());
      diagram.addChangeListener(new TitleUpdateListener(this));

    }

    try {
      setTitleProvider(diagram);
    }
    catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
  }


  public Icon getFrameIcon() {
    return ToolIcons.diagramIcon;
  }


  public void onOpen() {
    if (diagramController != null) {
      diagramController.load();
    }
  }


  public void onClose() {
    if (diagramController == null) {
      return;
    }
    diagramController.save();
    // Records whether the frame is closed at this moment, along with its current bounds and
    // maximized state.
    diagramController.getSource().setOpened(!isClosed());
    diagramController.getSource().setBounds(getX(), getY(), getWidth(),
                    getHeight());
    diagramController.getSource().setMaximized(isMaximum());
  }


  protected void onClosing(InternalFrameEvent  e) {
    super.onClosing(e);
    if (canvas != null) {
      canvas.restoreLayout();
    }
  }


  public CandidateClassRenderer getToolBar() {
    // Created on the first request and reused afterwards, bound to the same DiagramModel as the
    // canvas.
    if (toolBar == null) {
      toolBar = new CandidateClassRenderer(diagramController);
    }
    return toolBar;
  }


  public AbstractDiagram getDiagram() {
    return diagramController == null ? null : diagramController.getSource();
  }


  public javax.swing.JComponent getContentComponent() {
    return canvas;
  }


  private CandidateClassRenderer toolBar;
  private DiagramController presenter;
  DiagramModel diagramController;
  private EditorPanel canvas;
}
