/*
 * Reads a class shape's display options from an XML element into a new ClassProperties: the shared
 * style first, then visibility, attribute and operation display and sort settings.
 */
package app.ui;

public class ClassDiagramReader extends ConnectorStyleApplier{
  
  
	  public DiagramElement5  createShape(XmlElementWrapper xmlElement, ItemCollection24 context){
		  ClassProperties ic= new ClassProperties();
		  try {
			  
			  applyStyle(xmlElement, ic, context );
			  
			  ic.setVisibilityStyle(xmlElement.getIntValue("visibilityStyle"));
		  ic.setShowAttributeType(xmlElement.getIntValue("showAttributeType"));
		  ic.setShowInitialAttributeValue(xmlElement.getBooleanAttribute("showInitialAttributeValue",true));
		  ic.setShowOperationSignature(xmlElement.getBooleanAttribute("showOperationSignature",true));
		  ic.setOperationType(xmlElement.getIntValue("showOperationType"));
		  ic.setOperationSortType(xmlElement.getIntValue("operationSortType"));
		  ic.setAttributeSortType(xmlElement.getIntValue("attributeSortType"));
		  } catch (Exception e){
			  Log.logThrowableError(e);
			  LogEntry qm= new ErrorMessage();
			  qm.setName("Error in opening Class");
			  qm.setKind(4);
			  CompositeStore.getInstance().record(qm);
		  }
		  return ic;
	  }
	 

}
