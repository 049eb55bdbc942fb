/*
 * Shows a placeholder text in the search field while it is empty and unfocused, and restores the
 * field's current item when focus returns.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Handles focus changes on the search field.
 */
  class SearchFieldFocusHandler implements FocusListener {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private final SearchComboEditor searchField;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new SearchFieldFocusHandler object.
     */
    SearchFieldFocusHandler(SearchComboEditor editor) {
        searchField = editor;
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void focusLost(FocusEvent ev) {
        if (searchField.getText().length() == 0) {
            searchField.setText("<< Search >>");
        }
    }

    public void focusGained(FocusEvent ev) {
        // Text equal to the placeholder is cleared, even if the user typed it; any other text is
        // replaced by currentItem. The whole text is then selected, so typing overwrites it.
        if (searchField.getText().equals("<< Search >>")) {
            searchField.setText("");
        } else {
            searchField.setText(searchField.currentItem);
        }

        searchField.selectAll();
    }
}
