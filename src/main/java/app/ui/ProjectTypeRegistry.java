/*
 * Lazily created single registry of three project-file filters, each with a short code; it
 * identifies a project file's type and opens it. openProject reads and parses the file and hands
 * the document to a code-specific handler. It records each failure as a flag on the new project's
 * settings rather than throwing. openProjectAuto picks the code from the file-name extension and
 * then calls openProject.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

public class ProjectTypeRegistry implements IdeConstants {

  private static ProjectTypeRegistry instance;
  private final ReportFileFilter[] types;

  public static short identifyType(File file) {
    ReportFileFilter[] types = getInstance().getTypes();
    // Filters are tried from last to first, so the code-0 filter is checked before codes 2 and 1;
    // -1 means no filter accepted the file.
    for (int i = types.length - 1; i >= 0; --i) {
      ReportFileFilter filter = types[i];
      if (filter.accept(file)){
        return filter.getCode();
      }
    }
    return -1;
  }

  public ReportFileFilter findType(short code) {
    for (int i = 0, cnt = types.length; i < cnt; ++i) {
      ReportFileFilter filter = types[i];
      if (code == filter.getCode()) {
        return filter;
      }
    }
    return null;
  }

  protected ChangeListener2 createHandler(short type) {
    // Codes match the constructor's filters; an unknown code yields null.
    switch (type) {
      case 1:
        return createJBuilderHandler();
      case 0:
        return createVpideHandler();
      case 2:
        return createJDeveloperHandler();
      default:
        return null;
    }
  }

  public ReportFileFilter[] getTypes() {
    return types;
  }

  protected ProjectConfigurer createJBuilderHandler() {
    return new ProjectConfigurer();
  }

  public static ProjectTypeRegistry getInstance() {
    if (instance == null) {
      instance = new ProjectTypeRegistry();
    }
    return instance;
  }

  protected ProjectLoader7 createJDeveloperHandler() {
    return new ProjectLoader7();
  }

  private ProjectTypeRegistry() {
    Vector v = new Vector();
    v.add(new ReportFileFilter("JBuilder", ConfigKeys.EXTENSIONS, (short) 1,
                               "bin\\JBuilder.exe"));
    v.add(new ReportFileFilter("JDeveloper", ConfigKeys3.EXTENSIONS,
                               (short) 2, "jdev\\bin\\jdev.exe"));
    v.add(new ReportFileFilter("Acme Workbench",
                               ProjectKeys2.vpjExtensions, (short) 0,
                               "vpide.jar"));
    types = new ReportFileFilter[v.size()];
    v.toArray(types);
  }

  protected ProjectLoader8 createVpideHandler() {
    return new ProjectLoader8();
  }

  public ProjectDescriptor openProject(File file, short type,
                                       String characterSet) {
    ProjectSettings newProject = new ProjectSettings();
    newProject.setFile(file);
    newProject.setState(type);
    ChangeListener2 handler = null;
    try {
      String docText = null;
      // The buffer is sized by available() and filled by a single read, then decoded with the
      // platform default charset.
      FileInputStream stream = new FileInputStream(file);
      byte[] content = new byte[stream.available()];
      try {
        stream.read(content);
        docText = new String(content);
      } catch (IOException exc) {
        // Each failure sets a different settings flag: a read error sets editable, a parse error
        // dirty, a missing file modified, and anything else active.
        Log.logThrowableWarning(exc);
        newProject.getSettings().setEditable(true);
      }
      stream.close();
      if (docText != null) {
        XmlDocumentLoader docParser = new XmlDocumentLoader();
        DomDocument doc = null;
        try {
          doc = docParser.parseStringDefault(docText);
        } catch (Throwable thr) {
          Log.logThrowableWarning(thr);
          newProject.getSettings().setDirty(true);
        }
        if (doc != null) {
          // An unknown code gives a null handler, so onItemChanged throws and the outer Throwable
          // catch sets active. A real handler is assigned before onItemChanged runs, so its
          // onChanged still runs even if onItemChanged failed.
          handler = createHandler(type);
          handler.onItemChanged(doc, newProject, characterSet);
          docParser.close();
        }
      }
    } catch (FileNotFoundException exc) {
      Log.logThrowableWarning(exc);
      newProject.getSettings().setModified(true);
    }
    catch (Throwable e) {
      Log.logThrowableWarning(e);
      newProject.getSettings().setActive(true);
    }
    NamedItem8[] messages = newProject.getStatus().getItems();
    if (messages != null) {
      for (int i = 0, cnt = messages.length; i < cnt; ++i) {
        NamedItem8 message = messages[i];
        if (!message.isEditable()) {
          newProject.getSettings().addListener(message);
        }
      }
    }
    // onChanged runs only when a document was parsed and a handler created, and only after
    // non-editable status items have become settings listeners.
    if (handler != null) {
      handler.onChanged();
    }
    return newProject;
  }

  public ProjectDescriptor openProjectAuto(File file, String characterSet) {
    String fileName = file.getName();
    short type = -1;
    ReportFileFilter[] types = getTypes();
    // Both loops run backwards and stop at the first match. The suffix test includes the dot and
    // is case-sensitive, and no match throws RuntimeException.
    for (int i = types.length - 1; type == -1 && i >= 0; --i) {
      ReportFileFilter filter = types[i];
      String[] exts = filter.getExtensions();
      for (int j = exts.length - 1; type == -1 && j >= 0; --j) {
        if (fileName.endsWith("." + exts[j])) {
          type = filter.getCode();
        }
      }
    }
    if (type != -1) {
      return openProject(file, type, characterSet);
    }
    else {
      throw new RuntimeException("Can't identify the project file when open.");
    }
  }

}
