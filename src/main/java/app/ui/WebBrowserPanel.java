/*
 * Embedded HTML browser with back and forward buttons, an editable address combo backed by a
 * history list, and a status bar. navigate, goBack and goForward keep currentUrl and two stacks in
 * step: the page being left goes onto one stack, and a new navigation empties the forward stack.
 * Typed addresses go to the pluggable navigator, which is a UrlLinkHandler by default.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Stack;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;

public class WebBrowserPanel extends JPanel {
	private JButton goButton;

	private JButton backButton;

	private JButton forwardButton;

	private JEditorPane editorPane;

	private JComboBox addressBox;

	private JLabel addressLabel;

	private JToolBar toolBar;

	private JPanel contentPanel;

	private StatusPanel statusBar;

	private URL startUrl;

	private URL currentUrl;

	/**
	 * Set while a page load is being announced. While it is set, a hyperlink exit event restores
	 * the "Opening page" message instead of blanking the status; resetStatus clears it.
	 */
	private boolean loading = false;

	/**
	 * navigateToAddress does nothing while this is set, which covers the combo selection change
	 * made in addToHistory.
	 */
	private boolean updatingAddress = false;

	/**
	 * Static, so every panel shares one history; the combo box is built on this same vector,
	 * newest entry first.
	 */
	private static Vector history = new Vector();

	/**
	 * Pages left by navigate or goForward, with the most recent on top.
	 */
	private Stack backStack = new Stack();

	/**
	 * Pages left by goBack; each navigate empties it.
	 */
	private Stack forwardStack = new Stack();

	private NavigationIcons icons = NavigationIcons.getInstance();

	private ActionListener backListener;

	private ActionListener forwardListener;

	private StringConsumer navigator;

	/**
	 * Runs after every stack change, so each button is enabled only while its stack has an entry.
	 */
	private void updateNavButtons() {
		backButton.setEnabled(!backStack.isEmpty());
		forwardButton.setEnabled(!forwardStack.isEmpty());
	}

	public JTextField getAddressField() {
		return (JTextField) addressBox.getEditor().getEditorComponent();
	}

	public JEditorPane getEditorPane() {
		return editorPane;
	}

	/**
	 * pop throws EmptyStackException on an empty stack; the Back button and menu item are disabled
	 * in that state.
	 */
	final void goBack() {
		URL back = (URL) backStack.pop();
		try {
			loadPage(back);
			addToHistory(back);
		} catch (Exception e) {
			Log.logThrowableError(e);
		}

		// This sits after the try block, so the stacks move even if loading threw.
		forwardStack.push(currentUrl);
		currentUrl = back;
		updateNavButtons();
	}

	/**
	 * Hovering shows the link target, leaving shows a blank status or the loading message for
	 * currentUrl, and clicking navigates.
	 */
	final void handleHyperlink(HyperlinkEvent event) {
		URL dest = event.getURL();
		if (event.getEventType() == HyperlinkEvent.EventType.ENTERED) {
			statusBar.setStatus(dest.toString());
		} else if (event.getEventType() == HyperlinkEvent.EventType.EXITED) {
			if (!loading) {
				statusBar.setStatus("");
			} else {
				StringBuffer buffer = new StringBuffer();
				buffer.append("Opening page ");
				buffer.append(currentUrl.toString());
				buffer.append("...");
				statusBar.setStatus(buffer.toString());
			}
		} else if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			navigate(dest);
		}
	}

	private Component createGoPanel() {
		goButton = new BevelButton(null);
		goButton.setText("Go");
		goButton.setToolTipText("Go");
		goButton.addActionListener(new RefreshListener3(this));
		return LookAndFeelHelper.wrapWithPadding(goButton, 0, 4, 0, 0);
	}

	final void resetStatus() {
		loading = false;
		statusBar.setStatus("");
	}

	final void navigateToAddress() {
		// The typed text goes to the navigator and is not loaded here directly.
		if (!updatingAddress) {
			String address = getAddressField().getText();
			navigator.accept(address);
		}
	}

	private Component createAddressPanel() {
		addressBox = new JComboBox(history);
		addressBox.setEditable(true);
		addressBox.addActionListener(new ForwardingActionListener43(this));
		getAddressField().addFocusListener(new FocusRefreshListener(this));
		addressLabel.setLabelFor(addressBox);
		return addressBox;
	}

	public void setNavigator(StringConsumer navigator) {
		this.navigator = navigator;
	}

	private Component createToolBar() {
		toolBar = new JToolBar();
		toolBar.setFloatable(false);
		toolBar.add(createBackButton());
		toolBar.add(createForwardButton());
		toolBar.setBorder(BorderFactory.createEtchedBorder());
		return toolBar;
	}

	final void selectAddress() {
		addressBox.getEditor().selectAll();
	}

	private void showOpeningStatus(URL url) {
		loading = true;
		StringBuffer buffer = new StringBuffer();
		buffer.append("Opening page ");
		buffer.append(url.toString());
		buffer.append("...");
		statusBar.setStatus(buffer.toString());
	}

	private JButton createForwardButton() {
		forwardButton = new BevelButton(icons.forwardIcon());
		forwardButton.setHorizontalTextPosition(SwingConstants.LEFT);
		forwardButton.setText("Forward");
		forwardButton.setToolTipText("Forward");
		forwardButton.addActionListener(forwardListener);
		return forwardButton;
	}

	private Component createEditorScroll() {
		try {
			// The start page loads when the pane is constructed. Failures are logged and an empty
			// pane is used.
			editorPane = new JEditorPane(startUrl);
		} catch (Exception e) {
			Log.logThrowableError(e);
			editorPane = new JEditorPane();
		}
		editorPane.addPropertyChangeListener(new PageChangeListener(this));
		editorPane.setEditable(false);
		editorPane.addHyperlinkListener(new HyperlinkForwardingListener(this));
		editorPane.addMouseListener(new ButtonMouseAdapter(this));
		return new JScrollPane(editorPane);
	}

	private void createActions() {
		backListener = new DelegatingActionListener6(this);
		forwardListener = new InvokeActionListener4(this);
	}

	public StringConsumer getNavigator() {
		return navigator;
	}

	final void showPopup(MouseEvent event) {
		if (event.isPopupTrigger()) {
			AdjustingPopupMenu popup = new AdjustingPopupMenu();
			LanguageManager mgr = LanguageManager.getInstance();

			JMenuItem backItem = new JMenuItem(mgr.translate("Back"), icons
					.backIcon());
			backItem.addActionListener(backListener);
			backItem.setEnabled(!backStack.isEmpty());

			JMenuItem forwardItem = new JMenuItem(mgr.translate("Forward"),
					icons.forwardIcon());
			forwardItem.addActionListener(forwardListener);
			forwardItem.setEnabled(!forwardStack.isEmpty());

			popup.add(backItem);
			popup.add(forwardItem);
			popup.show(event.getComponent(), event.getX(), event.getY());
		}

	}

	private Component createAddressBar() {
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEtchedBorder());
		panel.setLayout(new BorderLayout());
		panel.add("West", createAddressLabel());
		panel.add("Center", createAddressPanel());
		panel.add("East", createGoPanel());
		return panel;
	}

	private void buildLayout() {
		setLayout(new BorderLayout());
		add(createContentPanel());
	}

	/**
	 * Paths containing '#' skip the opening message; setPage errors are logged rather than thrown,
	 * so callers carry on as if the page had loaded.
	 */
	private void loadPage(URL url) {
		try {
			if (url.getPath().indexOf("#") < 0) {
				showOpeningStatus(url);
			}
			editorPane.setPage(url);
		} catch (Exception e) {
			Log.logThrowableError(e);
		}
	}

	/**
	 * Moves the URL text to the top of the history after removing any equal entry; for example,
	 * visiting a, b and then a again leaves the history as a, b.
	 */
	private void addToHistory(URL url) {
		String text = url.toString();
		history.remove(text);
		history.insertElementAt(text, 0);

		// The flag is raised around the selection change so that the combo's action event does not
		// navigate again.
		updatingAddress = true;
		addressBox.setSelectedIndex(0);
		updatingAddress = false;
		getAddressField().setCaretPosition(text.length());
	}

	/**
	 * createActions must run before buildLayout so the buttons get non-null listeners, and
	 * buildLayout must come before addToHistory and updateNavButtons, which use the combo and the
	 * buttons.
	 */
	public WebBrowserPanel(URL startUrl) {
		this.startUrl = startUrl;
		currentUrl = this.startUrl;
		this.navigator = new UrlLinkHandler(this);
		createActions();
		buildLayout();
		addToHistory(this.startUrl);
		updateNavButtons();
	}

	private Component createAddressLabel() {
		addressLabel = new JLabel(" Address: ");
		return addressLabel;
	}

	public void clearHistory() {
		history.clear();
	}

	private Component createStatusBar() {
		statusBar = new StatusPanel();
		return statusBar;
	}

	/**
	 * The old page goes onto the back stack before the new one loads, and any forward pages are
	 * discarded.
	 */
	public void navigate(URL dest) {
		try {
			backStack.push(currentUrl);
			loadPage(dest);
			currentUrl = dest;
			addToHistory(dest);
			forwardStack.clear();
			updateNavButtons();
		} catch (Exception e) {
			Log.logThrowableError(e);
		}
	}

	private Component createHeader() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add("Center", createToolBar());
		panel.add("South", createAddressBar());
		panel.setPreferredSize(new Dimension(10, 56));
		return panel;
	}

	/**
	 * Mirrors goBack: it pops the forward stack, which throws if the stack is empty, loads that
	 * page, and pushes the current page onto the back stack.
	 */
	final void goForward() {
		URL forward = (URL) forwardStack.pop();
		try {
			loadPage(forward);
			addToHistory(forward);
		} catch (Exception e) {
			Log.logThrowableError(e);
		}
		backStack.push(currentUrl);
		currentUrl = forward;
		updateNavButtons();
	}

	private JButton createBackButton() {
		backButton = new BevelButton(icons.backIcon());
		backButton.setText("Back");
		backButton.setToolTipText("Back");
		backButton.addActionListener(backListener);
		return backButton;
	}

	/**
	 * The header is built first, so addressLabel, the buttons and the combo exist before the
	 * editor and the status bar.
	 */
	private Component createContentPanel() {
		contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		contentPanel.add("North", createHeader());
		contentPanel.add("Center", createEditorScroll());
		contentPanel.add("South", createStatusBar());
		return contentPanel;
	}
}
