/*
 * What AGP's jetifier does for an app that uses libraries built against the old support library:
 * rewrites, in the unpacked aar classes of a folder, the references to android.support classes to
 * their androidx (and material) names. Run as a single-file program with ASM on the class path:
 *   java -cp asm.jar:asm-commons.jar tools/Jetifier.java CLASSES_DIR
 * Only class files that name android/support are read and rewritten.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetifier {
    /** Old name (a class, or a package ending in '/') to new name; the first match wins. */
    static final List<Map.Entry<String, String>> MAP = List.of(
        Map.entry("android/support/annotation/", "androidx/annotation/"),
        Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
        Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
        Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
        Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
        Map.entry("android/support/v4/view/", "androidx/core/view/"),
        Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
        Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : MAP) {
                    // Prefix match keeps the rest of the name, so
                    // "android/support/v4/view/ViewCompat" becomes
                    // "androidx/core/view/ViewCompat", and the nested
                    // "ViewPager$OnPageChangeListener" follows ViewPager. ViewPager is listed
                    // before its package, so it wins over "androidx/core/view/".
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        int n = 0;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(p);
                // ISO-8859-1 turns each byte into one char without decoding errors, so this finds
                // the name in the raw class bytes. Files without it are left untouched and not
                // counted.
                if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                // Flag 0 keeps the frames and max stack as read instead of recomputing them.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                // Overwrites in place. A class that still names an unmapped android/support name
                // is rewritten and counted again on every run.
                Files.write(p, writer.toByteArray());
                n++;
            }
        }
        System.out.println("jetifier: " + n + " classes rewritten in " + args[0]);
    }
}
