package app.ui;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Enumerates the forward list first and then the backward list, each from its last element down to
 * index 0.
 */
class NodeEnumerator2 implements Enumeration
{
	/**
	 *  Lock held while the next element is taken from the lists
	 */
	private final GraphvizNode lock;

	//
	//  Members used by the enumerator implementation
	//

	//  Two lists which are enumerated in the following order:
	//    1.  forward list
	//    2.  backward list
	int dIndex;
	int bIndex;

	/**
	 *  This holds the forward list
	 */
	Vector listD;

	/**
	 *  This holds the backward list
	 */
	Vector listB;

	/**
	 *  Returns the next element of the enumeration.
	 *
	 *  @return    the next element
	 */
	public Object nextElement()
	{
		// Holding the lock keeps the size check and the element fetch together while other code
		// may shrink the lists.
		synchronized ( lock )
		{
			int size;

			//  If forward list has been truncated
			if ( dIndex > 0 && dIndex > ( size = listD.size() ) )
			{
				//  Reset the count to the end of the list
				dIndex = size;
			}

			//  Return the next element if there is one
			if ( dIndex > 0 )
			{
				// The index counts the elements left, so it is decremented before use. With size 3
				// this returns indexes 2, 1, 0.
				return listD.elementAt( --dIndex );
			}

			//  If backward list has been truncated
			if ( bIndex > 0 && bIndex > ( size = listB.size() ) )
			{
				//  Reset the count to the end of the list
				bIndex = size;
			}

			//  Return the next element if there is one
			if ( bIndex > 0 )
			{
				return listB.elementAt( --bIndex );
			}

			// Reached only once both indices are zero.
			throw new NoSuchElementException( "Node$Enumerator" );
		}
	}


	/**
	 *  Returns whether there are more elements in the enumeration.
	 *
	 *  @return                      true if elements remain in either list
	 */
	public boolean hasMoreElements()
	{
		int size;

		//  If forward list has been truncated
		if ( dIndex > 0 && dIndex > ( size = listD.size() ) )
		{
			//  Reset the count to the end of the list
			dIndex = size;
		}

		//  If backward list has been truncated
		if ( bIndex > 0 && bIndex > ( size = listB.size() ) )
		{
			//  Reset the count to the end of the list
			bIndex = size;
		}

		// True if either list still has elements after the indices are clamped to the current
		// sizes.
		return ( dIndex + bIndex > 0 );
	}


	/**
	 *  Creates a new enumerator over the forward and backward lists
	 *
	 *  @param  enumLock           Lock object
	 *  @param                      listD  Forward list
	 *  @param                      listB  Backward list
	 */
	NodeEnumerator2( GraphvizNode enumLock, Vector listD, Vector listB )
	{
		//  Initialise locals
		this.lock = enumLock;
		this.dIndex = 0;
		this.bIndex = 0;
		this.listD = null;
		this.listB = null;

		//  Initialise forward and backward list indices
		dIndex = ( listD == null ) ? 0 : listD.size();
		// A null list gives index 0 here and above, so it is never read.
		bIndex = ( listB == null ) ? 0 : listB.size();

		//  Reference both lists
		this.listD = listD;
		this.listB = listB;
	}

}
