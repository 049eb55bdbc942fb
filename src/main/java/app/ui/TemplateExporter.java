package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.context.AbstractContext;

public class TemplateExporter {

  /**
   * Renders template t.vm with one context entry and writes the bytes to a fixed file path. Any
   * failure is only printed.
   */
  public static void generate(String[] args) {
    try {
      //  First, initialize the Velocity runtime.
      //  Defaults are fine.
      Velocity.init();
      //  Make a context object and populate with the data.  This
      //  is where the Velocity engine gets the data to resolve the
      //  references in the template
      AbstractContext context = new VelocityContext();
      context.put("DIXXXX", "  ");
      //  get the Template object.  This is the parsed version of the
      //  template input file.
      Template template = Velocity.getTemplate("t.vm");
      //  Merge the template with the data placed into the context
      //  to produce the output stream.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // The writer uses the platform default charset.
      OutputStreamWriter writer = new OutputStreamWriter(baos);
      template.merge(context, writer);
      // The writer buffers, so without this flush baos could lack the end of the output.
      writer.flush();
      FileOutputStream fos = new FileOutputStream("x:/a.result");
      fos.write(baos.toByteArray());
      fos.close();
    }
    catch (Exception e) {
    e.printStackTrace();
  }
}
}
