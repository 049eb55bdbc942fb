/*
 * Dialog panel that holds a TreeViewPanel of filter ids above OK and Cancel buttons.
 * applySelection loads ids into the tree and getFilters reads them back. acceptDialog and
 * cancelDialog both call isSelectedState, after setting spacing to 0 or 2 respectively.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ModelFilterDialog extends DelegatingPanel2 {
	private JPanel buttonPanel = new JPanel();
	private static final int DEFAULT_SIZE=400;
	
	private JButton cancelButton10;
	private TreeViewPanel filterPanel;
	private JButton okButton = new JButton();
	private static final String TITLE="Model Filtering Dialog";

	
	/**
	 * Sizing waits until the panel is attached and runs after the superclass handler, fixing the
	 * size at 400 by 400.
	 */
	public void onAttached() {
		super.onAttached();
		setSizeValues(DEFAULT_SIZE,DEFAULT_SIZE);
	}
	
	
	public void applySelection(String[] selectedIds) {		
		
		filterPanel.setItems(selectedIds);
	}
	
	final void acceptDialog()
	{
		setSpacing(0);
		isSelectedState();

	}	


	/**
	 * Construct the dialog and load its elements
	 */
	public ModelFilterDialog() {
		cancelButton10 = new JButton();
		filterPanel = new TreeViewPanel();
		// A failure in layout or listener setup is printed and construction goes on, so the
		// default and cancel buttons are still set.
		try {
			layoutComponents();
			addListeners();
		}	
		catch(Exception exception) {
			exception.printStackTrace();
		}

		setDefaultButton(okButton);
		setCancelButton(cancelButton10);

		
    
	}

	private void addListeners() {
		okButton.addActionListener(new CancelActionListener(this));
		cancelButton10.addActionListener(new ModelPanelActionBinder(this));
	}

		 	
	public String[] getFilters() {
		return filterPanel.getItems();
	}
	/**
	 * The buttons sit right-aligned with 5-pixel gaps along the bottom, the tree fills the centre,
	 * and the title goes through LanguageManager translation.
	 */
	private void layoutComponents() throws Exception {

		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));

		okButton.setText("OK");
		okButton.setMnemonic('O');

		cancelButton10.setText("Cancel");
		cancelButton10.setMnemonic('C');

		setLayout(new BorderLayout());

        add(buttonPanel, "South");
        add(filterPanel, "Center");
        
		buttonPanel.add(okButton, null);
		buttonPanel.add(cancelButton10, null);

        setTitle(LanguageManager.getInstance().translate(TITLE));
                
        setChecked(true);

	}
	final void cancelDialog()
	{
		setSpacing(2);
		isSelectedState();

	}	



}
