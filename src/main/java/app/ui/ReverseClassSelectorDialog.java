/*
 * Dialog panel that shows a ClassSelectionPanel2 for the given elements above a placement combo
 * and OK, Cancel and Help buttons. The placement is a 1-based code kept in a static field, so the
 * last choice preselects the combo in the next dialog. getPlacement reads the combo and records
 * the value. getSelectedClasses returns the nodes picked in the selector panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ReverseClassSelectorDialog extends DelegatingPanel2 {
    /**
     * Placement codes 1 to 4 equal combo index plus one. They depend on the order of the addItem
     * calls in initComponents.
     */
    public static final int PLACE_SINGLE_CLASS_DIAGRAM_CHOICE = 1;

    public static final int PLACE_SINGLE_PACKAGE_DIAGRAM_CHOICE = 3;

    private JButton helpButton;

    public static final int PLACE_PACKAGE_SUB_DIAGRAM_CHOICE = 4;

    private JComboBox placementCombo;

    private ClassSelectionPanel2 selectorPanel;

    private JButton cancelButton;

    protected static final String HELP_PAGE = "Chapter9\\Reversing_from_Existing_Java_Source_Files_.htm";

    public static final int PLACE_CLASS_SUB_DIAGRAM_CHOICE = 2;

    public static final String PLACE_CLASS_SUB_DIAGRAM_TEXT = "Place to Class Diagram using Sub-Diagram";

    public static final String PLACE_SINGLE_CLASS_DIAGRAM_TEXT = "Place to single Class Diagram";

    /**
     * Static, so it is shared by every instance and survives between dialogs. It starts at 1,
     * single class diagram, and only getPlacement changes it.
     */
    public static int selectedPlacement = PLACE_SINGLE_CLASS_DIAGRAM_CHOICE;

    private JButton okButton;

    private JLabel placementLabel;

    public static final String PLACE_PACKAGE_SUB_DIAGRAM_TEXT = "Place to Package Diagram using Sub-Diagram";

    /**
     * holds the placement controls and the buttons of the dialog
     */
    private JPanel buttonPanel = new JPanel();

    public static final String PLACE_SINGLE_PACKAGE_DIAGRAM_TEXT = "Place to single Package Diagram";

    private void initComponents() {
        //set title of the placement label
        placementLabel.setText(LanguageManager.getInstance().translate("Class Placement :"));
        placementLabel.setDisplayedMnemonic('p');
        // Linking the label to the combo lets the p mnemonic move focus to the combo.
        placementLabel.setLabelFor(placementCombo);

        // Items are added in code order 1 to 4, so combo index i stands for code i+1.
        placementCombo.addItem(LanguageManager.getInstance().translate(PLACE_SINGLE_CLASS_DIAGRAM_TEXT));
        placementCombo.addItem(LanguageManager.getInstance().translate(PLACE_CLASS_SUB_DIAGRAM_TEXT));
        placementCombo.addItem(LanguageManager.getInstance().translate(PLACE_SINGLE_PACKAGE_DIAGRAM_TEXT));
        placementCombo.addItem(LanguageManager.getInstance().translate(PLACE_PACKAGE_SUB_DIAGRAM_TEXT));

        // Example: a stored placement of 3 selects index 2, the single package diagram entry.
        placementCombo.setSelectedIndex(selectedPlacement - 1);

        // help button
        helpButton.setText(LanguageManager.getInstance().translate("Help"));
        helpButton.setMnemonic('H');
        helpButton.addActionListener(new HelpLinkListener3(this));

        // ok button
        okButton.setText(LanguageManager.getInstance().translate("OK"));
        okButton.setMnemonic('O');
        okButton.addActionListener(new ClearActionListener3(this));

        // cancel button
        cancelButton.setText(LanguageManager.getInstance().translate("Cancel"));
        cancelButton.setMnemonic('C');
        cancelButton.addActionListener(new ModeActionListener2(this));
        setDefaultButton(okButton);
        setCancelButton(cancelButton);

        // lay out the placement controls and the buttons
        buttonPanel.setLayout(new GridBagLayout());
        buttonPanel.add(placementLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 2, 5), 0, 0));

        // With gridwidth REMAINDER, the combo spans to the last column.
        buttonPanel.add(placementCombo, new GridBagConstraints(1, 0, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));

        // OK carries the only horizontal weight, so column 1 takes the extra width. The east
        // anchor keeps OK next to Cancel at the right.
        buttonPanel.add(okButton, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));

        buttonPanel.add(cancelButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));

        buttonPanel.add(helpButton, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));

        setLayout(new BorderLayout());
        // The selector fills the centre; the placement row and buttons sit along the bottom.
        add(selectorPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        setTitle(LanguageManager.getInstance().translate("Reversed Class Selector"));
        setChecked(true);
    }

    /**
     * returns a number which indicates the placement of the reversed classes.
     * @see #PLACE_SINGLE_CLASS_DIAGRAM_CHOICE
     * @see #PLACE_CLASS_SUB_DIAGRAM_CHOICE
     * @see #PLACE_SINGLE_PACKAGE_DIAGRAM_CHOICE
     * @see #PLACE_PACKAGE_SUB_DIAGRAM_CHOICE
     * @return int the kind of diagram as the parent of the reversed class/ classes.
     */
    public int getPlacement() {
        // Reading the placement also stores it for the next dialog. Combo indices 0 to 3 become 1
        // to 4, and an empty selection (-1) becomes 0.
        this.selectedPlacement = placementCombo.getSelectedIndex() + 1;
        return this.selectedPlacement;
    }

    /**
     * ReverseClassSelectorDialog constructor.
     * @param project Project2
     * @param elements ModelElement5[]
     */
    public ReverseClassSelectorDialog(Project2 project, ModelElement5[] elements) {
        // Every widget is created before initComponents, which configures and places them.
        placementLabel = new JLabel();
        placementCombo = new JComboBox();
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        selectorPanel = new ClassSelectionPanel2(project, elements);
        initComponents();
    }

    public void onAttached() {
        super.onAttached();
        // pack runs after the inherited attach step.
        pack();
    }

    /**
     * returns an array of ModelElement5s which contain all the classes selected by the user.
     * @return ModelElement5[]
     */
    public ModelElement5[] getSelectedClasses() {
        // Returns the nodes chosen in the selector panel built from the constructor's elements.
        return selectorPanel.getSelectedNodes();
    }
}
