package app.ui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.table.TableColumn;

/**
*this class listens to resize events on the table and resizes the columns
*/
class TableResizeListener extends ComponentAdapter {
    private final BackupOptionsPanel owner;

    TableResizeListener(BackupOptionsPanel owner) {
        this.owner = owner;
    }

    public void componentResized(ComponentEvent ce) {
        //only reset the columns while the panel is flagged as modified
        if (owner.modified) {
            //set the columsn to the view width
            Dimension viewSize = owner.scrollPane.getViewport().getSize();
            TableColumn column = owner.table.getColumnModel().getColumn(0);
            // The shares 10+20+25+25+20 add up to 100% of the view width; an 800px view gives 80,
            // 160, 200, 200 and 160. The table needs at least five columns.
            column.setPreferredWidth((int) (viewSize.width * .10f));
            column = owner.table.getColumnModel().getColumn(1);
            column.setPreferredWidth((int) (viewSize.width * .20f));
            column = owner.table.getColumnModel().getColumn(2);
            column.setPreferredWidth((int) (viewSize.width * .25f));
            column = owner.table.getColumnModel().getColumn(3);
            column.setPreferredWidth((int) (viewSize.width * .25f));
            column = owner.table.getColumnModel().getColumn(4);
            column.setPreferredWidth((int) (viewSize.width * .20f));
            owner.modified = false;
        }
    }
}
