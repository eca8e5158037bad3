package scale.di.valutazione;

/**
 * The pediatria module. The other modules only declare a field of this type (_pediatria); nothing opens it,
 * so it holds no screen.
 */
public class pediatria {
}
