package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * handles AWT double click events
 **/
    class  DoubleClickAdapter extends MouseAdapter
    {
        private final ZoomEditorFrame opener;
        /**
         * initializes the object
         *
         * @param opener
         */
        DoubleClickAdapter(ZoomEditorFrame opener) 
        {
            this.opener= opener;
        }
        /**
         * handles mouse click event (opens editor on double click)
         *
         * @param  event
         */
        public void mouseClicked( MouseEvent event )
        {
            // Only a count of exactly 2 opens the editor; a third fast click, with count 3, does
            // not.
            if ( event.getClickCount() ==2 )
            {
                opener.showEditor();
            }
        }
    }
