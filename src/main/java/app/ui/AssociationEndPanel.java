/*
 * Builds and drives an editor panel for one end of an association: a role name field inherited
 * from the superclass, an editable multiplicity combo box filled from the aliases of the
 * association's "multiplicity" attribute, and a navigable check box. The constructor builds the
 * layout, which also looks up the association through factory by the panel's name. It then marks
 * the panel initialized and refreshes it. refreshView copies the stored "navigable" flag and
 * "multiplicity" value into the controls, and apply writes them back only when they differ.
 * applyName instead opens a configuration dialog prefilled with the current control values and
 * refreshes the panel when the dialog returns 0.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel for editing the role, multiplicity and navigability of an association end.
 */
public class AssociationEndPanel extends NameElementPanel {
    /**
     * Assigned by createMultiplicityPanel while buildLayout runs; apply and refreshView read it,
     * so it stays null until the constructor has built the layout.
     */
    private ModelElementLink association;

    private JCheckBox navigableBox;
    private JLabel multiplicityLabel;
    private JComboBox multiplicityBox;

    /**
     * Set only after buildLayout has created the controls and the association, so any refreshView
     * call made before the constructor finishes does nothing instead of touching null fields.
     */
    private boolean initialized = false;
    
    private Component createNavigablePanel() {
        Component retVal = null;
        JPanel visibilityPanel = new JPanel();

        visibilityPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        visibilityPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        // The width is effectively unbounded, but the height is capped at 26 pixels so a
        // stretching layout cannot make this row taller.
        visibilityPanel.setMaximumSize(new Dimension(2000, 26));

        navigableBox = new JCheckBox(LanguageManager.getInstance().translate("Navigable"));
        visibilityPanel.add(navigableBox);

        retVal = visibilityPanel;
        return retVal;
    }

    public AssociationEndPanel(GridBagCell data, DataTypeRepository types, ModelElement5 host) {
        super(data, types, host);

        // The inherited name field holds the role name of this association end.
        this.nameLabel.setText(LanguageManager.getInstance().translate("Role: "));
        
        // Order matters: the controls and the association must exist before initialized is set,
        // because refreshView reads all of them.
        buildLayout();
        initialized = true;
        refreshView();
    }

    /**
     * Applies the edited value.
     */
    protected void applyName() {
        ModelElementLink association = item.getElement();
        WindowFactory setter = WindowFactory.getInstance();

        // When no dialog is returned, nothing is shown and the edited values are not passed on.
        ConfigurationDialogPanel dlg = setter.createElementModel(association, filter);

        if (dlg != null) {
            DiagramTabbedPane tabbedPane = dlg.getEditor();
            // Each tab is looked up by its "General/..." path and prefilled from this panel's
            // controls, so the dialog opens with the unsaved edits rather than the stored values.
            ComboEditorPanel assocPropPanel =
                (ComboEditorPanel)tabbedPane.findTab("General/multiplicity");
            assocPropPanel.setValue((String)multiplicityBox.getSelectedItem());
            BooleanPropertyPanel navigablePanel =
                (BooleanPropertyPanel)tabbedPane.findTab("General/navigable");
            navigablePanel.setValue(navigableBox.isSelected());

            PropertyTextEditor p1 =
                (PropertyTextEditor)tabbedPane.findTab("General/name");
            p1.showText(nameField.getText()); 
            // Only a return value of 0 re-reads the association into the controls; any other
            // choice leaves the panel showing what it showed before.
            int choice = setter.runModalWithTitle(dlg, SwingUtilities.getRoot(this), getTitle());

            if (choice == 0) {
                this.refreshView();
            }
        }
    }
    
    private void buildLayout() {
        // The preferred width of 10 is small enough that the surrounding layout decides the real
        // width; only the 132 pixel height is meaningful.
        setPreferredSize(new Dimension(10, 132));

        // The panel containing the multiplicity controls.
        this.add(createMultiplicityPanel());
        this.add(createNavigablePanel());
    }
    
    public void apply() {
        // The inherited fields, including the role name, are applied before the
        // association-specific values.
        super.apply();

        // navigable
        boolean newOrdValue = navigableBox.isSelected();
        // Navigability is stored as a boolean property and is written only when the check box
        // disagrees with it.
        if (association.hasProperty("navigable") != newOrdValue) {
             association.setBooleanProperty("navigable", newOrdValue);
        }

        // multiplicity
        String comboValue = (String)multiplicityBox.getSelectedItem();
        String currentValue = association.getStringValue("multiplicity");
        boolean changed = false;

        // Null-aware comparison: stored null and combo null counts as unchanged, stored null and
        // combo "1" as changed, stored "1" and combo "0..*" as changed.
        if (currentValue == null) {
            changed = (comboValue != null);
        }
        else {
            changed = !currentValue.equals(comboValue);
        }

        if (changed) {
            association.setDisplayName("multiplicity", comboValue);
        }
    }

    /**
     * Updates visible view of aggregation settings.
     */
    public void refreshView() {
        if (initialized) {
          super.refreshView();

          boolean navigableValue = association.hasProperty("navigable");
          navigableBox.setSelected(navigableValue); 

          String multiplicityValue = association.getStringValue("multiplicity");
          // Because the box is editable, a stored value that is not among the aliases can still be
          // selected and shown.
          multiplicityBox.setSelectedItem(multiplicityValue);
        }
    }

    private Component createMultiplicityPanel() {
        Component retVal = null;
        JPanel multiplicityPanel = new JPanel();

        multiplicityPanel.setMaximumSize(new Dimension(2000, 26));
        
        multiplicityPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        // This is where the association field is first assigned, looked up by the panel's name and
        // cast to ModelElementLink.
        association = (ModelElementLink)factory.getObject(getName());
        NamedItem9 multiplicity = (NamedItem9)association.getAttribute("multiplicity");
        // The attribute's aliases become the list entries, and editing allows free text besides
        // them.
        multiplicityBox = new JComboBox(multiplicity.getAliases());
        multiplicityBox.setEditable(true); 
        this.multiplicityLabel = new JLabel(LanguageManager.getInstance().translate("Multiplicity: "), JLabel.LEFT);
        multiplicityLabel.setLabelFor(multiplicityBox);
        // The label is fixed at 70 pixels in the West slot, and the box takes the remaining width
        // in the Center slot.
        multiplicityLabel.setPreferredSize(new Dimension(70, 20));
        multiplicityBox.setPreferredSize(new Dimension(10, 20));

        multiplicityPanel.setLayout(new BorderLayout());
        multiplicityPanel.add("West", multiplicityLabel);
        multiplicityPanel.add("Center", multiplicityBox);
        retVal = multiplicityPanel;
        return retVal;
    }
}
