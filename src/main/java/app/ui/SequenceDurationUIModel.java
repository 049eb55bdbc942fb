/*
 * Saves a sequence duration message the way its parent class saves a link, then adds the message's
 * duration as the "yDiff" integer attribute.
 */
package app.ui;

import java.util.Vector;

public class SequenceDurationUIModel extends ActivityLinkDecorator
//////////////////////////////////////////////////////////////////
{
	public String getDiagramElementType()
	{ return "SequenceDurationMessageUIModel"; }

	public XmlElementWrapper saveElement(
      XmlElementWrapper app, DiagramElement5 message,
      Vector acts)
  {
	  XmlElementWrapper link = null;

	  // Any failure is logged, including a failed cast when message is another type. The method
	  // then returns whatever link holds: null if the parent save failed, or the link without
	  // "yDiff" if only the cast failed.
	  try
	  {
		  link =
         super.saveElement(app,message,acts);
	      link.setIntAttribute("yDiff",
	   	    ((SequenceDurationMessage2) message).getDuration());
	  } catch (Throwable t)
	     { Log.logThrowableError(t); }
	  return link;
  }

}
