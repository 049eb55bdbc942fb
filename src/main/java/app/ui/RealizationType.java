/*
 * Factory for Realization connectors drawn as dashed paths with an arrow head, whose class name is
 * resolved once and cached in classRef.
 */
package app.ui;

public class RealizationType extends ComponentFactory4 {

    public RealizationType()
    {
        super("Realization");
        Class cls=classRef;
        if(cls==null){
            cls=classRef=lookupClass("app.ui.UmlCaption");
        }
        setClassName(cls.getName());
        setSettings(new DashedPathRenderer(new ArrowHead(4),null));
    }

    public Connector createFigure(DiagramCanvas6 devDiagram)
    {
        Connector dc;
        // A DiagramCanvas gets a ConnectorCompareFilter; any other canvas uses the parent's
        // figure.
        if(devDiagram instanceof DiagramCanvas){
            DiagramCanvas dc6=(DiagramCanvas)devDiagram;
            dc=new ConnectorCompareFilter(dc6,this);
        }
        else{
            dc=super.createFigure(devDiagram);
        }
        return dc;
    }
    
    static Class classRef;

  	/**
  	 * Turns a missing class into NoClassDefFoundError, so the constructor needs no checked
  	 * exception handling.
  	 */
  	static Class lookupClass(String name){
  		try {
  			return Class.forName(name);
  		}
  		catch (ClassNotFoundException e) {
  			throw new NoClassDefFoundError(e.getMessage());
  		}
  	}


}
