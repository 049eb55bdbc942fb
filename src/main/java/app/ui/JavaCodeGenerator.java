/*
 * Java code-engine set. The constructor adds each boot class path entry as an extra path.
 * finishSaving evaluates generated Java text for each item and packs it into a zip stored in the
 * project store as "<mirrorCodeId>_java.zip". buildItems reads that same entry back into name and
 * text pairs, so the two entry names must stay in step. Failures are logged and reported through
 * append on the handler or module, and none are rethrown.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
  * Generate Java code
  */
public class JavaCodeGenerator extends CodeEngineSetBase {

    public JavaCodeGenerator(Project2 project, LimitedFileSaver fileSaver, AbstractOptionsModel options) {
        super(project, "Java", fileSaver, options);
        // The property is split on semicolons, and each token becomes a TextProperty in the extra
        // paths; a null property adds nothing.
        String pathProperty = System.getProperty("sun.boot.class.path");
        if (pathProperty != null) {
            for (StringTokenizer tokenizer = new StringTokenizer(pathProperty, ";"); tokenizer.hasMoreTokens();) {
                String boot = tokenizer.nextToken();
                TextProperty path = new TextProperty();
                path.setText(boot);
                getExtraPaths().add(path);
            }
        }
    }

    public String getTypeName() {
        return "JavaCodeEngineSet";
    }

    public void finishSaving(SimpleElement 
        handler) {
        try {
            ZipArchive archive = new ZipArchive();
            GenerateItem items[] = getItemSet().toArray4();
            // A null item array is treated as empty.
            int count = items != null ? items.length : 0;
            for (int i = 0; i < count; i++)
                try {
                    GenerateItem item = items[i];
                    // The classifier's qualified name becomes the zip entry name.
                    String name = QualifiedNameBuilder.build(item.getClassifier());
                    ModelHolder2 link = item.getLink();
                    if (link != null) {
                        DocumentOwner owner = link.getOwnerView();
                        byte data[] = null;
                        // Items without a link are skipped, and a null evaluation result adds no
                        // entry.
                        String text = getCodeRepository().getModel().getSettings().evaluate(item, "Java");
                        if (text != null)
                            data = text.getBytes();
                        if (data != null)
                            archive.add(new NamedBytes(name, data));
                    }
                }
                catch (Throwable t) {
                    Log.logThrowableError(t);
                    handler.append((new StringBuffer("Error in saving generated code of ")).append(items[i].getClassifier().getName()).toString());
                }

            try {
                FileStore lock = getProject().getLock();
                // No stored file is created when no item produced an entry.
                if (archive.hasEntries()) {
                    // For example, a mirror code id of 7 gives the entry "7_java.zip".
                    StoredFile storedFile = lock.createItem((new StringBuffer(String.valueOf(getMirrorCodeId()))).append("_java.zip").toString());
                    try {
                        OutputStream out = storedFile.getOutputStream();
                        try {
                            // A write failure is logged only at debug level, and the stream is
                            // still flushed and closed afterwards.
                            archive.writeTo(out);
                        }
                        catch (Throwable t) {
                            Log.logStackTraceDebug(t);
                        }
                        out.flush();
                        out.close();
                    }
                    catch (Throwable t) {
                        Log.logStackTraceDebug(t);
                    }
                }
            }
            catch (Throwable t) {
                Log.logThrowableError(t);
                handler.append("Error in packing generated code.");
            }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
        }
    }

    public NamedValue4[] buildItems(DefaultDiagramEditor module) {
        Vector list = new Vector();
        try {
            // Built the same way as the name in finishSaving, so it finds the zip that
            // finishSaving stored.
            String entryName = (new StringBuffer(String.valueOf(getMirrorCodeId()))).append("_java.zip").toString();
            StoredFile storedFile = getProject().getLock().findItem(entryName);
            if (storedFile != null)
                try {
                    InputStream in = storedFile.getInputStream();
                    try {
                        // Each zip entry becomes a NamedValue4 pairing its path with its bytes
                        // decoded as text.
                        for (Iterator entries = (new ZipArchive(in)).iterator(); entries != null && entries.hasNext();) {
                            NamedBytes entry = (NamedBytes)entries.next();
                            String path = entry.getName();
                            String text = new String(entry.getData());
                            list.add(new NamedValue4(path, text));
                        }

                    }
                    catch (Throwable t) {
                        Log.logThrowableError(t);
                        module.append("Error in reading generated code.");
                    }
                    // Reached even when reading failed, because the inner catch absorbs the error.
                    in.close();
                }
                catch (Throwable t) {
                    Log.logThrowableError(t);
                    module.append("Error in reading saved generated code.");
                }
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
            module.append("Error in loading generated code.");
        }
        // Returns an empty array, never null, when nothing was stored or loading failed.
        return (NamedValue4[])list.toArray(new NamedValue4[list.size()]);
    }

    public static final String ENGINE_NAME = "JavaCodeEngineSet";
}
