/*
 * Builds a navigation toolbar with back, forward, previous-diagram and next-diagram buttons, each
 * given a translated tooltip and its own action listener, which receives this toolbar.
 */
package app.ui;

public class NavigationToolbar extends FrameToolBar {

	private IconButton forwardButton;
	
	private IconButton backButton = new IconButton(Icons5.PREVIOUS_ICON);
	
	private IconButton previousButton;
	
	private IconButton nextButton;
	
	/**
	 * Shared translator for all toolbar text, including the title passed to the superclass.
	 */
	private static LanguageManager messages = LanguageManager.getInstance();
	
	public void initialize() {
	}

	private void addButtons() {
		add(previousButton);
		add(nextButton);
		backButton.setToolTipText(messages.translate("Back"));
		backButton.addActionListener(new DelegatingActionListener30(this));
		forwardButton.setToolTipText(messages.translate("Forward"));
		forwardButton.addActionListener(new DiagramActionListener2(this));
		previousButton.setToolTipText(messages.translate("Previous Diagram"));
		previousButton.addActionListener(new RefreshActionListener24(this));
		nextButton.setToolTipText(messages.translate("Next Diagram"));
		nextButton.addActionListener(new EditorActionListener3(this));
	}
	
	/**
	 * The forward, previous and next buttons must exist before addButtons runs, because it
	 * dereferences all four; backButton is already built by its field initializer.
	 */
	public NavigationToolbar(MainController controller) {
		super(controller, messages.translate("Navigation"));
		forwardButton = new IconButton(Icons5.NEXT_ICON);
		previousButton = new IconButton(Icons.PREVIOUS_PAGE_ICON);
		nextButton = new IconButton(Icons.NEXT_PAGE_ICON);
		this.addButtons();
	}
}
