package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Manages the tabbed panel with the elements of the repository and the added diagram elements.
 */
public class MainTabPanel extends JPanel implements Selectable {

    /**
     * Passes the given project to all panels.
     *
     * @param diagram The project whose elements are to be managed.
     */
    public void refreshItem(final Project2 diagram) {
        this.panel1.loadProject(diagram);
        this.panel2.setRootModel(diagram);
        this.panel3.addFigure(diagram);
    }

    /**
     * Constructor
     *
     * @param diagram Sets an optional diagram to which the selected element is to be added.
     */
    public MainTabPanel(final ElementEventListener diagram, final DiagramTreePanel diagramPanel, final ModelTreePanel modelPanel,
            final ClassRepositoryPanel repositoryPanel) {
        super();
        this.panel1 = diagramPanel;
        this.panel2 = modelPanel;
        this.panel3 = repositoryPanel;
        this.info = OptionsManager.getInstance().getUIOptions();
        this.panel1.setDiagram(diagram);
        // Tab order fixes the indexes used by handleSelection and handleSelections. Index 0 is the
        // diagram tree, 1 the model tree and 2 the class repository.
        this.tabs.addTab("", this.panel1.getIcon(), this.panel1, this.panel1.getTitle());
        this.panel2.setOwner(diagram);
        this.tabs.addTab("", this.panel2.getIcon(), this.panel2, this.panel2.getViewTitle());
        this.panel3.setCurrent(diagram);
        this.tabs.addTab("", this.panel3.getIcon(), this.panel3, this.panel3.getTitle());
        this.setLayout(new BorderLayout());
        this.add(this.tabs, BorderLayout.CENTER);
        // The stored option value is used as the tab index to reopen. Values outside 0 to
        // tabCount-1 keep the first tab.
        int c = this.info.getRows();
        if ((c >= 0) && (c < this.tabs.getTabCount())) {
            this.tabs.setSelectedIndex(c);
        }
        // The change listener is added after the initial selection, so restoring the tab does not
        // notify it.
        this.tabs.addChangeListener(new SelectionChangeListener4(this));
    }

    /**
     * Gets the panel 1.
     */
    public DiagramTreePanel getPanel1() {
        return this.panel1;
    }

    /**
     * Gets the panel 3.
     */
    public ClassRepositoryPanel getPanel3() {
        return this.panel3;
    }

    /**
     * Gets the panel 2 (ModelTreePanel).
     */
    public ModelTreePanel getPanel2() {
        return this.panel2;
    }

    /**
     * Handles the selection of a displayed diagram element and adds the element to the target diagram.
     */
    public void handleSelection(final DiagramElement5 selected) {
        if (selected != null) {
            int index = this.tabs.getSelectedIndex();
            if (index == 0) {
                this.panel1.addElement(selected);
            } else if (index == 1) {
                // The model and repository tabs receive the underlying model element, not the
                // diagram element.
                this.panel2.addElement(selected.getModelElement());
            } else if (index == 2) {
                this.panel3.addItem(selected.getModelElement());
            }
        }
    }

    /**
     * Handles the selection of a displayed diagram element and adds the element to the target diagram.
     */
    public void handleSelections(DiagramElement5[] selection) {
        // A null or empty selection leaves all panels unchanged.
        if (selection != null) {
            if (selection.length > 0) {
                int index = this.tabs.getSelectedIndex();
                if (index == 0) {
                    this.panel1.setElements(selection);
                } else if (index == 1) {
                    ModelElement5[] all = new ModelElement5[selection.length];
                    for (int i = 0; i < all.length; i++) {
                        all[i] = selection[i].getModelElement();
                    }
                    this.panel2.setElements(all);
                } else if (index == 2) {
                    ModelElement5[] all = new ModelElement5[selection.length];
                    for (int i = 0; i < all.length; i++) {
                        all[i] = selection[i].getModelElement();
                    }
                    this.panel3.setItems(all);
                }
            }
        }
    }

    /**
     * Informs whether the current selection state is still active.
     */
    public boolean isSelectedState() {
        // True only when all three panels report the selected state.
        return this.panel1.isSelectedState() && this.panel2.isSelectedState() && this.panel3.isSelectedState();
    }

    /**
     * Sets the selected state of the displayed panels.
     *
     * @param newState The new value of selectedState.
     */
    public void setSelectedState(final boolean newState) {
        this.panel1.setSelectedState(newState);
        this.panel2.setSelectedState(newState);
        this.panel3.setSelectedState(newState);
    }

    /**
     * Gets the stereotypes panel.
     */
    public StereotypesTreePanel getStereotypesPanel() {
        return this.stereotypes;
    }

    private StereotypesTreePanel stereotypes;

    /**
     * The ModelTreePanel shows the elements of the UML model.
     */
    private ModelTreePanel panel2;

    JTabbedPane tabs = new JTabbedPane();

    UiOptions info;

    /**
     * The ClassRepositoryPanel shows the elements of the current ClassRepository.
     */
    private ClassRepositoryPanel panel3;

    /**
     * The DiagramTreePanel shows the elements of the current diagram.
     */
    private DiagramTreePanel panel1;
}
