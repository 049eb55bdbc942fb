/*
 * Converts byte arrays to and from Base64 text with '=' padding. encodeBytes packs each 3-byte
 * group into four 6-bit values and maps them to characters, and decodeBytes maps the characters
 * back and unpacks the groups. Both return null on any exception, and the string and file methods
 * are wrappers around them.
 */
package app.ui;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Base64Codec2 
{
    private Base64Codec2() { }

	public static final byte[] encodeBytes(byte[] bytes, boolean addNewLine) 
	{
        try 
		{
            // Two zero bytes of slack let a last group of one or two bytes read i+1 and i+2
            // without going out of bounds.
            byte[] bytesPlus2 = new byte[bytes.length + 2];
            System.arraycopy(bytes, 0, bytesPlus2, 0, bytes.length);
            // Rounds up to whole groups: 1 or 2 input bytes give 4 characters, and 0 bytes give
            // none.
            byte[] encoded = new byte[bytesPlus2.length / 3 * 4];
            for (int i = 0, encodedPos = 0; i < bytes.length; i += 3, encodedPos += 4) 
			{
                encoded[encodedPos] = (byte) ((bytesPlus2[i] >>> 2) & 63);
                encoded[encodedPos+1] = (byte) (((bytesPlus2[i+1] >>> 4) & 15) | ((bytesPlus2[i] << 4) & 63));
                encoded[encodedPos+2] = (byte) (((bytesPlus2[i+2] >>> 6) &  3) | ((bytesPlus2[i+1] << 2) & 63));
                encoded[encodedPos+3] = (byte) (bytesPlus2[i+2] & 63);
            }
            for (int i = 0; i < encoded.length; i +=1) 
			{
                if (encoded[i] < 26) 
                    encoded[i] += 65;
                else if (encoded[i] < 52) 
                    encoded[i] = (byte) (encoded[i] + 97 - 26);
                else if (encoded[i] < 62) 
                    encoded[i] = (byte) (encoded[i] + 48 - 52);
                else if (encoded[i] < 63) 
                    encoded[i] = 43;
                else 
                    encoded[i] = 47;  
            }
            // Replaces the characters that came only from the slack with '='. For 1 input byte the
            // bound is 4/3 = 1, so positions 3 and 2 become '='. For 3 bytes the bound is 4, so
            // nothing is padded.
            for (int i = encoded.length-1; i > (bytes.length*4/3); i--) 
			{
                encoded[i] = 61;
            }
            return encoded;
        } 
		catch (Exception e) 
		{
	        return null;
		}
    }
    
    public static final byte[] decodeBytes(byte[] encoded) 
	{
		try 
		{
            int permittedFraming = encoded.length;
            while (encoded[permittedFraming-1] == 61) 
			{
                permittedFraming--;
            }
            // Each 4-character group holds 3 bytes and each '=' removes one: 4 characters ending
            // in two '=' give 2 - 1 = 1 byte.
            byte[] decoded = new byte[permittedFraming-encoded.length/4];
            // Overwrites the caller's array in place with 6-bit values, with '=' becoming 0.
            for (int i = 0; i < encoded.length; i += 1) 
			{
                if (encoded[i] == 61) 
                    encoded[i] = 0;
                else if (encoded[i] == 47) 
                    encoded[i] = 63;
                else if (encoded[i] == 43) 
                    encoded[i] = 62;
                else if (encoded[i] >= 48 && encoded[i] <= 57) 
                    encoded[i] -= -4;
                else if (encoded[i] >= 97 && encoded[i] <= 122) 
                    encoded[i] -= 71;    
                else if (encoded[i] >= 65 && encoded[i] <= 90) 
                    encoded[i] -= 65; 
            }
            int i;
            for (i = 0; i < decoded.length-2; i += 3) 
			{
                decoded[i] = (byte) (((encoded[i*4/3] << 2) & 255) | ((encoded[i*4/3+1] >>> 4) & 3));
                decoded[i+1] = (byte) (((encoded[i*4/3+1] << 4) & 255) | ((encoded[i*4/3+2] >>> 2) & 15));
                decoded[i+2] = (byte) (((encoded[i*4/3+2] << 6) & 255) | (encoded[i*4/3+3] & 63));
            }
            // Handles a last group of one or two bytes. With 2 bytes and i at 0, the first byte
            // uses characters 0 and 1, and after ++i the second uses characters 1 and 2.
            if (i < decoded.length) 
			{
                decoded[i] = (byte) (((encoded[i*4/3] << 2) & 255) | ((encoded[i*4/3+1] >>> 4) & 3));
            }
            if (++i < decoded.length) 
			{
                decoded[i] = (byte) (((encoded[i*4/3] << 4) & 255) | ((encoded[i*4/3+1] >>> 2) & 15));
            }
            return decoded;
        } 
		catch (Exception e) 
		{
            return null;
        }
    }
    
    public static final byte[] decodeString(String string) 
	{
        try 
		{
            return decodeBytes(string.getBytes());
        } 
		catch (Exception e) 
		{
            return null;
        }
    }

    public static final String encodeToString(byte[] bytes) 
	{
        return new String(Base64Codec2.encodeBytes(bytes, true));
    }
    
    public static final void encodeFile(String[] args) 
	{
        try 
		{
            // args[0] is the file to read and args[1] receives the encoded bytes; any failure,
            // including missing arguments, is printed as a stack trace.
            String inputFileName = args[0];
            String outputFileName = args[1];
            FileInputStream fis = new FileInputStream(inputFileName);
            byte[] rawFile = new byte[fis.available()];
            fis.read(rawFile);
            fis.close();
            byte[] encodedData = Base64Codec2.encodeBytes(rawFile, true);
            FileOutputStream fos = new FileOutputStream(outputFileName);
            fos.write(encodedData);
            fos.close();
        }  
		catch (Exception e) 
		{
            e.printStackTrace();
        }
    }
}
