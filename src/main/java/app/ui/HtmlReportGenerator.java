/*
 * Builds an HTML report from a tree of report nodes. generate stores the explorer index tree and
 * walks the nodes, adding chapter entries, diagram entries and per-container summary pages.
 * Summary pages are built in a StringBuffer from a shared header, item rows with PNG thumbnails
 * and a footer, then encoded with the report's charset and written under the output directory.
 * indexDiagram stores, for each model element on a diagram, the diagram's hashed page name in the
 * shared font table, and buildAnchorKey reads it back through lookupProperty. Ids given to
 * excludeName before generate decide which containers get summaries and are cleared when it ends.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;

public class HtmlReportGenerator
{
	private static final String TEXTUAL_PREVIEW_ICON_PATH = "reportTemplate/HTML/icons/TextualAnalysisPreview.png";
	/**
	 * Ids collected by excludeName, created on first use with duplicates ignored, and emptied at
	 * the end of generate.
	 */
	private Vector excludedNames;
    /**
     * Set by generate; the chapter branches of indexItem call addNode on it without a null check,
     * so generate has to run first.
     */
    private ReportModel indexTree;
	private static final HtmlReportGenerator INSTANCE = new HtmlReportGenerator();
    private static final String COVER_HTML_PATH = "reportTemplate/HTML/cover/cover.html";
    /**
     * Static, so a header set through the single instance goes into every page appendHeader builds
     * until it is replaced; null means no header.
     */
    private static StringBuffer headerHtml;	
    private static final String COVER_HTML_FILE_NAME = "cover.html";
    private static final String COVER_IMAGE_PATH = "reportTemplate/HTML/icons/coverImage.gif";
    private static StringBuffer footerHtml;
    private static final String COVER_IMAGE_FILE_NAME = "coverImage.gif";

    public void setHeader(StringBuffer header)
    {
        headerHtml = header;
    }
    
    /**
     * Returns true when at least one diagram in the container has its id in excludedNames; a null
     * container, an empty container or a null list gives false.
     */
    private boolean hasIncludedElements(DiagramContainer2 container)
    {
        if (container == null)
            return false;
        Iterator iter = container.iterator();
        boolean isFound = false;
        AbstractDiagram element;
        while (iter.hasNext())
        {
            element = (AbstractDiagram)iter.next();
            if (excludedNames != null && excludedNames.contains(element.getId()))
                isFound = true;
        }
        if (isFound)
            return true;
        else
            return false;
    }

    /**
     * Writes a PNG preview named by thumbnailFileName into the image folder and returns its path
     * relative to the output directory, for use as an img source.
     */
    private String renderThumbnail(AbstractDiagram diagram)
    {
       	byte[] buffer = null;

    	InputStream is = null;
    	String name = HtmlReportGenerator.thumbnailFileName(diagram);
        File dir = new File(DiagramDocument.getOutputDirectory() + DiagramDocument.getImageFolderName());

        if (!dir.exists())
            dir.mkdirs();

 		String fileStr = DiagramDocument.getOutputDirectory() + DiagramDocument.getImageFolderName() + File.separator + name;
        File file = new File(fileStr);
        
        // Textual analysis diagrams get a fixed icon copied from the resources instead of a
        // rendered picture.
        if (diagram.getTypeName().equals("TextualAnalysis"))
        {
        	is = ResourceLoader.getInstance().getResourceStream(TEXTUAL_PREVIEW_ICON_PATH);
 			if (is != null)
 			{
 				try
 				{
 					copyStream(is, new FileOutputStream(file));
 				}
 				catch (Exception e)
 				{//Ignore
 				}
 			}
        	else
            {
                writeBytes(buffer, file);
            }
        }
        else
        {
            // The longer side is capped at 400 pixels and the other side scaled by the same ratio:
            // 800x600 gives ratio 0.5 and 400x300, 300x900 gives 133x400, and 350x200 is kept as
            // it is.
            double limit = 400.0;
            double ratio;
            int width = 0;
            int height = 0;
            Image image = null;
            Dimension d = diagram.getOwner().getPreferredSize(diagram);            
            
            if (d.getWidth() >= d.getHeight())
            {
                if (d.getWidth() < limit)
                {
                    width = (int)d.getWidth();
                    height = (int)d.getHeight();
                }
                else
                {
                    width = (int)limit;
                    ratio = width / d.getWidth();
                    height = (int)(d.getHeight() * ratio);
                }                    
            }
            else
            {
                if (d.getHeight() < limit)
                {
                    height = (int)d.getHeight();
                    width = (int)d.getWidth();
                }
                else
                {
                    height = (int)limit;
                    ratio = height / d.getHeight();
                    width = (int)(d.getWidth() * ratio);
                }                                
            }
            image = diagram.getOwner().renderScaled(diagram, width, height, ReportGenerator2.isDiagramEnabled(), ReportGenerator2.isPageBreakEnabled(), 4);

            try
			{
                // A failed write is only logged as a warning, so the returned path is still used
                // in the page.
                ImageIO.write((BufferedImage)image, "png", file);
                image.flush();
            }
			catch (Exception exe)
			{
                Log.logThrowableWarning(exe);
            }
        }
        
        // A forward slash, not File.separator, because the value goes into an HTML src attribute.
        return DiagramDocument.getImageFolderName() + "/" + name;
    }

	/**
	 * Writes the whole array and closes the stream; any failure, including a null array, is logged
	 * at debug level and not passed on.
	 */
	private void writeBytes(byte[] buffer, File file)
	{
		try
		{
			FileOutputStream ostream = new FileOutputStream(file);
			ostream.write(buffer);
 			ostream.close();
 		}
 		catch (Exception e)
 		{
            Log.logStackTraceDebug(e);
 		}
	}

    /**
     * Returns the value stored for this name in the font table, which indexDiagram fills with
     * hashed page names, or an empty string when the table or the name is null.
     */
    public static String lookupProperty(String str)
    {
        String name = "";
        if (DiagramDocument.getFontTable() != null
            && str != null)
            name = (String)DiagramDocument.getFontTable().get(str);
        return name;
    }

    /**
     * Model elements hash the looked-up page, '#', their id, '_' and their name, so the key ties
     * the element to the page indexDiagram recorded for it; diagrams hash type and id; anything
     * else, null included, gives a bare '#'.
     */
    public static String buildAnchorKey(Object elem)
	{
        if (elem != null && elem instanceof ModelElement5)
            return HashUtil.hash(lookupProperty(((ModelElement5)elem).getName()) + "#" + ((ModelElement5)elem).getId() + "_" + ((ModelElement5)elem).getName());
		else if (elem instanceof AbstractDiagram)
			return HashUtil.hash(((AbstractDiagram)elem).getTypeName() + "_" + ((AbstractDiagram)elem).getId());
        else
            return "#";
	}
    
	/**
	 * Type name and id joined by an underscore, so a Class diagram with id 42 gives Class_42.html;
	 * indexDiagram and writeSummary hash this before using it as a link.
	 */
	public static String htmlFileName(AbstractDiagram diagram)
	{
		if (diagram != null)
    		return ((diagram.getTypeName() + "_" + diagram.getId()) + ".html");
        else
            return null;
	}

	/**
	 * Same stem as htmlFileName with a _small.png suffix, which keeps each thumbnail paired with
	 * its diagram page.
	 */
	public static String thumbnailFileName(AbstractDiagram diagram)
	{
		if (diagram != null)
			return((diagram.getTypeName() + "_" + diagram.getId()) + "_small.png");
        else
            return null;
	}

    public void setFooter(StringBuffer footer)
    {
        footerHtml = footer;
    }
    
	/**
	 * Adds a visible diagram to the index under the node named after its type, or at the root if
	 * there is no such node, labelled with the hashed page name. It then maps the model name of
	 * each element on the diagram to that page in the font table.
	 */
	public void indexDiagram(AbstractDiagram diagram)
	{
        if (diagram != null)
        {
            // Hashed once here because both the index label and the font table entries use it.
            String htmlFileName = HashUtil.hash(htmlFileName(diagram));
            if (indexTree != null)
			{
                if (ReportGenerator2.isPropertyVisible(diagram.getId()))
				{
                    ModelNode node = new ModelNode(diagram.getName());
                    node.setLabel(htmlFileName);
                    node.removeChild(indexTree);
                    node.setPath(UmlElementRegistry.getInstance().getLocalizedName(diagram.getTypeName()));
                    ModelNode parent = (ModelNode)indexTree.findNode(diagram.getTypeName());
                    if (parent != null)
                        parent.addChild(node);
                    else
                        indexTree.addNode(node);
				}
			}
            // Runs even when indexTree is null or the diagram is hidden, so anchor lookups can
            // still find the page.
            Iterator iter = diagram.iterator3();
            Object data;
            while (iter.hasNext())
            {
                data = iter.next();
                if (data instanceof DiagramElement5)
                {
                    ModelElement5 me = ((DiagramElement5)data).getModelElement();
                    if (me != null)
                        DiagramDocument.getFontTable().put(me.getName(), htmlFileName);
                }
            }
        }
	}

    public static String imageFileName(AbstractDiagram diagram)
    {
        if (diagram != null)
            return diagram.getTypeName() + "_" + diagram.getId() + ".png";
        else
            return null;
        }

    /**
     * Reads cover Image from the Stream and copy it to the specified output directory
     * Also Cover Page in HTML is read from a stream and copy to the 
     * output directory
     */
    public String writeCover()
    {    
        InputStream in = ResourceLoader.getInstance().getResourceStream(COVER_IMAGE_PATH);
        String directory;
        File dir;  
        
        String fileStr = null;
		File file = null;
		
        // A missing resource skips that copy without any message.
        if (in != null)
		{
        	directory = DiagramDocument.getOutputDirectory() + File.separator + DiagramDocument.getImageFolderName();
            
        	dir = new File(directory);
            if (!dir.exists())
            	dir.mkdirs();

            //Specified cover image file to correct directory
 			fileStr = DiagramDocument.getOutputDirectory() + File.separator + DiagramDocument.getImageFolderName() + File.separator + COVER_IMAGE_FILE_NAME;
 			file = new File(fileStr);
			 			
 			try
 			{
 				// copyStream logs and swallows its own read and write errors, so this catch only
 				// sees a failure to open the output file.
 				copyStream(in, new FileOutputStream(file));
 			}
 			catch (Exception e)
 			{
            	Log.logStackTraceDebug(e);
 				Log.logLine("cover image not found!");
	        }
		}

        String filePath = null;
        in = ResourceLoader.getInstance().getResourceStream(COVER_HTML_PATH);
        if (in != null)
		{
        	directory = DiagramDocument.getOutputDirectory();
            
        	dir = new File(directory);
            if (!dir.exists())
            	dir.mkdirs();

            //Specified cover html file to correct directory
 			fileStr = DiagramDocument.getOutputDirectory() + File.separator + COVER_HTML_FILE_NAME;
 			file = new File(fileStr);
			 			
 			try
 			{
 				copyStream(in, new FileOutputStream(file));
 				// Only the bare file name is returned, matching the start page generate sets; null
 				// means the cover HTML resource was missing or its output file could not be
 				// opened.
 				filePath = COVER_HTML_FILE_NAME;
 			}
 			catch (Exception e)
 			{
            	Log.logStackTraceDebug(e);
 				Log.logLine("cover.html not found!");
	        }
		}	    
        
        return filePath;
    }

    /**
     * Encodes with the charset for the report name, the same one appendHeader declares in the meta
     * tag, so the two stay in step.
     */
    private void writeText(File file, StringBuffer html)
	{
        writeBytes(CjkFontRegistry.encode(html.toString(), ReportGenerator2.getReportName()), file);
 	}

    /**
     * Sizes the result once from available() and fills it from 1024-byte chunks; an exception
     * inside the read loop is logged and the array is still returned, while a failure outside the
     * loop returns null.
     */
    public static byte[] readAllBytes(InputStream in)
	{
        try
		{
            byte[] data = new byte[in.available()];
            int index = 0;
            byte[] tempByte = new byte[1024];
            int byteRead = in.read(tempByte);
            try
			{
                while(byteRead > 0)
				{
                    for (int i=0; i<byteRead; i++)
                        data[index + i] = tempByte[i];
                    index += byteRead;
                    tempByte = new byte[1024];
                    byteRead = in.read(tempByte);
                }
            }
			catch (Exception exe)
			{
                Log.logThrowableWarning(exe);
            }
            in.close();
            return data;
        }
		catch (Exception exe)
		{            
            Log.logStackTraceDebug(exe);
            return null;
        }
	}

    /**
     * Exclusions registered through excludeName are cleared at the end, so they have to be added
     * again before the next run.
     */
    public void generate(DiagramNodeView rootNode, ReportModel explorerTree)
	{
        indexTree = explorerTree;
        indexTree.setDirectory(ReportGenerator2.getSourceName());
        // Points at the cover page name that writeCover returns.
        indexTree.setStartPage(COVER_HTML_FILE_NAME);
        indexItem(rootNode);
        if (excludedNames != null)
            excludedNames.clear();
	}

    /**
     * Recurses into child nodes and skips children that are not nodes.
     */
    private void indexChildren(DiagramNodeView diagram)
    {
        if (diagram != null)
        {
            Iterator iter = diagram.children();
            if (iter != null)
            {
                while (iter.hasNext())
                {
                    Object item = iter.next();
                    if (item != null && item instanceof DiagramNodeView)
                        indexItem((DiagramNodeView)item);
                }
            }
        }
    }

	/**
	 * Named chapter items only add an index entry, and only when sections are enabled, and are
	 * never descended into. Other nodes are indexed from their bound data, and the walk goes down
	 * to their children only when that data is empty or holds no diagram or container.
	 */
	public void indexItem(DiagramNodeView diagram)
	{
		ElementList18 dataList = null;
        Object temp = null;
        if (diagram instanceof UniqueNamedItem)
        {
            UniqueNamedItem ri = (UniqueNamedItem)diagram;
            if (ri instanceof ChapterLoader)
            {
                if (ReportGenerator2.isSectionsEnabled())
                {
                    String path = ri.getChapterText();
                    String htmlFileName = buildFileName(ri);
                    ModelNode chapter = new ModelNode(path);
                    chapter.setLabel(htmlFileName);
                    chapter.setPath(ri.getTitle());
                    indexTree.addNode(chapter);
                }
            }
        }
        else
        {
            dataList = diagram.getBinding();
            if (dataList != null && dataList.getSize() > 0)
            {
                dataList.reset();
                boolean processed = false;
                while (dataList.hasMore())
                {
                    temp = dataList.nextItem();
                    if (temp != null && temp instanceof AbstractDiagram)
                    {
                        processed = true;
                        indexDiagram((AbstractDiagram)temp);
                    }
                    else if (temp != null && temp instanceof DiagramContainer2)
                    {
                        processed = true;
                        DiagramContainer2 container = (DiagramContainer2)temp;
                        // without diagram content, empty containers and containers with no included element are skipped
                        if (!(!ReportGenerator2.hasDiagramContent() && container.size() == 0)
                            && !(!ReportGenerator2.hasDiagramContent() && !hasIncludedElements(container)))
                        {
                            // The absolute path returned here is not used; the index entry gets
                            // the bare summary file name instead.
                            writeSummary(container);
                            String key = container.getName();
                            if (key != null)
                            {
                                ModelNode chapter = new ModelNode(key);
                                chapter.setPath(UmlElementRegistry.getInstance().getLocalizedText(key, false));
                                chapter.setLabel(summaryFileName(container));
                                indexTree.addNode(chapter);
                            }
                            // The cast assumes containers hold only diagrams, as writeSummary and
                            // hasIncludedElements also do.
                            Iterator iter = container.iterator();
                            while (iter.hasNext())
                                indexDiagram((AbstractDiagram)iter.next());
                        }
                    }
                }
                if (!processed)
                    indexChildren(diagram);
            }
            else
                indexChildren(diagram);
        }
	}

    /**
     * Each id is kept once; the list exists only after the first call.
     */
    public void excludeName(String elementId)
    {
        if (excludedNames == null)
            excludedNames = new Vector();
        if (!excludedNames.contains(elementId))
            excludedNames.add(elementId);
    }
    
	private void appendNoDiagram(StringBuffer print)
	{
        print.append("<font size=\"-1\" face=\"Verdana\"><b>");
        print.append("No diagram available.");
        print.append("</font>");
	}

	/**
	 * Emits a name row spanning three columns, then the linked thumbnail in a 400-pixel cell,
	 * matching the size cap in renderThumbnail, beside the description, then a right-aligned view
	 * detail link and a spacer row; a null name or description leaves its cell empty.
	 */
	private void appendItemRow(StringBuffer buffer, String name, String description, String fileName, String thumbNail)
	{
        buffer.append("<tr>\n<td colspan=\"3\">");
        buffer.append("<font size=\"-1\" face=\"Verdana\"><b>");
        if (name != null)
            buffer.append(name);
        buffer.append("</b></font>");
        buffer.append("</td>\n</tr>\n");

        buffer.append("<tr>\n<td align=\"left\" width=\"400\">\n");
  		buffer.append("<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"1\">\n<tr>\n<td align=\"center\">");
        buffer.append("<a href=\"" + fileName + "\">");
        buffer.append("<img src=\"" + thumbNail + "\" border=\"0\"></a>\n");
        buffer.append("</td>\n</tr>\n</table>\n");
        buffer.append("</td>\n");
        buffer.append("<td width=\"10\">&nbsp;</td>\n");

        buffer.append("<td valign=\"top\">");
		buffer.append("<font size=\"-1\" face=\"Verdana\">");
        if (description != null)
            buffer.append(description);
		buffer.append("</font>");
		buffer.append("</td>\n<tr>\n<td>&nbsp;</td>\n<td width=\"10\">&nbsp;</td>\n<td align=\"right\">");
        buffer.append("<a href=\"" + fileName + "\">");
        buffer.append("<font size=\"-1\" face=\"Verdana\">view detail</font></a>\n</td>\n</tr>\n<tr>\n<td>&nbsp;</td>\n<td>&nbsp;</td></tr>");
	}

	public static HtmlReportGenerator getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Spaces in the chapter text become underscores and the item's hash code is appended, so "Use
	 * Case View" becomes Use_Case_View_ followed by the hash and .html; chapters with the same
	 * text differ only by that hash.
	 */
	public	String buildFileName(UniqueNamedItem reportItem)
	{
        String temp = reportItem.getChapterText().replaceAll(" ", "_");
        return temp + "_" + reportItem.hashCode() + ".html";
	}

    /**
     * Copies in 1024-byte chunks, writing full chunks in one call and short ones byte by byte,
     * until read returns zero or less, then closes both streams. Errors are logged as warnings and
     * not thrown, so callers cannot tell a partial copy from a full one.
     */
    private void copyStream(InputStream in, OutputStream out)
    {
        try
		{
            in.available();
            byte[] tempByte = new byte[1024];
            int byteRead = in.read(tempByte);
            try
			{
                while(byteRead > 0)
				{
                    if (byteRead == 1024)
                        out.write(tempByte);
                    else
                    {
                        for (int i=0; i<byteRead; i++)
                            out.write(tempByte[i]);
                    }
                    tempByte = new byte[1024];
                    byteRead = in.read(tempByte);
                }
			}
			catch (Exception exe)
			{
                Log.logThrowableWarning(exe);
            }
            in.close();
			out.close();
        }
		catch (Exception exe)
		{
            Log.logThrowableWarning(exe);
        }
    }

    /**
     * Opens html and body and leaves a table open for the item rows; appendFooter closes that
     * table, so the two are always called as a pair around the rows.
     */
    private void appendHeader(StringBuffer buffer, String title)
	{
	  	buffer.append("<html>\n<head>\n<title></title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
        buffer.append(CjkFontRegistry.getCharset(ReportGenerator2.getReportName()));
        buffer.append("\">\n</head>\n<body>\n");
        if(headerHtml!=null)
            buffer.append(headerHtml);
        buffer.append("<br>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n<tr>\n<td bgcolor=\"666699\">");
		buffer.append("<font size=\"+1\" face=\"Verdana\" color=\"FFFFFF\"><em><b>");
		buffer.append(title);
		buffer.append("</b></em></font>");
		buffer.append("</td>\n</tr>\n</table>\n<br>");
		buffer.append("<table  width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
 	}

    /**
     * Name relative to the output directory; writeSummary adds the directory in front, and the
     * index tree uses the name as it is.
     */
    public static String summaryFileName(DiagramContainer2 container)
    {
        if (container != null)
            return container.getName() + "_summary.html";
        else
            return null;
    }
    private HtmlReportGenerator()
	{}

	private void appendFooter(StringBuffer buffer)
	{
        buffer.append("</table>\n");
        if(footerHtml!=null)
            buffer.append(footerHtml);
		buffer.append("</body>\n</html>");
 	}

    /**
     * Writes one summary page per container. It has a row per visible diagram when
     * hasIncludedElements holds, and otherwise the no-diagram message, which empty containers also
     * get. Thumbnails are rendered as a side effect. Returns the absolute file path, or null for a
     * null container.
     */
    public String writeSummary(DiagramContainer2 diagrams)
    {
        if (diagrams != null)
        {
            StringBuffer buffer = new StringBuffer();
            if (diagrams.size() > 0)
            {
                appendHeader(buffer, diagrams.getName() + " Summary");
                if (hasIncludedElements(diagrams))
                {
                    Iterator iter = diagrams.iterator();
                    AbstractDiagram diagram = null;
                    while (iter.hasNext())
                    {
                        diagram = (AbstractDiagram)iter.next();
                        // Diagrams hidden by the visibility setting get no row and no thumbnail.
                        if (ReportGenerator2.isPropertyVisible(diagram.getId()))
                            appendItemRow(buffer, diagram.getName(), diagram.getDocumentation(), HashUtil.hash(htmlFileName(diagram)), renderThumbnail(diagram));
                    }
				}
                else
                    appendNoDiagram(buffer);                   
                appendFooter(buffer);
			}
            else
            {
                appendHeader(buffer, diagrams.getName() + " Summary");
                appendNoDiagram(buffer);
                appendFooter(buffer);
			}
            
            String filePath = DiagramDocument.getOutputDirectory() + File.separator + summaryFileName(diagrams);
            writeText(new File(filePath), buffer);
            return filePath;
        }
        else
            return null;
	}
}
