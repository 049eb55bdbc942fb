/*
 * Panel that edits a Translation document, with a SearchPanel2 toolbar above a FilteredContentPane
 * view of it. newFile and readFile reset the document and then refill the toolbar from it.
 * applyToolbarValues copies the toolbar's name fields back into the document before every save and
 * every modification check. The same document instance lasts for the panel's life and is shared
 * with the content pane.
 */
package app.ui;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JPanel;

public class FilePanel2 extends JPanel
{
    private TranslatorFrame project;
    private Translation document;
    private FilteredContentPane navigator;
    private SearchPanel2 toolbar;

    /**
     * Toolbar fields win: whatever the toolbar holds overwrites the document's two names.
     */
    private void applyToolbarValues()
    {
        document.setName(toolbar.getNameText());
        document.setNameInEnglish(toolbar.getEnglishName());
    }

    public int getSelectedIndex()
    {
    	// The result is the number of entries the content pane currently shows.
    	return navigator.getVisibleCount();
    }
    
    protected void openFile(File file)
    {
        readFile(file);
        // The toolbar is enabled even when reading failed, because readFile reports errors only by
        // printing them.
        toolbar.setControlsEnabled(true);
    }
    
    public String getTitle() {
    	return document.getNameInEnglish();
    }

    public void clearSelection()
    {
        navigator.deselect();
    }
    
    public void setNames(String name, String englishName) {
        toolbar.setNameText(name);
        toolbar.setEnglishName(englishName);
        document.setName(name);
        document.setNameInEnglish(englishName);
    }
    
    public boolean isModifiedAfterApply()
    {
        // Pending toolbar names are written into the document before its modified flag is read.
        applyToolbarValues();
        return document.isModified();
    }

    public void selectItem(String name)
    {
        navigator.scrollTo(name);
    }
    

    public void clearDocument() {
        document.clearEntryFlags();
    }

    protected void readFile(File file)
    {
        // The document is reset before loading, so a failed load leaves it reset instead of
        // holding the previous file; exceptions are printed and not rethrown.
        document.reset();
        try{
            java.io.FileInputStream stream = new FileInputStream(file);
            document.load(stream);
            document.setFile(file);
            refreshFields();
            toolbar.setControlsEnabled(true);
         }
         catch(Exception ex)
         {
            ex.printStackTrace();
         }
    }
    
    private void refreshFields()
    {
        navigator.rebuild();
        toolbar.setNameText(document.getName());
        toolbar.setEnglishName(document.getNameInEnglish());
        toolbar.addKeywords(document.getWords());
    }

    public String getFilePath() {
        // Returns the document's name, not its file.
        return document.getName();
    }

    
    private void initLayout() {
        toolbar = new SearchPanel2(this);
        // The content pane is built over the same document, so a later reset or load shows up
        // after refreshFields calls rebuild.
        navigator = new FilteredContentPane(document);
        setLayout(new BorderLayout());
        add(toolbar,BorderLayout.NORTH);
        add(navigator, BorderLayout.CENTER);        
    }
    
    public boolean isModified() {
    	return document.isModified();
    }
    
    protected void saveFile(File file)
    {
        applyToolbarValues();

        document.setFile(file);
        document.save();
    }

    public void addItem(String key)
    {
    	// Sets the key as the content filter, then asks the owning frame to refresh its view.
    	navigator.setFilter(key);
    	project.refreshView();
    }
            
    protected void newFile()
    {
        document.reset();
        document.loadDefault();
        refreshFields();
        toolbar.setControlsEnabled(true);
    }

    protected boolean checkSaved() {
        applyToolbarValues();

        // Saves in place only when the document already has a file; false means nothing was saved
        // because no file is set.
        if (document.getFile() != null){
            document.save();
            return true;
        }
        return false;
    }
    

    public FilePanel2(TranslatorFrame project) {
        this.project = project;
        // The document must exist before initLayout, which hands it to the content pane.
        document = new Translation();        
        initLayout();
    }
}
