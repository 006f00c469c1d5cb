package premium;

/**
 * Role the font store screen takes for premium changes.
 */
public interface PremiumListener {
}
