package b.b.a.a;

/**
 * Stand-in for the billing library's product details.
 */
public class q {
}
