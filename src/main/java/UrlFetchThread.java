/*
 * Downloads the owner's destination URL on a background thread, reading the body in 1024-byte
 * chunks into memory and passing it as one string to the owner's handleResponse on this same
 * thread. It stores the URL and connection in the owner's fields and sets working before
 * connecting.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;

class UrlFetchThread extends Thread {
	
	private final UpdatePanel2 owner;
	
	public void run() {
		try {		
			owner.url = new URL( owner.destination );
			owner.working = true;
			owner.connection = owner.url.openConnection();
			owner.connection.connect();
			InputStream inputStream = owner.connection.getInputStream();
			int numRead;
			DataInputStream dis = new DataInputStream(inputStream);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
    		byte[] data = new byte[1024];
			numRead = dis.read(data);
			String response = null;
			while (numRead > 0 )
			{
				if (numRead == data.length)
				{
					baos.write(data);
				} else {
					baos.write(data, 0, numRead);
				}

				numRead = dis.read(data);
				
			}
			// Decodes the bytes with the platform default charset.
			response = baos.toString();
        	baos.close();
    		owner.handleResponse( response);
		} catch (Exception fh) {
			Log.logThrowable(fh);
		} 
		
		
	  }
	  
	UrlFetchThread(UpdatePanel2 payload) {
		owner = payload;

	}   
}
