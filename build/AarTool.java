/*
 * Three build commands share one flow of files. unpack reads every .aar in sorted order in two
 * passes per archive: the first collects the archive's macro values, and the second writes jar
 * entries into one shared classes tree and resources into a folder per library, rewriting XML on
 * the way. Service files from all jars are gathered in memory and written once after the last
 * archive. aapt packages the app's res together with each library folder that unpack made, then
 * rClasses turns the merged R.txt that aapt wrote into one R class per library package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step for the Android libraries (AARs), run as a single-file program.
 *
 * unpack AARS CLASSES RES: unzips each AAR's classes.jar and libs/*.jar into CLASSES (joining
 *   META-INF/services, renaming clashing *.kotlin_module files) and its res/, R.txt and package
 *   into RES/NAME, with res/ patched for Debian's aapt 1.
 * sources LIST SRC OUT: copies the files LIST names (paths under SRC, one a line) into OUT.
 * aapt MANIFEST APP_RES RES GEN OUT TEST_CLASSES: runs Debian's aapt over the app's and the
 *   libraries' res/, writes R.java for the app and each library (with the merged ids), the binary
 *   resources OUT/resources.ap_, and Robolectric's test_config.properties that names them.
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        // args[0] picks the command and each command reads a fixed count of further arguments, so
        // a short list ends in ArrayIndexOutOfBoundsException and an unknown command in
        // IllegalArgumentException naming it.
        switch (args[0]) {
            case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "sources" -> copySources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "aapt" -> aapt(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), Path.of(args[5]), Path.of(args[6]));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    static void unpack(Path aars, Path classes, Path res) throws IOException {
        Files.createDirectories(classes);
        // Keyed by entry path and shared by every jar of every AAR, so one service file collects
        // all provider lines; the TreeMap writes them in path order.
        Map<String, StringBuilder> services = new TreeMap<>();
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted so the order is stable: when two AARs hold the same class path, the one later
            // in sort order is written last and its bytes remain.
            list = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = res.resolve(name);
            Map<String, String> macros = new HashMap<>();
            // First pass: macros must be known before any XML is written, because a layout can
            // come before its values file in the archive. This pass skips no folder, and a macro
            // defined twice keeps the last value read.
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                    Matcher m = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>")
                        .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e), classes, name, services);
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path target = out.resolve(n);
                        // Checked before directories are created, so a skipped folder such as
                        // res/layout-v31 leaves no empty directory behind.
                        if (n.startsWith("res/") && skipFolder(n.split("/")[1])) continue;
                        Files.createDirectories(target.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        // Only XML under res/ is rewritten; images, R.txt and the manifest are
                        // copied byte for byte.
                        if (n.startsWith("res/") && n.endsWith(".xml")) {
                            String text = new String(bytes, StandardCharsets.UTF_8);
                            // Values files go through patchValues; every other resource XML has
                            // "@id/ turned into "@+id/, which declares the id where it is used.
                            if (n.startsWith("res/values")) text = patchValues(text);
                            else text = text.replace("\"@id/", "\"@+id/");
                            // Runs after patching, so macro definitions are already removed while
                            // references, in values and other files alike, take the collected
                            // values.
                            bytes = resolveMacros(text, macros).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(target, bytes);
                    }
                }
            }
        }
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path p = classes.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, e.getValue());
        }
    }

    /** aapt 1 knows no qualifier past API 29 and no night-v8 style folders it rejects. */
    static boolean skipFolder(String folder) {
        // Only the first -vN counts: values-night-v8 gives 8 and is kept, layout-v31 gives 31 and
        // is skipped, and a folder with no -vN is always kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** aapt 1 has no macros: each reference is replaced by the macro's value. */
    static String resolveMacros(String s, Map<String, String> macros) {
        // Up to four passes resolve a macro whose value is another macro: with a = @macro/b and b
        // = 16dp, @macro/a becomes @macro/b, then 16dp. An unknown name becomes @null; references
        // left after four passes stay unchanged.
        for (int i = 0; i < 4 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/(\\w+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static String patchValues(String s) {
        // The replacements run in order, each on the previous result; (?s) lets the lazy match
        // span lines, so a multi-line macro definition goes whole.
        s = s.replaceAll("(?s)<macro\\b.*?</macro>", "");
        s = s.replaceAll("<macro\\b[^>]*/>", "");
        // attrs of the platform redeclared with a format, and attrs aapt 1's framework lacks
        s = s.replaceAll("<attr name=\"android:([A-Za-z]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"android:$1\"/>");
        // Same rewrite for the order with format before name.
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:([A-Za-z]+)\"\\s*/>", "<attr name=\"android:$1\"/>");
        // lStar goes in all three forms: its attr declaration, style items setting it, and inline
        // attributes.
        s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        s = s.replaceAll("<item name=\"android:lStar\"[^<]*</item>", "");
        s = s.replaceAll("android:lStar=\"[^\"]*\"", "");
        // Ids become empty declarations whatever their body: <item name="x" type="id">y</item>
        // turns into <item name="x" type="id"/>, and both <id> forms end up as the same item.
        s = s.replaceAll("<item name=\"(\\w+)\" type=\"id\">[^<]+</item>", "<item name=\"$1\" type=\"id\"/>");
        s = s.replaceAll("<id name=\"(\\w+)\">[^<]+</id>", "<item name=\"$1\" type=\"id\"/>");
        s = s.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        // A percent dimen becomes a fraction item: <dimen name="w">50%</dimen> turns into <item
        // name="w" type="dimen" format="fraction">50%</item>; values such as -12.5% match too.
        s = s.replaceAll("<dimen name=\"(\\w+)\">(-?[0-9.]+)%</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2%</item>");
        return s;
    }

    static void unzipJar(InputStream in, Path classes, String aar, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            String n = e.getName();
            // readAllBytes reads only to the end of the current entry; getNextEntry then moves on.
            byte[] bytes = zin.readAllBytes();
            if (n.startsWith("META-INF/services/")) {
                // The newline after each jar's content keeps a file lacking a trailing newline
                // from joining the next jar's first line.
                services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(bytes, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            // Renamed before the META-INF filter below, so the file still passes it:
            // META-INF/core.kotlin_module from lib-1.0 becomes
            // META-INF/core_lib_1_0.kotlin_module, as each non-word character turns into an
            // underscore.
            if (n.endsWith(".kotlin_module")) n = n.replace(".kotlin_module", "_" + aar.replaceAll("\\W", "_") + ".kotlin_module");
            // Other META-INF entries such as manifests and signature files are dropped;
            // multi-release classes under META-INF/versions/ are kept.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/versions/")) continue;
            Path target = classes.resolve(n);
            Files.createDirectories(target.getParent());
            Files.write(target, bytes);
        }
    }

    /**
     * Names are checked and copied in list order, so a name without a file stops the run after the
     * earlier files are already copied.
     */
    static void copySources(Path list, Path src, Path out) throws IOException {
        for (String line : Files.readAllLines(list)) {
            String name = line.trim();
            // Lines are trimmed first, so blank lines and lines whose first non-space character is
            // # are skipped.
            if (name.isEmpty() || name.startsWith("#")) continue;
            if (!Files.exists(src.resolve(name))) throw new FileNotFoundException(list + " names a missing file: " + name);
            Path target = out.resolve(name);
            Files.createDirectories(target.getParent());
            Files.copy(src.resolve(name), target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void aapt(Path manifest, Path appRes, Path res, Path gen, Path out, Path testClasses) throws Exception {
        Files.createDirectories(gen);
        Files.createDirectories(out);
        // -m with -J writes the app's R.java into gen, --output-text-symbols puts the merged R.txt
        // in out for rClasses, --auto-add-overlay lets library folders add resources the app
        // lacks, and -F writes the packaged resources the test config names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-J", gen.toString(), "-M", manifest.toString(), "-S", appRes.toString(),
            "-I", "/usr/share/android-framework-res/framework-res.apk",
            "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
        try (Stream<Path> s = Files.list(res)) {
            // Library folders follow the app's res in sorted name order; a folder without res/
            // adds nothing.
            for (Path lib : s.sorted().toList()) {
                if (Files.isDirectory(lib.resolve("res"))) {
                    cmd.add("-S");
                    cmd.add(lib.resolve("res").toString());
                }
            }
        }
        // inheritIO shows aapt's messages in the build output; a non-zero exit stops before the R
        // classes or the config are written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        rClasses(res, out.resolve("R.txt"), gen);
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths keep the properties valid whatever working directory reads them.
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
            + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
            + "android_custom_package=com.dornenex.breadcollage\n");
    }

    /** Each library's own R, restricted to the symbols of its R.txt, with the merged ids. */
    static void rClasses(Path res, Path mergedRTxt, Path out) throws IOException {
        // Keyed by type and name: int id title 0x7f0a0001 is stored under "id title". The split
        // limit of 4 keeps a styleable array's whole {...} list in the fourth part; shorter lines
        // are skipped, and a repeated key keeps the last line.
        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(mergedRTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) merged.put(p[1] + " " + p[2], line);
        }
        Set<String> done = new HashSet<>();
        try (Stream<Path> s = Files.list(res)) {
            for (Path lib : s.sorted().toList()) {
                Path rtxt = lib.resolve("R.txt");
                Path manifest = lib.resolve("AndroidManifest.xml");
                if (!Files.exists(rtxt) || !Files.exists(manifest) || Files.size(rtxt) == 0) continue;
                Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(manifest));
                // done keeps one R per package: when two libraries declare the same package, only
                // the first in sorted order writes R.java.
                if (!m.find() || !done.add(m.group(1))) continue;
                String pkg = m.group(1);
                Map<String, List<String>> types = new TreeMap<>();
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 4) continue;
                    String line2 = merged.get(p[1] + " " + p[2]);
                    // A symbol the library lists but the merged table lacks is left out of its R.
                    if (line2 == null) continue;
                    String[] q = line2.split(" ", 4);
                    // The value comes from the merged line, so each library's R carries the ids
                    // the resources were packaged with; an int[] styleable becomes an initializer
                    // such as int[] Foo = { 0x7f040001, 0x7f040002 };
                    String decl = "int[]".equals(q[0])
                        ? "public static final int[] " + q[2] + " = " + q[3] + ";"
                        : "public static final int " + q[2] + " = " + q[3] + ";";
                    types.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
                }
                // The TreeMap orders the nested classes by type name; symbols keep the order of
                // the library's R.txt.
                StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
                for (Map.Entry<String, List<String>> e : types.entrySet()) {
                    sb.append("  public static final class ").append(e.getKey()).append(" {\n");
                    for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
                    sb.append("  }\n");
                }
                sb.append("}\n");
                Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
                Files.createDirectories(file.getParent());
                Files.writeString(file, sb);
            }
        }
    }
}
