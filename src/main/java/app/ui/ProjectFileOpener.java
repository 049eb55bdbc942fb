/*
 * Adapter over MainController that opens project files and diagrams by name. isSameName makes sure
 * the named file is the current project, opening it if needed, before opening the diagram called
 * oldName. findItemByName searches every diagram container of a DiagramManager.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;

import javax.swing.JFrame;

public class ProjectFileOpener extends NullFrameHolder {

    private MainController frame;

    public ProjectFileOpener(MainController m) {

        frame = m;
    }

    public JFrame getFrame() {
        return (JFrame) frame.getActiveComponent();
    }

    public boolean isNameTaken(String name) {

        // A null name saves changes instead of opening a file, and the result is always true.
        if (name != null) frame.openProjectFile(name);
        else frame.saveChanges(false);

        return true;
    }

    public String getDefaultName() {

        File f = frame.getProject().getCurrentFile();
        if (f != null) return f.getAbsolutePath();

        return null;
    }

    public boolean isSameName(String oldName, String newName) {

        File f = new File(newName);

        // The first check needs an existing file whose path equals the current project's. Failing
        // that, the file is opened through isNameTaken and the paths are compared again.
        boolean b = newName != null && f.isFile() && f.getAbsolutePath().equals(getDefaultName());

        if (!b) { // try again...

            isNameTaken(newName);

            b = newName != null && f.getAbsolutePath().equals(getDefaultName());

        }

        if (b) {
            AbstractDiagram dia = findItemByName(frame.getProject().getCurrentDocument(), oldName);

            if (dia != null) {
                frame.getDiagramManager().openDiagram(dia);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first diagram, in container order and then item order, whose name equals name; a
     * null name returns null.
     */
    public AbstractDiagram findItemByName(DiagramManager p, String name) {

        if (name != null) {
            Iterator e = p.iterateDiagramTypes();

            while (e.hasNext()) {
                DiagramContainer2 container = (DiagramContainer2) e.next();

                Iterator a = container.iterator();

                while (a.hasNext()) {
                    AbstractDiagram d = (AbstractDiagram) a.next();
                    if (name.equals(d.getName())) return d;
                }
            }
        }

        return null;
    }
}
