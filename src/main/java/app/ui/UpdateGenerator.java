/*
 * Command-line generator for update metadata. main checks that every file path given exists, wraps
 * each path as a KeyValue whose key and value are both the path, and passes the list to a new
 * generator. start2 then gives the generator to a ZipPackageWriter and starts it.
 * createProductInfo and createUpdateXml each build a fresh XML document and return it as text, the
 * second with one UpdateFile entry for each file from getFiles.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class UpdateGenerator implements ProductInfoKeys, UpdateConstants {
    private KeyValue[] files;

    /**
     * 10240 bytes: the starting capacity of the output buffer, and divided by ten the 1024-byte
     * read chunk.
     */
    private static final int BUFFER_SIZE = 1024 * 10;

    public UpdateGenerator() {
    }

    public void start2() {
        ZipPackageWriter zw = new ZipPackageWriter(this);
        zw.start();
    }

    public void setFiles(KeyValue[] keyValues) {
        this.files = keyValues;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        System.out.println("Start Genereate Update ....");
        // Needs at least three arguments: index 1 must be "-f" and the paths start at index 2, so
        // index 0 is not read; for example, x -f a.jar b.jar yields two entries.
        if (args != null && args.length > 2) {
            if (args[1].equals("-f")) {
                KeyValue keyValues[] = new KeyValue[args.length - 2];
                for (int i = 2; i < args.length; i++) {
                    File f = new File(args[i]);
                    // A missing path ends the process with status -1 before any generation, even
                    // when earlier paths exist.
                    if (!f.exists()) {
                        System.out.println("Error occur: ");
                        System.out.println("File not exist - " + args[i]);
                        System.out.println("\nprogram exit now");
                        System.exit(-1);
                    }
                    keyValues[i - 2] = new KeyValue(args[i], args[i]);
                }
                UpdateGenerator ug = new UpdateGenerator();
                ug.setFiles(keyValues);
                ug.start2();

            } else {
                System.out.println("The second argument should be -f, program exit now..");
            }
        } else {
            System.out.println("The argument is null or agument do not provide sufficient information.\n Program exit now..");
        }

    }

    /**
     * Builds an "info" root with Product, Version, Build and UpdateServerURL children, each value
     * held in an attribute, and returns the serialized document.
     */
    final String createProductInfo() {
        String productName = "Sample Modeler Free Edition";
        String productValue = "SM-FE";
        String version = String.valueOf(2.2);
        String buildNumber = "20030808i";
        String updateServer = "http://www.updates.example";

        // create doc
        XmlDocumentLoader l = new XmlDocumentLoader();
        DomDocument d = l.createEmptyDocument();
        // create info
        XmlElementWrapper root = d.addChild("info");
        // product
        XmlElementWrapper product = root.addChild("Product");
        product.setAttribute2("caption", productName);
        product.setAttribute2("value", productValue);
        //version
        XmlElementWrapper versionElement = root.addChild("Version");
        versionElement.setAttribute2("value", version);
        // build number
        XmlElementWrapper buildNumberElement = root.addChild("Build");
        buildNumberElement.setAttribute2("value", buildNumber);
        // update server URL
        XmlElementWrapper updateServerElement = root.addChild("UpdateServerURL");
        updateServerElement.setAttribute2("value", updateServer);

        System.out.println("Created product.info");

        return l.toXmlString(true);
    }

    final String createUpdateXml() {
        try {
            XmlDocumentLoader l = new XmlDocumentLoader();
            DomDocument d = l.createEmptyDocument();

            XmlElementWrapper root = d.addChild("VPUpdate");
            // get description ( text format )
            InputStream is = ResourceLoader.getSharedInstance().getResourceStream("changelog.txt");
            String desc = null;
            // An empty changelog leaves the description null, so the Description element is
            // written with a null value.
            int size = is.available();
            if (size > 0) {
                ByteArrayOutputStream content_out = new ByteArrayOutputStream(BUFFER_SIZE);
                byte[] buffer = new byte[BUFFER_SIZE / 10];

                // Reads in 1024-byte chunks until read returns no more data, appending each chunk
                // to the byte buffer.
                int n_byte = is.read(buffer);
                while (n_byte > 0) {
                    content_out.write(buffer, 0, n_byte);
                    n_byte = is.read(buffer);
                }
                content_out.flush();

                // Bytes are decoded with the platform's default charset.
                desc = new String(content_out.toByteArray());
                content_out.reset();
                content_out = null;

            }
            is.close();

            root.setAttribute2("productName", "Sample Modeler Free Edition");
            root.setAttribute2("productValue", "SM-FE");
            root.setAttribute2("version", String.valueOf(2.2));
            root.setAttribute2("buildnumber", "20030808i");

            // description
            XmlElementWrapper element_desc = root.addChild("Description");
            element_desc.setAttribute2("value", desc);

            // filenames
            XmlElementWrapper element;
            String path;
            // Each file's value, which main sets to the same path as its key, becomes the toPath
            // of a replace entry.
            for (int i = 0; i < getFiles().length; i++) {
                path = getFiles()[i].getValue();
                element = root.addChild("UpdateFile");
                element.setAttribute2("toPath", path);
                element.setAttribute2("updateType", "replace");
                element.setAttribute2("confirm", "auto");
            }
            System.out.println("Created VPUpdate.xml");
            return l.toXmlString(true);
        } catch (Exception e) {
            System.out.println(e);
        }
        return null;
    }

    final KeyValue[] getFiles() {
        return files;
    }
}
