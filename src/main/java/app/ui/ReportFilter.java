/*
 * Loads a report type and an optional list of allowed type names from XML, then bind picks what to
 * export from a Project2. With the diagram base it gathers the current document's diagram
 * containers whose name is allowed, and with the model base it takes the current view. Any other
 * type or root yields an empty collection.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**filters the documents to export based on their type,
either on the diagrams of the current document or on the current view
*/
public class ReportFilter extends ContainerNode {
	public static final String DIAGRAM_BASE = "diagramBase";
	/**
	 * Defaults to the diagram base, so a load with no reportType entry keeps diagram filtering.
	 */
	private String reportType = DIAGRAM_BASE; 
	private Vector allowedTypes;
	public static final String MODEL_BASE="modelBase";
	private static final String ALLOW_TYPE_TAG = "AllowType";
	private static final String TYPE_TAG = "Type";
	private static final String NAME_TAG = "name";
	
	/**get all the names
	*/
	private void collectNames(Iterator it, Vector target) {
		while(it.hasNext()) {
		  XmlElementWrapper elem =(XmlElementWrapper) it.next();
		  // A missing name reads as empty and is skipped, so only non-empty names are collected.
		  String value = elem.getStringAttribute(NAME_TAG,"");
		  if (value != null && value.length() > 0)
			target.add(value);
		}
	}

	public void load(XmlElementWrapper element) {
		super.load(element);
		String value =element.getStringValue("reportType");
		if (value != null) 
			setReportType(value);  
		if (element.containsName(ALLOW_TYPE_TAG)) {
		   XmlElementWrapper elem =element.getOrCreate(ALLOW_TYPE_TAG,0);
		   if (elem != null){
			 Iterator it = elem.iterateNamed(TYPE_TAG);
			 // A second load appends to the existing list instead of replacing it.
			 if (allowedTypes == null){
				allowedTypes = new Vector();
			 }
			 collectNames(it,allowedTypes);
		   }
		}
	}

	
	public ElementList18 bind(String path, Object root) {
		AddableCollection col = new AddableCollection();
		if (root instanceof Project2){ 
			Project2 collection = (Project2) root;
			 if (DIAGRAM_BASE.equals(getReportType())){
				addFiltered(col,collection.getCurrentDocument().iterateDiagramTypes());
			 } else if (MODEL_BASE.equals(getReportType())){
			   col.addIfAbsent(collection.getCurrentView());   
			 }
		}
		return col;
	}

    /**get the allowed types
    */
	public Iterator getAllowedTypes(){
	  // Before any AllowType entry is loaded the list is null; the resulting exception is caught
	  // and null is returned, so callers must handle null.
	  try {
		return allowedTypes.iterator();	
	  } catch (Exception ex){
	     return null;
	  }
	}
	
	/**adds the containers whose type is allowed
	*/
	private void addFiltered(AddableCollection col, Iterator it) {
		DiagramContainer2 container;
		while (it.hasNext()) {
			container = (DiagramContainer2) it.next();
			// A null or empty list lets every container through; otherwise the match is on the
			// name, so with allowed names [Class] only a container named Class is added.
			if (allowedTypes == null || allowedTypes.size() == 0 ) {
				col.addIfAbsent(container);//all are allowed
			} else if (allowedTypes.contains(container.getName())) {
				col.addIfAbsent(container);	
			}
		}
	}

	public void setReportType(String type) {
		reportType = type;
	}

	private void addAllElements(AddableCollection col, DiagramContainer2 root) {
		AbstractDiagram[] elements = root.getDiagrams();
		
		for (int i = 0; i < elements.length; i++){
		   col.addIfAbsent(elements[i]);
		   Log.logLine("adding: " + elements[i].getTypeName());
		}
	}

	public String getReportType() {
		return reportType;
	}
}
