/*
 * Pushes selected model elements into the code model as a progress task. init reduces the
 * selection to top-level elements and sets the progress range. execute resolves each element to a
 * CodeElement, runs a package or class updater on it, and collects the elements each step used. At
 * the end that collection is filtered to top-level entries, published with setItems and removed
 * from the synchronizer's model. Elements under a blocked ancestor, or with an invalid name
 * anywhere in their parent chain, are skipped but still counted as progress.
 */
package app.ui;

import java.util.Stack;
import java.util.Vector;

public class ModelSyncTask extends AbstractProgressTask {
  private DiagramModelSynchronizer model;
  private ModelElement5[] elements;
  private Vector results = new Vector();

  protected void execute() {
    onNameChanged("Updating ...");
    DefaultRootModel root = model.getRootPackage();
    OrderedElementList usedMovedElements = new OrderedElementList();
    // A null element array is treated as empty.
    final int size = elements != null ? elements.length : 0;
    for (int i = 0; i < size; i++) {
      ModelElement5 srcElement = elements[i];
      boolean cannotSync = !canSync(srcElement, true);
      if (!cannotSync) {
        cannotSync = !isValidNames(srcElement);
      }
      // A skipped element advances progress by 1 plus its counted descendants, the same amount
      // init added for it.
      if (cannotSync) {
        onValueChanged(1 + countElements(srcElement));
        continue;
      }
      OrderedElementList usedDirectly = new OrderedElementList();
      CodeElement result =
          ModelElementResolver.getInstance().resolvePath(srcElement, root,
              true, false, usedDirectly, this.monitor, this);
      final char state = result.getState();
      // Only states 'o', 'c' and '2' are processed; any other state is logged with a stack trace
      // and the result is dropped, though it still counts one progress step below.
      if (state != 'o' && state != 'c' && state != '2') {
        Log.logStackTraceDebug(new RuntimeException("unhandled: "
            + result.getName2() + ", " + ModelTreeLogger.describeNode(result)));
        result = null;
      }
      onValueChanged(1);
      if (result != null) {
        String type = srcElement.getElementType();
        if ("Package".equals(type)) {
          CompositeNode2 parentType = (CompositeNode2) result.getParent();
          ModelElement5[] src = new ModelElement5[] { srcElement };
          CompositeNode2[] dst = new CompositeNode2[] { (CompositeNode2) result };
          if (CodeGenSettings2.isShowHiddenMembers()) {
            model.canCreate(dst[0]);
          }
          PackageUpdater syncild = new PackageUpdater(parentType, monitor);
          syncild.updateAll(src, dst, usedDirectly, this);
        } else if ("Class".equals(type)) {
          AbstractNodeContainer parentClass = (AbstractNodeContainer) result.getParent();
          ModelElement5[] src = new ModelElement5[] { srcElement };
          Figure[] dst = new Figure[] { (Figure) result };
          if (CodeGenSettings2.isShowHiddenMembers()) {
            model.canDelete(dst[0]);
          }
          new ClassNameUpdater(parentClass, monitor).syncClasses(src,
              dst, usedDirectly, this);
        } else {
          Log.logLine("unhandled model type " + type + " to sync from uml model");
        }
        // For state 'c', the state read before the update is written back onto the result after
        // the updater has run.
        if (state == 'c') {
          result.setState(state);
        }
        results.add(result);
      }
      // Elements gathered during resolution are merged even when the result was dropped by the
      // state check.
      final CodeElement[] selected = usedDirectly.toArray();
      final int updateCount = selected != null ? selected.length : 0;
      for (int k = 0; k < updateCount; k++) {
        usedMovedElements.add(selected[k]);
      }
    }
    onNameChanged("Completing...");
    CodeElement[] trash = usedMovedElements.toArray();
    onValueChanged(1);
    CodeElement[] filtered = filterTopLevelTargets(trash);
    setItems(filtered);
    onValueChanged(1);
    model.removeElements(filtered);
    onValueChanged(1);
    CodeModelDebug.trace(root, "=> IDE");
    if (CodeModelDebug.debugEnabled) {
      System.out.println("result count=" + filtered.length);
      for (int i = 0; i < filtered.length; i++) {
        System.out.println("result: " + filtered[i].getClass().getName()
            + "; name=" + filtered[i].getName2());
      }
    }
  }

  /**
   * Pushes the chain from the element up to the root, then checks names from the root down; every
   * invalid name is reported, not just the first, and any one of them makes the result false.
   */
  private boolean isValidNames(ModelElement5 obj) {
    Stack stack = new Stack();
    ModelElement5 element = obj;
    while (element != null) {
      stack.push(element);
      element = element.getParent();
    }
    boolean valid = true;
    while (!stack.empty()) {
      ModelElement5 e = (ModelElement5) stack.pop();
      String name = e.getName();
      boolean validName = IdentifierChecker.isValidIdentifier(name);
      if (!validName) {
        String cat = e.getElementType();
        ErrorReporter.report(e, cat + " name is not valid."
            + " The " + cat.toLowerCase() + " name '" + name
            + "' is not a valid identifier.");
        valid = validName;
      }
    }
    return valid;
  }

  private boolean canSync(ModelElement5 element, boolean child) {
    // A value of 3 blocks syncing, and with child true the check climbs through every ancestor, so
    // one blocked package blocks everything inside it.
    if (element.getIntProperty("connectToCodeModel") == 3) {
      return false;
    }
    if (child) {
      ContainerElement2 parent = element.getParent();
      if (parent != null) {
        return canSync(parent, child);
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  public void init(ModelElement5[] selection, DiagramModelSynchronizer synchronizer, ChangeRecorder recorder) {
    this.model = synchronizer;
    this.monitor = recorder;
    int work = 2;
    this.elements = filterTopLevelElements(selection);
    final int size = elements != null ? elements.length : 0;
    for (int i = 0; i < size; i++) {
      int n = 1 + countElements(elements[i]);
      work += n;
    }
    // Example: two top-level elements with 3 and 0 counted descendants give work = 2 + 4 + 1 = 7,
    // and the maximum is 7 + 2 = 9.
    setMaximum(work + size);
  }
}
