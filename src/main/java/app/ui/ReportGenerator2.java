/*
 * Generates HTML or PDF reports, or an in-memory preview, from a project and an XML report
 * template. A run starts with generateReportOfType, startPdfGeneration or generatePreview, which
 * create the progress task, set the output type and preview mode, and store the project.
 * generateReport then opens the template through openTemplate and passes it to generate, which
 * loads the element tree, copies options into static flags and writes the output. The options
 * holder, task, output type, repository, query context and reader are static, so the static
 * getters used during generation see the latest constructor call and run. The static initializer
 * maps template tag names to element classes.
 */
package app.ui;

import java.awt.Image;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public class ReportGenerator2 {

    /**
     * Each Class field caches the class the static initializer loads for one template tag; the
     * null checks there load each one at most once.
     */
    static Class virtualBlockClass;
    static Class reportClass;
    static Class iterateBlockClass;
    static Class childIterateBlockClass;
    static Class endRelationshipDetailIterateBlockClass;
    /**
     * Set from the project's current view at the start of generate and read through
     * getModelRepository.
     */
    private static DataTypeRepository modelRepository   = null;
	/**
	 * Replaced by each setup method. openTemplate and generate report progress and messages to it,
	 * so one of those methods must run before generateReport.
	 */
	private static AbstractTask       generationTask    = null;
	static Class collectionPropertyIterateBlockClass;
    /**
     * Base of the numbered PDF file names made by nextOutputFilePath; the constructor sets it to
     * "report".
     */
    private String fileNamePrefix;
	static Class stringPropertyTextClass;
	private ByteArrayOutputStream outputBuffer;
    static Class chapterBlockClass;
	/**
	 * In generate, 0 selects HTML and 1 selects PDF; generatePreview forces 1.
	 */
	private static int               outputType;
	static Class useCaseSchedulingBlockClass;
	static Class endRelationshipElementIterateBlockClass;
	static Class useCaseSchedulingIterateBlockClass;
	static Class selectableRowClass;
	static Class relationshipEndIterateBlockClass;
	static Class endRelationshipIterateBlockClass;
	static Class tableClass;
	/**
	 * Icon paths by key; the static initializer adds only "Project".
	 */
	private static Hashtable         iconPaths          = new Hashtable();
	/**
	 * When true, generateReport asks generate for an in-memory document and writes no file; only
	 * generatePreview sets it.
	 */
	private boolean                  previewMode;
	private static boolean           sectionsEnabled    = true;
	static Class collaborationMessageObjectBlockClass;
	private static ElementQuery      reportContext;
	/**
	 * Directory in which nextOutputFilePath numbers its files; a separator is appended the first
	 * time it is used.
	 */
	private String                   outputDirectory  = "H:/html";
	static Class cellClass;
	private static String            reportName;
	static Class stringSelectionPropertyTextClass;
	static Class imageClass;
	public static final String       defaultTemplatePath= "reportTemplate/modelTemplate/ReportFull.vpreport";
	private static boolean           reportEnabled      = true;
	static Class anchorClass;
	/**
	 * Project name of the last run that called setSourceName, read through getSourceName.
	 */
	private static String            sourceName ;
	static Class parentElementPropertyClass;
	static Class sectionClass;
	static Class subdiagramIterateBlockClass;
	private        Project2             model;
	static Class paragraphClass;
	/**
	 * Set by the constructor. Every static query dereferences it, so they throw
	 * NullPointerException until an instance has been built.
	 */
	private static ReportOptions     diagramHolder;
	static Class messageTypeBlockClass;
	/**
	 * Reader over the current template stream, replaced at each generate call and exposed through
	 * getModelReader.
	 */
	private static PetalInputStream       modelReader;
	static Class simpleRelationshipIterateBlockClass;
	static Class textMetaModelElementPropertyTextClass;

	static Class intPropertyTextClass;
	static Class booleanPropertyTextClass;
	static Class pointerClass;
	static Class reportIterateBlockClass;
	static Class collaborationMessageBlockClass;
	static Class sequenceMessageBlockClass;
    /**
     * When true, generate never opens the finished document in a viewer.
     */
    public static boolean suppressOpen = false;
	static Class partitionRowClass;
	private static boolean           generationAllowed  = true;
	static Class rowClass;
	static Class phraseClass;
	static Class chapterClass;
	static Class diagramImageClass;
	static Class simpleRelationshipElementIterateBlockClass;
	static Class modelNameBlockClass;

    public static boolean isGenerationAllowed(){
        return generationAllowed;
    }

    public static boolean isDiagramEnabled(){
        ReportSettings2 HeaderFooterStyles = diagramHolder.getOptions();
        if(HeaderFooterStyles != null)
            return HeaderFooterStyles.isGraphicsAntialiasing();
		return ReportSettings2.DEFAULT_FOOTER_OPTION;
    }

    public static boolean isReportEnabled(){
        return reportEnabled;
    }

    /**
     * Creates the output directory if needed and returns the first report<i>.pdf path there that
     * does not exist, counting from 0. With report0.pdf and report1.pdf present it returns
     * report2.pdf. The loop ends only by returning, so the result is never null.
     */
    private String nextOutputFilePath(){
        File file = new File(outputDirectory);
		if(!file.exists())
            file.mkdirs();
        if(!outputDirectory.endsWith(File.separator))
            outputDirectory = (new StringBuffer()).append(outputDirectory).append(File.separator).toString();
		int i = 0;
        File file2 = null;
        do{
            file2 = new File((new StringBuffer()).append(outputDirectory).append(fileNamePrefix).append(i).append(".pdf").toString());
			if(!file2.exists())
                return file2.getPath();
            i++;
        } while(true);
    }

    /**
     * Editions 1 and 2 always allow preview; any other edition depends on LicenseManager2's
     * licensed flag.
     */
    public static boolean isPreviewSupported(){
        int i = LicenseManager2.getInstance().getEdition();
		return i == 2 || i == 1 ? true : LicenseManager2.getInstance().isLicensed();
    }

    /**
     * Loads the template into a ReportGenerator3 tree and renders it for the project. With flag
     * false it validates the target path, writes HTML or PDF, and reports status to the task and
     * the message store. It then returns the PDF bytes, or null for HTML or on error. With flag
     * true it skips path checks and messages and returns generateToStream's bytes, or null if that
     * throws. Exceptions from loading the template and from HTML generation are not caught here.
     */
    public ByteArrayOutputStream generate(Project2 SC, InputStream inputstream, boolean flag){

        String path = "";

        // Stored statically so element classes can reach it through getModelRepository during
        // generation.
        modelRepository = SC.getCurrentView();
        ReportGenerator3 reportgenerator = null;
		ByteArrayOutputStream byteArrayOutputStream1 = null;
		// Each run gets a fresh query context, which elements read through getReportContext.
		reportContext = new ElementQuery();
        boolean flag_error = false;
        modelReader = new PetalInputStream(inputstream);
        // The template root must be a ReportGenerator3; any other root makes this cast throw
        // ClassCastException.
        reportgenerator = (ReportGenerator3)modelReader.load();
		// The placeholder total of 100 set by the setup methods is replaced by the number of
		// elements in the tree.
		generationTask.setTotalSteps(reportgenerator.countAllElements());
        // The static flags are copied from the options before createWriter and generate run, so
        // static queries made during generation see this run's settings.
        setGenerationAllowed(diagramHolder.getOptions().isShowDiagram());
        setReportEnabled(diagramHolder.getOptions().isSortEnabled());
        setSectionsEnabled(diagramHolder.getOptions().isFooterShown());
        reportgenerator.applyReportSettings(diagramHolder.getOptions());
        // Output type 0 writes HTML into the directory named by getHtmlTargetLocation; type 1 writes a
        // PDF to the file named by getPdfTargetLocation. Any other type leaves path empty, which
        // isValidOutputPath rejects.
        if(outputType == 0){

            path = diagramHolder.getOptions().getHtmlTargetLocation();
			ReportGenerator3.setDocumentType(0);
        }
        else if(outputType == 1){
            path = diagramHolder.getOptions().getPdfTargetLocation();
            // Only PDF output refreshes the page image in the options, and it does so before the
            // document type is chosen.
            renderPreviewImage();
			ReportGenerator3.setDocumentType(1);
        }
        // Gives the tree the project to report on.
        reportgenerator.setValue(SC);
        if(!flag){
			if(isValidOutputPath(path, outputType)){
                // The writer is created only after path validation, so an invalid path produces no
                // output.
                reportgenerator.createWriter();
                if(outputType == 0){
                    reportgenerator.generateHtml(path);
					generationTask.setMessage("Finish");
                    // The bar is moved to its end on success and on both error branches of a
                    // non-preview run, so such a task finishes at full progress.
                    generationTask.setCurrentStep(generationTask.getTotalSteps());
                    generationTask.setMessage((new StringBuffer()).append("HTML Document was generated to \n").append(path).append(" successfully.").toString());
                    // Level 2 marks success messages; the error branches post at level 4.
                    postMessage((new StringBuffer()).append("HTML Document was generated to ").append(path).append(" successfully.").toString(), 2);

                    pause ();
                }
				else if(outputType == 1){
                    try{

                        // Only PDF generation is wrapped. A failure here is reported as an error
                        // and sets flag_error, while an HTML failure propagates to the caller.
                        byteArrayOutputStream1 = reportgenerator.generate(path);
						generationTask.setMessage("Finish");
                        generationTask.setCurrentStep(generationTask.getTotalSteps());
                        generationTask.setMessage((new StringBuffer()).append("Pdf Document was generated to \n").append(path).append(" successfully.").toString());
                        postMessage((new StringBuffer()).append("Pdf Document was generated to ").append(path).append(" successfully.").toString(), 2);

                        pause();

                    } catch(Exception _ex){
                        generationTask.setMessage("Error");
						generationTask.setCurrentStep(generationTask.getTotalSteps());
                        generationTask.setMessage("Error was occur when when generating Pdf Document, please make sure the target file is not opening.");
												postMessage("Error was occur when when generating Pdf Document, please make sure the target file is not opening.", 4);
											// Prevents the viewer launch below.
											flag_error = true;
                    }
                }
                // The result is opened only when isLaunchViewer is set, suppressOpen is false and
                // no error occurred. HTML opens index.html inside the output directory. A failure
                // to open is only logged.
                if(diagramHolder.getOptions().isLaunchViewer() && !suppressOpen && !flag_error){
                    try {
                        if(outputType == 0) {
                            BrowserLauncher.openUrl((new StringBuffer()).append(diagramHolder.getOptions().getHtmlTargetLocation()).append(File.separator).append("index.html").toString());
                        } else {
                            BrowserLauncher.openUrl(diagramHolder.getOptions().getPdfTargetLocation());
                        }
                    } catch(Exception e) {
                        Log.logStackTraceDebug (e);
                    }
                }
            } else {
				// An empty or invalid path ends the task with an error message and posts the same
				// text at level 4; nothing is written.
				generationTask.setMessage("Error");
                generationTask.setCurrentStep(generationTask.getTotalSteps());
                generationTask.setMessage((new StringBuffer()).append("Unable to generate document, destination path ").append(path).append(" is not valid!\nPlease ensure the destination location is valid.").toString());
                postMessage((new StringBuffer()).append("Unable to generate document, destination path ").append(path).append(" is not valid!\nPlease ensure the destination location is valid.").toString(), 4);
            }
        } else {
			// Preview run: the writer is created without any path check and the document goes to
			// memory.
			reportgenerator.createWriter();
            try{
                // A failure leaves the result null and sends no message to the task or the store.
                byteArrayOutputStream1 = reportgenerator.generateToStream();
            } catch(Exception _ex){  }
        }
		return byteArrayOutputStream1;
    }

	private static void setGenerationAllowed(boolean newGenerationAllowed) {
        generationAllowed = newGenerationAllowed;
    }

    public static AbstractTask getProgressMonitor(){
        return generationTask;
    }

    /**
     * Wraps the text and level in a GenerationMessage and adds it to the shared CompositeStore;
     * this class passes 2 for success and 4 for errors.
     */
    public void postMessage(String s, int i)
    {
        GenerationMessage generationMessage = new GenerationMessage(s, i);
        CompositeStore.getInstance().add(generationMessage);
    }

    /**
     * Sets the page image in the options for PDF output. Editions 1 and 2 get a full-page image at
     * the paper size, and the column count is reset to 0. Licensed users of other editions get an
     * image scaled to the page minus margins, and everyone else gets null. Any exception,
     * including a NullPointerException when the paper bounds are null, is only logged and leaves
     * the image as it was.
     */
    private void renderPreviewImage() {
        try {
            int i = LicenseManager2.getInstance().getEdition();
            if(i == 2 || i == 1) {
				Rectangle pageRectangle = diagramHolder.getOptions().getBoundsOrNull(diagramHolder.getOptions().getPaperName());
                Image img = LicenseManager2.getInstance().getFullPageImage((int)pageRectangle.getWidth(), (int)pageRectangle.getHeight(), true);
                diagramHolder.getOptions().setImage(img);
                diagramHolder.getOptions().setColumnCount(0);
            } else {
                if (LicenseManager2.getInstance().isLicensed()){
                    Rectangle pageRectangle = diagramHolder.getOptions().getBoundsOrNull(diagramHolder.getOptions().getPaperName());
                    // Width drops the margin and leading sizes, and height drops the two text
                    // values. On a 600 by 800 page with values 40, 20, 30 and 50, the image is 540
                    // by 720.
                    int pageWidth = (int)(pageRectangle.getWidth() - diagramHolder.getOptions().getMarginSizeValue() - diagramHolder.getOptions().getLeadingSize());
                    int pageHeight = (int)(pageRectangle.getHeight() - diagramHolder.getOptions().getTextWidthValue() - diagramHolder.getOptions().getTextHeightValue());
                    Image img = LicenseManager2.getInstance().getScaledImage(pageWidth, pageHeight);
                    diagramHolder.getOptions().setImage(img);
                } else {
                    diagramHolder.getOptions().setImage(null);
                }
            }
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Returns the page content size: width minus margin and leading, and height minus the two text
     * values and a further 100. With a 600 by 800 page and values 40, 20, 30 and 50 it returns 540
     * by 620. Without options it returns 0 by 0.
     */
    public static Rectangle getReportSize(){
        ReportSettings2 heado = diagramHolder.getOptions();
        Rectangle pageRectangle;
        double pageWidth;
        double pageHeight;
        if(heado != null){
            pageRectangle = getPageRectangle();
            pageWidth = pageRectangle.getWidth() - heado.getMarginSizeValue() - heado.getLeadingSize();
            pageHeight = pageRectangle.getHeight() - heado.getTextWidthValue() - heado.getTextHeightValue() - 100D;
            return new Rectangle((int)pageWidth, (int)pageHeight);
        } else{
            return new Rectangle(0, 0);
        }
    }

    public ReportSettings2 getDiagram(){
        return diagramHolder.getOptions();
    }

    /**
     * Prepares a non-preview run and returns the new ReportTask as its progress reporter. The
     * 100-step total is a placeholder that generate replaces. Output type and page index are both
     * set to 0.
     */
    public ProgressReporter startPdfGeneration(Project2 project){
        generationTask = new ReportTask(this);
        model = project;
		setSourceName(model);
        outputType = 0;
        diagramHolder.getOptions().setPageIndex(0);
        generationTask.setCurrentStep(0);
        generationTask.setTotalSteps(100);
        generationTask.setTitle("Generating Pdf Document");
        previewMode = false;
        return generationTask;
    }

    /**
     * Writes the loaded default template to a fixed file; any failure is logged and openTemplate
     * carries on.
     */
    private void saveTemplateToFile( XmlDocumentLoader xmldocumentloader){
        try {
            String path = "J:/project/Report/Library/libs/template/outputTemplate/testTemplate.xml";
            File file = new File(path);
            OutputStream os = new FileOutputStream(file);
            xmldocumentloader.writeTo(os, true);
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Runs the prepared job, so a setup method must have stored the project first. Non-preview
     * runs discard generate's return value and so return null, while preview runs return the
     * in-memory document. If the template or the repository is missing, only an error is logged
     * and the result is null.
     */
    public ByteArrayOutputStream generateReport()
    {
        ByteArrayOutputStream byteArrayOutputStream1 = null;
        DataTypeRepository repository = model.getCurrentView();
		// Called in both modes, so the output directory is created even for a preview.
		String path = nextOutputFilePath();
		// The template file is chosen from the options' default report name.
		InputStream inputstream  = openTemplate(ReportTemplates.getTemplatePath(diagramHolder.getOptions().getDefaultReportName()));
		if(!previewMode){
            if(path == null || inputstream == null || repository == null)
                Log.logStringError("either path or template or model repository is null, no report will be generate!");
            else
                generate(model, inputstream, false);
        } else{
            if(inputstream == null || repository == null)
                Log.logStringError("either template or model repository is null, no report will be generate!");
            else
                byteArrayOutputStream1 = generate(model, inputstream, true);
        }
        return byteArrayOutputStream1;
    }

    protected static DataTypeRepository getModelRepository(){
        return modelRepository;
    }

    /**
     * Stores the options holder statically, so the most recently built instance serves every
     * static query. The report name is taken from the options' default language. With debug
     * logging on, disableOptions turns off viewer launch, the visible flag and the footer before
     * any run.
     */
    public ReportGenerator2(ReportOptions HeaderFooterComponents){
        fileNamePrefix = "report";
        previewMode =    false;
        diagramHolder = HeaderFooterComponents;
        setReportName(diagramHolder.getOptions().getDefaultLanguage());
        if(Log.isDebugEnabled())
            disableOptions();
    }

    public static String getSourceName(){
        return sourceName;
    }

	/**
	 * A path is valid when it is non-empty, ends in ".pdf" for PDF output (case-sensitive), and
	 * has a platform separator after its first character. The parent directory must also exist or
	 * be creatable. For HTML the path names the target directory, so only its parent is checked.
	 * On Windows "C:\out\r.pdf" passes once C:\out exists, but "r.pdf" and "C:/out/r.pdf" fail
	 * because no backslash is found.
	 */
	public boolean isValidOutputPath(String path , int outputType){
        if(path == null || path.length() <= 0){
            return false;
        } else{
            if(outputType == 1 && !path.endsWith(".pdf"))
                return false;
            int splitterIndex = path.lastIndexOf(File.separator);
            if(splitterIndex > 0){
                String directoryPath = path.substring(0, splitterIndex);
                File directory = new File(directoryPath);
                if(!directory.exists())
                    directory.mkdirs();
                return directory.exists();
            } else{
                return false;
            }
        }
    }

    /**
     * Returns the bounds for the options' current paper name, or 0 by 0 when no options are set.
     */
    public static Rectangle getPageRectangle(){
        ReportSettings2 pannel = diagramHolder.getOptions();
        if(pannel == null)
            return new Rectangle(0, 0);
        else
            return pannel.getBoundsOrNull(pannel.getPaperName());
    }

    /**
     * Returns the options' isExcluded result for the name, or true when no options are set.
     */
    public static boolean isFilterAllowed(String name){
        if(diagramHolder.getOptions() == null)
            return true;
        else
            return diagramHolder.getOptions().isExcluded(name);
    }

    public static boolean hasDiagramContent(){
        ReportSettings2 heado = diagramHolder.getOptions();
        if(heado != null)
            return heado.isEnabled();
        else
            return true;
    }

    /**
     * Prepares a run of the given type: 0 titles the task for HTML and 1 for PDF, and the same
     * value becomes the options' page index. Other values leave the title unset, and generate then
     * rejects the empty path.
     */
    public ProgressReporter generateReportOfType(Project2 project, int OutputFileType){
        Log.logLine("generate report");
		generationTask = new ReportTask(this, OutputFileType);
        outputType = OutputFileType;
        model = project;
		setSourceName(model);
        generationTask.setCurrentStep(0);
        generationTask.setTotalSteps(100);
        diagramHolder.getOptions().setPageIndex(OutputFileType);
        if(OutputFileType == 0)
            generationTask.setTitle("Generating HTML Document");
        else if(OutputFileType == 1)
            generationTask.setTitle("Generating Pdf Document");
        previewMode = false;
        return generationTask;
    }

    /**
     * Clears the viewer launch, visible and footer flags in the options; with viewer launch off,
     * generate opens nothing.
     */
    public void disableOptions(){
        diagramHolder.getOptions().setLaunchViewer(false);
        diagramHolder.getOptions().setVisibleFlag(false);
        diagramHolder.getOptions().setShowFooter(false);
    }

    public static boolean isSectionsEnabled(){
        return sectionsEnabled;
    }

    /**
     * Tries three sources in order: the file at sTemplate, the same name as a classpath resource
     * through ResourceLoader, and the default template at defaultTemplatePath built through
     * TemplateFactory. Returns null only when the default template cannot be loaded. Status
     * messages go to generationTask, so a setup method must have run first.
     */
    private InputStream openTemplate(String sTemplate){
        boolean flag   = false;
        File   fileTemplate  = new File(sTemplate);
        InputStream inputstream = null;
        if(!fileTemplate.exists()){
            flag = true;
        } else{

			try{
				generationTask.setMessage("Loading Report Template");
                // The stream is returned open, and generate reads it through PetalInputStream.
                return new FileInputStream(fileTemplate);
            } catch(Exception exception){
                flag = true;
				Log.logThrowableWarning(exception);
			}
        }
		if(flag || !fileTemplate.exists()){
			inputstream = ResourceLoader.getInstance().getResourceStream(sTemplate);
            if(inputstream != null){
				Log.logLine("getting template from classpath");
				return inputstream;
			}
			else{
                flag = true;
				Log.logLine((new StringBuffer()).append("unable to get template: ").append(sTemplate).append(" from classpath").toString());
			}
		}
		if(flag){
			try{
				XmlDocumentLoader xmldocumentloader = TemplateFactory.getInstance().loadTemplate(defaultTemplatePath);

                // A copy is written to disk before the document is used; a write failure does not
                // stop this step.
                saveTemplateToFile( xmldocumentloader);
                DomDocument xmldocument = xmldocumentloader.getXmlDocument();
                generationTask.setMessage("Preparing Report Template");
                Log.logLine("genarate template for the report");
								// The built document is serialized with toString and encoded with
								// the platform default charset.
								inputstream = new ByteArrayInputStream(xmldocument.toString().getBytes());
			} catch(Exception exception1) {
							Log.logLine("unable to load template");
                generationTask.setMessage("Unable to load report template");
                return null;
            }
        }
		else{
			Log.logStringWarning("unable to load template");
            generationTask.setMessage("Unable to load report template");
            inputstream = null;
        }
		return inputstream;
    }

    public void setSourceName(Project2 currentProject)
    {
		// Records the project name statically for getSourceName.
		sourceName = currentProject.getProjectName();
    }

    public static String getStyleName(){
        ReportSettings2 heado = diagramHolder.getOptions();
		if(heado != null)
			return heado.getDiagramQuality();
		else
			return "Normal";
    }

    private static void setReportEnabled(boolean newReportEnabled) {
        reportEnabled = newReportEnabled;
    }

	protected static ElementQuery getReportContext(){
        return reportContext;
    }

    /**
     * A null key gives an empty string, while an unregistered key gives null.
     */
    public static String getIconPath(String key){
        if(key != null)
            return (String)iconPaths.get(key);
        else
            return "";
    }

    public static boolean isPropertyVisible(String property){
        ReportSettings2 heado = diagramHolder.getOptions();
        if(heado == null)
            return true;
        else
            return heado.isIncluded(property);
    }

    public static int getOutputType(){
        return outputType;
    }

    public static boolean isPageBreakEnabled(){
        ReportSettings2 renderer = diagramHolder.getOptions();
        if(renderer != null)
            return renderer.isTextAntialiasing();
		else
			return ReportSettings2.DEFAULT_OPTION_FLAG;
    }

    private static void setSectionsEnabled(boolean newSectionsEnabled) {
        sectionsEnabled = newSectionsEnabled;
    }

    public static XmlModelLoader getModelReader(){
        return modelReader;
    }

    /**
     * Sleeps 10 ms, and an interruption is ignored.
     */
    private void pause(){
      try{
        Thread.sleep(10L);
        return;
      }
      catch(Exception _ex) { }
    }

    /**
     * Prepares a preview run. The task is a ReportGenerator, so the cast on return holds, and
     * output is PDF with page index 1. previewMode makes generateReport return the document from
     * memory instead of writing a file.
     */
    public ReportGenerator generatePreview(Project2 project)
    {
        generationTask = new ReportGenerator(this);
        outputType = 1;
        model = project;
        generationTask.setCurrentStep(0);
        generationTask.setTotalSteps(100);
        diagramHolder.getOptions().setPageIndex(1);
        generationTask.setTitle("Generating Preview");
        previewMode = true;
        return (ReportGenerator)generationTask;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the static initializer can call
     * this method; a missing class then fails initialization of ReportGenerator2 itself.
     */
    static Class loadClassByName(String s){
        try{
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception){
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

    public static String getReportName(){
        return reportName;
    }

    private static void setReportName(String newReportName){
        reportName = newReportName;
    }

    // Registers the report element classes by their template tag names
    static{
        ElementClassRegistry registerComponent = ElementClassRegistry.getInstance();
		// Each ternary loads its class only while the cached field is still null and then stores
		// it, so the field and the registry hold the same Class object.
		registerComponent.register("StringPropertyText", (stringPropertyTextClass == null) ? (stringPropertyTextClass = loadClassByName("app.ui.ValueLookupModel")) : stringPropertyTextClass);
		registerComponent.register("BooleanPropertyText", (booleanPropertyTextClass == null) ? (booleanPropertyTextClass = loadClassByName("app.ui.BooleanCheckRule")) : booleanPropertyTextClass);
        registerComponent.register("StringSelectionPropertyText", (stringSelectionPropertyTextClass == null) ? (stringSelectionPropertyTextClass = loadClassByName("app.ui.PropertyNameSuggester")) : stringSelectionPropertyTextClass);
        registerComponent.register("IntPropertyText", (intPropertyTextClass == null) ? (intPropertyTextClass = loadClassByName("app.ui.AttributeValueEditor")) : intPropertyTextClass);
        registerComponent.register("TextMetaModelElementPropertyText", (textMetaModelElementPropertyTextClass == null) ? (textMetaModelElementPropertyTextClass = loadClassByName("app.ui.TaggedValueLookup")) : textMetaModelElementPropertyTextClass);
        registerComponent.register("MetaModelElementSection", (sectionClass == null) ? (sectionClass = loadClassByName("app.ui.GeneratingStatus")) : sectionClass);
        registerComponent.register("MetaModelElementIterateBlock", (iterateBlockClass == null) ? (iterateBlockClass = loadClassByName("app.ui.ElementFilter3")) : iterateBlockClass);
		registerComponent.register("MetaModelElementReport", (reportClass == null) ? (reportClass = loadClassByName("app.ui.ReportGenerator3")) : reportClass);
		registerComponent.register("MetaModelElementTable", (tableClass == null) ? (tableClass = loadClassByName("app.ui.StartupPanel")) : tableClass);
		registerComponent.register("MetaModelElementRow", (rowClass == null) ? (rowClass = loadClassByName("app.ui.DefaultDocument")) : rowClass);
		registerComponent.register("MetaModelElementCell", (cellClass == null) ? (cellClass = loadClassByName("app.ui.StartupPanel2")) : cellClass);
		registerComponent.register("MetaModelElementVirtualBlock", (virtualBlockClass == null) ? (virtualBlockClass = loadClassByName("app.ui.DefaultView")) : virtualBlockClass);
		registerComponent.register("SimpleRelationshipElementIterateBlock", (simpleRelationshipElementIterateBlockClass == null) ? (simpleRelationshipElementIterateBlockClass = loadClassByName("app.ui.SearchCollector")) : simpleRelationshipElementIterateBlockClass);
		registerComponent.register("EndRelationshipElementIterateBlock", (endRelationshipElementIterateBlockClass == null) ? (endRelationshipElementIterateBlockClass = loadClassByName("app.ui.AssociationSelectionCriteria")) : endRelationshipElementIterateBlockClass);
		registerComponent.register("SimpleRelationshipIterateBlock", (simpleRelationshipIterateBlockClass == null) ? (simpleRelationshipIterateBlockClass = loadClassByName("app.ui.DirectedPathFinder")) : simpleRelationshipIterateBlockClass);
		registerComponent.register("EndRelationshipIterateBlock", (endRelationshipIterateBlockClass == null) ? (endRelationshipIterateBlockClass = loadClassByName("app.ui.DirectionalDependency")) : endRelationshipIterateBlockClass);
		registerComponent.register("CollectionPropertyIterateBlock", (collectionPropertyIterateBlockClass == null) ? (collectionPropertyIterateBlockClass = loadClassByName("app.ui.ExcludeFilter")) : collectionPropertyIterateBlockClass);
		registerComponent.register("ChildIterateBlock", (childIterateBlockClass == null) ? (childIterateBlockClass = loadClassByName("app.ui.ChildSelector")) : childIterateBlockClass);
		registerComponent.register("MetaModelElementAnchor", (anchorClass == null) ? (anchorClass = loadClassByName("app.ui.ElementNameProvider")) : anchorClass);
		registerComponent.register("MetaModelElementPointer", (pointerClass == null) ? (pointerClass = loadClassByName("app.ui.ExportFileItem")) : pointerClass);
		registerComponent.register("DiagramUIModelImage", (diagramImageClass == null) ? (diagramImageClass = loadClassByName("app.ui.ImageExporter")) : diagramImageClass);
		registerComponent.register("ParentElementProperty", (parentElementPropertyClass == null) ? (parentElementPropertyClass = loadClassByName("app.ui.ElementFactory21")) : parentElementPropertyClass);
        registerComponent.register("ReportIterateBlock", (reportIterateBlockClass == null) ? (reportIterateBlockClass = loadClassByName("app.ui.ReportFilter")) : reportIterateBlockClass);
        registerComponent.register("ChapterBlock", (chapterBlockClass == null) ? (chapterBlockClass = loadClassByName("app.ui.ChapterLoader")) : chapterBlockClass);
        registerComponent.register("MetaModelElementImage", (imageClass == null) ? (imageClass = loadClassByName("app.ui.StereotypeIcon")) : imageClass);
        registerComponent.register("RelationshipEndIterateBlock", (relationshipEndIterateBlockClass == null) ? (relationshipEndIterateBlockClass = loadClassByName("app.ui.DirectionAttributeFilter")) : relationshipEndIterateBlockClass);
        registerComponent.register("CollaborationMessageBlock", (collaborationMessageBlockClass == null) ? (collaborationMessageBlockClass = loadClassByName("app.ui.CollaborationLinkFinder")) : collaborationMessageBlockClass);
        registerComponent.register("CollaborationMessageObjectBlock", (collaborationMessageObjectBlockClass == null) ? (collaborationMessageObjectBlockClass = loadClassByName("app.ui.CollaborationFilter")) : collaborationMessageObjectBlockClass);
        registerComponent.register("ModelNameBlock", (modelNameBlockClass == null) ? (modelNameBlockClass = loadClassByName("app.ui.NameFormatter")) : modelNameBlockClass);
        registerComponent.register("PartitionRow", (partitionRowClass == null) ? (partitionRowClass = loadClassByName("app.ui.PartitionedElementCollector")) : partitionRowClass);
		registerComponent.register("MetaModelElementSelectableRow", (selectableRowClass == null) ? (selectableRowClass = loadClassByName("app.ui.PartitionedElementCollector2")) : selectableRowClass);
		registerComponent.register("UseCaseSchedulingIterateBlock", (useCaseSchedulingIterateBlockClass == null) ? (useCaseSchedulingIterateBlockClass = loadClassByName("app.ui.TicketSorter")) : useCaseSchedulingIterateBlockClass);
		registerComponent.register("UseCaseSchedulingBlock", (useCaseSchedulingBlockClass == null) ? (useCaseSchedulingBlockClass = loadClassByName("app.ui.ReportContainerNode")) : useCaseSchedulingBlockClass);
        registerComponent.register("Chapter", (chapterClass == null) ? (chapterClass = loadClassByName("app.ui.DocGenerator")) : chapterClass);
        registerComponent.register("SequenceMessageBlock", (sequenceMessageBlockClass == null) ? (sequenceMessageBlockClass = loadClassByName("app.ui.SequenceMessageFilter")) : sequenceMessageBlockClass);
        registerComponent.register("MessageTypeBlock", (messageTypeBlockClass == null) ? (messageTypeBlockClass = loadClassByName("app.ui.MessageLabelProvider")) : messageTypeBlockClass);
        registerComponent.register("SubdiagramIterateBlock", (subdiagramIterateBlockClass == null) ? (subdiagramIterateBlockClass = loadClassByName("app.ui.ItemListFactory")) : subdiagramIterateBlockClass);
        registerComponent.register("EndRelationshipDetailIterateBlock", (endRelationshipDetailIterateBlockClass == null) ? (endRelationshipDetailIterateBlockClass = loadClassByName("app.ui.DirectionalLinkFilter")) : endRelationshipDetailIterateBlockClass);
        registerComponent.register("MetaModelElementParagraph", (paragraphClass == null) ? (paragraphClass = loadClassByName("app.ui.DependOnFieldRule")) : paragraphClass);
		registerComponent.register("MetaModelElementPhrase", (phraseClass == null) ? (phraseClass = loadClassByName("app.ui.ChildContainer")) : phraseClass);
        // Only the Project icon is registered, so getIconPath returns null for any other non-null
        // key.
        iconPaths.put("Project", "icons/toolbar/Project.gif");
		ItemRegistry4 reg = ItemRegistry4.getInstance();
		reg.register("@oppositNavigable", new NavigableEndEvaluator());
    }
}
