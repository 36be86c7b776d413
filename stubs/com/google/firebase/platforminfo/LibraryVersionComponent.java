// Stand-in for firebase-common's LibraryVersionComponent: a VersionExtractor reads a library version from a context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
