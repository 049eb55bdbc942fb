/*
 * Counts the work units for a set of code elements, shows a progress runnable on the display
 * thread, and then opens an editor for the first element only.
 */
package app.ui;

class OpenEditorTask implements Runnable {

    final PluginSystemBridge
    editor;
  final CodeElement[]
    items;

  public void run(){
            int totalTask;

            if (items != null)
                    totalTask = items.length;
            else
                    totalTask = 0;

            // A single root model counts the work in the whole package tree. Otherwise each
            // composite node adds its counted work and every other element adds one. For example,
            // a composite worth 5 plus two plain elements gives 7.
            if (totalTask == 1 && items[0] instanceof DefaultRootModel)
            {
                    totalTask = ProgressRunnable.countWorkInPackage(((ProjectAnalyzer)NameSplitter2.getInstance().getTree()).getParentNode());
            }//if
            else
            {
                    totalTask = 0;
                    for (int i = 0, n = (items != null) ? items.length : 0; i < n; i++)
                    {
                            if (items[i] instanceof CompositeNode2)
                                    totalTask += ProgressRunnable.countWork((CompositeNode2)items[i]);
                            else
                                    totalTask ++;
                    }//for
            }//else
            OpenEditorRunnable action = new OpenEditorRunnable(this, "Updating.....", totalTask);
            DisplayRunner.showOnDisplayThread(action);
            if (items != null && items.length > 0)
                    editor.openEditorForCodeElement(new CodeElement[]{items[0]});

    }
    
    OpenEditorTask(PluginSystemBridge anotherEditor, CodeElement[] codeElements)
    {
        editor   = anotherEditor;
        items  = codeElements;
    }//OpenEditorTask

} // class OpenEditorTask
