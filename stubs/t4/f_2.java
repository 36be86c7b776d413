// Stand-in for Firebase's library-version component under an obfuscated name: a_2 reads a version from a context.
package t4;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
        String a(Object context);
    }
}
