/*
 * Lazily created singleton that turns an XML element and its nested category elements into a
 * TreeNode6 tree, naming each node after its keyword attribute.
 */
package app.ui;

import java.util.Iterator;

public class CategoryTreeBuilder {
    private static CategoryTreeBuilder instance = null;
    
    public static CategoryTreeBuilder getInstance() {
        if (null == instance) {
            instance = new CategoryTreeBuilder();
        }
        return instance;
    }
    
    private CategoryTreeBuilder() {
        
    }
    
    /**
     * Recurses depth-first. A null element or a missing keyword returns null, and such a child is
     * skipped together with its whole subtree. For example, a category "a" whose only child lacks
     * a keyword yields a single node "a".
     */
    public TreeNode6 build(XmlElementWrapper node) {
        if (null == node) {
            return null;
        }
        
        String keyword = node.getStringValue("keyword");
        if (null == keyword) {
            return null;
        }
        
        TreeNode6 tn = new TreeNode6();
        tn.setName(keyword);

        Iterator iter = node.iterateNamed("category");
        for (; iter.hasNext();) {
            XmlElementWrapper childNode = (XmlElementWrapper) iter.next();
            TreeNode6 childNodeTN = build(childNode);
            if (null != childNodeTN) {
                tn.addChild(childNodeTN);
            }
        }
        
        return tn;
    }
}
