/*
 * Tool panel showing a labelled scenario combo box above a ScenarioPanel editor. setScenario
 * stores a DocumentHolder2 and appends each of its DiagramSettings2 items to the combo, drawn by a
 * WrapperListCellRenderer. An ItemSelectionListener2 built with this panel watches the combo's
 * item events.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScenarioPanel2 extends AbstractToolPanel {
  private JComboBox scenarioCombo;
  private JPanel controlPanel;
  ScenarioPanel editor;
  private JLabel scenarioLabel;
  private DocumentHolder2 scenario = null;

  public void setScenario(DocumentHolder2 scenario) {
    this.scenario = scenario;
    // Items are appended without clearing the combo, so another call adds the new holder's items
    // after the existing ones.
    populateScenarios();
  }

  public void detach() {
  }

  public void refreshView() {
  }

  private void populateScenarios() {
    // A null holder leaves the combo and its renderer unchanged.
    if(scenario != null) {
      scenarioCombo.setRenderer(new WrapperListCellRenderer());
      int count = scenario.getCount();
      for(int i = 0; i < count; i++) {
        DiagramSettings2 item = scenario.getItem(i);
        scenarioCombo.addItem(item);
      }
    }
  }

  public void updateView() {
  }

  public ScenarioPanel2(DocumentHolder2 scenario) {
    controlPanel = new JPanel();
    scenarioLabel = new JLabel("Scenario");
    scenarioCombo = new JComboBox();
    editor = new ScenarioPanel(null);
    layoutComponents();
    // Layout attaches the item listener first. Adding the first item, which a JComboBox selects
    // automatically, therefore already fires that listener.
    setScenario(scenario);
  }

  public void clearSelection() {
  }

  public void attach() {
  }

  public DocumentHolder2 getScenario() {
    return scenario;
  }

  private void layoutComponents() {
    this.setLayout(new BorderLayout());
    controlPanel.setLayout(new BorderLayout());
    controlPanel.add(scenarioLabel, BorderLayout.WEST);
    controlPanel.add(scenarioCombo, BorderLayout.EAST);
    scenarioCombo.addItemListener(new ItemSelectionListener2(this));
    add(controlPanel, BorderLayout.NORTH);
    add(editor, BorderLayout.CENTER);
  }
}
