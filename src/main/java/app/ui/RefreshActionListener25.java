/*
 * Forwards every action event to the owning panel's openSpecification and ignores the event's
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener25 implements ActionListener {

	private final RelationshipsPanel owner;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		owner.openSpecification();
	}
	
    RefreshActionListener25(RelationshipsPanel owner) {
        super();
        this.owner = owner;
    }
}
