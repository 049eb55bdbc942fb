/*
 * Sync controller that logs each code-element item before it runs and writes sources out once the
 * whole pass ends. Before an item executes, it builds a one-line description of the change and
 * queues it on the shared task runner. After the sync pass, it writes every compilation unit held
 * in the project's cache back through the editor helper in formatted form. Class, field, method,
 * package and parameter handlers are registered under one-letter keys during construction. The
 * other before and after hooks do nothing.
 */
package app.ui;

import java.util.Enumeration;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;

public class ChangeLogTask extends CodeElementActionController {
  /**
   * Each handler is registered under a single character key: c for class, f for field, m for
   * method, p for package and a for parameter.
   */
  public void registerHandlers() {
    registerFactory('c', new ClassFactory());
    registerFactory('f', new FieldCodeHandler());
    registerFactory('m', new MethodActionFactory());
    registerFactory('p', new PackageFactory2());
    registerFactory('a', new ParameterCodeElementHandler());
  }

  protected void beforeExecuteItem(ElementHandler item) {
     TaskRunner.getInstance().addTask(describeChange(item));
  }

  protected void afterExecuteItem(ElementHandler item) {
  }

  /**
   * getProject() must return a JavaProjectContext or the cast throws. Every key in its cache is
   * treated as an ICompilationUnit and paired with its cached DOM unit for writing.
   */
  protected void afterExecuteSync() {
    CompilationUnitCache cache = ((JavaProjectContext)getProject()).getCache();
    Enumeration keys = cache.keys();
    while (keys.hasMoreElements()) {
      ICompilationUnit cu = (ICompilationUnit)keys.nextElement();
      IDOMCompilationUnit unit = cache.getUnit(cu);
      EditorHelper.getInstance().writeFormatted(cu, unit);
    }

  }

  /**
   * The instanceof checks are tried in order and the first match wins, so an item matching several
   * types gets the earlier label. An item matching none gets the generic "Processing : " prefix.
   * For example, a CompilationUnitUpdater whose element is named Foo yields "Creating Class :
   * Foo".
   */
  private String describeChange(ElementHandler item) {
    String result = "";
    if (item instanceof CompilationUnitUpdater) {
      result = result.concat("Creating Class : " + item.getElement().getName());
    }
    else if (item instanceof EclipseClassSyncDeleteAction) {
      result = result.concat("Deleting Class : " + item.getElement().getName());
    }
    else if (item instanceof SourceCodeSync) {
      result = result.concat("Updating Class : " + item.getElement().getName());
    }
    else if (item instanceof EclipseCodeMethodSyncCreateAction) {
      result = result.concat("Creating Class : " + item.getElement().getName());
    }
    else if (item instanceof ParameterSyncAction) {
      result = result.concat("Deleting Class : " + item.getElement().getName());
    }
    else if (item instanceof SourceEditAction) {
      result = result.concat("Updating Class : " + item.getElement().getName());
    }
    else if (item instanceof CreateCompilationUnitCommand) {
      result = result.concat("Creating Class : " + item.getElement().getName());
    }
    else if (item instanceof EclipseCodeFieldSyncDeleteAction) {
      result = result.concat("Deleting Class : " + item.getElement().getName());
    }
    else if (item instanceof FieldSourceEditor) {
      result = result.concat("Updating Class : " + item.getElement().getName());
    }
    else if (item instanceof AbstractBaseNode) {
      result = result.concat("Processing Package : " + item.getElement().getName());
    }
    else {
      result = result.concat("Processing : " + item.getElement().getName());
    }
    return result;
  }

  /**
   * Handlers are registered only after the base constructor has stored the project.
   */
  public ChangeLogTask(PropertyHolder3 project) {
    super(project);
    registerHandlers();
  }

  protected void afterPostItem(ElementHandler item) {
  }

  protected void beforePostItem(ElementHandler item) {
  }
}
