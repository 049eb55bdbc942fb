/*
 * Static file helpers built around copy-then-delete: moving copies the source into the target
 * directory and deletes the source only after a successful copy. Renaming copies to a new name in
 * the same parent directory. Failures are mostly reported by returning false and logging, not by
 * throwing. copy and copyDirectory call each other recursively to walk directory trees.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {
    /**
     * Refuses when todir is an existing regular file; otherwise dispatches on whether from is a
     * file or directory, and returns false if it is neither.
     */
    public static boolean copy(File from, File todir) {
        if (todir.isFile()) {
            return false;
        }

        if(from.isFile()){
            return copyFile(from, todir);
        }else if(from.isDirectory()){
            return copyDirectory(from, todir);
        }
        return false;
    }

    /**
     * Renames first, then moves the renamed file. For example /a/x.txt to /b as y.txt: the rename
     * writes /a/y.txt, then move copies it to /b/y.txt and deletes /a/y.txt. With no rename and no
     * move needed the result is false.
     */
    public static boolean moveAndRename(File src, File todir, String name) {
        boolean haveMove = !src.getParent().equals(todir.getAbsolutePath());
        boolean haveRename = !src.getName().equals(name);
        File targetFile = null;
        boolean success = true;
        if(haveRename){
            success = rename(src, name);
            targetFile = new File(src.getParentFile(), name);
            if(haveMove && success){
                return move(targetFile, todir);
            }else{
                return success;
            }
        }else{
            targetFile = src;
            if(haveMove){
                return move(targetFile, todir);
            }
            return false;
        }
    }

    /**
     * Children are deleted last to first. A failed child is logged and the loop goes on, so the
     * result depends only on the final src.delete(), which fails if the directory is not empty.
     */
    public static boolean deleteDirectory(File src) {
        if(!src.isDirectory()){
            new RuntimeException(src + " is not a directory");
            return false;
        }
        boolean success = true;
        File[] subFiles = src.listFiles();
        for(int i = subFiles.length - 1;i >= 0;i--){
            success = delete(subFiles[i]);
            if(!success){
                Log.logStringWarning("Error occured in " + "delete " + subFiles[i]);
                continue;
            }
        }
        success = src.delete();
        return success;
    }

    /**
     * Reads the whole file into a buffer sized by in.available(), then writes it to
     * todir/from.getName(). Parent directories are created if missing, and an existing target is
     * overwritten after a logged warning.
     */
    public static boolean copyFile(File from, File todir) {
        try{
            FileInputStream in = new FileInputStream(from);
            byte[] data = new byte[in.available()];
            try {
                in.read(data);
            } catch (Throwable e) {
                Log.logThrowable(e);
                in.close();
                return false;
            }
            in.close();

            File targetFile = new File(todir, from.getName())  ;
            if(!targetFile.exists()){
                targetFile.getParentFile().mkdirs();
                targetFile.createNewFile();
            }else{
                Log.logStringWarning("copy file: "  + targetFile + " is exist");
            }

            FileOutputStream out = new FileOutputStream(targetFile);
            try {
                out.write(data);
                out.flush();
            } catch (Throwable e) {
                Log.logThrowable(e);
                out.close();
                return false;
            }
            out.close();
            return true;
        }catch (Exception re){
            Log.logThrowableError(re);
            return false;
        }
    }

    public static boolean moveDirectory(File from, File todir) {
        boolean success = copyDirectory(from, todir);
        if(success){
            success = deleteDirectory(from);
        }
        return success;
    }

    public static boolean moveFile(File from, File todir) {
        boolean success = copyFile(from, todir);
        if(success){
            success = deleteFile(from);
        }
        return success;
    }

    /**
     * Copies from into a subdirectory of todir named from.getName(), merging into it if it already
     * exists; the result is false if any nested copy fails.
     */
    public static boolean copyDirectory(File from, File todir) {
        File targetFile = new File(todir, from.getName());
        if(!targetFile.exists()){
            // An existing target directory is reused, so its current contents are merged with the
            // copied ones.
            targetFile.mkdir();
        }
        File[] subFiles = from.listFiles();
        boolean success = true;
        for(int i = subFiles.length - 1;i >= 0;i--){
            if(!copy(subFiles[i], targetFile)){
                success = false;
            }
        }
        return success;
    }

    /**
     * Checks run in order: null, then readable, then writable, then exists. Each failure is logged
     * as an error and gives false before any deletion is attempted.
     */
    public static boolean delete(File src) {
        if(src == null){
            return false;
        }

        if(!src.canRead()){
            Log.logThrowableError(new RuntimeException(src + " can't read"));
            return false;
        }

        if(!src.canWrite()){
            Log.logThrowableError(new RuntimeException(src + " can't write"));
            return false;
        }

        if(!src.exists()){
            Log.logThrowableError(new RuntimeException(src + " is not exist"));
            return false;
        }

        if(src.isFile()){
            return deleteFile(src);
        }else if(src.isDirectory()){
            return deleteDirectory(src);
        }else{
            Log.logThrowableError(new RuntimeException(src + " is neither file or directory"));
            return false;
        }
    }

    /**
     * Copies every child into a sibling directory called newName. The original is deleted only
     * when all copies succeeded; otherwise both directories remain.
     */
    public static boolean renameDirectory(File src, String newName) {
        boolean success = true;
        File targetFile = new File(src.getParentFile(), newName);
        if(!targetFile.exists()){
            targetFile.mkdirs();
        }

        File[] subFiles = src.listFiles();
        for(int i = subFiles.length - 1;i >= 0 ;i--){
            boolean copied = copy(subFiles[i], targetFile);
            if(!copied && success == true){
                success = false;
            }
        }

        if(success == true){
            Log.logStringDebug("deleteDirectory=" + src);
            success = deleteDirectory(src);
        }else{
            Log.logThrowableError(new RuntimeException("Error Occured"));
        }
        return success;
    }

    public static boolean deleteFile(File src) {
        if(!src.isFile()){
            new RuntimeException(src + " is not a file");
            return false;
        }

        return src.delete();
    }

    /**
     * Writes a byte copy of src under newName in the same parent directory; src itself is not
     * removed here.
     */
    public static boolean renameFile(File src, String newName) {
        boolean success = false;

        try{
            File targetFile = new File(src.getParentFile(), newName);
            FileInputStream in = new FileInputStream(src);
            byte[] data = new byte[in.available()];
            in.read(data);
            in.close();

            FileOutputStream out = new FileOutputStream(targetFile);
            out.write(data);
            out.flush();
            out.close();
            success = true;
        }catch(Exception e){
            success = false;
            Log.logThrowableError(e);
        }
        return success;
    }

    public static boolean move(File src, File desdir) {
        // A source already inside desdir counts as moved and nothing is touched.
        if(src.getParentFile().getAbsolutePath().equals(desdir.getAbsolutePath())){
            return true;    
        }else if(src.isFile()){
            return moveFile(src, desdir);
        }else if(src.isDirectory()){
            return moveDirectory(src, desdir);
        }else{
            return false;
        }
    }

    public static boolean rename(File src, String newName) {
        if(src.isFile()){
            return renameFile(src, newName);
        }else if(src.isDirectory()){
            return renameDirectory(src, newName);
        }else{
            return false;
        }
    }
}
