/*
 * Builds the right-click menu for a diagram shape and carries out its format and arrange commands.
 * addTypeSpecificItems adds an Order submenu and a Format submenu with line, fill, connection
 * point and a Transparent check item. It then adds Alignment and Distribute submenus, which appear
 * only when enough shapes are selected. Items call back into this menu through listener objects or
 * an ActionCommandListener keyed by action command strings. The handlers act on the selection
 * reported by the parent of the element the menu was opened on.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class ShapeContextMenu
    extends PopupMenuBase
{

    protected JMenu createOrderMenu(LanguageManager i18n) {

        // One ActionCommandListener serves all four order items, which are told apart only by
        // their action command strings, so these strings and the code matching them must change
        // together.
        ActionListener _cmd = new ActionCommandListener(this);
        JMenu order_menu = new JMenu(i18n.translate("Order"));
        order_menu.setIcon(Icon35.BLANK);
        JMenuItem bring_to_front = new JMenuItem(i18n.translate("Bring to Front"), Icon35.BRING_TO_FRONT);
        bring_to_front.setActionCommand("4bg2Ft");
        bring_to_front.addActionListener(_cmd);
        order_menu.add(bring_to_front);
        JMenuItem send_to_back = new JMenuItem(i18n.translate("Send to Back"), Icon35.SEND_TO_BACK);
        send_to_back.setActionCommand("1sd2bk");
        send_to_back.addActionListener(_cmd);
        order_menu.add(send_to_back);
        JMenuItem bring_forward = new JMenuItem(i18n.translate("Bring Forward"), Icon35.BRING_FORWARD);
        bring_forward.setActionCommand("2bgFd");
        bring_forward.addActionListener(_cmd);
        order_menu.add(bring_forward);
        JMenuItem send_backward = new JMenuItem(i18n.translate("Send Backward"), Icon35.SEND_BACKWARD);
        send_backward.setActionCommand("3sdBw");
        send_backward.addActionListener(_cmd);
        order_menu.add(send_backward);
        return order_menu;
    }

    private JMenuItem createTransparentItem() {

        CheckMenuItem toggle_transparent = new CheckMenuItem("Transparent");
        toggle_transparent.addActionListener(new EventAction(this));
        // element is cast to ShapeElement before the null check, so this menu expects to be opened
        // on a shape; a null element leaves the item unchecked.
        ShapeElement s = (ShapeElement) element;
        if (s != null) {
            // The item starts checked only when the fill level equals ColorSettings.MAX_ALPHA.
            boolean isTransparent = s.getFillSettings().getLevel() == ColorSettings.MAX_ALPHA;
            toggle_transparent.setSelected(isTransparent);
        }
        return toggle_transparent;
    }

    /**
     * Being final, this fixes the menu order: Order, then Format, then the arrange submenus, which
     * come last because addArrangeMenus may add nothing.
     */
    protected final void addTypeSpecificItems() {

        LanguageManager i18n = LanguageManager.getInstance();
        add(createOrderMenu(i18n));
        JMenu format_menu = new JMenu(i18n.translate("Format"));
        format_menu.setIcon(Icon35.BLANK);
        JMenuItem format_line = new JMenuItem(i18n.translate("Line..."), Icon35.FORMAT_LINE);
        format_line.addActionListener(new StepActionListener6(this));
        format_menu.add(format_line);
        JMenuItem format_fill = new JMenuItem(i18n.translate("Fill..."), Icon35.FORMAT_FILL);
        format_fill.addActionListener(new PanelActionListener4(this));
        format_menu.add(format_fill);
        JMenuItem format_shape = new JMenuItem("Connection Point...", Icon35.BLANK);
        format_shape.addActionListener(new OwnerUpdateListener(this));
        format_menu.add(format_shape);
        format_menu.addSeparator();
        format_menu.add(createTransparentItem());
        add(format_menu);
        addArrangeMenus(i18n);
    }

    /**
     * Items are grouped by separators: four edge alignments, two centre alignments, same width and
     * height, then the dialog entry. Setting the action command before or after adding the
     * listener makes no difference, since the command is read only when the event fires.
     */
    private void addAlignmentMenu(LanguageManager i18n, ActionListener _cmd) {

        JMenu align_menu = new JMenu(i18n.translate("Alignment"));
        align_menu.setIcon(Icon35.BLANK);
        JMenuItem align_top = new JMenuItem(i18n.translate("Top"), Icons.ALIGN_TOP);
        align_top.setActionCommand("5AlTp");
        align_top.addActionListener(_cmd);
        JMenuItem align_bottom = new JMenuItem(i18n.translate("Bottom"), Icons.ALIGN_BOTTOM);
        align_bottom.addActionListener(_cmd);
        align_bottom.setActionCommand("6AlBm");
        JMenuItem align_left = new JMenuItem(i18n.translate("Left"), Icons.ALIGN_LEFT);
        align_left.setActionCommand("7AlLf");
        align_left.addActionListener(_cmd);
        JMenuItem align_right = new JMenuItem(i18n.translate("Right"), Icons.ALIGN_RIGHT);
        align_right.setActionCommand("8AlRt");
        align_right.addActionListener(_cmd);
        JMenuItem align_horizontal = new JMenuItem(i18n.translate("Horizontal"), Icons.ALIGN_HORIZONTAL);
        align_horizontal.setActionCommand("9AlHr");
        align_horizontal.addActionListener(_cmd);
        JMenuItem align_vertical = new JMenuItem(i18n.translate("Vertical"), Icons.ALIGN_VERTICAL);
        align_vertical.setActionCommand("aAlVt");
        align_vertical.addActionListener(_cmd);
        JMenuItem same_width = new JMenuItem(i18n.translate("Same Width"), Icons.SAME_WIDTH);
        same_width.setActionCommand("bAlSw");
        same_width.addActionListener(_cmd);
        JMenuItem same_height = new JMenuItem(i18n.translate("Same Height"), Icons.SAME_HEIGHT);
        same_height.addActionListener(_cmd);
        same_height.setActionCommand("cAlSh");
        JMenuItem align_dialog = new JMenuItem(i18n.translate("Align Shapes..."), Icon35.BLANK);
        align_dialog.addActionListener(_cmd);
        align_dialog.setActionCommand("dAlAlShps");
        align_menu.add(align_top);
        align_menu.add(align_bottom);
        align_menu.add(align_left);
        align_menu.add(align_right);
        align_menu.addSeparator();
        align_menu.add(align_horizontal);
        align_menu.add(align_vertical);
        align_menu.addSeparator();
        align_menu.add(same_width);
        align_menu.add(same_height);
        align_menu.addSeparator();
        align_menu.add(align_dialog);
        add(align_menu);
    }

    final void formatLine() {

        // Gathers the stroke style of every selected element, shape or not, so the Format Line
        // dialog gets them alongside the clicked element's own style; styles stays null when the
        // parent reports no selection.
        StrokeStyle styles[] = null;
        DiagramElement5 diagram_elements[] = element
                .getParent().getSelectedElements();
        if (diagram_elements != null) {
            int n_shapes = diagram_elements.length;
            styles = new StrokeStyle[n_shapes];
            for (int i = 0; i < n_shapes; i++) {
                styles[i] = diagram_elements[i].getConnectionHelper();
            }

        }
        EditorDialog dlg = FormatDialogFactory.createDialog(
                SwingUtilities.getRoot(getInvoker()), "Format Line", true, element.getConnectionHelper(), styles);
        dlg.show();
    }

    public ShapeContextMenu(DiagramElement5 start)
        throws Exception
    {

        // The start element becomes the element the menu's handlers act on through PopupMenuBase.
        super(start);
    }

    /**
     * Reached only with three or more selected shapes. Items are grouped as whole spacing,
     * horizontal edges and centres, vertical edges and centres, then the dialog entry.
     */
    private void addDistributeMenu(LanguageManager i18n, ActionListener _cmd) {

        JMenu dsb_menu = new JMenu(i18n.translate("Distribute Shapes"));
        dsb_menu.setIcon(Icon35.BLANK);
        JMenuItem dsb_hr = new JMenuItem(i18n.translate("Horizontally"), Icons.DISTRIBUTE_HORIZONTALLY);
        dsb_hr.setActionCommand("eDspHr");
        dsb_hr.addActionListener(_cmd);
        JMenuItem dsb_vt = new JMenuItem(i18n.translate("Vertically"), Icons.DISTRIBUTE_VERTICALLY);
        dsb_vt.setActionCommand("fDspVt");
        dsb_vt.addActionListener(_cmd);
        JMenuItem dsb_lf = new JMenuItem(i18n.translate("By Left Edges"), Icons.DISTRIBUTE_LEFT_EDGES);
        dsb_lf.setActionCommand("gDspLf");
        dsb_lf.addActionListener(_cmd);
        JMenuItem dsb_hr_ct = new JMenuItem(i18n.translate("By Horizontal Centers"), Icons.DISTRIBUTE_HORIZONTAL_CENTERS);
        dsb_hr_ct.setActionCommand("hDspHrCt");
        dsb_hr_ct.addActionListener(_cmd);
        JMenuItem dsb_rt = new JMenuItem(i18n.translate("By Right Edges"), Icons.DISTRIBUTE_RIGHT_EDGES);
        dsb_rt.setActionCommand("iDspRt");
        dsb_rt.addActionListener(_cmd);
        JMenuItem dsb_tp = new JMenuItem(i18n.translate("By Top Edges"), Icons.DISTRIBUTE_TOP_EDGES);
        dsb_tp.setActionCommand("jDspTp");
        dsb_tp.addActionListener(_cmd);
        JMenuItem dsb_vt_ct = new JMenuItem(i18n.translate("By Vertical Centers"), Icons.DISTRIBUTE_VERTICAL_CENTERS);
        dsb_vt_ct.setActionCommand("kDspVtCt");
        dsb_vt_ct.addActionListener(_cmd);
        JMenuItem dsb_bm = new JMenuItem(i18n.translate("By Bottom Edges"), Icons.DISTRIBUTE_BOTTOM_EDGES);
        dsb_bm.setActionCommand("lDspBm");
        dsb_bm.addActionListener(_cmd);
        JMenuItem dsb_dialog = new JMenuItem(i18n.translate("Distribute Shapes..."), Icon35.BLANK);
        dsb_dialog.addActionListener(_cmd);
        dsb_dialog.setActionCommand("mDspShps");
        dsb_menu.add(dsb_hr);
        dsb_menu.add(dsb_vt);
        dsb_menu.addSeparator();
        dsb_menu.add(dsb_lf);
        dsb_menu.add(dsb_hr_ct);
        dsb_menu.add(dsb_rt);
        dsb_menu.addSeparator();
        dsb_menu.add(dsb_tp);
        dsb_menu.add(dsb_vt_ct);
        dsb_menu.add(dsb_bm);
        dsb_menu.addSeparator();
        dsb_menu.add(dsb_dialog);
        add(dsb_menu);
    }

    final void setTransparency(ActionEvent e) {

        JCheckBoxMenuItem cmd = (JCheckBoxMenuItem) e.getSource();
        // Checked means level 100, unchecked 0. Example: with a shape and a connector selected and
        // the item checked, only the shape's fill level becomes 100, because non-shapes are
        // skipped below.
        int blend = cmd.isSelected() ? 100 : 0;
        DiagramElement5 ds[] = element.getParent()
                .getSelectedElements();
        if (ds != null) {
            for (int i = 0; i < ds.length; i++) {
                if (ds[i] instanceof ShapeElement) {
                    ((ShapeElement) ds[i]).getFillSettings().setLevel(blend);
                }

            }

        }
    }

    final void formatFill() {

        // The local element shadows the field, so this.element is used for the diagram element;
        // nothing happens when it has no model element.
        ModelElement5 element = this.element.getModelElement();
        if (element != null) {
            ColorSettings es_shape = ((ShapeElement) this.element).getFillSettings();
            ColorSettings es[] = null;
            DiagramElement5 shapes[] = this.element
                    .getParent().getSelectedElements();
            if (shapes != null) {
                // Only ShapeElement fills are gathered, so es stays null with no selection but is
                // an empty array when the selection holds no shapes.
                Vector fill_es = new Vector();
                for (int i = 0; i < shapes.length; i++) {
                    if (shapes[i] instanceof ShapeElement) {
                        ColorSettings fill_e = ((ShapeElement) shapes[i]).getFillSettings();
                        fill_es.add(fill_e);
                    }
                }

                es = new ColorSettings[fill_es
                                                    .size()];
                fill_es.toArray(es);
            }
            // The element type serves both as the style tag passed to the dialog and as the key
            // for the label shown in it.
            String style_tag = element.getElementType();
            String label = UmlElementRegistry
                    .getInstance().getLabel(style_tag);
            GradientFillPanel.showDialog(
                    SwingUtilities.getRoot(getInvoker()), "Format Fill Color", true, es_shape, es, style_tag, label);
        }
    }

    final void formatShapes() {

        Component parent_comp = SwingUtilities.getRoot(getInvoker());
        Vector shape_list = new Vector();
        DiagramElement5 shapes[] = element
                .getParent().getSelectedElements();
        if (shapes != null) {
            for (int i = 0; i < shapes.length; i++) {
                if (shapes[i] instanceof ShapeElement) {
                    shape_list.add(shapes[i]);
                }

            }

        }
        // Unlike formatFill, ss is always an array here, empty when nothing is selected.
        ShapeElement ss[] = new ShapeElement[shape_list
                                                             .size()];
        shape_list.toArray(ss);
        // showDialog returns the dialog, which is shown separately on the next line.
        EditorDialog fcd = ConnectPointStylePanel.showDialog(parent_comp, (ShapeElement) element, ss);
        fcd.show();
    }

    void applyToShapes(String cmd_key) {

        // Passes the command key to fireBackgroundChanged on each selected ShapeElement; other
        // elements are skipped, and an empty selection does nothing.
        DiagramElement5 shapes[] = element
                .getParent().getSelectedElements();
        if (shapes != null) {
            for (int i = 0; i < shapes.length; i++) {
                if (shapes[i] instanceof ShapeElement) {
                    shapes[i].fireBackgroundChanged(cmd_key);
                }
            }

        }
    }

    protected void addArrangeMenus(LanguageManager i18n) {

        // Counts selected shapes: below 2 adds nothing, exactly 2 adds only Alignment, and 3 or
        // more adds Alignment and Distribute. Example: two shapes plus a connector give n_shapes
        // 2, so only Alignment appears.
        int n_shapes = 0;
        DiagramElement5 shapes[] = element.getParent()
                .getSelectedElements();
        if (shapes != null) {
            for (int i = 0; i < shapes.length; i++) {
                if (shapes[i] instanceof ShapeElement) {
                    n_shapes++;
                }
            }

        }
        if (n_shapes < 2) {
            return;
        }
        ActionListener _cmd = new ActionCommandListener(this);
        addAlignmentMenu(i18n, _cmd);
        if (n_shapes < 3) {
            return;
        }
        addDistributeMenu(i18n, _cmd);
    }
}
