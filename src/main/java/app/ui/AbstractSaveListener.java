/*
 * Watches JDT element-change deltas and hands the types of edited compilation units to the
 * subclass through saveTypes. Constructing an instance registers a JavaElementChangeListener built
 * around it with JavaCore; handleDelta feeds each changed child delta to processDelta, which
 * filters on the counts of added, removed, affected and changed children before
 * processChangedTypes walks package fragment roots. Types gathered by collectTypes are passed on
 * only when they belong to the Java project of the current tree and CompilationUnitTimestamps
 * reports their unit as modified, and the unit's timestamp is recorded after that check either
 * way.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaElementDelta;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

/**
 * Listens to Java element changes and passes the types of modified
 * compilation units to saveTypes.
 */
public abstract class AbstractSaveListener {
  /**
   * Called with the types of a modified compilation unit.
   * @param type
   */
  public abstract void saveTypes(IType[] type);

  public static int KIND_NONE = 0;
  public static int KIND_FIRST = 1;
  public static int KIND_SECOND = 2;
  public static int KIND_ROOT = 3;

  /**
   * Null child arrays count as zero. The outer test fails only when added children exist, equal
   * the removed ones in number and together equal the affected ones, so ac=1, ec=1, dc=2 stops
   * here; otherwise every affected child must also be a changed one, so ac=0, cc=3, dc=3 goes on
   * to processChangedTypes.
   */
  private void processDelta(IJavaElementDelta delta) {
    IJavaElementDelta[] changed = delta.getChangedChildren();
    IJavaElementDelta[] addedElements = delta.getAddedChildren();
    IJavaElementDelta[] affectedElements = delta.getAffectedChildren();
    IJavaElementDelta[] removedElements = delta.getRemovedChildren();

    int cc = changed != null ? changed.length : 0;
    int ac = addedElements != null ? addedElements.length : 0;
    int dc = affectedElements != null ? affectedElements.length : 0;
    int ec = removedElements != null ? removedElements.length : 0;

    if ((ac == 0) || (dc != (ac + ec)) || (ac != ec)) {
      if ((dc > 0) && (dc == cc)) {
        processChangedTypes(delta);
      }
    }
  }

  public AbstractSaveListener() {
    // Each instance registers its own listener with JavaCore at construction.
    JavaCore.addElementChangedListener(new JavaElementChangeListener(this));
  }

  /**
   * Only changed children that are package fragment roots are handled; any other element kind is
   * logged by name and class. Types are collected from the whole delta passed in, not from the
   * single child.
   */
  private void processChangedTypes(IJavaElementDelta delta) {
    try {
      IJavaElementDelta[] changed = delta.getChangedChildren();

      for (int j = 0; j < changed.length; j++) {
        int elementType = changed[j].getElement().getElementType();
        changed[j].getFlags();
        IJavaElement el = changed[j].getElement();

        switch (elementType) {
        case IJavaElement.PACKAGE_FRAGMENT_ROOT:
          Vector affectedTypes = new Vector();
          collectTypes(delta, affectedTypes);

          // An error on one type is logged and the loop goes on with the next type.
          if (affectedTypes.size() > 0) {
            int sz = affectedTypes.size();

            for (int i = 0; i < sz; i++) {
              try {
                ((IType) affectedTypes.elementAt(i)).isStructureKnown();
                ProjectAnalyzer ppp = (ProjectAnalyzer) NameSplitter2.getInstance().getTree();
                IJavaProject pp = ppp.getJavaProject2();

                // Projects are matched by hashCode, and a null project from the tree skips the
                // type.
                if ((pp != null) &&
                        (((IType) affectedTypes.elementAt(i)).getJavaProject()
                             .hashCode() == pp.hashCode())) {
                  ICompilationUnit cu = ((IType) affectedTypes.elementAt(i)).getCompilationUnit();

                  // saveTypes receives every type of the compilation unit, not only the one that
                  // was affected.
                  if (CompilationUnitTimestamps.getInstance().isModified(cu)) {
                    saveTypes(((IType) affectedTypes.elementAt(i)).getCompilationUnit().getTypes());
                  }

                  CompilationUnitTimestamps.getInstance().recordTimestamp(cu);
                }
              } catch (Exception e) {
                Log.logStackTraceDebug(e);
                Log.logLine(e + " doSave");
              }
            }
          }

          break;

        default:
          Log.logLine("Unkown type: name= " + el.getElementName() + "---" +
            el.getClass().getName());

          break;
        }
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Adds a TYPE element unless already present, adds all types of a COMPILATION_UNIT element
   * without a duplicate check, then recurses into each affected child; an exception is logged and
   * ends that branch only.
   */
  private void collectTypes(IJavaElementDelta delta, Vector visitedTypes) {
    try {
      IJavaElementDelta[] affected = delta.getAffectedChildren();

      if (delta.getElement().getElementType() == IJavaElement.TYPE) {
        if (!visitedTypes.contains(delta.getElement())) {
          visitedTypes.add(delta.getElement());
        }
      } else if (delta.getElement().getElementType() == IJavaElement.COMPILATION_UNIT) {
        ICompilationUnit cu = (ICompilationUnit) delta.getElement();
        IType[] types = cu.getTypes();

        for (int i = 0; i < types.length; i++) {
          visitedTypes.add(types[i]);
        }
      }

      if ((affected == null) || (affected.length <= 0)) {
        return;
      }

      for (int blj = 0; blj < affected.length; blj++) {
        collectTypes(affected[blj], visitedTypes);
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Only the changed children of the top-level delta are passed on; an exception is logged and
   * ends the handling of this delta.
   */
  public void handleDelta(IJavaElementDelta delta) {
    try {
      IJavaElementDelta[] changed = delta.getChangedChildren();
      IJavaElementDelta[] added = delta.getAddedChildren();
      IJavaElementDelta[] affected = delta.getAffectedChildren();
      IJavaElementDelta[] removed = delta.getRemovedChildren();

      if ((changed != null) && (changed.length > 0)) {
        for (int a = 0; a < changed.length; a++) {
          processDelta(changed[a]);
        }
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }
}
