package app.ui;

public class ReportTask extends AbstractTask {
    /**
     * Stays 1 when the single-argument constructor is used.
     */
    private int reportType = 1;

    ReportGenerator2 generator;

    public ReportTask(ReportGenerator2 generator, int type) {
        this.generator = generator;

        reportType = type;
    }

    /**
     * Does nothing without a generator. If an Exception is thrown, the task is marked failed and
     * then still marked finished. An Error escapes before it is marked finished.
     */
    public void start() {
        if (generator != null) {
            markRunning();

            try {
                generator.generateReport();
            } catch (Exception ex) {
                Log.logStringWarning("unable to generate report");
                Log.logThrowableWarning(ex);
                markFailed();
            }

            setFinished(true);
        }
    }

    public void prepare() {
        if (generator != null) {
        }
    }

    public void cancel() {
        if (generator != null) {
        }
    }

    public ReportTask(ReportGenerator2 g) {
        generator = g;
    }

    public int getReportType() {
        return (reportType);
    }

}
