/*
 * Holds one code-generation setup for a project: language, display name, option flags, library and
 * source path lists, and the registry of items to generate. It reads and writes all of this as
 * XML. The working directory has no field of its own: it is the first LeafItem in the source path
 * list, and setWorkingDir, getWorkingDir, loadOptions and save all find it by that type. Setters
 * and list edits mark the set changed, and isChanged keeps reporting that until setModified clears
 * it. loadOptions and save both work in separate sections, each of which logs and reports its own
 * failure, and save always ends by calling the subclass hook finishSaving.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;

public abstract class CodeEngineSetBase implements CodeEngineSetModel {
    private boolean saveGeneratedCodeWhenLeaving;
    private String mirrorCodeId;
    private final String language;
    private final DocumentSourceList sourcePathList;
    /**
     * Registry built with this set as its owner; getItemSet and getGenerateItemSet both return it.
     */
    private final ClassRegistry4 generateItemSet;
    private String importedProjectPath;
    private boolean saveGeneratedCodeWhenSaveProject;
    public static final String ENGINE_SET_TYPE = "CodeEngineSet";
    private LimitedFileSaver generatedLimiter;
    private AbstractOptionsModel codeRepository;
    public static final int DEFAULT_LIMIT = 100;
    private final NamedItemList2 extraPaths;
    private boolean refreshModelWhenReturning;
    private final DelegatingItemCollection pendingState;
    private String displayName;
    private final Project2 project;
    private final NamedItemList2 libraryPaths;
    /**
     * Starts true, and each setter that takes a value sets it again, so a newly built set reports
     * isChanged until setModified(false) is called.
     */
    private boolean dirty = true;

    /**
     * Subclass hook run as the last step of save, whether or not the earlier sections failed.
     */
    public abstract void finishSaving(SimpleElement errorHandler);

    public String getMirrorCodeId() {
        return mirrorCodeId;
    }

    public void setSaveGeneratedCodeWhenLeaving(boolean z) {
        saveGeneratedCodeWhenLeaving = z;
        dirty = true;
    }

    public boolean isChanged() {
        // The set counts as changed if its own flag is set or if either path list reports a
        // modification; extraPaths is not checked.
        return dirty || libraryPaths.isModified() || sourcePathList.isModified();
    }

    public ClassRegistry4 getItemSet() {
        return getGenerateItemSet();
    }

    protected CodeEngineSetBase(Project2 project, String language, LimitedFileSaver limiter, AbstractOptionsModel repository) {
        // Each new set gets a fresh id, and loadOptions replaces it only when the stored element
        // has a mirrorCodeId attribute.
        mirrorCodeId = IdGenerator2.nextBase64Id();
        this.language = language;
        this.project = project;
        libraryPaths = new NamedItemList2();
        extraPaths = new NamedItemList2();
        sourcePathList = new DocumentSourceList();
        generateItemSet = new ClassRegistry4(this);
        pendingState = new DelegatingItemCollection();
        generatedLimiter = limiter;
        codeRepository = repository;
        // The three flags start from the global options: getDirty feeds the project-save flag,
        // getVisible feeds the refresh flag and getRunning feeds the leaving flag. Going through
        // the setters leaves dirty true.
        CodeEngineSet opts = OptionsManager.getInstance().getCodeEngineSetOptions();
        setSaveGeneratedCodeWhenSaveProject(opts.getDirty());
        setRefreshModelWhenReturning(opts.getVisible());
        setSaveGeneratedCodeWhenLeaving(opts.getRunning());
    }

    public abstract String getTypeName();

    public Project2 getProject() {
        return project;
    }

    public void setModified(boolean b) {
        // Applies b to this set's own flag and to both path lists, which are the three sources
        // isChanged reads.
        dirty = b;
        libraryPaths.setAllModified(b);
        sourcePathList.setModified(b);
    }

    public ClassRegistry4 getGenerateItemSet() {
        return generateItemSet;
    }

    public void setSaveGeneratedCodeWhenSaveProject(boolean z) {
        saveGeneratedCodeWhenSaveProject = z;
        dirty = true;
    }

    public File getProjectFile() {
        Project2 p = getProject();
        // Null when the set has no project; otherwise the project's current file.
        return p == null ? null : p.getCurrentFile();
    }

    public void setWorkingDir(String path) {
        // A null or blank path is ignored, and the set is not marked changed.
        if ((path == null) || (path.trim().length() == 0)) {
            return;
        }
        LeafItem prevWd = getWorkingDirPath();

        // Only a call that finds no working directory adds one. Later calls with another path
        // leave the existing entry as it is, but still mark the set changed.
        if (prevWd == null) {
            LeafItem newWorkingPath = new LeafItem(path);
            sourcePathList.add(newWorkingPath);
            // Reads the working directory again, which is now the entry just added, since none
            // existed before.
            LeafItem nWorking = getWorkingDirPath();
            GenerateItem[] arr = getGenerateItemSet().toArray4();
            for (int i = 0; i < arr.length; ++i) {
                GenerateItem item = arr[i];
                // Items that already have a group keep it; only ungrouped items are attached to
                // the new working directory.
                if (item.getGroup() == null) {
                    item.setGroup(nWorking);
                }
            }
        }
        dirty = true;
    }

    /**
     * Restores the set from XML in four separate try blocks: general options, library paths,
     * source paths and generate items. A failure in one block is logged and reported through
     * errorHandler, and the later blocks still run.
     */
    public void loadOptions(XmlElementWrapper e, DefaultDiagramEditor errorHandler) {
        // general options
        try {
            setDisplayName(e.getStringValue("name"));
            setImportedProjectPath(e.getStringValue("importedProjectPath"));
            // Falls back to the id generated in the constructor when the attribute is missing.
            setMirrorCodeId(e.getStringAttribute("mirrorCodeId",
                    getMirrorCodeId()));
            setSaveGeneratedCodeWhenSaveProject(e
                    .getBooleanValue("saveGeneratedCodeWhenSaveProject"));
            setRefreshModelWhenReturning(e
                    .getBooleanValue("refreshModelWhenReturningApplication"));
            setSaveGeneratedCodeWhenLeaving(e
                    .getBooleanValue("saveGeneratedCodeWhenLeavingApplication"));
            String wd = e.getStringValue("workingDir");
            // With no stored working directory, the default is a src folder next to the project
            // file; for example, a project at /work/demo/model.proj gives /work/demo/src. This
            // needs a project with a current file.
            if ((wd == null) || (wd.trim().length() == 0)) {
                File projectFile = getProject().getCurrentFile();
                File projectFolder = projectFile.getParentFile();
                File file = new File(projectFolder, "src");
                wd = file.getAbsolutePath();
            }
            setWorkingDir(wd);
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler.append("Error in loading CodeEngineSet options.");
        }
        // LibraryPaths
        try {
            XmlElementWrapper libPaths = e.getOrCreate("LibraryPaths", 0);
            Iterator i = libPaths.iterateNamed("LibraryPath");
            while (i.hasNext()) {
                XmlElementWrapper s = (XmlElementWrapper) i.next();
                String path = s.getStringValue("path");
                // The setByIDE attribute is kept in each entry's dirty flag, and save writes it
                // back from isDirty, so the flag survives a save and reload.
                boolean setByIDE = s.getBooleanAttribute("setByIDE", false);
                getLibraryPaths().findOrAdd(path).setDirty(setByIDE);
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler
                    .append("Error in loading Library paths of CodeEngineSet.");
        }
        // sourcepaths
        try {
            XmlElementWrapper srcPathsXml = e
                    .getOrCreate("SourcePaths", 0);
            Iterator i = srcPathsXml.iterateNamed("SourcePath");
            while (i.hasNext()) {
                XmlElementWrapper s = (XmlElementWrapper) i.next();
                String path = s.getStringValue("path");
                boolean workingDir = s.getBooleanAttribute("workingDir", false);
                ToggleState dp = null;
                // For the entry marked as the working directory, the stored path is not used. The
                // entry created from the general options is moved to the current last position
                // instead, which places it after the entries read so far and before those read
                // later, matching the stored order.
                if (workingDir) {
                    LeafItem wd = getWorkingDirPath();
                    int wdSize = sourcePathList.size();
                    sourcePathList.moveTo(wd, wdSize - 1);
                    dp = wd;
                }
                else {
                    dp = sourcePathList.createAndAdd(path);
                }
                boolean setByIDE = s.getBooleanAttribute("setByIDE", false);
                dp.setDirty(setByIDE);
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler
                    .append("Error in loading Source paths of CodeEngineSet.");
        }
        // code gen items list
        try {
            XmlElementWrapper generateItemsXml = e.getOrCreate(
                    "GenerateItems", 0);
            // Items are created through the factory that beginSession returns for the current
            // project.
            ItemList44 factory = generateItemSet
                    .beginSession(getProject());
            Iterator i = generateItemsXml.iterateNamed("GenerateItem");
            while (i.hasNext()) {
                XmlElementWrapper s = (XmlElementWrapper) i.next();
                String id = s.getStringValue("modelId");
                String fname = s.getStringValue("file");
                String sp = s.getStringValue("sourcePath");
                s.getBooleanAttribute("modified", true);
                s.getBooleanValue("generated");
                s.getBooleanValue("updated");
                File ff = null;
                // A file name is resolved against the item's stored source path, or against the
                // working directory when none was stored; for example, sourcePath /a/src with file
                // p/X.java gives /a/src/p/X.java.
                if (fname != null) {
                    if (sp != null) {
                        ff = new File(sp, fname);
                    }
                    else {
                        ff = new File(getWorkingDir(), fname);
                    }
                }
                else {
                    sp = getWorkingDir();
                }
                // Entries with neither a model id nor a file have nothing to restore and are
                // skipped.
                if ((id == null) && (ff == null)) {
                    continue;
                }
                NamedFileInfo gi = factory.createItem();
                gi.setLabel(id);
                gi.setFile(ff);
                gi.setName(sp);
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler.append("Error in loading code generated classes.");
        }
    }

    public abstract NamedValue4[] buildItems(
            DefaultDiagramEditor errorHandler);

    public String getDisplayName() {
        return displayName;
    }

    public AbstractOptionsModel getCodeRepository() {
        return codeRepository;
    }

    public DataTypeRepository getModelStore() {
        // Reads the project's current view on each call, so the result follows whichever view is
        // current.
        return getProject().getCurrentView();
    }

    public DocumentSourceList getSourcePathList() {
        return sourcePathList;
    }

    public boolean isRefreshModelWhenReturning() {
        return refreshModelWhenReturning;
    }

    public void setRefreshModelWhenReturning(boolean b) {
        refreshModelWhenReturning = b;
        dirty = true;
    }

    public LeafItem getWorkingDirPath() {
        // Returns the first LeafItem in the source path list, or null when the list holds none.
        Iterator i = sourcePathList.iterator();
        while (i.hasNext()) {
            Object o = i.next();
            if (o instanceof LeafItem) {
                return (LeafItem) o;
            }
        }
        return null;
    }

    public boolean isSaveGeneratedCodeWhenLeaving() {
        return saveGeneratedCodeWhenLeaving;
    }

    public void setImportedProjectPath(String importedProjectPath) {
        this.importedProjectPath = importedProjectPath;
    }

    public DelegatingItemCollection getPendingState() {
        return pendingState;
    }

    /**
     * Writes the set into setsXml in separate sections, as loadOptions reads it. The first section
     * runs only when the project is not already saving, and it makes sure a working directory
     * exists by creating a src folder next to the project file if needed.
     */
    public void save(XmlElementWrapper setsXml, SimpleElement errorHandler) {
        // general options
        boolean b = false;
        try {
            b = getProject().isSaving();
            if (!b) {
                File projectFile = getProject().getCurrentFile();
                File projectFolder = projectFile.getParentFile();
                // Uses the canonical path of the folder. If that path cannot be resolved, the
                // failure is only logged at debug level and the set stays without a working
                // directory.
                if (getWorkingDir() == null) {
                    File file = new File(projectFolder, "src");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    try {
                        setWorkingDir(file.getCanonicalPath());
                    }
                    catch (Throwable tt) {
                        Log.logStackTraceDebug(tt);
                    }
                }
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler.append("Error in auto save of generated code.");
        }
        try {
            setsXml.setStringAttribute("language", getLanguage());
            setsXml.setStringAttribute("name", getDisplayName());
            setsXml.setStringAttribute("importedProjectPath",
                    getImportedProjectPath());
            setsXml.setStringAttribute("mirrorCodeId", getMirrorCodeId());
            // workingDir is written only when a working directory entry exists.
            if (getWorkingDirPath() != null) {
                setsXml.setStringAttribute("workingDir", getWorkingDir());
            }
            setsXml.setBooleanAttribute("saveGeneratedCodeWhenSaveProject",
                    isSaveGeneratedCodeWhenSaveProject());
            setsXml.setBooleanAttribute("refreshModelWhenReturningApplication",
                    isRefreshModelWhenReturning());
            setsXml.setBooleanAttribute("saveGeneratedCodeWhenLeavingApplication",
                    isSaveGeneratedCodeWhenLeaving());
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler.append("Error in saving CodeEngineSet options.");
        }

        // LibraryPaths
        try {
            XmlElementWrapper libPaths = setsXml.getOrCreateNamed(
                    "LibraryPaths", true);
            TextProperty[] paths = libraryPaths.toArray();
            for (int i = 0, n = paths.length; i < n; i++) {
                XmlElementWrapper s = libPaths.getOrCreateNamed(
                        "LibraryPath", true);
                TextProperty path = paths[i];
                s.setStringAttribute("path", path.getText());
                s.setBooleanAttribute("setByIDE", path.isDirty());
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler
                    .append("Error in saving Library paths of CodeEngineSet.");
        }
        // SourcePaths
        try {
            XmlElementWrapper srcXml = setsXml.getOrCreateNamed("SourcePaths",
                    true);
            DocumentSource[] paths = sourcePathList.toArray();
            for (int i = 0, n = paths.length; i < n; i++) {
                XmlElementWrapper s = srcXml.getOrCreateNamed("SourcePath",
                        true);
                DocumentSource path = paths[i];
                s.setStringAttribute("path", path.getPath());
                s.setBooleanAttribute("setByIDE", path.isDirty());
                // Marks the working directory entry so that loadOptions reattaches it to the
                // existing entry instead of adding a second one.
                if (paths[i] instanceof LeafItem) {
                    s.setBooleanAttribute("workingDir", true);
                }
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler
                    .append("Error in saving Source paths of CodeEngineSet.");
        }
        // code gen items list
        try {
            // While the limiter is active, items whose index is above gcIdx are left out of the
            // generation steps below.
            int gcIdx = generatedLimiter.getReverseLimitSize();
            boolean useLimiter = generatedLimiter.isLimited();
            XmlElementWrapper generateItemsXml = setsXml.getOrCreateNamed(
                    "GenerateItems", true);
            GenerateItem[] items = generateItemSet.toArray4();
            for (int a = 0, n = items.length; a < n; a++) {
                GenerateItem o = items[a];
                String id = null;
                ModelElement5 classifier = o.getClassifier();
                // Items whose classifier has no repository are skipped with a log line, so nothing
                // is written for them.
                if (classifier.getRepository() != null) {
                    id = classifier.getId();
                }
                if (id == null) {
                    Log.logLine("skip to save " + (GenerateItem.class).getName() + ", coz class is delete in repository");
                    continue;
                }
                XmlElementWrapper s = generateItemsXml.getOrCreateNamed("GenerateItem", true);
                if (o.getClassifier() != null) {
                    s.setStringAttribute("modelId", id);
                }
                // The generation steps run only outside a project save and only when
                // saveGeneratedCodeWhenSaveProject is on. With the limiter active and gcIdx 2,
                // items 0 to 2 are handled and item 3 onward is not. Clear items are switched with
                // skipToGenerate, and items marked to generate are passed to clearLimit.
                if (!b && isSaveGeneratedCodeWhenSaveProject()) {
                    boolean ok = true;
                    if (useLimiter) {
                        if (a > gcIdx) {
                            ok = false;
                        }
                    }
                    if (ok) {
                        if (o.isClear()) {
                            o.skipToGenerate();
                        }
                        if (o.isGenerate()) {
                            generatedLimiter.clearLimit(o);
                        }
                    }
                }
                ObservableNode file = o.getContainer();
                if (file != null) {
                    // The file name is passed through FileUtil2.getRelativePath with the path of
                    // the item's group, or of the working directory for ungrouped items; with
                    // neither, the full name is written.
                    DocumentSource group = o.getGroup() != null ? o.getGroup() : getWorkingDirPath();
                    String fname = file.getName();
                    if (group != null) {
                        fname = FileUtil2.getRelativePath(group.getPath(), fname);
                    }
                    s.setStringAttribute("file", fname);
                }
                DocumentSource sourcePath = o.getGroup();
                // Saving also changes the model: an ungrouped item is attached to the working
                // directory, so after a save every item has a group whenever a working directory
                // exists.
                if (sourcePath == null) {
                    if (getWorkingDirPath() != null) {
                        sourcePath = getWorkingDirPath();
                        o.setGroup(sourcePath);
                    }
                }
                if (sourcePath != null) {
                    String sp = sourcePath.getPath();
                    s.setStringAttribute("sourcePath", sp);
                }
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            errorHandler.append("Error in saving code generated classes.");
        }
        // Runs after all sections, including any that failed.
        finishSaving(errorHandler);
    }

    public String getImportedProjectPath() {
        return importedProjectPath;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isSaveGeneratedCodeWhenSaveProject() {
        return saveGeneratedCodeWhenSaveProject;
    }

    private void setMirrorCodeId(String mirrorCodeId) {
        this.mirrorCodeId = mirrorCodeId;
        dirty = true;
    }

    public NamedItemList2 getExtraPaths() {
        return extraPaths;
    }

    public void setDisplayName(String text) {
        displayName = text;
        dirty = true;
    }

    public NamedItemList2 getLibraryPaths() {
        return libraryPaths;
    }

    public String getWorkingDir() {
        // Null when there is no working directory entry.
        DocumentSource sp = getWorkingDirPath();
        String wd = null;
        if (sp != null) {
            wd = sp.getPath();
        }
        return wd;
    }

    /**
     * Writes a message of the engine's work to the program log.
     */
    public void log(String message) {
        Log.logLine(message);
    }
}
