/*
 * Keeps file names most recent first, capped at maxSize. addRecent moves a name to the front and
 * trims the tail; append adds at the end with no duplicate check and no cap.
 */
import java.util.Iterator;
import java.util.Vector;

public class RecentList
{

    public void removeItem( String fileName )
    {
    	if ( fileName == null )
        {
            return;
        }    	
        if ( items.contains( fileName ) )
        {
            items.remove( fileName );
        }
    }

    public String getItem( int i )
    {
        return items.elementAt( i ).toString();
    }

    public int getCount()
    {
        return items.size();
    }

    public int getMaxSize()
    {
        return maxSize;
    }

    public void setMaxSize( int maxSize )
    {
        this.maxSize = maxSize;
    }

    public void addRecent( String fileName )
    {
        if ( fileName == null )
        {
            return;
        }
        if ( items.contains( fileName ) )
        {
            items.remove( fileName );
        }
        items.add( 0, fileName );
        // maxSize starts at 0, so until it is set each addRecent leaves the list empty. With
        // maxSize 3 and [a, b, c], adding d gives [d, a, b, c], diff 1, and removing index 3
        // leaves [d, a, b].
        if ( maxSize < items.size() )
        {
            int diff = items.size() - maxSize;
            for ( int i = 0; i < diff; i++ )
            {
                items.remove( maxSize );
            }
        }
    }

    public void append( String fileName )
    {
        items.add( fileName );
    }

    public Iterator iterator()
    {
        return items.iterator();
    }
    
    private int maxSize;
    private Vector items = new Vector();
}
