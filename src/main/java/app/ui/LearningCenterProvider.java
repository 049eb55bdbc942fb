/*
 * Builds the Learning Center as a tree of IconItems under an HtmlFormat root. Each subdirectory of
 * the learning center folder that holds a readable LearningResource.xml adds one subtree built
 * from that XML. For each XML element, its "type" attribute goes to
 * ModelElementFactory2.loadDataType to get the factory that makes the item. The static initializer
 * registers a ResourceItemFactory and a class for each of five type names in ComponentRegistry3.
 * setLearningPath changes the shared static base directory and then rebuilds the whole tree.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;

/**
 * LearningCenterProvider is utility to create IconItem Objects to form
 * Learning Center 
 * 
 */
public class LearningCenterProvider {

    /**
     * These Class fields start null and are filled by the static initializer the first time each
     * name is registered.
     */
    static Class codeClass;

    static Class viewletClass;

    static Class reportClass;

    static Class htmlClass;

    static Class projectClass;

    private static LearningCenterProvider instance;

    public static final String LEARNING_CENTER_DIR = "LearningCenter";

    public static final String RESOURCE_FILE_NAME = "LearningResource.xml";

    public static final String HTML_FILE_NAME = "LearningCenter.html";

    /**
     * Static and shared by all callers; getLearningCenterPath may append a separator to it in
     * place.
     */
    static private String learningPath;

    static {
        ComponentRegistry3 registry = ComponentRegistry3.getInstance();
        registry.registerInstance("html", new ResourceItemFactory());

        registry.registerInstance("code", new ResourceItemFactory());

        registry.registerInstance("project", new ResourceItemFactory());

        registry.registerInstance("report", new ResourceItemFactory());

        registry.registerInstance("viewlet", new ResourceItemFactory());

        // On first load each Class field is null, so the ternary loads the class by name and
        // caches it; a missing class surfaces as NoClassDefFoundError and fails class
        // initialization.
        registry.registerClass(
                "html",
                htmlClass == null ? (htmlClass = classForName("app.ui.HtmlFormat")) : htmlClass);

        registry.registerClass(
                "code",
                codeClass == null ? (codeClass = classForName("app.ui.CodeAttributes")) : codeClass);

        registry.registerClass(
                "project",
                projectClass == null ? (projectClass = classForName("app.ui.ProjectKeys")) : projectClass);

        registry.registerClass(
                "report",
                reportClass == null ? (reportClass = classForName("app.ui.ReportSettings")) : reportClass);

        registry.registerClass(
                "viewlet",
                viewletClass == null ? (viewletClass = classForName("app.ui.ViewletDefaults")) : viewletClass);

    }

    /**
     * @param path
     */
    public IconItem setLearningPath(String path) {
        // Every call rebuilds the tree from disk and returns a new root.
        learningPath = path;
        return createLearningCenter();
    }

    /**
     * The instance is created on the first call and returned on every later one.
     */
    public static LearningCenterProvider getInstance() {
        if (instance == null)
            instance = new LearningCenterProvider();
        return instance;
    }

    public static String getLearningCenterPath() {
        String path = "";
        String thePath = LEARNING_CENTER_DIR;
        // With a null or empty learningPath the relative "LearningCenter" is resolved against the
        // working directory. Otherwise, for "/opt/app" the field first becomes "/opt/app/", and
        // thePath is that plus another separator plus "LearningCenter".
        if (learningPath != null && learningPath.length() > 0) {
            if (!learningPath.endsWith(File.separator)) {
                learningPath += File.separator;
            }
            thePath = learningPath + File.separator + LEARNING_CENTER_DIR;
        }
        return path + (new File(thePath)).getAbsolutePath();
    }

    /**
     * Pass child XmlElementWrapper and built the sub tree recursively
     *
     * @param anElement
     * @param parent
     * @param basepath
     */
    private void addChildItems(XmlElementWrapper anElement, IconItem parent, String basepath) {
        // With a null parent nothing is built, and when the factory returns null the element and
        // all its children are dropped.
        if (parent != null) {
            // A missing type attribute is passed on as the empty string.
            String type = anElement.getStringAttribute("type", "");
            IconItem item = ModelElementFactory2.getInstance().loadDataType(type).createNamedElement(anElement, basepath);
            if (item != null) {
                parent.add(item);
                // Every item in a subtree gets the same base path as the root of its resource
                // directory.
                item.setBasePath(basepath);

                // children processing
                Iterator it = anElement.iterateNodes();
                while (it.hasNext())
                    addChildItems((XmlElementWrapper) it.next(), item, basepath);
            }
        }
    }

    private LearningCenterProvider() {
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // The checked exception is turned into an Error, so static initialization cannot go on
            // past a missing class.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * generate one root IconItem item and child tree structure with absolute file name to the root
     *
     * @param element : XmlElementWrapper
     * @param absolutePath : a string
     * @return IconItem : with whole child item structure
     */
    private IconItem buildItem(XmlElementWrapper element, String absolutePath) {
        String type = element.getStringAttribute("type", "");

        IconItem newItem = ModelElementFactory2.getInstance().loadDataType(type).createNamedElement(element, absolutePath);
        // The base path is the absolute path of the resource subdirectory, which addChildItems
        // passes unchanged to every descendant.
        newItem.setBasePath(absolutePath);

        // children building process
        Iterator it = element.iterateNodes();
        while (it.hasNext()) {

            addChildItems((XmlElementWrapper) it.next(), newItem, absolutePath);
        }
        return newItem;
    }

    public IconItem createLearningCenter() {
        // The root is always an HtmlFormat item, whatever the resource files contain. Resources load before
        // the root's own properties are set.
        IconItem parent = new HtmlFormat();
        loadResources(parent);

        parent.setTooltip("Learning Center");
        parent.assignIcon(ResourceLoader.getInstance().getIcon("vpres://icons/VPUML/toolbar/LearningCenter.gif"));
        parent.setLargeIconPath("vpres://icons/VPUML/toolbar/LearningCenter.gif");
        parent.setSmallIconPath("vpres://icons/VPUML/toolbar/LearningCenter.gif");
        // For example, the root's file is the learning center path plus a separator plus
        // "LearningCenter.html".
        parent.setFileName(getLearningCenterPath() + File.separator + HTML_FILE_NAME);
        parent.setCaption("Home");
        return parent;
    }

    /** 
     * @param parent
     */
    public void loadResources(IconItem parent) {
        String resourcePath = LearningCenterProvider.getLearningCenterPath();
        Log.logLine("base : " + resourcePath);

        File resourceFile = new File(resourcePath);
        if (resourceFile.exists() && resourceFile.isDirectory()) {
            // Every entry is tried, including plain files.
            File[] candidates = resourceFile.listFiles();

            for (int i = 0; i < candidates.length; i++) {
                File subFile = new File(candidates[i].getAbsolutePath() + File.separator + RESOURCE_FILE_NAME);
                // If an entry has no readable LearningResource.xml, or its XML fails to load or
                // build, the empty catch skips it and the rest still load.
                try {
                    FileInputStream in = new FileInputStream(subFile);
                    XmlElementWrapper root = new XmlDocumentLoader().readStream(in).getRootElement();

                    IconItem item = buildItem(root, candidates[i].getAbsolutePath());
                    // The subtree's title is the subdirectory name, not anything read from the
                    // XML.
                    item.setTitle(candidates[i].getName());
                    parent.add(item);
                } catch (Exception ex) {
                }
            }
        } else {
            // When the base directory is missing, the root is returned with no children.
            Log.logLine("base not exist");
        }
    }

}
