/*
 * Serializes an int pixel array, set through setPixels, to a stream. exportTo writes a 4-byte
 * length, 64 padding bytes and a payload built by buildPayload; setIndented chooses whether the
 * length is big-endian through DataOutputStream or little-endian through case1Swab. buildFrames
 * separately packs the pixels into a header string plus one string per group of three values. The
 * pixel array is held by reference and both builders overwrite its zero entries with 1.
 */
package app.ui;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class DisplayDataWriter implements StreamExporter {
	
	private int[] pixels;
	private boolean extendedHeader;	
	private byte[]	padding;	    

	public String[] buildFrames(){
			
		// Needs pixels.length to be a multiple of 3, otherwise the last group reads past the end
		// and throws; e.g. 6 values give 2 phase strings and header "7:1".
		String val;
		Vector phases = new Vector();
		
		// every three pixel values form one phase string
		for (int i = 0; i < pixels.length;) {
            byte bPixels[] = new byte[3];
            bPixels[0] = (byte) pixels[i++];
            bPixels[1] = (byte) pixels[i++];
            bPixels[2] = (byte) pixels[i++];
			val = new String(bPixels);			            
			phases.add(val);
		}
				
		// Header is 3 times the group count plus 1, a colon and the character 1.
		val = (3*phases.size()+1)+":"+'1';
		
		frames = new String[phases.size()+1];
		frames[0] = val;
		
		for (int i = 0; i < phases.size(); i++) {
			frames[i+1] = phases.elementAt(i).toString();			
		}
		
		
		return frames;
	}
	private String[] frames = null;
	
	private String toAsciiString() {
		byte bPixels[] = new byte[pixels.length];
		for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == 0) {
                pixels[i] = 0x1;
            }
            bPixels[i] = (byte) pixels[i];
        }		
		return new String(bPixels);
	}
			
	
	public void setIndented(boolean indented) {
		this.extendedHeader = indented;
	}

    /**
     * Payload is one leading byte followed by the pixels in groups of four, with the first and
     * third value of each group swapped; e.g. {10, 0, 30, 40} becomes bytes 1-filled and reordered
     * as 30, 1, 10, 40.
     */
    private byte[] buildPayload()
    {
        // do we need the byte indicating the bitdepth?
        byte payload[] = new byte[pixels.length + 1];
        try {
            payload[0] = (byte) 0x31;
            GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
            int bitDepth = gd.getDisplayMode().getBitDepth();
            // this runs up to the size of pixels.length / 4;
            for (int i = 0; i < pixels.length; i+=4) {
                // Zeros in the caller's array are replaced by 1 in place, so the array no longer
                // holds the original values after a call.
                if (pixels[i] == 0) {
                    pixels[i] = 0x1;
                }
                if (pixels[i + 1] == 0) {
                    pixels[i + 1] = 0x1;
                }
                if (pixels[i + 2] == 0) {
                    pixels[i + 2] = 0x1;
                }
                if (pixels[i + 3] == 0) {
                    pixels[i + 3] = 0x1;
                }
                payload[i + 1] = (byte) pixels[i + 2];
                payload[i + 2] = (byte) pixels[i + 1];
                payload[i + 3] = (byte) pixels[i];
                payload[i + 4] = (byte) pixels[i + 3];
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return payload;
    }

		
	public void setPixels(int[] is) {
		pixels = is;
	}
	
	
	public DisplayDataWriter() {
		extendedHeader = false;		
		pixels = null;
				
        // 64 bytes, each with value 64, written between the length and the payload on every
        // export.
        padding = new byte[64];
	    for (int i=0;i<64;i++)
	         padding[i] = 64;
	}
	

	/* (non-Javadoc)
	 * @see app.ui.StreamExporter#exportTo(java.io.OutputStream)
	 */
	public void exportTo(OutputStream out){	    
	    // dos writes straight through to out, so the bytes on out are in order: length, padding,
	    // payload.
	    DataOutputStream dos = 
	        new DataOutputStream(out);
	    try{
           byte payload[] = buildPayload();
            if(!extendedHeader){
                // Length counts the padding too; e.g. 8 pixels give a 9-byte payload and a length
                // of 73.
                int imsz = payload.length + 64;
                dos.writeInt(imsz);
               dos.flush();
            }
            else {                
                int imsz = payload.length + 64;
                byte[] lint = case1Swab(imsz);
                out.write(lint);
                out.flush();
            }
            out.write(padding);            
            out.write(payload);
            out.flush();
    	}catch(IOException ex2){Log.logThrowableWarning(ex2);}	    
	}
    
    /**
     * Splits the int into four bytes, least significant first; e.g. 73 gives {73, 0, 0, 0} and
     * 0x01020304 gives {4, 3, 2, 1}.
     */
    public byte[] case1Swab(int i) {
        byte [] bArray = new byte[4];
                    bArray[0] = (byte) ((i >>>  0) & 0xff);
                    bArray[1] = (byte) ((i >>>  8) & 0xff);
                    bArray[2] = (byte) ((i >>> 16) & 0xff);
                    bArray[3] = (byte) ((i >>> 24) & 0xff);
        return bArray;
        } 

}
