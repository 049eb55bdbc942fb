/*
 * Renders a project as XMI through a Velocity template and writes the result to a fixed file path.
 * exportXmi wraps the project in an adapter, initialises Velocity, and exposes the adapter and its
 * model repository as "project" and "modelrepository". It then merges template "t.vm" into an
 * in-memory buffer and writes those bytes to the file. A null project is ignored, and any failure
 * only prints a stack trace. The private constructor makes the lazily created singleton the only
 * way to get an instance.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.Project;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.context.AbstractContext;

public class XmiExporter
{
  private XmiExporter()
  {
  }
  public void exportXmi(Project2 project2)
  {
    if(project2!=null)
    {
      Project project = new ProjectAdapter(project2);
      Template t = null;

                try {
                    /*  first, initialize the engine         */
                    Velocity.init();

                    /*  next, make a context object         */
                    AbstractContext context = new VelocityContext();

                    /* put the objects reference into the context     */
                    context.put("project",project);
                    context.put("modelrepository",project.getModelRepository());

                    /*  get the Template     */
                    t = Velocity.getTemplate("t.vm");

                    /*  now render the template into a byte buffer      */
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    OutputStreamWriter w = new OutputStreamWriter(os);

                    t.merge( context, w );
                    // The flush pushes the writer's buffered characters into the byte stream;
                    // without it, toByteArray could miss output.
                    w.flush();
                    System.out.println("result===============");
                    FileOutputStream stream = new FileOutputStream("c:/t.xmi");
                    stream.write(os.toByteArray());
                    stream.close();

                } catch ( Exception e )
                {
                    e.printStackTrace();
                }
    }
  }
  public static XmiExporter getInstance()
  {
    if(instance==null)
      instance = new XmiExporter();
    return instance;
  }
  private static XmiExporter instance;
}
