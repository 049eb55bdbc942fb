/*
 * Shows two titled rows of toggle buttons, vertical spacing choices on top and horizontal below,
 * and converts between those buttons and the alignment codes in a SpacingOptions object. Each
 * row's buttons share a ButtonGroup, so exactly one choice per direction is read or written.
 * loadSettings must run before applySettings: it stores the options object and selects the button
 * matching each stored code, and applySettings writes the selected button's code back into that
 * same object. The two mappings are inverses, so a known code survives a load and apply unchanged,
 * while any unrecognised code comes back as NO_ALIGN. showDialog builds the modal dialog around a
 * DistributeDialog.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Properties panel to control the uniform spacing dialog...
 */
public class SpacingPanel extends JPanel implements UIColorKeys {
    /**
     * Left/Right tab title.
     */
    private final String leftRightTitle;

    /**
     * Uniform horizontal space between right edges button.
     */
    private BevelIconButton leftAlignButton;

    /**
     * Top/Down tab title.
     */
    private final String topDownTitle = LanguageManager.getInstance().translate("Top/Down");

    /**
     * The horizontal options group.
     */
    private ButtonGroup horizontalGroup;

    /**
     * Uniform horizontal space between left edges button.
     */
    private BevelIconButton centerHorizontalButton;

    /**
     * The vertical options group.
     */
    private ButtonGroup verticalGroup;

    /**
     * No horizontal button
     */
    private BevelIconButton noHorizontalButton;

    /**
     * Uniform horizontal space between centers button.
     */
    private BevelIconButton rightAlignButton;

    /**
     * Uniform vertical space between centers button.
     */
    private BevelIconButton bottomAlignButton;

    /**
     * Uniform horizontal space button.
     */
    private BevelIconButton leftEdgeButton;

    /**
     * No vertical button
     */
    private BevelIconButton noVerticalButton;

    /**
     * Uniform vertical space between bottom edges button.
     */
    private BevelIconButton centerVerticalButton;

    /**
     * The size of the buttons.
     */
    private static final Dimension BUTTON_SIZE = new Dimension(45, 45);

    /**
     * Uniform vertical space between top edges button.
     */
    private BevelIconButton topEdgeButton;

    /**
     * The spacing options structure to track.
     */
    private SpacingOptions settings;

    /**
     * Uniform space in the vertical.
     */
    private BevelIconButton uniformVerticalButton;


    /**
     * Copy the selected options into the settings.
     */
    public void applySettings() {
        // Checks run in a fixed order and the first selected button wins; with the group allowing
        // one selection only one branch can match. Each button writes the code that loadSettings
        // reads for it, e.g. leftAlignButton writes RIGHT_ALIGN, which loadSettings maps back to
        // leftAlignButton.
        if (this.leftEdgeButton.isSelected()) {
            this.settings.setHorizontalAlign(AlignmentSettings.CENTER_ALIGN);
        } else if (this.centerHorizontalButton.isSelected()) {
            this.settings.setHorizontalAlign(AlignmentSettings.LEFT_ALIGN);
        } else if (this.rightAlignButton.isSelected()) {
            // The literal 'c' is the code loadSettings matches for rightAlignButton, so both sides
            // must use the same character.
            this.settings.setHorizontalAlign('c');
        } else if (this.leftAlignButton.isSelected()) {
            this.settings.setHorizontalAlign(AlignmentSettings.RIGHT_ALIGN);
        } else {
            // Reached when noHorizontalButton is selected, or if no horizontal button is selected
            // at all.
            this.settings.setHorizontalAlign(AlignmentSettings.NO_ALIGN);
        } // end of if ()else

        // Vertical choices follow the same first-match order; e.g. a loaded VERTICAL_ALIGN selects
        // uniformVerticalButton, which writes VERTICAL_ALIGN here again.
        if (this.uniformVerticalButton.isSelected()) {
            this.settings.setVerticalAlign(AlignmentSettings.VERTICAL_ALIGN);
        } else if (this.topEdgeButton.isSelected()) {
            this.settings.setVerticalAlign(AlignmentSettings.TOP_ALIGN);
        } else if (this.bottomAlignButton.isSelected()) {
            // The literal 'e' pairs with the vertical == 'e' test in loadSettings for
            // bottomAlignButton.
            this.settings.setVerticalAlign('e');
        } else if (this.centerVerticalButton.isSelected()) {
            this.settings.setVerticalAlign(AlignmentSettings.BOTTOM_ALIGN);
        } else {
            this.settings.setVerticalAlign(AlignmentSettings.NO_ALIGN);
        } // end of if ()else
    } // end of applySettings()


    /**
     * Create the layout controls.
     */
    private void buildLayout() {
        // Requires every button to exist already, which is why the constructor creates all ten
        // before calling this method.
        JPanel topDownPanel = new JPanel();
        topDownPanel.setBorder(new TitledBorder(new EtchedBorder(), this.topDownTitle));
        topDownPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));

        this.uniformVerticalButton.setIcon(Icons.UNIFORM_VERTICAL_ICON);
        this.uniformVerticalButton
                .setToolTipText(LanguageManager.getInstance().translate("Uniform Vertical Space"));
        this.uniformVerticalButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.topEdgeButton.setIcon(Icons.UNIFORM_VERTICAL_TOP_ICON);
        this.topEdgeButton.setToolTipText(LanguageManager.getInstance().translate(
                "Uniform Vertical Space Between Top Edges"));
        this.topEdgeButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.bottomAlignButton.setIcon(Icons.UNIFORM_VERTICAL_CENTER_ICON);
        this.bottomAlignButton.setToolTipText(LanguageManager.getInstance().translate(
                "Uniform Vertical Space Between Center of Shapes"));
        this.bottomAlignButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.centerVerticalButton.setIcon(Icons.UNIFORM_VERTICAL_BOTTOM_ICON);
        this.centerVerticalButton.setToolTipText(LanguageManager.getInstance().translate(
                "Uniform Vertical Space Between Bottom Edges"));
        this.centerVerticalButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.noVerticalButton.setIcon(Icons.NO_UNIFORM_ICON);
        this.noVerticalButton.setToolTipText(LanguageManager.getInstance().translate(
                "No Uniform Vertical Space"));
        this.noVerticalButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);

        // Struts of 20 pixels split each row into three clusters: the plain uniform button, the
        // three edge or center buttons, and the no-spacing button; the row's FlowLayout adds
        // 10-pixel gaps on top of these.
        topDownPanel.add(this.uniformVerticalButton);
        topDownPanel.add(Box.createHorizontalStrut(20));
        topDownPanel.add(this.topEdgeButton);
        topDownPanel.add(this.bottomAlignButton);
        topDownPanel.add(this.centerVerticalButton);
        topDownPanel.add(Box.createHorizontalStrut(20));
        topDownPanel.add(this.noVerticalButton);

        JPanel leftRightPanel = new JPanel();
        leftRightPanel.setBorder(new TitledBorder(new EtchedBorder(), this.leftRightTitle));
        leftRightPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));

        this.leftEdgeButton.setIcon(Icons.UNIFORM_HORIZONTAL_ICON);
        this.leftEdgeButton.setToolTipText(LanguageManager.getInstance().translate(
                "Uniform Horizontal Space"));
        this.leftEdgeButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.centerHorizontalButton.setIcon(Icons.UNIFORM_HORIZONTAL_LEFT_ICON);
        this.centerHorizontalButton.setToolTipText(LanguageManager.getInstance().translate(
                "Uniform Horizontal Space Between Left Edges"));
        this.centerHorizontalButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.rightAlignButton.setIcon(Icons.UNIFORM_HORIZONTAL_CENTER_ICON);
        this.rightAlignButton.setToolTipText(LanguageManager.getInstance().translate(
                "Uniform Horizontal Space Between Center of Shapes"));
        this.rightAlignButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.leftAlignButton.setIcon(Icons.UNIFORM_HORIZONTAL_RIGHT_ICON);
        this.leftAlignButton.setToolTipText(LanguageManager.getInstance().translate(
                "Uniform Horizontal Space Between Right Edges"));
        this.leftAlignButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);
        this.noHorizontalButton.setIcon(Icons.NO_UNIFORM_ICON);
        this.noHorizontalButton.setToolTipText(LanguageManager.getInstance().translate(
                "No Uniform Horizontal Space"));
        this.noHorizontalButton.setPreferredSize(SpacingPanel.BUTTON_SIZE);

        leftRightPanel.add(this.leftEdgeButton);
        leftRightPanel.add(Box.createHorizontalStrut(20));
        leftRightPanel.add(this.centerHorizontalButton);
        leftRightPanel.add(this.rightAlignButton);
        leftRightPanel.add(this.leftAlignButton);
        leftRightPanel.add(Box.createHorizontalStrut(20));
        leftRightPanel.add(this.noHorizontalButton);

        // Grouping makes each direction's buttons mutually exclusive; the horizontal and vertical
        // groups are independent, so one button can be selected in each row.
        this.verticalGroup.add(this.uniformVerticalButton);
        this.verticalGroup.add(this.topEdgeButton);
        this.verticalGroup.add(this.bottomAlignButton);
        this.verticalGroup.add(this.centerVerticalButton);
        this.verticalGroup.add(this.noVerticalButton);

        this.horizontalGroup.add(this.leftEdgeButton);
        this.horizontalGroup.add(this.centerHorizontalButton);
        this.horizontalGroup.add(this.rightAlignButton);
        this.horizontalGroup.add(this.leftAlignButton);
        this.horizontalGroup.add(this.noHorizontalButton);

        // Insets are top 10, left 10, bottom 2, right 10; the two-row grid gives the top/down and
        // left/right panels equal height, in that order.
        this.setBorder(new EmptyBorder(10, 10, 2, 10));
        this.setLayout(new GridLayout(2, 1));
        this.add(topDownPanel);
        this.add(leftRightPanel);
    } // end of buildLayout()


    /**
     * Constructor
     */
    public SpacingPanel() {
        super();

        // Both titles are translated once, when the panel is built; the top/down title is set in
        // its field initialiser, which runs before this body.
        this.leftRightTitle = LanguageManager.getInstance().translate("Left/Right");
        // The options object stays null until loadSettings, so calling applySettings first
        // dereferences null.
        this.settings = null;

        this.horizontalGroup = new ButtonGroup();
        this.verticalGroup = new ButtonGroup();

        this.leftEdgeButton = new BevelIconButton(null);
        this.centerHorizontalButton = new BevelIconButton(null);
        this.rightAlignButton = new BevelIconButton(null);
        this.leftAlignButton = new BevelIconButton(null);
        this.noHorizontalButton = new BevelIconButton(null);
        this.uniformVerticalButton = new BevelIconButton(null);
        this.topEdgeButton = new BevelIconButton(null);
        this.bottomAlignButton = new BevelIconButton(null);
        this.centerVerticalButton = new BevelIconButton(null);
        this.noVerticalButton = new BevelIconButton(null);

        this.buildLayout();
    } // end of SpacingPanel()


    /**
     * Show the properties dialog.
     * 
     * @param parent the parent component
     * @param settings the settings structure to use
     * @return int
     */
    public static int showDialog(final Component parent, final SpacingOptions settings) {
        // Only a JFrame or JDialog parent gets a dialog; any other parent, including null, returns
        // 2 at once without showing anything.
        EditorDialog d = null;

        if (parent instanceof JFrame) {
            d = new EditorDialog((JFrame) parent, 4);
        } else if (parent instanceof JDialog) {
            d = new EditorDialog((JDialog) parent, 4);
        } else {
            return 2;
        } // end of if ()else

        if (d != null) {
            // The dialog's content is a DistributeDialog built from the given settings; packing
            // happens before the size is locked so the locked size is the packed one.
            DistributeDialog sp = new DistributeDialog(settings);
            d.setPane(sp);
            d.pack();
            d.setResizable(false);

            // Whatever showAndGetResult returns is passed straight back to the caller.
            return d.showAndGetResult();
        } // end of if ()

        return 2;
    } // end of showDialog(Component, SpacingOptions)


    /**
     * Set up the settings and initialise the UI.
     * 
     * @param settings the input settings
     */
    public void loadSettings(final SpacingOptions settings) {
        // Kept so applySettings later writes into this same object rather than a copy.
        this.settings = settings;

        char horizontal = settings.getHorizontalAlign();

        // Each code selects one button; selecting a button in a ButtonGroup clears the others in
        // that row. A code matching none of the tests, e.g. 'x', falls through to
        // noHorizontalButton, which applySettings then turns into NO_ALIGN.
        if (horizontal == AlignmentSettings.CENTER_ALIGN) {
            this.leftEdgeButton.setSelected(true);
        } else if (horizontal == AlignmentSettings.LEFT_ALIGN) {
            this.centerHorizontalButton.setSelected(true);
        } else if (horizontal == 'c') {
            this.rightAlignButton.setSelected(true);
        } else if (horizontal == AlignmentSettings.RIGHT_ALIGN) {
            this.leftAlignButton.setSelected(true);
        } else {
            this.noHorizontalButton.setSelected(true);
        } // end of if ()else

        // The vertical code is matched the same way; anything other than VERTICAL_ALIGN,
        // TOP_ALIGN, 'e' or BOTTOM_ALIGN selects noVerticalButton.
        char vertical = settings.getVerticalAlign();

        if (vertical == AlignmentSettings.VERTICAL_ALIGN) {
            this.uniformVerticalButton.setSelected(true);
        } else if (vertical == AlignmentSettings.TOP_ALIGN) {
            this.topEdgeButton.setSelected(true);
        } else if (vertical == 'e') {
            this.bottomAlignButton.setSelected(true);
        } else if (vertical == AlignmentSettings.BOTTOM_ALIGN) {
            this.centerVerticalButton.setSelected(true);
        } else {
            this.noVerticalButton.setSelected(true);
        } // end of if ()else
    } // end of loadSettings(SpacingOptions)
} // end of class SpacingPanel
