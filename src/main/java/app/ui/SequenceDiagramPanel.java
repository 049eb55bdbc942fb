/*
 * An editor panel for sequence diagrams. It wraps the diagram in an ActivationContainer, puts a
 * horizontal ColumnHeaderBar for the SequenceObject and ObjectActor roles at the top, and gives
 * the container that bar as its pending state. createTools fills one tool field per object or
 * message kind. initTools adds those fields to the palette under translated labels, so it relies
 * on createTools having run first.
 */
package app.ui;

import javax.swing.Icon;

public class SequenceDiagramPanel extends EditorPanel3 {
  private static final Icon sequenceIcon;
  private ActivationShapeTool blankSymbol;
  private SequenceMessageFigure messageSymbol;
  private SequenceSelfMessageNode selfMessageSymbol;
  private RecursiveMessageSequence recursiveMessageSymbol;
  private SequenceCreateMessageNode createMessageSymbol;
  private ColumnHeaderBar diagramView;
  private SequenceObjectNode objectSymbol;
  private SequenceDurationMessageType durationMessageSymbol;

  private void buildLayout() {
    String[] roles = new String[]{"SequenceObject", "ObjectActor"};
    // The header bar is tied to the panel's scroll pane, and the panel keeps it in diagramView.
    this.diagramView = new ColumnHeaderBar(this.getDiagram(), ColumnHeaderBar.HORIZONTAL, roles, this.getScrollPane());
    this.add(this.diagramView, "North");
    this.getDiagram().setIcon(sequenceIcon);
    ((ActivationContainer)this.getDiagram()).setPendingState(this.diagramView);
  }

  public SequenceDiagramPanel(AbstractDiagram diagram, DiagramController controller) {
    // The container is built before the superclass constructor runs, so buildLayout can cast
    // getDiagram() to ActivationContainer.
    super(new ActivationContainer(diagram, controller));
    this.buildLayout();
  }

  protected void initTools() {
    super.initTools();
    LanguageManager lm = LanguageManager.getInstance();
    this.addGroupTool((String)null, this.objectSymbol, lm.translate("Object"));
    this.addGroupTool((String)null, this.messageSymbol, lm.translate("Message"));
    this.addGroupTool((String)null, this.durationMessageSymbol, lm.translate("Duration Message"));
    this.addGroupTool((String)null, this.createMessageSymbol, lm.translate("Create Message"));
    this.addGroupTool((String)null, this.selfMessageSymbol, lm.translate("Self Message"));
    this.addGroupTool((String)null, this.recursiveMessageSymbol, lm.translate("Recurive Message"));
    // The blank activation tool is added with an empty label and is not translated.
    this.addGroupTool((String)null, this.blankSymbol, "");
  }

  protected void loadShapes(String shapeDefinitionPath) {
    super.loadShapes(shapeDefinitionPath);
  }

  public Icon getIcon() {
    return sequenceIcon;
  }

  protected void initUi() {
    super.initUi();
  }

  protected void createTools() {
    super.createTools();
    this.objectSymbol = new SequenceObjectNode();
    this.messageSymbol = new SequenceMessageFigure();
    this.blankSymbol = new ActivationShapeTool();
    this.durationMessageSymbol = new SequenceDurationMessageType();
    this.createMessageSymbol = new SequenceCreateMessageNode();
    this.selfMessageSymbol = new SequenceSelfMessageNode();
    this.recursiveMessageSymbol = new RecursiveMessageSequence();
  }

  static {
    // All panels share one icon, set once when the class loads.
    sequenceIcon = SequenceIcons.SEQUENCE_DIAGRAM;
  }
}
