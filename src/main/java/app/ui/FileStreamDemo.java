/*
 * Console demo of FileStore and StoredFile. It registers three resource files and copies each
 * file's current bytes into its own stored output. It then runs four rounds that write a tagged
 * line to every stored item and read it back, printing the content and path. Round 2 releases all
 * items and registers a new file, round 3 adds another, and the store is disposed at the end.
 */
package app.ui;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

class FileStreamDemo {

    public FileStreamDemo() {
        runDemo();
    }

    /**
     * The constructor runs the whole demo, so main only constructs and exits.
     */
    public static void main(String args[]) {
        new FileStreamDemo();
        System.exit(0);
    }

    public void runDemo() {
        FileStore filestore = new FileStore(2);
        try {
            filestore.createItem("resources/test00.txt");
            filestore.createItem("resources/test01.txt");
            filestore.createItem("resources/test02.txt");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Indexes 0 to 2 match the three createItem calls; a failure on one item prints its trace
        // and moves on to the next.
        for (int j = 0; j < 3; j++) {
            try {
                StoredFile item = filestore.getItem(j);
                FileInputStream fileinputstream = new FileInputStream(item.getPath());
                // available() is taken as the whole file size, and the file is read in one call.
                byte data[] = new byte[fileinputstream.available()];
                fileinputstream.read(data);
                OutputStream output = item.openOutput(true);
                output.write(data);
                output.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (int i = 0; i < 4; i++) {
            System.out.println("-------------");
            if (i == 2) {
                filestore.releaseAll();
                filestore.createItem("resources/test0003.txt");
            }
            if (i == 3) {
                filestore.createItem("resources/test0004.txt");
            }
            StoredFile items[] = filestore.getAllItems();
            for (int l = 0; l < items.length; l++) {
                StoredFile storedfile = items[l];
                try {
                    OutputStream outputstream = storedfile.openOutput(true);
                    try {
                        // Example: round 1, item 0 writes "hihi ar 1.0".
                        outputstream.write(
                            new String("hihi ar " + i + "." + l).getBytes());
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    outputstream.close();
                    InputStream inputstream = storedfile.getInputStream();
                    try {
                        byte data[] = new byte[inputstream.available()];
                        inputstream.read(data);
                        System.out.println(new String(data) + ", " + storedfile.getPath());
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    inputstream.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            System.out.println();
        }

        filestore.dispose();
    }
}
