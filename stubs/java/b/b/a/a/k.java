package b.b.a.a;

/**
 * Stand-in for the billing library's purchase response. The stand-in client never makes one: it
 * reports no purchase.
 */
public class k {
}
