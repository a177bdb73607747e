package unnamed;

/**
 * The parameters that the transforms accept with their state. None of them reads it.
 */
public class CipherParams {
}
