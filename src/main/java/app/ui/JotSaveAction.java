/*
 * Registers per-letter factories for classes, fields, methods, packages and parameters. When a
 * synchronous run ends, it writes every selected source file back to its project. For each file it
 * commits, re-reads and releases its JOT state, formats the project node for the file's URL and
 * saves that node. It then empties the selection.
 */
package app.ui;

import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotPackages;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.InvalidUrlException;

import java.io.IOException;

public class JotSaveAction extends CodeElementActionController {

    private ProjectSession2 context = null;

    protected void beforeExecuteSync() {
        super.beforeExecuteSync();
    }

    protected void afterExecuteSync() {
        SourceFileList files = context.getSelection();
        if (files.size() > 0) {
            int len = files.size();
            JotPackages jotPackages = context.getProject().getJotPackages();
            for (int i = 0; i < len; i++) {
                jotPackages.commit(files.get(i));
                files.get(i).reRead();
                jotPackages.release(files.get(i));
                ProjectFileHelper.getInstance().formatFile(context.getProject(), ((Project) context.getProject()).getNode(((JotFile) files.get(i)).getUrl()));
                // An InvalidUrlException or IOException from one save is printed, and the loop
                // goes on with the next file.
                try {
                    ((Project) context.getProject()).getNode(((JotFile) files.get(i)).getUrl()).save();
                } catch (InvalidUrlException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            files.clear();
        }
    }

    protected void beforeExecuteItem(ElementHandler item) {
        super.beforeExecuteItem(item);
    }

    private void registerHandlers(PropertyHolder3 target) {
        registerFactory('c', new CodeClassActionFactory());
        registerFactory('f', new CodeFieldActionFactory());
        registerFactory('m', new CodeMethodActionFactory());
        registerFactory('p', new CodePackageActionFactory());
        registerFactory('a', new ParameterActionFactory());
    }

    /**
     * The target must be a ProjectSession2; otherwise the cast throws ClassCastException after the
     * factories have been registered.
     */
    public JotSaveAction(PropertyHolder3 target) {
        super(target);
        registerHandlers(target);
        context = (ProjectSession2) target;
    }

    protected void afterExecuteItem(ElementHandler item) {
    }

    protected void beforePostItem(ElementHandler item) {
        super.beforePostItem(item);
    }
}
