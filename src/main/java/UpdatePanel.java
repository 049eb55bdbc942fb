/*
 * Shows update progress as a progress bar above a scrolling log list, and extracts a zip archive
 * into a target directory. Before startUnzip runs, setZipPath, setExtractDir and setController
 * must be called: startUnzip sizes the bar from the controller's task count plus the archive's
 * entry count and hands this panel to a new UpdateWorker. unzip writes each entry, skips any that
 * resolves outside extractDir and reports each file in logModel and on the bar. showUpdatingPanel
 * switches the parent frame to this card, and deleteRecursive removes a file or directory tree.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class UpdatePanel extends JPanel {
    
    private JScrollPane listScrollPane;
    /**
     * Target directory for extraction. unzip, countExtractedFiles and the entry containment check
     * all build paths from it.
     */
    String extractDir;
    
    String text = "";    
    private String zipPath;
    private JPanel borderPanel;
    
    /**
     * Backs the visible log: unzip appends Unzipped and Skipped lines for each entry it handles.
     */
    DefaultListModel logModel;
    JList logList;
    
    private JPanel spacerPanel;
    private boolean done, running;
    private static final int BUFFER_SIZE = 1024;
    
    JProgressBar progressBar;
    private JPanel buttonPanel;
    private JButton actionButton;
    /**
     * The owning frame; the constructor reads its panelSize, and showUpdatingPanel drives its card
     * layout, step indicator and footer buttons.
     */
    UpdateFrame parent;

    private File[] files;
    private String statusText;

    private JPanel bottomPanel;    
    UpdateDescriptor controller;

    public void setRunning(boolean running){
        this.running = running;
    }

    /**
     * Counts only the top-level entries of extractDir, including subdirectories. When the path is
     * missing or is not a directory, listFiles returns null, and the caught exception yields 0.
     */
    public int countExtractedFiles(){
        try {
            return new File(extractDir).listFiles().length; 
        } catch (Exception ex){
            return 0;
        }
    }
    
    /**
     * A plain file is deleted and the result logged, and so is a directory whose listing returns
     * null. Otherwise listable subdirectories recurse and other children are deleted directly
     * without logging, and finally the directory itself is deleted.
     */
    public void deleteRecursive( File file ){
        try {
            
            if (file.isDirectory() == false){
                if( file.delete()) 
                    Log.logLine("Success delete: " + file.getName()); 
                else Log.logLine("Fail delete: " + file.getName());
                return;
            }
            
            File f[] = file.listFiles();
            
            if (f == null){
                if(file.delete()) Log.logLine("Success delete: " + file.getName()); else Log.logLine("Fail delete: " + file.getName());
                return;
            }
            
            for ( int i = 0 ; i < f.length ; i++ ){

                // Listable subdirectories recurse so they are emptied first, because File.delete
                // fails on a non-empty directory.
                if( (f[i].isDirectory()) && (f[i].listFiles() != null) ){
                    deleteRecursive(f[i]);
                } else {       
                    f[i].delete();
                }    
            }    
            // Runs after the children are gone for the same reason; its result is not checked or
            // logged.
            file.delete();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    } 

    /**
     * The counter counts only extracted file entries and feeds the progress bar value. Exceptions
     * from a single entry are printed and the loop moves on to the next entry.
     */
    public void unzip (JProgressBar progressBar) {
        int counter     = 0;
        
        try {
            ZipFile zipFile = new ZipFile(new File(zipPath));
            try {
                // Canonical paths resolve dot segments and symbolic links, so the containment
                // check compares real locations and not raw entry names.
                String basePath = new File(extractDir + File.separator).getCanonicalPath();
                Enumeration entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry)entries.nextElement();

                    File file = new File(extractDir + File.separator + entry.getName());
                    // An entry such as ../x resolves above basePath, so it is logged as skipped
                    // and nothing is written.
                    if (!isWithin(basePath, file.getCanonicalPath())) {
                        logModel.addElement("Skipped: " + entry.getName());
                        continue;
                    }
                    // Creates any missing parent directories before the output stream opens, since
                    // FileOutputStream does not create them.
                    file.getParentFile().mkdirs();
                    if (!entry.isDirectory()) {
                        
                        InputStream in = null;
                        OutputStream out = null;
                        try {
                            in = new BufferedInputStream(zipFile.getInputStream(entry));
                            out = new BufferedOutputStream(new FileOutputStream(file));

                            // Copies in chunks of half BUFFER_SIZE, 512 bytes.
                            byte[] buffer = new byte[BUFFER_SIZE/2];
                            int b;
                            
                            // read returns -1 at end of stream; each pass writes exactly the b
                            // bytes that were read.
                            while((b = in.read(buffer)) > -1) { 
                                out.write(buffer, 0, b);
                            }

                            // The bar is updated only after the entry is fully written and shows
                            // the count before the increment, so the first file reports 0.
                            progressBar.setString("Unzipping ... " + entry.getName());
                            progressBar.setValue(counter);
                            
                            logModel.addElement("Unzipped: " + entry.getName());
                            
                            counter++;                              
                            out.flush();
                             
                        } catch (Exception e){
                            e.printStackTrace();
                        } finally {
                            if (out != null){
                                try{
                                    out.close();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                                    
                                if (in != null){
                                    try{
                                        in.close();                                
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                 
            } catch (Exception e){ 
                e.printStackTrace(); 
            } finally { 
                // Closes the archive after the entry loop even when the loop threw.
                zipFile.close();
            }
            
        } catch (Exception e) { 
            e.printStackTrace(); 
        }  
    }

    /**
     * Accepts filePath when it equals basePath, or when it starts with basePath at a separator
     * boundary. For example, /tmp/a/x is within /tmp/a, but /tmp/ab is not, because the character
     * after the prefix is b.
     */
    private static boolean isWithin(String basePath, String filePath){
        if (filePath.equals(basePath)) {
            return true;
        }
        if (!filePath.startsWith(basePath)) {
            return false;
        }
        // An empty base is treated as ending in a separator, so with startsWith true for an empty
        // prefix every path is accepted.
        char last = basePath.length() > 0 ? basePath.charAt(basePath.length() - 1) : File.separatorChar;
        // A base that already ends in a separator needs no boundary check; a backslash is accepted
        // as well as the platform separator.
        if (last == File.separatorChar || last == '\\') {
            return true;
        }
        return filePath.charAt(basePath.length()) == File.separatorChar;
    }

    public void setStatusText(String statusText){
        this.statusText = statusText;
    }
    
    public void setZipPath(String zipPath){
        this.zipPath = zipPath;
    }
    
    public void startUnzip(){
        try{
            // The bar's maximum covers both the controller's tasks and every zip entry, so
            // extraction fills only part of it. Any failure, including a missing controller, is
            // printed and no worker starts.
            this.progressBar.setMaximum(controller.getTasks().getCount() + countZipEntries());
            UpdateWorker worker = new UpdateWorker(this);
            worker.start();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * ZipFile.size counts directory entries too. A missing or unreadable archive, or an unset
     * zipPath, yields 0.
     */
    public int countZipEntries(){
        try {
            return new ZipFile(new File(zipPath)).size();
        } catch (Exception ex){
            return 0;
        }
    }

    public void setController(UpdateDescriptor controller) {
        this.controller = controller;
    }

    public void setExtractDir(String extractDir) {
        this.extractDir = extractDir;
    }

    /**
     * Shows the UpdatingPanel card, marks step 3 and replaces the footer's next and cancel
     * listeners with ones bound to this panel.
     */
    public void showUpdatingPanel(){     
        parent.getCardLayout().show( parent.getCardPanel(), "UpdatingPanel" );     
        parent.getRightPanel().setStep( 3 );        
        parent.getFooterPanel().setNextListener(new EmptyActionListener2(this));
        parent.getFooterPanel().setCancelListener(new NoOpActionListener(this));        
    }
    
    public UpdatePanel(UpdateFrame parent) { 
        this.parent = parent;
        // A vertical BoxLayout stacks the progress bar above the log, and the left alignment on
        // both keeps their edges lined up.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)); 
        borderPanel = new JPanel();        
        borderPanel.setOpaque(false);
        borderPanel.setLayout(new BorderLayout());
        
        progressBar = new JProgressBar();
        progressBar.setBorder(new EmptyBorder(5,20,0,0));
        progressBar.setOpaque(false);
        
        logModel = new DefaultListModel();
        logList = new JList(logModel);
        logList.setOpaque(false);
        logList.setCellRenderer(new TaskCellRenderer());

        listScrollPane = new JScrollPane(logList);   
        listScrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        // The outer empty border indents the list 10 pixels from the top and 45 from the left,
        // outside a lowered bevel.
        listScrollPane.setBorder(BorderFactory.createCompoundBorder(
                    new EmptyBorder(10, 45, 0, 0),
                    BorderFactory.createBevelBorder(BevelBorder.LOWERED)));
             
        // BoxLayout sizes the scroll pane from its preferred and maximum sizes, so the explicit
        // setSize below is replaced at the next layout.
        listScrollPane.setMaximumSize(new Dimension(400, 200));
        listScrollPane.setPreferredSize(new Dimension(300, 180));
        listScrollPane.setSize(400, 250);
        listScrollPane.setOpaque(false);
        // The viewport is made non-opaque too, or it would paint its own background over the
        // panel.
        listScrollPane.getViewport().setOpaque(false);         
         
        // This compound border replaces the empty border set earlier, giving a 30-pixel top and
        // 45-pixel left indent around a black line.
        progressBar.setBorder(new CompoundBorder(new EmptyBorder(30, 45, 0, 0), new LineBorder(Color.BLACK)));  
        
        progressBar.setPreferredSize(new Dimension(100, 30));        
        progressBar.setSize(new Dimension(100, 30));
        progressBar.setStringPainted(true); 
        progressBar.setAlignmentX(JProgressBar.LEFT_ALIGNMENT);
         
        add(progressBar); 
        add(listScrollPane);      
        // The panel takes its preferred size from the parent frame, so parent must already be
        // non-null and its panelSize set.
        setPreferredSize(this.parent.panelSize);
    }

    public UpdateDescriptor getController() {
        return controller;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
