/*
 * applyTo finds the compilation unit of the method's outermost enclosing type and fetches that
 * unit's cached DOM. The name map then adds the method there in MODE_ADD. Only after that do the
 * method and every parameter get state '2'. readFrom does nothing.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;

/**
 * Eclipse sync action for a method created in the model (state 'c', queued by
 * MethodActionFactory): adds the missing method to its class in the cached DOM of the outermost
 * class's compilation unit (the sync writes the cached units afterwards, see
 * ChangeLogTask.afterExecuteSync), then marks the method and its parameters as synced.
 */
public class EclipseCodeMethodSyncCreateAction extends BasePanel
{
    public void applyTo(PropertyHolder3 arg)
    {
        CodeMethodBase method = (CodeMethodBase) getElement();
        JavaProjectContext projectModule = (JavaProjectContext) arg;

        // Nested types live in their outermost type's source file, so the unit is looked up from
        // that type.
        Figure outter = FindUtil.findOutermostMember((Figure) method.getParent());
        String[] split = SharedInstance.getInstance().splitDollarPath(outter.getTypeName());
        // The last segment of the split type name and the outermost type's package together pick
        // the unit.
        ICompilationUnit unit = FindUtil.findCompilationUnit(projectModule.
                getCompilationUnits(), split[split.length - 1], NameUtil.packageName(outter));

        IDOMCompilationUnit icu = projectModule.getCache().getUnit(unit);
        projectModule.getNameMap().updateMethodWithOptions(method, unit, icu, false, SourceSynchronizer.MODE_ADD);
        // States are set only after the add returns; if it throws, the method keeps its earlier
        // state.
        method.setState('2');
        AbstractParameter[] items = method.getParameterArray();
        for (int i = 0; i < items.length; i++)
        {
            items[i].setState('2');
        }
    }

    public void readFrom(PropertyHolder3 arg)
    {
    }
}
