/*
 * Export command identified by a fixed name. export reads the type= value from the data, calls one
 * of three editor operations for it, and always replies on the bridge.
 */
package app.ui;

public class ExportDiagramCommand implements Exporter {


	private AbstractListenerList editor;

	public ExportDiagramCommand(AbstractListenerList editor) {

		this.editor = editor;

	}

	public String formatResult(ProcessorCallback cb)
      {
    	  cb.started();
    	  return null;
      }

      public void writeResult(ProcessorCallback cb,String result)
      {
    	  cb.returned();
    	  return;
      }
	public final String name = "EXPORT_DIAGRAM_COMMAND";

	public String getExtension() {
		return name;
	}

	public void export(String data, String info, CommandBridge comm) {	
		// Takes the first text between "type=" and the next ";", so "type=ActiveDiagram;" gives
		// ActiveDiagram.
		String type = TextExtractor.extractBetween(data, new String[] {"type="},";")[0];
		if (type.equals("Diagram"))
			editor.unsort();
		else if (type.equals("ActiveDiagram"))
			editor.flush();
		else if (type.equals("SelectedDiagram"))
			editor.commit();
		// Sent even when the type matched none of the three names.
		comm.sendResponse(info,null);  
	}

}
