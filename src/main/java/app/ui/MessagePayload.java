/*
 * Builds one message from user, project and server names, joined as user@project@server with a
 * leading 'p'. It is produced either as text with a length prefix or written to a stream after a
 * 4-byte length and a fixed 64-byte header.
 */
package app.ui;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MessagePayload implements StreamExporter {

	
	String projectName ="";
	String serverName="";
	String userName = "";
	private byte[] header;
	
	public void setIndented(boolean bool) {
		//will never be indented.

		
	}
	public String[] buildMessages() {
        String messages[] = new String[1];
		String credentials = userName+"@"+projectName+"@"+serverName;
		// With user u, project p and server s, the credentials are "u@p@s" and the message is
		// "6:pu@p@s".
		messages[0] = String.valueOf((credentials.length()+1))+':'+'p'+credentials;
		return messages;
	}

	public void exportTo(OutputStream out) {
		DataOutputStream dataOut = new DataOutputStream(out);
		String credentials = userName+"@"+projectName+"@"+serverName;
		String message = 'p'+credentials;
		try {
			// The length counts the message characters plus the 64 header bytes, giving 70 for
			// "pu@p@s".
			dataOut.writeInt(message.length()+64);
			dataOut.flush();
			out.write(header);
			out.write(message.getBytes());
			out.flush();
		} catch (IOException e) {
			Log.logThrowableWarning(e);
		}
		
	}

	public MessagePayload() {
		super();
		header = new byte[64];
		for(int i=0;i<64;i++){
			header[i]=64;
		}
	}

	public void setCredentials(String string, String string2, String serverName) {
		this.userName = string;
		this.projectName =string2;
		this.serverName = serverName;
		
	}

}
