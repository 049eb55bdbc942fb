package app.ui;

import javax.swing.JMenuItem;

/**
 * Lets the user pick a candidate element they wish 
 * to associate with selected text.
 */
public class TextMenu
	extends AdjustingPopupMenu
	implements CandidateModelBase {
	/**
	 * textpane containing the text to add as candidate.
	 */
	private SearchableTextPane target;
	/**
	 * Constructor for TextMenu.
	 * 
	 * @param handle
	 *            text pane whose text is added as candidate.
	 */
	public TextMenu(SearchableTextPane handle) {
		// Set before buildItems, because the listeners receive this menu.
		target = handle;
		buildItems();
	}

	/**
	 * Builds the menu items.
	 */
	private void buildItems() {
		// Menu order follows CANDIDATE_NAMES indexes 2, 1, 3, 4, not ascending order. Each item
		// has its own listener class.
		JMenuItem item =
			new JMenuItem(
				"Add text as " + CandidateModelBase.CANDIDATE_NAMES[2],
				CandidateModelBase.CLASS_ICON);
		item.addActionListener(new CommandListener4(this));
		add(item);
		item =
			new JMenuItem(
				"Add text as " + CandidateModelBase.CANDIDATE_NAMES[1],
				CandidateModelBase.PACKAGE_ICON);
		item.addActionListener(new MenuActionListener5(this));
		add(item);
		item =
			new JMenuItem(
				"Add text as " + CandidateModelBase.CANDIDATE_NAMES[3],
				CandidateModelBase.DATATYPE_ICON);
		item.addActionListener(new AddTextActionListener(this));
		add(item);
		item =
			new JMenuItem(
				"Add text as " + CandidateModelBase.CANDIDATE_NAMES[4],
				CandidateModelBase.INTERFACE_ICON);
		item.addActionListener(new DelegatingActionListener10(this));
		add(item);
		item =
			new JMenuItem(
				"Add and " + CandidateModelBase.CANDIDATE_NAMES[0],
				CandidateModelBase.COLLABORATION_ICON);
		item.addActionListener(new ResetActionListener8(this));
	}
	/**
	 * Adds the text of the target as a candidate of the given kind.
	 * 
	 * @param index
	 *            the kind of candidate to add.
	 */
	void selectIndex(int index) {
		// The index is passed to the text pane unchanged.
		target.addCandidate(index);
	}
}
