/*
 * Dispatches one of three build commands named by the first argument, all using the file helpers
 * at the end (sorted listing, recursive delete, path containment check). unpack leaves one
 * directory per library under the exploded dir with a .unpacked stamp, plus a per-library stamp
 * under classesDir/.aartool. resources reads those same directories and recompiles a library's
 * res.flat.zip only when it is older than .unpacked, so unpack has to run first. resources parses
 * R.txt files into RTable and writes R.java sources from the final table, while sources works
 * alone. Every failure is an exception that propagates out of main.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build helper, run by exec-maven-plugin as "java build/AarTool.java <command> ...".
 * Uses nothing beyond the JDK, plus Debian's aapt2 binary for the "resources" command.
 *
 * unpack <aarDir> <explodedDir> <classesDir> [<excludeAarDir>]
 *     Explodes every *.aar in aarDir (skipping file names also present in excludeAarDir) into
 *     explodedDir/<name>/ (classes.jar, libs/, res/, assets/, AndroidManifest.xml, R.txt) and extracts
 *     the classes of classes.jar and libs/*.jar into classesDir. Library res/ is sanitised for the
 *     API 29 aapt2/framework-res of Debian (see sanitize()).
 *
 * resources <aapt2> <frameworkApk> <androidAllJar> <manifest> <appResDir> <explodedDir> <outDir> <genDir>
 *     aapt2 compile (each library once, cached) + aapt2 link of app res over all library res, producing
 *     outDir/resources.ap_, outDir/R.txt, outDir/AndroidManifest.xml and genDir/<app pkg>/R.java;
 *     then one compact R.java per library package, from that library's R.txt with the final ids.
 *     Every *.txt in appResDir/../stable-ids is handed to aapt2 as --stable-ids (ids the code writes as numbers).
 *
 * sources <srcDir> <outDir> <excludeList>
 *     Copies srcDir to outDir (emptied first), leaving out the paths that excludeList names (one per line, relative
 *     to srcDir; a line ending in / names a folder; # starts a comment).
 */
public class AarTool {
    /** Highest API level whose framework resources Debian's framework-res.apk knows. */
    static final int MAX_API = 29;
    /** android: attributes newer than MAX_API that libraries use; stripped from library res. */
    static final Set<String> NEW_ANDROID_ATTRS = Set.of("lStar");

    /**
     * Arguments are positional as in the class comment and are all read before the command starts,
     * so a missing one throws ArrayIndexOutOfBoundsException before any file is touched; the
     * timing line prints only after a normal return.
     */
    public static void main(String[] a) throws Exception {
        long t0 = System.currentTimeMillis();
        switch (a[0]) {
            // The exclude directory is optional; without a fifth argument it is null and nothing
            // is skipped.
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), a.length > 4 ? Path.of(a[4]) : null);
            case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            case "resources" -> resources(a[1], Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]), Path.of(a[6]), Path.of(a[7]), Path.of(a[8]));
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
        System.out.println("[AarTool] " + a[0] + " done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ------------------------------------------------------------------ unpack

    static void unpack(Path aarDir, Path exploded, Path classesDir, Path exclude) throws IOException {
        // Holds file names from the exclude directory as they stand, e.g. foo.aar, matched against
        // AAR file names below.
        Set<String> skip = new HashSet<>();
        if (exclude != null && Files.isDirectory(exclude))
            try (Stream<Path> s = Files.list(exclude)) { s.forEach(p -> skip.add(p.getFileName().toString())); }
        List<Path> aars = list(aarDir).stream().filter(p -> p.toString().endsWith(".aar")).toList();
        // Names of every library whose exploded directory stays: those in aarDir and those
        // excluded. Example: aarDir holds a.aar, the exclude dir holds b.aar and exploded has a, b
        // and c; only c is deleted.
        Set<String> current = new HashSet<>();
        for (Path aar : aars) current.add(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        for (String s : skip) current.add(s.replaceFirst("\\.aar$", ""));
        for (Path d : list(exploded)) if (Files.isDirectory(d) && !current.contains(d.getFileName().toString())) deleteTree(d);
        int n = 0;
        for (Path aar : aars) {
            if (skip.contains(aar.getFileName().toString())) continue;
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = exploded.resolve(name);
            Path stamp = out.resolve(".unpacked");
            // the stamp sits in classesDir too, so deleting either target/classes or the exploded dir re-unpacks
            Path classesStamp = classesDir.resolve(".aartool").resolve(name);
            // Up to date only when both stamps exist and the exploded stamp is not older than the
            // AAR, so an AAR replaced by one with a newer modification time is unpacked again.
            if (Files.exists(stamp) && Files.exists(classesStamp)
                    && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
            // Entries are copied over existing files; the target directory is not emptied first.
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    // Only these parts of the AAR are kept; any other entry is skipped.
                    boolean keep = en.equals("classes.jar") || en.startsWith("libs/") || en.startsWith("res/") || en.startsWith("assets/")
                            || en.equals("AndroidManifest.xml") || en.equals("R.txt");
                    if (!keep) continue;
                    Path dst = safe(out, en);
                    Files.createDirectories(dst.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING); }
                    // Jars are extracted into classesDir as soon as they are written; a class
                    // already there, from this or another AAR, is replaced.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) extractJar(dst, classesDir);
                }
            }
            // Created explicitly so the stamp can be written even when the AAR had none of the
            // kept entries.
            Files.createDirectories(out);
            sanitize(out.resolve("res"));
            // The stamps come last, so an exception part-way leaves none and the next run unpacks
            // this AAR again.
            Files.writeString(stamp, "");
            Files.createDirectories(classesStamp.getParent());
            Files.writeString(classesStamp, "");
            n++;
        }
        System.out.println("[AarTool] unpacked " + n + " AAR(s) from " + aarDir + " (classes -> " + classesDir + ")");
    }

    /**
     * Resolves and normalises the entry, then checks containment by path elements: with root
     * out/lib, res/a.xml gives out/lib/res/a.xml, while ../x normalises to out/x and throws.
     */
    static Path safe(Path root, String entry) throws IOException {
        Path p = root.resolve(entry).normalize();
        if (!p.startsWith(root)) throw new IOException("zip entry escapes target: " + entry);
        return p;
    }

    /**
     * Copies every entry flat into dest, resources included, except directories, the jar manifest,
     * module-info.class and META-INF signature files (.SF, .RSA, .DSA).
     */
    static void extractJar(Path jar, Path dest) throws IOException {
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String en = e.getName();
                if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.equalsIgnoreCase("module-info.class")
                        || (en.startsWith("META-INF/") && (en.endsWith(".SF") || en.endsWith(".RSA") || en.endsWith(".DSA"))))
                    continue;
                Path dst = safe(dest, en);
                Files.createDirectories(dst.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    /**
     * Finds a -vN qualifier that ends the folder name or is followed by another qualifier:
     * values-v31 gives 31, values-night-v30 gives 30, values-v21x matches nothing.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * Matches one macro element whose body holds no other tag, capturing its name and text; the
     * leading whitespace in the pattern makes removal take the indentation and line break before
     * it too.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /**
     * Makes AGP-8-era library resources digestible for the Android 10 aapt2 + API 29 framework-res:
     * 1. drops resource folders qualified -v30 and above (they reference API 30+ framework resources);
     * 2. inlines {@code <macro>} values (aapt2 learnt macros in Android 12) and removes the macro elements;
     * 3. removes android: attributes newer than API 29 (android:lStar) from XML files and styleables.
     * R fields for removed styleable entries are re-added by the R generator (styleable ids from android-all).
     */
    static void sanitize(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path d : list(res)) {
            Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
            // Folders qualified above MAX_API are deleted: values-v31 goes, values-v29 stays.
            if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(d);
        }
        List<Path> xmls;
        // The file list is taken after the deletions, so removed folders are never read.
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        Map<String, String> macros = new HashMap<>();
        // First pass: collects macros from every values* folder into one shared map before any
        // reference is replaced, so a reference resolves whatever order the walk gives; a later
        // definition of the same name replaces an earlier one.
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            if (!s.contains("<macro")) continue;
            Matcher m = MACRO.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // The second pass rereads each file, so it sees this stripped content.
            Files.writeString(f, MACRO.matcher(s).replaceAll(""));
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            // Up to five rounds resolve macros whose values name other macros, e.g. @macro/a to
            // @macro/b to @string/x takes two; unknown names stay as written, so such a file
            // simply runs all five rounds.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // For each attribute in NEW_ANDROID_ATTRS, removes its declaration inside a styleable
            // and every use of it as an XML attribute, each with the whitespace before it.
            for (String attr : NEW_ANDROID_ATTRS) {
                s = s.replaceAll("\\s*<attr name=\"android:" + attr + "\"\\s*/>", "");
                s = s.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
            }
            // Only changed files are written back.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    // ------------------------------------------------------------------ resources

    static void resources(String aapt2, Path frameworkApk, Path androidAll, Path manifest, Path appRes,
                          Path exploded, Path outDir, Path genDir) throws Exception {
        Files.createDirectories(outDir);
        // list() sorts, so library overlays are added in directory-name order, which settles
        // precedence between libraries defining the same resource.
        List<Path> libs = list(exploded).stream().filter(Files::isDirectory).toList();
        // Base link command: the framework APK is the include, the app's R.java goes to genDir and
        // the symbol table to outDir/R.txt, which is read back below.
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", outDir.resolve("resources.ap_").toString(),
                "-I", frameworkApk.toString(), "--manifest", manifest.toString(), "--auto-add-overlay",
                "--java", genDir.toString(), "--output-text-symbols", outDir.resolve("R.txt").toString()));
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            // A library with no res, or a res left empty by sanitize, adds no overlay.
            if (!Files.isDirectory(res) || list(res).isEmpty()) continue;
            Path flat = lib.resolve("res.flat.zip");
            // The compiled zip is cached per library and redone when missing or older than
            // .unpacked; once the zip exists, that stamp must exist too or the time lookup throws
            // NoSuchFileException.
            if (!Files.exists(flat) || Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(lib.resolve(".unpacked"))) < 0)
                run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString()));
            cmd.addAll(List.of("-R", flat.toString()));
        }
        // The stable-ids folder sits beside appRes, e.g. src/main/res gives src/main/stable-ids.
        Path stableDir = appRes.resolveSibling("stable-ids");
        if (Files.isDirectory(stableDir)) {
            StringBuilder ids = new StringBuilder();
            // Files are joined in name order with a newline after each, so a file without a final
            // newline does not run into the next.
            for (Path f : list(stableDir)) if (f.toString().endsWith(".txt")) ids.append(Files.readString(f)).append('\n');
            Path stable = outDir.resolve("stable-ids.txt");
            Files.writeString(stable, ids.toString());
            cmd.addAll(List.of("--stable-ids", stable.toString()));
        }
        // The app's res is compiled on every run, with no cache.
        if (Files.isDirectory(appRes)) {
            Path appFlat = outDir.resolve("app.flat.zip");
            run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", appFlat.toString()));
            cmd.addAll(List.of("-R", appFlat.toString())); // last overlay wins: the app overrides libraries
        }
        run(cmd);
        Files.copy(manifest, outDir.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);

        String appPkg = packageOf(manifest);
        // The linked R.txt is the table each library's resource names are looked up in for their
        // final ids.
        RTable fin = RTable.read(outDir.resolve("R.txt"));
        Map<String, Integer> androidAttrs = androidAttrIds(androidAll);
        // Set.of rejects null, so an app manifest without a package attribute fails here; seeding
        // with the app package stops a library sharing it from overwriting the app's R.java.
        Set<String> done = new HashSet<>(Set.of(appPkg));
        int classes = 0, placeholders = 0;
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // A library without R.txt, with an empty one, or without a manifest gets no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
            // The first library in name order claims a package; later ones with the same package,
            // and ones whose manifest has no package, are skipped.
            if (pkg == null || !done.add(pkg)) continue;
            placeholders += writeLibraryR(pkg, RTable.read(rtxt), fin, androidAttrs, genDir);
            classes++;
        }
        System.out.println("[AarTool] app R for " + appPkg + " + " + classes + " library R classes"
                + (placeholders > 0 ? " (" + placeholders + " fields without a final resource were set to 0)" : ""));
    }

    /**
     * Runs the command on this process's standard streams, waits, and throws with the whole
     * command line on a nonzero exit.
     */
    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
    }

    static String packageOf(Path manifest) throws IOException {
        // Takes the first package attribute inside the manifest start tag, e.g. <manifest
        // xmlns:android="..." package="com.x"> gives com.x; the required whitespace before package
        // keeps names like xpackage from matching, and null comes back when there is none.
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** android.R.attr of the android-all jar: name -> id (public ids are stable across API levels). */
    static Map<String, Integer> androidAttrIds(Path androidAll) throws Exception {
        Map<String, Integer> ids = new HashMap<>();
        // A null parent limits lookup to the jar and the bootstrap classes, so an android.R
        // elsewhere on the build classpath cannot take over; the loader is closed once the values
        // are read.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Field f : Class.forName("android.R$attr", false, cl).getFields())
                if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) ids.put(f.getName(), f.getInt(null));
        }
        return ids;
    }

    /** A parsed R.txt: simple entries per type, and styleables with their attribute names in declaration order. */
    record RTable(Map<String, Map<String, String>> simple, Map<String, List<String>> styleables, Map<String, String> arrays) {
        /**
         * Parses lines of the form type kind name value, split into at most four parts so an array
         * literal with spaces stays whole: int attr foo 0x7f040001 goes into simple, int[]
         * styleable Foo { ... } opens Foo, and a following int styleable Foo_bar 0 appends bar to
         * Foo.
         */
        static RTable read(Path p) throws IOException {
            // TreeMaps make types and names iterate alphabetically, so the generated R.java comes
            // out the same on every run.
            Map<String, Map<String, String>> simple = new TreeMap<>();
            // Keeps styleables in file order; each list follows the order of its child lines,
            // whose index values are not used.
            Map<String, List<String>> st = new LinkedHashMap<>();
            Map<String, String> arrays = new HashMap<>();
            String current = null;
            for (String line : Files.readAllLines(p)) {
                String[] t = line.trim().split(" ", 4);
                if (t.length < 4) continue;
                if (t[0].equals("int[]")) { current = t[2]; st.put(current, new ArrayList<>()); arrays.put(current, t[3]); }
                else if (t[1].equals("styleable")) {
                    // A child line must follow its own array; one under another name, or before
                    // any array, throws.
                    if (current != null && t[2].startsWith(current + "_")) st.get(current).add(t[2].substring(current.length() + 1));
                    else throw new IOException("unexpected styleable line in " + p + ": " + line);
                } else simple.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], t[3]);
            }
            return new RTable(simple, st, arrays);
        }
    }

    /**
     * Writes R.java for one library package with every name from its R.txt but values from the
     * final table; a name missing there gets 0 and is counted in the returned total.
     */
    static int writeLibraryR(String pkg, RTable lib, RTable fin, Map<String, Integer> androidAttrs, Path genDir) throws IOException {
        int placeholders = 0;
        StringBuilder sb = new StringBuilder(1 << 16);
        sb.append("/* Generated by build/AarTool.java from the library R.txt with the application's final ids. */\n")
          .append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        // Types come out alphabetically; styleable is added separately because read() never puts
        // it into simple.
        Set<String> types = new TreeSet<>(lib.simple().keySet());
        if (!lib.styleables().isEmpty()) types.add("styleable");
        for (String type : types) {
            sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
            for (Map.Entry<String, String> e : lib.simple().getOrDefault(type, Map.of()).entrySet()) {
                // Values are copied as text from the final table, e.g. 0x7f040001.
                String v = fin.simple().getOrDefault(type, Map.of()).get(e.getKey());
                if (v == null) { v = "0"; placeholders++; }
                sb.append("    public static final int ").append(e.getKey()).append('=').append(v).append(";\n");
            }
            if (type.equals("styleable")) {
                Map<String, String> finAttrs = fin.simple().getOrDefault("attr", Map.of());
                for (Map.Entry<String, List<String>> s : lib.styleables().entrySet()) {
                    List<long[]> idx = new ArrayList<>(); // {id, original position}
                    List<String> names = s.getValue();
                    for (int i = 0; i < names.size(); i++) {
                        String n = names.get(i);
                        long id;
                        // A child named android_X, e.g. android_textColor, takes X's id from
                        // android.R.attr (the eight characters of android_ dropped); other names,
                        // and android_ names unknown there, take the final attr id; anything else
                        // becomes 0.
                        if (n.startsWith("android_") && androidAttrs.containsKey(n.substring(8))) id = androidAttrs.get(n.substring(8));
                        else if (finAttrs.containsKey(n)) id = Long.decode(finAttrs.get(n));
                        else { id = 0; placeholders++; }
                        // The mask turns the id into its unsigned 32-bit value, so the sort and
                        // the 0x%08x output treat it as unsigned.
                        idx.add(new long[]{id & 0xffffffffL, i});
                    }
                    idx.sort(Comparator.comparingLong(x -> x[0])); // attribute arrays must be sorted by id
                    // Example: children zAttr at 0x7f040010 and android_text at 0x0101014f give
                    // {0x0101014f,0x7f040010}, Foo_android_text=0 and Foo_zAttr=1; List.sort is
                    // stable, so several 0 placeholders keep declaration order.
                    sb.append("    public static final int[] ").append(s.getKey()).append("={");
                    for (int i = 0; i < idx.size(); i++) sb.append(i == 0 ? "" : ",").append(String.format("0x%08x", idx.get(i)[0]));
                    sb.append("};\n");
                    // Each index field is the attribute's position in the sorted array, not its
                    // position in R.txt.
                    for (int i = 0; i < idx.size(); i++)
                        sb.append("    public static final int ").append(s.getKey()).append('_').append(names.get((int) idx.get(i)[1]))
                          .append('=').append(i).append(";\n");
                }
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The package becomes the folder path, e.g. a.b gives genDir/a/b/R.java.
        Path out = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
        return placeholders;
    }

    // ------------------------------------------------------------------ sources

    static void sources(Path src, Path out, Path excludeList) throws IOException {
        List<String> excluded = new ArrayList<>();
        if (Files.exists(excludeList))
            for (String l : Files.readAllLines(excludeList)) {
                // Text from # onward and surrounding whitespace are dropped; lines left empty are
                // ignored.
                String t = l.replaceFirst("#.*", "").trim();
                if (!t.isEmpty()) excluded.add(t);
            }
        // The output tree is deleted whole, so files removed from src or newly excluded do not
        // linger.
        if (Files.exists(out)) deleteTree(out);
        int n = 0, skipped = 0;
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            // Forward slashes make paths comparable with the list lines on any platform.
            String rel = src.relativize(f).toString().replace('\\', '/');
            // A line ending in / matches by prefix, e.g. ui/old/ leaves out ui/old/a.kt but not
            // ui/older/a.kt; any other line must equal the whole relative path, so a folder named
            // without the slash matches nothing.
            if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) { skipped++; continue; }
            Path dst = out.resolve(rel);
            Files.createDirectories(dst.getParent());
            Files.copy(f, dst);
            n++;
        }
        System.out.println("[AarTool] sources: " + n + " files copied, " + skipped + " left out (" + excludeList + ")");
    }

    // ------------------------------------------------------------------ util

    static List<Path> list(Path dir) throws IOException {
        // A missing directory lists as empty; sorting gives callers a stable order.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().toList(); }
    }

    /**
     * Reverse order puts each child before its parent, so every directory is empty when it is
     * deleted.
     */
    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
        }
    }
}
