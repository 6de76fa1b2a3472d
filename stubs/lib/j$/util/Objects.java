// Stands in for the desugared java.util.Objects (Android's desugar_jdk_libs, not served by the
// registries this build uses) that the PDF SDK copy in src/main/java/com/pspdfkit calls.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
