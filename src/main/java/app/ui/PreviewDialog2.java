/*
 * Shows a PDF preview in a dialog that embeds an Acrobat Viewer and replaces the viewer's own
 * toolbar and status bar with its own. showPdf reads the whole document into documentData. The
 * viewer gets a stream over those bytes, and saving and printing reuse the same bytes. The loaded
 * flag links showPdf and deactivateViewer: the first show after construction or deactivation
 * activates the viewer and builds the layout, and later shows only swap the document. Page
 * navigation turns the viewer's zero-based page index into one-based numbers for its checks and
 * the status label. Zoom steps change a stored ratio by 0.05.
 */
package app.ui;

import com.adobe.acrobat.Viewer;
import com.adobe.acrobat.gui.ViewerPanel;
import com.adobe.pe.notify.Transactor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class PreviewDialog2 extends EditorDialog implements DocumentViewer {

    private JPanel toolbarPanel;
    private BevelIconButton fitWindowButton;
    /**
     * Modes 0, 1 and 2 are the values setActiveMode accepts, one for each of the three size
     * buttons.
     */
    private static final int FIT_VISIBLE_MODE = 1;
    private BevelButton saveButton;
    private BevelButton previousButton;
    private BevelButton zoomOutButton;
    private ReportGenerator2 app;
    /**
     * The full bytes of the last document given to showPdf. saveFile and printDocument both read
     * them, and both do nothing useful while the field is still null.
     */
    private byte[] documentData;
    private BevelIconButton actualSizeButton;
    private BevelButton zoomInButton;
    /**
     * The zero-based page gotoPage stores before committing its transactor. It starts at -1 until
     * the first gotoPage.
     */
    int currentPage;
    private static final int ACTUAL_SIZE_MODE = 0;
    private JPanel statusPanel;
    private boolean loaded;
    private JLabel zoomLabel;
    private BevelButton nextButton;
    private JDialog parentDialog2;
    private BevelIconButton fitWidthButton;
    Viewer viewer = null;
    private BevelButton firstButton;
    private JLabel pageLabel;
    private static final int FIT_WIDTH_MODE = 2;
    BevelIconButton navPaneButton;
    private File tempFile;
    /**
     * The scale zoom, refit and setZoom work from, where 1.0 is 100 %. Fit modes change the
     * viewer's zoom through menu items but leave this field unchanged.
     */
    private double zoomRatio;
    private BevelButton lastButton;
    /**
     * The same tracker is passed to every transactor commit in this class.
     */
    private TransactionErrorTracker notifier;
    Properties metaproperties;
    private BevelButton cancelButton;

    public Component getViewer() {
        return this.viewer;
    }


    /**
     * i is zero-based: i = 0 in a five-page document shows "Page 1 of 5".
     */
    private void updatePageStatus(int i) {
        int j = getPageCount();
        pageLabel.setText("Page " + (i+1) + " of " + j);
        pageLabel.repaint();
    }


    public void setParent(JDialog dialog2) {
        parentDialog2 = dialog2;
    }

    /**
     * The input is copied in 8192-byte chunks until read returns -1. The bytes are then kept in
     * documentData, so the viewer, saving and printing each get their own view of the same data.
     */
    public void showPdf(InputStream inputstream) {
        try {
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while((n = inputstream.read(buffer)) != -1) {
                bytearrayoutputstream.write(buffer, 0, n);
            }
            documentData = bytearrayoutputstream.toByteArray();

            ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(documentData);
            viewer.setDocumentInputStream(bytearrayinputstream);

            // The loaded flag makes the viewer activate and the layout get built only on the first
            // call after the viewer was created or deactivated. Later calls only swap the document
            // and repaint.
            if(!loaded) {
                // The viewer is activated before its root component is fetched, and that component
                // is then laid out between this dialog's toolbar and status panels.
                viewer.activate();
                ViewerPanel viewerpanel = (ViewerPanel) viewer.getContext().getRootComponent();

                viewerpanel.removeToolbar();
                viewerpanel.removeStatusbar();
                getContentPane().setLayout(new BorderLayout());
                getContentPane().add(viewerpanel, BorderLayout.CENTER);
                getContentPane().add(toolbarPanel, BorderLayout.NORTH);
                getContentPane().add(statusPanel, BorderLayout.SOUTH);
                // The first load resets to page 1, actual size and hidden bookmarks. setActiveMode
                // then marks the actual size button selected.
                updatePageStatus(0);
                showActual();
                showNav(false);
                setActiveMode(ACTUAL_SIZE_MODE);
            }
            if(loaded) {
                ((Component) viewer).repaint();
            }
            loaded = true;
            // Size and show are applied on every call, so each new document reopens the dialog at
            // 750 by 700.
            setSize(new Dimension(750, 700));
            show();
        } catch(FileNotFoundException filenotfoundexception) {
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    /**
     * Every field initComponents touches is created before it runs. The viewer is created after
     * it, and if the Viewer constructor throws, the exception is only printed and the viewer stays
     * null.
     */
    public PreviewDialog2(Frame frame, ReportGenerator2 reportgenerator2) {
        super(frame, "Preview", true, 2);
        loaded = false;
        parentDialog2 = null;
        zoomRatio = 1.0D;
        notifier = new TransactionErrorTracker();
        currentPage = -1;
        metaproperties = null;
        tempFile = null;
        toolbarPanel = new JPanel();
        statusPanel = new JPanel();
        pageLabel = new JLabel();
        zoomLabel = new JLabel();
        app = reportgenerator2;
        initComponents();
        try {
            viewer = new Viewer();
            // Load the viewer's bundled default preferences and apply them
            URL url = ((Object) (viewer)).getClass().getClassLoader().getResource("com/adobe/acrobat/resources/acrobat-default.properties");
            if(url != null) {
                metaproperties = new Properties();
                metaproperties.load(url.openStream());
                Transactor transactor = new PreferencesTransactor(this);
                transactor.commit(notifier);
            }
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    public void initComponents() {
        saveButton = new BevelButton(Icons5.SAVE_ICON);
        firstButton = new BevelButton(Icons.FIRST_PAGE_ICON);
        previousButton = new BevelButton(Icons.PREVIOUS_PAGE_ICON);
        nextButton = new BevelButton(Icons.NEXT_PAGE_ICON);
        lastButton = new BevelButton(Icons.LAST_PAGE_ICON);
        zoomInButton = new BevelButton(Icons.ZOOM_IN_ICON);
        zoomOutButton = new BevelButton(Icons.ZOOM_OUT_ICON);
        actualSizeButton = new BevelIconButton(Icons5.ACTUAL_SIZE_ICON);
        fitWindowButton = new BevelIconButton(Icons.FIT_WINDOW_ICON);
        fitWidthButton = new BevelIconButton(Icons.FIT_WIDTH_ICON);
        navPaneButton = new BevelIconButton(Icons.NAVIGATION_PANE_ICON);
        cancelButton = new BevelButton(Icons5.CLOSE_ICON);
        // Each toolbar button asks for a 24 by 24 square.
        saveButton.setPreferredSize(new Dimension(24, 24));
        firstButton.setPreferredSize(new Dimension(24, 24));
        previousButton.setPreferredSize(new Dimension(24, 24));
        nextButton.setPreferredSize(new Dimension(24, 24));
        lastButton.setPreferredSize(new Dimension(24, 24));
        zoomInButton.setPreferredSize(new Dimension(24, 24));
        zoomOutButton.setPreferredSize(new Dimension(24, 24));
        actualSizeButton.setPreferredSize(new Dimension(24, 24));
        fitWindowButton.setPreferredSize(new Dimension(24, 24));
        fitWidthButton.setPreferredSize(new Dimension(24, 24));
        navPaneButton.setPreferredSize(new Dimension(24, 24));
        navPaneButton.setSelected(false);
        cancelButton.setPreferredSize(new Dimension(24, 24));
        saveButton.setToolTipText("Save");
        firstButton.setToolTipText("First Page");
        previousButton.setToolTipText("Previous Page");
        nextButton.setToolTipText("Next Page");
        lastButton.setToolTipText("Last Page");
        zoomInButton.setToolTipText("Zoom In");
        zoomOutButton.setToolTipText("Zoom Out");
        actualSizeButton.setToolTipText("Actual Size");
        fitWindowButton.setToolTipText("Fit in Window");
        fitWidthButton.setToolTipText("Fit Width");
        navPaneButton.setToolTipText("Show/Hide Navigation Pane");
        cancelButton.setToolTipText("Close");
        saveButton.addActionListener(new CommandActionListener17(this));
        firstButton.addActionListener(new ClickActionListener2(this));
        previousButton.addActionListener(new TaskActionListener(this));
        nextButton.addActionListener(new ButtonActionListener11(this));
        lastButton.addActionListener(new RefreshActionListener3(this));
        zoomInButton.addActionListener(new ExitActionListener(this));
        zoomOutButton.addActionListener(new TriggerListener(this));
        actualSizeButton.addActionListener(new IndexActionListener(this));
        fitWindowButton.addActionListener(new ModelActionListener(this));
        fitWidthButton.addActionListener(new ModeActionListener4(this));
        navPaneButton.addActionListener(new ToggleListener(this));
        cancelButton.addActionListener(new ExecuteActionListener3(this));
        addWindowListener(new WindowCloseListener8(this));
        // The toolbar buttons go into a plain panel on the toolbar's west side, in the order they
        // are added below.
        Object panel = new JPanel();
        toolbarPanel.setLayout(new BorderLayout());
        toolbarPanel.add(((Component) (panel)), BorderLayout.WEST);
        ((Container) (panel)).add(saveButton);
        ((Container) (panel)).add(firstButton);
        ((Container) (panel)).add(previousButton);
        ((Container) (panel)).add(nextButton);
        ((Container) (panel)).add(lastButton);
        ((Container) (panel)).add(zoomInButton);
        ((Container) (panel)).add(zoomOutButton);
        ((Container) (panel)).add(actualSizeButton);
        ((Container) (panel)).add(fitWindowButton);
        ((Container) (panel)).add(fitWidthButton);
        ((Container) (panel)).add(cancelButton);
        statusPanel.setLayout(new BorderLayout());
        pageLabel.setPreferredSize(new Dimension(100, 20));
        Border border = BorderFactory.createLineBorder(Color.GRAY, 1);
        pageLabel.setBorder(border);
        zoomLabel.setPreferredSize(new Dimension(150, 20));
        zoomLabel.setBorder(border);
        // panel is reused for the status bar's left panel, which holds the page label.
        panel = new JPanel();
        ((Container) (panel)).add(pageLabel);
        statusPanel.add(((Component) (panel)), BorderLayout.WEST);
        // A fixed red warning fills the status bar's east side, with the page label on the west.
        JLabel jlabel = new JLabel("Links are not work in preview!");
        jlabel.setForeground(Color.RED);
        statusPanel.add(jlabel, BorderLayout.EAST);
    }

    private void saveFile(File file) {
        // Nothing is written when there is no file or no document. Any failure while writing shows
        // an error dialog owned by this dialog rather than by the parent.
        if(file != null && documentData != null) {
            try {
                FileOutputStream fileoutputstream = new FileOutputStream(file);
                fileoutputstream.write(documentData);
                fileoutputstream.close();
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(this, "An error occurred while saving this document.", "Error", JOptionPane.ERROR_MESSAGE);
                exception.printStackTrace();
            }
        }
    }

    public void showPdf(File file) {
        try {
            // tempFile records the file before it is opened. A missing file throws from the
            // FileInputStream constructor here, so it is logged rather than shown to the user.
            tempFile = file;
            showPdf(new FileInputStream(file));
        } catch(Exception exception) {
            Log.error(exception);
        }
    }

    private void updateMagnify() {
        // The ratio is shown rounded to a whole percent: 1.05 becomes 105 %.
        zoomLabel.setText("Zoom Ratio: " + Math.round(zoomRatio * 100D) + " %");
        zoomLabel.repaint();
    }

    /**
     * i is the zero-based page index; the status label then shows i + 1.
     */
    public void gotoPage(int i) {
        try {
            currentPage = i;
            GoToPageTransactor gotopagetransactor = new GoToPageTransactor(this);
            gotopagetransactor.commit(notifier);
            updatePageStatus(currentPage);
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    public void refit() {
        try {
            // The compound assignment lowers the stored ratio before zoomTo reads it, so from 1.0
            // one call zooms to 0.95 and the label shows 95 %.
            viewer.zoomTo(zoomRatio -= 0.050000000000000003D);
            updateMagnify();
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    public void nextPage() {
        try {
            // getCurrentPage is one-based, so in a five-page document this moves on only from
            // pages 1 to 4, and page 4 (index 3) goes to index 4, the last page.
            if(getCurrentPage() < getPageCount()) {
                gotoPage(viewer.getCurrentPage() + 1);
            }
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    public void previousPage() {
        try {
            // Moving back happens only from page 2 onward, so index 1 goes to index 0 and page 1
            // stays put.
            if(getCurrentPage() > 1) {
                gotoPage(viewer.getCurrentPage() - 1);
            }
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    public void lastPage() {
        try {
            // The last page's index is the count minus one, so five pages go to index 4.
            gotoPage(getPageCount() - 1);
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    private void fitWidth() {
        try {
            Viewer viewer1 = viewer;
            // Exceptions from the fit and actual-size menu items are dropped without a message.
            viewer1.execMenuItem("FitWidth");
            updateMagnify();
        } catch(Exception exception) {
        }
    }

    final void fileCancel() {
        // The viewer is deactivated before the dialog is hidden, which clears loaded, so the next
        // showPdf rebuilds the layout.
        deactivateViewer();
        setVisible(false);
    }

    public void zoom() {
        try {
            // This raises the stored ratio by 0.05 before zooming, so 1.0 becomes 1.05 and the
            // label shows 105 %.
            viewer.zoomTo(zoomRatio += 0.050000000000000003D);
            updateMagnify();
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    final void doSave() {
        if(app != null) {
            // The chooser starts in the diagram's last directory, or in the user's home directory
            // when none is set. Nothing happens when no generator was passed in.
            String s = app.getDiagram().getLastDirectory();
            if(s == null || s.length() == 0) {
                s = System.getProperty("user.home");
            }
            JFileChooser jfilechooser = new RememberingFileChooser(s, new String[] { "pdf" }, "PDF files");
            jfilechooser.setMultiSelectionEnabled(false);
            if(jfilechooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                s = jfilechooser.getSelectedFile().getAbsolutePath();
                // The check is case-sensitive, so "report.PDF" is saved as "report.PDF.pdf".
                if(!s.endsWith(".pdf")) {
                    s = s + ".pdf";
                }
                saveFile(new File(s));
            }
        }
    }

    /**
     * Exactly one of the three size buttons ends up selected for modes 0 to 2. Any other value
     * changes nothing but still repaints.
     */
    final void setActiveMode(int i) {
        if(i == ACTUAL_SIZE_MODE) {
            actualSizeButton.setSelected(true);
            fitWindowButton.setSelected(false);
            fitWidthButton.setSelected(false);
            showActual();
        } else
        if(i == FIT_VISIBLE_MODE) {
            actualSizeButton.setSelected(false);
            fitWindowButton.setSelected(true);
            fitWidthButton.setSelected(false);
            fitVisible();
        } else
        if(i == FIT_WIDTH_MODE) {
            actualSizeButton.setSelected(false);
            fitWindowButton.setSelected(false);
            fitWidthButton.setSelected(true);
            fitWidth();
        }
        repaint();
    }

    public void topPage() {
        try {
            // Index 0 is the first page.
            gotoPage(0);
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    private void fitVisible() {
        try {
            Viewer viewer1 = viewer;
            viewer1.execMenuItem("FitVisible");
            updateMagnify();
        } catch(Exception exception) {
        }
    }

    final void showNav(boolean show) {
        try {
            if(show) {
                viewer.execMenuItem("ShowBookmarks");
            } else {
                viewer.execMenuItem("HideBookmarks");
            }
        } catch(Exception exception) {
            Log.error(exception);
        }
    }

    private void showActual() {
        try {
            Viewer viewer1 = viewer;
            viewer1.execMenuItem("ActualSize");
            updateMagnify();
        } catch(Exception exception) {
        }
    }

    public void deactivateViewer() {
        viewer.deactivate();
        loaded = false;
    }

    /**
     * After an error is shown, the count falls back to 0.
     */
    public int getPageCount() {
        try {
            return viewer.getPageCount();
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
        return 0;
    }

    public int getCurrentPage() {
        try {
            // The viewer's zero-based index is turned into a one-based page number. The result is
            // 0 only after an error.
            return viewer.getCurrentPage() + 1;
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, "An error occurred while opening this document for viewing.", "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
        return 0;
    }

    public void close() {
        // Closing goes through fileCancel, so the viewer is deactivated as well as hidden.
        fileCancel();
    }

    public void showNext() {
        nextPage();
    }

    public void showPrevious() {
        previousPage();
    }

    public Component getComponent() {
        return getViewer();
    }

    /**
     * Sends the document bytes to the default print service as a PDF; a missing service or one
     * that cannot take PDF gives the print error message.
     */
    public void printDocument() {
        try {
            // The same error message also covers the case where no document has been loaded yet.
            // The print job gets no attribute set, so the service's defaults apply.
            javax.print.DocFlavor flavor = javax.print.DocFlavor.INPUT_STREAM.PDF;
            javax.print.PrintService service = javax.print.PrintServiceLookup.lookupDefaultPrintService();
            if(documentData == null || service == null || !service.isDocFlavorSupported(flavor)) {
                JOptionPane.showMessageDialog(parentDialog2, PRINT_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            service.createPrintJob().print(new javax.print.SimpleDoc(new ByteArrayInputStream(documentData), flavor, null), null);
        } catch(Exception exception) {
            JOptionPane.showMessageDialog(parentDialog2, PRINT_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
            exception.printStackTrace();
        }
    }

    public void showDialog(JDialog dialog) {
        // The dialog becomes the owner of later error messages, and this one is shown without
        // loading a new document.
        setParent(dialog);
        show();
    }

    public void openFile(File file) {
        showPdf(file);
    }

    public void refreshPreview() {
        ((Component) viewer).repaint();
    }

    public void zoomToFit() {
        // Fit to window uses the fit-visible mode and selects its button.
        setActiveMode(FIT_VISIBLE_MODE);
    }

    /**
     * The zoom is a percentage, so 150 shows the pages at 1.5 times their size.
     */
    public void setZoom(int zoom) {
        // Dividing by 100.0 keeps fractions, so 125 gives 1.25 and not 1. Later zoom and refit
        // steps add to or subtract from this value.
        zoomRatio = zoom / 100.0;
        viewer.zoomTo(zoomRatio);
        updateMagnify();
    }

    public void zoomOut() {
        // Zooming out is the same 0.05 step down that refit takes.
        refit();
    }
}
