package unnamed;

/**
 * Empty marker: its type tells a constructor apart from another of the same arguments.
 */
public final class ConstructorMarker {
}
