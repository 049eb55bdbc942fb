/*
 * Serializes a PathHolder's geometric path into XML. It adds a "G" child that records the holder's
 * class, name and draw type. It then walks the path with a PathIterator and writes one "segment"
 * child per segment, with its type code and coordinates. The input state is returned unchanged.
 */
package app.ui;

import java.awt.geom.PathIterator;

public class PathXmlExporter implements ClassMerger
{
 public ZoomState merge(ZoomState zoomState, ZoomState unused, XmlElementWrapper xmlElementWrapper)
 {
  // The first argument must be a PathHolder, or the cast throws; the second argument is never
  // read.
  PathHolder holder = (PathHolder) zoomState;
  // A null transform iterates the path in its own coordinates.
  PathIterator pi = holder.getPath().getPathIterator(null);
  // Six floats is the most any segment fills, since a cubic curve uses three points.
  float[] coords = new float[6];
  
  // The parameter is reassigned, so every segment nests under the new "G" element rather than the
  // element passed in.
  xmlElementWrapper = xmlElementWrapper.addChild("G");
  xmlElementWrapper.setAttribute2("cmd", holder.getClass().getName());
  xmlElementWrapper.setAttribute2("g2dName", holder.getName());
  xmlElementWrapper.setIntAttribute("drawType", holder.getDrawType());
 
  while (!pi.isDone())
  {
   switch (pi.currentSegment(coords))
   {
	case PathIterator.SEG_MOVETO:
	  {
	    XmlElementWrapper segment = xmlElementWrapper.addChild("segment");
		// segType follows the PathIterator order: 0 move, 1 line, 2 quad, 3 cubic, 4 close; each
		// type writes only the seg values its points use, e.g. a quad writes seg0 to seg3.
		segment.setIntAttribute("segType", 0);
	    segment.setFloatAttribute("seg0", coords[0]);
	    segment.setFloatAttribute("seg1", coords[1]);
	  }
	  break;
			
	case PathIterator.SEG_LINETO:
	  {
		XmlElementWrapper segment = xmlElementWrapper.addChild("segment");
		segment.setIntAttribute("segType", 1);
		segment.setFloatAttribute("seg0", coords[0]);
		segment.setFloatAttribute("seg1", coords[1]);
	  }
	  break;
			
	case PathIterator.SEG_QUADTO:
	  {
		XmlElementWrapper segment = xmlElementWrapper.addChild("segment");
		segment.setIntAttribute("segType", 2);
		segment.setFloatAttribute("seg0", coords[0]);
		segment.setFloatAttribute("seg1", coords[1]);
		segment.setFloatAttribute("seg2", coords[2]);
		segment.setFloatAttribute("seg3", coords[3]);
	  }
	  break;
					
	case PathIterator.SEG_CUBICTO:
	  {
		XmlElementWrapper segment = xmlElementWrapper.addChild("segment");
		segment.setIntAttribute("segType", 3);
		segment.setFloatAttribute("seg0", coords[0]);
		segment.setFloatAttribute("seg1", coords[1]);
		segment.setFloatAttribute("seg2", coords[2]);
		segment.setFloatAttribute("seg3", coords[3]);
		segment.setFloatAttribute("seg4", coords[4]);
		segment.setFloatAttribute("seg5", coords[5]);
  	  }
  	  break;
					
	case PathIterator.SEG_CLOSE:
	  {
		XmlElementWrapper segment = xmlElementWrapper.addChild("segment");
		// A close segment carries no coordinates.
		segment.setIntAttribute("segType", 4);
	  }
	  break;
	}
			
	// Advances only after the current segment is written, since currentSegment refills coords on
	// each call.
	pi.next();
  }

  return zoomState;	
 }
 
}
