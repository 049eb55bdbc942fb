/*
 * File helpers built on java.io: copying a bundled resource or a file tree to disk, creating empty
 * files, appending text after taking a backup, and scanning a text file for substrings. copyFile
 * records each file and directory it copies in OpenFileRegistry, and appendToFile writes only
 * after copyFile has succeeded. Failures are logged and reported as a false return rather than
 * thrown.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Vector;

public class FileUtil4 {

    /**
     * Writes the resource named by sourcePath, as served by ResourceLoader, into targetPath,
     * creating missing parent directories and the file first. Returns true only when the stream
     * was found and fully copied in chunks of at most 1024 bytes.
     */
    public static boolean extractResource(String sourcePath,
                                          File targetPath) {
        try{
            if (!targetPath.exists()) {
                File parent = targetPath.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                targetPath.createNewFile();
            }
            // The output stream is opened before the resource is checked, so an existing target is
            // emptied even when the resource turns out to be missing and false is returned.
            FileOutputStream fos = new FileOutputStream(targetPath);
            InputStream input = ResourceLoader.getSharedInstance().getResourceStream(sourcePath);
            if (input != null) {
            input.available();
            byte buf[] = new byte[1024];
            int total = 0;
                while ((total = input.read(buf)) > 0) {
                    fos.write(buf, 0, total);
                }
                fos.flush();
                input.close();
                fos.close();
                return true;
            }
            else {
                Log.logStringWarning("stream is null "+sourcePath);
            }
            fos.close();
            return false;
        }
        catch(Exception e) {
            Log.logStringWarning("FileUtil :checkContainInTextFile "+e);
            return false;
        }
    }     


    /**
     * Copies srcFile to the same path with ".backup" appended, and only if that copy succeeds
     * writes sourceStr wrapped in newlines, so "x" becomes "\nx\n". isCreate is passed as
     * FileWriter's append flag: true adds to the end, false replaces the contents.
     */
    protected static boolean appendToFile(File srcFile,
                                          String sourceStr,
                                          boolean isCreate) {
        try {
            if (copyFile(srcFile, new File(srcFile.getAbsolutePath() + ".backup"))) {

                FileWriter writer = new FileWriter(srcFile, isCreate);
                BufferedWriter bufferedWriter = new BufferedWriter(writer);
                bufferedWriter.write("\n" + sourceStr + "\n");
                bufferedWriter.flush();
                writer.flush();
                writer.close();
                return true;
            }
        }
        catch(Exception e) {
            Log.logStringWarning("FileUtil : modifyFile "+e);
            return false;
        } 
        return false;           
    }


    /**
     * A null path does nothing and still returns true; false comes only from an exception. Parent
     * directories are created first because createNewFile fails when they are missing.
     */
    public static boolean ensureFileExists(String filePath) {
        try {
            if(filePath != null) {
                File file = new File(filePath);

                if(!file.exists()) {
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
            }
         }
         catch(Exception e) {
             Log.logStackTraceDebug(e);
             return false;
         }
         return true;

    }

    /**
     * Copies a single file byte for byte, or a directory recursively, and registers each copied
     * file and directory with OpenFileRegistry as source path, target path and the source's
     * last-modified time in milliseconds. A source that is neither a file nor a directory copies
     * nothing and still returns true.
     */
    protected static boolean copyFile(File sourceFile,
                                      File targetFile) {
        try{
            if (sourceFile.isFile()) {
                FileInputStream fis = new FileInputStream(sourceFile);
                if (!targetFile.exists()) {
                    if ((!targetFile.getParentFile().exists()) && (!makeDirectory(targetFile.getParentFile()))) {
                        return false;
                    }
                    targetFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(targetFile);
                byte buf[] = new byte[10 * 1024];
                int total = 0;
                while ((total = fis.read(buf)) > 0) {
                    fos.write(buf, 0, total);
                }

                fos.flush();
                fos.close();
                fis.close();             
                OpenFileRegistry.getInstance()
                                .addFile(new NamedValue8(sourceFile.getAbsolutePath(),
                                                         targetFile.getAbsolutePath(),
                                                         String.valueOf(sourceFile.lastModified())));

            }
            else if (sourceFile.isDirectory()) {

                if (!targetFile.exists()) {
                    targetFile.mkdirs();
                }

                // Each child is copied to a same-named entry under the target; the children's
                // return values are not examined, so the directory call returns true even if one
                // of them returned false.
                File listOfFiles[] = sourceFile.listFiles();
                for(int i = 0; i<listOfFiles.length ; i++) {
                    String tempName = targetFile.getAbsolutePath() + File.separator + listOfFiles[i].getName();
                    File tempFile = new File(tempName);
                    copyFile(listOfFiles[i], tempFile);
                }
                OpenFileRegistry.getInstance()
                                .addFile(new NamedValue8(sourceFile.getAbsolutePath(),
                                                         targetFile.getAbsolutePath(),
                                                         String.valueOf(sourceFile.lastModified())));
            }
        }
        catch(Exception e) {
            Log.logStringWarning("FileUtil : copyFile "+e);
            return false;
        }
        return true;
    }
    /**
     * With isAllMatched false, returns true at the first line that contains any of the strings.
     * With true, strings found on a line are dropped from the pending list and true is returned
     * once none remain; reaching end of file first gives false. Example: strings "a" and "b" with
     * lines "a x" then "y b" leave "b" pending after line one and return true after line two.
     */
    protected static boolean fileContainsAny(File file,
                                             String[] strArray,
                                             boolean isAllMatched) {
        try{
            FileReader read=new FileReader(file);
            BufferedReader br=new BufferedReader(read);
            String linereadtext="";
            
            Vector lstring0=new Vector();
            Vector bmatched = new Vector();
            for(int i=0;i<strArray.length;i++)lstring0.add(strArray[i]);
            do{
                linereadtext=br.readLine();
                if(linereadtext==null) {
                    br.close();
                    return false;
                }
                else{
                    int sz = lstring0.size();
                    for(int index=0;index<sz;index++){
                        if(linereadtext.indexOf(lstring0.elementAt(index).toString())>=0){
                            if(! isAllMatched)
                                return true;
                            bmatched.add(lstring0.elementAt(index));
                        }
                    }
                    for(int index=0;index<bmatched.size();index++){
                        lstring0.remove(bmatched.elementAt(index));
                    }
                    bmatched.clear();
                }
            }while(lstring0.size() > 0);
            return true;
        }
        catch(Exception e){
            Log.logStringWarning("FileUtil :checkContainInTextFile "+e);
        }
        return false;
                  
    }
    /**
     * mkdirs returns false both on failure and when the directory already exists; copyFile only
     * calls this for a parent it found missing.
     */
    private static boolean makeDirectory(File file) {
        try{
            return file.mkdirs();
        }
        catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        return false;
    }
}
