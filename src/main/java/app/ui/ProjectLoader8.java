/*
 * Loads a project's settings from its XML document into a ProjectSettings object and the lists it
 * exposes. onItemChanged first takes the lists from the settings and keeps them in fields. It then
 * reads each section of the root element, resolves every path with the project folder and adds the
 * values to the matching list. onChanged drops those references. Required libraries are themselves
 * loaded as projects through ProjectLoader4.
 */
package app.ui;

import java.util.Iterator;

public class ProjectLoader8 implements ChangeListener2, ProjectKeys2
{
	private ItemList9 requiredLibraries2; 
	private ValueSourceList openedFiles;
	private ElementList13 documentation;
	private ItemList6 mainClasses;
	private SelectableItemList sourcePaths;

	/**
	 * Only forgets the references; the lists held by the settings keep their contents.
	 */
	public void onChanged()
	{
		mainClasses = null;
		documentation = null;
		sourcePaths = null;
		openedFiles = null;
		requiredLibraries2 = null;
	}
	
	public void onItemChanged(DomDocument doc, ProjectSettings settings, String extra)
	{
      // The folder holding the settings file becomes the label, and every path read below is
      // passed to resolvePath together with it.
      settings.setLabel(settings.getFile().getParent());
      // These fields must be set before the sections are read, because the loops below add to
      // them.
      documentation = (ElementList13)settings.getEditor();
      sourcePaths = settings.getModel();
      mainClasses = (ItemList6)settings.getFolder();
      
      openedFiles = (ValueSourceList)settings.getLayout();  
      requiredLibraries2 = (ItemList9)settings.getStatus();
	  XmlElementWrapper root = doc.getRootElement();
	  settings.setName(root.getStringValueOrEmpty("name"));
	  XmlElementWrapper planet = root.getOrCreate("BackupPath", 0);
	  planet = planet.getOrCreate("Path", 0);
      String data = PathValueResolver.resolvePath(planet, settings.getLabel());
      // The backup path becomes the settings title, and the output path below becomes its version.
      settings.setTitle(data);
      
	  planet = root.getOrCreate("OutputPath", 0);
	  planet = planet.getOrCreate("Path", 0);
      data = PathValueResolver.resolvePath(planet, settings.getLabel());
      settings.setVersion(data);
 
      planet = root.getOrCreate("SourcePath", 0);
	  planet = planet.getOrCreate("Path", 0);
      data = PathValueResolver.resolvePath(planet, settings.getLabel());
      NameHolder2 holder = new NameHolder2();
      holder.setName(data);
      
      // The single SourcePath entry becomes the selected source path; the library source paths
      // read later are added as further items.
      sourcePaths.setSelected(holder);
      
      XmlElementWrapper files = root.getOrCreate("OpenedFilesInfo", 0);
      XmlElementWrapper opened;
      Iterator iter = files.iterateNodes();
      
      while (iter.hasNext())
      {
        opened = (XmlElementWrapper)iter.next();
        // Within OpenedFilesInfo, the ActiveFilePath child is selected and every other child is
        // added, in document order.
        boolean active = "ActiveFilePath".equals(opened.getTagName());
      	data = PathValueResolver.resolvePath(opened.getOrCreate("Path", 0), settings.getLabel());  
        MessageState data2 = new MessageState();
        data2.setMessage(data);
        
      	if (active) 
      		openedFiles.setSelected(data2);
      	else 		  		
      	  openedFiles.add(data2);
      }
      
      XmlElementWrapper sources = root.getOrCreate("LibrarySourcePaths", 0);
      
      iter = sources.iterateNodes();
      
      while (iter.hasNext())
      {
      	planet = (XmlElementWrapper)iter.next();
      	data = PathValueResolver.resolvePath(planet, settings.getLabel());
        NameHolder2 holder3 = new NameHolder2();
        holder3.setName(data);
        
      	sourcePaths.addItem(holder3);
      }
      
	  XmlElementWrapper docs = root.getOrCreate("LibraryDocumentationPaths", 0);
	  
      iter = docs.iterateNodes();
      
      while (iter.hasNext())
      {        
      	planet = (XmlElementWrapper)iter.next();
      	data = PathValueResolver.resolvePath(planet, settings.getLabel());
      	
      	TextHolder2 holder3 = new TextHolder2();
      	holder3.setText(data);
        documentation.addElement(holder3);
      }
      
	  docs = root.getOrCreate("RequiredLibraries", 0);      
	  // Only children named Library are read. Each one's Path is loaded as a project, and a null
	  // result skips that library.
	  iter = docs.iterateNamed("Library");
	  
      while (iter.hasNext())
      {
        planet = (XmlElementWrapper)iter.next();
        
      	planet = planet.getOrCreate("Path", 0);
      	data = PathValueResolver.resolvePath(planet, settings.getLabel());
      	NamedItem8 library = ProjectLoader4.getInstance().loadProject(data, settings.getLabel());
      	
      	if (library != null)
      	  requiredLibraries2.add(library);
      }
	  
      iter = root.iterateNamed("MainClass");
      
      while (iter.hasNext())
      {
      	planet = (XmlElementWrapper)iter.next();
      	String mainClass = planet.getStringValueOrEmpty("mainClassName");
        String title = planet.getStringValueOrEmpty("name");
        String input = planet.getStringValueOrEmpty("vmParameter");
        String output = planet.getStringValueOrEmpty("applicationParameter");
        // A missing isDefault reads as false. The values map as follows: mainClassName to comment,
        // name to name, vmParameter to title and applicationParameter to path.
        boolean isDefault = planet.getBooleanAttribute("isDefault", false);
        ProjectInfo ki = new ProjectInfo();
        ki.setPath(output);
        
        ki.setTitle(input);
        ki.setName(title);
        ki.setComment(mainClass);
        
      	// A default main class is selected rather than added to the list.
      	if (isDefault) 
         mainClasses.select(ki);   
      	else 
      	  mainClasses.addItem(ki);
      }
	}

}
