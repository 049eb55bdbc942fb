/*
 * Builds a toolbar of diagram-creation buttons whose listeners each hold this toolbar, and runs
 * diagram actions through the DiagramMenuActions set by setItem. Three split buttons remember the
 * user's last choice in UiOptions: margin holds the sync mode, lineWidth the class-button mode,
 * and colorName the label of the chosen analysis diagram. Each stored choice picks its button's
 * icon and tooltip when the button is built, and the select methods update the button and the
 * option together. Every select and replay method calls into model, so setItem must run before any
 * of them.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class DiagramToolbar extends ReorderableToolBar {
    /**
     * Current action set; null until setItem supplies one.
     */
    DiagramMenuActions model;
    private static final String DIAGRAM_NAME = "Diagram";

    /**
     * updateClassButton uses these two as tooltips as they stand, while createClassDiagramButton
     * passes CLASS_DIAGRAM_LABEL through translate first.
     */
    private static final String CLASS_SYNC_LABEL = "Create Class Diagram with Real-Time Code Synchronization";
    private static final String CLASS_DIAGRAM_LABEL = "Create Class Diagram";

    /**
     * Only one of classSyncButton and classButton is built, chosen by ElementKind; classSyncButton
     * is built only when ElementKind is disabled. updateClassButton needs classSyncButton, and so
     * do selectClassDiagram and selectSynchronize.
     */
    private SplitArrowButton classSyncButton;
    /**
     * Built only when ElementKind is enabled; updateSyncButton needs it.
     */
    private SplitArrowButton syncButton;
    private JButton activityButton;
    private JButton classButton;
    private JButton stateButton;
    private JButton useCaseButton;
    private JButton componentButton;
    private JButton deploymentButton;
    private JButton sequenceButton;
    private JButton collaborationButton;
    private SplitArrowButton analysisButton;
    /**
     * These three labels also serve as stored values: colorName keeps one of them, and
     * createWorkflowButton and restoreSelection compare it against each one with equals.
     */
    private static final String TEXTUAL_ANALYSIS_LABEL = "Create New Textual Analysis";
    private static final String WORKFLOW_LABEL = "Create New Business Workflow Diagram";
    private static final String CRC_CARD_LABEL = "Create New CRC Card Diagram";

    /**
     * The menu listeners are created once in the constructor, so every menu built by
     * createPopupMenu or createSyncPopupMenu shares the same instances.
     */
    ActionListener commandListener;
    private ActionListener classSyncListener;
    private ActionListener synchronizeListener;
    private ActionListener goToListener;
    private ActionListener textualAnalysisListener;
    private ActionListener businessWorkflowListener;
    private ActionListener crcCardListener;
    ActionListener createDiagramListener;

    /**
     * The listeners are created before the buttons because createSyncClassButton attaches
     * classSyncListener, which would otherwise still be null. With ElementKind enabled, the
     * toolbar ends up with ten components and the sync split button last. With it disabled, there
     * are nine, and the class slot holds the class split button instead of a plain one.
     */
    public DiagramToolbar(MainToolbar toolbar) {
        super(toolbar);

        classSyncListener = new ToggleActionListener14(this);
        synchronizeListener = new ZoomActionListener4(this);
        goToListener = new ReloadActionListener15(this);
        textualAnalysisListener = new ActionForwarder4(this);
        businessWorkflowListener = new ActionCallbackListener(this);
        crcCardListener = new RefreshActionListener14(this);
        createDiagramListener = new OwnerInvokeListener(this);
        commandListener = new CommandActionListener6(this);
        
        add(createUseCaseButton());
        add(createClassSection());
        add(createSequenceButton());
        add(createCollaborationButton());
        add(createStateButton());
        add(createActivityButton());
        add(createComponentButton());
        add(createDeploymentButton());
        add(createWorkflowButton());
        ElementKind kind = ElementKind.getInstance();
        if (kind.isEnabled()) {
            add(createSyncButton(kind));
        }
    }

    /**
     * The analysis split button shows the choice stored in colorName, and its tooltip is the
     * translated stored label.
     */
    private Component createWorkflowButton() {
        analysisButton = new SplitArrowButton(new PopupMenuProvider5(this));
        analysisButton.addActionListener(new StepActionListener2(this));
        UiOptions prefs = OptionsManager.getInstance().getUIOptions();
        String label = prefs.getColorName();
        // On first use nothing is stored, so textual analysis becomes the default and is written
        // back for later reads.
        if (label == null) {
            label = TEXTUAL_ANALYSIS_LABEL;
            prefs.setColorName(label);
        }
        ImageIcon icon = null;
        LanguageManager man = LanguageManager.getInstance();
        String tooltip = man.translate(label);
        // A stored label that matches none of the three constants leaves the icon null, while its
        // translation still becomes the tooltip.
        if (TEXTUAL_ANALYSIS_LABEL.equals(label)) {
            icon = Icons.textualAnalysis;
        }
        else if (WORKFLOW_LABEL.equals(label)) {
            icon = ResourceIcons2.businessWorkflow;
        }
        else if (CRC_CARD_LABEL.equals(label)) {
            icon = CrcIcons.crcCard;
        }
        analysisButton.setToolTipText(tooltip);
        analysisButton.setMainIcon(icon);
        return analysisButton;
    }

    /**
     * Three items in a fixed order (textual analysis, business workflow, CRC card), each with its
     * translated label, its icon and the listener made in the constructor.
     */
    final JPopupMenu createPopupMenu() {
        JPopupMenu menu = new JPopupMenu();
        LanguageManager man = LanguageManager.getInstance();
        String label = man.translate(TEXTUAL_ANALYSIS_LABEL);
        JMenuItem menuItem = new JMenuItem(label, Icons.textualAnalysis);
        menuItem.addActionListener(textualAnalysisListener);
        menu.add(menuItem);
        label = man.translate(WORKFLOW_LABEL);
        menuItem = new JMenuItem(label, ResourceIcons2.businessWorkflow);
        menuItem.addActionListener(businessWorkflowListener);
        menu.add(menuItem);
        label = man.translate(CRC_CARD_LABEL);
        menuItem = new JMenuItem(label, CrcIcons.crcCard);
        menuItem.addActionListener(crcCardListener);
        menu.add(menuItem);
        return menu;
    }

    /**
     * The old action set is detached before the new one is attached, so it no longer targets this
     * toolbar. Null leaves nothing attached. A DiagramAction3 that is not a DiagramMenuActions
     * throws ClassCastException.
     */
    public void setItem(DiagramAction3 action) {
        if (model != null) {
            model.setTarget(null);
        }
        model = (DiagramMenuActions)action;
        if (model != null) {
            model.setTarget(this);
            // stateChanged has no body in this class, so this refresh only does work where a
            // subclass overrides it.
            stateChanged(model);
        }
    }

    /**
     * Same pattern as the other plain buttons: an icon button made by the canvas, a translated
     * tooltip, and a listener holding this toolbar.
     */
    private Component createComponentButton() {
        componentButton = getCanvas().createButton(ComponentIcons.component);
        String label = "Create New Component Diagram";
        String trans = LanguageManager.getInstance().translate(label);
        componentButton.setToolTipText(trans);
        componentButton.addActionListener(new RefreshActionListener39(this));
        return componentButton;
    }

    private Component createDeploymentButton() {
        deploymentButton = getCanvas().createButton(DeploymentIcons.deployment);
        String label = "Create New Deployment Diagram";
        String trans = LanguageManager.getInstance().translate(label);
        deploymentButton.setToolTipText(trans);
        deploymentButton.addActionListener(new ModelShowListener(this));
        return deploymentButton;
    }

    private Component createCollaborationButton() {
        collaborationButton = getCanvas().createButton(CollaborationIcons.collaboration);
        String label = "Create New Collaboration Diagram";
        String trans = LanguageManager.getInstance().translate(label);
        collaborationButton.setToolTipText(trans);
        collaborationButton.addActionListener(new ApplyActionListener7(this));
        return collaborationButton;
    }

    private Component createSequenceButton() {
        sequenceButton = getCanvas().createButton(SequenceIcons.sequence);
        String label = "Create New Sequence Diagram";
        String trans = LanguageManager.getInstance().translate(label);
        sequenceButton.setToolTipText(trans);
        sequenceButton.addActionListener(new ToolbarActionListener6(this));
        return sequenceButton;
    }

    /**
     * Has no body here; setItem still calls it each time a non-null model is attached.
     */
    public void stateChanged(DiagramAction3 action) {
    }

    /**
     * An enabled ElementKind gives a plain class button; a disabled one gives the class split
     * button, whose mode is kept in lineWidth.
     */
    private Component createClassSection() {
        Component button = null;
        ElementKind kind = ElementKind.getInstance();
        if (kind.isEnabled()) {
            button = createClassDiagramButton();
        } else {
            button = createSyncClassButton();
        }
        return button;
    }

    private Component createClassDiagramButton() {
        // Made directly as a BevelButton rather than through getCanvas().createButton like the
        // other plain buttons.
        classButton = new BevelButton(ClassIcons.classDiagram);
        LanguageManager man = LanguageManager.getInstance();
        String trans = man.translate(CLASS_DIAGRAM_LABEL);
        classButton.setToolTipText(trans);
        classButton.addActionListener(new ActionTrigger2(this));
        return classButton;
    }

    private Component createSyncClassButton() {
        DiagramPopupMenuBuilder builder = new DiagramPopupMenuBuilder(this);
        classSyncButton = new SplitArrowButton(builder);
        classSyncButton.addActionListener(classSyncListener);
        OptionsManager om = OptionsManager.getInstance();
        UiOptions op = om.getUIOptions();
        // Stored class mode: 1 shows the sync icon, and any other value shows the plain class
        // icon.
        int current = op.getLineWidth();
        updateClassButton(current);
        return classSyncButton;
    }

    private Component createSyncButton(ElementKind kind) {
        PopupMenuProvider3 prov = new PopupMenuProvider3(this);
        syncButton = new SplitArrowButton(prov);
        syncButton.addActionListener(new SyncButtonListener(this));
        // Stored sync mode from margin; updateSyncButton writes the same value back.
        int current = OptionsManager.getInstance().getUIOptions().getMargin();
        updateSyncButton(current, kind);
        return syncButton;
    }

    /**
     * Two items matching the modes of updateSyncButton: Go to with the alt icon, and Synchronize
     * to with the main icon. The phrase is built in full before translate, so the lookup key
     * includes the kind's label.
     */
    final JPopupMenu createSyncPopupMenu() {
        JPopupMenu menu = new JPopupMenu();
        LanguageManager man = LanguageManager.getInstance();
        ElementKind kind = ElementKind.getInstance();
        String label = kind.getLabel();
        StringBuffer buff = new StringBuffer();
        buff.append("Go to ");
        buff.append(label);
        String text = buff.toString();
        String trans = man.translate(text);
        JMenuItem menuItem = new JMenuItem(trans, kind.getAltIcon());
        menuItem.addActionListener(goToListener);
        menu.add(menuItem);
        buff = new StringBuffer();
        buff.append("Synchronize to ");
        buff.append(label);
        text = buff.toString();
        trans = man.translate(text);
        menuItem = new JMenuItem(trans, kind.getMainIcon());
        menuItem.addActionListener(synchronizeListener);
        menu.add(menuItem);
        return menu;
    }

    /**
     * Mode 0 shows the alt icon and a Go to tooltip, and mode 1 shows the main icon and a
     * Synchronize to tooltip. Any other value sets both to null, yet it is still stored in margin.
     * For example, value 1 with label L gives the tooltip translate("Synchronize to L").
     */
    final void updateSyncButton(int value, ElementKind kind) {
        String text = null;
        ImageIcon icon = null;
        if (value == 0) {
            icon = kind.getAltIcon();
            StringBuffer buff = new StringBuffer();
            buff.append("Go to ");
            buff.append(kind.getLabel());
            text = buff.toString();
            LanguageManager man = LanguageManager.getInstance();
            text = man.translate(text);
        } else if (value == 1) {
            icon = kind.getMainIcon();
            StringBuffer buff = new StringBuffer();
            buff.append("Synchronize to ");
            buff.append(kind.getLabel());
            text = buff.toString();
            LanguageManager man = LanguageManager.getInstance();
            text = man.translate(text);
        }
        syncButton.setMainIcon(icon);
        syncButton.setToolTipText(text);
        OptionsManager.getInstance().getUIOptions().setMargin(value);
    }

    /**
     * Runs the stored sync mode: 0 goes to the IDE, 1 synchronizes, any other value does nothing.
     * model must have been set through setItem first.
     */
    final void applyCurrentMode() {
        UiOptions pref = OptionsManager.getInstance().getUIOptions();
        int actual = pref.getMargin();
        if (actual == 0) {
            model.openIDE();
        } else if (actual == 1) {
            model.reapplyCurrent();
        }
    }

    /**
     * Opens a class diagram, then stores 0 in lineWidth and switches the split button to the plain
     * class look; needs both model and classSyncButton.
     */
    final void selectClassDiagram() {
        model.openClassDiagram();
        OptionsManager.getInstance().getUIOptions().setLineWidth(0);
        updateClassButton(0);
    }

    /**
     * Mode 1 counterpart of selectClassDiagram: calls enableAutoRoute on model, stores 1 and shows
     * the sync icon.
     */
    final void selectSynchronize() {
        model.enableAutoRoute();
        OptionsManager.getInstance().getUIOptions().setLineWidth(1);
        updateClassButton(1);
    }

    /**
     * Only 1 selects the sync look; 0 and every other value fall back to the plain class look.
     */
    private void updateClassButton(int value) {
        if (value == 1) {
            classSyncButton.setMainIcon(ClassIcons.syncClass);
            classSyncButton.setToolTipText(CLASS_SYNC_LABEL);
        } else {
            classSyncButton.setMainIcon(ClassIcons.classDiagram);
            classSyncButton.setToolTipText(CLASS_DIAGRAM_LABEL);
        }
    }

    private Component createStateButton() {
        stateButton = getCanvas().createButton(StateIcons.state);
        String label = "Create New State Diagram";
        LanguageManager man = LanguageManager.getInstance();
        String trans = man.translate(label);
        stateButton.setToolTipText(trans);
        stateButton.addActionListener(new SelectAllActionListener(this));
        return stateButton;
    }

    private Component createActivityButton() {
        activityButton = getCanvas().createButton(ActivityIcons.activity);
        String label = "Create New Activity Diagram";
        String trans = LanguageManager.getInstance().translate(label);
        activityButton.setToolTipText(trans);
        activityButton.addActionListener(new ReloadAction3(this));
        return activityButton;
    }

    private Component createUseCaseButton() {
        useCaseButton = getCanvas().createButton(UseCaseIcons.useCase);
        String label = "Create New Use Case Diagram";
        String trans = LanguageManager.getInstance().translate(label);
        useCaseButton.setToolTipText(trans);
        useCaseButton.addActionListener(new MainWindowAction(this));
        return useCaseButton;
    }

    /**
     * Same order as selectTextualAnalysis and selectCrcCard: run the action, update the analysis
     * button's tooltip and icon, then store the label in colorName so the next
     * createWorkflowButton and restoreSelection see this choice.
     */
    final void selectBusinessWorkflow() {
        model.openFreehandDiagram();
        analysisButton.setToolTipText(LanguageManager.getInstance().translate(WORKFLOW_LABEL));
        analysisButton.setMainIcon(ResourceIcons2.businessWorkflow);
        OptionsManager.getInstance().getUIOptions().setColorName(WORKFLOW_LABEL);
    }

    /**
     * Replays the stored analysis choice through model without touching the button; a null or
     * unknown label does nothing.
     */
    final void restoreSelection() {
        UiOptions prefs = OptionsManager.getInstance().getUIOptions();
        String text = prefs.getColorName();
        if (TEXTUAL_ANALYSIS_LABEL.equals(text)) {
            model.openTextualAnalysis();
        } else if (WORKFLOW_LABEL.equals(text)) {
            model.openFreehandDiagram();
        } else if (CRC_CARD_LABEL.equals(text)) {
            model.openCRCCardDiagram();
        }
    }

    final void selectTextualAnalysis() {
        model.openTextualAnalysis();
        analysisButton.setToolTipText(LanguageManager.getInstance().translate(TEXTUAL_ANALYSIS_LABEL));
        analysisButton.setMainIcon(Icons.textualAnalysis);
        OptionsManager.getInstance().getUIOptions().setColorName(TEXTUAL_ANALYSIS_LABEL);
    }

    final void selectCrcCard() {
        model.openCRCCardDiagram();
        analysisButton.setToolTipText(LanguageManager.getInstance().translate(CRC_CARD_LABEL));
        analysisButton.setMainIcon(CrcIcons.crcCard);
        OptionsManager.getInstance().getUIOptions().setColorName(CRC_CARD_LABEL);
    }

    public String getTitle() {
        return DIAGRAM_NAME;
    }

    /**
     * Null before setItem is called or after setItem(null).
     */
    public DiagramAction3 getItem() {
        return model;
    }
}
