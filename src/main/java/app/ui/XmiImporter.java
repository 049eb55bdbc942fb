/*
 * Imports an XMI file. The file named by the source holder is read into memory without DOCTYPE
 * lines and parsed. XmiModelFactory then fills the shared ModelRegistry3 with loaders. Fixed
 * passes over the registry's loaders turn them into models, UI and attached diagrams. The registry
 * is global, so each pass re-reads it and importStream clears it at the end. Both entry points
 * show a detached progress dialog and cancel it when done.
 */
package app.ui;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

/**
 * The XmiImporter class imports an XMI file into the model collection.
 * 
 * The steps are:
 * 	1. Read the file without its DOCTYPE lines and load the models
 * 	2. Create, link and initialize all models
 * 	3. Create the model UI
 * 	4. Attach diagrams to the document
 */
public class XmiImporter {
    private TextHolder4 source;
	/**
	 * Supplies the current view and document the import writes into; the one-argument constructor
	 * creates a new collection.
	 */
	private Project2 modelCollection;
	private final String lineSeparator = "\n";
	private final String doctypePrefix = "<!DOCTYPE";
	/**
	 * Constructor of XMIImporter
	 * @param source	Holder of the XMI file name
	 */
	public XmiImporter(TextHolder4 source) {
		this.source = source;
		modelCollection = new Project2();
	}

	/**
	 * Constructor of XMIImporter
	 * @param source	Holder of the XMI file name
	 * @param modelCollection	A collection that stores all models of 
	 * 							a document.
	 */
	public XmiImporter(TextHolder4 source, Project2 modelCollection) {
		this.source = source;
		this.modelCollection = modelCollection;
	}
	
	/**
	 * The progress dialog is cancelled after the import in every case: success, no stream, or
	 * failure. A failure is logged as a single line.
	 */
	public void runImport(Component parentComponent) {
		PeriodicTask2 updater = new PeriodicTask2();
		updater.setTitle("Import XMI");
		updater.setMessage("Importing xmi...");
		ProgressDialogPanel.showDetachedProgress(parentComponent,updater);
		InputStream stream = null;		
		try {
			stream =openSourceStream();
			if (stream != null) {
				importStream(stream);
				stream.close();
				stream = null;
			}
		} catch (Exception ex) {
			Log.logLine(getClass().getName()+" startImport : " + ex);
		}		
		
		updater.cancel();		
	}
	
	/**
	 * Same flow as runImport, but first stores the given listener in ModelLookup so that
	 * importStream can pass it the first diagram found.
	 */
	public void importWithListener(Component parentComponent,SelectionListener10 otherLoad) {
		PeriodicTask2 updater = new PeriodicTask2();
		updater.setTitle("Import XMI");
		updater.setMessage("Importing xmi...");
		ProgressDialogPanel.showDetachedProgress(parentComponent,updater);
		ModelLookup.getInstance().setRegistry(otherLoad);
		InputStream stream = null;		
		try {
			stream =openSourceStream();
			if (stream != null) {
				ModelLookup.getInstance().setRegistry(otherLoad);
				importStream(stream);
				stream.close();
				stream = null;
			}
		} catch (Exception ex) {
			Log.logLine(getClass().getName()+" startImport : " + ex);
		}		
		
		updater.cancel();		
	}

	/**
	 * Passes run in a fixed order over the shared registry: onCreated, then createModel with the
	 * limit check, linkToParent, onLoaded and createUI. After those, diagrams are attached to the
	 * document and linked to parents. Each pass finishes for every loader before the next starts.
	 */
	public void importStream(InputStream stream) {
		XmlDocumentLoader reader = new XmlDocumentLoader();
		Project2 collection = modelCollection;
		DataTypeRepository view = collection.getCurrentView();
		DiagramManager document = collection.getCurrentDocument();
		XmiModelFactory.loadModel(reader.readStream(stream),view, document);
		prepareModels();
		checkModelLimit(view);
		initializeModels(view);
		finishModelsLoaded();
		completeModels();
		resolveModelReferences(document);
		// Only the first relationship that has a diagram is reported, and only if a listener is
		// registered; the loop ends there either way.
		DiagramXmiReader[] relationships = ModelRegistry3.getInstance().getRelationships();
		for (int i = 0; i < relationships.length; i++) {
			AbstractDiagram diagram = relationships[i].getDiagram();
			if (diagram == null)
				continue;
			SelectionListener10 reg=ModelLookup.getInstance().getRegistry();
			if(reg!=null)
			reg.onAdded(diagram);
			break;
		}
		// Clearing the global registry keeps loaders from this import out of the next one.
		ModelRegistry3.getInstance().clear();
	}
	
	
	/**
	 * Reads the whole file into memory. Lines whose trimmed text starts with the DOCTYPE prefix
	 * are dropped, and the rest are joined with newlines. The text is then encoded with the
	 * platform charset. Any error is logged and gives null, which callers treat as nothing to
	 * import.
	 */
	private InputStream openSourceStream() {
		InputStream stream = null;
		File xmlFile = null;
		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
	
		try {
			String fileName = source.getText();
			xmlFile = new File(fileName);
			fileReader = new FileReader(xmlFile);
			bufferedReader = new BufferedReader(fileReader);
			StringBuffer xmlText = new StringBuffer();
			String lineText = null;			
			while ((lineText = bufferedReader.readLine()) != null) {
				// drop DOCTYPE lines
				if (lineText.trim().indexOf(doctypePrefix) == 0) {
					continue;
				}
				xmlText.append(lineText);
				xmlText.append(lineSeparator);			
			}
			bufferedReader.close();
			bufferedReader = null;
			stream = new ByteArrayInputStream(xmlText.toString().getBytes());
		} catch (Exception ex) {
			Log.logLine(getClass().getName()+" del dtd : " + ex);
			return null;
		}finally{
			try {
				if(fileReader != null){
					fileReader.close();
					fileReader = null;
				}
			} catch (Exception ex) {
				Log.logStringError(getClass().getName()+" del dtd close reader : " + ex);
			}								 
		}	
		return stream;
	}
	
	

	private void prepareModels() {
		XmiDiagramElementLoader[] modelArray = ModelRegistry3.getInstance().toArray();
		if (modelArray != null) {
			for (int i = 0; i < modelArray.length; i++)
				modelArray[i].onCreated();
		}
	}
	
	private void initializeModels(DataTypeRepository view) {
		XmiDiagramElementLoader[] modelArray = ModelRegistry3.getInstance().toArray();
		if (modelArray != null) {
			for (int i = 0; i < modelArray.length; i++)
				modelArray[i].linkToParent();
		}
	}

	private void finishModelsLoaded() {
		XmiDiagramElementLoader[] modelArray = ModelRegistry3.getInstance().toArray();
		if (modelArray != null) {
			for (int i = 0; i < modelArray.length; i++)
				modelArray[i].onLoaded();
		}
	}

	private void checkModelLimit(DataTypeRepository view) {
		XmiDiagramElementLoader[] modelArray = ModelRegistry3.getInstance().toArray();
		// A negative limit disables the check. Otherwise, creation stops with a message at the
		// first index above the limit.
		int importLimit = DefaultPercent.value();
		if (modelArray != null) {
			for (int i = 0; i < modelArray.length; i++){
				if(importLimit>=0&&i>importLimit){					
					JOptionPane.showMessageDialog(null,"The number of import model have excess.\nThe maximum import number of this edition is "+importLimit,
						"Import number of model excess",JOptionPane.INFORMATION_MESSAGE);						
					return;					
				}
				modelArray[i].createModel(view);
			}				
		}
	}
	
	private void completeModels() {
		XmiDiagramElementLoader[] modelArray = ModelRegistry3.getInstance().toArray();
		if (modelArray != null) {
			for (int i = 0; i < modelArray.length; i++)
				modelArray[i].createUI();
		}
		
	}

	/**
	 * All diagram readers are attached to the document before any loader links its diagram to a
	 * parent.
	 */
	private void resolveModelReferences(DiagramManager document) {
		XmiDiagramElementLoader[] modelArray = ModelRegistry3.getInstance().toArray();
		if (modelArray != null) {
			for (int i = 0; i < modelArray.length; i++) {
				if (modelArray[i] instanceof DiagramXmiReader) {
					((DiagramXmiReader) (modelArray[i])).attach(document);
				}
			}
			for (int i = 0; i < modelArray.length; i++) {
				modelArray[i].linkDiagramToParent();
			}
		}
	}	

	
	
}
