/*
 * Builds the header context menu for a ResizableTable2. Every mouse release first saves column
 * widths. A release with isMetaDown true, as for a right-button click, also saves row heights and
 * opens a popup. The popup holds six check items for columns 0 to 5, each ticked from the owner's
 * model and wired to its own listener that receives this object, then two plain resize actions
 * after a separator. The listeners reach the table through the owner field.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

class ColumnMenuMouseListener extends MouseAdapter {
    final ResizableTable2 owner;

    ColumnMenuMouseListener(ResizableTable2 owner) {
        this.owner = owner;
    }

    public void mouseReleased(MouseEvent evt) {

        // Runs on every release, before the button check, so widths are saved even when no menu
        // opens.
        owner.saveColumnWidths();
        if (evt.isMetaDown()) {
            AdjustingPopupMenu popup = new AdjustingPopupMenu();
            owner.saveRowHeights();

            JCheckBoxMenuItem indexOption = new JCheckBoxMenuItem("Show Index");
            indexOption.addActionListener(new OptionToggleListener(this));
            // Each item's tick mirrors isColumnSortable for its column index, here 0; the
            // following items use 1 to 5 in the same order.
            indexOption.setSelected(owner.model.isColumnSortable(0));
            popup.add(indexOption);

            JCheckBoxMenuItem candidateOption = new JCheckBoxMenuItem("Show Candidate Class");
            candidateOption.addActionListener(new OwnerToggleListener2(this));
            candidateOption.setSelected(owner.model.isColumnSortable(1));
            popup.add(candidateOption);

            JCheckBoxMenuItem textOption = new JCheckBoxMenuItem("Show Extracted Text");
            textOption.addActionListener(new ViewOptionListener(this));
            textOption.setSelected(owner.model.isColumnSortable(2));
            popup.add(textOption);

            JCheckBoxMenuItem showTypeOption = new JCheckBoxMenuItem("Show Type");
            showTypeOption.addActionListener(new ShowToggleListener(this));
            showTypeOption.setSelected(owner.model.isColumnSortable(3));
            popup.add(showTypeOption);


            JCheckBoxMenuItem showDescriptionOption = new JCheckBoxMenuItem("Show Class Description");
            showDescriptionOption.addActionListener(new MenuItemToggleListener(this));
            showDescriptionOption.setSelected(owner.model.isColumnSortable(4));
            popup.add(showDescriptionOption);

            JCheckBoxMenuItem showOccurrenceOption = new JCheckBoxMenuItem("Show Occurrence");
            showOccurrenceOption.addActionListener(new OptionToggleListener2(this));
            showOccurrenceOption.setSelected(owner.model.isColumnSortable(5));
            popup.add(showOccurrenceOption);

            popup.addSeparator();

            JMenuItem autoResizeOption = new JMenuItem("Auto Resize Columns");
            autoResizeOption.addActionListener(new SaveActionListener3(this));
            popup.add(autoResizeOption);

            JMenuItem autoFitOption = new JMenuItem("Auto Fit Column");
            // This listener receives the triggering mouse event as well as this object, unlike the
            // other items.
            autoFitOption.addActionListener(new ColumnClickListener(this, evt));
            popup.add(autoFitOption);

            // The coordinates are relative to the event's source component, so the menu opens at
            // the click point.
            popup.show((Component) evt.getSource(), evt.getX(), evt.getY());

        }

    }
}
