package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 * Lecture du profil de mise a jour (vpumlupdate).
 */
public class HelpUpdateChecker {

    /**
     * Evalue si la date de modification du fichier differe
     * de la date enregistree.
     * @param file le fichier.
     * @param oldTimeStamp la date enregistree.
     * @return bool
     */
    private static boolean isModifiedSince(File file, String oldTimeStamp) {
        // A missing file counts as unchanged, so a deleted dependency never asks for an update.
        if (file.exists()) {
            // Prendre la date de modification et la comparer
            String timeStamp = String.valueOf(file.lastModified());
            // Compares the decimal text of the millisecond timestamp. A null stored value counts
            // as changed when the file exists.
            if (!timeStamp.equals(oldTimeStamp)) {
                // La date differe -> mise a jour
                return true; 
            }
        }
        return false;
    }
    
    /**
     * Evalue si l'alerte de mise a jour est active.
     * @param aProfile le document profile.
     * @return bool
     */
    public static boolean isUpdateEnabled(File aProfile) {
        DomDocument xmlDoc = null;
        boolean isEnabled = false;
        
        try {
            // Apres la lecture du profile
            XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
            xmlDoc = xmlLoader.parseFile2(aProfile);
            XmlElementWrapper vpumlUpdate = xmlDoc.getOrCreate("vpumlupdate", 0);
            XmlElementWrapper configNode = vpumlUpdate.getOrCreate("config", 0);
            
            // L'alerte de mise a jour doit etre
            // active.
            String value = configNode.getStringValue("alertupdate");
            xmlLoader.close();
            // Only the exact lowercase "true" enables the alert. A missing value, or any exception
            // during reading, gives false.
            if ((value != null) && value.equals("true")) {
                isEnabled = true;
            }
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        
        return isEnabled;
    }
    
    /**
     * Modifie le lastmodified de chaque fichier dependant, si necessaire.
     * @param aAutomatic indicateur (non utilise).
     * @param aProfile le document profile.
     */
    public static void updateLastModified(boolean aAutomatic, File aProfile) {
        // aAutomatic is not read here.
        DomDocument xmlDoc = null;
        try {
            // Apres la lecture du profile avec les dependances
            XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
            xmlDoc = xmlLoader.parseFile2(aProfile);
            XmlElementWrapper vpumlUpdate = xmlDoc.getOrCreate("vpumlupdate", 0);
            XmlElementWrapper configNode = vpumlUpdate.getOrCreate("config", 0);
            XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
			Iterator fileNodeEnum = fileListNode.iterateNodes();
			while (fileNodeEnum.hasNext()) {
			    XmlElementWrapper currentFileNode = (XmlElementWrapper) fileNodeEnum.next();
                String srcDocStr = currentFileNode.getStringValue("srcbasepath");
                // An entry without srcbasepath, or whose file no longer exists, keeps the
                // lastmodified it already has.
                if (srcDocStr != null) {
                    // Lire la date du fichier dans la source
                    File srcDocFile = new File(srcDocStr);
                    if (srcDocFile.exists()) {
                        // ...et positionner cette date
                        // comme le lastmodified.
                        currentFileNode.setLongAttribute("lastmodified", srcDocFile.lastModified());
                    }
                }
            }
            // Saves only after every entry is updated. An exception before this point skips both
            // save and close, and is only logged.
            xmlLoader.saveFile();
            xmlLoader.close();
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
    }
    
    /**
     * Evalue si un des fichiers dependants a ete modifie.
     * @param aProfile le document profile.
     * @return bool
     */
    public static boolean needsUpdate(File aProfile) {
        DomDocument xmlDoc = null;
        try {
            // Apres la lecture du profile avec les dependances
            XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
            xmlDoc = xmlLoader.parseFile2(aProfile);
            XmlElementWrapper vpumlUpdate = xmlDoc.getOrCreate("vpumlupdate", 0);
            XmlElementWrapper configNode = vpumlUpdate.getOrCreate("config", 0);
            XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
            
            // Lire les emplacements de l'Ide et de l'interface
            // utilisateur uml.
            XmlElementWrapper dirNode = configNode.getOrCreate("directory", 0);
            String ideStr = dirNode.getStringValue("idedir");
            String srcDocStr = dirNode.getStringValue("umldir");
            
            // Y a-t-il une version modifiee dans le
            // repertoire source?
			Iterator fileNodeEnum = fileListNode.iterateNodes();
            while (fileNodeEnum.hasNext()) {
                XmlElementWrapper currentFileNode = (XmlElementWrapper) fileNodeEnum.next();
                // srcDocStr is overwritten for each entry. If srcbasepath is missing, the File
                // constructor is given null and throws, and the method returns false.
                srcDocStr = currentFileNode.getStringValue("srcbasepath");
                String tstamp = currentFileNode.getStringValue("lastmodified");
                File srcDocFile = new File(srcDocStr);
                // Est-ce que le fichier doit etre mis a jour?
                if (isModifiedSince(srcDocFile, tstamp)) {
                    xmlLoader.close();
                    return true; 
                }
            }
            
            xmlLoader.close();
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        
        // False covers both "nothing changed" and any failure while reading.
        return false;
    }
    
    /**
     * Accumule les chemins complets des jars de la liste
     * des fichiers.
     * @param aProfile le document profile.
     * @return String[]
     */
    public static String[] getJarPaths(File aProfile) {
        DomDocument xmlDoc = null;
        Vector jars = new Vector();
        try {
            // Lire le profile
            XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
            xmlDoc = xmlLoader.parseFile2(aProfile);
            XmlElementWrapper vpumlUpdate = xmlDoc.getOrCreate("vpumlupdate", 0);
            XmlElementWrapper configNode = vpumlUpdate.getOrCreate("config", 0);
            XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
            Iterator enum2 = fileListNode.iterateNodes();
            
            // Accumuler le chemin complet d'un fichier avec extention
            // "jar".
			while (enum2.hasNext()) {
			    XmlElementWrapper currentFileNode = (XmlElementWrapper) enum2.next();
                String s = currentFileNode.getStringValue("srcbasepath");
                // The extension test ignores case, so "Lib.JAR" is kept. An entry without
                // srcbasepath throws, and the whole call returns null instead of a partial list.
                if (s.toLowerCase().endsWith(".jar") == true) {
                    jars.add(s);
                }
            }
            
            xmlLoader.close();
         
            // Creer un tableau et y ajouter chaque jar
            // accumule.
            String[] ret = new String[jars.size()];
            // Keeps the order of the entries in the profile.
            for (int i = 0, count = jars.size(); i < count; i++) {
                ret[i] = jars.elementAt(i).toString();
            }
            return ret;
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        
        // Null means failure. A profile with no jars gives an empty array.
        return null;
    }
    
    /**
     * Accumule les chemins des jars de la liste des fichiers
     * et genere une chaine de classpath en format
     * de Java.
     * @param aProfile le document profile.
     * @return String
     */
    public static String getClassPath(File aProfile) {
        DomDocument xmlDoc = null;
        try {
            // Lire le profile
            XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
            xmlDoc = xmlLoader.parseFile2(aProfile);
            XmlElementWrapper vpumlUpdate = xmlDoc.getOrCreate("vpumlupdate", 0);
            XmlElementWrapper configNode = vpumlUpdate.getOrCreate("config", 0);
            XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
            Iterator enum2 = fileListNode.iterateNodes();
           
            // Accumuler le chemin complet d'un fichier avec extention
            // "jar" et le separer avec
            // le separateur specifique a la machine.
            String cp = "";
			while (enum2.hasNext()) {
			    XmlElementWrapper currentFileNode = (XmlElementWrapper) enum2.next();
                String s = currentFileNode.getStringValue("srcbasepath");
                if (s.toLowerCase().endsWith(".jar") == true) {
                    // Every jar is followed by the separator, so a non-empty result ends with one.
                    // For example, on Windows, "a.jar" and "b.jar" give "a.jar;b.jar;". With no
                    // jars the result is "".
                    cp += s + File.pathSeparator;
                }
            }
            
            xmlLoader.close();
            
            return cp;
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        
        return null;
    }
    
    /**
     * Retourne le repertoire de l'Ide.
     * @param aProfile le document profile.
     * @return String
     */
    public static String getIdeDirectory(File aProfile) {
        DomDocument xmlDoc = null;
        try {
            // Apres la lecture du profile
            XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
            xmlDoc = xmlLoader.parseFile2(aProfile);
            XmlElementWrapper vpumlUpdate = xmlDoc.getOrCreate("vpumlupdate", 0);
            XmlElementWrapper configNode = vpumlUpdate.getOrCreate("config", 0);
            XmlElementWrapper directoryNode = configNode.getOrCreate("directory", 0);
            String ideStr = directoryNode.getStringValue("idedir");
            xmlLoader.close();
            
            return ideStr;
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        
        return null;
    }
    
    /**
     * Retourne le repertoire de l'interface utilisateur de UML.
     * @param aProfile le document profile.
     * @return String
     */
    public static String getUmlDirectory(File aProfile) {
        DomDocument xmlDoc = null;
        try {
            // Apres la lecture du profile
            XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
            xmlDoc = xmlLoader.parseFile2(aProfile);
            XmlElementWrapper vpumlUpdate = xmlDoc.getOrCreate("vpumlupdate", 0);
            XmlElementWrapper configNode = vpumlUpdate.getOrCreate("config", 0);
            XmlElementWrapper directoryNode = configNode.getOrCreate("directory", 0);
            String umlStr = directoryNode.getStringValue("umldir");
            xmlLoader.close();
            
            return umlStr;
        } catch(Exception e) {
            Log.logStackTraceDebug(e);
        }
        
        return null;
    }
}
