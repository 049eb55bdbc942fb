/*
 * Builds a static HTML site from a learning-center tree. The constructor loads the tree from a
 * provider and draws one keywords phrase. generate() then writes the tree menu, a root redirect
 * index and a frameset, and walks every node under rootNode. visitNode sends each node to a writer
 * chosen by its type: project pages with per-diagram pages, HTML resources copied with
 * placeholders filled, and viewlet files under a "Tutorial" parent copied with navigation. Output
 * paths are made by cutting each source path at its last "LearningCenter" and joining the rest to
 * outputDir. Each writer catches its own exceptions, so one failed file does not stop the run.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Iterator;

/**
* Renders the learning center into website layout HTML pages.
* 
* The learning elements are loaded in the constructor. The HTML rendering
* (generate() method) is triggered on an instance of SiteGenerator, as shown in the following code snippet:
* <pre>
* SiteGenerator sitegen = new SiteGenerator(path,outputDir);
* sitegen.generate();
* </pre>
*/
public class  SiteGenerator {
	/**
	 * Passed to the provider to load the tree, and to the tree menu exporter.
	 */
	private String projectPath;
	private LearningCenterProvider repository;
	/**
	 * Root of the loaded tree. Its tooltip titles the project and diagram pages, and its direct
	 * children are the catalogs linked from every footer.
	 */
	private IconItem rootNode;
	/**
	 * Base folder for all output; every written path is this value, then "/", then a relative
	 * part.
	 */
	private String outputDir;
	/**
	 * Drawn once in the constructor, so every page written by this instance carries the same
	 * keywords meta tag.
	 */
	private String keywords;
	
	/**
	 * For each child of pk it appends a one-row link table to the returned string and writes two
	 * files: a diagram page whose image links to a "_diagram" page, and that "_diagram" page.
	 * Children are cast to ProjectKeys at the loop head, outside both try blocks, so they must be
	 * ProjectKeys instances.
	 */
	private String generateProjectPages(ProjectKeys pk){
		String projectPagesTable ="";
		Iterator itp = pk.iterator();
		while (itp.hasNext()){
			IconItem temp = (ProjectKeys)itp.next();
			
			String pageFileName = temp.getFileName();
			// Takes the text after the last "<@@>" and turns spaces into underscores, e.g.
			// "p.vpp<@@>Class Diagram 1" gives "Class_Diagram_1". Without the marker, lastIndexOf
			// gives -1, so the first three characters are dropped.
			String diagramName=pageFileName.substring(pageFileName.lastIndexOf("<@@>")+4,pageFileName.length()).replaceAll(" ", "_");
			//Build HTML table row linking to the diagram page
			projectPagesTable = projectPagesTable+"\t\t<table width=\"100%\">\n";
			projectPagesTable = projectPagesTable+"\t\t\t<tr>\n";
			projectPagesTable =projectPagesTable+"\t\t\t\t<td><font size=\"-1\" face=\"Verdana\">";
			projectPagesTable = projectPagesTable+ "<a href=\"" + diagramName+".html" + "\">" + temp.getTooltip() + "</a>";
			//close page item
			projectPagesTable = projectPagesTable+ "</font></td>\n";
			projectPagesTable = projectPagesTable+ "\t\t\t</tr>\n";
			
			projectPagesTable = projectPagesTable+ "\t\t</table>\n"; 
			// Writes the diagram page. A failure here is printed, and the "_diagram" page below is
			// still attempted.
			try{
				String content="";
				String pkAbsoluteDir=null,pkRelativeDir=null,pkRelativePath=null,tempFileName=null;
				int slashLocation = 0;
				// Example: "/src/LearningCenter/Samples/p.vpp" gives
				// "LearningCenter/Samples/p.vpp". A path without "LearningCenter" makes
				// substring(-1) throw, and this page is skipped.
				pkAbsoluteDir = temp.getFullPath().substring(temp.getFullPath().lastIndexOf("LearningCenter"), temp.getFullPath().length());
				// Both forward slashes and backslashes are searched here. A path with neither
				// throws, and this diagram's page is skipped.
				slashLocation = Math.max(pkAbsoluteDir.lastIndexOf("/"), pkAbsoluteDir.lastIndexOf("\\"));
				pkRelativeDir = pkAbsoluteDir.substring(0, slashLocation);
				// Continuing the example, this yields "LearningCenter/Samples/Class_Diagram_1",
				// and then "./LearningCenter/Samples/Class_Diagram_1.html" two lines down.
				pkRelativePath = pkRelativeDir+"/"+diagramName;
				tempFileName = pkRelativePath+".html";
				pkRelativePath = "./"+tempFileName;
				content = "<html>\n";
				content+= "<head>\n";
				content+= "<title>"+rootNode.getTooltip()+"</title>\n";
				content+= "<SCRIPT src=\"javascript/viewlet.js\"></SCRIPT>\n";
				content+= "<META name=\"keywords\" content=\"" +keywords+ "\" >\n";
				content+= "</head>\n";
				content+= "<body>\n";
				content+=buildHeader();
				content+="<p><font face=\"Verdana\" style=\"font-size: 11pt\">"+temp.getTooltip()+"</font></p>\n";
				// The link and the image src are relative, so they resolve in the page's own
				// folder: images/Class_Diagram_1.png and Class_Diagram_1_diagram.html.
				content+="<p align=\"center\">\n" +
							"\t<a  border = \"0\" href=\""+ diagramName+"_diagram.html"
									+ "\">\n" +
							"\t<img align=\"center\" border=\"0\" alt=\"[Click to see the UML diagram]\" src=\"" + "images/"+diagramName+".png" + "\"/>\n" +
							"</a>\n" +
							"</p>\n";
				content+=buildFooter(pk);
				content+="</body>\n"+
							"</html>";
				File tempFile = new File(outputDir + "/" + pkRelativePath);
				File tempDir = tempFile.getParentFile();
				// FileOutputStream fails when the parent folder is missing, so the folders are
				// created first.
				if(!tempDir.exists()){
					tempDir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(tempFile);
				PrintWriter pw = new PrintWriter(fos);
				pw.println(content);
				// Closing the PrintWriter flushes its buffered text to the stream; without it the
				// file could be left empty.
				pw.close();
				fos.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			// Writes the "_diagram" page. It repeats the path derivation on its own, so the two
			// writes fail or succeed independently.
			try{
				String content="";
				String pkAbsoluteDir=null,pkRelativeDir=null,pkRelativePath=null,tempFileName=null;
				int slashLocation = 0;
				pkAbsoluteDir = temp.getFullPath().substring(temp.getFullPath().lastIndexOf("LearningCenter"), temp.getFullPath().length());
				slashLocation = Math.max(pkAbsoluteDir.lastIndexOf("/"), pkAbsoluteDir.lastIndexOf("\\"));
				pkRelativeDir = pkAbsoluteDir.substring(0, slashLocation);
				pkRelativePath = pkRelativeDir+"/"+diagramName;
				tempFileName = pkRelativePath+".html";
				pkRelativePath = "./"+tempFileName;
				content = "<html>\n";
				content+= "<head>\n";
				content+= "<title>"+rootNode.getTooltip()+"</title>\n";
				content+= "<SCRIPT src=\"javascript/viewlet.js\"></SCRIPT>\n";
				content+= "<META name=\"keywords\" content=\"" +keywords+ "\" >\n";
				content+= "</head>\n";
				content+= "<body>\n";
				content+=buildHeader();
				content+="<p><font face=\"Verdana\" style=\"font-size: 11pt\">"+temp.getTooltip()+"</font></p>\n";
				content+="<p align=\"center\">\n" +
							"\t<img align=\"center\" src=\"" + "images/"+diagramName+"_diagram.png" + "\"/>\n" +
							"</p>\n";
				content+=buildFooter(pk);
				content+="</body>\n"+
							"</html>";
				
				// The pattern ".html" is a regex, so the dot matches any character. Example:
				// "./LearningCenter/Samples/Class_Diagram_1.html" becomes
				// "./LearningCenter/Samples/Class_Diagram_1_diagram.html".
				File tempFile = new File(outputDir + "/" + pkRelativePath.replaceAll(".html", "_diagram.html"));
				File tempDir = tempFile.getParentFile();
				if(!tempDir.exists()){
					tempDir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(tempFile);
				PrintWriter pw = new PrintWriter(fos);
				pw.println(content);
				pw.close();
				fos.close();
				 Log.logLine("Generated Diagram page: "+tempFile.getName());
			}catch(Exception e){
				e.printStackTrace();
			}
			
			
		}
		// One table per diagram, in iteration order; writeProjectPage embeds this string.
		return projectPagesTable;
	}
	/**
	 * Copies a viewlet file line by line to outputDir/<path from LearningCenter>/html_<name>,
	 * filling the navigation, header and footer placeholders. A source file that does not exist is
	 * skipped with no log entry.
	 */
	private void copyViewletResource(IconItem root, IconItem item){
		String filePath = item.getFullPath();
		File tempFile = new File(filePath);
		String line;
		try {
			if(tempFile.exists()){
				BufferedReader br = new BufferedReader(new FileReader(filePath));
				String viewletResouceContent = null;
				String viPath = null;
				viPath = tempFile.getParentFile().getPath();				
				// Example: parent "/src/LearningCenter/Tutorial/viewlets" gives
				// "LearningCenter/Tutorial/viewlets".
				viPath = viPath.substring(viPath.lastIndexOf("LearningCenter"),viPath.length());
				tempFile = new File(outputDir + "/" +viPath+"/html_"+ tempFile.getName());
				File tempDir = tempFile.getParentFile();
				if(!tempDir.exists()){
					tempDir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(tempFile);
				PrintWriter pw = new PrintWriter(fos);
				
				line= br.readLine();		
				while(line!=null){
					// Matching is per line, so a placeholder split across lines is not replaced.
					// All three replacement strings are built for every line, whether or not the
					// line holds a placeholder.
					viewletResouceContent = line.replaceAll("<!--<@@Navigation@@>-->",buildNavigation(root,item)).replaceAll("<!--<@@Header@@>-->", buildHeader()).replaceAll("<!--<@@Footer@@>-->", buildFooter(item));
					//insert the keywords meta tag before the first meta tag
					if (viewletResouceContent.indexOf("<meta")>0){
						int metaIndex = viewletResouceContent.indexOf("<meta");
						String firstpart = viewletResouceContent.substring(0,metaIndex);
						String lastpart = viewletResouceContent.substring(metaIndex,viewletResouceContent.length());
						viewletResouceContent = firstpart +
						"<META name=\"keywords\" content=\"" +keywords+ "\" >\n" + 
						lastpart;
					}
					pw.println(viewletResouceContent);
					line= br.readLine();
				}
				pw.close();
				br.close();
				fos.close();	
				Log.logLine("Gererated Viewlet resource: "+tempFile.getName());
			}
		} catch (Exception e) {
			Log.logLine("Error Occur: "+filePath);
			e.printStackTrace();
		}	
	}
	/**
	 * Writes outputDir/index.html, whose onload script sends the browser to
	 * ./LearningCenter/index.html. generate() writes that file next as the frameset.
	 */
	private void writeRedirectIndex(){
		String page = "";
		page = "<html><head><title></title>\n";
		page= page+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n";
		page= page+"<script language=Javascript>\n";
		page= page+ "function redirect() {\t";
		page = page + "window.location.href=\"./LearningCenter/index.html\"}\n";
		page = page +"</script>\n";
		page = page +"</head>\n";
		page = page+"<body bgcolor=\"#FFFFFF\" text=\"#000000\" onload=\"redirect()\">\n";
		page = page+ "</body>\n";
		page = page+"</html>";
		try{
			String content = "";
			FileOutputStream fos = null;
			PrintWriter pw = null;
			content = page;
			File f = new File(outputDir + "/index.html");
			// The parent here is outputDir itself, so mkdirs creates the output root when it is
			// missing.
			File fDir = f.getParentFile();
			if(!fDir.exists()){
				fDir.mkdirs();
			}
			fos = new FileOutputStream(f);
			pw = new PrintWriter(fos);
			pw.println(content);
			pw.close();
			fos.close();
		}catch(Exception e){
			e.printStackTrace();
		}	
		
	}
	/**
	 * The root argument only sets the link depth, taken from its path. The links themselves always
	 * come from rootNode's children. Returns null if any step throws, such as a path without
	 * "LearningCenter".
	 */
	private String buildFooter(IconItem root){
		String tempPath = root.getFullPath();
		String footerString ="";
		try{
			tempPath= tempPath.substring(tempPath.lastIndexOf("LearningCenter"),tempPath.length());
			int slashCount=0;
			//calculate ../ level in this page against root LearningCenter folder. 
			//This is for footer link that links to the root pages of each catalog
			for(int i=0;i<tempPath.length();i++){
				// Backslashes and forward slashes are both counted. Example:
				// "LearningCenter\a\b\c\x.html" has four separators
				// and gets "../../../".
				if (tempPath.charAt(i) == '\\' || tempPath.charAt(i) == '/')
				slashCount++;
			}
			
			// Three or fewer separators keep "../../". For example, "LearningCenter/Samples/p.vpp"
			// has two and gets "../../".
			String redirectString = "../../";
			if(slashCount>3){
				redirectString = "../../../";
			}
			//add footer HTML table
			footerString = "\n<!-- FOOTER -->\n"+
					   "<table width=\"100%\">\n";
			footerString += "<tr></tr>";
			footerString =footerString+ "<tr align=middle>\n";
			footerString = footerString + "<td align=\"center\"><font size=\"-2\" face=\"Verdana\">\n";
			// The first catalog is handled on its own so that " | " goes only between links and
			// never before the first one.
			Iterator it2 = rootNode.iterator();
			IconItem tempItem = null;
			//append catalog links
			if(it2.hasNext()){
				tempItem = (IconItem )it2.next();
				String fileName = tempItem.getFileName();
				File tempLink = new File(fileName);
				String viPath = "";
				String tempPageName ="/html_"+ tempLink.getName();
				String pageLink;
								
				// Example: fileName "html/intro.html" gives pageLink "html/html_intro.html", and
				// the href becomes "../../Samples/html/html_intro.html" when the title is
				// "Samples". A name with no "/" after position 0 gives "/html_intro.html".
				if (fileName.lastIndexOf("/")>0){
					viPath = fileName.substring(0, fileName.lastIndexOf("/"));
					String tempfileName = viPath;
					pageLink= tempfileName+tempPageName;
				}
				else
					pageLink=tempPageName;
				footerString = footerString + "<A href=\"" + redirectString + tempItem.getTitle()+"/"+pageLink + "\"" + ">";
				footerString = footerString + tempItem.getTooltip();
				footerString = footerString + "</A>\n";
			}
			// Each remaining catalog gets a " | " separator before it and is built the same way as
			// the first.
			while(it2.hasNext()){
				footerString = footerString+" | ";
				tempItem = (IconItem )it2.next();
				String fileName = tempItem.getFileName();
				File tempLink = new File(fileName);
				String viPath = "";
				String tempPageName ="/html_"+ tempLink.getName();
				String pageLink;
				if (fileName.lastIndexOf("/")>0){
					viPath = fileName.substring(0, fileName.lastIndexOf("/"));
					String tempfileName = viPath;
					pageLink= tempfileName+tempPageName;
				}
				else
					pageLink=tempPageName;
				footerString = footerString + "<A href=\"" +redirectString + tempItem.getTitle()+"/"+ pageLink + "\">";
				footerString = footerString + tempItem.getTooltip();
				footerString = footerString + "</A>\n";
			}
			footerString = footerString + "</font></td><td></td>\n";
			footerString = footerString + "</tr>\n";
			footerString = footerString + "<tr align=middle><td><font size=\"-2\" face=\"Verdana\">Patents pending. All rights reserved. </font></td></tr>";
			footerString = footerString + "</table>\n";
			footerString = footerString + "<!-- END FOOTER -->\n";
		}catch(Exception e){
			Log.logStackTraceDebug(e);	
			return null;
		}
		return footerString;
	}
	
	/**
	 * Loads the tree through the shared provider instance and draws the keywords phrase. Both must
	 * be set before generate() or any writer runs, since the writers read rootNode and keywords.
	 */
	public SiteGenerator(String projectPath, String outputDir){
		this.projectPath = projectPath;
		this.outputDir = outputDir;
		repository = LearningCenterProvider.getInstance();
		rootNode = repository.setLearningPath(projectPath);
		keywords=KeywordGenerator.getInstance().nextPhrase();
	}
	/**
	 * Order of output: tree menu, redirect index, frameset, then one recursive walk per top-level
	 * node. Each walk is in its own try, so an exception in one catalog does not stop the others.
	 */
	public void generate(){
		new TreeMenuExporter(projectPath,outputDir).export(rootNode);
		writeRedirectIndex();
		/**
		 *Generate the frameset LearningCenter/index.html in the output folder
		 **/
		try{
			String content = "";
			FileOutputStream fos = null;
			PrintWriter pw = null;
			content = buildFrameset();
			// This is the target of the redirect index written just above.
			File f = new File(outputDir + "/" + "LearningCenter"+ "/" + "index.html");
			File fDir = f.getParentFile();
			if(!fDir.exists()){
				fDir.mkdirs();
			}
			fos = new FileOutputStream(f);
			pw = new PrintWriter(fos);
			pw.println(content);
			pw.close();
			fos.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		/**
		 *Generate html pages for tree nodes
		 **/
		Iterator it = rootNode.iterator();
		while(it.hasNext()){
			IconItem temp = (IconItem)it.next();
			try{
				processNode(temp);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		Log.logLine("Finish generation");
	}
	/**
	 * Two columns: a 180-pixel tree frame on the left and the document frame in the rest. Both
	 * frame sources are relative to the LearningCenter output folder, and this method only writes
	 * references to them.
	 */
	private String buildFrameset(){
		String frameset = "";
		frameset = "<html><head><title></title>\n";
		frameset= frameset+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">";
		frameset= frameset+ "</head>\n";
		frameset = frameset + "<FRAMESET cols=\"180,*\">\n";
		frameset = frameset + "<FRAME src=\"tree.html\" name=\"treeframe\">\n";
		frameset = frameset + "<FRAME src=\"LearningCenter.html\" name=\"documentframe\">\n";
		frameset = frameset + "</FRAMESET>";
		frameset = frameset + "</html>";
		return frameset;
	}
	/**
	 * Reads the whole source file, replaces the header and footer placeholders, adds the keywords
	 * tag and writes an html_-prefixed copy. It returns with nothing written when the source is
	 * missing or fileName is null or empty.
	 */
	private void writeHtmlResource(IconItem root,String tooltip, String fileName, String fullPath, int level){
		File tempFile = new File(fullPath);
		String line;
		String htmlResouceContent = "";
		try {	
			if(!tempFile.exists() || fileName == null || fileName.equals(""))
				return;
			BufferedReader br = new BufferedReader(new FileReader(fullPath));
			//Get Html source file content
			line= br.readLine();
			htmlResouceContent += line +"\n";	
			while(line!=null){
				line= br.readLine();
				if(line!=null)
					htmlResouceContent += line +"\n";
			}
			br.close();
			//replace <!--<@@Header@@>--> by generated Header
			htmlResouceContent = htmlResouceContent.replaceAll("<!--<@@Header@@>-->", buildHeader());
			// replace <!--<@@Footer@@>--> by generated Footer
			htmlResouceContent = htmlResouceContent.replaceAll("<!--<@@Footer@@>-->", buildFooter(root));
			//insert the keywords meta tag before the first meta tag
			if (htmlResouceContent.indexOf("<meta")>0){
				int metaIndex = htmlResouceContent.indexOf("<meta");
				String firstpart = htmlResouceContent.substring(0,metaIndex);
				String lastpart = htmlResouceContent.substring(metaIndex,htmlResouceContent.length());
				htmlResouceContent = firstpart +
				"<META name=\"keywords\" content=\"" +keywords+ "\" >\n" + 
				lastpart;
			}
			//If this item is the Tutorial page, generate the tutorial page from its children
			if(root.getTooltip().equals("Tutorial")){
				String viPath2 = root.getBasePath();
				viPath2 = viPath2.substring(viPath2.lastIndexOf("LearningCenter"),
						viPath2.length());
				writeTutorialPage(root, htmlResouceContent, root.getTitle());
			}
			File tempFile1 = null;
			String viPath1 = null;
			//build the output folder structure
			viPath1 = tempFile.getParentFile().getPath();				
			viPath1 = viPath1.substring(viPath1.lastIndexOf("LearningCenter"),viPath1.length());
			// Example: "/src/LearningCenter/Samples/html/intro.html" is written to
			// outputDir/LearningCenter/Samples/html/html_intro.html.
			tempFile1 = new File(outputDir + "/" +viPath1+"/html_"+ tempFile.getName());
			File tempDir = tempFile1.getParentFile();
			if(!tempDir.exists()){
				tempDir.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(tempFile1);
			PrintWriter pw = new PrintWriter(fos);
			//write the generated content in to the output location
			pw.println(htmlResouceContent);
			pw.close();
			fos.close();
			Log.logLine("Generated Html Resource: "+tempFile1.getName());
		} catch (Exception e) {
			Log.logLine("Error Occur: "+fullPath);
			e.printStackTrace();
		}	
	}
	/**
	 * Builds one table-of-contents row. The link and icon paths are relative to the output root,
	 * where tutorial.html is written.
	 */
	private String buildTutorialRow(IconItem temp){
		
		String tutorialItem ="";
		String tootip = temp.getTooltip();
		String resAbsoluteDir = temp.getBasePath();
		//Build the icon path
		String path = temp.getLargeIconPath();
		// Keeps only the icon's file name and places it under LearningCenter/images/.
		path = path.substring(path.lastIndexOf("/")+1,path.length());
		path = "LearningCenter/images/"+path;
		
		// Adding 15 skips "LearningCenter/". Example: base path "/src/LearningCenter/Tutorial"
		// with fileName "html/step1.html" gives "LearningCenter/Tutorial/html/step1.html".
		String temp1 = resAbsoluteDir.substring(resAbsoluteDir.lastIndexOf("LearningCenter")+15,
				resAbsoluteDir.length());	
		temp1 ="LearningCenter/"+temp1+"/"+temp.getFileName();
		// Only the first "html/" is changed, giving "LearningCenter/Tutorial/html/html_step1.html"
		// to match the html_ copies written by writeHtmlResource.
		temp1 = temp1.replaceFirst("html/", "html/html_");
		String filename =temp1;
		
		//Build html table row
		tutorialItem =tutorialItem +"<tr>\n"+
	    				"    \t<td><font size=\"-1\" face=\"Verdana\">&nbsp;&nbsp;&nbsp;&nbsp;" + 
	    				"<a href=\"" + filename+ "\">";
		tutorialItem +="<img border =\"0\" src=\"" + path +"\"></img>"+
						tootip + "</a></font></td>\n";		
		//close row
		tutorialItem = tutorialItem +"  </tr>\n";
		
		return tutorialItem;
	}
	/**
	 * Returns the same fixed one-row title table on every call. String.valueOf(2.2) renders as
	 * "2.2".
	 */
	private String buildHeader(){
		String footerString ="";
		footerString = "<!-- HEADER -->\n"+
					   "<table width=\"100%\">\n";
		footerString = footerString+"\t<tr>\n";
		footerString = footerString +"\t\t<td><font size=\"+1\" face=\"Verdana\"><b>";
		footerString = footerString +"Acme Modeler "+String.valueOf(2.2);
		footerString = footerString +"</b></font></td>\n";
		footerString = footerString +"\t</tr>\n";
		footerString = footerString +"</table>\n";
		footerString = footerString +"<!-- END HEADER -->\n";
		return footerString;
	}
	/**
	 * Builds First/Previous/Next/Last links among the children of root. Links are bare file names
	 * prefixed "html_", so they resolve only because all siblings are written to the same output
	 * folder. A leaf not found among the children is treated as index 0. With fewer than two
	 * children, the neighbour lookup throws and the method returns an empty string.
	 */
	private String buildNavigation(IconItem root, IconItem leaf){
		// Example: with five children and leaf at index 2, First, Previous, Next and Last link to
		// children 0, 1, 3 and 4. Each link is "html_" plus the text after the last "/" of that
		// child's fileName, e.g. "viewlets/step3.html" gives "html_step3.html".
		IconItem[] nodes = root.getItems();
		int index=0;
		for(int i=0;i<nodes.length;i++){
			if(leaf.equals(nodes[i])){
				index=i;
				break;
			}
		}
		String navigation = "";
		String PreviousItem = "";
		String NextItem = "";
		String FirstItem = "";
		String LastItem = "";
		try{
			
			//current page is the first page of the catalog
			if(index ==0){
				
				NextItem = "html_"+root.get(index+1).getFileName().substring(root.get(index+1).getFileName().lastIndexOf("/")+1, root.get(index+1).getFileName().length());
				LastItem = "html_"+root.get(root.size()-1).getFileName().substring(root.get(root.size()-1).getFileName().lastIndexOf("/")+1, root.get(root.size()-1).getFileName().length());
				navigation = "<!-- NAVIGATION -->\n";
				navigation +="\n<table width=\"100%\">\n";
				navigation = navigation +"<tr align=middle>\n"+
							"<td><font size=\"-2\" face=\"Verdana\">"+
							"First | Previous"+" | "+"<a href=\""+NextItem+"\">Next</a>"+
									" | " + "<a href=\"" + LastItem+ "\">Last</a>" +
									"</font></td>\n";
				navigation = navigation +"</tr>\n";
				navigation = navigation +"</table>\n";
				navigation = navigation +"<!-- END NAVIGATION -->\n";
				return navigation;
			}
			//current page is the last page of the catalog
			else if (index == root.size()-1){
				FirstItem = "html_"+root.get(0).getFileName().substring(root.get(0).getFileName().lastIndexOf("/")+1, root.get(0).getFileName().length());
				PreviousItem = "html_"+root.get(index-1).getFileName().substring(root.get(index-1).getFileName().lastIndexOf("/")+1, root.get(index-1).getFileName().length());
				navigation = "<!-- NAVIGATION -->\n";
				navigation +="<table width=\"100%\">\n";
				navigation = navigation +"<tr align=middle>\n";
				navigation = navigation +"<td><font size=\"-2\" face=\"Verdana\">"+
							 "<a href=\""+FirstItem+"\">First</a>"+" | "+"<a href=\""+PreviousItem+"\">Previous</a>"+
							 		" | Next"+" | Last"+
							 		"</font></td>\n";
				navigation = navigation +"</tr>\n";
				navigation = navigation +"</table>\n";
				navigation = navigation +"<!-- END NAVIGATION -->\n";
				return navigation;	
			}
			else{
				FirstItem = "html_"+root.get(0).getFileName().substring(root.get(0).getFileName().lastIndexOf("/")+1, root.get(0).getFileName().length());
				PreviousItem = "html_"+root.get(index-1).getFileName().substring(root.get(index-1).getFileName().lastIndexOf("/")+1, root.get(index-1).getFileName().length());
				NextItem = "html_"+root.get(index+1).getFileName().substring(root.get(index+1).getFileName().lastIndexOf("/")+1, root.get(index+1).getFileName().length());
				LastItem = "html_"+root.get(root.size()-1).getFileName().substring(root.get(root.size()-1).getFileName().lastIndexOf("/")+1, root.get(root.size()-1).getFileName().length());

				navigation = "<!-- NAVIGATION -->\n";
				navigation +="<table width=\"100%\">\n";
				navigation = navigation +"<tr align=middle>\n";
				navigation = navigation +"<td><font size=\"-2\" face=\"Verdana\">"+
							 "<a href=\""+FirstItem+"\">First</a>"+" | "+"<a href=\""+PreviousItem+"\">Previous</a>"+
							 		" | " + "<a href=\"" + NextItem + "\">Next</a>" +
									" | " + "<a href=\"" + LastItem+ "\">Last</a>" +
									"</font></td>\n";
				navigation = navigation +"</tr>\n";
				navigation = navigation +"</table>\n";
				navigation = navigation +"<!-- END NAVIGATION -->\n";
				return navigation;
			}
		}catch(Exception e){
			Log.logStackTraceDebug(e);	
		}
		return "";
	}
	/**
	 * Builds a table of contents with one row per child of root, adds the footer, rewrites links
	 * for a page at the output root, and writes outputDir/tutorial.html.
	 */
	private void writeTutorialPage(IconItem root, String htmlResouceContent, String rootName){
		try{			
			File tempFile1 = null;
			String page = "<html><head>\n";
			page = page +"<title>Tutorial</title>\n";
			page = page +"</head>\n";
			page = page +"<body>\n";
			page =page + buildHeader();
			page = page + "<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
					  "  <tr>\n" +
					  "    <td> \n" +
					  "    \t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"9495ff\">\n" +
					  "        <tr>\n" +
					  "          <td><font size=\"+1\" face=\"Verdana\" color=\"ffffff\"><strong> Tutorial</strong></font></td>\n" +
					  "        </tr>\n" +
					  "      </table></td>\n" +
					  "  </tr>\n" +
					  "  <tr>\n" +
					  "    <td>&nbsp;</td>\n" +
					  "  </tr>\n" +
					  "  <tr>\n" +
					  "    <td><font size=\"+1\" face=\"Verdana\"><b> Table of Content</b></font></td>\n" +
					  "  </tr>\n" +
					  "  <tr>\n" +
					  "    <td>&nbsp;</td>\n" +
					  "  </tr>\n" +
					  "</table>\n";
			page = page +"<table width=\"800\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
								"  <tr>\n" + 
								"  </tr>\n";
			Iterator it1 = root.iterator();
			IconItem temp = null;
			while (it1.hasNext()){
				temp = (IconItem)it1.next();
				page = page + buildTutorialRow(temp);				
			}
			page = page + "<tr>\n" +
			"    <td>&nbsp;</td>\n" +
			"  </tr>\n" +
			"  <tr>\n" +
			"    <td>&nbsp;</td>\n" +
			"  </tr>"+
			"  <tr>\n" +
			"    <td>&nbsp;</td>\n" +
			"  </tr>\n" +				
			"</table>\n";
			page = page + buildFooter(root);
			page = page+ "</body>\n";
			page = page+ "</html>\n";
			
			// Hrefs starting with "html/" are pointed into the catalog folder, e.g. "html/a.html"
			// becomes "LearningCenter/<rootName>/html/html_a.html".
			page = page.replaceAll("<a href=\"html/",
									"<a href=\"LearningCenter/"+rootName+"/html/html_");
			// Footer hrefs start with "../../" from buildFooter. This rewrites them as paths from
			// the output root, e.g. "../../Samples/html/html_intro.html" becomes
			// "LearningCenter/Samples/html/html_intro.html". The pattern is a regex, so each dot
			// matches any character.
			page = page.replaceAll("../../","LearningCenter/");
			if (page.indexOf("<meta")>0){
				int metaIndex = page.indexOf("<meta");
				String firstpart = page.substring(0,metaIndex);
				String lastpart = page.substring(metaIndex,page.length());
				page = firstpart +
				"<META name=\"keywords\" content=\"" +keywords+ "\" >\n" + 
				lastpart;
			}
			// The file name is fixed, so each later Tutorial node overwrites the page written
			// before it.
			tempFile1 = new File(outputDir + "/tutorial.html");
			File tempDir = tempFile1.getParentFile();
			if(!tempDir.exists()){
				tempDir.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(tempFile1);
			PrintWriter pw = new PrintWriter(fos);
			pw.println(page);
			pw.close();
			fos.close();
			Log.logLine("Genrated Tutorial page: "+tempFile1.getName());
		}catch(Exception e){
			e.printStackTrace();
		}				
	}
	/**
	 * Writes the project page next to the project file's relative path, with ".vpp" turned into
	 * ".html". It holds a download link, one link table per diagram, and the footer.
	 */
	private void writeProjectPage(ProjectKeys pk){
		// Nothing is written when the node returns a null iterator.
		if(pk.iterator()==null)
			return;
		try{
			String content="";
			File tempFile = null;
			FileOutputStream fos = null;
			PrintWriter pw = null;
			String htmlRelativeDir=null,htmlAbsoluteDir=null,htmlRelativePath=null;
			htmlAbsoluteDir = pk.getFullPath().substring(pk.getFullPath().lastIndexOf("LearningCenter"), pk.getFullPath().length());
			// Example: "LearningCenter/Samples/p.vpp" gives "LearningCenter/Samples/p.html". The
			// dot in ".vpp" is a regex wildcard.
			htmlRelativePath = htmlAbsoluteDir.replaceAll(".vpp", ".html");
			String fullPath = pk.getFullPath();
			// Takes the text after the last backslash or forward slash, which is the bare file
			// name. With neither separator, lastIndexOf gives -1 and the whole
			// path is kept.
			htmlRelativeDir = fullPath.substring(Math.max(fullPath.lastIndexOf("\\"), fullPath.lastIndexOf("/"))+1, fullPath.length());
			//Content generation
			content = "<html>\n";
			content+= "<head>\n";
			content+= "<title>"+rootNode.getTooltip()+"test"+"</title>\n";
			content+= "<SCRIPT src=\"javascript/viewlet.js\"></SCRIPT>\n";
			content+= "<META name=\"keywords\" content=\"" +keywords+ "\" >\n";
			content+= "</head>\n";
			content+= "<body>";
			//add generated page header
			content += buildHeader();
			
			//Add project file download link
			content+= "<p>"+"You could download the project file in <a href=\""+ htmlRelativeDir +"\">here</a></p>\n";
			content+= "<hr>";
			
			// As a side effect, this call also writes every diagram page before the project page
			// itself is written.
			content+= generateProjectPages(pk);
			
			content += buildFooter(pk);
			content+= "</body>";
			
			//write resource
			tempFile = new File(outputDir + "/" + htmlRelativePath);
			File tDir = tempFile.getParentFile();
			if(!tDir .exists()){
				tDir.mkdirs();
			}
			fos = new FileOutputStream(tempFile);
			pw = new PrintWriter(fos);
			pw.println(content);
			pw.close();
			fos.close();
			Log.logLine("Generated Project resource: "+tempFile.getName());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Starts the walk with rootNode as the parent, so top-level nodes are checked against
	 * rootNode's tooltip for the "Tutorial" case.
	 */
	private void processNode(IconItem root){
		visitNode(rootNode, root, 0);
	}
	/**
	 * Writes output for item based on its type, then recurses into its children with item as their
	 * parent and the depth raised by one. Viewlet nodes are copied only when their direct parent's
	 * tooltip is "Tutorial". levelCount reaches only writeHtmlResource.
	 */
	private void visitNode(IconItem root,IconItem item, int levelCount){
		int folderCount=0;
		if (item instanceof ProjectKeys){
			writeProjectPage((ProjectKeys)item);
		}else if(item instanceof HtmlFormat){
			HtmlFormat html = (HtmlFormat)item;
			writeHtmlResource(html,  html.getTooltip(), html.getFileName(), html.getFullPath(), levelCount);
		}else if (item instanceof ViewletDefaults && root.getTooltip().equals("Tutorial")){
			copyViewletResource(root,(ViewletDefaults)item);
			folderCount=folderCount+1;
		}
		// Children of every node type are visited, including those of project nodes. A null
		// iterator ends the recursion at that node.
		Iterator it = item.iterator();
		if(it!=null){
			levelCount+=1;
			while(it.hasNext()){
				IconItem subItem = (IconItem)it.next();
				visitNode(item,subItem, levelCount);
			}
		}
	}
}
