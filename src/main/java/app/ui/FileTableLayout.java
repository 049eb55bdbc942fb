/*
 * Stores and restores a three-column file table for a model element through the container held as
 * the detail of its files attribute. Column widths are saved into the container's filenameWidth,
 * filepathWidth and descriptionWidth properties and read back as preferred widths, with
 * sizeColumns giving proportional defaults when nothing usable is stored. File lists move between
 * a Vector of ModelSource objects and the container's fileObjects collection, one FileObject
 * element per source, through readFileObject and writeFileObject.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

/**
 * Object model i/o for table layout.
 */
public class FileTableLayout implements ResourceListConstants {
    /**
     * Store the current column widths in the element's file container.
     */
    public static void saveColumnWidths(JTable table,
                                        ModelElement5
                                        modelElement) {
        // With no container there is nowhere to store widths, so nothing is saved.
        ObjectModel fileContainer =
                ((RequiredFlagRenderer)modelElement.getAttribute(
                        "files")).getDetail();

        if (fileContainer == null) {
            return;
        }

        // Columns 0, 1 and 2 are taken as filename, filepath and description, so the table needs
        // at least three columns.
        TableColumnModel columns = table.getColumnModel();

        ((PropertyItem)fileContainer.getAttribute(
                "filenameWidth")).setValue(columns.getColumn(0).getWidth());

        ((PropertyItem)fileContainer.getAttribute(
                "filepathWidth")).setValue(columns.getColumn(1).getWidth());

        ((PropertyItem)fileContainer.getAttribute(
                "descriptionWidth")).setValue(columns.getColumn(2).getWidth());

    }

    /**
     * Apply the stored column widths, or default widths if none are stored.
     */
    public static void restoreColumnWidths(JTable table,
                                           ModelElement5
                                           modelElement) {
        ObjectModel fileContainer =
                ((RequiredFlagRenderer)modelElement.getAttribute(
                        "files")).getDetail();

        if (fileContainer == null) {
            sizeColumns(table);

            return;
        }

        // A negative iconWidth marks the stored widths as unusable, so proportional defaults are
        // applied instead.
        if (((PropertyItem)fileContainer.getAttribute(
                "iconWidth")).getIntValue() < 0) {
            sizeColumns(table);

            return;
        }

        int filenameWidth =
            ((PropertyItem)fileContainer.getAttribute(
                "filenameWidth")).getIntValue();

        int filepathWidth =
            ((PropertyItem)fileContainer.getAttribute(
                "filepathWidth")).getIntValue();

        int descriptionWidth =
            ((PropertyItem)fileContainer.getAttribute(
                "descriptionWidth")).getIntValue();

        TableColumnModel columns = table.getColumnModel();

        // Only preferred widths are set; the table's resize mode decides the final widths.
        columns.getColumn(0).setPreferredWidth(filenameWidth);
        columns.getColumn(1).setPreferredWidth(filepathWidth);
        columns.getColumn(2).setPreferredWidth(descriptionWidth);
    }

    /**
     * Replace the element's file objects with the passed ones. An empty
     * or null vector clears the files attribute.
     */
    public static void writeFileObjects(ModelElement5   modelElement,
                                        Vector files) {
        // An empty or null list clears the attribute and returns before any container is looked up
        // or created.
        if (files == null || files.size() <= 0) {
            modelElement.setObjectValue("files", null);
            return;
        }

        ModelElement5 fileContainer =
            ((RequiredFlagRenderer)modelElement.getAttribute(
            "files")).getDetail();

        // A container is created on demand from the repository's FileObjectContainer type and
        // attached before it is filled.
        if (fileContainer == null) {
            fileContainer =
                ModelRepository3.getInstance()
                                               .getElementByType(
                "FileObjectContainer");

            modelElement.setObjectValue("files", fileContainer);
        }

        MetaModelCollection fileObjects =
            ((FilteredChildrenNode)fileContainer.getAttribute(
            "fileObjects")).getMetaModel();

        if (fileObjects != null) {
            fileObjects.size();

            // Removing from the last index down keeps each remaining index valid as the collection
            // shrinks; with three entries it removes index 2, then 1, then 0.
            for (int ix = fileObjects.size() - 1; ix >= 0; --ix) {
                fileObjects.removeAt(ix);
            }
        }

        int fileCount = files.size();

        // Each source gets a fresh "FileObject" element, filled by writeFileObject, then passed to
        // fileObjects.add. Order follows the input vector.
        for (int ix = 0; ix < fileCount; ++ix) {
            ModelElement5 fileObject =
                ModelRepository3.getInstance()
                                               .getElementByType("FileObject");

            writeFileObject(fileObject, (ModelSource) files.elementAt(ix));
            fileObjects.add(fileObject);
        }
    }

    /**
     * Read the element's file objects.
     */
    public static Vector readFileObjects(ModelElement5   modelElement) {
        // The result is never null: a missing container or an empty collection gives an empty
        // vector.
        Vector      result = new Vector();
        ObjectModel fileContainer =
            ((RequiredFlagRenderer)modelElement.getAttribute(
            "files")).getDetail();

        if (fileContainer == null) {
            return result;
        }

        FilteredChildrenNode      children =
                (FilteredChildrenNode) fileContainer.getAttribute(
                "fileObjects");

        if (children == null || children.getMetaModel() == null ||
                children.getMetaModel().size() == 0) {
            return result;
        }

        MetaModelCollection       fileObjects = children.getMetaModel();

        // Entries are read in collection order, so the vector matches the order writeFileObjects
        // stored them in.
        for (int ix = 0, count = fileObjects.size(); ix < count; ++ix) {
            result.addElement(
                    readFileObject(
                    fileObjects.getElement(
                    ix)));
        }

        return result;
    }

    /**
     * Build a source object from a file object element.
     */
    public static ModelSource readFileObject(ModelElement5   fileObject) {
        ((NamedElementNode)fileObject.getAttribute("name")).getLabel();

        String filename =
            ((NamedElementNode)fileObject.getAttribute("filename")).getLabel();

        String filepath =
            ((NamedElementNode)fileObject.getAttribute("filepath")).getLabel();

        String description =
            ((NamedElementNode)fileObject.getAttribute("description")).getLabel();

        int fileObjectType =
            ((PropertyItem)fileObject.getAttribute("fileObjectType"))
            .getIntValue();

        // The stored rowHeight becomes the source's max-entries value; writeFileObject stores
        // getMaxEntries back under rowHeight, so the value round-trips.
        int rowHeight =
            ((PropertyItem)fileObject.getAttribute("rowHeight")).getIntValue();

        // The description read here is the one writeFileObject wrote from getLocation.
        ModelSource source =
            new ModelSource(fileObjectType, filename, filepath,
                          description);

        source.setMaxEntries(rowHeight);

        return source;
    }

    /**
     * Copy a source object into a file object element.
     */
    public static void writeFileObject(ModelElement5   fileObject,
                                       ModelSource source) {
        ((NamedElementNode)fileObject.getAttribute("filename")).setName(
                source.getLabel());

        ((NamedElementNode)fileObject.getAttribute("filepath")).setName(
                source.getPath());

        ((NamedElementNode)fileObject.getAttribute("description")).setName(
                source.getLocation());

        ((PropertyItem)fileObject.getAttribute("rowHeight")).setValue(
                source.getMaxEntries());

        ((PropertyItem)fileObject.getAttribute(
                "fileObjectType")).setValue(source.getSourceType());

    }

    /**
    * Size the columns.
    */
    public static void sizeColumns(JTable table) {
        // If the parent has not been laid out its width is 0, and every column's preferred width
        // becomes 0.
        int width = table.getParent().getWidth();
        TableColumnModel columns = table.getColumnModel();

        for (int ix = 0; ix < WIDTH_RATIOS.length; ++ix) {
            // Each width is truncated: a 0.25 ratio of a 403-pixel parent gives 100.75, stored as
            // 100; the table needs at least as many columns as WIDTH_RATIOS has entries.
            columns.getColumn(ix).setPreferredWidth((int) (width *
                    WIDTH_RATIOS[ix]));
        }
    }
}
