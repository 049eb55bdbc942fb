package app.ui;

/** The model element that represents the Containment relationship.
   */
  public class ContainmentRelationship extends ComponentFactory4 {
	
	  
	  static Class instanceHandleClass;
	  /** Creates a link connector to display the relationship. */
	  public Connector createFigure(DiagramCanvas6 canvas) {	  	
		  // Only a DiagramCanvas gets a LinkConnector. Other canvases fall back to the superclass
		  // figure.
		  if (canvas instanceof DiagramCanvas) {
			  DiagramCanvas dCanvas = (DiagramCanvas)canvas;
			  return new LinkConnector(dCanvas, this);
		  } else {
			  return super.createFigure(canvas);
		  }
	  }
	  static Class classForName(String name) throws NoClassDefFoundError {
	  	try {
	  		return Class.forName(name);
	  	} catch (ClassNotFoundException e) {
	  		throw new NoClassDefFoundError(e.getMessage());
	  	}
	  }
	  public ContainmentRelationship() {
		  super("Containment");
		  // The class name is resolved once and cached. If the class is missing, construction
		  // throws NoClassDefFoundError.
		  setDescription((instanceHandleClass == null ? instanceHandleClass = classForName("app.ui.InstanceHandle") : instanceHandleClass).getName());
		  //add an arrow
		  getSettings().setEndHandle(new ArrowHead(9));
	  }

		/**
		 * Accepts any start node kind.
		 */
		public boolean accepts(String startNodeKind) {
			return true;
		}
	
		/**
		 * Returns true for any end node kind.
		 */
		public boolean rejects(String endNodeKind) {
			return true;
		}
  }
