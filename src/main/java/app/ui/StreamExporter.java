/*
 * Exporters write to an OutputStream and can switch indented output.
 */
package app.ui;

import java.io.OutputStream;

public interface StreamExporter extends CharCodes {
    public void exportTo(OutputStream out);
    public void setIndented(boolean bool);
}
