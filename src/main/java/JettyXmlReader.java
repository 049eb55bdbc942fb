/*
 * Loads one fixed XML file, computes its HashCodec hash with a hard-coded key and prints the hash
 * with its length.
 */
import java.io.File;

public class JettyXmlReader {

    public JettyXmlReader() {
    }

    public static void main(String args[]) {
        XmlDocument document = XmlDocumentLoader.parseFile2(new File("e:\\temp\\jetty.xml"), true);
        String hash = HashCodec.computeHash(document, "fadsfsfads");
        System.out.println(hash + ":" + hash.length());
    }
}
