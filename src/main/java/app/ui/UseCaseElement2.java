/*
 * Defines the UseCase element type: a shape drawn by EllipseRenderer with a minimum size of 80 by
 * 40 and a depth limit of 12, hidden by default, whose label and description hold class names
 * resolved by reflection.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;

public class UseCaseElement2 extends ClassLookupElement{
	
	public UseCaseElement2(){
		super("UseCase");	
       setMinimumSize( new Dimension(80,40));
       setMaxDepth( 12);
       setRenderer( new EllipseRenderer()); 
       setVisible( false);
       // Both classes are looked up once and cached in static fields that all instances share; a
       // missing class throws NoClassDefFoundError.
       setLabel( (useCaseNameClass == null ? (  useCaseNameClass = classForName( "app.ui.ElementView")): useCaseNameClass) .getName());
       setDescription( (useCaseFigureClass == null ? (  useCaseFigureClass = classForName( "app.ui.AbstractFlagElement")): useCaseFigureClass) .getName());
       setShortName( "Use_Case");	 
	}
	   static Class useCaseFigureClass, useCaseNameClass;	   
    static Class classForName( String s) {
		try {
			return Class.forName( s);
		} catch (ClassNotFoundException cDS) {
			throw new NoClassDefFoundError( cDS.getMessage());
		}
	
	}	
	/**
	 * On a DiagramCanvas it builds an ActivityDiagramPanel, clears the label view's preferred size
	 * so the size is recomputed, and places the label view in the centre with an
	 * ExtensionPointPanel below it. Without a label view the panel is returned without these.
	 * Other canvases get the superclass's view.
	 */
	public DiagramShape createView( DiagramCanvas6 canvas) {
		if (canvas instanceof DiagramCanvas) {
			ActivityDiagramPanel figure = new ActivityDiagramPanel((DiagramCanvas)canvas, this);
    		if (figure.getLabelView() != null) {
    			JComponent labelView = figure.getLabelView();
				labelView.setPreferredSize(null);
				figure.add(labelView, BorderLayout.CENTER);
				figure.add(new ExtensionPointPanel( figure), BorderLayout.SOUTH);
    		}
    		return figure;
    	}
    	return super.createView( canvas);
	}
	
}
