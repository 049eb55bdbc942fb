/*
 * Task that writes a report into an in-memory byte stream and later shows it in a PDF preview
 * dialog. start resets the task, asks the report source for the output and marks the task
 * finished. showPreview needs a frame and generated output, and it builds the dialog only on its
 * first call that has both.
 */
package app.ui;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ReportGenerator extends AbstractTask
{

    private ReportGenerator2 reportSource;
    private PreviewDialog2 preview;
    private ByteArrayOutputStream output;

    public void showPreview(Frame frame)
    {
        // Without a frame, or before start has produced output, only a log line is written.
        if(frame == null || output == null)
        {
            Log.logLine("unable to show preview, either base of preview is not available");
        } else
        {
            // Once the dialog exists, later calls do nothing, so the preview keeps the output read
            // on its first call.
            if(preview == null)
            {
                preview = new PreviewDialog2(frame, reportSource);
                ByteArrayInputStream inputstream = new ByteArrayInputStream(output.toByteArray());
                preview.showPdf(inputstream);
            }
        }
    }

    public void cancel()
    {
        if(reportSource != null)
        {
        }
    }

    public void start()
    {
        // With no report source, start does nothing and the task is never marked finished.
        if(reportSource != null)
        {
            reset();
            try
            {
                output = reportSource.generateReport();
            }
            catch(Exception exception)
            {
                Log.logStringWarning("unable to generate report");
                Log.logThrowableWarning(exception);
                // On failure the assignment is skipped, so output keeps whatever it held before.
                markFailed();
            }
            // Runs even when generation failed and markFailed() was called.
            setFinished(true);
        }
    }

    public void finish()
    {
        if(reportSource != null)
        {
        }
    }

    public ReportGenerator(ReportGenerator2 reportgenerator)
    {
        reportSource = reportgenerator;
    }
}
