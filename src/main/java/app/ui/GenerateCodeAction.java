/*
 * Removes a composite node's children from a Java project. applyTo looks up package fragments
 * under the context's fragment roots by the node's label split with splitDollarPath, passes them
 * to ModelDeleter, then clears the children and sets state '2'.
 */
package app.ui;

import org.eclipse.jdt.core.IPackageFragment;

public class GenerateCodeAction extends AbstractBaseNode {
    public void applyTo(PropertyHolder3 holder) {
        CompositeNode2 node = (CompositeNode2) getElement();
        CodeElement[] children = node.getChildArray();
        // The holder must be a JavaProjectContext, or the cast throws ClassCastException.
        JavaProjectContext context = (JavaProjectContext) holder;
        IPackageFragment[] fragments = FindUtil.findPackageFragmentsByName(
                context.getFragmentRoots(),
                node instanceof DefaultRootModel ? new String[0] : SharedInstance.getInstance().splitDollarPath(node.getLabel())
        );
        // When no fragments are found, nothing is deleted and the node is left as it was.
        if (fragments != null) {
            new ModelDeleter().applyDeletions(context.getFragmentRoots(),
                    children, fragments);
            node.clearChildren();
            node.setState('2');

        } else
            Log.logLine("Something wrong in there");
    }

    public void readFrom(PropertyHolder3 holder) {
    }

}
