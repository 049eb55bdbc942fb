/*
 * Parses one fixed report template file with XmlDocumentLoader on construction; main only
 * constructs an instance.
 */
package app.ui;

import java.io.File;

public class ReportLauncher {
    public static void main(String[] args) {
        new ReportLauncher();
    }
    
    public ReportLauncher() {
        XmlDocumentLoader loader = new XmlDocumentLoader();
        File template = new File("J:/project/Report/Library/libs/template/usecase.vpreport");
        loader.parseFile2(template);
    }
}
