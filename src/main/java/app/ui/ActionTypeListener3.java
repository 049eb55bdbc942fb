/*
 * On an action event, looks up or creates an entry of type "ActionTypeReturn" and stores it on the
 * element as its "actionType" property.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTypeListener3 implements ActionListener {
    private final MessageTypeMenu owner;
    
    private final ModelElement5 element;

    ActionTypeListener3(MessageTypeMenu owner, ModelElement5 element) {
        super();
        this.owner = owner;
        this.element = element;
    }
    
    public void actionPerformed(ActionEvent e) {
    	DataTypeRepository ectr = element.getRepository();
    	  
		  ModelElement5 meAT = null;
		  
	      // append is never changed, so createAndAdd always receives true.
	      boolean append = true;
	        
	  	  // An element without a repository reuses the entry held by the shared ModelRepository3
	  	  // instead of creating a new one.
	  	  if( ectr == null ){
	          //no repository: use the shared instance
	    	  meAT = ModelRepository3.getInstance().getElementByType("ActionTypeReturn");
	      }
	        
	      else		   	
	      { // create a new action type in the repository
	      	meAT = ectr.createAndAdd("ActionTypeReturn", append);
	     }
	     element.setProperty("actionType", meAT);
    }
    
}
