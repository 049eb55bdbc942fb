/*
 * Tree over a PackageTreeModel with its root hidden and cells drawn by TreeNodeRenderer6;
 * findPathTo turns a name into a TreePath through the model.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ModelTree4 extends TypeAheadTree {

    public ModelTree4(PackageTreeModel model) {
        super(model);
        setRootVisible(false);
        setCellRenderer(new TreeNodeRenderer6());
    }

    /**
     * Stand-alone demo: scans three class path entries into a model and shows the tree in a 400 by
     * 600 window that exits the program when closed.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        String[] paths = {"C:/Program Files/Example Studio/example.jar",
                "T:/Projects/ExampleStudio/ExampleUtil/classes", "T:/Projects/Libraries/UIWidgets/classes"};
        PackageTreeModel model = ClassPathScanner.getInstance().scanToResult(paths, null, null);
        ModelTree4 tree = new ModelTree4(model);
        frame.getContentPane().add(new JScrollPane(tree));
        frame.setSize(400, 600);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }

    public TreePath findPathTo(String s) {
        TreePath path = null;
        TreeModel model = getModel();
        // Any other model type gives null.
        if (model instanceof PackageTreeModel) {
            Object[] nodes = ((PackageTreeModel) model).getPathToNode(s);
            path = new TreePath(nodes);
        }
        return path;
    }
}
