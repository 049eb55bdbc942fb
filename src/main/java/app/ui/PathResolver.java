package app.ui;

import java.util.Stack;

/**
 * Class responsible for resolving model element chains to nodes.
 */
public class PathResolver extends QualifiedNameBuilder {
    /**
     * Resolve model-element-chain to nav-node.
     * @param item model chain
     * @param root root node
     * @return ModelNode3
     */
    public static ModelNode3 resolve(ModelElement5 item, NoParentElement root) {
        return resolve(item, root, false);
    }

    /**
     * Resolve model-element-chain to nav-node.
     * @param item model chain
     * @param root root node
     * @param mapNodes true to resolve missing branches through the helper
     * @return ModelNode3
     */
    public static ModelNode3 resolve(ModelElement5 item,
            NoParentElement root, boolean mapNodes) {
        // The stack reverses the parent chain, so resolution runs from the outermost ancestor down
        // to the item. A null item resolves to the root.
        Stack stack = new Stack();
        while (item != null) {
            stack.push(item);
            item = item.getParentElement();
        }
        // process the known branches.
        ModelNode3 current = root;
        // Stops as soon as one level cannot be resolved, and null is then returned.
        while (!stack.isEmpty() && current != null) {
            ModelElement5 currentItem = (ModelElement5) stack.pop();
            // Respect existing branches
            ModelNode3 node = null;
            ClassifierTreeBase meta = current.getMetaInfo();
            try {
                // A lookup that throws is logged at debug level and counted as not found.
                node = meta.findClassifierByElement(currentItem);
            } catch (Throwable th) {
                Log.logStackTraceDebug(th);
            }
            // The root node of the meta info is reset after every lookup, whether it found a node
            // or not.
            meta.setRootNode(null);
            // The helper is asked only when nothing was found and mapNodes is true.
            if (node == null && mapNodes) {
                CodeTextProvider helper = current.getHelper();
                try {
                    // Resolve through the helper if there is no existing branch
                    node = helper.findPackageByModel(currentItem, true);
                } catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
                helper.setRootNode(null);
            }
            current = node;
        }
        return current;
    }
}
