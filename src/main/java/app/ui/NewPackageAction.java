/*
 * Node action that reads nothing back. When applied, it creates a package named by the element's
 * label in the first fragment root of the given JavaProjectContext, then sets the element's state.
 */
package app.ui;

public class NewPackageAction extends AbstractBaseNode
{
    
    public void readFrom(PropertyHolder3 propertyholder3)
    {
    }
    
    public void applyTo(PropertyHolder3 propertyholder3)
    {
        try
        {
            // A failed cast to CompositeNode2 or JavaProjectContext, an empty root array or a
            // failed creation all end in the catch below.
            CompositeNode2 compositenode = ((CompositeNode2)getElement());
            String packageName = compositenode.getLabel();
            
            JavaProjectContext javaprojectcontext = (JavaProjectContext)propertyholder3;
            javaprojectcontext.getFragmentRoots()[0]
                    .createPackageFragment(packageName, true, null);
            // The state changes only after creation succeeds. Failures are logged and leave it
            // unchanged.
            compositenode.setState('2');
        }
        catch (Exception exception)
        {
            Log.logStackTraceDebug(exception);
        }
    }
}
