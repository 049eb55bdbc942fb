/*
 * Reads a project stream in two parts: a fixed-width header of 64 bytes, then a zip that is
 * unpacked into the project's file store. The header's prefix is checked and its build token is
 * compared with BUILD_DATE. Only a build that is equal or older goes on to have project.xml parsed
 * and wrapped in a ProjectModelLoader, which rebuilds the project. One shared instance serves all
 * reads, and newerVersion keeps the outcome of the latest read.
 */
package app.ui;

import java.io.InputStream;

/**
 * Reads a project written by ProjectSaver: a header line of 64 characters, "VP-UML Project", the
 * build date and the edition, then the zip of the project's file store. The zip goes into the
 * project's own file store and its "project.xml" becomes the processor that rebuilds the project.
 */
public class ProjectReader {

    public static final String HEADER_PREFIX = "VP-UML Project";

    public static final int HEADER_WIDTH = 64;

    /**
     * The build date this program writes; a project written by a later build is newer.
     */
    public static final String BUILD_DATE = "20030611";

    private static ProjectReader instance;

    /**
     * Reset at the start of each read, so it describes only the latest call.
     */
    private boolean newerVersion;

    public static synchronized ProjectReader getInstance() {
        if (instance == null) {
            instance = new ProjectReader();
        }
        return instance;
    }

    /**
     * True when the last stream read came from a later build; read then gives null.
     */
    public boolean isNewerVersion() {
        return newerVersion;
    }

    /**
     * Returns null when the stream has no project header (a project of the older plain XML kind),
     * comes from a newer build, or cannot be read.
     */
    public AbstractElementProcessor read(InputStream in, Project2 project, ProjectOpenTask task) {
        newerVersion = false;
        AbstractElementProcessor result = null;
        try {
            byte[] header = new byte[HEADER_WIDTH];
            int count = 0;
            int n = 0;
            // A single read may return fewer bytes than asked for. The loop keeps filling the
            // buffer until it holds 64 bytes or the stream ends, which leaves the stream
            // positioned at the start of the zip.
            while (count < HEADER_WIDTH && (n = in.read(header, count, HEADER_WIDTH - count)) > 0) {
                count += n;
            }
            // Decodes with the platform charset; trim removes the padding around the header text.
            String text = new String(header, 0, count).trim();
            if (text.startsWith(HEADER_PREFIX)) {
                String build = text.substring(HEADER_PREFIX.length()).trim();
                // The build token ends at the first space, and the edition follows it.
                int space = build.indexOf(' ');
                if (space >= 0) {
                    build = build.substring(0, space);
                }
                // The builds are compared as strings, character by character, so tokens of equal
                // length order by their digits.
                newerVersion = build.compareTo(BUILD_DATE) > 0;
                if (!newerVersion) {
                    FileStore store = project.getLock();
                    // importZip consumes the rest of the stream after the header.
                    store.importZip(in);
                    StoredFile xml = store.findItem("project.xml");
                    if (xml != null) {
                        DomDocument document;
                        InputStream xmlIn = xml.getInputStream();
                        try {
                            document = new XmlDocumentLoader().readStream(xmlIn);
                        } finally {
                            xmlIn.close();
                        }
                        if (document != null) {
                            result = new ProjectModelLoader(document.getRootElement(), project, task);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure leaves result null and is logged as a warning.
            Log.logThrowableWarning(e);
        }
        return result;
    }
}
