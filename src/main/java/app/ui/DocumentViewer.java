/*
 * Contract for a document viewer component: opening a file, moving between pages, zooming,
 * printing, showing a dialog and reporting page count and current page. The two message constants
 * give shared texts for print and view failures.
 */
package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JDialog;

public interface DocumentViewer {

    public static final String PRINT_ERROR_MESSAGE = "An error occurred while print this document.";
    public static final String VIEW_ERROR_MESSAGE = "An error occurred while opening this document for viewing.";

    void close();

    void showNext();

    void showPrevious();

    Component getComponent();

    void printDocument();

    void showDialog(JDialog dialog);

    void openFile(File file);

    void refreshPreview();

    int getPageCount();

    void zoomToFit();

    void setZoom(int zoom);

    void zoomOut();

    int getCurrentPage();
}
