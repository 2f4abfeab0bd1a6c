/*
 * Copies the jar at args[0] to args[1] entry by entry, rewriting every class through ASM so that
 * references to each internal name on the left of a line in the map file args[2] point to the name
 * on its right; entries not ending in .class are copied unchanged.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Copies a jar, renaming the classes it references by a "old=new" map (internal names). Run by android_prepare.py. */
public class Remap {
    public static void main(String[] args) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[2]))) {
            // A line needs exactly one '=', as in "a/B=c/D"; blank lines and lines with no '=' or
            // several are skipped.
            String[] kv = line.split("=");
            if (kv.length == 2) map.put(kv[0], kv[1]);
        }
        Remapper remapper = new SimpleRemapper(map);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 reuse the stack sizes and frames as read rather than recomputing
                    // them.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // Only the name is carried over to the new entry, so the original entry's other
                // attributes are not copied.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
