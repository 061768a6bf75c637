/*
 * Abstract base that adds nothing beyond JsonAdapter, so subclasses inherit its full contract.
 */
package unnamed;

public abstract class SerializerBase extends JsonAdapter {}
