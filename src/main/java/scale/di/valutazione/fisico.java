package scale.di.valutazione;

/**
 * The fisico module. The other modules only declare a field of this type (_fisico); nothing opens it,
 * so it holds no screen.
 */
public class fisico {
}
