/*
 * Builds expanded report templates: a template XML file or resource is read, its root copied into
 * a new document and its children copied recursively. During that copy a child element may be
 * replaced by the content of another template file or resource it points to. generateTemplates
 * applies this to one file or to each .vpreport file in a directory and writes the results to a
 * destination directory. main exposes it on the command line with source and destination
 * arguments, and the class is a singleton reached through getInstance.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;

public class TemplateFactory {

    private static final TemplateFactory INSTANCE = new TemplateFactory();
    private static final String POINTER_TAG = "Pointer";
    private static final String LOCATION_ATTR = "location";
    private static final String REPORT_TEMPLATE_TAG = "ReportTemplate";
    private static final String PARTITION_TAG = "Partition";

    private TemplateFactory() {

    }

    /**
     * A missing source only logs a line. For a directory, sub-directories are skipped and only
     * names ending in .vpreport are processed, with the destination directory created when first
     * needed; a single source file is processed whatever its extension.
     */
    public void generateTemplates(String fileSrcPath, String fileDesPath) {
        File src = new File(fileSrcPath);
        if (src.exists()) {
            if (src.isDirectory()) {
                File[] subFiles = src.listFiles();
                for (int i = 0; i < subFiles.length; i++) {
                    if (!subFiles[i].isDirectory()) {
                        String template = subFiles[i].getAbsolutePath();
                        if (template.endsWith(".vpreport")) {
                            XmlDocumentLoader loader = loadTemplate(template);
                            String fileName = subFiles[i].getName();
                            File des = new File(fileDesPath);
                            if (!des.exists()) {
                                des.mkdirs();
                            }
                            // The output keeps the source file name, e.g. dir/x.vpreport with
                            // destination out is written to out/x.vpreport.
                            writeTemplate(loader, fileDesPath + File.separator + fileName);
                        }
                    }
                }
            } else {
                XmlDocumentLoader loader = loadTemplate(fileSrcPath);
                String fileName = new File(fileSrcPath).getName();
                // A single-file template is written under fileDesPath with the same file name.
                new File(fileDesPath).mkdirs();
                writeTemplate(loader, fileDesPath + File.separator + fileName);
            }
        } else {
            Log.logLine("cannot generate template: source dir is not exit");
        }
    }

    /**
     * A null loader is only logged, and write errors are caught and logged at debug level, so the
     * caller receives no failure signal.
     */
    private void writeTemplate(XmlDocumentLoader loader, String template) {
        if (loader != null) {
            File f = new File(template);
            try {
                FileOutputStream out = new FileOutputStream(f);
                loader.writeTo(out, true);
                Log.logLine("template was generated to : " + template);
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        } else {
            Log.logLine("cannot generate template, modifier is null");
        }
    }

    /**
     * Returns null only for a null or empty path; otherwise a loader is returned even when the
     * template could not be read, and its document then stays empty. When a root is found it is
     * copied with copy(false), imported as the document root, and copyChildren fills it from the
     * source root.
     */
    public XmlDocumentLoader loadTemplate(String path) {
        long begin = System.currentTimeMillis();
        if (path != null && path.length() > 0) {
            XmlDocumentLoader loader = new XmlDocumentLoader();
            DomDocument doc = loader.createEmptyDocument();
            XmlElementWrapper el = readTemplateNode(path);
            XmlElementWrapper root = el;
            if (root != null) {
                el = (XmlElementWrapper) el.copy(false);
                doc.importNode2(el, false, true);
                el = doc.getRootElement();
                copyChildren(el, root);
            }
            // The elapsed milliseconds are logged whether or not the template was found.
            Log.logLine("time for create template: " + (System.currentTimeMillis() - begin));
            return loader;
        } else {
            return null;
        }
    }

    /**
     * Copies node's children under el. ReportTemplate and Partition children are not copied
     * themselves; their children are merged straight into el. Any other child goes through
     * findTargetPartition: if that yields a Partition or ReportTemplate element, its children are
     * copied in the child's place; another element is copied itself; nothing found means the child
     * itself is copied. Each copy is then filled by recursing on the element it came from.
     */
    private void copyChildren(XmlElementWrapper el, XmlElementWrapper node) {
        Iterator iter = node.iterateNodes();
        while (iter.hasNext()) {
            XmlElementWrapper child = (XmlElementWrapper) iter.next();
            if (!REPORT_TEMPLATE_TAG.equals(child.getNodeName2()) && !PARTITION_TAG.equals(child.getNodeName2())) {
                XmlElementWrapper root = findTargetPartition(child);
                if (root != null) {
                    if (root.getNodeName2().equals(PARTITION_TAG) || root.getNodeName2().equals(REPORT_TEMPLATE_TAG)) {
                        Iterator itr = root.iterateNodes();
                        while (itr.hasNext()) {
                            XmlElementWrapper rChild = (XmlElementWrapper) itr.next();
                            XmlElementWrapper copyChild = (XmlElementWrapper) rChild.copy(false);
                            XmlElementWrapper partitionNode = (XmlElementWrapper) el.importAppend(copyChild, true);
                            copyChildren(partitionNode, rChild);
                        }
                    } else {
                        XmlElementWrapper copyChild = (XmlElementWrapper) root.copy(false);
                        XmlElementWrapper Partition = (XmlElementWrapper) el.importAppend(copyChild, true);
                        copyChildren(Partition, root);
                    }
                } else {
                    XmlElementWrapper copyChild = (XmlElementWrapper) child.copy(false);
                    XmlElementWrapper Partition = (XmlElementWrapper) el.importAppend(copyChild, true);
                    copyChildren(Partition, child);
                }
            } else {
                copyChildren(el, child);
            }
        }
    }

    /**
     * The location is read as a file when one exists, otherwise as a resource; null comes back
     * when neither gives a document. With a non-empty targetNode attribute or any Partition
     * children, the Partition whose name equals targetNode wins, e.g. targetNode "body" picks the
     * Partition named "body". Failing a match, root.getAt(0) is returned when Partition children
     * exist, otherwise the root.
     */
    private XmlElementWrapper findTargetPartition(XmlElementWrapper el) {
        String location = resolveNodeLocation(el);
        if (location != null) {
            File f = new File(location);
            DomDocument doc = null;
            XmlDocumentLoader loader = new XmlDocumentLoader();
            if (!f.exists()) {
                InputStream stream = null;
                try {
                    stream = ResourceLoader.getInstance().getResourceStream(location);
                    if (stream != null) {
                        doc = loader.readStream(stream);
                    } else {
                        return null;
                    }
                } catch (Exception ex) {
                    Log.logLine("report template not exist: " + location);
                }
            } else {
                doc = loader.parseFile2(f);
            }
            if (doc != null) {
                String targetNode = el.getStringValueOrEmpty("targetNode");
                XmlElementWrapper root = doc.getRootElement();
                if ((targetNode != null && targetNode.length() > 0) || root.countNamed(PARTITION_TAG) > 0) {
                    Iterator iter = root.iterateNamed(PARTITION_TAG);
                    while (iter.hasNext()) {
                        XmlElementWrapper Partition = (XmlElementWrapper) iter.next();
                        String pName = Partition.getStringValueOrEmpty("name");
                        if ((pName != null && pName.equals(targetNode))) {
                            return Partition;
                        }
                    }
                    if (root.countNamed(PARTITION_TAG) > 0) {
                        return root.getAt(0);
                    } else {
                        return doc.getRootElement();
                    }

                } else {
                    return doc.getRootElement();
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads the path as a file when it exists, otherwise as a resource; returns the document root,
     * or null when nothing could be read.
     */
    private XmlElementWrapper readTemplateNode(String path) {
        File f = new File(path);
        DomDocument doc = null;
        XmlDocumentLoader loader = new XmlDocumentLoader();
        if (f.exists()) {
            doc = loader.parseFile2(f);
        } else {
            InputStream stream = null;
            try {
                stream = ResourceLoader.getInstance().getResourceStream(path);
                doc = loader.readStream(stream);
            } catch (Exception ex) {
                Log.logLine("report template not exist: " + path);
            }
        }

        if (doc != null) {
            return doc.getRootElement();
        } else {
            return null;
        }
    }

    /**
     * A Pointer element with a location attribute yields that attribute; any other element yields
     * its node name as the location.
     */
    private String resolveNodeLocation(XmlElementWrapper el) {
        if (el != null) {
            String location = null;
            if (POINTER_TAG.equals(el.getNodeName2())) {
                location = el.getStringValue(LOCATION_ATTR);
            }
            if (location != null) {
                return location;
            }
            return el.getNodeName2();
        }
        return el.getNodeName2();
    }

    private void printElement(XmlElementWrapper el) {
        Log.logLine("printing element");
        File printFile = new File("J:/project/Report/Library/libs/template/modelTemplate/" + el.getNodeName2() + ".element");
        if (!printFile.exists()) {
            FileOutputStream out;
            try {
                out = new FileOutputStream(printFile);
                out.write(el.toString().getBytes());
                out.close();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    private void printNode(DomWrapper node) {
        Log.logLine("printing node");
        File printFile = new File("J:/project/Report/Library/libs/template/modelTemplate/" + node.getNodeName2());
        if (!printFile.exists()) {
            FileOutputStream out;
            try {
                out = new FileOutputStream(printFile);
                out.write(node.toString().getBytes());
                out.close();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }

    public static TemplateFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Needs a source and a destination argument; with fewer it logs the usage line and returns.
     */
    public static void main(String[] args) {
        if (args.length < 2) {
            Log.logLine("usage : java TemplateFactory <templatePath> <destinatePath>");
            return;
        }
        String path = args[0];
        String des = args[1];
        TemplateFactory.getInstance().generateTemplates(path, des);
    }
}
