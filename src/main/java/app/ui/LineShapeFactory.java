/*
 * Builds a ChangeNotifier2 from an XML request. This happens only when the request's "cmd" equals
 * the name of a class loaded by a fixed name. The graphics name and four coordinate values are
 * read from the request.
 */
package app.ui;

public class LineShapeFactory implements ElementFactory17 {
	
	public LineShapeFactory() {
	}
	
	public ZoomState create(XmlElementWrapper request) {
		
		ZoomState r = null;
	    
	    String cmd = request.getStringValue("cmd");
	            
	    // The class is loaded on the first call and cached. A missing class surfaces as
	    // NoClassDefFoundError.
	    Class transformObj = serviceClass == null ?
	      (serviceClass = loadClass("v.C08482")) : serviceClass;
	      
	    if (cmd.equals(transformObj.getName())) {
		       
		    ChangeNotifier2 dc = new ChangeNotifier2();
		    dc.setGraphicsName(request.getStringValue("g2dName"));
		    dc.setMinY(request.getDoubleValue("x1"));
		    dc.setMaxY(request.getDoubleValue("y1"));
		    dc.setMinX(request.getDoubleValue("x2"));
		    dc.setMaxX(request.getDoubleValue("y2"));
		            
	        r = dc;
		}
	        
	    // Returns null when the command names another class.
	    return r;
	}
  
	static Class serviceClass;

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfE) {
			throw new NoClassDefFoundError(cnfE.getMessage());
		}
	}
}
