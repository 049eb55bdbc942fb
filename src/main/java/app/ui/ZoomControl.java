/*
 * Print preview toolbar that switches, through a combo box and a CardLayout, between a percentage
 * scale field and a page-grid slider, pushing each change to the PrintPreview as a scale or a grid
 * size. The fields ratio, columns and rows mirror the last values applied. refresh reads them back
 * from the preview's layout and picks the card for the layout's mode. Slider placements arrive in
 * onPlace.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/** 
 * Panel for controlling the scale and number of grid rows and columns.
 */
public class ZoomControl extends JComponent
    implements PlacementListener, IconConstants
{
    private JLabel percentLabel;

    private static final String DEFAULT_RATIO_TEXT = "100";

    private static final String ONE_TEXT = "1";

    /**
     * The preview that receives every scale and grid change and supplies the layout for refresh.
     */
    private PrintPreview model;

    private JLabel sizeLabel;

    /** the page selector */
    private RangeSliderMenuItem pageSelector;

    /** the scale text field */
    JTextField ratioField;

    /** the minimum scale */
    private float minRatio = 0.05f;

    /** the maximum scale */
    private float maxRatio = 10.0f;

    /** the fit mode label */
    private JLabel fitLabel;

    /** the fit mode selector */
    private JComboBox fitCombo;

    JRadioButton ratioRadio;

    JRadioButton pagesRadio;

    JTextField widthField;

    JPanel cardPanel;

    /** the card names of the fit modes */
    final String[] modeNames = 
    {
        "Ratio", "Pages"
    };

    JTextField pagesField;

    int columns;

    int rows;

    /**
     * Scale in percent, e.g. 150 for a zoom of 1.5.
     */
    float ratio;

    /**
     * maxSize and minSize bound both slider axes, giving 1 to 50 columns and rows.
     */
    private int maxSize = 50;

    private int minSize = 1;

    /**
     * update the display
     */
    public void refresh()
    {
        PrintLayout layout = model.getSettings();
        // The layout stores zoom as a factor, so it is multiplied by 100 here and divided again in
        // applyRatio.
        ratio = layout.getZoom() * 100;
        columns = layout.getRowsPerPage();
        rows = layout.getPagesAcross();
        pageSelector.updateValues(columns, rows);
        updateSizeLabel(columns, rows);
        // In manual layout the Pages card and combo entry are selected; in auto layout only the
        // scale is reapplied, which also rewrites the field.
        if (!layout.isAutoLayout())
        {
            ((CardLayout) cardPanel.getLayout()).show(cardPanel, modeNames[1]);
            fitCombo.setSelectedItem(modeNames[1]);
            applyGrid(columns, rows);
        }
        else
        {
            applyRatio(ratio);
        }
     
    }

    public void paint(Graphics g)
    {
        super.paint(g);
    }


    /**
     * Builds the widgets in display order: label, combo, then the card panel holding the scale box
     * under Ratio and the slider box under Pages.
     */
    private void buildUi()
    {
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setAlignment(FlowLayout.CENTER);
        flowLayout.setHgap(5);
        flowLayout.setVgap(0);
        setLayout(flowLayout);

        fitLabel = new JLabel("Fit to:");
        fitLabel.setFont(PrintPreview.DIALOG_FONT);
        add(fitLabel);
        
        fitCombo = new JComboBox(modeNames);
        fitCombo.setFont(PrintPreview.DIALOG_FONT);
        fitCombo.addActionListener(new CardSwitchListener3(this));
        add(fitCombo);
        
        
        cardPanel = new JPanel(new CardLayout());

        Container scaleBox = new JPanel(new GridBagLayout());
        ratioField = new JTextField(DEFAULT_RATIO_TEXT);
        ratioField.setToolTipText("Diagram Ratio");
        ratioField.setFont(PrintPreview.DIALOG_FONT);
        ratioField.setColumns(4);
        ratioField.setHorizontalAlignment(JTextField.RIGHT);
        ratioField.addFocusListener(new FloatFieldFocusListener(this));
        ratioField.addKeyListener(new ScaleKeyListener(this));
        scaleBox.add(ratioField, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0,
                    0, 0), 0, 0));

        percentLabel = new JLabel("%");
        percentLabel.setFont(PrintPreview.DIALOG_FONT);
        scaleBox.add(percentLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0,
                    0, 0), 0, 0));

        cardPanel.add(scaleBox, modeNames[0]);
        
        Container rangeBox = new JPanel(new BorderLayout(2, 0));

        pageSelector = new RangeSliderMenuItem(PRIMARY_ICON, SECONDARY_ICON);
        pageSelector.addListener(this);
        pageSelector.setToolTipText("Multiple Pages");
        pageSelector.setMaxLimits(maxSize, maxSize);
        pageSelector.setMinimums(minSize, minSize);
        rangeBox.add(pageSelector, BorderLayout.CENTER);
        
        sizeLabel = new JLabel();
        sizeLabel.setFont(PrintPreview.DIALOG_FONT);
        rangeBox.add(sizeLabel, BorderLayout.EAST);
        
        cardPanel.add(rangeBox, modeNames[1]);
        
        add(cardPanel);
    }

    /**
     * If setGridSize throws, the exception is dropped and rows and columns keep their old values,
     * since they are assigned only after the call succeeds.
     */
    final void applyGrid(int columns, int rows)
    {
        try
        {
            model.setGridSize(columns, rows);
            this.rows = rows;
            this.columns = columns;
        }
        catch (Exception ex)
        {
        }
    }

    private void updateSizeLabel(int columns, int rows)
    {
        sizeLabel.setText("" + columns + " x " + rows + "");
    }

    public void setEnabled(boolean enabled)
    {
        fitCombo.setEnabled(enabled);
        pageSelector.setEnabled(enabled);
        ratioField.setEnabled(enabled);
        fitLabel.setEnabled(enabled);
        sizeLabel.setEnabled(enabled);
    }

    // set the ratio, making sure it doesn't cross the min/max 
    final void applyRatio(float newRatio)
    {
        try
        {
            // The argument is a percentage; e.g. 2000 becomes 20, is clamped to 10, so the scale
            // is set to 10 and the field shows 1000.
            newRatio = newRatio / 100;

            // check we don't go over max
            if (newRatio > maxRatio)
                newRatio = maxRatio;

            // check  we don't go under min
            if (newRatio < minRatio)
                newRatio = minRatio;

            // If setScale throws, ratio and the field keep their previous values.
            model.setScale(newRatio);

            ratio = newRatio * 100;
            // The cast truncates, so a ratio of 62.5 is shown as 62.
            ratioField.setText("" + (int)ratio);
    
        }
        catch (Exception ex)
        {
        }
    }


    /**
     * Slider callback: firstRow is passed as the column count and lastRow as the row count, and
     * the size label is updated only after setGridSize succeeds.
     */
    public void onPlace(RangeSliderMenuItem source, int firstRow, int lastRow)
    {
        try
        {
            model.setGridSize(firstRow, lastRow);
            updateSizeLabel(firstRow, lastRow);
            this.rows = lastRow;
            this.columns = firstRow;
        }
        catch (Exception ex)
        {
        }
    }


    public ZoomControl(PrintPreview preview)
    {
        this.model = preview;
        // buildUi must run before refresh, which uses the slider, labels, combo and field that
        // buildUi creates.
        buildUi();
        refresh();
    }
}
