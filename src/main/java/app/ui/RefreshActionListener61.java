/*
 * Action listener that, for any action event, makes the owning arrow head customizer apply its
 * arrow head.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener61 implements ActionListener {
	private final ArrowHeadCustomizer owner;

	RefreshActionListener61(ArrowHeadCustomizer owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent evt){
		this.owner.applyArrowHead();
	}

}
