/*
 * Background thread that writes an update package into the working directory. The zip file name
 * joins a product name with spaces replaced by underscores, a version and a build string, and ends
 * in ".vpu". Each non-directory file from getFiles is stored under its entry name. Generated
 * "VPUpdate.xml" and "product.info" entries are then added. Exceptions are printed rather than
 * thrown.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ZipPackageWriter extends Thread
{

 private final UpdateGenerator project;
 
 public void run()
 {
 	FileInputStream in = null;
 	try
  {
   String product_name = "VP-UML CE".replaceAll(" ","_");
   String product_version = String.valueOf(2.2);
   String product_builder = "20030808i";
   String vpu = product_name + "_" + product_version + "_" + product_builder+ ".vpu";
   File file = new File(vpu);
   FileOutputStream out = new FileOutputStream(file);
   ZipOutputStream zout = new ZipOutputStream(out);
   // Each KeyValue pairs a source path (the key) with its entry name inside the archive (the
   // value).
   KeyValue[] files = project.getFiles();
   
   for(int i=0; i< files.length; i++)
   {
    System.out.println("Zipping: "+files[i].getValue());
    KeyValue kvFile = files[i];
		File fileZipped = null;
		fileZipped = new File(kvFile.getKey());
		String zippedFileName = kvFile.getValue();
		if(!fileZipped.isDirectory())
		{
       in = new FileInputStream(fileZipped);
			zout.putNextEntry(new ZipEntry(zippedFileName));
			int len = 0;
			byte[] buf = new byte[10240];
			// Copies the file in 10 KB chunks until read returns -1 at end of file.
			while((len = in.read(buf)) > -1)
			{
				zout.write(buf, 0, len);
			}
			
			zout.closeEntry();
			in.close();
		}
    
    
   }
   zout.putNextEntry(new ZipEntry("VPUpdate.xml"));
   // getBytes encodes with the platform default charset.
   zout.write(project.createUpdateXml().getBytes());
   zout.closeEntry();
   zout.putNextEntry(new ZipEntry("product.info"));
   zout.write(project.createProductInfo().getBytes());
   zout.closeEntry();
   zout.close();
   out.close();
   if(in != null)
    in.close();
   System.out.println("Finish generation");
  }
  catch(Exception ex)
  {
  	ex.printStackTrace();
   System.out.println(ex);
  }
 }
 
 ZipPackageWriter(UpdateGenerator project)
 {
  super();
  this.project = project;
 }
}
