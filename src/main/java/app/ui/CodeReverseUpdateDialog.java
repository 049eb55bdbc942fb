package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Dialog showing the code reverse model update.
 */
public class CodeReverseUpdateDialog extends DelegatingPanel2 {

	private JButton okButton;

	OutdatedCodePanel modelPanel = new OutdatedCodePanel();
    private JPanel buttonPanel = new JPanel();
    
    private void initDialog() {
    	
        okButton.setText(LanguageManager.getInstance().translate("OK"));
        okButton.setMnemonic('O');
        setDefaultButton(okButton);
        okButton.addActionListener(new ResetActionListener4(this));
        
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        
        // lay out the panels
        setLayout(new BorderLayout());
        
        // The model panel fills the centre, and the buttons sit right-aligned along the bottom.
        this.add(modelPanel, BorderLayout.CENTER);
        this.add(buttonPanel, BorderLayout.SOUTH);

        setTitle(LanguageManager.getInstance().translate("Code Reverse Model Update Dialog"));
        setChecked(true);
    }
    
    /**
     * Check size on completion.
     */
    public void onAttached() {
        super.onAttached();
        // Packing after the base attach sizes the dialog to the already populated panel.
        this.pack();
    }
    
    /**
     * Create the dialog for the given target.
     *
     * @param theTarget the target being shown
     * @param theSettings the update settings
     */
    public CodeReverseUpdateDialog(ElementProvider2 theTarget, ReverseAssociationSettings theSettings) {
        // assemble panel elements
    	
        okButton = new JButton();
            	
        // okButton is created before this, since initDialog configures it. The panel is filled
        // before the layout is built.
        modelPanel.populate(theTarget, theSettings);

        // define layout
        initDialog();
    }
}
