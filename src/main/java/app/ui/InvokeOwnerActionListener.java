package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a project on the owning frame for any action, whatever its source or command.
 */
class InvokeOwnerActionListener implements ActionListener{

    private final TranslatorFrame owner;
    
    public void actionPerformed( ActionEvent e){
      
      owner.openProject();
    }

    /**
     * Create an instance
     * @param  _owner	the owner
     */
    InvokeOwnerActionListener( TranslatorFrame _owner)
    {
      super();
      owner = _owner;
    }

}/*inner class*/
