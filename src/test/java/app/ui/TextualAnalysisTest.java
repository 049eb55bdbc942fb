/*
 * Drives a textual analysis editor the way a user would, all on the Swing event thread. One test
 * pastes a problem statement, makes candidates from words by button and by a synthetic drop, then
 * makes a class model from one candidate. The other imports a file through the real file chooser.
 * Both build a fresh workspace before opening the editor frame, and both rethrow on the calling
 * thread any exception caught inside invokeAndWait, so JUnit reports it.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import org.junit.Test;

/**
 * In a new textual analysis (its frame's EditorPanel) the problem text is pasted with
 * the toolbar's Paste, a selected word becomes a candidate class by the "Add Candidate Class" button,
 * another is dropped on the candidate panel (what DraggableLabel drags), and a candidate's popup
 * "Create Class Model" (ModelPopupMenu2) makes a Class of it in the project's model.
 */
public class TextualAnalysisTest {

  /**
   * Searches every JButton under the editor, through PrintPreviewTest.findAll, for the given
   * tooltip; an unknown tip fails with an AssertionError that carries the tip text.
   */
  static JButton button(EditorPanel editor, String tip) {
    for (JButton b : PrintPreviewTest.findAll(editor, JButton.class))
      if (tip.equals(b.getToolTipText()))
        return b;
    throw new AssertionError(tip);
  }

  /**
   * Selects the first occurrence only, so "customer" starts at offset 2 of the problem text, not
   * at its later occurrence; the word must be present, because indexOf would give -1.
   */
  static void select(SearchableTextPane text, String word) {
    int at = text.getText().indexOf(word);
    text.textPane.select(at, at + word.length()); // as the user's mouse drag
  }

  @Test
  public void candidatesAreAddedAndMadeClasses() throws Exception {
    // A one-element array lets the lambda hand a checked exception back out to this method.
    Exception[] failed = {null};
    javax.swing.SwingUtilities.invokeAndWait(() -> { // as a user's events run
      try {
        candidatesAreAddedAndMadeClassesOnEventThread();
      } catch (Exception e) {
        failed[0] = e;
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  private void candidatesAreAddedAndMadeClassesOnEventThread() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    // File > New Diagram > Textual Analysis, as MainController.addElement and its frame
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("TextualAnalysis");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    ManagedInternalFrame frame =
        DiagramRegistry.getInstance().createDiagramSequence(diagram, new NullToolListener());
    frame.onOpen();
    EditorPanel editor = (EditorPanel) frame.getContentComponent();
    // No window shows this editor, so it gets an explicit size and layout before any geometry is
    // used.
    editor.setSize(1000, 700);
    editor.doLayout();
    SearchableTextPane text = editor.controller.getNodeModel();
    String problem = "A customer places an order. The shop sends the order to the customer.";
    // Paste reads the system clipboard, so the text is put there first; the assertion then shows
    // Paste inserted it unchanged.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(problem), null);
    button(editor, "Paste").doClick();
    assertEquals(problem, text.getText());

    // select "customer", then the toolbar's Add Candidate Class
    select(text, "customer");
    button(editor, "Add Candidate Class").doClick();
    CandidateItemPresenter customer = editor.getClassifiers()[0];
    assertEquals("customer", customer.getDisplayName());
    assertEquals("customer", customer.getExtractedText());
    // The button stores the selection as both display name and extracted text, with candidate type
    // 2; the occurrence count of 2 matches the two "customer"s in the text.
    assertEquals(2, customer.getCandidateType());
    assertEquals("both occurrences are counted", 2, customer.getOccurrence());
    CandidatePanel panel = editor.controller.getDiagramView();
    assertEquals(1, panel.getComponentCount());

    // select "shop" and drop it on the candidate panel
    select(text, "shop");
    Transferable dragged = new StringTransferable(text.getSelectedText()); // as DraggableLabel
    // The event is subclassed so that it hands over the string transferable directly and ignores
    // accept and completion, which lets CandidatePanel.drop run without a real drag session; the
    // point (150, 80) becomes the new candidate's location.
    panel.drop(new DropTargetDropEvent(panel.getDropTarget().getDropTargetContext(), new Point(150, 80),
        DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE) {
      public Transferable getTransferable() { return dragged; }
      public void acceptDrop(int action) {}
      public void dropComplete(boolean success) {}
    });
    assertArrayEquals(new String[] {"customer", "shop"}, editor.getNames());
    CandidateItemPresenter shop = editor.getClassifiers()[1];
    assertEquals(new Point(150, 80), shop.getBounds().getLocation());
    assertEquals(2, panel.getComponentCount());

    // the candidate's popup (DiagramMouseHandler4 on a right click): Create Class Model
    NodeView view = null;
    for (Component c : panel.getComponents())
      if (((NodeView) c).getNode() == customer)
        view = (NodeView) c;
    JMenuItem create = null;
    // Builds the popup as a right click would and keeps the last item whose text starts with
    // "Create".
    for (Component c : new ModelPopupMenu2(view, panel).getComponents())
      if (c instanceof JMenuItem && ((JMenuItem) c).getText().startsWith("Create"))
        create = (JMenuItem) c;
    assertEquals("Create Class Model", create.getText());
    create.doClick();
    // The click gives the candidate a Class named after it; the loop below shows that the
    // project's view holds exactly one Class and that it is the same object.
    ModelElement5 model = customer.getModel();
    assertNotNull("the candidate has its class", model);
    assertEquals("Class", model.getModelName());
    assertEquals("customer", model.getName());
    int classes = 0; // the project's model (the model tree) holds it
    for (ModelElement5 e : project.getCurrentView().toElementArray())
      if ("Class".equals(e.getModelName())) {
        assertSame(model, e);
        classes++;
      }
    assertEquals(1, classes);
    assertNull(shop.getModel());
    // A fresh popup for the now modelled candidate has a single item, while shop, never modelled,
    // still has no model.
    assertEquals("a modelled candidate's popup only removes", 1,
        new ModelPopupMenu2(view, panel).getComponentCount());
  }

  /** Import Text File reads a file whose character straddles the reader's 1024-byte chunks. */
  @Test
  public void importedTextKeepsACharacterSplitAcrossChunks() throws Exception {
    // 1023 ASCII letters come first; with a UTF-8 default charset the é then takes bytes 1023 and
    // 1024, so a reader working in 1024-byte chunks gets its halves in two different chunks.
    java.io.File file = java.io.File.createTempFile("problem", ".txt");
    file.deleteOnExit();
    StringBuilder problem = new StringBuilder();
    for (int i = 0; i < 1023; i++)
      problem.append('a');
    problem.append("\u00e9 caf\u00e9");
    // getBytes uses the platform default charset, and the expected text is decoded with the same
    // charset, so the comparison holds for any default.
    java.nio.file.Files.write(file.toPath(), problem.toString().getBytes());
    Exception[] failed = {null};
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      try {
        AppBootstrap.createWorkspace();
        AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("TextualAnalysis");
        ManagedInternalFrame frame =
            DiagramRegistry.getInstance().createDiagramSequence(diagram, new NullToolListener());
        frame.onOpen();
        EditorPanel editor = (EditorPanel) frame.getContentComponent();
        // Import Text File opens a modal chooser that blocks doClick; this timer still fires every
        // 100 ms inside the modal loop, selects the temp file in any showing chooser and approves
        // it, so doClick can return.
        javax.swing.Timer chooser = new javax.swing.Timer(100, e -> {
          for (Window w : Window.getWindows())
            for (JFileChooser fc : PrintPreviewTest.findAll(w, JFileChooser.class))
              if (fc.isShowing()) {
                fc.setSelectedFile(file);
                fc.approveSelection();
              }
        });
        chooser.start();
        button(editor, "Import Text File").doClick();
        chooser.stop();
        assertEquals(new String(problem.toString().getBytes()), editor.controller.getNodeModel().getText());
      } catch (Exception e) {
        failed[0] = e;
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }
}
