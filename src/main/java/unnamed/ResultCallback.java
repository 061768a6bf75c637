/*
 * Declares one method that receives an Outcome, so a lambda can implement it.
 */
package unnamed;

public interface ResultCallback {
    void accept(Outcome result);
}
