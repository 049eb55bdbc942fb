/*
 * Builds the "Layout" toolbar: an insert button, an alignment popup menu with six align items and
 * two same-size items, three zoom buttons and a zoom-level combo box. It also keeps the combo box
 * matched to the diagram manager's zoom. The constructor must create every item and button before
 * it calls buildMenu, because buildMenu adds and wires those fields and would fail on any that are
 * still null. Every action is handed to a separate listener object that receives this toolbar. The
 * constructor's last step registers a ModelChangeListener11 with the frame.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class AlignmentToolBar extends FrameToolBar {

    private static LanguageManager messages = LanguageManager.getInstance();
    private IconButton fitButton;

    private IconButton zoomInButton;
    private IconButton zoomInButton2;
    private IconButton zoomOutButton;

    /**
     * Built from DiagramCanvas6.zoomLabels; updateFromSelection assumes entry i of that list
     * matches DiagramCanvas6.zoomLevels[i].
     */
    JComboBox zoomBox;
    IconButton insertButton = new IconButton(IconRegistry2.ICON_B);
    JPopupMenu alignMenu = new JPopupMenu(messages.translate("Alignment"));
    /**
     * Set to true by updateFromSelection before it changes the combo box selection from code.
     */
    boolean updating;

    private JMenuItem alignBottomItem, alignTopItem, alignLeftItem, alignRightItem;
    private JMenuItem alignHorizontalItem, alignVerticalItem;
    private JMenuItem sameWidthItem, sameHeightItem;

    /**
     * Adds the components and registers the listeners; it expects the constructor to have filled
     * every item and button field first. Menu order is top, bottom, left, right, horizontal,
     * vertical, a separator, then same height and same width.
     */
    private void buildMenu() {
        add(insertButton);
        alignMenu.add(alignTopItem);
        alignMenu.add(alignBottomItem);
        alignMenu.add(alignLeftItem);
        alignMenu.add(alignRightItem);
        alignMenu.add(alignHorizontalItem);
        alignMenu.add(alignVerticalItem);
        alignMenu.addSeparator();
        alignMenu.add(sameHeightItem);
        alignMenu.add(sameWidthItem);

        add(zoomInButton2);
        add(zoomOutButton);
        add(zoomInButton);
        add(zoomBox);
        // Keeps the combo box's current font family and only changes it to plain 11 point.
        zoomBox.setFont(new Font(zoomBox.getFont().getName(), Font.PLAIN, 11));

        alignTopItem.setToolTipText(messages.translate("Align top"));
        alignBottomItem.setToolTipText(messages.translate("Align bottom"));
        alignLeftItem.setToolTipText(messages.translate("Align left"));
        alignRightItem.setToolTipText(messages.translate("Align right"));
        alignHorizontalItem.setToolTipText(messages.translate("Align horizontal"));
        alignVerticalItem.setToolTipText(messages.translate("Align vertical"));
        zoomInButton2.setToolTipText(messages.translate("Zoom in"));
        zoomOutButton.setToolTipText(messages.translate("Zoom out"));
        zoomBox.setPreferredSize(new Dimension(68, 20));

        // Selects the tenth label as the starting zoom; if the label list is shorter,
        // setSelectedIndex throws and the exception is swallowed, leaving the default selection.
        try {
            zoomBox.setSelectedIndex(9);
        } catch (Exception e) {
        }

        insertButton.addActionListener(new ShowPopupListener(this));

        // Registered after the starting selection is set, so that selection is not reported to
        // ComboSelectionListener5.
        zoomBox.addItemListener(new ComboSelectionListener5(this));

        zoomInButton2.addActionListener(new ClearSelectionListener2(this));
        zoomOutButton.addActionListener(new ExecuteActionListener4(this));
        zoomInButton.addActionListener(new SaveActionListener2(this));

        fitButton.addActionListener(new AlignmentNoOpListener(this));

        alignTopItem.addActionListener(new ShowDialogListener2(this));
        alignBottomItem.addActionListener(new RunActionListener23(this));
        alignLeftItem.addActionListener(new ViewRefreshListener(this));
        alignRightItem.addActionListener(new OpenSpecActionListener(this));
        alignHorizontalItem.addActionListener(new ExecuteListener3(this));
        alignVerticalItem.addActionListener(new DiagramActionListener4(this));
        sameHeightItem.addActionListener(new DelegatingActionListener28(this));
        sameWidthItem.addActionListener(new ToolbarActionListener20(this));
    }

    /**
     * Finds the index whose level exactly equals the current zoom and selects it. If no level
     * matches, the selection stays as it was. Any exception, such as a missing frame or diagram
     * manager, is only logged at debug level.
     */
    public void updateFromSelection() {
        updating = true;
        try {
            double levl = getFrame().getDiagramManager().getZoom();
            zoomBox.setEnabled(true);
            for (int i = 0; i < DiagramCanvas6.zoomLevels.length; i++) {
                // This is exact double equality: a zoom of 1.0 selects an entry only if zoomLevels
                // holds exactly 1.0, and a computed value like 0.9999 matches nothing.
                if (levl == DiagramCanvas6.zoomLevels[i]) {
                    zoomBox.setSelectedIndex(i);
                    break;
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    public void refresh() {
    }

    /**
     * The menu items take translated labels and their icons here; the tooltips are set later in
     * buildMenu.
     */
    public AlignmentToolBar(MainController mframe) {
        super(mframe, messages.translate("Layout"));

        alignTopItem = new JMenuItem(messages.translate("Align Top"), IconRegistry2.ICON_BB);
        alignBottomItem = new JMenuItem(messages.translate("Align Bottom"), IconRegistry2.ICON_BP);
        alignLeftItem = new JMenuItem(messages.translate("Align Left"), IconRegistry2.ICON_N);
        alignRightItem = new JMenuItem(messages.translate("Align Right"), IconRegistry2.ICON_J);
        alignHorizontalItem = new JMenuItem(messages.translate("Align Horizontal"), IconRegistry2.ICON_Z);
        alignVerticalItem = new JMenuItem(messages.translate("Align Vertical"), IconRegistry2.ICON_D);
        sameHeightItem = new JMenuItem(messages.translate("Same Height"), IconRegistry2.ICON_Q);
        sameWidthItem = new JMenuItem(messages.translate("Same Width"), IconRegistry2.ICON_P);

        zoomInButton2 = new IconButton(IconRegistry2.ICON_O);
        zoomOutButton = new IconButton(IconRegistry2.ICON_S);
        zoomInButton = new IconButton(IconRegistry2.ICON_I);
        fitButton = new IconButton(IconRegistry2.ICON_H);
        zoomBox = new JComboBox(DiagramCanvas6.zoomLabels);
        updating = false;


        // Must run after every field above is assigned, since it dereferences each of them.
        buildMenu();


        // Registered last, so the listener only sees a fully built toolbar.
        ModelChangeListener11 listener = new ModelChangeListener11(this);
        getFrame().addListener(listener);
    }
}
