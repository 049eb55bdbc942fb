/*
 * Builds the Swing panel of an alignment dialog: a row of mutually exclusive top/bottom toggles, a
 * row of mutually exclusive left/right toggles, a row of two independent same-size toggles, and
 * OK, Cancel and Help buttons. The constructor calls buildLayout, which creates every toggle field
 * and then selects both "No" buttons, so the getters work any time after construction. Callers
 * read the choice back through getVerticalAlign, getHorizontalAlign, isSameWidth and isSameHeight,
 * which map the selected toggle to an int constant or a boolean. The two static factories wrap a
 * new panel in a packed, non-resizable EditorDialog owned by a frame or by another dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This class represents a dialog panel for aligning shapes
 */
public class AlignShapesDialogPanel extends DelegatingPanel2
{
    /**
     * Values 10 to 13 are the results of getVerticalAlign, one per button in the top/bottom row;
     * 10 means its "No" button or no button is selected.
     */
    public static final int NO_VERTICAL_ALIGN = 10;

    public static final int TOP_ALIGN = 11;

    /**
     * Returned by getVerticalAlign, so it belongs to the top/bottom row even though its name says
     * horizontal.
     */
    public static final int JUSTIFY_HORIZONTAL = 12;

    public static final int BOTTOM_ALIGN = 13;

    /**
     * Values 20 to 23 are the results of getHorizontalAlign, one per button in the left/right row;
     * 20 means its "No" button or no button is selected.
     */
    public static final int NO_ALIGN = 20;

    public static final int LEFT_ALIGN = 21;

    /**
     * Returned by getHorizontalAlign, so it belongs to the left/right row even though its name
     * says vertical.
     */
    public static final int JUSTIFY_VERTICAL = 22;

    public static final int RIGHT_ALIGN = 23;

    /**
     * Default Vertical Align 
     */
    private final int defaultVerticalAlign = 10;

    /**
     * Default Align
     */
    private final int defaultAlign = 20;

    /**
     * Space between the two buttons in a single row
     */
    private final int horizontalGap = 15;

    /**
     * Standard buttons dimensions
     */
    private final Dimension buttonSize = new Dimension(30, 30);

    /**
     * Ok Button
     */
    private JButton okButton;

    /**
     * Cancel Button
     */
    private JButton cancelButton11;

    /**
     * Top Title
     */
    private final String topBottomTitle = "Top/Bottom Alignment";

    //Toggle Buttons
    private JToggleButton topToggle;
    /**
     * Each toggle field is null until buildAlignmentPanels runs, so every getter and buildLayout
     * rely on the constructor having built the layout first.
     */
    private JToggleButton justifyHorizontalToggle;
    private JToggleButton bottomToggle;
    private JToggleButton noVerticalToggle;
    private JToggleButton alignLeftToggle;
    private JToggleButton justifyVerticalToggle;
    private JToggleButton rightToggle;
    private JToggleButton noHorizontalToggle;
    /**
     * The two same-size toggles are not in any ButtonGroup, so each can be on or off independently
     * of the other and of the alignment rows.
     */
    private JToggleButton sameWidthToggle;
    private JToggleButton sameHeightToggle;

    private final String leftRightTitle = "Left/Right Alignment";
    private final String sameSizeTitle = "Same Size";
    private final String dialogTitle = "Align Shapes";
    /**
     * Starts false and is only read here through isCancelled; being package-private, other classes
     * in app.ui can change it.
     */
    boolean cancelled = false;

    /**
     * Help Button
     */
    private JButton helpButton;

    /**
     * Help Path
     */
    private final static String helpPath = "Chapter6\\Using_the_Align_Shapes_Dialog_Box.htm";

    // Images to display on the buttons
    public ImageIcon topIcon = Icons.alignTop;
    /**
     * These field initializers run after super() and before the constructor body, so the icons are
     * already set when buildAlignmentPanels creates the toggles from them.
     */
    public ImageIcon sameWidthIcon = Icons.sameWidth;
    public ImageIcon bottomIcon = Icons.alignBottom;
    public ImageIcon alignLeftIcon = Icons.alignLeft;
    public ImageIcon justifyHorizontalIcon = Icons.alignJustifyHorizontal;
    public ImageIcon alignRightIcon = Icons.alignRight;
    public ImageIcon sameHeightIcon = Icons.sameHeight;
    public ImageIcon justifyVerticalIcon = Icons.alignJustifyVertical;

    /**
     * @return true if cancelled, else false
     */
    public boolean isCancelled()
    {
        // Reports the flag as is; it stays false unless code outside this class sets it.
        return cancelled;
    }

    /**
     * builds the overall layout of the panel
     */
    private void buildLayout()
    {
        // Struts of 20 pixels pad the east, west and north sides; the south side gets no padding.
        setLayout(new BorderLayout());
        Container alignmentPanel = new JPanel(new BorderLayout());

        add(Box.createHorizontalStrut(20), BorderLayout.EAST);
        add(Box.createHorizontalStrut(20), BorderLayout.WEST);
        add(Box.createVerticalStrut(20), BorderLayout.NORTH);
        // The alignment rows and the button row share one inner BorderLayout panel, placed in the
        // outer center, so the buttons sit directly under the rows.
        alignmentPanel.add(buildAlignmentPanels(), BorderLayout.CENTER);
        alignmentPanel.add(buildButtonPanel(), BorderLayout.SOUTH);
        add(alignmentPanel);

        // Set the default selection of radio buttons to "No Alignment"
        noVerticalToggle.setSelected(true);
        // Selecting a "No" button through its ButtonGroup clears any other selection in that row;
        // this must come after buildAlignmentPanels, since these fields are null before it.
        noHorizontalToggle.setSelected(true);
        // Same-size options start off, so a fresh dialog asks for no change at all.
        sameWidthToggle.setSelected(false);
        sameHeightToggle.setSelected(false);
    }

    /**
     * @return true if the same height option is selected, else false
     */
    public boolean isSameHeight()
    {
        // Reads the toggle directly; its state does not depend on either alignment row.
        return sameHeightToggle.isSelected();
    }

    /**
     * @return int representing the align of the shapes
     */
    public int getHorizontalAlign()
    {
        // Tests the buttons in row order; the ButtonGroup allows at most one selected, so the
        // order only matters for which button wins. For example, with the right button selected
        // the first two tests fail and 23 is returned.
        if (alignLeftToggle.isSelected()) return LEFT_ALIGN;
        else if (justifyVerticalToggle.isSelected()) return JUSTIFY_VERTICAL;
        else if (rightToggle.isSelected()) return RIGHT_ALIGN;
        else return NO_ALIGN;
    }

    /**
     * factory method to construct an EditorDialog with an AlignShapesDialogPanel.
     * @param owner the parent frame
     * @param modal true if modal dialog
     * @return dialog constructed
     */
    public static EditorDialog createFrameDialog(JFrame owner, boolean modal)
    {
        // The title is translated before the dialog is created; the remaining arguments are passed
        // through to EditorDialog unchanged.
        EditorDialog dialog = new EditorDialog(owner, LanguageManager.getInstance().translate("Align Shapes"), modal, 4);
        // The modal flag is also handed to the panel constructor.
        AlignShapesDialogPanel panel = new AlignShapesDialogPanel(modal);
        dialog.setPane(panel);
        dialog.setResizable(false);
        // pack runs after setPane so the window size comes from the panel's preferred size,
        // including the 30 by 30 toggles; setResizable(false) then keeps that size.
        dialog.pack();
        return dialog;
    }

    /**
     * @return true if equal width option selected, else false
     */
    public boolean isSameWidth()
    {
        return sameWidthToggle.isSelected();
    }

    /**
     * builds the button panel (OK, Cancel, Help buttons)
     * @return the panel built 
     */
    private JPanel buildButtonPanel()
    {
        // Right-aligned flow, so OK, Cancel and Help line up at the right edge in the order they
        // are added.
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        okButton = new JButton( LanguageManager.getInstance().translate("OK"));
        okButton.setMnemonic('O');
        // The OK listener gets this panel, so it can read the selection through the public
        // getters.
        okButton.addActionListener(new DiagramFrameListener(this));
        buttonPanel.add(okButton);
        // OK is registered as the panel's default button and Cancel, below, as its cancel button
        // through the DelegatingPanel2 setters.
        setDefaultButton(okButton);
        cancelButton11 = new JButton( LanguageManager.getInstance().translate("Cancel"));
        cancelButton11.setMnemonic('C');
        cancelButton11.addActionListener(new ResetActionListener6(this));
        buttonPanel.add(cancelButton11);
        setCancelButton(cancelButton11);
        helpButton = new JButton( LanguageManager.getInstance().translate("Help"));
        helpButton.setMnemonic('H');
        // The Help listener also receives this panel.
        helpButton.addActionListener(new HelpAlignShapesListener(this));
        buttonPanel.add(helpButton);
        return buttonPanel;
    }

    /**
     * factory method to construct an EditorDialog with an AlignShapesDialogPanel.
     * @param parent the parent dialog
     * @param modal true if modal dialog
     * @return dialog constructed
     */
    public static EditorDialog createChildDialog(JDialog parent, boolean modal)
    {
        // Same steps as createFrameDialog, except that the owner is a dialog instead of a frame.
        EditorDialog result = new EditorDialog(parent, LanguageManager.getInstance().translate("Align Shapes"), modal, 4);
        AlignShapesDialogPanel panel = new AlignShapesDialogPanel(modal);
        result.setPane(panel);
        result.setResizable(false);
        result.pack();
        return result;
    }

    /**
     * This is a constructor for the class
     * @param model true if modal dialog
     */
    public AlignShapesDialogPanel(boolean model)
    {
        super();
        // The whole component tree is built here, so every toggle exists and both "No" buttons are
        // selected once the constructor returns.
        buildLayout();
    }

    /**
     * builds the three panels in the layout (Top/Bottom Alignment,
     * Left/Right Alignment, Same Size) and returns the built panel
     */
    private JPanel buildAlignmentPanels()
    {
        JPanel alignmentPanel = new JPanel();
        // Three rows and one column give the top/bottom, left/right and same-size sections equal
        // heights, stacked in that order.
        alignmentPanel.setLayout(new GridLayout(3, 1));

        // Top/Bottom Alignment Panel
        JPanel topBottomAlignmentPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, horizontalGap, 10));
        topBottomAlignmentPanel.setForeground(Color.black);
        // The title text is translated; the null font argument leaves the border's default font,
        // and the title is drawn in black.
        topBottomAlignmentPanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Top/Bottom Alignment"), TitledBorder.DEFAULT_JUSTIFICATION,
            TitledBorder.DEFAULT_POSITION, null, Color.black));

        // create buttons
        ButtonGroup topBottomAlignmentGroup = new ButtonGroup();
        // One listener instance is shared by all four buttons of this row and is given the row's
        // group.
        ButtonBorderListener blistener = new ButtonBorderListener(this, topBottomAlignmentGroup);

        topToggle = new JToggleButton(topIcon);
        // Every toggle is forced to the shared 30 by 30 size and starts with a raised bevel.
        topToggle.setPreferredSize(buttonSize);
        topToggle.addActionListener(blistener);
        topToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        topToggle.setToolTipText( LanguageManager.getInstance().translate("Align Top"));
        topBottomAlignmentGroup.add(topToggle);
        topBottomAlignmentPanel.add(topToggle);

        justifyHorizontalToggle = new JToggleButton(justifyHorizontalIcon);
        justifyHorizontalToggle.setPreferredSize(buttonSize);
        justifyHorizontalToggle.addActionListener(blistener);
        justifyHorizontalToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        justifyHorizontalToggle.setToolTipText( LanguageManager.getInstance().translate("Align Justify Horizontal"));
        topBottomAlignmentGroup.add(justifyHorizontalToggle);
        topBottomAlignmentPanel.add(justifyHorizontalToggle);

        bottomToggle = new JToggleButton(bottomIcon);
        bottomToggle.setPreferredSize(buttonSize);
        bottomToggle.addActionListener(blistener);
        bottomToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        bottomToggle.setToolTipText( LanguageManager.getInstance().translate("Align Bottom"));
        topBottomAlignmentGroup.add(bottomToggle);
        topBottomAlignmentPanel.add(bottomToggle);

        //Create a rigid vertical strut of the specified height to set better spacing
        topBottomAlignmentPanel.add(Box.createVerticalStrut(20));

        noVerticalToggle = new JToggleButton();
        noVerticalToggle.setText( LanguageManager.getInstance().translate("No"));
        noVerticalToggle.setPreferredSize(buttonSize);
        noVerticalToggle.addActionListener(blistener);
        // The "No" button starts with a lowered bevel, matching its selected state set in
        // buildLayout.
        noVerticalToggle.setBorder(new BevelBorder(BevelBorder.LOWERED));
        noVerticalToggle.setToolTipText( LanguageManager.getInstance().translate("No Alignment"));
        topBottomAlignmentGroup.add(noVerticalToggle);
        topBottomAlignmentPanel.add(noVerticalToggle);

        // Added first, so it takes the top grid row.
        alignmentPanel.add(topBottomAlignmentPanel);

        // Left/Right Alignment panel
        JPanel leftRightAlignmentPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, horizontalGap, 10));
        leftRightAlignmentPanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Left/Right Alignment"), TitledBorder.DEFAULT_JUSTIFICATION,
            TitledBorder.DEFAULT_POSITION, null, Color.black));

        // create buttons
        ButtonGroup leftRightAlignmentGroup = new ButtonGroup();
        // A separate listener bound to the left/right group, so events in one row do not involve
        // the other row's group.
        ButtonBorderListener aalistener = new ButtonBorderListener(this, leftRightAlignmentGroup);
        // Instantiate A Button
        alignLeftToggle = new JToggleButton(alignLeftIcon);
        alignLeftToggle.setPreferredSize(buttonSize);
        alignLeftToggle.addActionListener(aalistener);
        alignLeftToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        alignLeftToggle.setToolTipText( LanguageManager.getInstance().translate("Align Left"));
        leftRightAlignmentGroup.add(alignLeftToggle);
        leftRightAlignmentPanel.add(alignLeftToggle);

        // B Button
        justifyVerticalToggle = new JToggleButton(justifyVerticalIcon);
        justifyVerticalToggle.setPreferredSize(buttonSize);
        justifyVerticalToggle.addActionListener(aalistener);
        justifyVerticalToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        justifyVerticalToggle.setToolTipText( LanguageManager.getInstance().translate("Align Justify Vertical"));
        leftRightAlignmentGroup.add(justifyVerticalToggle);
        leftRightAlignmentPanel.add(justifyVerticalToggle);

        // C Button
        rightToggle = new JToggleButton(alignRightIcon);
        rightToggle.setPreferredSize(buttonSize);
        rightToggle.addActionListener(aalistener);
        rightToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        rightToggle.setToolTipText( LanguageManager.getInstance().translate("Align Right"));
        leftRightAlignmentGroup.add(rightToggle);
        leftRightAlignmentPanel.add(rightToggle);

        //Create a rigid vertical strut of the specified height to set better spacing
        leftRightAlignmentPanel.add(Box.createVerticalStrut(20));

        // No Alignment button
        noHorizontalToggle = new JToggleButton();
        noHorizontalToggle.setText( LanguageManager.getInstance().translate("No"));
        noHorizontalToggle.setPreferredSize(buttonSize);
        noHorizontalToggle.addActionListener(aalistener);
        noHorizontalToggle.setBorder(new BevelBorder(BevelBorder.LOWERED));
        noHorizontalToggle.setToolTipText( LanguageManager.getInstance().translate("No Alignment"));
        leftRightAlignmentGroup.add(noHorizontalToggle);
        leftRightAlignmentPanel.add(noHorizontalToggle);
        // Added second, so it takes the middle grid row.
        alignmentPanel.add(leftRightAlignmentPanel);

        // same size panel
        JPanel sameSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, horizontalGap, 10));
        sameSizePanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Same Size"), TitledBorder.DEFAULT_JUSTIFICATION,
            TitledBorder.DEFAULT_POSITION, null, Color.black));

        // sameWidthButton
        sameWidthToggle = new JToggleButton(sameWidthIcon);
        sameWidthToggle.setPreferredSize(buttonSize);
        // Each same-size toggle gets its own listener instance.
        sameWidthToggle.addActionListener(new ToggleBorderListener(this));
        sameWidthToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        sameWidthToggle.setToolTipText( LanguageManager.getInstance().translate("Same Width"));
        sameSizePanel.add(sameWidthToggle);

        // sameHeightButton
        sameHeightToggle = new JToggleButton(sameHeightIcon);
        sameHeightToggle.setPreferredSize(buttonSize);
        sameHeightToggle.addActionListener(new ToggleBorderListener(this));
        sameHeightToggle.setBorder(new BevelBorder(BevelBorder.RAISED));
        sameHeightToggle.setToolTipText( LanguageManager.getInstance().translate("Same Height"));
        sameSizePanel.add(sameHeightToggle);

        // Added last, so it takes the bottom grid row.
        alignmentPanel.add(sameSizePanel);
        return alignmentPanel;
    }

    /**
     * @return int representing the vertical align of the drawing pane
     */
    public int getVerticalAlign()
    {

        // Same ordered checks as getHorizontalAlign; for example, with the bottom button selected
        // the first two tests fail and 13 is returned.
        if (topToggle.isSelected()) return TOP_ALIGN;
        else if (justifyHorizontalToggle.isSelected()) return JUSTIFY_HORIZONTAL;
        else if (bottomToggle.isSelected()) return BOTTOM_ALIGN;
        else return NO_VERTICAL_ALIGN;
    }
}
