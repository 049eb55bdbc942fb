/*
 * Action that adds a model class, as a DOM type, to the Java compilation unit of its outermost
 * enclosing member. Both update paths find that outermost member and only act when its owner is a
 * CompositeNode2. They get a unit, resolve its DOM through the context cache and insert the type.
 * They then set the class state to '2', write the formatted unit and refresh the context's units.
 * The difference is how the unit is chosen: applyTo searches existing units first, while
 * updateUnit always asks the ProjectSynchronizer to create one.
 */
package app.ui;

import java.util.Enumeration;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.DOMFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

/**
 * An action that inserts a model class as a type into its compilation unit.
 */
public class CompilationUnitUpdater extends AbstractViewNode2 {
    private ProjectSynchronizer builder = new ProjectSynchronizer();

    /**
     * Does nothing unless all three arguments are non-null. When the class's owner is itself a
     * Figure, the new type goes under the DOM type named like that owner. Top-level types are
     * checked first, then each one's nested types. Otherwise the type is added at the top level of
     * the unit.
     */
    private void insertType(Figure cClass, ICompilationUnit icomu, IDOMCompilationUnit comu) {
        if (icomu != null && comu != null && cClass != null) {
            IDOMCompilationUnit domUnit = comu;
            final DOMFactory domFactory = new DOMFactory();
            IDOMNode parNode = null;
            IDOMType newType = SourceCodeBuilder.getInstance().createTypeHeader(cClass, icomu, domUnit);
            if (cClass.getOwner() instanceof Figure) {
                Enumeration enumeration = ((IDOMNode) domUnit).getChildren();
                while (enumeration.hasMoreElements()) {
                    Object o = enumeration.nextElement();
                    if (o instanceof IDOMType) {
                        IDOMType type = (IDOMType) o;
                        if (type.getName().equals(((Figure) cClass.getOwner()).getName())) {
                            parNode = type;
                            break;
                        } else {
                            // look for the enclosing type among nested types
                            parNode = WriterUtil.getInstance().findTypeInTree(((IDOMNode) type).getChildren(), (Figure) cClass.getOwner());
                            if (parNode != null) {
                                break;
                            }
                        }
                    }
                }
            }
            if (parNode != null) {
                parNode.addChild(newType);
            } else if (newType != null) {
                domUnit.addChild(newType);
            }
        }
    }

    public CompilationUnitUpdater() {
    }

    public void updateUnit(PropertyHolder3 context) {
        Figure cClass = (Figure) getElement();
        Figure cc = null;
        final JavaProjectContext javaContext = (JavaProjectContext) context;
        cc = FindUtil.findOutermostMember(cClass);
        // The last element of this split type name is used as the unit name when applyTo looks up
        // an existing unit.
        String[] cs = SharedInstance.getInstance().splitParameters(cc.getTypeName());
        Log.logLine("++++++cClass " + cClass.getName() + " cClass " + cClass.getTypeName());
        Log.logLine("++++++cc " + cc.getName() + "  cc " + cc.getTypeName());

        if (cc.getOwner() instanceof CompositeNode2) {
            ICompilationUnit icomu = null;
            Log.logLine("++++ cs[cs.length - 1] = " + cs[cs.length - 1] + " CodeSignatureConvertor.getPackageName(cc) " + NameUtil.packageName(cc));
            Log.logLine("++++++icomu " + (icomu != null ? "" + icomu.getElementName() : "null"));
            ICompilationUnit unit = null;
            if (unit == null)
                unit = builder.createClassUnit(cc, javaContext.getFragmentRoots()[0]);
            IDOMCompilationUnit comu = javaContext.getCache().resolveUnit(unit, true);
            insertType(cClass, unit, comu);
            cClass.setState('2');
            EditorHelper.getInstance().writeFormatted(unit, comu);
            javaContext.refreshCompilationUnits();
        }
    }

    public void applyTo(PropertyHolder3 context) {
        Figure cClass = (Figure) getElement();
        Figure cc = null;
        final JavaProjectContext javaContext = (JavaProjectContext) context;
        cc = FindUtil.findOutermostMember(cClass);
        String[] cs = SharedInstance.getInstance().splitParameters(cc.getTypeName());

        if (cc.getOwner() instanceof CompositeNode2) {
            // Looks for a unit named after the last part of the outermost type name, in that
            // member's package; only when none is found is a new class unit created.
            ICompilationUnit unit = FindUtil.findCompilationUnit(javaContext.getCompilationUnits(), cs[cs.length - 1],
                    NameUtil.packageName(cc));
            if (unit==null)
                unit = builder.createClassUnit(cc, javaContext.getFragmentRoots()[0]);
            IDOMCompilationUnit comu = javaContext.getCache().resolveUnit(unit, true);
            insertType(cClass, unit, comu);
            cClass.setState('2');
            EditorHelper.getInstance().writeFormatted(unit, comu);
            javaContext.refreshCompilationUnits();
        }
    }

    public void readFrom(PropertyHolder3 context) {

    }
}
