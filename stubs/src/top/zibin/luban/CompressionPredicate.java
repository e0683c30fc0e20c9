package top.zibin.luban;

/** Stand-in for Luban's CompressionPredicate (Luban is not served by any registry): says which paths get compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
