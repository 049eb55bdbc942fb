/*
 * Builds the first page of an update wizard: a bold title above a read-only, transparent text
 * area, with the page sized to the wizard's panelSize. showIntroduction switches the wizard's card
 * layout to this page, sets the step indicator to 0 and installs new next and back listeners on
 * the footer.
 */
import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Create introduction pane of update 
 */
 @SuppressWarnings("all")
public class IntroPanel extends JPanel
{
	UpdateFrame wizard;
	 
	private JLabel titleLabel = new JLabel("Introduction");
	private JTextArea messageArea = new JTextArea();
	                                                                     
	public IntroPanel(UpdateFrame wizard)
	{
		this.wizard = wizard;
		
		setOpaque(false);
		setLayout(new BorderLayout());
		
		titleLabel.setOpaque(false);
		titleLabel.setFont(new Font("Arial", Font.BOLD, 19));
		
		messageArea.setOpaque(false);
		messageArea.setEditable(false);
		messageArea.setText("\nWelcome to Acme Studio update" + "\nThe Acme Studio Update will guide you to update the \n product of acme studio\n\n\n" + "\nIt is strongly recomended that you quit all Acme Studio product" + "\nbefore continuing with the update\n\nThanks to choose our product.");
		titleLabel.setBorder(new EmptyBorder(30, 45, 0, 10));
		messageArea.setBorder(new EmptyBorder(10, 45, 0, 10));
		messageArea.setFont(new Font("Arial", Font.PLAIN, 15));
		add(titleLabel, BorderLayout.NORTH);
		add(messageArea, BorderLayout.CENTER);
		// The wizard must be non-null here, because its panelSize is read during construction.
		setPreferredSize(wizard.panelSize);
		
	}
	 
	/**
	 * Replaces the whole welcome text and puts productName on its own line; a null name appears as
	 * the word null.
	 */
	public void setProductName(String productName)
	{
		messageArea.setText("\nWelcome to Acme Studio update" + "\nThe Acme Studio Update will guide you to update the \n product of Acme Studio\n\n\n" +
							"It is strongly recomended that you quit all \n" + productName + "\n" + "before continuing with the update\n\n" + "Thank you for choosing our product."); 
	}
	 
	public void showIntroduction()
	{
		// If no card was added under this name, CardLayout.show leaves the current card in place.
		wizard.getCardLayout().show(wizard.getCardPanel(), "IntroductionPanel");
		wizard.getRightPanel().setStep(0);
		// Back is hidden on the first page; its listener does nothing.
		wizard.getFooterPanel().getBackButton().setVisible(false);
		wizard.getFooterPanel().setNextListener(new RefreshActionListener3(this));
		wizard.getFooterPanel().setBackListener(new EmptyActionListener(this));
	}
}
