// Android step of the Maven build (run by exec-maven-plugin as `java build-tools/ResLink.java key=value ...`,
// a Java 11+ single-file launch, so no compiled helper and nothing but aapt outside Maven):
//  1. explodes every AAR that maven-dependency-plugin copied: classes.jar + libs/*.jar into target/classes
//     (test-only AARs into target/test-classes), res/ + AndroidManifest.xml into target/aars/exploded/<aar>/
//  2. links src/main/res + every AAR's res/ with Debian's aapt (v1) against framework-res.apk (API 29) and writes
//     R.java for the app package and every AAR package, plus the resource apk Robolectric's BINARY mode reads.
//  3. merges the <application> components (activity, activity-alias, provider, service, receiver, with their meta-data
//     and intent-filters) and application-level <meta-data> of every main AAR manifest into the app manifest
//     (target/aapt/AndroidManifest.xml, ${applicationId} replaced; tools:node="remove"/"replace" in the app manifest
//     honoured). aapt links that manifest into the resource apk, which is what Robolectric parses.
import java.io.*;
import java.util.zip.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Keeps its working state in static fields: the argument map, the framework's public names, and
 * the attr, macro and owner tables that the rewrite helpers fill while main walks the AAR
 * resources. The steps in main therefore only work in the order shown.
 */
public class ResLink {
  /**
   * Finds an API-level qualifier that ends a name segment. "values-v31" and "color-v31-night" give
   * 31, while "values-night" gives none; only the first match is read.
   */
  static final Pattern VQUAL = Pattern.compile("-v(\\d+)(?=$|-)");
  /**
   * Filled by main from key=value pairs. Paths.get on a missing required key throws, so the build
   * stops there.
   */
  static Map<String, String> a = new HashMap<>();
  static Set<String> known = new HashSet<>();            // "attr/lStar" style names public in framework-res
  /**
   * The TreeSet keeps placeholder attrs sorted and unique, so compat_attrs.xml defines each one
   * once, in a stable order.
   */
  static Set<String> strippedAttrs = new TreeSet<>();    // android attrs renamed inside declare-styleable
  static Map<String, String> macros = new HashMap<>();  // aapt2 <macro name="m">value</macro>
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([\\w.]+)\"\\s*>([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  /**
   * These counters are only reported in the summary line.
   */
  static int droppedDirs, editedFiles;

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself contain '='. An argument with no '=' makes
    // substring(0, -1) throw.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path out = Paths.get(a.get("out")), aars = Paths.get(a.get("aars"));
    String aapt = a.getOrDefault("aapt", "aapt"), fw = a.get("framework");
    // Qualifier directories above this level are dropped. The default of 29 matches the
    // framework-res the link uses.
    int maxApi = Integer.parseInt(a.getOrDefault("maxApi", "29"));
    Files.createDirectories(out);
    // Must run before the AAR directories are listed, since it creates them and the class folders.
    explode(Paths.get(a.get("mainAars")), Paths.get(a.get("allAars")), aars, Paths.get(a.get("classes")), Paths.get(a.get("testClasses")));
    // Fills known before any rewrite helper runs, because unknownAttr and badRef read it.
    loadFramework(aapt, fw, out.resolve("framework-public.txt"));

    Path libRes = out.resolve("lib-res");
    // Cleared on each run, so every AAR's res is rewritten fresh from its exploded copy.
    deleteTree(libRes);
    List<String> resDirs = new ArrayList<>(), pkgs = new ArrayList<>();
    // The app's res is always the first -S directory.
    resDirs.add(a.get("appRes"));
    List<Path> aarDirs;
    try (Stream<Path> s = Files.list(aars)) {
      // Only directories whose AAR still exists in allAars count, so a leftover exploded folder is
      // ignored. Sorting fixes the -S order, and with it which library first owns a duplicated
      // attr.
      aarDirs = s.filter(Files::isDirectory).filter(d -> Files.exists(Paths.get(a.get("allAars")).resolve(d.getFileName() + ".aar")))
          .sorted().collect(Collectors.toList());
    }
    // Macros are collected from every AAR before any file is rewritten, so a macro defined in one
    // library resolves where another uses it. A name defined twice keeps the value read last in
    // sorted order.
    for (Path aar : aarDirs)                               // aapt2-only <macro>s are inlined where they are used
      if (Files.isDirectory(aar.resolve("res")))
        for (Path f : listFiles(aar.resolve("res")))
          if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
          }
    // Registers the app's attr definitions first, so attrOwner gives them precedence over every
    // library; the rewritten text is discarded.
    collectAttrs(Paths.get(a.get("appRes")), "app");
    for (Path aar : aarDirs) {
      Path man = aar.resolve("AndroidManifest.xml");
      if (Files.exists(man)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        // Each library package is added once. The app package is excluded because its R is written
        // separately below.
        if (m.find() && !pkgs.contains(m.group(1)) && !m.group(1).equals(a.get("package"))) pkgs.add(m.group(1));
      }
      Path res = aar.resolve("res");
      if (!Files.isDirectory(res)) continue;
      Path dst = libRes.resolve(aar.getFileName().toString());
      boolean any = false;
      try (Stream<Path> s = Files.list(res)) {
        for (Path typeDir : s.sorted().collect(Collectors.toList())) {
          Matcher vm = VQUAL.matcher(typeDir.getFileName().toString());
          // Example with maxApi 29: values-v31 is skipped whole and counted, while values-v29 and
          // values-night are kept.
          if (vm.find() && Integer.parseInt(vm.group(1)) > maxApi) { droppedDirs++; continue; }   // values-v31, color-v31, ...
          for (Path f : listFiles(typeDir)) {
            // Keeps the res-relative path, so res/layout/a.xml lands at
            // lib-res/<aar>/layout/a.xml.
            Path t = dst.resolve(res.relativize(f).toString());
            Files.createDirectories(t.getParent());
            if (f.toString().endsWith(".xml")) {
              String src = Files.readString(f, StandardCharsets.UTF_8);
              // Macro references are inlined before fixValues, which deletes the macro definitions
              // themselves.
              String fixed = replaceAll(MACRO_REF, src, m -> macros.getOrDefault(m.group(1), m.group()));
              // Values files get the value rewrites, then attr deduplication with this AAR's
              // directory name as owner. Any other XML only gets the attribute filter and @id
              // rewrite.
              fixed = typeDir.getFileName().toString().startsWith("values") ? dedupeAttrs(fixValues(fixed), aar.getFileName().toString()) : fixXml(fixed);
              if (!fixed.equals(src)) editedFiles++;
              Files.writeString(t, fixed, StandardCharsets.UTF_8);
            } else Files.copy(f, t);
            any = true;
          }
        }
      }
      // An AAR whose res held only dropped directories adds no -S entry.
      if (any) resDirs.add(dst.toString());
    }
    // one definition of every placeholder attr that stands in for a too-new android: attr inside <declare-styleable>
    Path extra = libRes.resolve("zz-compat/values/compat_attrs.xml");
    Files.createDirectories(extra.getParent());
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // The broad format list lets the placeholder accept a value of any of these kinds.
    for (String n : strippedAttrs) sb.append("  <attr name=\"compat_android_").append(n).append("\" format=\"reference|string|color|float|dimension|integer|boolean|fraction\"/>\n");
    Files.writeString(extra, sb.append("</resources>\n").toString());
    resDirs.add(libRes.resolve("zz-compat").toString());

    Path mergedManifest = out.resolve("AndroidManifest.xml");
    // mergeManifests=false copies the app manifest unchanged. applicationId falls back to the
    // package argument.
    if (Boolean.parseBoolean(a.getOrDefault("mergeManifests", "true")))
      mergeManifests(Paths.get(a.get("manifest")), aarDirs, mergedManifest, a.getOrDefault("applicationId", a.get("package")));
    else Files.copy(Paths.get(a.get("manifest")), mergedManifest, StandardCopyOption.REPLACE_EXISTING);

    Path gen = Paths.get(a.get("gen"));
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m with -J writes R.java under gen in package directories, and -F writes the resource apk.
    // --auto-add-overlay lets later -S directories add resources that earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", mergedManifest.toString(), "-I", fw, "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
        "--output-text-symbols", out.toString()));
    // nonConstantId, false by default, is passed through as --non-constant-id.
    if (Boolean.parseBoolean(a.getOrDefault("nonConstantId", "false"))) cmd.add("--non-constant-id");
    // Assets are only added when the key is given and names an existing directory.
    if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
    // --extra-packages makes aapt v1 write the whole table once per package: 39 s instead of 3 s for 97 AARs here.
    // By default the AAR R classes are written below from the app R + each AAR's R.txt (same ids, what AGP does).
    boolean aaptExtra = "aapt".equals(a.getOrDefault("libR", "rtxt"));
    if (aaptExtra && !pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    // The exact command is saved next to the output, one argument per continued line.
    Files.write(out.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The whole merged output is read before waitFor, so aapt cannot stall on a full pipe.
    String log = new String(p.getInputStream().readAllBytes());
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), log);
    // On failure at most 20000 characters reach stderr (the full log is in aapt.log), and the run
    // exits with aapt's code.
    if (rc != 0) { System.err.println(log.length() > 20000 ? log.substring(0, 20000) : log); System.exit(rc); }
    // App R: the whole table (javadoc dropped). AAR R: the symbols of that AAR's R.txt (its own + its dependencies'
    // resources, what AGP generates), ids from the app table. The placeholder styleable indexes get the names that
    // library bytecode links against (Foo_android_lStar).
    Map<String, Path> rtxt = new HashMap<>();
    // Maps each library package to its R.txt. AARs lacking the manifest or R.txt get no entry and
    // later receive the whole table.
    for (Path aar : aarDirs) {
      Path man = aar.resolve("AndroidManifest.xml"), r = aar.resolve("R.txt");
      if (!Files.exists(man) || !Files.exists(r)) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
      if (m.find()) rtxt.put(m.group(1), r);
    }
    Path appR = gen.resolve(a.get("package").replace('.', '/')).resolve("R.java");
    // Parsed once and shared by every R written below. The rename turns Foo_compat_android_lStar
    // into Foo_android_lStar, while the attr compat_android_lStar itself, having no leading
    // underscore, keeps its name.
    Map<String, Map<String, String>> table = parseR(Files.readString(appR).replace("_compat_android_", "_android_"));
    writeR(appR, a.get("package"), table, null);
    int trimmed = 0;
    for (String pkg : pkgs) {
      Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      // In --extra-packages mode aapt already wrote this file; only the same rename is applied.
      if (aaptExtra) { Files.writeString(r, Files.readString(r).replace("_compat_android_", "_android_")); continue; }
      Set<String> keep = null;
      if (rtxt.containsKey(pkg)) {
        keep = new HashSet<>();
        // An R.txt line like "int string app_name 0x7f0f001b" gives "string/app_name", and "int[]
        // styleable Foo { ... }" gives "styleable/Foo". Lines with fewer than three fields are
        // skipped.
        for (String l : Files.readAllLines(rtxt.get(pkg))) { String[] f = l.split(" "); if (f.length > 2) keep.add(f[1] + "/" + f[2]); }
        // Counts packages written from an R.txt subset; a package without R.txt keeps null and
        // gets the whole table.
        trimmed++;
      }
      writeR(r, pkg, table, keep);
    }
    // the project's own R packages besides the app's: the whole app table under each name (one res/ for all of them)
    for (String pkg : a.getOrDefault("ownR", "").split(",")) {
      if (pkg.isBlank()) continue;
      Path r = gen.resolve(pkg.trim().replace('.', '/')).resolve("R.java");
      Files.createDirectories(r.getParent());
      writeR(r, pkg.trim(), table, null);
    }
    System.out.printf("ResLink: %d res dirs, %d extra packages, dropped %d too-new qualifier dirs, edited %d xml files, "
        + "%d too-new styleable attrs %s, %d attr redefinitions dropped, %d library R classes trimmed to their R.txt%n", resDirs.size(), pkgs.size(), droppedDirs, editedFiles,
        strippedAttrs.size(), strippedAttrs, dedupedAttrs, trimmed);
  }

  // ---- manifest merge (the part of AGP's merger that a Robolectric run needs) -------------------------------------
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android", TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Only these application children, plus meta-data, take part in the merge; other library
   * elements are ignored.
   */
  static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "provider", "service", "receiver");
  /**
   * Returns a separate list of element children, so callers may remove or append nodes while
   * looping over it.
   */
  static List<Element> elements(Node parent) {
    List<Element> l = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }
  /**
   * Example with pkg com.x: ".Main" and "Main" both give "com.x.Main", while "org.y.Svc" stays as
   * it is.
   */
  static String fq(String name, String pkg) {
    return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
  }
  /**
   * Keys look like "activity|com.x.Main"; meta-data names are used as written, without qualifying.
   */
  static String key(Element e, String pkg) {
    return e.getTagName() + "|" + ("meta-data".equals(e.getTagName()) ? e.getAttributeNS(ANDROID_NS, "name") : fq(e.getAttributeNS(ANDROID_NS, "name"), pkg));
  }
  /**
   * Works in two passes over one DOM. First the app's entries are indexed and its remove markers
   * recorded. Then each library application child is either copied in or folded into the entry
   * with the same key, in app-then-sorted-AAR order.
   */
  static void mergeManifests(Path appManifest, List<Path> aarDirs, Path out, String appId) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(appManifest.toFile());
    Element root = doc.getDocumentElement();
    String appPkg = root.getAttribute("package");
    // Created without a namespace when the app manifest has no application element.
    Element application = elements(root).stream().filter(e -> e.getTagName().equals("application")).findFirst().orElse(null);
    if (application == null) { application = doc.createElement("application"); root.appendChild(application); }
    Map<String, Element> present = new HashMap<>();       // component or application meta-data -> element
    Set<String> removed = new HashSet<>();                // tools:node="remove" in the app manifest (also child meta-data)
    for (Element e : elements(application)) {
      if (!COMPONENTS.contains(e.getTagName()) && !e.getTagName().equals("meta-data")) continue;
      String k = key(e, appPkg);
      // A removed key also suppresses every library entry with that key; the app's own entry
      // leaves the output.
      if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) { removed.add(k); application.removeChild(e); continue; }
      present.put(k, e);
      for (Element c : elements(e))
        if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) { removed.add(k + "/" + key(c, appPkg)); e.removeChild(c); }
    }
    int added = 0, merged = 0, libs = 0;
    for (Path aar : aarDirs) {
      Path m = aar.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element lroot = f.newDocumentBuilder().parse(m.toFile()).getDocumentElement();
      String pkg = lroot.getAttribute("package");
      for (Element lapp : elements(lroot)) {
        if (!lapp.getTagName().equals("application")) continue;
        for (Element e : elements(lapp)) {
          if (!COMPONENTS.contains(e.getTagName()) && !e.getTagName().equals("meta-data")) continue;
          String k = key(e, pkg);
          if (removed.contains(k)) continue;
          Element target = present.get(k);
          if (target == null) {                              // new component: copy it with a fully qualified name
            Element copy = (Element) doc.importNode(e, true);
            // Meta-data names stay as written, while component names get the library package:
            // ".Receiver" in org.y becomes "org.y.Receiver".
            if (!e.getTagName().equals("meta-data")) copy.setAttributeNS(ANDROID_NS, "android:name", fq(e.getAttributeNS(ANDROID_NS, "name"), pkg));
            for (Element c : elements(copy)) if (removed.contains(k + "/" + key(c, pkg))) copy.removeChild(c);
            // This text node only indents the serialized output.
            application.appendChild(doc.createTextNode("\n        "));
            application.appendChild(copy);
            // Stored so that a later library with the same key merges into this copy instead of
            // adding a second one.
            present.put(k, copy);
            added++;
            continue;
          }
          // tools:node="replace" on the existing entry makes it ignore every library version.
          if ("replace".equals(target.getAttributeNS(TOOLS_NS, "node"))) continue;
          NamedNodeMap at = e.getAttributes();                 // same component: app/earlier attributes win, children merged
          for (int i = 0; i < at.getLength(); i++) {
            Attr x = (Attr) at.item(i);
            // Only android-namespace attributes are considered, and an existing value is never
            // overwritten.
            if (ANDROID_NS.equals(x.getNamespaceURI()) && !target.hasAttributeNS(ANDROID_NS, x.getLocalName()))
              target.setAttributeNS(ANDROID_NS, "android:" + x.getLocalName(), x.getValue());
          }
          Set<String> have = new HashSet<>();
          // Children compare by meta-data key or by their whole serialized XML, so an
          // intent-filter is added only if no identical one exists.
          for (Element c : elements(target)) have.add(c.getTagName().equals("meta-data") ? key(c, pkg) : serialize(c));
          for (Element c : elements(e)) {
            String ck = c.getTagName().equals("meta-data") ? key(c, pkg) : serialize(c);
            if (have.contains(ck) || removed.contains(k + "/" + key(c, pkg))) continue;
            target.appendChild(doc.importNode(c, true));
            have.add(ck);
            merged++;
          }
        }
      }
      // Counts library manifests read, including those with no application element.
      libs++;
    }
    // tools:* attributes mean nothing to aapt/Robolectric
    NodeList all = doc.getElementsByTagName("*");
    // getElementsByTagName("*") includes the root. Attributes are gathered first and removed
    // afterwards, because the attribute map changes as nodes are removed.
    for (int i = 0; i < all.getLength(); i++) {
      Element e = (Element) all.item(i);
      List<Attr> drop = new ArrayList<>();
      NamedNodeMap at = e.getAttributes();
      // The value test also catches the xmlns:tools declaration, whose value is the tools URI.
      for (int j = 0; j < at.getLength(); j++) { Attr x = (Attr) at.item(j); if (TOOLS_NS.equals(x.getNamespaceURI()) || TOOLS_NS.equals(x.getValue())) drop.add(x); }
      for (Attr x : drop) e.removeAttributeNode(x);
    }
    // The placeholder is replaced, then the text goes through fixXml, so the manifest gets the
    // same attribute filter and @id rewrite as layouts.
    String xml = serialize(doc.getDocumentElement()).replace("${applicationId}", appId);
    xml = fixXml(xml);                                     // attributes/values the API 29 framework-res doesn't know
    // Any ${...} left over only warns; the file is still written.
    Matcher ph = Pattern.compile("\\$\\{[^}]+\\}").matcher(xml);
    Set<String> unknownPh = new TreeSet<>();
    while (ph.find()) unknownPh.add(ph.group());
    if (!unknownPh.isEmpty()) System.out.println("ResLink: WARNING unreplaced manifest placeholders " + unknownPh);
    // serialize omits the XML declaration, so one is prefixed here.
    Files.writeString(out, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + xml + "\n");
    System.out.printf("ResLink: manifest merged from %d library manifests: %d components/meta-data added, %d child elements merged -> %s%n",
        libs, added, merged, out);
  }
  /**
   * Uses an identity Transformer; it writes the manifest and also serves as the comparison key for
   * child elements.
   */
  static String serialize(Node n) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(n), new StreamResult(w));
    return w.toString();
  }

  // ---- R.java ------------------------------------------------------------------------------------------------
  static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
  /**
   * Group 1 is the whole declaration up to its first ';' and group 3 the name. DOTALL lets an
   * int[] initializer spanning lines match.
   */
  static final Pattern R_FIELD = Pattern.compile("(public static (?:final )?int(\\[\\])? (\\w+)\\s*=\\s*[^;]*;)", Pattern.DOTALL);
  static Map<String, Map<String, String>> parseR(String src) {
    // The lazy match removes every block comment, including javadoc, before classes are located.
    src = src.replaceAll("(?s)/\\*.*?\\*/", "");
    Map<String, Map<String, String>> t = new LinkedHashMap<>();
    Matcher c = R_CLASS.matcher(src);
    List<int[]> spans = new ArrayList<>(); List<String> names = new ArrayList<>();
    // Records where each class body starts. Each class's fields are searched from there to the
    // next header's end, so R is read as one flat level of static classes.
    while (c.find()) { spans.add(new int[]{c.end()}); names.add(c.group(1)); }
    for (int i = 0; i < names.size(); i++) {
      int from = spans.get(i)[0], to = i + 1 < names.size() ? spans.get(i + 1)[0] : src.length();
      Map<String, String> fields = new LinkedHashMap<>();
      Matcher f = R_FIELD.matcher(src.substring(from, to));
      while (f.find()) fields.put(f.group(3), f.group(1));
      t.put(names.get(i), fields);
    }
    return t;
  }
  /**
   * With keep null every field is written; otherwise only "type/name" entries in keep, and a class
   * left empty is omitted. Example: keep {"string/app_name"} writes one class, string, with one
   * field.
   */
  static void writeR(Path file, String pkg, Map<String, Map<String, String>> t, Set<String> keep) throws IOException {
    StringBuilder b = new StringBuilder("/* generated by ResLink.java from aapt output */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, Map<String, String>> c : t.entrySet()) {
      StringBuilder body = new StringBuilder();
      for (Map.Entry<String, String> f : c.getValue().entrySet())
        if (keep == null || keep.contains(c.getKey() + "/" + f.getKey())) body.append("    ").append(f.getValue()).append('\n');
      if (body.length() > 0) b.append("  public static final class ").append(c.getKey()).append(" {\n").append(body).append("  }\n");
    }
    Files.createDirectories(file.getParent());
    Files.writeString(file, b.append("}\n").toString());
  }

  // ---- AARs ------------------------------------------------------------------------------------------------------
  static void explode(Path mainDir, Path allDir, Path exploded, Path classes, Path testClasses) throws IOException {
    Set<String> main = new TreeSet<>();
    try (Stream<Path> s = Files.list(mainDir)) { s.forEach(f -> main.add(f.getFileName().toString())); }
    List<Path> all;
    try (Stream<Path> s = Files.list(allDir)) { all = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    int n = 0;
    // marker files: if target/classes (or test-classes) was deleted, every AAR is exploded again, whatever the stamps say
    Path mainMark = classes.resolve(".reslink-aar-classes"), testMark = testClasses.resolve(".reslink-aar-classes");
    boolean haveMain = Files.exists(mainMark), haveTest = Files.exists(testMark);
    for (Path aar : all) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      boolean isMain = main.contains(aar.getFileName().toString());
      Path dst = exploded.resolve(name), stamp = dst.resolve(".stamp");
      // Skips an AAR whose stamp is no older than the AAR file and whose class folder still has
      // its marker.
      if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
          && (isMain ? haveMain : haveTest)) continue;
      // Rebuilt from scratch so files dropped from a newer AAR don't remain.
      deleteTree(dst);
      Files.createDirectories(dst);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String en = e.getName();
          if (e.isDirectory()) continue;
          if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, isMain ? classes : testClasses, name); }
          } else if (isMain && (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt"))) {
            Path t = dst.resolve(en);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
          }
        }
      }
      // A test AAR keeps only an empty directory with its stamp; having no res, it adds nothing at
      // link time.
      if (!isMain) { deleteTree(dst); Files.createDirectories(dst); }
      Files.writeString(stamp, "");
      n++;
    }
    Files.createDirectories(classes); Files.createDirectories(testClasses);
    // Written only after every AAR was handled, so an interrupted run leaves no marker and
    // re-extracts next time.
    Files.writeString(mainMark, ""); Files.writeString(testMark, "");
    System.out.printf("ResLink: %d AARs (%d main), %d exploded now%n", all.size(), main.size(), n);
  }
  static void unjar(InputStream in, Path dest, String aarName) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String en = e.getName();
      // Jar manifests and module-info.class are skipped, since each jar has its own and they would
      // overwrite one another in one folder.
      if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.endsWith("module-info.class")) continue;
      // AARs share module names (compose_release.kotlin_module...): one file each, or top-level functions go missing
      if (en.startsWith("META-INF/") && en.endsWith(".kotlin_module")) en = "META-INF/" + aarName + "-" + en.substring(9).replace('/', '-');
      Path t = dest.resolve(en).normalize();
      // An entry whose normalized path leaves dest, for example through "..", is skipped.
      if (!t.startsWith(dest)) continue;
      Files.createDirectories(t.getParent());
      // Files.copy reads only to the end of the current entry, so each entry lands in its own
      // file.
      Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---- framework knowledge -------------------------------------------------------------------------------------
  static void loadFramework(String aapt, String fw, Path cache) throws Exception {
    // The public-name cache is rebuilt when it is missing or older than framework-res.
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(Paths.get(fw))) < 0) {
      Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
      Set<String> names = new TreeSet<>();
      // Only spec lines with this public flag count; "android:attr/lStar" becomes "attr/lStar".
      Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+): flags=0x40000000");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
        for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) names.add(m.group(1) + "/" + m.group(2)); }
      }
      // An aapt failure or an empty list stops the build instead of caching nothing, which would
      // make every android: attr unknown.
      if (p.waitFor() != 0 || names.isEmpty()) throw new IOException("aapt dump resources gave no public names for " + fw);
      Files.write(cache, names);
    }
    known.addAll(Files.readAllLines(cache));
  }
  static boolean unknownAttr(String n) { return !known.contains("attr/" + n); }
  static final Pattern REF = Pattern.compile("[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)");
  /**
   * A missing type means attr, so "?android:dialogCornerRadius" checks attr/dialogCornerRadius and
   * "@*android:color/x" checks color/x. One unknown reference among several is enough.
   */
  static boolean badRef(String v) {                    // @android:color/system_accent1_10, ?android:attr/dialogCornerRadius ...
    Matcher m = REF.matcher(v);
    while (m.find()) { String type = m.group(1) == null ? "attr" : m.group(1); if (!known.contains(type + "/" + m.group(2))) return true; }
    return false;
  }
  // values/*.xml: drop style items and plain values that need a newer framework, rename styleable entries
  static final Pattern ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>[^<]*</item>)");
  /**
   * Matches any item with plain-text content; it is dropped when that text references an unknown
   * framework resource.
   */
  static final Pattern ITEM_REF = Pattern.compile("\\s*<item\\s+name=\"[^\"]+\"[^>]*>([^<]*)</item>");
  static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([\\w.]+)\"\\s*/>");
  /**
   * Only matches when format comes before name: <attr format="color" name="android:textColor"/>
   * becomes <attr name="android:textColor"/>.
   */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+([^>]*?)\\bformat=\"[^\"]*\"\\s*([^>]*?name=\"android:)");
  /**
   * Only unitless numbers, optionally with % or %p, match; "16dp" is not touched.
   */
  static final Pattern DIMEN = Pattern.compile("<dimen\\s+name=\"([\\w.]+)\"\\s*>\\s*(-?[\\d.]+)(%p?)?\\s*</dimen>");
  static String fixValues(String s) {
    // Example: <dimen name="w">30%</dimen> becomes a dimen item with text 30%. <dimen
    // name="r">0.5</dimen> becomes a dimen item with format float.
    s = replaceAll(DIMEN, s, m -> m.group(3) != null                               // <dimen>30%</dimen>, <dimen>0.5</dimen>
        ? "<item name=\"" + m.group(1) + "\" type=\"dimen\">" + m.group(2) + m.group(3) + "</item>"
        : "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"float\">" + m.group(2) + "</item>");
    s = MACRO.matcher(s).replaceAll("");                                            // aapt2-only tag
    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");             // aapt2 shorthand
    s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr $1$2");                     // format on android: attr (aapt v1: redefinition)
    s = replaceAll(ITEM, s, m -> unknownAttr(m.group(1)) ? "" : m.group());
    s = replaceAll(ITEM_REF, s, m -> badRef(m.group(1)) ? "" : m.group());
    // Applies to every <attr name="android:..."> tag in the file. Known attrs stay, while an
    // unknown one such as lStar becomes compat_android_lStar and is recorded for compat_attrs.xml.
    s = replaceAll(STYLEABLE_ATTR, s, m -> {
      if (!unknownAttr(m.group(1))) return m.group();
      strippedAttrs.add(m.group(1));
      return "<attr name=\"compat_android_" + m.group(1) + "\"";
    });
    return s;
  }
  // Two libraries defining the same attr (aapt2/AGP: the merger keeps one; aapt v1: "Attribute X already defined with
  // incompatible format", e.g. media3-ui and Kaltura's ExoPlayer fork both define bar_gravity). The first definer in -S
  // order (app, then AARs by name) keeps its definition; later libraries only reference it.
  static Map<String, String> attrOwner = new HashMap<>();
  static int dedupedAttrs;
  /**
   * Groups 1 and 3 are the attributes around name, and group 4 is the body. android: names never
   * match, since [\w.] excludes ':'.
   */
  static final Pattern ATTR_DEF = Pattern.compile("<attr\\b([^>]*?)\\bname=\"([\\w.]+)\"([^>]*?)(?:/>|>(.*?)</attr>)", Pattern.DOTALL);
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Styleable ranges are measured on the unchanged text, so each match's start offset can be
   * tested against them.
   */
  static String dedupeAttrs(String s, String owner) {
    List<int[]> styleables = new ArrayList<>();
    Matcher sm = STYLEABLE.matcher(s);
    while (sm.find()) styleables.add(new int[]{sm.start(), sm.end()});
    return replaceAll(ATTR_DEF, s, m -> {
      String name = m.group(2);
      // A definition has a format or enum/flag children; a bare <attr name="x"/> is a reference
      // and is always kept.
      boolean defines = (m.group(1) + m.group(3)).contains("format=") || (m.group(4) != null && m.group(4).matches("(?s).*<(enum|flag)\\b.*"));
      if (!defines) return m.group();
      // The first owner is kept, so the same library repeating its own attr in another values file
      // or qualifier keeps its copy too.
      String first = attrOwner.putIfAbsent(name, owner);
      if (first == null || first.equals(owner)) return m.group();
      dedupedAttrs++;
      // Example: if library a already defined bar_gravity, library b's definition inside a
      // declare-styleable becomes <attr name="bar_gravity"/>, and one at top level is deleted.
      boolean inStyleable = styleables.stream().anyMatch(r -> m.start() >= r[0] && m.start() < r[1]);
      return inStyleable ? "<attr name=\"" + name + "\"/>" : "";
    });
  }
  static void collectAttrs(Path res, String owner) throws IOException {   // app attrs win over every library
    // Only the side effect on attrOwner is used; a missing res directory registers nothing.
    if (!Files.isDirectory(res)) return;
    for (Path f : listFiles(res))
      if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) dedupeAttrs(Files.readString(f), owner);
  }
  // layouts, drawables, colors ...: drop android:foo="..." attributes the API 29 framework lacks or whose value does
  static final Pattern XATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"([^\"]*)\"");
  static String fixXml(String s) {
    // Every "@id/ at the start of an attribute value becomes "@+id/, which also declares the id.
    s = s.replace("\"@id/", "\"@+id/");                  // aapt2 allows forward @id refs, aapt v1 wants @+id
    // Example: android:lStar="0.5" is dropped because lStar is unknown.
    // android:tint="@android:color/x" is dropped when color/x isn't public. The leading whitespace
    // goes with each dropped attribute.
    return replaceAll(XATTR, s, m -> unknownAttr(m.group(1)) || badRef(m.group(2)) ? "" : m.group());
  }

  // ---- small helpers -------------------------------------------------------------------------------------------
  interface Fn { String apply(Matcher m); }
  static String replaceAll(Pattern p, String s, Fn f) {
    Matcher m = p.matcher(s); StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m)));
    return m.appendTail(b).toString();
  }
  static List<Path> listFiles(Path d) throws IOException {
    // Recursive and sorted, so files are handled in the same order on every run.
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse path order deletes children before their directories.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
}
