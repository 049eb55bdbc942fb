/*
 * An options panel for code reverse engineering, backed by a ReverseAssociationSettings model. It
 * holds a "remove model" checkbox and three mutually exclusive radio buttons that choose how
 * associations are reversed. updateFromModel copies the model into the controls, and applyChanges
 * writes them back, mapping attribute, association, and attribute plus association to the codes 2,
 * 1 and 0. Radio labels and border titles go through LanguageManager, while the checkbox text is
 * fixed. getLabel returns a help page path.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This panel provides controls that allow to input the code reverse engineering options.
 */
public class ReverseEngineeringOptionsPanel extends JPanel implements ExtendedListener, NameProvider2 {

    private TitledBorder titledBorder;
    private JPanel associationPanel;
    private JRadioButton attributeRadio;
    private JRadioButton associationRadio;
    private JCheckBox removeCheck;
    private JRadioButton attributeAssociationRadio;
    private ButtonGroup group;
    private JPanel checkboxPanel;
    /**
     * This may be null, in which case both sync methods leave controls and model untouched.
     */
    private ReverseAssociationSettings model;

    /**
     * This is a fixed relative help path with backslash separators, returned by getLabel.
     */
    public static final String HELP_PATH = "Chapter9\\Performing_Simple_Code_Reverse_Engineering.htm";

    /**
     * With no model, the controls start unselected until setModel is called.
     */
    public ReverseEngineeringOptionsPanel() {
        removeCheck = new JCheckBox("Remove model according to code");
        associationPanel = new JPanel();
        attributeRadio = new JRadioButton(LanguageManager.getInstance().translate("Reverse to attribute"));
        attributeAssociationRadio = new JRadioButton(LanguageManager.getInstance().translate("Reverse to attribute and association"));
        associationRadio = new JRadioButton(LanguageManager.getInstance().translate("Reverse to association"));
        // The group must exist before initLayout, which adds the radios to it.
        group = new ButtonGroup();
        checkboxPanel = new JPanel();

        try {
            // Every control field is created before initLayout because that method configures them
            // in place.
            initLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the controller panel for the given settings and options.
     * 
     * @return the code options controller
     */
    public static AdvanceOptionsPanel createController(ReverseAssociationSettings model, CodeEngineOptions codeOptions, String initialLanguage, Project2 project) {
        // This static factory builds a separate AdvanceOptionsPanel and does not use this panel's
        // state.
        return new AdvanceOptionsPanel(model, codeOptions, initialLanguage, project);
    }

    public ReverseEngineeringOptionsPanel(ReverseAssociationSettings model) {
        removeCheck = new JCheckBox("Remove model according to code");
        associationPanel = new JPanel();
        attributeRadio = new JRadioButton(LanguageManager.getInstance().translate("Reverse to attribute"));
        attributeAssociationRadio = new JRadioButton(LanguageManager.getInstance().translate("Reverse to attribute and association"));
        associationRadio = new JRadioButton(LanguageManager.getInstance().translate("Reverse to association"));
        group = new ButtonGroup();
        checkboxPanel = new JPanel();
        // The model is assigned before initLayout and updateFromModel so the controls show its
        // values right away.
        this.model = model;
        
        try {
            initLayout();
            updateFromModel();
            
            // Adding components that are already in this panel moves them, so this constructor
            // replaces initLayout's side-by-side columns with two stacked rows: the checkbox panel
            // in row 0 and the association panel in row 1.
            this.add(checkboxPanel, new GridBagConstraints(0, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 10, 1, 10), 0, 0));
            this.add(associationPanel, new GridBagConstraints(0, 1, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 2, 10), 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * initLayout
     * 
     * @throws Exception
     */
    private void initLayout() throws Exception {

        titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), LanguageManager.getInstance()
                .translate("Code Reverse Engineering Options"));

        this.setLayout(new GridBagLayout());
        checkboxPanel.setLayout(new GridBagLayout());
        checkboxPanel.setBorder(titledBorder);

        removeCheck.setMnemonic('m');
        removeCheck.setBorder(null);
        removeCheck.setFocusable(false);
        // The checkbox is anchored to the top-left of its titled panel.
        checkboxPanel.add(removeCheck, new GridBagConstraints(0, 0, 1, 1, 0.1D, 0.1D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 10), 0, 0));

        attributeRadio.setMnemonic('t');
        attributeRadio.setBorder(null);
        attributeRadio.setFocusable(false);

        associationRadio.setMnemonic('s');
        associationRadio.setBorder(null);
        associationRadio.setFocusable(false);

        attributeAssociationRadio.setMnemonic('a');
        attributeAssociationRadio.setBorder(null);
        attributeAssociationRadio.setFocusable(false);

        associationPanel.setLayout(new GridBagLayout());
        associationPanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Association")));
        associationPanel.add(attributeRadio, new GridBagConstraints(0, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 10), 0, 0));
        associationPanel.add(associationRadio, new GridBagConstraints(0, 1, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 10), 0, 0));
        associationPanel.add(attributeAssociationRadio, new GridBagConstraints(0, 2, 1, 1, 0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 2, 10), 0, 0));

        // The group keeps at most one radio selected, but none is selected until updateFromModel
        // finds a known code.
        group.add(attributeRadio);
        group.add(associationRadio);
        group.add(attributeAssociationRadio);

        // By default the two panels sit side by side in columns 0 and 1.
        add(checkboxPanel, new GridBagConstraints(0, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 2), 0, 0));
        add(associationPanel, new GridBagConstraints(1, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));
    }

    /**
     * Applies the selection done by the user to the current model
     *  
     */
    public boolean applyChanges() {
        // With a null model nothing is written, but the method still returns true.
        if (model != null) {
            model.setRemoveModelAccordingToCode(removeCheck.isSelected());

            // 2: attribute, 1: association, 0: attribute and association
            if (attributeRadio.isSelected()) {
                // For example, selecting "Reverse to association" stores 1 and "Reverse to
                // attribute and association" stores 0.
                model.setReverseAssociationType((short) 2);
            } else if (associationRadio.isSelected()) {
                model.setReverseAssociationType((short) 1);
            } else if (attributeAssociationRadio.isSelected()) {
                // If no radio is selected, the stored association type is left unchanged.
                model.setReverseAssociationType((short) 0);
            }
        }

        // This always returns true; no input here is rejected.
        return true;
    }

    public void setModel(ReverseAssociationSettings model) {
        this.model = model;
        // The controls are re-synced on each model change, but an unknown code clears no earlier
        // selection.
        updateFromModel();
    }

    private void updateFromModel() {
        if (model != null) {
            removeCheck.setSelected(model.isRemoveModelAccordingToCode());
            short associationType = model.getReverseAssociationType();

            // An unknown code, such as 3, matches no branch, so the current radio selection stays
            // in place.
            if (2 == associationType) {
                attributeRadio.setSelected(true);
            } else if (1 == associationType) {
                associationRadio.setSelected(true);
            } else if (0 == associationType) {
                attributeAssociationRadio.setSelected(true);
            }
        }
    }

    public String getLabel() {
        return HELP_PATH;
    }
}
