/*
 * Sends queued text commands over one socket and collects the replies. runCommands sends the
 * commands in order and reads each reply until it ends with the </OK/> marker, then strips the
 * marker and stores the reply for responseIterator and getLastResponse. After the last command it
 * closes the socket.
 */
package app.ui;

import java.io.InputStream;
import java.net.Socket;
import java.util.Iterator;
import java.util.Vector;

class SocketCommandClient {
    private String name;
    private Socket socket;
    private Vector commands;
    private Vector responses;
    /**
     * Each poll waits 100 ms when no full reply has come, so a command gets about one second.
     */
    public static final int MAX_READ_ATTEMPTS = 10;

    public SocketCommandClient( Socket socket ) {
        this.socket = socket;
        this.commands = new Vector();
        this.responses = new Vector();
    }

    public Iterator responseIterator() {
        return responses.iterator();
    }

    public String getLastResponse() {
        try {
            // Vector.lastElement throws NoSuchElementException when empty; that is caught and an
            // empty string returned.
            return (String) responses.lastElement();
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
        return "";
    }

    public void addCommand( String command ) {
        commands.add( command );
    }

    public void runCommands() {

        Iterator iter = commands.iterator();

        while ( iter.hasNext() ) {
            try {
                String command = (String) iter.next();

                InputStream in = socket.getInputStream();

                // discard anything still pending before sending the command
                while ( in.available() > 0 ) {
                    in.read();
                }


                // The command passes through Scrambler.scramble and is followed by a newline as a
                // separate write.
                socket.getOutputStream().write( Scrambler.scramble( command ) );
                socket.getOutputStream().write( "\n".getBytes() );

                String s = "";
                boolean good = false;
                String response = "";
                int counter = 0;
                while ( ! good && counter++ < MAX_READ_ATTEMPTS ) {
                    if ( in.available() > 0 ) {
                        // Reads only what available() reports as buffered, decoded with the
                        // platform default charset.
                        byte[] buf = new byte[ in.available() ];
                        in.read( buf );
                        s = new String( buf );
                        response = response + s;
                        if ( response != null ) {
                            // Trimming lets the marker match when whitespace such as a newline
                            // follows it, and the stored reply is trimmed too.
                            response = response.trim();
                        }

                        if ( response != null && response.endsWith( "</OK/>" ) ) {
                            // For example, done</OK/> is stored as done.
                            response = response.substring( 0, response.length() - "</OK/>".length() );
                            good = true;
                            responses.add( response );
                            break;
                        }
                    }
                    if ( !good ) {
                        Thread.sleep( 100 );
                    }
                }
                // With no marker after the attempts, runCommands ends at once: later commands are
                // not sent and the socket is not closed.
                if ( !good ) {
                    return;
                }
            }
            catch ( Exception e ) {
                // An I/O error or interrupt on one command is printed, and the loop moves on to
                // the next command.
                e.printStackTrace();
            }
        }

        try {
            socket.close();
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
