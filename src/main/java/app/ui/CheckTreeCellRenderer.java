/*
 * Renders and edits tree rows for CaptionTreeNode values, using one of two reusable panels: one
 * with an icon, a check box and a caption, the other with only an icon and a caption. One private
 * routine serves both rendering and editing, so the panels and their children are shared and
 * restyled on every call. Which panel is used depends on the node being removable and on the
 * tree's toggle state. Colors and fonts are read from the UIManager defaults at call time.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;

/**
 *
 * CheckTreeCellRenderer.java - a not so simple TreeCellRenderer and TreeCellEditor. Knows the logic for which nodes should contain a JCheckBox, and how
 *                              it should be drawn. Also draws container nodes in bold, as opposed to normal nodes.
 */
public class CheckTreeCellRenderer extends AbstractCellEditor implements TreeCellEditor, TreeCellRenderer {
    /**
     * These UIManager keys are read on every render, so a look-and-feel change shows on the next
     * repaint without rebuilding this object.
     */
    public static final String BACKGROUND_KEY = "Tree.background";
    public static final String SELECTION_BACKGROUND_KEY = "Tree.selectionBackground";
    public static final String LABEL_BACKGROUND_KEY = "Label.background";
    public static final String FOREGROUND_KEY = "Tree.foreground";
    public static final String SELECTION_FOREGROUND_KEY = "Tree.selectionForeground";
    public static final String FOCUS_BORDER_KEY = "List.focusCellHighlightBorder";

    public static final Border EMPTY_BORDER = new EmptyBorder(1, 1, 1, 1);

    /**
     * Check panel parts are created once and reused for every row, so they hold whatever the last
     * rendered row set.
     */
    private JPanel checkPanel = new JPanel();
    private JCheckBox checkBox = new JCheckBox();
    private JLabel checkLabel = new JLabel();
    /**
     * Plain panel parts, used for rows that get no check box.
     */
    private JPanel labelPanel;
    private JLabel plainLabel;
    private MultiLineLabel textCell;
    private MultiLineLabel plainCell;

    public CheckTreeCellRenderer() {
        textCell = new MultiLineLabel();
        labelPanel = new JPanel();
        plainLabel = new JLabel();
        plainCell = new MultiLineLabel();

        checkPanel.setLayout(new BorderLayout());
        checkLabel.setOpaque(true);
        checkLabel.setBorder(new EmptyBorder(5, 5, 5, 5));
        textCell.setOpaque(true);

        checkBox.setHorizontalAlignment(JCheckBox.CENTER);

        // A click on the check box and mouse events on the caption are both routed back to this
        // editor through listener objects.
        checkBox.addActionListener(new EditorStopListener(this));
        textCell.addMouseListener(new CellEditorMouseAdapter(this));
        checkPanel.add(checkLabel, BorderLayout.WEST);
        checkPanel.add(checkBox, BorderLayout.CENTER);
        checkPanel.add(textCell, BorderLayout.EAST);

        labelPanel.setLayout(new BorderLayout());
        plainLabel.setOpaque(true);
        plainLabel.setBorder(new EmptyBorder(5, 5, 5, 5));
        plainCell.setOpaque(true);

        labelPanel.add(plainLabel, BorderLayout.WEST);
        labelPanel.add(plainCell, BorderLayout.EAST);
    }

    /**
     * Shared by renderer and editor. Anything that is not a CaptionTreeNode yields a fresh empty
     * JLabel. The leaf, row and hasFocus arguments are accepted but not read.
     */
    private Component getRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        if (value instanceof CaptionTreeNode) {
            boolean enabled = true;
            // A tree that is not a ToggleStateHolder counts as enabled.
            if (tree instanceof ToggleStateHolder) {
                enabled = ((ToggleStateHolder) tree).isToggled();
            }

            CaptionTreeNode n = (CaptionTreeNode) value;

            Color background = null;
            Color foreground = null;
            if (isSelected) {
                background = UIManager.getColor(SELECTION_BACKGROUND_KEY);
                foreground = UIManager.getColor(SELECTION_FOREGROUND_KEY);
            } else {
                background = UIManager.getColor(BACKGROUND_KEY);
                foreground = UIManager.getColor(FOREGROUND_KEY);
            }

            //bold the container nodes, so they stand out.
            if (n.getUserObject() instanceof DiagramContainer2) {
                // The bold font is derived from textCell's current font, and both captions receive
                // it; non-container rows reset both captions to the Label.font default.
                Font f = textCell.getFont();
                Font boldFont = new Font(f.getName(), f.getStyle() | Font.BOLD, f.getSize());
                textCell.setFont(boldFont);
                plainCell.setFont(boldFont);
            } else {
                textCell.setFont(UIManager.getFont("Label.font"));
                plainCell.setFont(UIManager.getFont("Label.font"));
            }

            // Both conditions are needed for a check box; a removable node in an untoggled tree
            // falls through to the plain panel.
            if (n.isRemovable() && enabled == true) {
                checkLabel.setIcon(n.getIcon(expanded));
                checkLabel.setBackground(UIManager.getColor(BACKGROUND_KEY));
                textCell.setText(n.getCaption());
                textCell.setBackground(background);
                textCell.setForeground(foreground);
                // A node that is editable but not selectable gets the label background on its
                // check box while its caption keeps the row colors.
                if (!n.isSelectable() && n.isEditable()) {
                    checkBox.setBackground(UIManager.getColor(LABEL_BACKGROUND_KEY));
                    checkBox.setForeground(foreground);
                } else {
                    checkBox.setBackground(background);
                    checkBox.setForeground(foreground);
                }
                // The box shows the node's editable flag, not whether the row is selected.
                checkBox.setSelected((n.isEditable()));
                checkPanel.doLayout();
                return checkPanel;
            } else {
                plainLabel.setIcon(n.getIcon(expanded));
                plainLabel.setBackground(UIManager.getColor(BACKGROUND_KEY));
                plainCell.setText(n.getCaption());
                plainCell.setBackground(background);
                plainCell.setForeground(foreground);
                labelPanel.doLayout();
                return labelPanel;
            }
        }
        return new JLabel();
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        return getRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
    }

    /**
     * The value handed back when editing stops is the check box state as a Boolean.
     */
    public Object getCellEditorValue() {
        return new Boolean(checkBox.isSelected());
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
        // The editor always draws as if the row had focus.
        return getRendererComponent(tree, value, isSelected, expanded, leaf, row, true);
    }
}
