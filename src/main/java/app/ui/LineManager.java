package app.ui;

import java.util.Collection;
import java.util.Hashtable;

public class LineManager implements LineModelRegistry {
    private ShapeStyle2[] lines;
    private Hashtable linesByName;
    private boolean dirty;
    /**
     * The global line model.
     */
    private ShapeStyle2 globalLine = null;

    protected LineManager() {
        this.linesByName = new Hashtable();
        this.dirty = false;
        this.lines = null; // meaning not initialized
    }


    /**
     * Returns the global line model, creating it on first use.
     *
     * @return the global line model
     */
    public ShapeStyle2 getCurrentLine() {
        // Created lazily, so the first caller fixes the global model unless addLine ran earlier.
        if (globalLine == null) {
            globalLine = new ShapeStyle2("GlobalLineModel");
        }
        return globalLine;
    }

    public ShapeStyle2 getLineByName(String bname) {
        if (bname != null) {
            return (ShapeStyle2) linesByName.get(bname);
        } else {
            return null;
        }
    }

    /**
     * The first non-null line becomes the global model. It is renamed, and any registry entry
     * under its old name is dropped. After that, only a line already named GlobalLineModel
     * replaces the global one. Other lines are ignored.
     */
    public void addLine(ShapeStyle2 line) {
        if (globalLine == null && line != null) {
            if (line.getName() != null && !line.getName().equals("GlobalLineModel")) {
                linesByName.remove(line.getName());
            }
            line.setName("GlobalLineModel");
            this.globalLine = line;
        } else if (line != null) {
            String name = line.getName();
            if ("GlobalLineModel".equals(name)) {
                globalLine = line;
            }
        }
    }

    public void selectLine(String name) {
        if (name != null) {
            linesByName.remove(name);
            this.dirty = true;
        }
    }

    /**
     * Builds an array of the registered line models.
     */
    private ShapeStyle2[] snapshotLines() {
        // Order follows Hashtable iteration, not insertion.
        Collection lineValues = linesByName.values();
        ShapeStyle2[] values = new ShapeStyle2[lineValues.size()];
        lineValues.toArray(values);

        return values;
    }

    /**
     * Creates a line model with the given name based on the global one,
     * replacing any existing model of that name; returns the global model
     * if the name is null.
     *
     * @return the line model
     */
    public ShapeStyle2 lookupLine(String bname) {
        if (bname != null) {
            linesByName.remove(bname);
            // The new model derives from the global one, which is created here if still unset.
            ShapeStyle2 line = new ShapeStyle2(bname, this.getCurrentLine());
            linesByName.put(bname, line);
            this.dirty = true;
            return line;
        } else {
            return getCurrentLine();
        }
    }

    public int count() {
        if (this.dirty || lines == null) {
            this.lines = snapshotLines();
            this.dirty = false;
        }
        return 0;
    }

    public ShapeStyle2[] getLines() {
        // The array is rebuilt only when missing or marked dirty. Between changes every caller
        // gets the same cached array, so callers must not modify it.
        if (this.dirty || lines == null) {
            this.lines = snapshotLines();
            this.dirty = false;
        }
        return this.lines;
    }

    public void removeLine(ShapeStyle2 model) {
        if (model != null) {
            String name = model.getName();
            if (name != null) {
                linesByName.remove(model.getName());
                linesByName.put(name, model);
                this.dirty = true;
            }
        }
    }


}
