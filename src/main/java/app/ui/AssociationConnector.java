/*
 * A draggable connector handle that takes its settings from a StateStyleCopier; when a connection
 * is made between two shapes, it asks the shared ElementFactoryRegistry to build the link, then
 * refreshes the canvas selection.
 */
package app.ui;

import java.awt.Image;

public class AssociationConnector extends DraggableHandle {
	public AssociationConnector(DiagramCanvas adaptee, int kind, Image image, String string, ClassFigure FigureSettings, DiagramState observer) {
	   super(adaptee, kind, image, string, FigureSettings, observer);
	   setSettings( new StateStyleCopier());
  }
  
  /**
   * Acts only when the canvas, both shapes and the connector all have the expected types;
   * otherwise nothing happens. Any exception is logged as a warning and not rethrown.
   */
  protected void onConnect( DiagramShape sf, Connector input, DiagramShape tf) {
   	try {
	
		DiagramTarget nav = getCanvas() instanceof DiagramTarget ? (DiagramTarget)getCanvas() : null; 
		LayoutItem pe = sf instanceof LayoutItem ? (LayoutItem)sf : null;
    	PointedElement p = input instanceof PointedElement ? (PointedElement)input : null;
    	LayoutItem at = tf instanceof LayoutItem ? (LayoutItem)tf : null;
		if (nav != null && pe != null && p != null && at != null) {

			ElementFactoryRegistry af = ElementFactoryRegistry.getInstance();
			af.render( nav, pe, p, at);
		
			getCanvas().getToolController().refreshSelection();
		 
			if (input != null) {
				// onStart runs last, after render and the selection refresh.
				input.onStart();
			}
		}
    }
    catch (Exception e) {
    	Log.logThrowableWarning( e);
    }
  }
}
