/*
 * Asks the user whether to delete an element that has no referenced view, offering four localized
 * buttons: Yes, Yes to all, No and No to all. confirmDelete builds the message, attaches a shared
 * style listener and a shared key listener to each button, shows them through
 * Dialogs.showOptionDialog and then returns the static selectedResult.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DeleteConfirmDialog {
	
	protected static final String NO_LABEL;
	protected static final String NO_TO_ALL_LABEL;
	
	/** 
		UIManager key of the question icon.
	 */
	public static final String OPTION_PANE_QUESTION_ICON_KEY = "OptionPane.questionIcon";
	public static final String OPTION_PANE_FONT_KEY = "OptionPane.font";
	
	
	protected static final String[] BUTTON_LABELS;
	protected static final String YES_LABEL;
	protected static final String YES_TO_ALL_LABEL;

	static {
		// Labels are translated once, when the class is initialized, so they use the language
		// active at that moment.
		YES_LABEL = LanguageManager.getInstance().translate("Yes");
		YES_TO_ALL_LABEL = LanguageManager.getInstance().translate("Yes to all");
		NO_LABEL = LanguageManager.getInstance().translate("No");
		NO_TO_ALL_LABEL = LanguageManager.getInstance().translate("No to all");
		
		BUTTON_LABELS = new String[]  { YES_LABEL, YES_TO_ALL_LABEL, NO_LABEL, NO_TO_ALL_LABEL };
	}
	public static final String ALWAYS_DELETE_TEXT = "Always delete without prompt.";

	/**
	 * These values match the positions of the labels in BUTTON_LABELS, from 0 for Yes to 3 for No
	 * to all.
	 */
	public static final int YES_RESULT = 0;
	public static final int YES_TO_ALL_RESULT = 1;
	public static final int NO_RESULT = 2;
	public static final int NO_TO_ALL_RESULT = 3;

	public static void showDemo(String[] args) {
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JButton button = new JButton("Click me");
		button.addActionListener(new AboutActionListener(frame));

		frame.getContentPane().add(button);
		frame.show();
	}
	
	private static final String VIEW_MESSAGE_MIDDLE_TEXT = "\" has no referenced view. Delete \"";
	private static final String REPOSITORY_SUFFIX_TEXT = "\" from the repository?";
	
	/**
	 * Static and shared by every call; confirmDelete reads it after the dialog returns.
	 */
	static int selectedResult = -1;
	
	/** 
		Presents the confirm delete dialog.
		
		Uses the default option type and the question message type.
	 */
	public static int confirmDelete(Component parent, String subjectName) {
		// For a subject named Order the message reads: "Order" has no referenced view. Delete
		// "Order" from the repository?
		String message = new StringBuffer()
						.append("\"")
						.append(subjectName)
						.append(VIEW_MESSAGE_MIDDLE_TEXT)
						.append(subjectName)
						.append(REPOSITORY_SUFFIX_TEXT).toString();

		// Reset before each dialog, so that if nothing sets it while the dialog is shown, the call
		// returns -1 and not an earlier answer.
		selectedResult = -1;
		
		JButton yesButton = new JButton(YES_LABEL);
		JButton yesToAllButton = new JButton(YES_TO_ALL_LABEL);
		JButton noButton = new JButton(NO_LABEL);
		JButton noToAllButton = new JButton(NO_TO_ALL_LABEL);
		
		StyleButtonListener styleListener = 
			new StyleButtonListener(yesButton, yesToAllButton, noButton, noToAllButton);
		
		DialogKeyListener keyListener = new DialogKeyListener();
		
		yesButton.setMnemonic('y');
		yesButton.addActionListener(styleListener);
		yesButton.addKeyListener(keyListener);
		
		yesToAllButton.setMnemonic('a'); //for All
		yesToAllButton.addActionListener(styleListener);
		yesToAllButton.addKeyListener(keyListener);
		
		noButton.setMnemonic('n');
		noButton.addActionListener(styleListener);
		noButton.addKeyListener(keyListener);
				
		noToAllButton.setMnemonic('l'); //last letter of All
		noToAllButton.addActionListener(styleListener);
		noToAllButton.addKeyListener(keyListener);
		
		// The No button is passed as the initial selection.
		Dialogs.showOptionDialog(parent, message, "Delete", 
			JOptionPane.DEFAULT_OPTION,
			JOptionPane.QUESTION_MESSAGE,
			null,
			new JButton[] { yesButton, yesToAllButton, noButton, noToAllButton },
			noButton);
		
		return selectedResult;
	}


}
