/*
 * Declares what a CRC card's row list offers: adding, removing and finding NamedItem2 rows,
 * counting them, registering PropertyChangeListeners, and asking whether rows may be edited or a
 * given row removed.
 */
package app.ui;

import java.beans.PropertyChangeListener;

/**
 * The rows of a CRC card; CrcCard hands every call to a CardRowList.
 */
public interface CardRowModel
{
    boolean addRow(NamedItem2 item);

    boolean removeRow(NamedItem2 item);

    NamedItem2[] getRows();

    int getRowCount();

    boolean containsRow(NamedItem2 item);

    int indexOfRow(NamedItem2 item);

    void addRowListener(PropertyChangeListener listener);

    void removeRowListener(PropertyChangeListener listener);

    NamedItem2 getRow(int index);

    boolean isEditable();

    boolean canRemoveRow(int index);
}
