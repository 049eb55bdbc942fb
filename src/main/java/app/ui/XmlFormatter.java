package app.ui;

import java.io.File;

/**
 * Utility class formatting an XML model file.
 */
public class XmlFormatter {


    /**
     * Formats the given file x by overwriting it with the formatted file
     * contents
     */
    public static void formatFile(File x) {
        // The same file is passed as input and output, so the file is overwritten in place.
        formatFileTo(x, x);
    }

    /**
     * Formats the given XML file, optionally into a separate output file.
     * Usage: xmlmodifier.DomFormatter &lt;XML file&gt; [output XML file]
     */
    public static void main(String[] args) {

        // One argument formats in place. Two arguments write to the second file. Any other count
        // prints usage only.
        switch (args.length) {

            case 1:
                formatFile(new File(args[0]));
                break;

            case 2:
                formatFileTo(new File(args[0]), new File(args[1]));
                break;

            default:
                System.out.println("Usage: xmlmodifier.DomFormatter <XML file> [output XML file]");
                break;
        }
    }

    /**
     * Formats x and writes the result to x2
     */
    public static void formatFileTo(File x, File x2) {
        XmlDocumentLoader loader = new XmlDocumentLoader();
        // formatFile passes the same file twice, so the load has to finish before the write
        // starts.
        loader.loadFile(x, true);
        loader.writeFile(x2, true);
    }
}
