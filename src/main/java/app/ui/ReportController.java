/*
 * Runs report generation and preview for the main controller's project. Both entry points refresh
 * the desktop frames, load the OptionReport element as the generator's options, and show a
 * settings dialog in interactive mode. A non-interactive call skips the dialog and proceeds as if
 * it returned 0. Report generation repeats while the dialog's result is preview in interactive
 * mode, so the dialog reopens after each preview.
 */
package app.ui;

import javax.swing.JFrame;

/**
 * Объект, реализующий печать отчёта
 */
public class ReportController {

    private MainController context;

    /**
     * Печать отчета
     */
    public void printReport() {
        generateReport(true);
    }

    /**
     * Генерация отчета для открытого диаграммного окна
     * @param interactiveMode флаг интерактивности режима - с вызовом диалогов, true в случае для формирования отчета по запросу из UI
     */
    public void generateReport(boolean interactiveMode) {
        // Every open desktop frame is notified (onClose) before any report work.
        this.context.getDesktop().updateAllFrames();
        try {
            // An OptionReport element of another type throws ClassCastException here, which the
            // catch below only logs.
            ReportOptions options = (ReportOptions) context.getProject().getModelSet().findElement("OptionReport");
            ReportGenerator2 generator = new ReportGenerator2(options);

            ReportGenerationDialog dialog;

            do {
                // New dialogs are built on every pass of the loop.
                dialog = new ReportGenerationDialog(generator.getDiagram(), context.getProject(), 1);
                EditorDialog nativeview = new EditorDialog((JFrame) context.getActiveComponent(), true, 4);
                nativeview.setPane(dialog);
                // Non-interactive mode uses 0, the only result that lets generation proceed,
                // without showing anything.
                int b1 = interactiveMode ? nativeview.showAndGetResult() : 0;
                if (b1 == 0) {
                    if (dialog.getResult() == ReportGenerationDialog.RESULT_PREVIEW) {
                        ReportGenerator reportGenerator = generator.generatePreview(context.getProject());
                        // The preview is generated under a progress dialog and then shown in a
                        // frame owned by the active window.
                        ProgressDialog.show2(context.getActiveComponent(), reportGenerator);
                        reportGenerator.showPreview((JFrame) context.getActiveComponent());
                    } else {
                        ProgressReporter operation = generator.generateReportOfType(context.getProject(), 1);
                        if (interactiveMode) {
                            ProgressDialog.show2(context.getActiveComponent(), operation);
                        } else {
                            // Without interaction, the operation is handed to TaskRunner2 instead
                            // of a progress dialog.
                            TaskRunner2.run(operation, this);
                        }
                    }
                }
                // Only an interactive preview loops back. A real report, or any non-interactive
                // run, ends after one pass.
                if (dialog.getResult() != ReportGenerationDialog.RESULT_PREVIEW || !interactiveMode) {
                    break;
                }
            } while (true);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    public void previewReport() {
        generatePreview(true);
    }

    public ReportController(MainController context) {
        this.context = context;
    }

    /**
     * Same flow as generateReport without the loop, using dialog mode 0, EditorDialog mode 2 and
     * report type 0.
     */
    public void generatePreview(boolean interactiveMode) {
        this.context.getDesktop().updateAllFrames();
        try {
            ReportOptions options = (ReportOptions) context.getProject().getModelSet().findElement("OptionReport");
            ReportGenerator2 generator = new ReportGenerator2(options);
            ReportGenerationDialog dialog = new ReportGenerationDialog(generator.getDiagram(), context.getProject(), 0);
            EditorDialog nativeview = new EditorDialog((JFrame) context.getActiveComponent(), true, 2);
            nativeview.setPane(dialog);
            int result = interactiveMode ? nativeview.showAndGetResult() : 0;
            if (result == 0) {
                ProgressReporter operation = generator.generateReportOfType(context.getProject(), 0);
                if (interactiveMode) {
                    ProgressDialog.show2(context.getActiveComponent(), operation);
                } else {
                    TaskRunner2.run(operation, this);
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }
}
