/*
 * Builds a toolbar of buttons that create new diagrams. The constructor creates each button with
 * its icon, then initButtons adds the buttons to the toolbar, gives them translated tooltips and
 * wires their click listeners. Most diagram buttons send clicks to one shared CommandForwarder2
 * and are told apart by their action command. The textual analysis button has its own
 * SpecificationOwnerListener instead. The buttons must all exist before initButtons runs, because
 * it calls methods on each one.
 */
package app.ui;

/**
 * Toolbar of buttons that create new diagrams.
 */
public class DiagramPalette extends FrameToolBar {

    /**
     * Static, so it is already set when the constructor passes a translated title to super. An
     * instance field would still be null at that point, because instance initializers run only
     * after super returns.
     */
    private static LanguageManager messages = LanguageManager.getInstance();

    private IconButton sequenceButton;

    private IconButton textualButton;

    private IconButton classButton;

    private IconButton activityButton;

    private IconButton collaborationButton;

    private IconButton stateButton;

    private IconButton javaIdeButton;

    /**
     * Created in the field initializer, which runs before the constructor body. So every button
     * exists when initButtons runs.
     */
    private IconButton useCaseButton = new IconButton(UseCaseIcons.USE_CASE_DIAGRAM);

    private IconButton componentButton;

    private IconButton deploymentButton;

    private IconButton freehandButton;

    public DiagramPalette(MainController control) {
        // The toolbar title goes through the same translate lookup as every tooltip, so all of
        // this toolbar's text comes from one LanguageManager.
        super(control, messages.translate("Diagram"));
        classButton = new IconButton(ClassIcons.CLASS_DIAGRAM);
        sequenceButton = new IconButton(SequenceIcons.SEQUENCE_DIAGRAM);
        stateButton = new IconButton(StateIcons.STATE_DIAGRAM);
        collaborationButton = new IconButton(CollaborationIcons.COLLABORATION_DIAGRAM);
        activityButton = new IconButton(ActivityIcons.ACTIVITY_DIAGRAM);
        deploymentButton = new IconButton(DeploymentIcons.DEPLOYMENT_DIAGRAM);
        componentButton = new IconButton(ComponentIcons.COMPONENT_DIAGRAM);
        freehandButton = new IconButton(ClassifierIcons.FREEHAND_DIAGRAM);
        textualButton = new IconButton(Icons.TEXTUAL_ANALYSIS);
        javaIdeButton = new IconButton(IconSourceJ.VP_IDE);
        // Must stay last in the constructor. initButtons calls setToolTipText on every button
        // field, so a button assigned after this call would still be null and throw
        // NullPointerException.
        initButtons();
    }

    public void onActivate() {
    }

    /**
     * Nine buttons are added in this order: use case, class, sequence, collaboration, state,
     * activity, component, deployment, textual analysis. The diagram buttons share one
     * CommandForwarder2. Each button carries an action command naming its diagram type, so the
     * shared listener can tell them apart with ActionEvent.getActionCommand(). Textual analysis
     * has its own listener and no command set.
     */
    private void initButtons() {
        add(useCaseButton);
        add(classButton);
        add(sequenceButton);
        add(collaborationButton);
        add(stateButton);
        add(activityButton);
        add(componentButton);
        add(deploymentButton);
        add(textualButton);
        // Tooltips are translated once, when the toolbar is built.
        useCaseButton.setToolTipText(messages.translate("Create New UseCase Diagram"));
        classButton.setToolTipText(messages.translate("Create New Class Diagram"));
        sequenceButton.setToolTipText(messages.translate("Create New Sequence Diagram"));
        collaborationButton.setToolTipText(messages.translate("Create Collaboration Diagram"));
        stateButton.setToolTipText(messages.translate("Create New State Diagram"));
        activityButton.setToolTipText(messages.translate("Create New Activity Diagram"));
        deploymentButton.setToolTipText(messages.translate("Create New Deployment Diagram"));
        componentButton.setToolTipText(messages.translate("Create New Component Diagram"));
        freehandButton.setToolTipText(messages.translate("Create New Freehand Diagram"));
        textualButton.setToolTipText(messages.translate("Textual Analysis"));
        javaIdeButton.setToolTipText(messages.translate("Java IDE"));
        // Only one listener instance is made for all the diagram buttons.
        CommandForwarder2 handler = new CommandForwarder2(this);
        useCaseButton.addActionListener(handler);
        // The action command string is the only thing that tells the shared handler which button
        // was clicked. Changing one of these strings changes what that handler receives.
        useCaseButton.setActionCommand("UseCaseDiagram");
        classButton.addActionListener(handler);
        classButton.setActionCommand("ClassDiagram");
        sequenceButton.addActionListener(handler);
        sequenceButton.setActionCommand("SequenceDiagram");
        collaborationButton.addActionListener(handler);
        collaborationButton.setActionCommand("CollaborationDiagram");
        stateButton.addActionListener(handler);
        stateButton.setActionCommand("StateDiagram");
        activityButton.addActionListener(handler);
        activityButton.setActionCommand("ActivityDiagram");
        deploymentButton.addActionListener(handler);
        deploymentButton.setActionCommand("DeploymentDiagram");
        componentButton.addActionListener(handler);
        componentButton.setActionCommand("ComponentDiagram");
        freehandButton.addActionListener(handler);
        textualButton.addActionListener(new SpecificationOwnerListener(this));
    }
}
