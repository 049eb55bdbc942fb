/*
 * Singleton canvas that shows an HTML page through a native link. navigateTo turns the path into a
 * file URL, gets the native handle lazily, opens the link and polls until creation finishes. Size
 * and bounds changes are forwarded to the native side once a handle exists. The URL is kept so
 * addNotify can reopen it, and close clears both.
 */
package app.ui;

import nativeview.NativeLinkCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/** Displays html content in a native link canvas. */ 
public class HtmlViewer extends NativeLinkCanvas
{

	private String 	currentUrl = null;
	/**
	 * Zero means no native handle has been obtained yet; every open and resize path checks this
	 * before calling native code.
	 */
	private int 	nativeHandle = 0;

	private static HtmlViewer instance;
	/**
	 * Set by getInstance, so shutdown performs native cleanup only if the viewer was ever
	 * requested.
	 */
	private static boolean managerInitialized = false;

	/** Closes all native links once the viewer has been used */
	static public final void shutdown()
	{
		if ( managerInitialized )
		{
			NativeLinkCanvas.closeAllLink();
			
			try
			{
				Thread.sleep(1);
			}
			catch( Exception ex )
			{
				Log.logStackTraceDebug( ex );
			}
           
		}
	}

	private HtmlViewer()
	{
	}

	/** Closes the native link and forgets the current page */
	public void close()
	{
		currentUrl = null;
		closeLink( nativeHandle);
		nativeHandle = 0;
	}

	public void setBounds( Rectangle b )
	{
		super.setBounds( b );

		if ( nativeHandle != 0 )
		{
			containerResized( nativeHandle, b.width, b.height );
		}
	}

	// This is the accessor method for the singleton instance
	static public final HtmlViewer getInstance()
	{
		managerInitialized = true;

		if (instance == null)
		{
			instance = new HtmlViewer();
		}
		return instance;
	}

	public void setSize(int width, int height)
	{
		super.setSize(width, height);

		if (nativeHandle != 0)
		{
            containerResized( nativeHandle, width, height );
		}
	}

	public void paint( Graphics g )
	{
		super.paint( g );
	}

	public synchronized void navigateTo( String htmlFileName )
	{
		Log.logLine("goto: " + htmlFileName );
		if ( !htmlFileName.startsWith( "file:///" ) )
		{

			htmlFileName = "file:///" + htmlFileName;
		}

		if ( nativeHandle == 0 )
		{
			nativeHandle = getHandle();
		}
		currentUrl = htmlFileName;
		if ( nativeHandle != 0 )
        {
			openLink( nativeHandle, currentUrl );
			// wait until the native side has finished creating the page
			for ( int i = 0; i < 200; i++ )
			{
				if ( createFinished() )
				{
					break;
				}
				else
				{
					try
					{
						Thread.sleep( 10 );
					}
					catch (Exception ex )
					{
						Log.logStackTraceDebug( ex );
					}
				}
			}
			// Reapplies the current bounds so the newly opened native page is sized to the canvas.
			setBounds( getBounds() );
		}
	}

	public void setBounds( int x, int y, int width, int height )
	{
		super.setBounds(x,y, width, height);

		if ( nativeHandle != 0 )
		{
            containerResized( nativeHandle, width, height );
		}
	}

	public void addNotify()
	{
		super.addNotify();

		// Retries getting the handle and reloads any URL stored earlier, including one from a
		// navigateTo call that ran while no handle was available.
		if ( nativeHandle == 0 )
		{
			nativeHandle = getHandle();
		}
		if ( nativeHandle != 0 )
		{
			if ( currentUrl != null )
			{
				navigateTo( currentUrl );
			}
		}
	}

	public void setSize( Dimension size )
	{
		super.setSize( size );

		if ( nativeHandle != 0 )
        {
            containerResized( nativeHandle, size.width, size.height );
        }
	}

}
