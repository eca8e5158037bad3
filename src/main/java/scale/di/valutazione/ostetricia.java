package scale.di.valutazione;

/**
 * The ostetricia module. The other modules only declare a field of this type (_ostetricia); nothing opens it,
 * so it holds no screen.
 */
public class ostetricia {
}
