/*
 * Lazily created singleton that holds a local and a server repository, set up from an XML config
 * file in the user's home directory. The constructor loads that file when it exists, and otherwise
 * falls back to a local repository on a home subdirectory and to default servers read from the
 * working directory. saveConfig rebuilds the config from every repository. importFile copies a
 * record file into the local directory under the first unused numbered name, and deleteLicense
 * removes the local file whose parsed record equals the given one.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

public class RepositoryManager {
    private static RepositoryManager instance = null;
    private LocalRepository localRepository;
    private ServerRepository serverRepository;
    private String homeDirectory;
    /**
     * After loading, this holds the local repository at index 0 and the server repository at index
     * 1.
     */
    private AbstractStore[] repositories = null;
    private static final String CONFIG_FILE_NAME = ".vp.ls";
    private static final String DEFAULT_SERVERS_FILE_NAME = ".vpDefaultServers.srs";
    private static final int BUFFER_SIZE = 1024;
    private static final String REPOSITORY_DIR_NAME = ".vplls";
    private static final String ROOT_ELEMENT_NAME = "LicenseRepositories";
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FILE = 1;
    public static final int TYPE_SERVER = 2;
    
    private RepositoryManager() {
        // Backslashes become forward slashes, so every path built from this uses one separator.
        this.homeDirectory = System.getProperty("user.home").replace('\\', '/');
        loadRepositories();
    }
    
    private boolean hasRepositoryFile(String targetFilePath) {
        try {
            File dir = new File(homeDirectory+"/"+REPOSITORY_DIR_NAME);
            // Creates the repository directory when it is absent; any failure while listing is
            // logged and reported as no match.
            if (!dir.exists()) dir.mkdir();
            File[] files = dir.listFiles(new ProjectFileFilter());
            for (int i=0; i<files.length; i++) {
                String path = files[i].getAbsolutePath().replace('\\', '/');
                // Both sides use forward slashes before the comparison, so the separator style of
                // either path does not matter.
                if (path.equals(targetFilePath.replace('\\', '/'))) {
                    return true;
                }
            }
        }
        catch(Exception exc) {
            Log.logStackTraceDebug(exc);
        }
        return false;
    }
    
    public void deleteLicense(EntryRecord data) {
        // A null record is ignored, and only the first matching file is deleted.
        if (data==null) return;
        File dir = new File(localRepository.getDirectory());
        File[] files = dir.listFiles(new ProjectFileFilter());
        for (int i=0; i<files.length; i++) {
            EntryRecord record = ComponentRegistry2.parseFile(files[i]);
            if (record!=null && record.equals(data)) {
                Log.logLine("delete: "+files[i]);
                Log.logLine("success: "+files[i].delete());
                return;
            }
        }
    }
    
    public ServerRepository getServerRepository() {
        return serverRepository;
    }
    
    public int importFile(File file) {
        if (file!=null) {
            String path = null;
            int ind = 0;
            EntryRecord data = ComponentRegistry2.parseFile(file);
            
            // Return codes: TYPE_FILE when the file is null, cannot be parsed or cannot be copied;
            // TYPE_SERVER when the local repository's deleteEntry returns true for the record;
            // TYPE_NONE after a successful copy.
            if (data==null) return RepositoryManager.TYPE_FILE;
            if (localRepository.deleteEntry(data)) return RepositoryManager.TYPE_SERVER;
            // Probes numbered names from 1 upward until hasRepositoryFile finds no match: if files
            // 1 and 2 exist, the copy goes to number 3.
            do {
                ind++;
                path = homeDirectory+"/"+REPOSITORY_DIR_NAME+"/"+RecordKeys.FILE_PREFIX+ind+RecordKeys.FILE_SUFFIX;
            } while(hasRepositoryFile(path));
            File newFile = new File(path);
            try {
                FileInputStream fis = new FileInputStream(file);
                FileOutputStream fos = new FileOutputStream(newFile);
                byte[] buffer = new byte[BUFFER_SIZE];
                // Copies in chunks of BUFFER_SIZE bytes until read returns -1.
                int readLength = fis.read(buffer);
                int totalLength = 0;
                while(readLength!=-1) {
                    fos.write(buffer, 0, readLength);
                    readLength = fis.read(buffer, 0, BUFFER_SIZE);
                }
                fis.close();
                fos.close();
                return RepositoryManager.TYPE_NONE;
            }
            catch(FileNotFoundException exc) {
                return RepositoryManager.TYPE_FILE;
            }
            catch(IOException exc) {
                return RepositoryManager.TYPE_FILE;
            }
        }
        else {
            return RepositoryManager.TYPE_FILE;
        }
    }
    
    public void saveConfig() {
        File projectFile = new File(homeDirectory+"/"+CONFIG_FILE_NAME);
        XmlDocumentLoader projectLoader = new XmlDocumentLoader();
        // Starts from an empty document, then hands its root element to each repository before the
        // file is saved, replacing the old config.
        XmlElementWrapper parent = projectLoader.createEmptyDocument().addChild(ROOT_ELEMENT_NAME);
        for (int i=0; i<repositories.length; i++) {
            repositories[i].load(parent);
        }
        projectLoader.saveAs(projectFile);
    }
    
    public void refreshRepositories() {
        // Closes each repository in array order, local first.
        for (int i=0; i<repositories.length; i++) {
            repositories[i].close();
        }
    }
    
    public void saveServerRepository() {
        serverRepository.close();
    }
    
    public void saveLocalRepository() {
        localRepository.close();
    }
    
    public static RepositoryManager getInstance() {
        if (instance==null) instance = new RepositoryManager();
        return instance;
    }
    
    protected ServerRepository loadDefaultServers() {
        ServerRepository servers = null;
        // Default servers are read from the working directory, not from the home directory.
        String currentDir = System.getProperty("user.dir").replace('\\', '/');
        File defaultFile = new File(currentDir+"/"+RepositoryManager.DEFAULT_SERVERS_FILE_NAME);
        if (defaultFile.exists()) {
            XmlDocumentLoader projectLoader = new XmlDocumentLoader();
            projectLoader.parseFile2(defaultFile);
            try {
                servers = new ServerRepository(projectLoader.getXmlDocument().getRootElement());
            }
            catch(RepositoryMismatchException exc) {
                servers = new ServerRepository();
                exc.printStackTrace();
            }
        }
        else {
            servers = new ServerRepository();
        }
        return servers;
    }
    
    private void loadRepositories() {
        File projectFile = new File(homeDirectory+"/"+CONFIG_FILE_NAME);
        if (projectFile.exists()) {
            XmlDocumentLoader projectLoader = new XmlDocumentLoader();
            XmlElementWrapper parent = null;
            XmlElementWrapper projectElement = null;
            Vector vector = new Vector();
            
            projectLoader.parseFile2(projectFile);
            parent = projectLoader.getXmlDocument().getRootElement();
            
            // Local Repository Element //
            projectElement = parent.getOrCreate("LocalRepository", 0);
            if (projectElement!=null) {
                try {
                    // A mismatch exception falls back to a LocalRepository on the home repository
                    // directory, and that folder is then created.
                    localRepository = new LocalRepository(projectElement);
                }
                catch(RepositoryMismatchException exc) {
                    localRepository = new LocalRepository(homeDirectory+"/"+REPOSITORY_DIR_NAME);
                    File newDir = new File(localRepository.getDirectory());
                    newDir.mkdir();
                }
            }
            else {
                localRepository = new LocalRepository(homeDirectory+"/"+REPOSITORY_DIR_NAME);
                File newDir = new File(localRepository.getDirectory());
                newDir.mkdir();
            }
            vector.addElement(localRepository);
            
            // Server Repository Element //
            projectElement = parent.getOrCreate("ServerRepository", 0);
            if (projectElement!=null) {
                try {
                    // A mismatch here falls back to the defaults from loadDefaultServers.
                    serverRepository = new ServerRepository(projectElement);
                }
                catch(RepositoryMismatchException exc) {
                    serverRepository = loadDefaultServers();
                }
            }
            else {
                serverRepository = loadDefaultServers();
            }
            vector.addElement(serverRepository);
            
            // Initializing Repositories //
            repositories = new AbstractStore[vector.size()];
            for (int i=0; i<repositories.length; i++) {
                repositories[i] = (AbstractStore)vector.elementAt(i);
            }
        }
        else {
            // Without a config file, both repositories use defaults and the local directory is
            // created.
            localRepository = new LocalRepository(homeDirectory+"/"+REPOSITORY_DIR_NAME);
            serverRepository = loadDefaultServers();
            File newDir = new File(localRepository.getDirectory());
            newDir.mkdir();
            repositories = new AbstractStore[2];
            repositories[0] = localRepository;
            repositories[1] = serverRepository;
        }
    }
    
    public LocalRepository getLocalRepository() {
        return localRepository;
    }
    
    public AbstractStore[] getRepositories() {
        // Returns a copy of the array, so callers cannot change the manager's array; the
        // repository objects themselves are shared.
        AbstractStore[] ret = new AbstractStore[repositories.length];
        for (int i=0; i<ret.length; i++) {
            ret[i] = repositories[i];
        }
        return ret;
    }
}
