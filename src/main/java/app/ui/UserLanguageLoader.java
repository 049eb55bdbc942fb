/*
 * Class loader that reads each file passed by fileFilter from the UserLanguage directory, turns
 * each file name into a Locale, and stores the bytes of each .class entry keyed by its path
 * without the extension. loadClass defines a class from those bytes on the first request and
 * caches it; names without stored bytes go to the standard lookup. When ConfigFlags.enabled is
 * false, no files are read and English is the only locale. Calling loadLocales again clears the
 * locales, stored bytes and defined classes before rescanning.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

/**
 * Loads user language packs (.vul files) and defines the classes they contain.
 */
class UserLanguageLoader extends ClassLoader {
        /**
         * This relative path is resolved against the process's working directory.
         */
        private String languageDir = new StringBuffer().append("UserLanguage")
                .append(File.separator).toString();
        private Vector locales;
        // map class name to class bytes.
        private Hashtable classBytes = new Hashtable();
        /**
         * Caches defined classes, because a class loader cannot define the same name twice.
         */
        private Hashtable loadedClasses = new Hashtable();
        private ClassLoader parentLoader;
        private int localeCount;
        FileFilter fileFilter;

        public UserLanguageLoader() {
                this.locales = new Vector();
                this.parentLoader = this.getSystemClassLoader();
                fileFilter = new VulFileFilter (this);
                // The scan runs during construction, so fileFilter must be assigned before this
                // call.
                this.loadLocales();
        }

        public Vector loadLocales() {
                this.locales.clear();
                this.classBytes.clear();
                this.loadedClasses.clear();
                if(ConfigFlags.enabled){
                        try {
                                File dir = new File( this.languageDir );
                                // A missing directory returns an empty list, not the English
                                // default.
                                if (!dir.isDirectory()) {
                                        return locales;
                                }
                                File[] pjarfiles = dir.listFiles( fileFilter );
                                int pjarfile_count = pjarfiles.length;
                                for (int p = 0; p < pjarfile_count; p++) {
                                        String pluginName = pjarfiles [p].getName();
                                        // An exception here or anywhere below is caught by the
                                        // outer handler, which ends the scan of the remaining
                                        // files.
                                        pluginName = pluginName.substring( 0, pluginName.lastIndexOf(".vul" ));
                                        String country = "";
                                        String variant = "";
                                        // The part before the first underscore is passed as
                                        // Locale's first argument (the language) and the rest as
                                        // the second (the country). "pt_BR" gives "pt" and "BR",
                                        // "fr" gives "fr" and an empty string, and a leading
                                        // underscore keeps the whole name as the first argument.
                                        if (pluginName.indexOf("_") > 0) {
                                          country = pluginName.substring(0,pluginName.indexOf("_"));
                                          variant = pluginName.substring(country.length()+1);
                                        } else {
                                          country = pluginName;
                                        }
                                        Locale local = new Locale(country,variant);
                                        locales.add(local);
                                        JarInputStream pji = null;
                                        pji = new JarInputStream (new FileInputStream ( pjarfiles [p] ));
                                        // get all bytes
                                        ZipEntry pe = pji.getNextJarEntry();
                                        byte[] classByteArray = {};
                                        // Every non-directory entry is read, but only those ending
                                        // in ".class" are stored.
                                        for (; pe != null; pe = pji.getNextJarEntry () ) {
                                                if (!pe.isDirectory()) {
                                                        try {
                                                                // Each entry is read to its end, so an unknown
                                                                // declared size of -1 is handled; a read failure
                                                                // skips the entry with a printed trace.
                                                                ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
                                                                byte[] readBuf = new byte[4096];
                                                                int readCount;
                                                                while ((readCount = pji.read( readBuf )) != -1) {
                                                                        entryBytes.write( readBuf, 0, readCount );
                                                                }
                                                                classByteArray = entryBytes.toByteArray();
                                                                try {
                                                                        if (pe.getName().endsWith(".class")) {
                                                                                // The key keeps the entry's path, so
                                                                                // "lang/Messages.class" is stored under
                                                                                // "lang/Messages".
                                                                                String className = pe.getName().substring(0, pe.getName().lastIndexOf(".class"));
                                                                                // A later entry with the same key, including one
                                                                                // from another file, replaces the earlier bytes.
                                                                                this.classBytes.put( className, classByteArray );
                                                                        }
                                                                } catch (Exception lce) {
                                                                        Log.logStackTraceDebug( lce );
                                                                } finally {
                                                                        classByteArray = null;
                                                                }
                                                        } catch (Exception e) {e.printStackTrace();}
                                                }
                                        }
                                        pji.close ();
                                }
                        } catch (Exception e) {
                                Log.logStackTraceDebug( e );
                        }
                }
                else{
                  // With the feature off, no classes are stored and English is the only locale.
                  locales.add(Locale.ENGLISH);
                }
                return locales;
        }

        protected synchronized Class loadClass( final String classname, boolean resolve)
        throws ClassNotFoundException {
                // A class defined earlier by this loader is returned from the cache before any
                // other lookup.
                Class cls = (Class)this.loadedClasses.get( classname );
                if (cls != null) {
                        return cls;
                }
                try {
                        if (this.classBytes.containsKey( classname )) {
                                byte [] ba = (byte[])this.classBytes.get( classname );
                                // Stored bytes are defined here, resolved only on request, and
                                // cached. An Exception here is logged and the name falls through
                                // to the lookup below.
                                cls = this.defineClass(classname, ba, 0, ba.length);
                                if (resolve) {
                                       this.resolveClass( cls );
                                }
                                this.loadedClasses.put( classname, cls );
                                return cls;
                        }
                } catch (Exception e) {
                        Log.logStackTraceDebug( e );

                }
                // Names not held in classBytes use ClassLoader's standard delegation to the
                // parent, which is the system class loader for this no-argument construction.
                return super.loadClass( classname, resolve );
        }
}
