/*
 * Callback interface that receives an AWT AdjustmentEvent.
 */
package app.ui;

interface Visitor {
	
	public void visit(java.awt.event.AdjustmentEvent walker);
	
}
