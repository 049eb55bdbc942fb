/*
 * Renders log entries in a list as one reused panel: a kind icon on the left, and a content panel
 * holding an optional timestamp and the entry text with its model element icon. Each call resets
 * the icons, text and timestamp visibility for the row being drawn, so no state carries over from
 * the previous row. Selection and focus styling are applied only to the content panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
  * List cell renderer for log entries
  */
public class ElementCellRenderer extends JPanel implements ListCellRenderer {

    public ElementCellRenderer(LogPanel logPanel) {
        owner = logPanel;
        // The 6-pixel right padding separates the timestamp from the text that follows it.
        timeLabel = new JLabel((String)null, SwingConstants.LEFT);
        timeLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 6));
        // The outer panel paints no background, so the selection colors show only behind the
        // content panel and not behind the kind icon.
        setOpaque(false);
        setLayout(new BorderLayout());
        iconLabel = new JLabel();
        iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 6));
        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        textLabel = new JLabel((String)null, SwingConstants.LEFT);
        contentPanel.add("West", timeLabel);
        contentPanel.add("Center", textLabel);
        add("West", iconLabel);
        add("Center", contentPanel);
        setBackground(null);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        Border cellFocusBorder = null;
        // A focused cell gets the look-and-feel focus border; other cells get a 1-pixel empty
        // border in its place.
        if (cellHasFocus)
            cellFocusBorder = UIManager.getBorder("List.focusCellHighlightBorder");
        else
            cellFocusBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        contentPanel.setBorder(cellFocusBorder);
        Color fg = null;
        Color bg = null;
        if (isSelected) {
            fg = UIManager.getColor("List.selectionForeground");
            bg = UIManager.getColor("List.selectionBackground");
        } else {
            fg = UIManager.getColor("List.foreground");
            bg = UIManager.getColor("List.background");
        }
        contentPanel.setForeground(fg);
        contentPanel.setBackground(bg);
        String text = null;
        ImageIcon icon = null;
        ImageIcon icon2 = null;
        LogEntry entry = null;
        if (value instanceof LogEntry) {
            entry = (LogEntry)value;
            text = entry.getLabel();
            int kind = entry.getKind();
            String modelType = null;
            // Kind 2 maps to the info icon, 3 to warning and 4 to error, and any other kind gets
            // the default icon.
            switch (kind) {
            case 2:
                icon2 = Icons5.INFO_ICON;
                break;

            case 3:
                icon2 = Icons5.WARNING_ICON;
                break;

            case 4:
                icon2 = Icons5.ERROR_ICON;
                break;

            default:
                icon2 = Icons5.DEFAULT_ICON;
                break;
            }
            // Entries that also carry a model element get a second icon from the registry, looked
            // up by model type; with no element the text has no icon.
            if (entry instanceof ModelElementLabel) {
                ModelElementLabel elemLabel = (ModelElementLabel)entry;
                ModelElement5 usgElem = elemLabel.getModelElement();
                if (usgElem != null) {
                    modelType = usgElem.getModelType();
                    icon = UmlElementRegistry.getInstance().loadIcon(modelType);
                }
            }
        }
        // Values that are not LogEntry objects render with no icons, null text and a hidden
        // timestamp.
        if (entry != null) {
            boolean adjustTime = owner.isDisplayTime();
            if (!adjustTime) {
                timeLabel.setVisible(false);
            } else {
                timeLabel.setVisible(true);
                StringBuffer timeStamp = new StringBuffer();
                timeStamp.append("[");
                // The entry's time is formatted with the shared date format and wrapped in square
                // brackets.
                timeStamp.append(TimeConstants.dateFormat.format(entry.getCalendar().getTime()));
                timeStamp.append("]");
                timeLabel.setText(timeStamp.toString());
            }
        } else {
            timeLabel.setVisible(false);
        }
        iconLabel.setIcon(icon2);
        textLabel.setIcon(icon);
        textLabel.setText(text);
        return this;
    }

    /**
     * Supplies isDisplayTime, which is read on every render, so toggling it takes effect on the
     * next repaint.
     */
    private LogPanel owner;

    private JLabel timeLabel;

    private JLabel textLabel;

    private JPanel contentPanel;

    private JLabel iconLabel;

}
