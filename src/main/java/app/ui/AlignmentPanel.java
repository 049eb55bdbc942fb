/*
 * Dialog panel that edits an AlignmentSettings object through three titled rows of 45 by 45 icon
 * buttons: top/bottom alignment, left/right alignment and two same-size toggles. The constructor
 * creates every button and group, then buildUi lays them out. bindModel copies the settings into
 * button states, and applyToModel writes the button states back as single-character codes.
 * bindModel must run before applyToModel, because the constructor leaves the model null. The
 * static showDialog puts a panel built from the given settings into an EditorDialog owned by the
 * parent frame or dialog.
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
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class AlignmentPanel extends JPanel implements UIColorKeys {

     /**
      * Settings object that bindModel reads and applyToModel writes; it stays null until bindModel
      * is called.
      */
     private AlignmentSettings model;
     private BevelIconButton justifyHorizontalButton;
     private BevelIconButton alignTopButton;
     private BevelIconButton alignBottomButton;
     private BevelIconButton saveWidthButton;
     /**
      * Shared preferred size that buildUi gives to all ten buttons, so the three rows line up.
      */
     private static final Dimension buttonSize = new Dimension(45, 45);
     private BevelIconButton alignLeftButton;
     private BevelIconButton noVerticalButton;
     private BevelIconButton alignRightButton;
     private BevelIconButton justifyVerticalButton;
     /**
      * These titles are translated once, in field initialisers that run before the constructor
      * body, so they are ready when buildUi uses them.
      */
     private final String topBottomTitle = 
                     LanguageManager.getInstance().translate("Top/Bottom Alignment"); 
     private final String leftRightTitle = 
                     LanguageManager.getInstance().translate("Left/Right Alignment"); 
     private final String sameSizeTitle = 
                     LanguageManager.getInstance().translate("Same Size"); 
     private BevelIconButton noHorizontalButton;
     /**
      * This group holds the four top/bottom buttons, so at most one vertical-spacing choice can be
      * selected at a time; verticalGroup holds the four left/right buttons.
      */
     private ButtonGroup horizontalGroup;
     private ButtonGroup verticalGroup;
     private BevelIconButton sameHeightButton;
     
    /**
     * Apply all UI states to model.
     */
    public void applyToModel() {
        // The first selected button in the top/bottom row decides the code: 't' for top, 'b' for
        // bottom and 'h' for justify. If none of these three is selected, including when the
        // no-alignment button is, '/' is written.
        if (alignTopButton.isSelected()) {
            model.setVerticalSpacing('t');
        } else if (alignBottomButton.isSelected()) {
            model.setVerticalSpacing('b');
        } else if (justifyHorizontalButton.isSelected()) {
            model.setVerticalSpacing('h');
        } else {
            model.setVerticalSpacing('/');
        }
        // The left/right row is read the same way and gives 'l', 'r', 'v' or '/'. For example, if
        // the justify-vertical button is selected, the model gets 'v'.
        if (alignLeftButton.isSelected()) {
            model.setHorizontalSpacing('l');
        } else if (alignRightButton.isSelected()) {
            model.setHorizontalSpacing('r');
        } else if (justifyVerticalButton.isSelected()) {
            model.setHorizontalSpacing('v');
        } else {
            model.setHorizontalSpacing('/');
        }
        // The save-width toggle drives the reflow flag and the same-height toggle drives the
        // show-grid flag; bindModel reads them back in the same pairing.
        model.setReflow(saveWidthButton.isSelected());
        model.setShowGrid(sameHeightButton.isSelected());
    }
    
    // Implementation
    private void buildUi() {
        // Top/Bottom Panel
        final JPanel topBottomPanel = new JPanel();
        Border verticalBorder = new TitledBorder(new EtchedBorder(), topBottomTitle);
        topBottomPanel.setBorder(verticalBorder);
        // Centred flow with 10-pixel gaps (SPACING_LARGE) around and between the buttons.
        topBottomPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 
                                                SPACING_LARGE, SPACING_LARGE));
        alignTopButton.setIcon(Icons.ALIGN_TOP);
        alignTopButton.setToolTipText(LanguageManager.getInstance().translate("Align Top"));
        alignTopButton.setPreferredSize(buttonSize);
        justifyHorizontalButton.setIcon(Icons.JUSTIFY_HORIZONTAL);
        justifyHorizontalButton.setToolTipText(LanguageManager.getInstance().translate("Align Justify Horizontal"));
        justifyHorizontalButton.setPreferredSize(buttonSize);
        alignBottomButton.setIcon(Icons.ALIGN_BOTTOM);
        alignBottomButton.setToolTipText(LanguageManager.getInstance().translate("Align Bottom"));
        alignBottomButton.setPreferredSize(buttonSize);
        noHorizontalButton.setIcon(Icons.NO_ALIGNMENT);
        noHorizontalButton.setToolTipText(LanguageManager.getInstance().translate("No Horizontal Alignment"));
        noHorizontalButton.setPreferredSize(buttonSize);
        
        // The group only makes the four choices exclusive; the buttons are placed on screen by the
        // separate panel adds below.
        horizontalGroup.add(alignTopButton);
        horizontalGroup.add(justifyHorizontalButton);
        horizontalGroup.add(alignBottomButton);
        horizontalGroup.add(noHorizontalButton);
        
        topBottomPanel.add(alignTopButton);
        topBottomPanel.add(justifyHorizontalButton);
        topBottomPanel.add(alignBottomButton);
        // A 20-pixel strut sets the no-alignment button apart from the three buttons that align.
        topBottomPanel.add(Box.createHorizontalStrut(20));
        topBottomPanel.add(noHorizontalButton);
        
        // Right/Left Panel
        final JPanel leftRightPanel = new JPanel();
        final Border horizontalBorder = new TitledBorder(new EtchedBorder(), 
                                                            leftRightTitle);
        leftRightPanel.setBorder(horizontalBorder);
        leftRightPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 
                                                SPACING_LARGE, SPACING_LARGE));
        alignLeftButton.setIcon(Icons.ALIGN_LEFT);
        alignLeftButton.setToolTipText(LanguageManager.getInstance().translate("Align Left"));
        alignLeftButton.setPreferredSize(buttonSize);
        justifyVerticalButton.setIcon(Icons.JUSTIFY_VERTICAL);
        justifyVerticalButton.setToolTipText(LanguageManager.getInstance().translate("Align Justify Vertical"));
        justifyVerticalButton.setPreferredSize(buttonSize);
        alignRightButton.setIcon(Icons.ALIGN_RIGHT);
        alignRightButton.setToolTipText(LanguageManager.getInstance().translate("Aling Right"));
        alignRightButton.setPreferredSize(buttonSize);
        noVerticalButton.setIcon(Icons.NO_ALIGNMENT);
        noVerticalButton.setToolTipText(LanguageManager.getInstance().translate("No Vertical Alignment"));
        noVerticalButton.setPreferredSize(buttonSize);

        // Same exclusivity for the left/right choices. The two same-size toggles further down get
        // no group, so both can be on at once.
        verticalGroup.add(alignLeftButton);
        verticalGroup.add(justifyVerticalButton);
        verticalGroup.add(alignRightButton);
        verticalGroup.add(noVerticalButton);
        
        leftRightPanel.add(alignLeftButton);
        leftRightPanel.add(justifyVerticalButton);
        leftRightPanel.add(alignRightButton);
        leftRightPanel.add(Box.createHorizontalStrut(20));
        leftRightPanel.add(noVerticalButton);
        
        // Same Size
        final JPanel sameSizePanel = new JPanel();
        sameSizePanel.setBorder(new TitledBorder(new EtchedBorder(), sameSizeTitle));
        // Left-aligned flow, unlike the two centred rows above.
        sameSizePanel.setLayout(new FlowLayout(FlowLayout.LEFT, SPACING_LARGE, 
                                                                SPACING_LARGE));
        saveWidthButton.setIcon(Icons.SAVE_WIDTH);
        saveWidthButton.setToolTipText(LanguageManager.getInstance().translate("Save Width"));
        saveWidthButton.setPreferredSize(buttonSize);
        sameHeightButton.setIcon(Icons.SAME_HEIGHT);
        sameHeightButton.setToolTipText(LanguageManager.getInstance().translate("Same Height"));
        sameHeightButton.setPreferredSize(buttonSize);
        sameSizePanel.add(saveWidthButton);
        sameSizePanel.add(sameHeightButton);
        
        // All panels
        setBorder(new EmptyBorder(SPACING_LARGE, SPACING_LARGE, SPACING_SMALL, SPACING_LARGE));
        // Three rows of equal height, one for each titled panel, in the order they are added.
        setLayout(new GridLayout(3, 1));
        add(topBottomPanel);
        add(leftRightPanel);
        add(sameSizePanel);
    }

    /**
     * Create a new instance of this panel.
     */
    public AlignmentPanel() {
        // Every button and group must exist before buildUi runs, because buildUi configures and
        // adds them and would fail on a null field.
        super();
        alignTopButton = new BevelIconButton(null);
        justifyHorizontalButton = new BevelIconButton(null);
        alignBottomButton = new BevelIconButton(null);
        noHorizontalButton = new BevelIconButton(null);
        horizontalGroup = new ButtonGroup();
        alignLeftButton = new BevelIconButton(null);
        justifyVerticalButton = new BevelIconButton(null);
        alignRightButton = new BevelIconButton(null);
        noVerticalButton = new BevelIconButton(null);
        verticalGroup = new ButtonGroup();
        saveWidthButton = new BevelIconButton(null);
        sameHeightButton = new BevelIconButton(null);
        model = null;
        buildUi();
    }
    
    /**
     * Bind panel to appropriate model. All panel states are
     * now represented by model settings. 
     * @param model new AlignmentSettings instance.
     */
    public void bindModel(final AlignmentSettings model) {
        // The reference is kept so that later applyToModel calls write into this same object.
        this.model = model;
        final char vSpacing = model.getVerticalSpacing();
        final char hSpacing = model.getHorizontalSpacing();
        // Each button is selected when the code matches its letter. For example, a vertical code
        // of 'b' selects the align-bottom button; these are the same letters that applyToModel
        // writes.
        alignTopButton.setSelected(vSpacing == 't');
        justifyHorizontalButton.setSelected(vSpacing == 'h');
        alignBottomButton.setSelected(vSpacing == 'b');
        noHorizontalButton.setSelected(vSpacing == '/');
        alignLeftButton.setSelected(hSpacing == 'l');
        justifyVerticalButton.setSelected(hSpacing == 'v');
        alignRightButton.setSelected(hSpacing == 'r');
        noVerticalButton.setSelected(hSpacing == '/');
        sameHeightButton.setSelected(model.isShowGrid());
        saveWidthButton.setSelected(model.isReflow());
    }
    
    /**
     * Activate dialog.
     * @param parent initiating UI component
     * @param data AlignmentSettings instance
     * @return dialog result
     */
    public static int showDialog(Component parent, AlignmentSettings data) {
        EditorDialog dialog = null;
        // Only a JFrame or JDialog parent can own the dialog. Any other parent, including null,
        // returns 2 without showing anything.
        if (parent instanceof JFrame) {
            dialog = new EditorDialog((JFrame)parent, true, 4);
        } else if (parent instanceof JDialog) {
            dialog = new EditorDialog((JDialog)parent, true, 4);
        } else {
            return 2;
        }
        // The pane shown is an AlignShapesDialogPanel2 built from the settings, and the method
        // returns what showAndGetResult reports.
        AlignShapesDialogPanel2 panel = new AlignShapesDialogPanel2 (data);
        dialog.setPane(panel);
        return dialog != null ? dialog.showAndGetResult() : 2;
    }
}
