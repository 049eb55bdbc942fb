/*
 * Holds a report as an ordered list of session nodes and lays them out into an export section,
 * with header, footer and font settings built from report settings. applyReportSettings copies the
 * settings into fields and builds header and footer sections, which assignChild routes into static
 * fields, while font settings go to the style registry. createWriter then lays everything out into
 * a new tree report writer, and generate turns that writer into a PDF. The output mode, language,
 * output root, header section and footer section are static, so every instance shares them and the
 * last value set wins.
 */
package app.ui;

import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Defines diagram document that places diagram sessions in it It also include
 * many reporting methods
 * 
 * @see AbstractElement, ExportSection, DiagramNodeView
 */
public class DiagramDocument extends AbstractElement {

    /**
     * This variable indicates about the current state of this model
     */
    protected static int outputMode = -1;

    /**
     * In this mode layoutInto lays the sessions out twice, with prepare and the writer's root
     * folder set in between; MODE_ONE lays them out once.
     */
    public static final int MODE_ZERO = 0;

    public static final int MODE_ONE = 1;

    protected static String language = "English";

    private ReportSettings2 reportSettings;

    /**
     * Header section set through setDefaultFontRegistry; it is static, so one header is shared by
     * every document and written before each session.
     */
    private static HtmlSectionBuilder contentSection;

    private String imagePath;

    private String diagramName;

    private Vector children;

    private String author;

    /**
     * Root folder for report output; getOutputDirectory reads it, so it must be set before that
     * call.
     */
    private static String outputRoot;

    private String documentTitle;

    private static String currentName;

    private boolean borderVisible;

    private boolean autoGrid;

    private Rectangle pageBounds;

    /**
     * Created by createWriter; generate and updateOutputRoot only act once it is set.
     */
    private TreeReportWriter writer;

    private static Hashtable fontTable = new Hashtable();

    private static Vector fonts = new Vector();

    private float marginSize;

    /**
     * Footer section, static like the header and written after it before each session.
     */
    private static HtmlPageSection footerSection;

    private boolean printable;

    private String gridColor;

    private float headerFontSize;

    private float footerFontSize;

    private float titleFontSize;

    private String headerText;

    private String footerText;

    private String paperName;

    public Rectangle getPageBounds() {
        return pageBounds;
    }

    public void setGridColor(String color) {
        gridColor = color;
    }

    public void setCurrentName(String name) {
        currentName = name;
    }

    public ControlInterface getController() {
        return null;
    }

    public static String resolveImagePath(String name) {
        return null;
    }

    public int getSessionCount() {
        return children.size();
    }

    public String getFooterText() {
        return footerText;
    }

    /**
     * Negative sizes are ignored and the old value is kept, while zero is accepted; the other
     * three size setters follow the same rule.
     */
    public void setMarginSize(float size) {
        if (size >= 0.0F) marginSize = size;
    }

    public Iterator elements() {
        return childIterator();
    }

    public void setAuthor(String auth) {
        author = auth;
    }

    public String getGridColor() {
        return gridColor;
    }

    public String getImageDirectory() {
        return getImageFolderName();
    }

    public void setFooterFontSize(float size) {
        if (size >= 0.0F) footerFontSize = size;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setFooterText(String footer) {
        footerText = footer;
    }

    public void setTitleFontSize(float size) {
        if (size >= 0.0F) titleFontSize = size;
    }

    public String getAuthor() {
        return author;
    }

    public float getHeaderFontSize() {
        return headerFontSize;
    }

    public void setHeaderFontSize(float size) {
        if (size >= 0.0F) headerFontSize = size;
    }

    public void setHeaderText(String header) {
        headerText = header;
    }

    public float getTitleFontSize() {
        return titleFontSize;
    }

    public int getOutputMode() {
        return outputMode;
    }

    public void setDefaultFontRegistry(HtmlSectionBuilder fontRegistry) {
        contentSection = fontRegistry;
    }

    public void setBorderVisible(boolean border) {
        borderVisible = border;
    }

    public static String getLanguage() {
        return language;
    }

    public void setDiagramName(String name) {
        diagramName = name;
    }

    public boolean isBorderVisible() {
        return borderVisible;
    }

    public String getHeaderText() {
        return headerText;
    }

    /**
     * Replaces any earlier writer and lays the whole document into the new one, so settings and
     * sessions must be in place before this call.
     */
    public void createWriter() {
        writer = new TreeReportWriter();
        layoutInto(writer);
    }

    public String getDiagramName() {
        return diagramName;
    }

    public String getTypeName() {
        return "Underfined";
    }

    public String getDescription() {
        return null;
    }

    public DiagramDocument() {
        super();
        // All four sizes start at 72 and change only through setters that reject negative values.
        marginSize = 72.0F;
        headerFontSize = 72.0F;
        footerFontSize = 72.0F;
        titleFontSize = 72.0F;
        autoGrid = true;
        borderVisible = true;
        printable = true;
        setFactory(new DefaultValueResolver());
        children = new Vector();
    }

    public void setPageBounds(Rectangle paperBounds) {
        if (paperBounds != null) pageBounds = paperBounds;
    }

    /**
     * For every session, the header and footer sections are written first, so each session is
     * preceded by its own copy of them. A session's data source is its text (the access path
     * loaded from its name). A session with a data source is laid out once per bound
     * item. If the binding is null or has no items, that session produces nothing. A session
     * without a data source is laid out once with the document's own value.
     */
    private void layoutSessions(ExportSection doc) {
        Iterator iter = childIterator();
        children.size();
        while (iter.hasNext()) {
            if (contentSection != null) {
                contentSection.layoutInto(doc);
            }
            if (footerSection != null) {
                footerSection.layoutInto(doc);
            }
            ContainerNode session = (ContainerNode) iter.next();
            // Sets this document as the parent of each session every time it is laid out.
            session.setParent(this);
            if (session.getText() != null) {
                ElementList18 dependent = bind(session.getText(), getValue());
                if (dependent != null) {
                    while (dependent.hasMore()) {
                        Object data = dependent.nextItem();
                        session.setValue(data);
                        session.layoutInto(doc);
                    }
                }
            } else {
                session.setValue(getValue());
                session.layoutInto(doc);
            }
        }
    }

    public static void setOutputRoot(String path) {
        outputRoot = path;
    }

    public void setAutoGrid(boolean auto) {
        autoGrid = auto;
    }

    public boolean isAutoGrid() {
        return autoGrid;
    }

    /**
     * Has effect only after createWriter. Example: "/tmp/report" gains a separator to become
     * "/tmp/report/" before it is stored, and that folder is then created along with any missing
     * parents.
     */
    public void updateOutputRoot(String path) {
        if (writer != null) {
            if (!path.endsWith(File.separator)) {
                path = path + File.separator;
            }
            setOutputRoot(path);
            String imageFolder = getOutputDirectory();
            File file = new File(imageFolder);
            if (!file.exists()) file.mkdirs();
            // Built over the stored output root and given the shared static font list, then
            // applied to the current writer.
            ReservedNames namer = new ReservedNames(getOutputRoot());
            namer.updateItems(getFonts());
            namer.removeFrom(writer);
        }
    }

    public void layoutInto(ExportSection doc) {
        // Only a tree report writer receives the image folder name, the cover page colour and the
        // report settings; other export sections get just the session layout.
        if (doc instanceof TreeReportWriter) {
            TreeReportWriter wr = (TreeReportWriter) doc;
            TreeReportWriter.setFolderName(getImageDirectory());
            wr.setCoverPage(getGridColor());
            wr.setReportSettings(reportSettings);
        }
        // Any other mode, including the initial -1, lays out nothing.
        if (getOutputMode() == MODE_ZERO) {
            layoutSessions(doc);
            prepare();
            if (doc instanceof TreeReportWriter) {
                TreeReportWriter writer = (TreeReportWriter) doc;
                // setRootFolder receives getController(), which returns null in this class.
                writer.setRootFolder(getController());
            }
            layoutSessions(doc);
        } else if (getOutputMode() == MODE_ONE) {
            layoutSessions(doc);
        }
    }

    public void prepare() {
    }

    /**
     * A null settings object leaves the document unchanged. Each call registers the font settings
     * again and replaces the shared header and footer sections.
     */
    public void applyReportSettings(ReportSettings2 settings) {
        if (settings != null) {
            this.reportSettings = settings;
            setHeaderText(settings.getHeaderText());
            setDocumentTitle(settings.getReportNameValue());
            setImagePath(settings.getImagePath());
            setFooterText(settings.getFooterText());
            setAuthor(settings.getAuthor());
            setDiagramName(settings.getDiagramName());
            setBorderVisible(settings.isBorderVisible());
            setAutoGrid(settings.isAutoGrid());
            // Output types 0 and 1 pick the HTML or the PDF target; any other type keeps the
            // current output root.
            if (ReportGenerator2.getOutputType() == 0) {
                setOutputRoot(settings.getHtmlTargetLocation());
            } else if (ReportGenerator2.getOutputType() == 1) {
                setOutputRoot(settings.getPdfTargetLocation());
            }
            setLanguage(settings.getDefaultLanguage());
            // A paper name takes precedence; bounds are used only when it is null, and a null
            // bounds value is then ignored by setPageBounds.
            if (settings.getPaperName() != null) setPaperName(settings.getPaperName());
            else setPageBounds(settings.getBounds());
            // Negative values from the settings are skipped here and rejected again by the
            // setters, so the constructor's value of 72 stays.
            if (settings.getStyledHeaderFontSize() >= 0) setHeaderFontSize(settings.getStyledHeaderFontSize());
            if (settings.getStyledFooterFontSize() >= 0) setFooterFontSize(settings.getStyledFooterFontSize());
            if (settings.getFontSizeValue() >= 0) setTitleFontSize(settings.getFontSizeValue());
            if (settings.getMarginSizeValue() >= 0) this.setMarginSize(settings.getMarginSizeValue());
            // create header html section
            if (settings.isHeaderUsed()) {
                // The header is an HtmlSectionBuilder, so assignChild below stores it in the
                // static contentSection that layoutSessions writes before every session.
                HtmlSectionBuilder section = new HtmlSectionBuilder();
                String id = settings.getHeaderId();
                section.setLabel(id);
                FontSettings fontSettings = new FontSettings();
                fontSettings.setName("r_headerFont");
                fontSettings.setFontName(settings.getStyledHeaderFontName());
                fontSettings.setSize(settings.getStyledHeaderFontSize());
                fontSettings.setStyle(settings.getStyledHeaderFontStyle());
                fontSettings.setColor(settings.getStyledHeaderColor());
                // The font is registered under the fixed name r_headerFont, which both header
                // paragraphs below refer to.
                this.assignChild(fontSettings);
                String align = settings.getStyledHeaderAlignment();
                if (align != null) section.setAlignment(align);
                // add header
                Paragraph2 headerText = new HeaderTextWriter();
                HintMessage fontRef = new HintMessage();
                // A null or empty text becomes an empty string, so the section always holds two
                // paragraphs.
                if (settings.getHeaderText1() != null && settings.getHeaderText1().length() > 0) fontRef.setContent(settings.getHeaderText1());
                else fontRef.setContent("");
                fontRef.setFontName("r_headerFont");
                headerText.assignChild(fontRef);
                section.assignChild(headerText);
                Paragraph2 headerText2 = new HeaderTextWriter2();
                HintMessage fontRef2 = new HintMessage();
                if (settings.getHeaderText2() != null && settings.getHeaderText2().length() > 0) fontRef2.setContent(settings.getHeaderText2());
                else fontRef2.setContent("");
                fontRef2.setFontName("r_headerFont");
                headerText2.assignChild(fontRef2);
                section.assignChild(headerText2);
                this.assignChild(section);
            } // end create header html section
            // create footer html section
            if (settings.isFooterUsed()) {
                // The footer is an HtmlPageSection, so assignChild routes it to the static
                // footerSection instead of the header slot.
                HtmlPageSection section = new HtmlPageSection();
                String id = settings.getFooterId();
                section.setLabel(id);
                FontSettings fontSettings = new FontSettings();
                fontSettings.setName("r_footerFont");
                fontSettings.setFontName(settings.getStyledFooterFontName());
                fontSettings.setSize(settings.getStyledFooterFontSize());
                fontSettings.setStyle(settings.getStyledFooterFontStyle());
                fontSettings.setColor(settings.getStyledFooterColor());
                this.assignChild(fontSettings);
                String align = settings.getStyledFooterAlignment();
                if (align != null) section.setAlignment(align);
                // add footer
                Paragraph2 headerText = new HeaderTextWriter();
                HintMessage fontRef = new HintMessage();
                if (settings.getFooterText1() != null && settings.getFooterText1().length() > 0) fontRef.setContent(settings.getFooterText1());
                else fontRef.setContent("");
                fontRef.setFontName("r_footerFont");
                headerText.assignChild(fontRef);
                section.assignChild(headerText);
                Paragraph2 headerText2 = new HeaderTextWriter2();
                HintMessage fontRef2 = new HintMessage();
                if (settings.getFooterText2() != null && settings.getFooterText2().length() > 0) fontRef2.setContent(settings.getFooterText2());
                else fontRef2.setContent("");
                fontRef2.setFontName("r_footerFont");
                headerText2.assignChild(fontRef2);
                section.assignChild(headerText2);
                this.assignChild(section);
            } // end create footer html section
        } // end if
    }

    public void setDocumentTitle(String title) {
        documentTitle = title;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    /**
     * Needs createWriter first; otherwise it logs and returns null. With a non-empty file name the
     * PDF goes to that file and the result is null; with a null or empty name it is generated in
     * memory and returned. Export failures are rethrown to the caller.
     */
    public ByteArrayOutputStream generate(String fileName) throws Exception {
        if (writer != null) {
            ByteArrayOutputStream outStream = null;
            if (fileName != null && fileName.length() > 0) {
                PdfExporter exporter = new PdfExporter(fileName);
                try {
                    exporter.export(writer);
                    Log.logLine("generate to " + fileName + " finished");
                } catch (Exception e) {
                    throw e;
                }
            } else {
                PdfExporter exporter = new PdfExporter();
                Log.logLine("generating to stream");
                outStream = exporter.generateStream(writer);
            }
            return outStream;
        } else Log.logLine("trying to generate pdf with null doc");
        return null;
    }

    /**
     * Same as generate with no file name, so the PDF is returned in memory.
     */
    public ByteArrayOutputStream generateToStream() throws Exception {
        try {
            return generate(null);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public Iterator childIterator() {
        return children.iterator();
    }

    public Iterator children() {
        return childIterator();
    }

    /**
     * An index out of range is logged and gives null instead of an exception.
     */
    public ContainerNode getSession(int index) {
        try {
            return (ContainerNode) children.get(index);
        } catch (Exception ex) {
            Log.logLine("session with index " + index + " not found");
            return null;
        }
    }

    public static void setLanguage(String n) {
        language = n;
    }

    public void addSession(ContainerNode session) {
        // Keeps the list free of null and duplicate sessions; assignChild below adds sessions
        // without these checks.
        if (!children.contains(session) && session != null) {
            children.add(session);
        }
    }

    public boolean canHaveChildren() {
        return true;
    }

    /**
     * Dispatches by type: sessions join the list, header and footer sections go to the shared
     * static slots, and font settings go to the style registry; other views are ignored.
     */
    public void assignChild(DiagramNodeView view) {
        if (view instanceof ContainerNode) {
            ContainerNode session = (ContainerNode) view;
            children.add(session);
        } else if (view instanceof HtmlSectionBuilder) {
            setDefaultFontRegistry((HtmlSectionBuilder) view);
        } else if (view instanceof HtmlPageSection) {
            setFooterSection((HtmlPageSection) view);
        } else if (view instanceof FontSettings) {
            StyleRegistry registry = StyleRegistry.getInstance();
            registry.registerStyle((FontSettings) view);
        }
    }

    public void removeSession(ContainerNode session) {
        if (children.contains(session) && session != null) {
            children.remove(session);
        }
    }

    /**
     * Example: two sessions with 3 and 4 descendants give 2 + 3 + 4 = 9.
     */
    public int countAllElements() {
        int count = getSessionCount();
        Iterator iter = childIterator();
        while (iter.hasNext()) {
            ContainerNode diagram = (ContainerNode) iter.next();
            count += diagram.countDescendants();
        }
        return count;
    }

    public void removeSessionAt(int index) {
        try {
            // An index out of range is logged instead of being thrown.
            children.remove(index);
        } catch (Exception ex) {
            Log.logLine("session with index " + index + " not found");
        }
    }

    /**
     * Example: a root of "out" is returned with the platform separator appended, while a root that
     * already ends in one is returned as is.
     */
    public static String getOutputDirectory() {
        if (!outputRoot.endsWith(File.separator)) {
            return outputRoot + File.separator;
        }
        return outputRoot;
    }

    public String getOutputRoot() {
        return outputRoot;
    }

    public static Vector getFonts() {
        return fonts;
    }

    public static Hashtable getFontTable() {
        return fontTable;
    }

    public void setImagePath(String path) {
        imagePath = path;
    }

    public static String getImageFolderName() {
        return "images";
    }

    public float getMarginSize() {
        return marginSize;
    }

    public void setPaperName(String pn) {
        paperName = pn;
    }

    public String getPaperName() {
        return paperName;
    }

    public float getFooterFontSize() {
        return footerFontSize;
    }

    public void setFooterSection(HtmlPageSection section) {
        footerSection = section;
    }

    public static HtmlPageSection getFooterSection() {
        return footerSection;
    }

    public static HtmlSectionBuilder getDefaultFontRegistry() {
        return contentSection;
    }
}
