package app.ui;

import org.eclipse.jdt.core.IJavaElement;

class ElementRemovalListener extends ProjectChangeWatcher {
    private final  VpumlPlugin view;

    /**
     * Checks to see if the given name is that of the current Java project, and,
     * if it is, saves the model when needed and clears the current project.
     */
    public void onProjectChanged(String elementName) {
       // Name of the Java project currently shown in the tree. elementName must not be null, since
       // equals is called on it.
       String name =
             ((IJavaElement)((ProjectAnalyzer)NameSplitter2.getInstance().getTree()).
                getJavaProject2()).getElementName();
            if (elementName.equals(name)) {
               // Save the model first if needed.
               if (IdeConfig.getInstance().getController().isEnabledState())
                   view.saveProject(
                       ((ProjectAnalyzer)NameSplitter2.getInstance().getTree()).
                       getJavaProject2());
               // Closed only after the save above, so modified state is written before the project
               // is cleared from the state and the tree.
               IdeConfig.getInstance().getController().close();
               ((ProjectAnalyzer)NameSplitter2.getInstance().getTree()).
                               setJavaProject(null);
            }
    }
    
    ElementRemovalListener(VpumlPlugin v) {
      view = v;
    }
}
