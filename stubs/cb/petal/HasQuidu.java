// Stand-in for the Rose petal parser library, which no registry serves: something that refers to
// a model object by its quid ("quidu" property).
package cb.petal;

public interface HasQuidu {
  String getQuidu();
}
