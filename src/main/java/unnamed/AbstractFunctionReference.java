/*
 * Abstract reference type that passes all five constructor arguments unchanged to
 * FunctionReferenceBase and adds the ReferenceMarker interface.
 */
package unnamed;

public abstract class AbstractFunctionReference extends FunctionReferenceBase implements ReferenceMarker {
  public AbstractFunctionReference(Object receiver, Class container, String name, String signature, int isTopLevel) {
    super(receiver, container, name, signature, isTopLevel);
  }
}
