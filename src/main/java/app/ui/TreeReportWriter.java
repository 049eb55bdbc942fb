package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

/**
 * Writes an HTML report as a frameset: index.html holds a tree menu page (tree.html) built from
 * the ControlInterface hierarchy, plus a cover page. baseDir, folderName and sourceName are static, so
 * all instances share them.
 */
public class TreeReportWriter implements ExportSection {
	private ReportSettings2 reportSettings;
	private static String folderName;
	private String[] iconFiles;
	private static String sourceName;
	public static final String NEW_PAGE_MARKER = "newPage";
	private String language;
	private PdfHeaderFooter contentTree;
	private PageFooterWriter linkTarget;
	private AnchorLink templateModel;
	private static String baseDir;
	private HtmlLink pageLayout;
	private String coverPage;
	private ControlInterface rootFolder;
	private Vector pages;

	/**
	 * The settings-backed getters below fall back to defaults when no ReportSettings2 is set: true
	 * for the flags, 72 for sizes, null for text and A4 for the page size.
	 */
	public boolean isEnabled() {
		if (reportSettings != null)
			return reportSettings.isEnabled();
		else
			return true;
	}

	public PdfHeaderFooter getContentTree() {
		return this.contentTree;
	}

	public static String getSourceName() {
		return sourceName;
	}

	/**
	 * Emits an insFld line for a non-root folder, then visits its children. A root folder (no
	 * parent) writes nothing here, so the root must go through appendRootEntries. A node's
	 * getLabel holds its name and getPath its page (see ModelNode).
	 */
	private void appendFolderEntries(StringBuffer sb, ControlInterface folder) {
		if (folder.getParent() == null)
			return;
		int folderIndex = ((ControlInterface) folder.getParent()).indexOf(folder);
		// A negative index writes no line and sets no variable, but the children below are still
		// visited.
		if (folderIndex >= 0) {
			// If a folder has a value to self resource, copy it
			String fileName = copyResourceFile(folder.getResourcePath());
			sb.append("aux" + folderIndex + "=insFld(foldersTree, gFld(\""
					+ folder.getLabel() + "\",\"" + folder.getPath() + "\",\"" + folderName
					+ "/" + fileName + "\"))\n");
			String auxName = "aux" + folderIndex;
			// The variable is stored on the folder so appendDocEntry can name it as the parent of
			// this folder's documents.
			folder.setScriptVariable(auxName);
		}
		// Append all its sub elements, including folders and files
		Iterator subModels = folder.iterator();
		while (subModels.hasNext()) {
			Object subModel = subModels.next();
			if (subModel instanceof ControlInterface) {
				// If a sub element is folder, process it recursively
				// If a sub element is file, append it to the StringBuffer
				ControlInterface subFolder = (ControlInterface) subModel;
				if (subFolder.isEnabled())
					appendDocEntry(sb, subFolder);
				else
					appendFolderEntries(sb, subFolder);
			}
		}
	}

	public void setCoverPage(String coverPage) {
		this.coverPage = coverPage;
	}

	public static String getFolderName() {
		return folderName;
	}

	/**
	 * Writes index.html into baseDir. The left frame is tree.html, 180 px wide. The right frame is
	 * the cover page, or "cover.html" when none is set. The title is left empty when there is no
	 * heading, and the keywords meta is omitted when keywords are null or empty.
	 */
	private void writeIndexPage() {
		StringBuffer html = new StringBuffer();
		html.append("<html>\n<head>\n<title>");
		if (getHeading() != null)
			html.append(getHeading());
		html.append("</title>\n");
		if (getKeywords() != null && getKeywords().length() > 0) {
			html.append("<meta name=\"keywords\" content=\"" + getKeywords() + "\">");
		}
		html.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=\"");
		html.append(CjkFontRegistry.getCharset(getLanguage()));
		html.append("\">");
		html.append("</head>\n<FRAMESET cols=\"180,*\">\n<FRAME src=\"tree.html\" name=\"treeframe\">");
		html.append("<FRAME src=\"");
		if (getCoverPage() != null)
			html.append(getCoverPage());
		else
			html.append("cover.html");
		html.append("\" name=\"docframe\">\n</FRAMESET></html>");
		writeFile(html, new File(baseDir + File.separator + "index.html"));
	}

	public String getDocumentName() {
		if (reportSettings != null)
			return reportSettings.getReportNameValue();
		else
			return null;
	}

	public void writeTo(Document document) {
	}

	public void setContent(HtmlLink content) {
		this.pageLayout = content;
	}

	public HtmlLink getContent() {
		return pageLayout;
	}

	/**
	 * Requires setBaseDir and setFolderName first. Creates baseDir/folderName if it is missing and
	 * returns that path.
	 */
	public static String createOutputFolder() {
		String path = baseDir + File.separator + folderName;
		File outputFolder = new File(path);
		if (!outputFolder.exists())
			outputFolder.mkdirs();
		return path;
	}

	public Iterator getPageIterator() {
		return pages.iterator();
	}

	public void setContentTree(PdfHeaderFooter contentModel) {
		this.contentTree = contentModel;
	}

	/**
	 * Copies the resource into baseDir/folderName under its last path segment and returns that
	 * name. For example, "reportTemplate/HTML/icons/ftv2node.gif" gives "ftv2node.gif". Returns
	 * null for a null path or when the copy throws.
	 */
	private String copyResourceFile(String resourcePath) {
		if (resourcePath == null)
			return null;
		// Get file name
		int i = resourcePath.lastIndexOf("/");
		// No "/" at all, or only a leading one, also yields null.
		if (i <= 0)
			return null;
		String fileName = "";
		fileName = resourcePath.substring(i + 1, resourcePath.length());
		InputStream is = ResourceLoader.getInstance().getResourceStream(resourcePath);
		try {
			File fos = new File(baseDir + File.separator + folderName
					+ File.separator + fileName);
			StreamCopier.copy(is, fos);
			return fileName;
		} catch (Exception e) {
			return null;
		}
	}

	public String getKeywords() {
		if (reportSettings != null)
			return reportSettings.getHeaderTextAlt();
		else
			return null;
	}

	public float getBaseSize() {
		if (reportSettings != null)
			return reportSettings.getTextWidthValue();
		else
			return 72.f;
	}

	/**
	 * pages mixes ReportElements with NEW_PAGE_MARKER strings added by addNewPage.
	 */
	public void addChild(ExportSection page) {
		pages.add(page);
	}

	/**
	 * Logs and returns null for an index out of range, or for a marker string, since the cast
	 * throws.
	 */
	public ExportSection getPage(int i) {
		try {
			return (ExportSection) pages.get(i);
		} catch (Exception e) {
			Log.logError(e);
		}
		return null;
	}

	public TreeReportWriter() {
		this.pages = new Vector();
		this.language = "English";
		// Each icon is copied into the output folder by copyIconFiles. Null slots are skipped.
		iconFiles = new String[8];
		iconFiles[0] = "reportTemplate/HTML/icons/ftv2blank.gif";
		iconFiles[1] = "reportTemplate/HTML/icons/ftv2lastnode.gif";
		iconFiles[2] = "reportTemplate/HTML/icons/ftv2mlastnode.gif";
		iconFiles[3] = "reportTemplate/HTML/icons/ftv2node.gif";
		iconFiles[4] = "reportTemplate/HTML/icons/ftv2plastnode.gif";
		iconFiles[5] = "reportTemplate/HTML/icons/ftv2pnode.gif";
		iconFiles[6] = "reportTemplate/HTML/icons/ftv2vertline.gif";
		iconFiles[7] = "reportTemplate/HTML/icons/ftv2mnode.gif";
	}

	public String getTemplateName() {
		if (reportSettings != null)
			return reportSettings.getDefaultReportName();
		else
			return null;
	}

	private StringBuffer buildFooter() {
		StringBuffer footer = new StringBuffer();
		footer.append("</script>\n<script>initializeDocument()</script>\n");
		footer.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=\"");
		footer.append(CjkFontRegistry.getCharset(getLanguage()));
		footer.append("\">");
		footer.append("</HEAD>\n<body></body>\n</html>");
		return footer;
	}

	public void setRootFolder(ControlInterface folder) {
		this.rootFolder = folder;
	}

	public int getLevel() {
		return 0;
	}

	public boolean isNumbered() {
		return true;
	}

	public boolean isAutoExpand() {
		if (reportSettings != null)
			return reportSettings.isBorderVisible();
		else
			return true;
	}

	public static void setFolderName(String folderName) {
		TreeReportWriter.folderName = folderName;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Rectangle getPageSize() {
		if (reportSettings != null)
			return PageSizes.getRectangle(reportSettings.getPaperName());
		else
			return PageSizes.getRectangle("A4");
	}

	/**
	 * Emits insDoc under the parent's script variable. The parent's gFld/insFld line must already
	 * have been appended, because that line sets the variable.
	 */
	private void appendDocEntry(StringBuffer sb, ControlInterface folder) {
		if (folder.getParent() == null)
			return;
		String parentAux = ((ControlInterface) folder.getParent()).getScriptVariable();
		String fileName = copyResourceFile(folder.getResourcePath());
		sb.append("insDoc(" + parentAux + ",gLnk(2,\"" + folder.getLabel() + "\",\""
				+ folder.getPath() + "\",\"" + folderName + "/" + fileName + "\"))\n");
	}

	/**
	 * Writes nothing without a root folder. The header leaves a script block open; the entries go
	 * inside it and the footer closes it. ftiens4.js goes next to tree.html in baseDir, while the
	 * icons go to baseDir/folderName.
	 */
	private void writeTreeFiles() {
		if (rootFolder == null)
			return;
		// Generate TreeMenu File
		StringBuffer html = buildHeader();
		appendRootEntries(html, rootFolder);
		html.append(buildFooter());
		File treeFile = new File(baseDir + File.separator + "tree.html");
		writeFile(html, treeFile);

		// Copy file ftiens4.js
		File libFile = new File(baseDir + File.separator + "ftiens4.js");
		StreamCopier
				.copy(ResourceLoader.getInstance().getResourceStream("reportTemplate/HTML/JavaScript/ftiens4.js"), libFile);

		// Copy icon files
		copyIconFiles();
	}

	public static void setBaseDir(String baseDir) {
		TreeReportWriter.baseDir = baseDir;
	}

	public static String getBaseDir() {
		return baseDir;
	}

	public String getAuthor() {
		if (reportSettings != null)
			return reportSettings.getAuthor();
		else
			return null;
	}

	public String getSubject() {
		if (reportSettings != null)
			return reportSettings.getSubject();
		else
			return null;
	}

	public AnchorLink getStyle() {
		return templateModel;
	}

	public void setLinkTarget(PageFooterWriter target) {
		this.linkTarget = target;
	}

	public ControlInterface getRootFolder() {
		return this.rootFolder;
	}

	public StringBuffer toStringBuffer(boolean withFormat) {
		return new StringBuffer();
	}

	/**
	 * Only HtmlDocumentExporter pages are written; marker strings and other elements are skipped. Pages
	 * are generated before the tree and index files are written.
	 */
	public void generateReport() {
		Iterator modelPages = getPageIterator();
		while (modelPages.hasNext()) {
			Object subElement = modelPages.next();
			if (subElement instanceof HtmlDocumentExporter) {
				((HtmlDocumentExporter) subElement).writeFile(this.contentTree, this.linkTarget);
			}
		}
		writeTreeFiles();
		writeIndexPage();
	}

	public ReportSettings2 getReportSettings() {
		return this.reportSettings;
	}

	private void writeFile(StringBuffer content, File targetFile) {
		try {
			FileOutputStream fos = new FileOutputStream(targetFile);
			fos.write(CjkFontRegistry.encode(content.toString(), getLanguage()));
			fos.close();
		} catch (Exception e) {
		}
	}

	private void writeBytes(byte[] content, File targetFile) {
		try {
			FileOutputStream fos = new FileOutputStream(targetFile);
			fos.write(content);
			fos.close();
		} catch (Exception e) {
		}
	}

	public float getMarginSize() {
		if (reportSettings != null)
			return reportSettings.getLeadingSize();
		else
			return 72.f;
	}

	private static void setSourceName(String sourceName) {
		TreeReportWriter.sourceName = sourceName;
	}

	public float getLineSpacing() {
		if (reportSettings != null)
			return reportSettings.getMarginSizeValue();
		else
			return 72.f;
	}

	/**
	 * Returns an opening <HTML> tag, followed by a keywords meta tag only when keywords are
	 * non-empty.
	 */
	public String getTitle() {
		String html = "<HTML>";
		if (getKeywords() != null && getKeywords().length() > 0) {
			html += ("<meta name=\"keywords\" content=\"" + getKeywords() + "\">");
		}
		return html;
	}

	/**
	 * The root becomes the script variable foldersTree, which every insFld line inserts into. This
	 * line must therefore come before all other entries.
	 */
	private void appendRootEntries(StringBuffer sb, ControlInterface rootFolder) {
		// If a folder has a value to self resource, copy it
		String fileName = copyResourceFile(rootFolder.getResourcePath());
		sb.append("foldersTree=gFld(\"" + rootFolder.getLabel() + "\",\""
				+ rootFolder.getPath() + "\",\"" + folderName + "/"
				+ fileName + "\")\n");
		rootFolder.setScriptVariable("foldersTree");// Appear at the root level
		// Append all its sub elements, including files and folders
		Iterator subModels = rootFolder.iterator();
		while (subModels.hasNext()) {
			Object subModel = subModels.next();
			if (subModel instanceof ControlInterface) {
				// If a sub element is a folder, processe it recursively
				// If a sub element is file, append it to the StringBuffer
				ControlInterface subFolder = (ControlInterface) subModel;
				if (subFolder.isEnabled())
					appendDocEntry(sb, subFolder);
				else
					appendFolderEntries(sb, subFolder);
			}
		}
	}

	public String getText() {
		return "</HTML>";
	}

	private void copyIconFiles() {
		int length = iconFiles.length;
		for (int i = 0; i < length; i++) {
			String iconFile = iconFiles[i];
			if (iconFile != null) {
				copyResourceFile(iconFile);
			}
		}
	}

	public int getPageCount() {
		return pages.size();
	}

	/**
	 * Adds a marker string rather than an ExportSection, so getPage returns null at this index.
	 */
	public void addNewPage() {
		this.pages.add(NEW_PAGE_MARKER);
	}

	/**
	 * The script block is left open here; buildFooter closes it and calls initializeDocument.
	 */
	private StringBuffer buildHeader() {
		StringBuffer sb = new StringBuffer();
		sb
				.append("<HTML>\n<HEAD>\n<TITLE>TreeMenu</TITLE>\n<script src=\"ftiens4.js\"></script>\n<script language=\"JavaScript1.2\">\n");
		return sb;
	}

	public String getHeading() {
		if (this.reportSettings != null)
			return reportSettings.getInfoHeader();
		else
			return null;
	}

	public StringBuffer getBuffer() {
		return new StringBuffer();
	}

	public void setLevel(int level) {
	}

	/**
	 * A null argument throws NullPointerException. This also switches the shared SpellCheckSettings
	 * to the report's language.
	 */
	public void setReportSettings(ReportSettings2 reportSettings) {
		this.reportSettings = reportSettings;
		this.language = this.reportSettings.getDefaultLanguage();
		SpellCheckSettings.getInstance().setLanguage(reportSettings.getDefaultLanguage());
	}

	public void setStyle(AnchorLink templte) {
		this.templateModel = templte;
	}

	public PageFooterWriter getLinkTarget() {
		return linkTarget;
	}

	public String getCoverPage() {
		return coverPage;
	}

	public float getTopMargin() {
		if (reportSettings != null)
			return reportSettings.getTextHeightValue();
		else
			return 72.f;
	}

	public String getLanguage() {
		return language;
	}
}
