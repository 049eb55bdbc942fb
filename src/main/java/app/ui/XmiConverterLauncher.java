/*
 * Command-line entry point that ignores its arguments and runs an XMI import on a fixed file path
 * wrapped in a text holder.
 */
package app.ui;

public class XmiConverterLauncher {
    private String xmiPath = "O:/Project_Document/xmi_together/untitled23.xml";

    public static void main(String[] args) {
        new XmiConverterLauncher();
    }

    public XmiConverterLauncher() {
        TextHolder4 model = new TextHolder4();
        model.setText(xmiPath);
        new XmiImporter(model);
    }
}
