package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

/**
 * Provides a preview of layout of shapes and connectors prior to printing
 * them on paper, with a toolbar for printing, page setup, margins, zoom,
 * headers and footers and multiple page mode.
 */
public class PrintPreview implements IconConstants {

    /**
     * PrinterJob object which is works with PrintPane to create pages
     * accordingly.
     */
    PrinterJob printerJob = PrinterJob.getPrinterJob();

    /**
     * Page number control in the toolbar.
     */
    ZoomControl pageNumber;

    /**
     * Margin in pixels to display around the page.
     */
    private static final int MARGIN = 10;

    /**
     * Paper style panel in the toolbar.
     */
    PaperPlaceStylePanel zoomPanel;

    /**
     * Panel for editing multiple pages.
     */
    PageLayoutPanel multiPagePanel;

    /**
     * User print settings.
     */
    PrintLayout settings;

    /**
     * Overlay used for in-place editing of the current page.
     */
    PageMarginEditor overlay;

    /**
     * Button in toolbar to close the print preview.
     */
    private JButton closeButton;

    /**
     * Panel for adjusting margins.
     */
    PageMarginsPanel marginPanel;

    /**
     * Toggle in toolbar to show clip marks.
     */
    JToggleButton clipMarksToggle;

    /**
     * Button in toolbar to access the Page Setup dialog.
     */
    JButton pageSetupButton;

    /**
     * Printable views of the documents being previewed.
     */
    PrintableView[] pageSets;

    private JPanel bottomPanel;

    /**
     * Button which initiates printing of preview pages to printer.
     */
    JButton printButton;

    /**
     * Toolbar panel for the overlap percentage.
     */
    OverlapPercentPanel orientationPanel;

    /**
     * Default dialog font
     */
    public static final Font DIALOG_FONT = new Font(
            "Dialog", Font.PLAIN, 10);

    /**
     * Toggle in toolbar for multiple page mode.
     */
    JToggleButton multiPageToggle;

    /**
     * Button in toolbar to access Help.
     */
    private JButton helpButton;

    /**
     * Panel which holds drawing area.
     */
    PrintPane previewPane;

    /**
     * Zoom control in the toolbar.
     */
    ZoomControl2 zoomField;

    /**
     * Panel for editing the header and footer of one page.
     */
    PageHeaderFooterPanel headerFooterPanel;

    /**
     * Scroll pane around the preview pane.
     */
    private JScrollPane scrollPane;

    /**
     * Returns scale that can be applied to page shown to fit in panel and
     * applies it through setZoom.
     *
     * @param type 0 fits the complete page, 1 the width and 2 the height.
     * @return scale to apply to preview
     */
    public float fitZoom(int type) {

        // The scale starts from the stored value, so for any type other than 0, 1 or 2, setZoom
        // reapplies it unchanged.
        float scale = settings.getLineSpacing();

        PageFormat format = settings.getPageFormat();
        Paper p = format.getPaper();
        double xPosition;
        double yPosition;

        // In landscape the paper width and height swap. For example, a 612x792 page is fitted as
        // 792 wide and 612 tall.
        if (format.getOrientation() == PageFormat.PORTRAIT) {
            xPosition = p.getWidth();
            yPosition = p.getHeight();
        }
        else {
            xPosition = p.getHeight();
            yPosition = p.getWidth();
        }

        // Get size of scroll pane area.
        Dimension size = scrollPane.getViewport().getSize();
        // MARGIN is subtracted twice per axis, once for each side. Example: an 800x600 viewport
        // with a 612x792 portrait page gives min(780/612, 580/792) = min(1.27, 0.73), about 0.73.
        if (type == 0) {
            scale = Math.min( (float) (size.getWidth() - MARGIN * 2) /
                             (float) xPosition,
                             (float) (size.getHeight() - MARGIN * 2) /
                             (float) yPosition);
        }
        else if (type == 1) {
            scale = (float) (size.getWidth() - MARGIN * 2) /
                    (float) xPosition;
        }
        else if (type == 2) {
            scale = (float) (size.getHeight() - MARGIN * 2) /
                    (float) yPosition;
        }
        setZoom(scale);

        // Returns the value read back from the settings after setZoom has stored it, not the local
        // scale.
        return settings.getLineSpacing();
    }

    /**
     * Refresh state of controls after the settings change.
     *
     * @param model PrintLayout
     * @nowarn
     */
    private void refreshControls(PrintLayout model) {

        // Update the display of the clip-marks enabled
        // toggle button.
        if (clipMarksToggle != null) {
            // Controls stay null until createToolBar builds them, so every update here is guarded.
            clipMarksToggle.setSelected(model.isShowBorder());
        }

        // Update the page number control.
        if (pageNumber != null) {
            pageNumber.refresh();
        }

        if (orientationPanel != null) {
            orientationPanel.refreshFromModel();
        }

        // Refresh the zoom control.
        if (zoomField != null) {
            zoomField.refresh();
        }

        if (zoomPanel != null) {
            zoomPanel.refreshOrientation();
        }
    }

    /**
     * Prints a document with the given settings after the Print dialog box
     * is confirmed.
     *
     * @param document ViewMarker2
     * @param params PrintLayout
     * @throws PrinterException
     * @nowarn
     */
    protected void print(ViewMarker2 document, PrintLayout params) throws
            PrinterException {
        // count is horizontal pages times vertical pages. For example, 3 across by 2 down gives 6
        // PagePrinter2 parts with indexes 0 to 5.
        DiagramPrintable page = new DiagramPrintable(document, params);

        int count = page.getColumnCount() * page.getRowCount();
        Printable[] parts = new Printable[count];

        for (int i = 0; i < count; ++i) {
            parts[i] = new PagePrinter2(page, i);
        }
        // A count of 0 gives an empty array, which printAll reports with a message instead of
        // printing.
        printAll(parts, params.getPageFormat());
    }

    /**
     * Creates PrintPreview object with specified settings and initializes it.
     * Use the other constructor to perform default setup.
     *
     * @param settings
     */
    protected PrintPreview(PrintLayout settings) {

        this.settings = settings;
        // settings must be assigned first, because initComponents passes it to the PrintPane.
        initComponents();
    }

    /**
     * Returns the current page of the settings.
     *
     * @return current page
     */
    public int getPageCount() {
        // Returns the current page stored in the settings, not the number of pages.
        return settings.getCurrentPage();
    }

    /**
     * Changes scale with which the image is drawn.
     *
     * @param scale the new scale
     */
    public void setZoom(float scale) {
        // The overlay is hidden on every zoom change and is not shown again here, because
        // refreshPages only updates it while it is visible.
        overlay.setVisible(false);
        // The scale is stored through setLineSpacing; fitZoom and refreshPages read it back with
        // getLineSpacing.
        settings.setLineSpacing(scale);
        previewPane.updateScale();
        previewPane.doLayout();
        previewPane.repaint();
    }

    /**
     * Sets the page layout.
     *
     * @param layout the layout value
     */
    public void setPageLayout(int layout) {
        // Stored as the current page, the same value that getPageCount returns.
        settings.setCurrentPage(layout);
        refreshPages();
    }

    /**
     * If a layout has been specified to have a grid, sets the number of
     * horizonal and vertical pages in that grid.
     *
     * @param rows int
     * @param cols int
     * @nowarn
     */
    public void setGridSize(int rows, int cols) throws Exception {
        // If the settings throw for this grid, refreshPages is skipped.
        settings.setGrid(rows, cols);
        refreshPages();
    }

    /**
     * Assigns a page format to this layout, used for printing paper size,
     * margins, etc.
     * @param format
     */
    public void setPageFormat(PageFormat format) {
        settings.updatePageFormat(format);
        refreshPages();
    }

    /**
     * Creates the preview pane, the editing panels and the page overlay.
     */
    private void initComponents() {
        // The overlay and panels must exist before refreshPages or showPageOverlay run, since both
        // use overlay without a null check.
        previewPane = new PrintPane(settings);
        previewPane.addMouseListener(new CanvasMouseAdapter(this));
        headerFooterPanel = new PageHeaderFooterPanel("One Page");
        marginPanel = new PageMarginsPanel();
        // Created hidden, so refreshPages leaves it alone until showPageOverlay is called.
        overlay = new PageMarginEditor(this, true);
        overlay.setVisible(false);
        // The multi-page panel starts from the printer job's default page, not from the settings.
        multiPagePanel = new PageLayoutPanel(printerJob.defaultPage());
    }

    /**
     * Creates a printable view for each document, applies the header and
     * footer settings to it, refreshes the pages and stores the document
     * names in the settings.
     *
     * @param classes ViewMarker2[]
     * @nowarn
     */
    protected void setPageSets(ViewMarker2[] classes) {

        if (classes != null) {
            pageSets = new PrintableView[classes.length];
            String[] names = new String[classes.length];

            for (int i = 0; i < classes.length; i++) {
                pageSets[i] = new DiagramPrintable(classes[i], settings);
                pageSets[i].setHeaders(settings.getHeaderLeft(),
                                          settings.getHeaderCenter(),
                                          settings.getHeaderRight());
                pageSets[i].setFooters(settings.getFooterLeft(),
                                          settings.getFooterCenter(),
                                          settings.getFooterRight());
                names[i] = classes[i].getName3();
            }
            refreshPages();
            // The overlay is detached whenever the document set changes, and showPageOverlay adds
            // it again when it is next needed.
            previewPane.remove(overlay);
            previewPane.repaint();
            settings.setNames(names);
        } else {
            // A null array becomes an empty one, so refreshPages still runs with no pages. The
            // stored names are left as they were.
            pageSets = new PrintableView[0];
            refreshPages();
            previewPane.remove(overlay);
        }
    }

    /**
     * Returns the print settings.
     */
    public PrintLayout getSettings() {
        return settings;
    }

    /**
     * Creates PrintPreview object with default settings.
     * @param title
     */
    protected PrintPreview(String title) {
        // The printerJob field initializer has already run, so its default page is available here.
        settings = new PrintLayout(printerJob.defaultPage(), title);
        initComponents();
    }

    /**
     * Stores the percentage in the settings if it lies between 0 and 25,
     * and returns whether it was accepted.
     */
    public boolean setZoomPercent(int percent) {
        // Accepts 0 to 25 percent inclusive. For example, 25 gives 0.25 and is stored, while 30
        // gives 0.30 and is rejected, as are negatives.
        float factor = ( (float) percent) / 100.0f;

        if (!(factor < 0f) && !(factor > 0.25f)) {
            // The raw percent is stored, not the factor; createToolBar reads it back through
            // getStartPage.
            settings.setStartPage(percent);
            refreshPages();
            return true;
        }
        return false;
    }

    /**
     * Add close button ActionListener.
     *
     * @param listener ActionListener
     * @nowarn
     */
    public void addCloseListener(ActionListener listener) {
        // closeButton exists only after createToolBar, so listeners added before that are dropped.
        if (closeButton != null) {
            closeButton.addActionListener(listener);
        }
    }

    /**
     * Sets the zoom value of the settings and updates the preview.
     */
    public void setScale(float scale) throws Exception {
        // If the settings throw for this value, the preview is not refreshed.
        settings.setZoom(scale);
        refreshPages();
    }

    /**
     * Prints an array of pages after the Print dialog box is confirmed.
     * Each page to be printed is specified as a Printable object.  The page
     * format is specified by the "format" PageFormat.
     */
    final void printAll(Printable[] pages, PageFormat format) throws
            PrinterException {

        // A missing or empty page list shows a message and returns without opening the print
        // dialog.
        if (pages == null || format == null || pages.length == 0) {
            Dialogs.showMessageDialog(null,
                                       "There are no pages to print.");
            return;
        }

        // Every page uses the same format, and the Book prints them in array order.
        Book page = new Book();

        for (int i = 0; i < pages.length; ++i) {
            page.append(pages[i], format);
        }

        printerJob.setPageable(page);
        // printDialog returns false when the user cancels, and then nothing is sent to the
        // printer.
        if (printerJob.printDialog()) {
            printerJob.print();
        }

        // Brings the owning frame back to the front after the dialog, whether or not anything was
        // printed, if the root is a JFrame.
        Component c = SwingUtilities.getRoot(cardPanel);
        if (c instanceof JFrame) {
            JFrame f = (JFrame) c;
            f.toFront();
        }
    }

    /**
     * The preview panel is composed of classes like the PrintPane which shows
     * the actual pages, and the scrollbars and buttons around it which are
     * used to zoom and navigate.
     */
    protected JPanel createPreviewPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        // Center panel

        cardPanel = new JPanel(new CardLayout());
        // fitZoom measures this scroll pane's viewport, so this panel must be built before fitZoom
        // is called.
        scrollPane = new JScrollPane(previewPane);
        scrollPane.doLayout();
        // These names are the CardLayout keys; code that shows a card must use exactly the same
        // strings.
        cardPanel.add(scrollPane, "OnePagePreview");
        cardPanel.add(headerFooterPanel, "OnePageHeaderFooter");
        cardPanel.add(marginPanel, "AdjustMargin");
        cardPanel.add(multiPagePanel, "MultiPageEdit");
        panel.add(cardPanel, BorderLayout.CENTER);
        panel.doLayout();
        return panel;
    }

    JPanel cardPanel;

    /**
     * Prints the given document. This will prompt the user for a set of
     * settings through the Print dialog box that is displayed. If the user
     * cancels the Print dialog box then the document will not be printed.
     * If the user otherwise confirms the Print dialog box then the document
     * will be printed.
     *
     * @param document ViewMarker2
     * @throws PrinterException
     * @nowarn
     */
    protected void printDocument(ViewMarker2 document) throws PrinterException {
        // Prints with newly created settings, not with this preview's settings.
        print(document, PrintLayout.create());
    }

    /**
     * Toggle in toolbar to edit headers and footers.
     */
    JToggleButton headerFooterToggle;

    /**
     * Updates the preview based on updates to scale/zoom.
     */
    private void refreshPages() {

        // pageSets is null until setPageSets runs, so changes made earlier are only stored.
        if (pageSets == null) {
            return;
        }

        for (int i = 0; i < pageSets.length; i++) {
            pageSets[i].layout();
        }
        previewPane.setPages(pageSets, settings.getLineSpacing());
        previewPane.doLayout();
        // Only a visible overlay is moved onto the current page.
        if (overlay.isVisible()) {
            showPageOverlay(previewPane.getCurrentPage());
        }
        previewPane.repaint();
    }

    /**
     * Returns user's currently selected page format. Modifying the returned
     * PageFormat has no effect on the PageFormat used for this drawing
     * without another call to the setPageFormat method.
     */
    public PageFormat getPageFormat() {
        return settings.getPageFormat();
    }

    protected JPanel createToolBar() {

        NonInteractiveView toolbar = new NonInteractiveView(this);
        toolbar.setFlat(true);
        // Left alignment with no horizontal or vertical gap.
        toolbar.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // Print...
        Container buttonGroup = new DefaultToolbar(toolbar);

        printButton = toolbar.createButton(IconConstants.PRINT_ICON);
        // The width is set to the preferred height, which makes the button square; the toggles
        // below do the same.
        printButton.setPreferredSize(new Dimension(printButton.
                getPreferredSize().height,
                printButton.getPreferredSize().height));
        printButton.setToolTipText("Print");
        printButton.addActionListener(new PrintActionListener(this));
        buttonGroup.add(printButton);

        // Page Setup...
        pageSetupButton = toolbar.createButton(IconConstants.PAGE_SETUP_ICON);
        pageSetupButton.setPreferredSize(new Dimension(pageSetupButton.
                getPreferredSize().height,
                pageSetupButton.getPreferredSize().height));
        pageSetupButton.setToolTipText("Page Setup");
        pageSetupButton.addActionListener(new PageDialogActionListener(this));
        buttonGroup.add(pageSetupButton);

        // Adjust margins...
        marginToggle = toolbar.createToggleButton(IconConstants.MARGINS_ICON);

        Dimension toggleDimension = marginToggle.getPreferredSize();
        marginToggle.setToolTipText("Adjust Margins");
        marginToggle.setPreferredSize(new Dimension(toggleDimension.height,
                toggleDimension.height));
        marginToggle.addActionListener(new AdjustMarginListener(this));
        buttonGroup.add(marginToggle);

        toolbar.add(buttonGroup);

        // Zoom
        buttonGroup = new DefaultToolbar(toolbar);
        zoomField = new ZoomControl2(this, toolbar);
        buttonGroup.add(zoomField);

        toolbar.add(buttonGroup);

        // paper style stuff
        buttonGroup = new DefaultToolbar(toolbar);
        zoomPanel = new PaperPlaceStylePanel(this, toolbar);
        buttonGroup.add(zoomPanel);

        toolbar.add(buttonGroup);

        // Page #
        buttonGroup = new DefaultToolbar(toolbar);
        pageNumber = new ZoomControl(this);
        buttonGroup.add(pageNumber);
        pageNumber.refresh();

        toolbar.add(buttonGroup);

        // Overlap percent
        buttonGroup = new DefaultToolbar(toolbar);
        orientationPanel = new OverlapPercentPanel(this);
        // Seeded from getStartPage, which is the value setZoomPercent stores.
        orientationPanel.setValue(settings.getStartPage());
        buttonGroup.add(orientationPanel);

        toolbar.add(buttonGroup);

        // Show clip marks and header/footer
        buttonGroup = new DefaultToolbar(toolbar);

        clipMarksToggle = toolbar.createToggleButton(IconConstants.CLIP_MARKS_ICON);

        toggleDimension = clipMarksToggle.getPreferredSize();
        clipMarksToggle.setPreferredSize(new Dimension(toggleDimension.height,
                toggleDimension.height));
        clipMarksToggle.setToolTipText("Show Clip Marks on Page");
        clipMarksToggle.addActionListener(new ClipMarkToggleListener(this));
        // The initial state comes from the settings, and refreshControls keeps it in step
        // afterwards.
        clipMarksToggle.setSelected(settings.isShowBorder());

        buttonGroup.add(clipMarksToggle);

        headerFooterToggle = toolbar.createToggleButton(IconConstants.HEADER_FOOTER_ICON);
        toggleDimension = headerFooterToggle.getPreferredSize();
        headerFooterToggle.setPreferredSize(new Dimension(toggleDimension.
                height, toggleDimension.height));
        headerFooterToggle.setToolTipText("Edit Header/Footer");
        headerFooterToggle.addActionListener(new HeaderFooterToggleListener(this));

        buttonGroup.add(headerFooterToggle);

        toolbar.add(buttonGroup);

        // Multi-Page
        buttonGroup = new DefaultToolbar(toolbar);
        multiPageToggle = toolbar.createToggleButton(IconConstants.MULTI_PAGE_ICON);
        toggleDimension = multiPageToggle.getPreferredSize();
        multiPageToggle.setPreferredSize(new Dimension(toggleDimension.height,
                toggleDimension.height));
        multiPageToggle.setToolTipText("Multiple Page Mode");
        multiPageToggle.addActionListener(new MultiPageToggleListener(this));

        buttonGroup.add(multiPageToggle);

        //help
        toolbar.add(buttonGroup);
        helpButton = toolbar.createButton(Icons5.HELP_ICON);
        helpButton.setToolTipText("Help");
        helpButton.addActionListener(new PrintPreviewHelpListener(this));

        // Close button
        closeButton = toolbar.createButton(IconConstants.CLOSE_ICON);
        closeButton.setToolTipText("Close Print Preview");
        closeButton.setFont(DIALOG_FONT);

        buttonGroup = new DefaultToolbar(toolbar);
        buttonGroup.add(helpButton);
        buttonGroup.add(closeButton);
        toolbar.add(buttonGroup);

        // Every control exists at this point, so all the null checks in refreshControls pass.
        refreshControls(settings);

        return toolbar;
    }

    /**
     * Allows a custom layout strategy for PrintPane.
     */
    public void setSelection(ItemSource selection) {
        overlay.setVisible(false);
        if (selection instanceof PageLayoutManager) {
            // A PageLayoutManager sets orientation 1; anything else, including null, sets 0.
            settings.setOrientation(1);
        }
        else {
            settings.setOrientation(0);
        }
        previewPane.setLayoutStrategy(selection);
        previewPane.doLayout();
        previewPane.repaint();
    }

    /**
     * Toggle in toolbar to adjust margins.
     */
    JToggleButton marginToggle;

    /**
     * Callback to see to the page overlay panels used for in-place editing of
     * headers, footers, and page margins.
     */
    final void showPageOverlay(PagePreviewPanel page) {
        // A null page hides the overlay but leaves it attached to the pane.
        if (page == null) {
            overlay.setVisible(false);
            return;
        }

        // Added on the drag layer, above the default layer, and only when it is not already a
        // child of the pane, for example after setPageSets has detached it.
        if (overlay.getParent() != previewPane) {
            previewPane.add(overlay, JLayeredPane.DRAG_LAYER);
        }

        // Resized on every call so that it covers the whole pane, even after the pane has changed
        // size.
        overlay.setSize(previewPane.getSize());
        overlay.setPageFormat(settings.getPageFormat(),
                              settings.getTopY(),
                              settings.getBottomY());
        overlay.setTarget(page);
        overlay.setVisible(true);
        // The format and target are set before the overlay is shown and laid out.
        overlay.refreshLayout();
    }

    /**
     * Passes the page format and the two given values to the settings and
     * updates the preview.
     *
     * @see PageMarginEditor
     */
    public void setImageableArea(PageFormat format, double imageableW,
                                 double imageableH) {
        settings.setPageFormatAndMargins(format, imageableW, imageableH);
        refreshPages();
    }
}
