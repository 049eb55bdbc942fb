/*
 * Builds a SynchMessageElement from saved XML by restoring its link ends; on failure it logs the
 * error and queues an error message, yet still returns the element.
 */
package app.ui;

public class SynchActionCreator extends LinkRestorer
{
  
 public DiagramElement5 createShape(XmlElementWrapper ew, ItemCollection24 cc)
 {
     SynchMessageElement re = new SynchMessageElement();
     
     try
     {
         restoreLinkEnds(re, ew, cc);
     }
     catch(Exception e)
     {
      Log.logThrowableError(e);
      ErrorMessage err = new ErrorMessage();
      err.setName("Error in opening Synch Message");
      err.setKind(4);
      CompositeStore.getInstance().add(err);
     }
     return re;
 }
 
}
