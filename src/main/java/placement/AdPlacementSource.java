package placement;

/**
 * The ad-placement helpers' common type: AdUtils implements it; it declares nothing.
 */
public interface AdPlacementSource {
}
