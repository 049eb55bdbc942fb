/*
 * Reads an XML file into a FilterSettings item. The first text node of the fullname element gives
 * the name. The path lists under the class, source and documentation elements become extras,
 * excludes and includes, read by readPaths relative to the file's parent folder. getInstance
 * creates one shared parser on first use.
 */
package app.ui;

import java.io.File;

public class ClassInfoParser extends FileParserBase {
	private static ClassInfoParser instance;

	/**
	 * Constructor for ClassInfoParser.
	 */
	private ClassInfoParser() {
		super();
	}

	public NamedItem8 parse(File file) {
		String projectFolder = file.getParent();

		XmlDocumentLoader reader = new XmlDocumentLoader();
		DomDocument document = reader.parseFile2(file);
		
		XmlElementWrapper root = document.getRootElement();
		
		String name = null;
		String[] includes = null;
		String[] extras = null;
		String[] excludes = null;

		// get name
		XmlElementWrapper element = root.getOrCreate("fullname", 0);
		
		// Each element is looked up with getOrCreate at index 0, and its branch runs only when a
		// non-null element comes back.
		if(element != null){
			TextNodeWrapper text = element.getShape(0);
			name = text.getName();
		}
		
		// get extras
		element = root.getOrCreate("class", 0);
		
		if(element != null)
			extras = readPaths(element, projectFolder);
			
		// get excludes
		element = root.getOrCreate("source", 0);
		
		if(element != null)
			excludes = readPaths(element, projectFolder);
	
		// get includes
		element = root.getOrCreate("documentation", 0);
		
		if(element != null)
			includes = readPaths(element, projectFolder);
	
		FilterSettings item = null;
		
		// Without a name no item is built and null is returned, even when path lists were read.
		// When a name is present, the item starts enabled and any list that was not read stays
		// null.
		if(name != null){
			item = new FilterSettings();
			item.setName(name);
			item.setExtras(extras);
			item.setExcludes(excludes);
			item.setIncludes(includes);
			item.setEnabled(true);
		}
		
		return item;
	}

	
			
	/**
	 * Returns the instance.
	 */
	public static ClassInfoParser getInstance() {
		if(instance == null)
			instance = new ClassInfoParser();
			
		return instance;
	}

}
