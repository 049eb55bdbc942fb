/*
 * Builds a confirmation panel shown before code generation changes files. The panel holds
 * read-only info text, a content panel for the given table pane, a "do not show again" check box
 * and OK, Cancel and Help buttons. The check box starts from the profile's read-only flag and is
 * written back only in onConfirm. Both onConfirm and onApply set a spacing code, 0 and 2
 * respectively, then call isSelectedState.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class ConnectorOptionsDialog extends DelegatingPanel2 implements DialogPage{
    
    private CodeGenerationSettings model;
    private JCheckBox doNotShowCheckBox;
    private JPanel buttonPanel;
    private static final String EMPTY = "";
    private ButtonPanel optionPanel;
    private ActionTabsPanel contentPanel;
    private JTextArea infoArea = new JTextArea();
    public static final String TITLE = "Code Generate to File System Dialog";
    public static final int DIALOG_WIDTH = 560;
    public static final int DIALOG_HEIGHT = 580;

    /**
     * Records code 2 and, unlike onConfirm, does not store the check box state in the profile.
     */
    final void onApply()
    {
        setSpacing(2);
        isSelectedState();
    }

    public ConnectorOptionsDialog(ItemArrays table_pane, CodeGenerationSettings prop) {
        doNotShowCheckBox = new JCheckBox();
        buttonPanel = new JPanel();
        optionPanel = new ButtonPanel();
        contentPanel = new ActionTabsPanel(table_pane);
        model = prop;
        // The check box is initialised from the profile's read-only flag before initComponents,
        // which only gives it text and a mnemonic.
        doNotShowCheckBox.setSelected(model.getProfile().isReadOnly());
        initComponents();
    }
    
    public void onAttached()
    {
        super.onAttached();
        // Uses the same numbers as DIALOG_WIDTH and DIALOG_HEIGHT, but as literals, so changing
        // the constants alone does not resize the panel.
        setSizeHint(new Dimension(560, 580));
    }
    
    final void onConfirm()
    {
    	model.getProfile().setReadOnly(doNotShowCheckBox.isSelected());
        setSpacing(0);
        isSelectedState();
    }
    
    private void initComponents()
    {
    	// Disabled, non-editable and transparent, with the disabled text colour set to the normal
    	// foreground, so the text reads as plain wrapped prose rather than greyed out.
    	this.infoArea.setEditable(false);
    	this.infoArea.setEnabled(false);
    	this.infoArea.setDisabledTextColor(infoArea.getForeground());
    	this.infoArea.setOpaque(false);
    	this.infoArea.setWrapStyleWord(true);
    	this.infoArea.setLineWrap(true);
    	this.infoArea.setBorder(new EmptyBorder(10, 10, 10, 10));
    	this.infoArea.setText("The Code Generation will perform update, delete and move actions to files in your file system. You can choose to perform the action(s) or not. And you can backup the desired source files before apply changes.");
        // Only OK, Cancel and Help are shown; the reset and apply buttons are hidden.
        optionPanel.setResetVisible(false);
        optionPanel.setApplyVisible(false);
        optionPanel.addOkListener(new OkListener(this));
        optionPanel.addCancelListener(new ButtonListener(this));
        optionPanel.addHelpListener(new HelpListener(this));
        setDefaultButton(optionPanel.getOkButton());
        setCancelButton(optionPanel.getCancelButton());
        doNotShowCheckBox.setText(LanguageManager.getInstance().translate("Do not show this dialog again"));
        doNotShowCheckBox.setMnemonic('D');
        // Two rows stack the check box above the button row.
        buttonPanel.setLayout(new GridLayout(2, 1));
        buttonPanel.add(doNotShowCheckBox);
        buttonPanel.add(optionPanel);
        setLayout(new BorderLayout());
        add(infoArea, "North");
        add(contentPanel, "Center");
        add(buttonPanel, "South");
        // The title is translated at build time and uses the same text as TITLE.
        setTitle(LanguageManager.getInstance().translate("Code Generate to File System Dialog"));
        setChecked(true);
    }
}
