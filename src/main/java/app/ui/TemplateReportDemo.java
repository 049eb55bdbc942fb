/*
 * Demo that links ten model element wrappers into a tree, then builds a test project around
 * itself. It renders the Velocity template t.vm with the project and its model repository in the
 * context, and prints the result to standard output.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElementImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.Project;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.context.AbstractContext;

public class TemplateReportDemo {

    public static void main(String[] args) {
        new TemplateReportDemo();
    }

    public TemplateReportDemo() {
        ModelElementImpl e1 = new ModelElementWrapper();
        ModelElementImpl e2 = new ModelElementWrapper();
        ModelElementImpl e3 = new ModelElementWrapper();
        ModelElementWrapper e4 = new ModelElementWrapper();
        ModelElementWrapper e5 = new ModelElementWrapper();
        ModelElementWrapper e6 = new ModelElementWrapper();
        ModelElementWrapper e7 = new ModelElementWrapper();
        ModelElementWrapper e8 = new ModelElementWrapper();
        ModelElementWrapper e9 = new ModelElementWrapper();
        ModelElementWrapper e10 = new ModelElementWrapper();
        // Each listed parent gets three children: e1 gets e2, e4 and e5, e2 gets e3, e6 and e7,
        // and e3 gets e8, e9 and e10.
        e1.r_addChild(e2);
        e1.r_addChild(e4);
        e1.r_addChild(e5);
        e2.r_addChild(e3);
        e2.r_addChild(e6);
        e2.r_addChild(e7);
        e3.r_addChild(e8);
        e3.r_addChild(e9);
        e3.r_addChild(e10);

        Project p = new TestProject(this);
        ModelRepository modelRepository = p.getModelRepository();
        try {
            // init without arguments uses Velocity's default settings, so t.vm is found through
            // the default resource loading.
            Velocity.init();
            AbstractContext context = new VelocityContext();
            // The template refers to these objects by the names project and modelrepository.
            context.put("project", p);
            context.put("modelrepository", modelRepository);
            Template template = Velocity.getTemplate("t.vm");
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The writer encodes with the platform default charset and the printout decodes the
            // same way; flush is needed because the writer buffers its output.
            OutputStreamWriter writer = new OutputStreamWriter(os);

            template.merge(context, writer);
            writer.flush();
            System.out.println("result===============");
            System.out.println(new String(os.toByteArray()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
