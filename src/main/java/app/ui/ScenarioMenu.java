package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Pop-up menu in the activity diagram, showing the set Scenarios.
 *
 */
public class ScenarioMenu extends DiagramPopupMenu2 {

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////
    final void refreshScenarios() {
        // diagram must be an ActivityDiagramType, or the cast throws.
        ActivityDiagramType activityDiagram = (ActivityDiagramType) diagram;
        activityDiagram.resetScope();
    }

    /**
     * Creates a scenario <CODE>JMenu</CODE>. It is called in the constructor.
     *
     * @return A <CODE>JMenu</CODE> object.
     */
    private JMenu createScenarioMenu() {
        JMenu scenarioMenu = new JMenu(LanguageManager.getInstance().translate("Scenario"));
        scenarioMenu.setIcon(Icons5.SCENARIO_ICON);
        // The submenu's items are not built here. That is left to LazyMenuPopulator, registered as
        // its menu listener.
        scenarioMenu.addMenuListener(new LazyMenuPopulator(this, scenarioMenu));

        return scenarioMenu;
    }

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ScenarioMenu object.
     *
     * @param ln Diagram the scenarios belong to.
     */
    public ScenarioMenu(AbstractDiagram ln) {
        super(ln);
        // The scenario submenu follows a separator, below whatever the superclass constructor
        // added.
        addSeparator();
        add(createScenarioMenu());
    }

    /**
     * Creates the <CODE>JMenuItem</CODE> for creating a new scenario.
     *
     * @return A <CODE>JMenuItem</CODE> object.
     */
    final JMenuItem createNewScenarioItem() {
        JMenuItem newScenarioItem = new JMenuItem(LanguageManager.getInstance().translate(
                    "Create New Scenario"));
        newScenarioItem.addActionListener(new DelegatingActionListener17(this));

        return newScenarioItem;
    }

    /**
     * Adds the <CODE>JMenuItem</CODE>s of the scenarios to their <CODE>JMenu</CODE>.
     *
     * @param scenarioMenu JMenu to which the scenarios will be added.
     */
    final void addScenarioItems(JMenu scenarioMenu) {
        ActivityDiagramType activityDiagram = (ActivityDiagramType) diagram;
        DiagramSettings2[] scenarios = activityDiagram.getElements();

        // A null or empty scenario array adds nothing, not even the separator.
        if (scenarios != null) {
            int scenarioNumber = scenarios.length;

            if (scenarioNumber > 0) {
                scenarioMenu.addSeparator();

                // One listener serves all items. Each item shows the scenario title but carries
                // its default name as the action command.
                CommandListener10 listener = new CommandListener10(this, activityDiagram);

                for (int i = 0; i < scenarioNumber; i++) {
                    DiagramSettings2 scenarioSettings = scenarios[i];
                    JMenuItem jmi = new JMenuItem(scenarioSettings.getTitle());
                    jmi.setActionCommand(scenarioSettings.getDefaultName());
                    scenarioMenu.add(jmi);
                    jmi.addActionListener(listener);
                }
            }
        }
    }
}
