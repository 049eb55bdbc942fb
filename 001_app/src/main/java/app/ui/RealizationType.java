package app.ui;

public class RealizationType extends ComponentFactory4 {

    public RealizationType()
    {
        super("Realization");
        // The class is looked up by name once and kept in the shared static classRef. A missing
        // class is rethrown as NoClassDefFoundError.
        Class cls=classRef;
        if(cls==null){
            cls=classRef=lookupClass("v.C05745");
        }
        setClassName(cls.getName());
        setPathRenderer(new DashedPathRenderer(new LineStyle(4),null));
    }

    public Anchor2 createFigure(Canvas3 devDiagram)
    {
        Anchor2 dc;
        // A DiagramDocument gets a ConnectorCompareFilter; any other canvas uses the parent's
        // figure.
        if(devDiagram instanceof DiagramDocument){
            DiagramDocument dc6=(DiagramDocument)devDiagram;
            dc=new ConnectorCompareFilter(dc6,this);
        }
        else{
            dc=super.createFigure(devDiagram);
        }
        return dc;
    }
    
    static Class classRef;

  	static Class lookupClass(String name){
  		try {
  			return Class.forName(name);
  		}
  		catch (ClassNotFoundException e) {
  			throw new NoClassDefFoundError(e.getMessage());
  		}
  	}


}
