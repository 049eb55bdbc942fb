/*
 * Paints the server frame into its graphics, reads a 300x300 pixel block of the frame's image
 * starting at the origin, and sends the pixels to the server as a message.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportImageAction implements ActionListener
{
    private final ServerFrame serverFrame;

	
	ExportImageAction(ServerFrame peEditorForm)
    {
    	serverFrame = peEditorForm;
    }
    
    public void actionPerformed(ActionEvent pe)
    {
    	// Painting comes first, so the pixels read next are taken after the frame has been drawn.
    	serverFrame.frame.paint(serverFrame.graphics);

    	// Build packet containing the image.
		
    	int[] image = serverFrame.image.getData().getPixels(0, 0, 300, 300, (int[])null);
    	
        // Frames are built before send, after the pixels are set.
        DisplayDataWriter message = new DisplayDataWriter();
        message.setPixels(image);
        message.buildFrames();

        serverFrame.server.send(message);
    }
}
