package unnamed;

/**
 * Empty marker that selects TrackItemHolder's public constructor.
 */
public final class TrackItemHolderMarker {
}
