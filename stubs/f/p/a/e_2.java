package f.p.a;

/**
 * Stand-in for the AndPermission library's request executor (obfuscated name kept, as its callers
 * use it); the callers only receive it.
 */
public interface e_2 {
}
