/*
 * Shows print setup as two parts: a grid of options (row/column fields, a slider grid and a page
 * style button) and a scaled page preview. The option controls and the slider all write the rows
 * and columns into one shared PrintLayout model, and the PagePrinter then recalculates from that
 * model. The preview size comes from the panel height and the paper size, and doLayout recomputes
 * it on every layout pass. getPrintables turns the current PagePrinter into one Printable per
 * printed page and copy.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Print setup panel with grid options on the left and a scaled page preview on the right. setPages
 * must run before setPageFormat or getPrintables, since printLayout stays null until then.
 */
public class PageLayoutPanel extends JComponent
    implements IconConstants, CellChangeListener
{
    /**
     * Holds the page format and the grid's rows and columns; the PagePrinter built in setPages is
     * given this same instance.
     */
    PrintLayout pageModel;
    /**
     * Null until setPages runs; it must be recalculated after every grid or format change to the
     * model.
     */
    PagePrinter printLayout;
    PagePreviewPanel pagePreview;
    /**
     * Fraction of the panel height given to the preview, so 0.6 of a 500 px panel gives 300 px.
     */
    private final float previewScale = 0.6f;
    private SliderMenuItem gridView;
    private JLabel totalPagesLabel;
    JLabel styleLabel;
    private JButton styleButton;
    JTextField columnField;
    JTextField rowField;
    private static final String LEFT_TO_RIGHT_LABEL = "From left to right";
    private static final String TOP_TO_BOTTOM_LABEL = "From top to bottom";

    /**
     * Rows or columns outside 1..4, the slider's max range, keep the model's current value. Total
     * pages is their product, e.g. 3 rows by 2 columns gives 6.
     */
    public void cellChanged(SliderMenuItem source, int rows, int columns)
    {
        if(columns <= 0 || columns > 4)
        {
            columns = pageModel.getPagesAcross();
        }

        if(rows <= 0 || rows > 4)
        {
            rows = pageModel.getRowsPerPage();
        }

        // The model is updated first, then the printer recalculates and the preview repaints, so
        // the repaint draws the new grid; recalculate needs printLayout, so setPages must have
        // run.
        pageModel.setGrid(rows, columns);
        printLayout.recalculate();
        pagePreview.repaint();

        // Recompute!

        totalPagesLabel.setText("" + (columns * rows));
        // The fields show the values after the range check, so an out-of-range entry is replaced
        // by the model's current value.
        columnField.setText("" + columns);
        rowField.setText("" + rows);
    }

    public PagePrinter getPrintLayout()
    {
        return(printLayout);
    }

    public void setPages(DiagramPrintable[] probes, PrintLayout layout)
    {
        // The printer is rebuilt with the existing pageModel, so grid and format already set on
        // the panel carry over to the new pages.
        printLayout = new PagePrinter(pageModel, probes, layout);
        pagePreview.setPrintable(printLayout);
        // The preview starts at the first page whenever the pages are replaced.
        pagePreview.setPageIndex(0);    // Default
    }

    public PageLayoutPanel(PageFormat format)
    {
        pageModel = new PrintLayout(format);
        // Starts as a 2 by 2 grid, so the total shown is 4 until the user changes it.
        pageModel.setGrid(2, 2);
        buildUi();
        addComponentListener(new ComponentShownAdapter(this));
    }

    /**
     * Preview height is 60% of the panel height, and the paper is scaled to fit it. Example: a 500
     * px panel gives 300 px; paper of 842 by 595 points gives a scale of about 0.356 and a width
     * of 212. Landscape swaps the two sides. Before the panel has a size, both come out as 0.
     */
    private void updatePreviewSize()
    {
        Dimension d = getSize();
        PageFormat pf = pageModel.getPageFormat();
        Paper paper = pf.getPaper();
        double h_height = paper.getHeight();
        double h_width = paper.getWidth();
        int h_size = (int)(d.height * previewScale);
        float scale = (float)(h_size / h_height);
        int h_size2 = (int)(scale * h_width);

        // Only PORTRAIT keeps width-by-height; any other orientation takes the else branch and
        // swaps the two sides.
        if(pf.getOrientation() == PageFormat.PORTRAIT)
        {
            Dimension nw = new Dimension(h_size2, h_size);

            pagePreview.setPreferredSize(nw);
            pagePreview.setMinimumSize(nw);
        }

        else
        {
            Dimension nw = new Dimension(h_size, h_size2);

            pagePreview.setPreferredSize(nw);
            pagePreview.setMinimumSize(nw);
        }

        // The same points-to-pixels scale is used for both orientations, since it comes from the
        // paper height alone.
        pagePreview.setScale(scale);
    }

    public void setPageFormat(PageFormat pf)
    {
        // The format goes into the model before recalculate, so the printer lays out against the
        // new paper; updatePreviewSize then runs again inside doLayout.
        pageModel.updatePageFormat(pf);
        printLayout.recalculate();
        updatePreviewSize();
        doLayout();
    }

    final void refreshCounts()
    {
        int pw = pageModel.getPagesAcross();
        int ph = pageModel.getRowsPerPage();
        pageModel.getCurrentPage();

        // Shows rows times columns, the same product cellChanged writes, e.g. 2 across and 3 down
        // give 6.
        totalPagesLabel.setText("" + (pw * ph));
        columnField.setText("" + pw);
        rowField.setText("" + ph);
        // Row count is passed first, matching cellChanged's (rows, columns) order.
        gridView.setValue(ph, pw);
    }

    /**
     * One Printable per page per copy, e.g. 4 pages and 2 copies give 8, each holding its index in
     * that range.
     */
    public Printable[] getPrintables()
    {
        // If the page count or copies is 0, the array is empty and no Printable is made.
        int count = printLayout.getPageCount() * printLayout.getCopies();
        Printable[] pages = new Printable[count];

	for (int i=0; i<pages.length; i++)
        {
            // Each wrapper shares the one printLayout and differs only by index, so they all
            // reflect the printer's state at print time.
            pages[i] = new PagePrinter2(printLayout, i);
        }

        return(pages);
    }

    public PageFormat getPageFormat()
    {
        return(pageModel.getPageFormat());
    }

    /**
     * The preview size is refreshed first, so the GridBagLayout lays out with the new preferred
     * size.
     */
    public void doLayout()
    {
        updatePreviewSize();
        super.doLayout();
    }

    private void buildUi()
    {
        JPanel panel = new JPanel();
        JButton button = new JButton();

        // The outer grid puts the options panel in column 0 and the preview in column 1.
        setLayout(new GridBagLayout());
        panel.setBorder(new CompoundBorder(new TitledBorder(new LineBorder(new Color(153, 153, 153), 1, false),
                                                            "Multiple Page Options", TitledBorder.LEADING, TitledBorder.TOP, null, null), new EmptyBorder(new Insets(20, 20, 20, 20))));
        panel.setLayout(new GridBagLayout());

        JPanel ipanel = new JPanel(new BorderLayout());
        ipanel.add(new JLabel("Multiple Pages:"), BorderLayout.WEST);
        totalPagesLabel = new JLabel();
        totalPagesLabel.setBorder(null);
        totalPagesLabel.setBackground(new Color(204, 204, 204));
        totalPagesLabel.setAlignmentY(1.0F);
        ipanel.add(totalPagesLabel, BorderLayout.EAST);
        ipanel.add(Box.createHorizontalStrut(10), BorderLayout.CENTER);

        // The page count row sits at grid cell (0,0) and the slider grid beside it at (1,0), both
        // with 20 px below.
        panel.add(ipanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 20, 0), 0, 0));

        gridView = new SliderMenuItem(GRID_ICON, GRID_HIGHLIGHT_ICON);
        gridView.addListener(this);
        // The 4 by 4 maximum matches the 1..4 range that cellChanged accepts for rows and columns.
        gridView.setMaxRange(4, 4);
        panel.add(gridView, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 20, 0), 0, 0));

        JPanel bottomLeft = new JPanel(new FlowLayout(FlowLayout.LEFT));

        JLabel label = new JLabel("Row: ");
        bottomLeft.add(label);
        // Both fields get an EnterKeyHandler and a SizeFieldFocusListener bound to this panel, so
        // the two take the same path for Enter and focus events.
        rowField = new DocumentTextField(this);
        rowField.addKeyListener(new EnterKeyHandler(this));
        rowField.addFocusListener(new SizeFieldFocusListener(this));
        rowField.setColumns(3);
        rowField.setHorizontalAlignment(SwingConstants.RIGHT);
        bottomLeft.add(rowField);

        label = new JLabel("Column: ");
        bottomLeft.add(label);
        columnField = new DocumentTextField4(this);
        columnField.addKeyListener(new EnterKeyHandler(this));
        columnField.addFocusListener(new SizeFieldFocusListener(this));
        columnField.setColumns(3);
        columnField.setHorizontalAlignment(SwingConstants.RIGHT);
        bottomLeft.add(columnField);

        panel.add(bottomLeft, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 20, 20), 0, 0));

        bottomLeft = new JPanel();
        label = new JLabel("Page Style:");
        styleButton = new BevelButton(PAGE_STYLE_ICON);
        // The button is square: its width is set to its preferred height further down.
        styleButton.setSelected(true);

        Dimension buttonSize = styleButton.getPreferredSize();

        // Made square by setting its width to its preferred height.
        styleButton.setPreferredSize(new Dimension(buttonSize.height, buttonSize.height));
        styleButton.addActionListener(new OrientationToggleListener(this));
        bottomLeft.add(label, null);
        bottomLeft.add(styleButton, null);
        // Starts with the left-to-right text; styleLabel is package-visible so the listener given
        // this panel can reach it.
        styleLabel = new JLabel(LEFT_TO_RIGHT_LABEL);
        bottomLeft.add(styleLabel);
        panel.add(bottomLeft, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(panel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        pagePreview = new PagePreviewPanel();
        // The 30 px left inset keeps the preview apart from the options panel.
        add(pagePreview, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
        // Gives the preview a scale before any layout; while the panel has no size yet, the sizes
        // and scale come out as 0 until doLayout runs.
        updatePreviewSize();
    }
}
