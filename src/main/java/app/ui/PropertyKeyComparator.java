/*
 * Orders String arrays by their first entry, ignoring case; each argument must be a String[] whose
 * first entry is not null.
 */
package app.ui;

import java.util.Comparator;

class PropertyKeyComparator
    implements Comparator
{

    public int compare(Object object, Object object1)
    {
        String key1[] = (String[])object;
        String key2[] = (String[])object1;
        return key1[0].compareToIgnoreCase(key2[0]);
    }

    private final AboutDialog owner;

    PropertyKeyComparator(AboutDialog aboutdialog)
    {
        super();
        owner = aboutdialog;
    }
}
