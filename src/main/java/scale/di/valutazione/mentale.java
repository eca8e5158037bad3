package scale.di.valutazione;

/**
 * The mentale module. The other modules only declare a field of this type (_mentale); nothing opens it,
 * so it holds no screen.
 */
public class mentale {
}
