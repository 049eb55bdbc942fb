/*
 * Moves a list's selection to follow the mouse pointer as it moves, using the event source as the
 * list; dragging leaves the selection unchanged.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JList;

/**
 * Selects the list entry under the mouse pointer.
 */
  class ListHoverSelector implements MouseMotionListener {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private final SuggestionPopup owner;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ListHoverSelector object.
     */
    ListHoverSelector(SuggestionPopup suggestionPopup) {
        owner = suggestionPopup;
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void mouseDragged(MouseEvent ev) {
    }

    public void mouseMoved(MouseEvent ev) {
        JList lst = (JList) ev.getComponent();
        // locationToIndex gives the nearest cell, so a pointer below the last entry still selects
        // that entry; on an empty list it returns -1.
        lst.setSelectedIndex(lst.locationToIndex(ev.getPoint()));
    }
}
