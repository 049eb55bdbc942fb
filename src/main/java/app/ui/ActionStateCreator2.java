/*
 * Fetches the "ActionState" element from the repository into model and applies its properties when
 * found; exceptions are only logged.
 */
package app.ui;

public class ActionStateCreator2 extends XmiDiagramElementLoader
{
  
 public void createModel(DataTypeRepository dataTypeRepository)
 {
  try
  {
   model = dataTypeRepository.getElementByName("ActionState");
   if ( model != null ) applyProperties(model);
  }
  catch (Exception e)
  {
   Log.logLine("Error create model : " + elementType);
  }
 }
 
 public ActionStateCreator2()
 {
 }
}
