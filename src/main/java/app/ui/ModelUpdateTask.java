package app.ui;

import java.util.Iterator;

/**
 * Encapsulate the progress of reverse code updates as a long-running operation.
 */
public class ModelUpdateTask extends AbstractProgressTask {
    private DiagramModelSynchronizer project;

    /**
     * Perform the update operation, reporting progress along the way.
     */
    protected void execute() {
        
        // notify start
        onNameChanged("Updating...");
        
        // collect the changes
        OrderedElementList changes = new OrderedElementList();
        
        // flush updates to monitor
        DataTypeRepository repo = project.getModelRepository();
        DefaultRootModel root = project.getRootPackage();
        ModelTransfer.getInstance().exportElements(repo, root, changes, 
                            monitor, this);
        
        // notify extent
        onNameChanged("Completing...");
        
        // map out remaining elements
        CodeElement[] items = changes.toArray();

        // update progress
        onValueChanged(1);
        
        // keep only top-level targets
        CodeElement[] newItems = filterTopLevelTargets(items);
        
        // store for later reference
        setItems(newItems);
        
        // update progress
        onValueChanged(1);
        
        // eliminate model elements from ide
        project.removeElements(newItems);
        
        // update progress
        onValueChanged(1);
        
        // explain what we did to the new model
            CodeModelDebug.trace(root, "=> IDE");
            if (CodeModelDebug.debugEnabled) {
                  System.out.println("result count=" + newItems.length);
                  for (int i = 0; i < newItems.length; i++) {
                      System.out.println("result: " + newItems[i].getClass().getName() + "; name=" + newItems[i].getName2());
                  }
            }
    }
    
    /**
     * Encapsulate a long-running task.
     *
     * @param theProject the active project tree view
     * @param theMonitor the callback for verbose tracing
     */
    public void initProgress(DiagramModelSynchronizer theProject, ChangeRecorder theMonitor) {
        
        // keep for subsequent operations
        project = theProject;
        // The step count is three fixed steps, matching the three onValueChanged(1) calls in
        // execute, plus the elements counted under parentless packages and classes.
        monitor = theMonitor;
        
        // count structures
        setMaximum(3 + countTopLevelElements(project.getModelRepository()));
    }
    
    /**
     * Scan and count all elements from the given starting point. This will encompass
     * all top-level packages and classes.
     *
     * @param theRoot the package to scan code elements for
     * @return the number of elements to process
     */
    private int countTopLevelElements(DataTypeRepository theRoot) {
         // add aggregate
        int count = 0;
        
        // include packages
        Iterator it = theRoot.iteratorByName("Package");
        // A null iterator means no elements of that type, and nothing is added to the count.
        if (it != null) {
            while (it.hasNext()) {
                // separate root packages
                ModelElement5 elem = (ModelElement5)it.next();
                // Only parentless packages are counted at this level. Their contents are counted
                // through countElements.
                if (null == elem.getParent()) {
                    count += countElements(elem);
                }
            }
        }
        
        // include classes
        it = theRoot.iteratorByName("Class");
        if (it != null) {
            while (it.hasNext()) {
                // separate root classes
                ModelElement5 elem = (ModelElement5)it.next();
                // Parentless classes are counted the same way as root packages.
                if (null == elem.getParent()) {
                    count += countElements(elem);
                }
            }
        }
        
        // outa here
        return count;
    }
    
}
