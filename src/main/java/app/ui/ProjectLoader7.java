/*
 * Loads a project description from a parsed XML document into the lists held by a ProjectSettings
 * object. onItemChanged takes those lists, makes the project file's folder the base directory,
 * builds three library registries, then reads the output directory, JDK, libraries, run options,
 * source paths and child URLs in turn. Names resolve through project libraries first, then user
 * ones, then default ones. onChanged clears every field, so state lives only between one load and
 * the next reset.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.StringTokenizer;

public class ProjectLoader7
implements ChangeListener2, ConfigKeys3 {

    public ProjectLoader7() {
    }

    /**
     * Reverse lookup, used for the JDK name; project libraries win over user ones and user over
     * default. The user and default registries are null when no config path was given.
     */
    private NamedItem8 lookupClass(String s) {
        NamedItem8 nameditem8 = projectLibraries.getReverse(s);
        if(nameditem8 == null && userLibraries != null)
            nameditem8 = userLibraries.getReverse(s);
        if(nameditem8 == null && defaultLibraries != null)
            nameditem8 = defaultLibraries.getReverse(s);
        return nameditem8;
    }

    /**
     * Both registries are reset first so a load without config path s does not reuse another
     * project's libraries. Each Item with name text becomes a FilterSettings, configured from its
     * defaultLibraryDefinition against installDir and stored with putForward; items without a name
     * are skipped.
     */
    private void loadLibraries(XmlElementWrapper xmlelementwrapper, String s, String installDir) {
        defaultLibraries = null;
        userLibraries = null;
        if(s != null) {
            defaultLibraries = LibraryRegistry.getInstance().loadLibrariesFromDirectory(s);
            userLibraries = LibraryRegistry.getInstance().loadLibrariesFromConfig(s);
        }
        projectLibraries = new EntryRegistry();
        // Reassigning the parameter walks down the tree; a missing level ends the walk with no
        // project libraries.
        xmlelementwrapper = xmlelementwrapper.getOrCreate("projectLibraryList", 0);
        if(xmlelementwrapper != null) {
            xmlelementwrapper = xmlelementwrapper.getOrCreate("libraryList", 0);
            if(xmlelementwrapper != null) {
                for(Iterator iterator = xmlelementwrapper.iterateNamed("Item"); iterator.hasNext();) {
                    XmlElementWrapper xmlelementwrapper1 = (XmlElementWrapper)iterator.next();
                    Object text = null;
                    XmlElementWrapper xmlelementwrapper2 = xmlelementwrapper1.getOrCreate("name", 0);
                    if(xmlelementwrapper2 != null)
                        text = xmlelementwrapper2.getShape(0).getText();
                    if(text == null)
                        continue;
                    FilterSettings filtersettings = new FilterSettings();
                    filtersettings.setName(((String) (text)));
                    XmlElementWrapper xmlelementwrapper3 = xmlelementwrapper1.getOrCreate("defaultLibraryDefinition", 0);
                    LibraryRegistry.configureLibrary(filtersettings, xmlelementwrapper3, installDir);
                    projectLibraries.putForward(filtersettings);
                }

            }
        }
    }

    /**
     * s is the config path handed to loadLibraries. Everything read is added to the lists obtained
     * from projectsettings, and classpath names that no registry knows are dropped.
     */
    public void onItemChanged(DomDocument domdocument, ProjectSettings projectsettings, String s) {
        project = (ElementList13)projectsettings.getEditor();
        projectModel = projectsettings.getModel();
        runTargets = (ItemList6)projectsettings.getFolder();
        settings = (ValueSourceList)projectsettings.getLayout();
        classpath = (ItemList9)projectsettings.getStatus();
        XmlElementWrapper xmlelementwrapper = domdocument.getRootElement();
        projectsettings.setName(projectsettings.getFile().getName());
        String parentDir = projectsettings.getFile().getParent();
        // The parent directory is both the settings label and the base for every relative path
        // read below.
        projectsettings.setLabel(parentDir);
        projectDir = parentDir;
        loadLibraries(xmlelementwrapper, s, projectDir);
        String javaOptions = null;
        String programArguments = null;
        String targetUrlId = null;
        // These lookups are chained with no null checks, so the document must contain
        // projectSettings, configurations and a Development entry with the keyed settings used
        // below.
        XmlElementWrapper configurations = xmlelementwrapper.getOrCreate("projectSettings", 0).getOrCreate("configurations", 0);
        XmlElementWrapper development = new KeyedItemMap(this, configurations).getValue("Development").getAt(0);
        KeyedItemMap keyeditemmap = new KeyedItemMap(this, development);
        // The output path is resolved against the project directory and stored in canonical form
        // as the version; if that fails it is only logged and no version is set.
        String s4 = keyeditemmap.getValue("oracle.jdevimpl.config.JProjectPaths").getOrCreate("outputDirectory", 0).getStringValue("path");
        File file = new File(projectDir, s4);
        try {
            projectsettings.setVersion(file.getCanonicalPath());
        }
        catch(Throwable throwable) {
            Log.logThrowableWarning(throwable);
        }
        XmlElementWrapper librarySettings = keyeditemmap.getValue("oracle.jdevimpl.config.JProjectLibraries");
        // The JDK name is stored as the author and, when a registry knows it, becomes the first
        // classpath entry.
        String s3 = librarySettings.getOrCreate("jdkName", 0).getShape(0).getText();
        NamedItem8 nameditem8 = lookupClass(s3);
        projectsettings.setAuthor(s3);
        if(nameditem8 != null)
            classpath.add(nameditem8);
        String s5 = librarySettings.getOrCreate("libraries", 0).getShape(0).getText();
        // Libraries form a semicolon-separated list: "A;B" looks up A and then B by forward name,
        // each added to the classpath in that order.
        StringTokenizer stringtokenizer = new StringTokenizer(s5, ";");
        while(stringtokenizer.hasMoreTokens()) {
            NamedItem8 library = lookupLibraryClass(stringtokenizer.nextToken());
            if(library != null)
                classpath.add(library);
        }
        XmlElementWrapper runConfiguration = keyeditemmap.getValue("oracle.jdeveloper.runner.RunConfiguration");
        // Each run option is read only when its element has content and otherwise stays null.
        XmlElementWrapper xmlelementwrapper2 = runConfiguration.getOrCreate("javaOptions", 0);
        if(xmlelementwrapper2 != null && xmlelementwrapper2.hasShapes())
            javaOptions = xmlelementwrapper2.getShape(0).getText();
        xmlelementwrapper2 = runConfiguration.getOrCreate("programArguments", 0);
        if(xmlelementwrapper2 != null && xmlelementwrapper2.hasShapes())
            programArguments = xmlelementwrapper2.getShape(0).getText();
        xmlelementwrapper2 = runConfiguration.getOrCreate("targetURL", 0);
        if(xmlelementwrapper2 != null && xmlelementwrapper2.hasShapes())
            targetUrlId = xmlelementwrapper2.getStringValue("idref");
        // Only the first source path is flagged: paths src and test give a flagged src and a plain
        // test.
        String as[] = LibraryRegistry.parseItemPaths(xmlelementwrapper.getOrCreate("projectSourcePath", 0).getOrCreate("entries", 0), projectDir);
        int i = as.length;
        for(int j = 0; j < i; j++) {
            String s7 = as[j];
            NameHolder2 nameholder2 = new NameHolder2();
            nameholder2.setName(s7);
            nameholder2.setFlagged(j == 0);
            projectModel.addItem(nameholder2);
        }

        // Each child URL with an id becomes a run target carrying the same run options, and only
        // the one whose id equals the targetURL idref is enabled; URLs without an id are skipped.
        for(Iterator iterator = xmlelementwrapper.getOrCreate("listOfChildren", 0).iterateNamed("Item"); iterator.hasNext();) {
            XmlElementWrapper xmlelementwrapper1 = ((XmlElementWrapper)iterator.next()).getOrCreate("URL", 0);
            String s8 = xmlelementwrapper1.getStringValue("id");
            if(s8 != null) {
                String s9 = xmlelementwrapper1.getStringValue("path");
                File file1 = new File(projectDir, s9);
                try {
                    // The canonical path serves as both comment and name; if canonicalizing fails
                    // the relative path is kept.
                    s9 = file1.getCanonicalPath();
                }
                catch(Throwable throwable1) {
                    Log.logThrowableWarning(throwable1);
                }
                ProjectInfo projectinfo = new ProjectInfo();
                projectinfo.setPath(programArguments);
                projectinfo.setTitle(javaOptions);
                projectinfo.setComment(s9);
                projectinfo.setName(s9);
                projectinfo.setEnabled(s8.equals(targetUrlId));
                runTargets.addItem(projectinfo);
            }
        }

    }

    public void onChanged() {
        project = null;
        projectModel = null;
        runTargets = null;
        settings = null;
        classpath = null;
        defaultLibraries = null;
        userLibraries = null;
        projectLibraries = null;
        projectDir = null;
    }

    /**
     * Same precedence as lookupClass but by forward name, used for library tokens.
     */
    private NamedItem8 lookupLibraryClass(String s) {
        NamedItem8 nameditem8 = projectLibraries.getForward(s);
        if(nameditem8 == null && userLibraries != null)
            nameditem8 = userLibraries.getForward(s);
        if(nameditem8 == null && defaultLibraries != null)
            nameditem8 = defaultLibraries.getForward(s);
        return nameditem8;
    }

    private ElementList13 project;
    private SelectableItemList projectModel;
    private ItemList6 runTargets;
    private ValueSourceList settings;
    private ItemList9 classpath;
    /**
     * Parent folder of the project file, base for relative paths during a load.
     */
    private String projectDir;
    private EntryRegistry defaultLibraries;
    private EntryRegistry userLibraries;
    private EntryRegistry projectLibraries;
}
