/*
 * An ActionListener that does nothing: actionPerformed is empty, and the stored AlignmentToolBar
 * is never read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Ignores every action. The toolbar owner is only stored.
 */
class AlignmentNoOpListener implements ActionListener{

    private final AlignmentToolBar owner;
    
    public void actionPerformed( ActionEvent event){

    }

    /**
     * Create an instance
     * @param  _owner	the owner
     */
    AlignmentNoOpListener( AlignmentToolBar _owner)
    {
      super();
      owner = _owner;
    }
    
}
