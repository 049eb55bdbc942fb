/*
 * Walks a table of diagram types. Each type is created as the main controller creates it, added to
 * one shared document, then given its frame by the registry, and the frame builds its editor
 * without being shown. Every row pins the exact frame class and editor class, and the type name is
 * the message of every assertion, so a failure names the row. Because all diagrams share one
 * document and each type appears once in the table, each type's count must be exactly one after it
 * is added.
 */
package app.ui;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Every diagram type that File > New Diagram and the diagram toolbar offer
 * (DiagramMenu.enable..., DiagramMenuActions, DiagramPalette: MainController.importElement ->
 * addElement) is created the way addElement creates it, joins the project's document, and gets its
 * frame from DiagramRegistry as DiagramDesktop.openDocumentFrame asks for it; the frame's onOpen
 * builds the type's editor off screen (the frame is not shown).
 */
public class NewDiagramTypesTest {

  /** Diagram type, its frame class (DiagramRegistry's first table), the editor its frame shows. */
  private static final Object[][] TYPES = {
    {"UseCaseDiagram", UseCaseDiagramFrame.class, UmlToolbox.class},
    {"ClassDiagram", ProjectInternalFrame.class, DiagramPanel6.class},
    {"SequenceDiagram", SequenceDiagramFrame.class, SequenceDiagramPane2.class},
    {"CollaborationDiagram", CollaborationDiagramFrame.class, CollaborationDiagramPane.class},
    {"StateDiagram", StateDiagramFrame.class, StateChartPalette.class},
    {"ActivityDiagram", ActivityDiagramFrame.class, ActivityPalette.class},
    {"ComponentDiagram", ComponentDiagramFrame.class, ClassDiagramPalette.class},
    {"DeploymentDiagram", DeploymentDiagramFrame.class, DeploymentDiagramPanel.class},
    {"TextualAnalysis", DiagramInternalFrame.class, EditorPanel.class},
    {"FreehandDiagram", WorkflowDiagramFrame.class, FlowDiagramPalette.class},
    {"CRCCardDiagram", CrcCardDiagramFrame.class, DiagramCanvas4.class},
  };

  @Test
  public void everyOfferedDiagramTypeIsCreatedWithItsFrameAndEditor() {
    // One workspace serves every row, and nothing is removed between rows.
    Project2 project = AppBootstrap.createWorkspace();
    DiagramManager document = project.getCurrentDocument();
    DiagramController controller = new NullToolListener();
    for (Object[] row : TYPES) {
      String type = (String) row[0];
      // as MainController.addElement
      AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel(type);
      assertNotNull(type, diagram);
      assertEquals(type, diagram.getTypeName());
      assertTrue(type, document.addDiagramObject(diagram));
      // Exactly one per type: the table's types are distinct and all of them share this document.
      assertEquals(type, 1, document.countByType(type));
      // as DiagramDesktop.getOrLoadFrame: the registry's frame, then onOpen builds its editor
      // (the frame is built, not shown)
      ManagedInternalFrame frame = DiagramRegistry.getInstance().createDiagramSequence(diagram, controller);
      assertNotNull(type, frame);
      // assertSame on Class objects demands the exact class, so even a subclass fails.
      assertSame(type, row[1], frame.getClass());
      // onOpen builds the editor, so the content component is read only after this call.
      frame.onOpen();
      assertNotNull(type, frame.getContentComponent());
      assertSame(type, row[2], frame.getContentComponent().getClass());
      // Only a ComponentInternalFrame exposes getEditor, so the model check and the second
      // registry call apply to those frames alone.
      if (frame instanceof ComponentInternalFrame)
        assertSame(type, diagram, ((ComponentInternalFrame) frame).getEditor().getModel());
      // the registry's editor table gives the same editor kind
      if (frame instanceof ComponentInternalFrame)
        assertSame(type, row[2], DiagramRegistry.getInstance().createDiagram(diagram, controller).getClass());
    }
  }
}
