package f.p.a;

/**
 * Stand-in for the AndPermission library's result action (obfuscated name kept, as its callers use
 * it): a(data) receives the permissions of the result.
 */
public interface a_2<T> {
    void a(T data);
}
