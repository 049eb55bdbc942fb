/*
 * The first test runs a full project-template round trip on the event thread. It builds a
 * workspace with two named diagrams, saves it twice as templates, edits the store through the
 * maintenance panel and then builds a fresh project from the surviving template. The shared
 * template store file is backed up first; in finally it is restored or deleted and the global
 * observer is cleared, so the file ends as it was found. The second test writes a report template
 * whose Pointer names a partition in another file, and checks what TemplateFactory writes after
 * merging them.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Templates. Project templates: File > Save Project Template (TemplateDialog)
 * saves the project's diagrams as a template into the template store, Tools > Maintain Project
 * Templates (TemplatePanel) deletes one, renames one and edits its description, and the New
 * Project dialog's template tab builds a new project's diagrams from it. Report templates:
 * TemplateFactory merges a .vpreport template with the partition its Pointer names and writes it.
 */
public class TemplateTest {

  /**
   * JUnit gives each test a fresh folder and deletes it afterwards.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Returns the first row whose ProjectSettings3 description equals name; the name has to be
   * listed, because the loop has no bound check.
   */
  static int row(TemplateBrowserPanel list, String name) {
    int row = 0;
    while (!name.equals(((ProjectSettings3) list.templateModel.getValueAt(row, 0)).getDescription()))
      row++;
    return row;
  }

  @Test
  public void projectTemplateIsSavedEditedAndUsedForANewProject() throws Exception {
    // Holds an exception thrown on the event thread so that it can be rethrown on the test thread,
    // where JUnit reports it.
    Exception[] failed = {null};
    javax.swing.SwingUtilities.invokeAndWait(() -> { // as a user's events run
      try {
        projectTemplateIsSavedEditedAndUsedForANewProjectOnEventThread();
      } catch (Exception e) {
        failed[0] = e;
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  private void projectTemplateIsSavedEditedAndUsedForANewProjectOnEventThread() throws Exception {
    File store = new File(ProjectTemplateStore.templateFilePath);
    // null when no store existed, which tells the finally block to delete the file the test
    // created instead of restoring it.
    byte[] old = store.exists() ? Files.readAllBytes(store.toPath()) : null;
    // stands in for MainController.addElement (a new diagram of a type: the document's resolver
    // that EditorBindings installs), which opens the diagram on the desktop
    ElementFactory8 newDiagram = (document, type) -> {
      AbstractDiagram d = ModelRepository3.getInstance().getDiagramModel(type);
      document.addDiagramObject(d);
      return d;
    };
    // Each time onEdgeChanged fires, the observer installs newDiagram on the project's current
    // document, so that templates can create diagrams there.
    Project2.setGlobalObserver(new EdgeListener() {
      public void onEdgeAdded(Project2 project, DataTypeRepository oldView) {}
      public void onEdgeChanged(Project2 project, DiagramManager oldDocument) {
        project.getCurrentDocument().setElementResolver(newDiagram);
      }
    });
    try {
      Project2 project = AppBootstrap.createWorkspace();
      // The New Project panel's default choice must be accepted before diagrams are created in the
      // current view.
      assertTrue(new ProjectPanel(project).panel.confirmSelection());
      project.getCurrentView().createElement("ClassDiagram", true).setName("Orders");
      project.getCurrentView().createElement("UseCaseDiagram", true).setName("Ordering");
      // Save Project Template (twice): name it and press OK
      for (String name : new String[] {"Shop", "Old shop"}) {
        TemplateDialog dialog = new TemplateDialog(project);
        PrintPreviewTest.findAll(dialog.view, JTextField.class).get(0).setText(name);
        assertTrue(dialog.view.save());
      }
      ProjectTemplateManager manager = ProjectTemplateManager.getInstance();
      manager.refresh();
      assertEquals(2, manager.findByKey("Shop").size());

      // Maintain Project Templates: delete one by its context menu; rename and describe the other; OK
      TemplateBrowserPanel list = new TemplatePanel().list;
      // The popup's Delete item acts on the table's selected row, which is why Old shop is
      // selected first.
      list.templateTable.setRowSelectionInterval(row(list, "Old shop"), row(list, "Old shop"));
      for (Component item : new TemplatePopupMenu(list.templateTable).getComponents())
        if ("Delete Project Template".equals(((JMenuItem) item).getText()))
          ((JMenuItem) item).doClick();
      int row = row(list, "Shop");
      list.templateTable.setRowSelectionInterval(row, row);
      // Cell 0 holds the name and the description area holds the description; the manager only
      // sees both after applyChanges and a refresh.
      list.templateModel.setValueAt("Web shop", row, 0);
      list.descriptionArea.setText("orders and ordering");
      list.applyChanges();
      manager.refresh();
      // Neither old name is found any more: Shop was renamed and Old shop was deleted.
      assertNull(manager.findByKey("Shop"));
      assertNull(manager.findByKey("Old shop"));
      // The description is read back through getTitle.
      assertEquals("orders and ordering", manager.findByKey("Web shop").getTitle());

      // New Project, template tab: the new project gets the template's diagrams
      Project2 fresh = AppBootstrap.createWorkspace();
      NewProjectPanel panel = new ProjectPanel(fresh).panel;
      PrintPreviewTest.findAll(panel, JTabbedPane.class).get(0).setSelectedIndex(NewProjectPanel.TAB_TEMPLATE);
      TemplateChooserPanel chooser = PrintPreviewTest.findAll(panel, TemplateChooserPanel.class).get(0);
      // The manager's own object is selected, and false leaves the list unscrolled.
      chooser.templateList.setSelectedValue(manager.findByKey("Web shop"), false);
      assertTrue(panel.confirmSelection());
      DiagramManager document = fresh.getCurrentDocument();
      // The first diagram of each type keeps the name it had when the template was saved.
      assertEquals("Orders", document.getDiagramType("ClassDiagram").getDiagrams()[0].getName());
      assertEquals("Ordering", document.getDiagramType("UseCaseDiagram").getDiagrams()[0].getName());
    } finally {
      Project2.setGlobalObserver(null);
      // Restores the original bytes, or removes the store if there was none before.
      if (old != null)
        Files.write(store.toPath(), old);
      else
        store.delete();
    }
  }

  @Test
  public void reportTemplateIsMergedWithItsPartsAndWritten() throws Exception {
    // src holds the template and parts.xml the partitions; des is not created here, only passed to
    // generateTemplates as the output folder.
    File src = folder.newFolder("src"), parts = folder.newFile("parts.xml"), des = new File(folder.getRoot(), "des");
    Files.write(parts.toPath(), ("<ReportTemplate><Partition name=\"first\"><Paragraph/></Partition>"
        + "<Partition name=\"second\"><StaticText content=\"Classes\"/><ModelNameBlock/></Partition></ReportTemplate>").getBytes());
    // The Pointer's location is the path of parts.xml, and its targetNode selects the partition
    // named second.
    Files.write(new File(src, "Model.vpreport").toPath(), ("<ReportTemplate name=\"Model\"><Chapter name=\"c\">"
        + "<Pointer location=\"" + parts.getPath() + "\" targetNode=\"second\"/></Chapter></ReportTemplate>").getBytes());
    TemplateFactory.getInstance().generateTemplates(src.getPath(), des.getPath());
    XmlElementWrapper root = new XmlDocumentLoader().parseFile2(new File(des, "Model.vpreport")).getRootElement();
    assertEquals("Model", root.getStringValue("name"));
    XmlElementWrapper chapter = root.getAt(0);
    assertEquals("Chapter", chapter.getNodeName2());
    // The two children of partition "second", one StaticText and one ModelNameBlock, stand in the
    // Pointer's place, and no Pointer is left.
    assertEquals(2, chapter.countNamed("StaticText") + chapter.countNamed("ModelNameBlock"));
    assertEquals("Classes", chapter.getOrCreate("StaticText", 0).getStringValue("content"));
    assertEquals(0, chapter.countNamed("Pointer"));
  }
}
