/*
 * Turns the resolved AARs into things the JVM build can use: class folders, an aapt-built
 * resources.ap_, and R.java files for the app and each library. main reads key=value options and
 * mirrors sources first. It then skips all other work when a SHA-256 fingerprint of the options
 * and input file metadata equals the stamps in work and in both class folders. Otherwise it
 * empties work and gen and runs the steps in a fixed order. Macros from every library are gathered
 * before any res file is rewritten, and the stub apk must exist before aapt package. Library R
 * classes then read the R.txt that aapt package wrote.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources) with the JDK's source launcher:
 * java buildtools/AarBuild.java key=value ...
 *
 * 1. unpacks every AAR that Maven resolved; their classes.jar (and libs/*.jar) go into
 *    target/classes (test-scope AARs into target/test-classes), so that kotlinc, javac and
 *    Surefire see them;
 * 2. rewrites the AARs' res/ for Debian's aapt (v1), which does not know some aapt2 forms;
 * 3. builds a small stub of the framework resources that API 29's framework-res.apk lacks
 *    (names and ids taken from android-all's android.R), so that aapt resolves them;
 * 4. runs aapt package: resources.ap_ + the app's R.java + R.txt;
 * 5. writes each library's R.java (its own R.txt symbols, with the app's final ids);
 * 6. (every run) mirrors the source roots into one folder for kotlinc and javac, leaving out the
 *    files and folders that the left-out list names.
 */
public class AarBuild {
  /**
   * Group 1 is the macro name and group 2 its body. DOTALL lets the body span lines, and the lazy
   * .*? stops at the first </macro>, so two macros in one file stay separate matches.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  /**
   * Names may hold letters, digits, underscores and dots. A reference ends at the first other
   * character, such as a quote or '<'.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * The leading whitespace keeps a longer attribute name that merely ends in package= from
   * matching. The first match in the file wins.
   */
  static final Pattern PACKAGE = Pattern.compile("\\spackage=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new LinkedHashMap<>();
    for (String a : args) {
      // Only the first '=' splits, so a=b=c gives key a and value b=c. A repeated key keeps its
      // last value but its first position in the LinkedHashMap, whose order fingerprint hashes.
      int i = a.indexOf('=');
      if (i < 0) throw new IllegalArgumentException("expected key=value: " + a);
      o.put(a.substring(0, i), a.substring(i + 1));
    }
    List<Path> aars = paths(o.getOrDefault("aars", ""));
    List<Path> testAars = paths(o.getOrDefault("testAars", ""));
    Path work = Path.of(req(o, "work"));
    Path classes = Path.of(req(o, "classes"));
    Path testClasses = Path.of(req(o, "testClasses"));
    Path manifest = Path.of(req(o, "manifest"));
    Path res = Path.of(req(o, "res"));
    Path gen = Path.of(req(o, "gen"));
    Path apk = Path.of(req(o, "apk"));
    Path framework = Path.of(req(o, "framework"));
    Path androidAll = Path.of(req(o, "androidAll"));
    String aapt = o.getOrDefault("aapt", "aapt");
    // packages whose R classes the sources already hold (hand-written R$*.java): no R.java for them
    Set<String> skipR = new HashSet<>(List.of(o.getOrDefault("skipR", "").split("[,:\\s]+")));

    // Runs before the up-to-date check, so the mirror is refreshed on every run, even when nothing
    // else is rebuilt.
    if (o.containsKey("mirror")) {
      mirrorSources(paths(o.get("sources")), Path.of(o.get("mirror")), Path.of(req(o, "leftOut")));
    }

    String fp = fingerprint(o, aars, testAars, res, manifest);
    Path stamp = work.resolve("stamp.txt");
    Path classesStamp = classes.resolve("META-INF/aar-build.stamp");
    // The apk and all three stamps must be present and match. Deleting any one of them, for
    // example by cleaning test-classes, forces the full rebuild below.
    if (Files.exists(apk) && same(stamp, fp) && same(classesStamp, fp)
        && same(testClasses.resolve("META-INF/aar-build.stamp"), fp)) {
      System.out.println("[aar-build] up to date");
      return;
    }
    long t0 = System.nanoTime();
    // work and gen are emptied so that folders and R.java files of AARs no longer listed are gone
    // before the rebuild.
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(work);
    Files.createDirectories(gen);

    // 1. unpack
    List<Path> libDirs = new ArrayList<>();
    for (Path aar : aars) {
      Path dir = work.resolve("lib").resolve(stripExt(aar));
      unzip(aar, dir, n -> true);
      // Every AAR writes into the same class folder, so a later AAR's entry replaces an earlier
      // one at the same path.
      extractClasses(dir, classes);
      libDirs.add(dir);
    }
    // Test AARs only feed testClasses. They are not added to libDirs, so their res and R.txt take
    // no part in aapt or the library R classes.
    for (Path aar : testAars) {
      Path dir = work.resolve("test-lib").resolve(stripExt(aar));
      unzip(aar, dir, n -> true);
      extractClasses(dir, testClasses);
    }

    // 2. res for aapt v1
    Map<String, String> macros = new TreeMap<>();
    // All macros are gathered before any file is rewritten, because fixRes removes the
    // definitions. A file may use a macro from another library, and for a name defined twice the
    // last library in aars order wins.
    for (Path dir : libDirs) collectMacros(dir.resolve("res"), macros);
    List<Path> resDirs = new ArrayList<>();
    for (Path dir : libDirs) {
      Path r = dir.resolve("res");
      // Missing or empty res folders are not passed to aapt as -S.
      if (Files.isDirectory(r) && !isEmptyDir(r)) {
        fixRes(r, macros);
        resDirs.add(r);
      }
    }

    // 3. framework stub
    Path stubApk = buildFrameworkStub(aapt, framework, androidAll, work.resolve("android-stub"));

    // 4. aapt package
    Path rtxtDir = work.resolve("app");
    Files.createDirectories(rtxtDir);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    // -m with -J writes R.java under package folders of gen. The two -I inputs let aapt link
    // android: references against both the real framework and the stub.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(),
        "-I", framework.toString(), "-I", stubApk.toString()));
    // The app's res is the first -S, ahead of the library folders, so aapt takes the app's
    // resource where names clash. --auto-add-overlay lets later folders add resources the first
    // one lacks.
    if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // Assets are optional: the key must be set and must name an existing folder, otherwise -A is
    // left off.
    if (o.containsKey("assets") && Files.isDirectory(Path.of(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", rtxtDir.toString(),
        "-F", apk.toString()));
    run(cmd, true);

    // 5. library R classes
    String appPackage = packageOf(manifest);
    // Keys are "kind type name", e.g. "int attr foo", matching the keys built from the libraries'
    // R.txt below.
    Map<String, String> values = readSymbols(rtxtDir.resolve("R.txt"));
    Map<String, Set<String>> byPackage = new TreeMap<>();
    for (Path dir : libDirs) {
      Path rtxt = dir.resolve("R.txt");
      Path m = dir.resolve("AndroidManifest.xml");
      // A library without an R.txt, with an empty one, or without a manifest gets no R class.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(m)) continue;
      String pkg = packageOf(m);
      // A library that shares the app's package is covered by the app's own R.java from aapt.
      if (pkg.equals(appPackage)) continue;
      // Libraries with the same package merge into one sorted symbol set, so each package gets one
      // R.java holding the union of their names.
      Set<String> syms = byPackage.computeIfAbsent(pkg, k -> new java.util.TreeSet<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        // Only kind, type and name are kept and the library's own value is dropped, so "int attr
        // foo 0x7f010000" becomes "int attr foo" and later takes the app's id. Lines with fewer
        // than three fields are ignored.
        if (f.length >= 3) syms.add(f[0] + " " + f[1] + " " + f[2]);
      }
    }
    int missing = 0;
    for (var e : byPackage.entrySet()) {
      // Each call returns how many of its symbols the app R.txt lacks. Packages in skipR get no
      // file.
      if (!skipR.contains(e.getKey())) missing += writeLibraryR(gen, e.getKey(), e.getValue(), values);
    }
    // When the app package is in skipR, the R.java that aapt wrote for it is removed so it doesn't
    // clash with the hand-written classes.
    if (skipR.contains(appPackage)) Files.deleteIfExists(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));

    // Stamps are written only after every step has succeeded. A run that throws leaves the work
    // stamp missing, so the next run rebuilds.
    Files.writeString(stamp, fp);
    Files.createDirectories(classesStamp.getParent());
    Files.writeString(classesStamp, fp);
    Files.createDirectories(testClasses.resolve("META-INF"));
    Files.writeString(testClasses.resolve("META-INF/aar-build.stamp"), fp);
    System.out.printf("[aar-build] %d AARs (+%d test), %d res folders, %d macros inlined, %d library R classes"
        + " (%d symbols not in the app R.txt, set to 0) in %d ms%n",
        aars.size(), testAars.size(), resDirs.size(), macros.size(), byPackage.size(), missing,
        (System.nanoTime() - t0) / 1_000_000);
  }

  // ---------------------------------------------------------------- unpacking

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> want) throws IOException {
    Files.createDirectories(dest);
    // dest is made absolute and normalized so the prefix test below compares like with like.
    Path root = dest.toAbsolutePath().normalize();
    try (ZipFile z = new ZipFile(zip.toFile())) {
      var en = z.entries();
      while (en.hasMoreElements()) {
        ZipEntry e = en.nextElement();
        if (!want.test(e.getName())) continue;
        Path out = root.resolve(e.getName()).normalize();
        // An entry such as ../x normalizes to a path outside dest. It is not written, and the
        // whole run stops with an IOException.
        if (!out.startsWith(root)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        // Parent folders are created for each file, since a zip need not list directory entries
        // before their files.
        Files.createDirectories(out.getParent());
        try (InputStream in = z.getInputStream(e)) {
          // REPLACE_EXISTING lets a later archive overwrite a file that an earlier one wrote at
          // the same path.
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** classes.jar and libs/*.jar of one unpacked AAR into a class folder. */
  static void extractClasses(Path aarDir, Path classes) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (Stream<Path> s = Files.list(libs)) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    for (Path jar : jars) {
      // Three kinds of entry are skipped: each jar's META-INF/MANIFEST.MF, module-info.class at
      // any depth, and signature files directly in META-INF (META-INF/CERT.RSA, but not
      // META-INF/a/CERT.RSA). Every other entry lands in the shared class folder.
      unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")
          && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"));
    }
  }

  // ---------------------------------------------------------------- res fixes for aapt v1

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    for (Path f : xmlFiles(res)) {
      // Only files whose folder name starts with values, such as values or values-v21, are read
      // for definitions.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  static String expandMacros(String s, Map<String, String> macros, int depth) {
    // A macro that refers to itself, directly or through others, recurses until depth 21 and then
    // fails here.
    if (depth > 20) throw new IllegalStateException("macro loop in " + s);
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      // An unknown reference fails the build instead of leaving @macro/ text behind.
      if (v == null) throw new IllegalStateException("unknown macro @macro/" + m.group(1));
      // The value is expanded before it replaces the reference. With a = "@macro/b" and b = "x",
      // "@macro/a" becomes "x". quoteReplacement keeps '$' and '\' in bodies literal.
      m.appendReplacement(sb, Matcher.quoteReplacement(expandMacros(v, macros, depth + 1)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Only self-closing <attr .../> elements match. An attr with child enum or flag elements is left
   * as it is and is not counted for duplicates.
   */
  static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?/>");

  static void fixRes(Path res, Map<String, String> macros) throws IOException {
    for (Path f : xmlFiles(res)) {
      String t = Files.readString(f);
      // The original text is kept so the file is rewritten only if some rule changed it.
      String o = t;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // aapt2-only <macro>: dropped here, inlined where used (below)
        t = MACRO.matcher(t).replaceAll("");
        // <id name="x"/> is aapt2's short form of <item type="id" name="x"/>
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // aapt v1 allows no fraction inside <dimen>
        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // in a styleable, aapt v1 takes a format on android:X as a redefinition; and it rejects duplicates
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fixStyleable(m.group())));
        m.appendTail(sb);
        t = sb.toString();
      } else {
        // aapt2 resolves @id/x to ids declared anywhere; aapt v1 only to ids already seen
        t = t.replace("\"@id/", "\"@+id/");
      }
      // Macro references are expanded in every XML file, values or not, after the definitions were
      // removed above.
      if (t.contains("@macro/")) t = expandMacros(t, macros, 0);
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  /**
   * The first attr of a name is kept and later ones of that name are removed entirely. An android:
   * attr loses its format, so <attr name="android:textColor" format="color"/> becomes <attr
   * name="android:textColor"/>.
   */
  static String fixStyleable(String block) {
    Matcher m = STYLEABLE_ATTR.matcher(block);
    StringBuilder sb = new StringBuilder();
    Set<String> seen = new HashSet<>();
    while (m.find()) {
      String name = m.group(1);
      String el = m.group();
      if (!seen.add(name)) {
        el = "";
      } else if (name.startsWith("android:")) {
        el = el.replaceAll("\\s+format=\"[^\"]*\"", "");
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(el));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  // ---------------------------------------------------------------- framework stub

  /**
   * Debian's framework-res.apk is API 29; the AARs (and Robolectric's SDK 35) use newer public
   * framework resources (android:lStar, @android:color/system_*...). A package named android with
   * those names pinned to their real ids, given to aapt as a second -I, lets aapt link them: the
   * .ap_ then holds the real ids, which Robolectric resolves against SDK 35.
   */
  static Path buildFrameworkStub(String aapt, Path framework, Path androidAll, Path dir) throws Exception {
    Set<String> have = new HashSet<>();
    Map<String, Integer> typeIds = new LinkedHashMap<>();
    // Group 1 is the id in hex, group 2 the type and group 3 the name of one framework resource in
    // aapt's dump.
    Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]+) android:(\\w+)/(\\S+):");
    for (String line : run(List.of(aapt, "dump", "resources", framework.toString()), false).split("\n")) {
      Matcher m = spec.matcher(line);
      if (m.find()) {
        // Dots become underscores so that a style such as Theme.Material matches the Java field
        // name Theme_Material read below.
        have.add(m.group(2) + "/" + m.group(3).replace('.', '_'));
        // The type byte of the first id seen for each type is kept: 0x01020005 >> 16 is 0x0102,
        // and & 0xff leaves 0x02.
        typeIds.putIfAbsent(m.group(2), (Integer.parseUnsignedInt(m.group(1), 16) >> 16) & 0xff);
      }
    }
    // The bodies are placeholders, because linking needs only the name and the pinned id. Types
    // not listed here get no entries.
    Map<String, String> defs = Map.of(
        "attr", "<attr name=\"%s\"/>",
        "color", "<color name=\"%s\">#00000000</color>",
        "string", "<string name=\"%s\"></string>",
        "id", "<item type=\"id\" name=\"%s\"/>",
        "bool", "<bool name=\"%s\">false</bool>",
        "dimen", "<dimen name=\"%s\">0dp</dimen>",
        "integer", "<integer name=\"%s\">0</integer>",
        "array", "<array name=\"%s\"/>",
        "drawable", "<drawable name=\"%s\">#00000000</drawable>",
        "style", "<style name=\"%s\"/>");
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int n = 0;
    try (ZipFile jar = new ZipFile(androidAll.toFile());
         URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      List<String> types = new ArrayList<>();
      jar.stream().map(ZipEntry::getName)
          .filter(e -> e.matches("android/R\\$[a-z]+\\.class"))
          .forEach(e -> types.add(e.substring("android/R$".length(), e.length() - ".class".length())));
      types.sort(Comparator.naturalOrder());
      for (String type : types) {
        String def = defs.get(type);
        if (def == null) continue; // styleable (indices), file-based types
        for (Field f : cl.loadClass("android.R$" + type).getFields()) {
          // Only static int fields are ids here; int[] fields are skipped.
          if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
          String name = f.getName();
          int id = f.getInt(null);
          // skip names already in framework-res.apk, and ids of another type (staged/flagged APIs)
          if (have.contains(type + "/" + name) || !Integer.valueOf((id >> 16) & 0xff).equals(typeIds.get(type))) continue;
          // Style fields use underscores where resource names use dots, so Theme_Material is
          // written as Theme.Material. Every underscore in a style name is turned into a dot.
          String resName = type.equals("style") ? name.replace('_', '.') : name;
          xml.append("  ").append(String.format(def, resName)).append('\n');
          // <public> pins the resource to its android.R id, and %08x pads that id to eight hex
          // digits.
          xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, resName, id));
          n++;
        }
      }
    }
    xml.append("</resources>\n");
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/stub.xml"), xml);
    // package android makes the stub's resources resolve as android:name in the app's aapt run.
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path out = dir.resolve("android-stub.apk");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", out.toString()), true);
    System.out.println("[aar-build] framework stub: " + n + " resources newer than framework-res.apk");
    return out;
  }

  // ---------------------------------------------------------------- R classes

  /** "type name" -> value, from aapt's R.txt: "int attr foo 0x7f010000" / "int[] styleable X { ... }". */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.split(" ", 4);
      // The limit of 4 keeps a styleable's whole brace list as one value: "int[] styleable X {
      // 0x1, 0x2 }" maps "int[] styleable X" to "{ 0x1, 0x2 }". Shorter lines are skipped.
      if (f.length == 4) m.put(f[0] + " " + f[1] + " " + f[2], f[3]);
    }
    return m;
  }

  static int writeLibraryR(Path gen, String pkg, Set<String> syms, Map<String, String> values) throws IOException {
    // The TreeMap orders the nested classes by type name. Within a type, the lines follow the
    // sorted "kind type name" keys.
    Map<String, List<String>> byType = new TreeMap<>();
    int missing = 0;
    for (String s : syms) {
      String[] f = s.split(" ");
      String kind = f[0], type = f[1], name = f[2];
      String v = values.get(s);
      // A symbol the app R.txt lacks still compiles: an int becomes 0 and an int[] becomes an
      // empty array, and main reports the count.
      if (v == null) { missing++; v = kind.equals("int[]") ? "{ }" : "0"; }
      String javaType = kind.equals("int[]") ? "int[]" : "int";
      byType.computeIfAbsent(type, k -> new ArrayList<>())
          .add("    public static final " + javaType + " " + name + " = " + v + ";");
    }
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by buildtools/AarBuild.java from the library's R.txt and the app's ids. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (var e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
          .append(e.getKey()).append("() {}\n");
      for (String l : e.getValue()) sb.append(l).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    // The file goes under gen by package, so a.b.c gives a/b/c/R.java, beside the app R.java that
    // aapt wrote.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb);
    return missing;
  }

  // ---------------------------------------------------------------- sources

  /**
   * Copies each source root's files into one folder, but those that the left-out list names (a path
   * from the project's root per line, a folder ending in '/', '#' starts a comment). Files that are no
   * longer wanted are removed from the copy; unchanged ones are not rewritten.
   */
  static void mirrorSources(List<Path> roots, Path mirror, Path leftOutList) throws IOException {
    // Left-out entries are relative to the folder that holds the list file.
    Path base = leftOutList.toAbsolutePath().getParent();
    List<String> leftOut = new ArrayList<>();
    for (String line : Files.readAllLines(leftOutList)) {
      // Everything from '#' to the end of a line is dropped, and lines left blank are ignored.
      String s = line.replaceAll("#.*", "").trim();
      if (!s.isEmpty()) leftOut.add(s);
    }
    Set<Path> wanted = new HashSet<>();
    int skipped = 0;
    for (Path root : roots) {
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
      for (Path f : files) {
        // Backslashes become '/' so that entries written with '/' also match on Windows.
        String rel = base.relativize(f.toAbsolutePath()).toString().replace('\\', '/');
        // An entry ending in '/' skips every file below that folder. Any other entry must equal
        // the file's path exactly.
        if (leftOut.stream().anyMatch(l -> l.endsWith("/") ? rel.startsWith(l) : rel.equals(l))) { skipped++; continue; }
        // A file keeps its path relative to its own root, so all roots merge into one tree.
        Path out = mirror.resolve(root.relativize(f));
        wanted.add(out);
        // Files.mismatch returns -1 when both files hold the same bytes. Such files are not
        // copied, so their timestamps stay as they were.
        if (Files.exists(out) && Files.mismatch(f, out) == -1) continue;
        Files.createDirectories(out.getParent());
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (Files.isDirectory(mirror)) {
      try (Stream<Path> s = Files.walk(mirror)) {
        // Any mirror file that no root supplied in this run is deleted, such as a source that was
        // removed or newly left out. Emptied folders stay.
        for (Path f : s.filter(Files::isRegularFile).toList()) if (!wanted.contains(f)) Files.delete(f);
      }
    }
    System.out.println("[aar-build] sources: " + wanted.size() + " in the build, " + skipped + " left out (" + leftOutList.getFileName() + ")");
  }

  // ---------------------------------------------------------------- helpers

  static String run(List<String> cmd, boolean echo) throws Exception {
    // stderr is merged into stdout so one read drains everything before waitFor. Reading first
    // keeps the child from blocking on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // Output is shown when echo asks for it, and on every failure, so the error reaches the build
    // log.
    if (echo || rc != 0) {
      for (String l : out.split("\n")) {
        // aapt's resource table warnings about the stub's sparse types are expected noise
        if (!l.isBlank() && !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource #0101")) {
          System.out.println("[aapt] " + l);
        }
      }
    }
    if (rc != 0) throw new IllegalStateException("exit " + rc + ": " + String.join(" ", cmd));
    return out;
  }

  static String packageOf(Path manifest) throws IOException {
    Matcher m = PACKAGE.matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().toList();
    }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static List<Path> paths(String list) {
    List<Path> r = new ArrayList<>();
    // Splits on the platform's path separator, ':' or ';', and skips blanks, so an empty option
    // yields an empty list.
    for (String s : list.split(java.io.File.pathSeparator)) if (!s.isBlank()) r.add(Path.of(s.trim()));
    return r;
  }

  /** A folder name for an AAR in a Maven repository layout: groupLastSegment.artifactId-version. */
  static String stripExt(Path p) {
    String n = p.getFileName().toString().replaceAll("\\.aar$", "");
    // For a path group/artifact/version/file, the third parent is the group's last folder:
    // x/foo/bar/1.0/bar-1.0.aar gives foo.bar-1.0. With fewer parents, the bare file name is
    // returned.
    Path group = p.getParent() == null || p.getParent().getParent() == null ? null : p.getParent().getParent().getParent();
    return group == null || group.getFileName() == null ? n : group.getFileName() + "." + n;
  }

  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    // A key that is absent or only whitespace stops the build before any work is done.
    if (v == null || v.isBlank()) throw new IllegalArgumentException("missing " + k + "=");
    return v;
  }

  static boolean same(Path f, String fp) throws IOException {
    return Files.exists(f) && Files.readString(f).equals(fp);
  }

  static String fingerprint(Map<String, String> o, List<Path> aars, List<Path> testAars, Path res, Path manifest)
      throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    // The option map's string form covers every key=value, so changing any option changes the
    // hash.
    md.update(o.toString().getBytes(StandardCharsets.UTF_8));
    List<Path> files = new ArrayList<>(aars);
    files.addAll(testAars);
    files.add(manifest);
    // When self is given, that file is tracked like the inputs.
    if (o.containsKey("self")) files.add(Path.of(o.get("self")));
    if (Files.isDirectory(res)) {
      // res files are added in sorted order so the hash doesn't depend on directory listing order.
      try (Stream<Path> s = Files.walk(res)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
    }
    for (Path f : files) {
      // Each file adds its path, size and modification time, not its contents. Touching a file
      // triggers a rebuild, and no archive is read here.
      md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n")
          .getBytes(StandardCharsets.UTF_8));
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their folders, so each folder is empty when it is
      // deleted. The IOException is wrapped because the lambda cannot throw it.
      s.sorted(Comparator.reverseOrder()).forEach(x -> {
        try { Files.delete(x); } catch (IOException e) { throw new UncheckedIOException(e); }
      });
    }
  }
}
