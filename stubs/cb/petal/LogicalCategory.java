// Stand-in for the Rose petal parser library, which no registry serves: the root category of the logical view.
package cb.petal;

public class LogicalCategory extends ClassCategory {
}
