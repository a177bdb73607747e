package unnamed;

/**
 * A transform that mixes the state it was built over in place. The byte arrays are part of the
 * call's form; the transforms here leave them untouched.
 */
public interface Transform {

    void transform(byte[] input, byte[] output);
}
