/*
 * Shows web pages in a read-only JEditorPane with back and forward buttons, an editable address
 * combo box and a status bar. Navigation by link, Back or Forward runs through loadUrl and
 * updateAddressHistory, then moves URLs between two stacks, with currentUrl as the page between
 * them. Typed addresses are not loaded directly: goToAddress hands the text to the StringConsumer
 * navigator, which is a UrlStringHandler on this panel unless replaced. Small listener classes
 * built with this panel call back into its package-level methods. The address history Vector is
 * static, so every BrowserPanel shares it and its combo box model.
 */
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

/**
 * Helper panel used to browse web pages
 */

public class BrowserPanel extends JPanel {
    private URL startUrl;
    private JButton forwardButton;
    /**
     * Strings are ordered most recent first with no repeats, as updateAddressHistory keeps them;
     * clearHistory empties the list for every panel at once.
     */
    private static Vector history = new Vector(); // Used for history and address completion
    /**
     * Set by showOpeningMessage and cleared by pageLoaded; it decides what the status bar shows
     * when the mouse leaves a link.
     */
    private boolean loadingPage = false;          // True if navigating to a different page
    private JButton backButton;
    /**
     * Page on screen; each navigation pushes it onto one of the two stacks before replacing it.
     */
    private URL currentUrl;
    private JToolBar toolBar;
    /**
     * Pages left through goBack; navigateTo empties it, since moving to a new page starts a new
     * branch.
     */
    private Stack forwardHistory;
    private JButton goButton;
    private JPanel contentPanel;
    private ActionListener backAction;
    private ActionListener forwardAction;
    private JComboBox addressBox;
    private NavigationIcons navigationIcons;
    private StatusPanel statusBar;
    /**
     * True only while updateAddressHistory changes the combo selection, so goToAddress ignores the
     * action event that this change fires.
     */
    private boolean updatingAddress = false;
    /**
     * Pages left through navigateTo or goForward; the top entry is the page goBack returns to.
     */
    private Stack backHistory = new Stack();
    private JEditorPane editorPane;
    private JLabel addressLabel;
    private StringConsumer navigator; // Object called to process "go" commands


    private void updateNavigationButtons()
    {
        // Called after each stack change, so an empty stack always shows as a disabled button.
        backButton.setEnabled(!backHistory.isEmpty());
        forwardButton.setEnabled(!forwardHistory.isEmpty());
    }


    public JTextField getAddressField()
    {
        // Relies on the editable combo box editor being a JTextField, as the default Swing editor
        // is.
        return (JTextField)addressBox.getEditor().getEditorComponent();
    }


    public JEditorPane getEditorPane()
    {
        return editorPane;
    }


    /**
     * Called when "Back" is pressed
     */
    final void goBack()
    {
        // Popping an empty Stack throws EmptyStackException; the Back button and menu item are
        // disabled whenever backHistory is empty.
        URL url = (URL)backHistory.pop();
        try {
            // loadUrl logs its own failures, so this catch mostly guards updateAddressHistory.
            loadUrl(url);
            updateAddressHistory(url);
        }
        catch (Exception e) {
            Log.logThrowableError(e);
        }
        // The stacks are updated even when loading failed, so currentUrl and the history stay in
        // step.
        forwardHistory.push(currentUrl);
        currentUrl = url;
        updateNavigationButtons();
    }


    /**
     * Process events from the editor pane
     */
    final void handleHyperlinkEvent(HyperlinkEvent e)
    {
        URL url = e.getURL();
        // Events that carry no URL are ignored.
        if (url == null) {
            return;
        }

        if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {

            /*
             * Mouse has entered hyperlink
             */
            statusBar.setMessage(url.toString());
            return;
        }

        if (e.getEventType() == HyperlinkEvent.EventType.EXITED) {

            /*
             * Mouse has exited hyperlink
             */
            if (loadingPage == false) {
                statusBar.setMessage("");
            }
            else {
                StringBuffer text = new StringBuffer();
                text.append("Opening page ");
                text.append(currentUrl.toString());
                text.append("...");
                statusBar.setMessage(text.toString());
            }
            return;
        }

        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            // Clicking a link navigates directly, bypassing the navigator that handles typed
            // addresses.
            navigateTo(url);
            return;
        }
    }


    /**
     * This creates the "Go" button
     */
    private Component createGoButton()
    {
        // No icon, so the button shows text only.
        goButton = new IconButton2(null);
        goButton.setText("Go");
        goButton.setToolTipText("Go");
        goButton.addActionListener(new SubmitAddressListener(this));
        return SwingUtil.wrapWithPadding(goButton, 0, 4, 0, 0);
    }


    /**
     * When a page has finished loading, update the GUI
     */
    final void pageLoaded()
    {
        // Clearing the flag makes later link-exit events blank the status bar instead of repeating
        // the loading message.
        loadingPage = false;
        statusBar.setMessage("");
    }


    /**
     * Asks the navigator to process the current "address" value.
     */
    final void goToAddress()
    {
        // Skips the action fired while updateAddressHistory selects an entry, so recording a page
        // does not start another load.
        if (!updatingAddress) {
            String url = getAddressField().getText();
            navigator.accept(url);
        }
    }


    /**
     * Create the address combobox
     */
    private Component createAddressBox()
    {
        // The model is built over the shared static history, so every address box lists the same
        // entries.
        addressBox = new JComboBox(history);
        addressBox.setEditable(true);
        addressBox.addActionListener(new RefreshActionListener5(this));
        getAddressField().addFocusListener(new FocusRefreshListener(this));
        // addressLabel must already exist; createAddressPanel builds the label first, and
        // reversing that order would throw a NullPointerException here.
        addressLabel.setLabelFor(addressBox);
        return addressBox;
    }


    /**
     * Assigns the object which backs the GO action
     * @param value object which <code>load</code> method is called
     * with the address text.
     */
    public void setNavigator(StringConsumer value)
    {
        // Changes only what goToAddress does; link clicks and Back/Forward do not use the
        // navigator.
        navigator = value;
    }


    /**
     * Create a toolbar with buttons to navigate through history
     */
    private Component createToolBar()
    {
        toolBar = new JToolBar();
        // Fixed toolbar that cannot be dragged out of the panel.
        toolBar.setFloatable(false);

        toolBar.add(createBackButton());
        toolBar.add(createForwardButton());

        toolBar.setBorder(BorderFactory.createEtchedBorder());
        return toolBar;
    }


    /**
     * Select entire URL from the "address" box text field
     */
    final void selectAddressText()
    {
        addressBox.getEditor().selectAll();
    }


    private void showOpeningMessage(URL url)
    {
        // The flag stays true until pageLoaded clears it.
        loadingPage = true;
        StringBuffer text = new StringBuffer();
        text.append("Opening page ");
        text.append(url.toString());
        text.append("...");
        statusBar.setMessage(text.toString());
    }


    /**
     * Create the "forward" button
     */
    private JButton createForwardButton()
    {
        forwardButton = new IconButton2(navigationIcons.getForwardIcon());
        // Text sits to the left of the arrow icon, while the Back button keeps Swing's default
        // text-after-icon layout.
        forwardButton.setHorizontalTextPosition(SwingConstants.LEFT);
        forwardButton.setText("Forward");
        forwardButton.setToolTipText("Forward");
        forwardButton.addActionListener(forwardAction);
        return forwardButton;
    }


    /**
     * Creates the editor pane.
     */
    private Component createEditorPane()
    {
        // If the start page cannot be loaded, the error is logged and an empty pane is used so the
        // panel still builds.
        try {
            editorPane = new JEditorPane(startUrl);
        }
        catch (Exception e) {
            Log.logThrowableError(e);
            editorPane = new JEditorPane();
        }
        editorPane.addPropertyChangeListener(new PageChangeListener(this));
        // JEditorPane fires hyperlink events only while it is not editable, so link hovering and
        // clicks depend on this setting.
        editorPane.setEditable(false);
        editorPane.addHyperlinkListener(new HyperlinkForwarder(this));
        editorPane.addMouseListener(new MouseForwardingAdapter(this));
        return new JScrollPane(editorPane);
    }


    private void createActions()
    {
        // Both listeners must exist before the toolbar is built, because the button factories
        // attach them; the constructor calls this before initLayout.
        backAction = new BackButtonListener(this);

        forwardAction = new DelegatingActionListener2(this);
    }


    /**
     * Gives access to the object which performs the main
     * processing for this class.
     * @return <code>StringConsumer</code> referenced by this panel
     */
    public StringConsumer getNavigator()
    {
        return navigator;
    }


    /**
     * Shows the back/forward popup menu on a popup trigger.
     */
    final void showPopupMenu(MouseEvent e)
    {
        // Which mouse event counts as the trigger depends on the platform; the menu is built fresh
        // each time, with its items enabled from the current stacks.
        if (e.isPopupTrigger()) {

            ScreenPopupMenu popup = new ScreenPopupMenu();
            TranslationManager tx = TranslationManager.getInstance();

            JMenuItem back = new JMenuItem(tx.translate("Back"), navigationIcons.getBackIcon());
            back.addActionListener(backAction);
            back.setEnabled(!backHistory.isEmpty());

            JMenuItem forward = new JMenuItem(tx.translate("Forward"), navigationIcons.getForwardIcon());
            forward.addActionListener(forwardAction);
            forward.setEnabled(!forwardHistory.isEmpty());

            popup.add(back);
            popup.add(forward);

            popup.show(e.getComponent(), e.getX(), e.getY());
        }
    }


    /**
     * Components for typing URLs
     */
    private Component createAddressPanel()
    {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.setLayout(new BorderLayout());
        panel.add(BorderLayout.WEST, createAddressLabel());
        panel.add(BorderLayout.CENTER, createAddressBox());
        panel.add(BorderLayout.EAST, createGoButton());
        return panel;
    }


    /**
     * Initialize GUI and setup layout
     */
    private void initLayout()
    {
        setLayout(new BorderLayout());
        add(createContent());
    }


    private void loadUrl(URL url)
    {
        try {
            if (url.getPath().indexOf("#") < 0) {
                showOpeningMessage(url);
            }
            // setPage errors are logged, not rethrown, so callers go on updating history even for
            // a failed load.
            editorPane.setPage(url);
        }
        catch (Exception e) {
            Log.logThrowableError(e);
        }
    }


    /**
     * Update the address combobox
     * @param url page to add to available history
     */
    private void updateAddressHistory(URL url)
    {
        // Moves the URL to the front without duplicates: with history [b, a], visiting a gives [a,
        // b].
        String urlString = url.toString();
        history.remove(urlString);
        history.insertElementAt(urlString, 0);
        // Guards setSelectedIndex, which fires an action event that goToAddress would otherwise
        // treat as a typed address.
        updatingAddress = true;
        addressBox.setSelectedIndex(0);
        updatingAddress = false;
        // Puts the caret after the last character of the URL.
        getAddressField().setCaretPosition(urlString.length());
    }


    /**
     * Create a panel which can browse web pages
     */
    public BrowserPanel(URL startUrl)
    {
        // forwardHistory must exist before updateNavigationButtons runs, the actions before
        // initLayout attaches them, and updateAddressHistory needs the address box that initLayout
        // creates; both stacks start empty, so both buttons start disabled.
        forwardHistory = new Stack();
        navigationIcons = NavigationIcons.getInstance();
        this.startUrl = startUrl;
        currentUrl = this.startUrl;
        navigator = new UrlStringHandler(this);
        createActions();
        initLayout();
        updateAddressHistory(this.startUrl);
        updateNavigationButtons();
    }


    private Component createAddressLabel()
    {
        addressLabel = new JLabel(" Address: ");
        return addressLabel;
    }


    /**
     * Remove all URLs from the address history.
     */
    public void clearHistory()
    {
        // Affects every panel, since the Vector is static.
        history.clear();
    }


    private Component createStatusBar()
    {
        statusBar = new StatusPanel();
        return statusBar;
    }


    /**
     * Loads a new page, recording the current one in the back history.
     */
    public void navigateTo(URL url)
    {
        try {
            // The old page is pushed before loading, so after starting at page A and clicking
            // through to B, backHistory holds A.
            backHistory.push(currentUrl);
            loadUrl(url);
            currentUrl = url;
            updateAddressHistory(url);
            // Moving to a new page discards every page reachable by Forward.
            forwardHistory.clear();
            updateNavigationButtons();
        }
        catch (Exception e) {
            Log.logThrowableError(e);
        }
    }


    /**
     * Assemble GUI
     */
    private Component createNorthPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(BorderLayout.CENTER, createToolBar());
        panel.add(BorderLayout.SOUTH, createAddressPanel());
        // In the NORTH slot BorderLayout uses only the preferred height of 56 pixels; the width of
        // 10 is stretched to the panel width.
        panel.setPreferredSize(new Dimension(10, 56));
        return panel;
    }


    /**
     * Called when "Forward" is pressed
     */
    final void goForward()
    {
        // Mirror of goBack: pops from forwardHistory and pushes the old page onto backHistory.
        URL url = (URL)forwardHistory.pop();
        try {
            loadUrl(url);
            updateAddressHistory(url);
        }
        catch (Exception e) {
            Log.logThrowableError(e);
        }
        backHistory.push(currentUrl);
        currentUrl = url;
        updateNavigationButtons();
    }


    /**
     * Create the "Back" button.
     */
    private JButton createBackButton()
    {
        backButton = new IconButton2(navigationIcons.getBackIcon());
        backButton.setText("Back");
        backButton.setToolTipText("Back");
        backButton.addActionListener(backAction);
        return backButton;
    }


    /**
     * Builds GUI
     */
    private Component createContent()
    {
        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(BorderLayout.NORTH, createNorthPanel());
        contentPanel.add(BorderLayout.CENTER, createEditorPane());
        contentPanel.add(BorderLayout.SOUTH, createStatusBar());
        return contentPanel;
    }

}
