package app.ui;

public class DiagramRegistry4 extends AssociationFactory {

	static Class interfaceClass;

	static Class specificationClass;

	public DiagramRegistry4 () {

		// Each class is loaded on first use and cached statically. The controller class name comes
		// from specificationClass, and the figure class name from interfaceClass (the same order
		// as AssociationFactory).
		setDescription (
		(specificationClass != null ? specificationClass : ( specificationClass = classForName( "app.ui.FigureView" ) )).
		getName() );
		setFigureClassName (
		(interfaceClass != null ? interfaceClass : ( interfaceClass = classForName( "app.ui.MainFrameWindow" ) )).
		getName() );
	}

	/**
	 * A missing class becomes an unchecked NoClassDefFoundError that keeps the original message.
	 */
	static Class classForName (String className) {

		try {

			return Class.forName( className );

		}

		catch( ClassNotFoundException e ) {

			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public Connector createFigure ( DiagramCanvas6 target ) {

		// Only DiagramCanvas targets get the adapter.
		if( target instanceof DiagramCanvas ) {

			DiagramCanvas adaptedTarget = (DiagramCanvas) target;
			Connector result = new DiagramPanelAdapter( adaptedTarget, this );
			result.setRenderer(new LevelConstants());
			return result;

		}

		return super.createFigure( target );
	}
}
