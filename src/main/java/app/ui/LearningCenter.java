package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.HyperlinkListener;

/**
 * Core engine behind the in-application Learning Center documentation viewer. It manages multiple embedded
 * documentation windows (tabbed, page, diagram views) and coordinates interactions between the tree selection and
 * content views.
 */
public class LearningCenter implements LearningCenterConstants {
    private JPanel editorPanel;
    /**
     * Holds VIEW_PAGE (0), VIEW_DIAGRAM (1) or VIEW_TABS (2). Starts at VIEW_PAGE.
     */
    public int activeView;
    public static final int VIEW_TABS = 2;
    JFrame tabFrame;
    private JEditorPane htmlPane;
    private Image iconImage;
    private JTabbedPane tabbedPane;
    /**
     * Set by setFrameBounds; showPage, openTab and showDiagram apply it to the frame they show.
     */
    private Rectangle bounds;
    public static final int DEFAULT_WIDTH = 1024;
    JFrame pageFrame;
    public static final int VIEW_PAGE = 0;
    public static final int VIEW_DIAGRAM = 1;
    /**
     * Stays null until the first showDiagram call, hence the null checks wherever it is used.
     */
    private JFrame diagramFrame = null;
    /**
     * Maps a file path to its SourceEditor, so one file never gets a second tab.
     */
    private Hashtable tabCache;
    private HyperlinkListener linkListener;
    LearningCenterFrame frameManager;
    private JPanel panel;
    private DualWindowLayout frameState;

    /** Hides all embedded documentation frames. */
    public void hideAll() {
        // Only visibility changes; the tree view listeners stay registered.
        pageFrame.setVisible(false);
        if (diagramFrame != null) {
            diagramFrame.setVisible(false);
        }
        tabFrame.setVisible(false);
    }

    /**
     * @return Frame representing the currently active documentation view (tabbed HTML editor or diagram viewer).
     */
    public JFrame getActiveFrame() {
        // Any value other than VIEW_TABS or VIEW_PAGE falls through to the diagram frame, which
        // may still be null.
        if (activeView == VIEW_TABS) {
            return tabFrame;
        }
        if (activeView == VIEW_PAGE) {
            return pageFrame;
        }
        return diagramFrame;
    }

    /**
     * Opens the given documentation file inside a tab within the tabbed documentation viewer.
     *
     * @param title title shown on the tab header
     * @param url path of the documentation file to load
     * @return {@code true} if the page was opened successfully, otherwise {@code false}
     */
    public boolean openTab(String title, String url) {
        try {
            // hide other views, show this tab
            pageFrame.setVisible(false);
            // The hidden frames are detached from the tree view, so tree selections only reach the
            // frame being shown.
            frameManager.getTreeView().removeListener(pageFrame);

            if (diagramFrame != null) {
                diagramFrame.setVisible(false);

                frameManager.getTreeView().removeListener(diagramFrame);
            }
            // show frames
            tabFrame.setVisible(true);
            tabFrame.setBounds(bounds);
            SourceEditor editor = (SourceEditor) tabCache.get(url);

            if (editor == null) { // no editor open, so create new editor and
                // cache it:
                editor = new SourceEditor();
                editor.fireModified(
                        false); // no modifications have been made yet

                // fill the source code editor with content:

                try {
                    // read file contents
                    FileInputStream fin =
                            new FileInputStream(new File(url));
                    // Reads in chunks of up to 1024 bytes until read returns -1.
                    java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
                    byte[] bindat = new byte[1024];
                    int bytes = 0;

                    do {
                        bytes = fin.read(bindat);
                        if (bytes >= 0) {
                            buf.write(bindat, 0, bytes);
                        }
                    } while (bytes >= 0);

                    editor.setText(buf.toString());

                } catch (Exception ex) {
                    // error reading from file
                    Log.logStackTraceDebug(ex);
                    // By this point the tab frame is already shown and the others hidden. The
                    // editor is neither cached nor tabbed, so a later call retries the file.
                    return false;
                }

                // cache opened tab
                tabCache.put(url, editor);
                // add new documentation tab
                tabbedPane.addTab(title, editor);
            }

            // show selected tab
            tabbedPane.setSelectedComponent(editor);
            // activeView changes only after the tab is selected, so an earlier failure keeps the
            // previous view.
            activeView = VIEW_TABS;

            // add listener for tree item selection:
            frameManager.getTreeView().addListener(tabFrame);

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Called once from the constructor. It fills the page frame and the tab frame.
     */
    private void layoutFrames() {
        editorPanel.setLayout(new BorderLayout());
        editorPanel.add(htmlPane);
        // Read-only, because JEditorPane reports hyperlink activation to linkListener only when it
        // is not editable.
        htmlPane.setEditable(false);
        htmlPane.addHyperlinkListener(linkListener);

        JScrollPane scrollPane = new JScrollPane();
        // Each scroll step moves 20 pixels in either direction.
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        scrollPane.getHorizontalScrollBar().setUnitIncrement(20);
        scrollPane.getViewport().add(editorPanel);

        pageFrame.getContentPane().add(scrollPane, BorderLayout.CENTER);
        // The page frame is shown at construction, matching the initial activeView of VIEW_PAGE.
        pageFrame.show();

        pageFrame.addComponentListener(new ResizeLayoutListener(this));
        tabFrame.addComponentListener(new ResizeListener(this));

        // layout tab frame
        tabFrame.getContentPane().add(tabbedPane, BorderLayout.CENTER);
        // Showing and then hiding leaves the tab frame displayable but not visible.
        tabFrame.show();
        tabFrame.setVisible(false);
    }

    /**
     * Displays the specified HTML page inside the single page documentation viewer frame. Hides other view
     * types.
     *
     * @param url path of the HTML file to load
     * @return {@code true} on success; {@code false} if loading the page failed
     */
    public boolean showPage(String url) {
        try {

            if (diagramFrame != null) {
                diagramFrame.setVisible(false);
                frameManager.getTreeView().removeListener(diagramFrame);
            }

            // If setPage throws below, false is returned after the other frames have already been
            // hidden.
            tabFrame.setVisible(false);
            frameManager.getTreeView().removeListener(tabFrame);

            pageFrame.setVisible(true);
            pageFrame.setBounds(bounds);

            // convert path to file URL
            File file = new File(url);
            htmlPane.setPage(file.toURL());

            activeView = VIEW_PAGE;

            // add a listener on treeView so we can change the page if another
            // page has been selected in the treeview
            frameManager.getTreeView().addListener(pageFrame);

            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /** Constructs a new LearningCenter. Initialises the different UI components and installs link handlers. */
    protected LearningCenter(LearningCenterFrame frameState) {
        pageFrame = new JFrame("Modeler Learning Center");
        tabFrame = new JFrame("Modeler Learning Center");

        panel = new JPanel();
        editorPanel = new JPanel();
        htmlPane = new JEditorPane();
        tabbedPane = new JTabbedPane();
        tabCache = new Hashtable();

        activeView = VIEW_PAGE;

        // Must exist before layoutFrames installs it on htmlPane.
        linkListener = new PageLinkListener(this);

        this.frameManager = frameState;
        layoutFrames();
    }

    /**
     * Applies the given icon to all documentation frames.
     *
     * @param icon image icon to use for all frames
     */
    public void applyIcon(Image icon) {
        pageFrame.setIconImage(icon);

        if (diagramFrame != null) {
            diagramFrame.setIconImage(icon);
        }

        tabFrame.setIconImage(icon);
        // Kept so a diagram frame obtained later in showDiagram gets the same icon.
        this.iconImage = icon;
    }

    /**
     * Brings the corresponding content view to the front and moving it over other visible components.
     */
    public void bringToFront() {
        // VIEW_DIAGRAM with no diagram frame yet does nothing.
        if (activeView == VIEW_PAGE) {
            pageFrame.toFront();
        } else if (activeView == VIEW_DIAGRAM && diagramFrame != null) {
            diagramFrame.toFront();
        } else if (activeView == VIEW_TABS) {
            tabFrame.toFront();
        }
    }

    /**
     * Opens a URL in an external browser.
     *
     * @param url URL to open
     * @return {@code true} if the URL was successfully launched, otherwise {@code false}
     */
    public boolean openExternal(String url) {
        try {
            // Any exception from the launcher is reported only as false.
            BrowserLauncher.openUrl(url);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the extended state (e.g. minimised, maximised, normal) of the active frame.
     *
     * @param state New window state
     */
    public void setWindowState(int state) {
        if (activeView == VIEW_PAGE) {
            pageFrame.setExtendedState(state);
        } else if (activeView == VIEW_DIAGRAM && diagramFrame != null) {
            diagramFrame.setExtendedState(state);
        } else if (activeView == VIEW_TABS) {
            tabFrame.setExtendedState(state);
        }
    }

    /**
     * Opens the given file in the diagram browser frame. Does nothing if the file doesn't exist.
     *
     * @param url path of the file to load
     * @return {@code true} if the diagram could be loaded and displayed, otherwise {@code false}
     */
    public boolean showDiagram(String url) {
        // check if file exists
        if (!(new File(url).exists())) {
            // Returns before any frame is hidden, so the current view is left as it is.
            return false;
        }

        // hide other views, show this one
        pageFrame.setVisible(false);
        frameManager.getTreeView().removeListener(pageFrame);

        tabFrame.setVisible(false);
        frameManager.getTreeView().removeListener(tabFrame);

        if (diagramFrame != null) {
            diagramFrame.setVisible(false);
            // remove the diagramframe from the treeview but don't delete it (we
            // use getInstance())
            frameManager.getTreeView().removeListener(diagramFrame);
        }

        // show diagram in browser
        diagramFrame = UrlBrowserFrame.getInstance();
        // Bounds, icon and title are set again on every call because the frame comes from
        // getInstance().
        diagramFrame.setBounds(bounds);
        diagramFrame.setIconImage(iconImage);
        diagramFrame.setTitle("Modeler Learning Center");
        ((UrlBrowserFrame) diagramFrame).showUrl(url);

        activeView = VIEW_DIAGRAM;

        // add a listener on treeView so we can change the diagram if another
        // diagram has been selected in the treeview
        frameManager.getTreeView().addListener(diagramFrame);

        return true;
    }

    /**
     * @param newBounds Rectangle representing the new bounds of all related frames
     */
    public void setFrameBounds(Rectangle newBounds) {
        // The bounds are stored for later view switches, and the active view is shown again at
        // them.
        this.bounds = newBounds;

        if (activeView == VIEW_PAGE) {
            if (diagramFrame != null) {
                diagramFrame.setVisible(false);
            }
            tabFrame.setVisible(false);
            pageFrame.setVisible(true);
            // Setting NORMAL before the bounds restores a minimized frame so the new bounds take
            // effect visibly.
            pageFrame.setState(Frame.NORMAL);
            pageFrame.setBounds(bounds);
        } else if (activeView == VIEW_DIAGRAM) {
            pageFrame.setVisible(false);
            tabFrame.setVisible(false);

            if (diagramFrame != null) {
                diagramFrame.setVisible(true);
                diagramFrame.setState(Frame.NORMAL);
                diagramFrame.setBounds(bounds);
            }
        } else if (activeView == VIEW_TABS) {
            pageFrame.setVisible(false);

            if (diagramFrame != null) {
                diagramFrame.setVisible(false);
            }
            tabFrame.setVisible(true);
            tabFrame.setState(Frame.NORMAL);
            tabFrame.setBounds(bounds);
        }
    }
}
