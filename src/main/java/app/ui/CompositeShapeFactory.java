/*
 * Builds a CompositeShape2 from an XML request. This happens only when the request's "cmd" equals
 * the name of a class loaded by a fixed name. The alpha composite comes from the request's "rule"
 * and "alpha" values, and the graphics name from "g2dName".
 */
package app.ui;

import java.awt.AlphaComposite;

public class CompositeShapeFactory implements ElementFactory17 {
	
	public CompositeShapeFactory() {
	}
	
	public ZoomState create(XmlElementWrapper request) {
		
		ZoomState r = null;
	    
	    String cmd = request.getStringValue("cmd");
	            
	    // The class is loaded on the first call and cached in serviceClass. A missing class is
	    // rethrown by loadClass as NoClassDefFoundError.
	    Class transformObj = serviceClass == null ?
	      (serviceClass = loadClass("v.C08454")) : serviceClass;
	      
	    if (cmd.equals(transformObj.getName())) {
		       
		    CompositeShape2 dc = new CompositeShape2();
		    dc.setGraphicsName(request.getStringValue("g2dName"));
		    dc.setAlphaComposite(AlphaComposite.getInstance(
		    		request.getIntValue("rule"),
		    		request.getFloatValue("alpha")));
		            
	        r = dc;
		}
	        
	    // Returns null when the command names a different class.
	    return r;
	}
  
  static Class serviceClass;

  static Class loadClass(String name)
  {  try
     {  return Class.forName(name);
     }
     catch (ClassNotFoundException cnfE)
     {  throw new NoClassDefFoundError(cnfE.getMessage());
     }
  } 
}
