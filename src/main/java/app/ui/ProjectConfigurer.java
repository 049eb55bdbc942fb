/*
 * Loads a project's settings from an XML document into a ProjectSettings. onItemChanged groups the
 * root's child nodes by category into NameValueAttribute sets. It reads working directory, output,
 * backup, JDK and path lists from the sys set, and turns each runtime.* set into a run
 * configuration. Path entries go through resolvePath against the configuration label, which
 * WorkingDirectory sets. onChanged drops the list references and base directory that onItemChanged
 * takes from the configuration.
 */
package app.ui;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class ProjectConfigurer implements ChangeListener2, ConfigKeys {
    private SelectableItemList sourcePaths;

    private ItemList9 libraryPaths;

    private ElementList13 docPaths;

    private ValueSourceList targetSettings;

    private String baseDir;

    private ItemList6 runConfigs;

    public ProjectConfigurer() {
    }

    /**
     * Turns an encoded path entry into one line of canonical path text. A "[" must be followed by
     * a "]", or substring throws. The text between them is used: "x[abc]" yields
     * "abc".
     */
    public static String resolvePath(String baseDir, String encodedPath) {
        File file = null;

        // Only the first "[" counts, and the closing "]" is searched for from there, so "a[b]c[d]"
        // yields "b".
        int index = encodedPath.indexOf("[");

        String path = null;

        if (index >= 0) {
            path = encodedPath.substring(index + 1, encodedPath.indexOf("]", index));
        } else {
            path = encodedPath;
        }

        file = null;

        index = path.indexOf("%|");

        // The marker must be at index 1. The character before it, ":\" and the text after one more
        // skipped character are joined, so "C%|/src" becomes "C:\src". Any other entry is resolved
        // against baseDir.
        if (index == 1) {
            String realPath = path.substring(4);
            String s = path.substring(0, 1);
            s = s + ":\\" + realPath;
            file = new File(s);
        } else {
            file = new File(baseDir, path);
        }

        // If canonicalization fails, the warning is logged and path keeps the bracket-stripped
        // text, not the rebuilt file name.
        try {
            path = file.getCanonicalPath();
        } catch (Throwable th) {
            Log.logThrowableWarning(th);
        }

        StringBuffer sb = new StringBuffer();

        // Delimiters come back as tokens so that CR and LF can be told apart, and other tokens are
        // trimmed; for example, "a \r\nb" gives "a b".
        StringTokenizer tokenizer = new StringTokenizer(path, "\r\n", true);

        boolean cr = false;
        boolean lf = false;
        boolean previousCr = false;

        String token = null;
        while (tokenizer.hasMoreTokens()) {
            token = tokenizer.nextToken();

            cr = "\r".equals(token);
            lf = "\n".equals(token);

            // a line feed right after a carriage return adds no second space
            if (cr) {
                sb.append(" ");
            } else if ((lf) && (!previousCr)) {
                sb.append(" ");
            } else if ((!lf) && (!cr)) {
                sb.append(token.trim());
            }

            previousCr = cr;
        }

        return (sb.toString());
    }

    /**
     * A null value stays null instead of reaching resolvePath. The base directory is the project's
     * label, so it reflects WorkingDirectory only after that key has been read.
     */
    private String resolveEntry(ProjectDescriptor project, String value) {
        String entry = null;

        if (value != null) {
            entry = resolvePath(project.getLabel(), value);
        }

        return (entry);
    }

    /**
     * Clears every cached reference, so a later onItemChanged must supply them again.
     */
    public void onChanged() {
        baseDir = null;

        docPaths = null;

        sourcePaths = null;

        runConfigs = null;

        targetSettings = null;

        libraryPaths = null;
    }

    /**
     * The configuration's list objects are cached in fields and filled in place below. The casts
     * require the editor, folder, layout and status objects to be these list types.
     */
    public void onItemChanged(DomDocument document,
                              ProjectSettings configuration, String entry) {
        docPaths = (ElementList13) configuration.getEditor();

        sourcePaths = configuration.getModel();

        runConfigs = (ItemList6) configuration.getFolder();

        targetSettings = (ValueSourceList) configuration.getLayout();

        libraryPaths = (ItemList9) configuration.getStatus();

        baseDir = configuration.getFile().getParent();
        XmlElementWrapper root = document.getRootElement();

        configuration.setName(configuration.getFile().getName());

        HashMap map = new HashMap();

        NameHolder2 nameHolder = null;

        NameValueAttribute attribute = null;

        String category = null;

        XmlElementWrapper node = null;

        String key = null;

        // All nodes of a category are loaded into the same NameValueAttribute; a missing category
        // becomes a null key, which HashMap accepts.
        for (Iterator iter = root.iterateNodes(); iter.hasNext();) {
            node = (XmlElementWrapper) iter.next();

            category = node.getStringValue("category");

            attribute = (NameValueAttribute) map.get(category);

            if (attribute == null) {
                attribute = new NameValueAttribute(category);

                map.put(category, attribute);
            }

            attribute.loadFrom(node);
        }

        LibraryLocator locator = new LibraryLocator(entry);

        // The document must hold a sys category; otherwise attribute is null and hasKey throws
        // NullPointerException.
        attribute = (NameValueAttribute) map.get("sys");

        // WorkingDirectory is read first because it sets the label that resolveEntry uses as the
        // base for every later path; without it the label keeps its earlier value.
        if (attribute.hasKey("WorkingDirectory")) {
            String path = attribute.getValue("WorkingDirectory");

            // This path is joined to the settings file's folder directly, with no bracket or
            // marker handling; if canonicalization fails, the raw value is stored.
            File folder = new File(baseDir, path);

            try {
                path = folder.getCanonicalPath();
            } catch (Throwable th) {
                Log.logThrowableWarning(th);
            }

            configuration.setLabel(path);
        }

        // The default path is added flagged, and before any SourcePath entries.
        if (attribute.hasKey("DefaultPath")) {
            String path = resolveEntry(configuration,
                    attribute.getValue("DefaultPath"));

            nameHolder = new NameHolder2();
            nameHolder.setFlagged(true);
            nameHolder.setName(path);

            sourcePaths.addItem(nameHolder);
        }

        if (attribute.hasKey("OutPath")) {
            String path = resolveEntry(configuration,
                    attribute.getValue("OutPath"));

            configuration.setVersion(path);
        }

        if (attribute.hasKey("BackupPath")) {
            String path = resolveEntry(configuration,
                    attribute.getValue("BackupPath"));

            configuration.setTitle(path);
        }

        // The JDK value is stored as text and also looked up as a library; when the lookup returns
        // null, nothing is added.
        if (attribute.hasKey("JDK")) {
            String value = attribute.getValue("JDK");
            configuration.setAuthor(value);

            NamedItem8 lib = locator.loadDefaultLibrary(value);

            if (lib != null) {
                libraryPaths.add(lib);
            }
        }

        if (attribute.hasKey("JvmVersion")) {
            String text = attribute.getValue("JvmVersion");
            configuration.setDescription(text);
        }

        // Without a runtime category the default configuration ID stays "0".
        String configID = "0";

        NameValueAttribute runtime = (NameValueAttribute) map.get("runtime");

        if (runtime != null) {
            configID = runtime.getValue("DefaultConfiguration");
        }

        // HashMap iteration order is unspecified, so run configurations are added in no fixed
        // order; null or blank categories are skipped.
        for (Iterator iter = map.entrySet().iterator(); iter.hasNext();) {
            Map.Entry mapEntry = (Map.Entry) iter.next();

            key = (String) mapEntry.getKey();

            if ((key == null) || (key.trim().length() == 0)) {
                continue;
            }

            if (key.startsWith("runtime.")) {
                NameValueAttribute runConfig = (NameValueAttribute) mapEntry.getValue();

                String name = runConfig.getValue("ConfigurationName");

                String comment = runConfig.getValue("application.class");

                String path = runConfig.getValue("application.parameters");

                String parameters = runConfig.getValue("application.vmparameters");

                ProjectInfo info = new ProjectInfo();

                info.setName(name);

                info.setComment(comment);

                info.setPath(path);

                info.setTitle(parameters);

                // Only configurations whose category ends with "." plus the default ID are
                // enabled: with ID "2", runtime.2 is enabled but runtime.12 is not.
                info.setEnabled(key.endsWith("." + configID));

                runConfigs.addItem(info);
            }
        }

        // StringTokenizer skips empty segments, so "a;;b" gives two lookups; names not found add
        // nothing.
        if (attribute.hasKey("Libraries")) {
            String list = attribute.getValue("Libraries");

            StringTokenizer tokenizer = new StringTokenizer(list, ";");

            while (tokenizer.hasMoreTokens()) {
                String fileName = tokenizer.nextToken();

                NamedItem8 library = locator.loadDefaultLibrary(fileName);

                if (library != null) {
                    libraryPaths.add(library);
                }
            }
        }

        // SourcePath entries are resolved like DefaultPath but added unflagged, after it.
        if (attribute.hasKey("SourcePath")) {
            String list = attribute.getValue("SourcePath");

            StringTokenizer tokenizer = new StringTokenizer(list, ";");

            while (tokenizer.hasMoreTokens()) {
                String fileName = resolveEntry(configuration,
                        tokenizer.nextToken());

                nameHolder = new NameHolder2();

                nameHolder.setName(fileName);

                sourcePaths.addItem(nameHolder);
            }
        }

        // DocPath entries are resolved the same way and stored as text holders.
        if (attribute.hasKey("DocPath")) {
            String list = attribute.getValue("DocPath");

            StringTokenizer tokenizer = new StringTokenizer(list, ";");

            while (tokenizer.hasMoreTokens()) {
                String fileName = resolveEntry(configuration,
                        tokenizer.nextToken());

                TextHolder2 entry2 = new TextHolder2();

                entry2.setText(fileName);

                docPaths.addElement(entry2);
            }
        }
    }

}
