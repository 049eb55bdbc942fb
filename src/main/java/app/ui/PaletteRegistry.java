package app.ui;

import java.util.Vector;

import javax.swing.JComponent;

/**
 * Registry for static palette entries.
 * 
 */
public class PaletteRegistry {

    /**
     * Class instance, as part of a singleton formulation
     */
    private static PaletteRegistry instance = null;

    /**
     * Entries in the palette.
     */
    private Vector entries = new Vector();

    /**
     * Return the titles of all stored entries.
     * 
     * @return titles
     */
    protected String[] getNames() {

        // Result order matches getEntries and getDescriptors: insertion order, so equal indexes
        // refer to the same entry.
        final String[] result = new String[this.entries.size()];

        for (int i = 0; i < this.entries.size(); i++) {
            final FilePathRow m_entry = (FilePathRow) this.entries.elementAt(i);
            result[i] = m_entry.getTitle();
        }
        return result;
    }

    /**
     * Build the panels to contain palette elements.
     * 
     * @param entries entries to build panels for
     * @return JComponent[] components
     */
    protected static JComponent[] buildComponents(final FilePathRow[] entries) {

        // find the widest palette entry
        int width = -1;
        // Every panel gets the widest label width. For example, widths 40, 75 and 60 give 75 to
        // all three. An empty array yields an empty result, and -1 is never used.
        for (int i = 0; i < entries.length; i++) {
            final int theWidth = entries[i].getLabelWidth();
            if (theWidth > width) {
                width = theWidth;
            }
        }

        // create palette entries, with a label of the given width
        final JComponent[] result = new JComponent[entries.length];
        for (int i = 0; i < entries.length; i++) {
            result[i] = entries[i].createPanel(width);
        }
        return result;
    }

    /**
     * Return the shared instance, creating it on first use.
     */
    public static PaletteRegistry getInstance() {

        // Created lazily on the first call; later calls return the same instance until the process
        // ends.
        if (instance == null) {
            instance = new PaletteRegistry();
        }
        return instance;
    }

    /**
     * This recovers all stored objects.
     * 
     * @return entries
     */
    protected FilePathRow[] getEntries() {

        final FilePathRow[] result = new FilePathRow[this.entries.size()];

        for (int i = 0; i < this.entries.size(); i++) {

            result[i] = (FilePathRow) this.entries.elementAt(i);
        }
        return result;
    }

    /**
     * Return all the descriptors.
     * 
     * @return entries
     */
    protected NameValuePair[] getDescriptors() {

        final NameValuePair[] result = new NameValuePair[this.entries.size()];

        for (int i = 0; i < this.entries.size(); i++) {
            final FilePathRow m_local_row = (FilePathRow) this.entries.elementAt(i);
            final String desc = m_local_row.getValue();
            final String column = m_local_row.getTitle();
            // The entry title becomes the name and its value the value of the pair.
            result[i] = new NameValuePair(column, desc);
        }
        return result;
    }

    /**
     * Find an entry with a particular title.
     * 
     * @param title title to look for
     * @return row entry
     */
    public FilePathRow findEntry(final String title) {
        // search for the entry with this title
        FilePathRow entry = null;
        for (int i = 0; i < this.entries.size(); i++) {
            entry = (FilePathRow) this.entries.elementAt(i);
            // addEntry accepts duplicate titles, so the earliest added match wins. No match
            // returns null.
            if (entry.getTitle().equals(title)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Add an entry to the repository.
     * 
     * @param title entry title
     * @param defn entry definition
     * @param tree entry tree
     */
    protected void addEntry(final String title, final String defn,
            final String tree) {
        // No check for an existing title; duplicates are kept and shadowed in findEntry.
        this.entries.add(new FilePathRow(title, defn, tree));
    }

    /**
     * Remove all store entries.
     */
    public void clearEntries() {
        // Only empties this registry's list; panels already built from earlier entries are left as
        // they are.
        this.entries.clear();
    }
}
