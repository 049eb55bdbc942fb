/*
 * Contract for exporting to a format, formatting or writing a processor result, and reporting the
 * file extension.
 */
package app.ui;

public interface Exporter
//////////////////////// 
{ public void export(
      String format, String outSystemId,
      CommandBridge object);

  public String formatResult(ProcessorCallback pro);

  public void writeResult(
      ProcessorCallback pro, String path);

  public String getExtension();
}
