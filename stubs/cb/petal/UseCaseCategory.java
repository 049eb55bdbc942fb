// Stand-in for the Rose petal parser library, which no registry serves: the root category of the use case view.
package cb.petal;

public class UseCaseCategory extends ClassCategory {
}
