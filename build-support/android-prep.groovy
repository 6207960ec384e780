// Run by gmavenplus-plugin in generate-sources (goal execute resolves test scope first).
// Bindings used: project (MavenProject), log.
//
// 1. Every resolved artifact of type aar is unpacked to target/aar/<g>-<a>-<v>/ and the
//    Maven artifact object is pointed at its classes.jar with a handler that says
//    "added to class path", so kotlin-maven-plugin, maven-compiler-plugin and surefire
//    all see it in its own scope (compile / runtime / test). Jars under libs/ in an AAR
//    are added as extra artifacts of the same scope.
// 2. aapt links src/main/AndroidManifest.xml + src/main/res + every non-test AAR's res/
//    into target/resources.ap_ and writes R.java for the app package; each library
//    package then gets an R.java with the symbols of its own R.txt and the app's ids
//    (AARs ship no R classes; their code reads R fields at run time).
// 3. target/test-classes/com/android/tools/test_config.properties tells Robolectric
//    where the manifest, the resources apk and the assets are.

import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def prop = { String k, String dflt -> System.getProperty(k) ?: project.properties.getProperty(k) ?: dflt }

File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
aarRoot.mkdirs()

// ---------------------------------------------------------------- 1. AAR classes on the class path
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.extension = 'aar'
aarHandler.language = 'java'
aarHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// Three AARs (expandablerecyclerview 1.0, recyclerview-stickyheaders 0.5.2, swipelayout 1.2.0, the
// only versions served) are built against the support library's RecyclerView, and Dexter 5.0.0 against its
// PermissionChecker, ActivityCompat and Snackbar; their classes are pointed at AndroidX's (what Android's
// jetifier does), so that they take the app's androidx classes.
def jetify = { File jar ->
    def names = ['android/support/v7/widget/': 'androidx/recyclerview/widget/',
                 'android/support/v4/view/': 'androidx/core/view/',
                 'android/support/v4/content/': 'androidx/core/content/',
                 'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
                 'android/support/design/widget/Snackbar': 'com/google/android/material/snackbar/Snackbar',
                 'android/support/v4/widget/ViewDragHelper': 'androidx/customview/widget/ViewDragHelper',
                 'android/support/v4/widget/': 'androidx/cursoradapter/widget/',
                 'android/support/annotation/': 'androidx/annotation/']
    def remapper = new org.objectweb.asm.commons.Remapper() {
        String map(String n) { def k = names.keySet().find { n.startsWith(it) }; k ? names[k] + n.substring(k.length()) : n }
    }
    File tmp = new File(jar.path + '.tmp')
    def zos = new java.util.zip.ZipOutputStream(new FileOutputStream(tmp))
    new ZipFile(jar).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.directory) return
            byte[] b = zf.getInputStream(e).bytes
            String name = e.name
            if (name.endsWith('.class')) {
                def w = new org.objectweb.asm.ClassWriter(0)
                new org.objectweb.asm.ClassReader(b).accept(new org.objectweb.asm.commons.ClassRemapper(w, remapper), 0)
                b = w.toByteArray(); name = remapper.map(name - '.class') + '.class'
            }
            zos.putNextEntry(new java.util.zip.ZipEntry(name)); zos.write(b); zos.closeEntry()
        }
    }
    zos.close(); jar.delete(); tmp.renameTo(jar)
}

// AARs are built with aapt2; Debian's aapt (v1) rejects some aapt2-only forms, rewritten here:
//   <id name="x"/>            ->  <item type="id" name="x"/>
//   <macro name="m">v</macro> ->  dropped, and every @macro/m in the res folder replaced by v
//   a declare-styleable naming the same <attr> twice -> the second one dropped
//   <attr name="android:x" format=".."/> in a declare-styleable -> format dropped
//   <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" name="x">30%</item>
//   "@id/x" used before "@+id/x" in a layout -> "@+id/x"
def toAapt1 = { File res ->
    def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
    def tf = javax.xml.transform.TransformerFactory.newInstance()
    def macros = [:]
    res.listFiles().findAll { it.directory && it.name.startsWith('values') }.each { vdir ->
        vdir.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def doc = dbf.newDocumentBuilder().parse(f)
            def root = doc.documentElement
            boolean changed = false
            def kids = root.childNodes
            for (int i = kids.length - 1; i >= 0; i--) {
                def n = kids.item(i)
                if (n.nodeType != org.w3c.dom.Node.ELEMENT_NODE) continue
                if (n.nodeName == 'id') {
                    def item = doc.createElement('item')
                    item.setAttribute('type', 'id')
                    item.setAttribute('name', n.getAttribute('name'))
                    root.replaceChild(item, n); changed = true
                } else if (n.nodeName == 'dimen' && n.textContent.trim().endsWith('%')) {
                    def item = doc.createElement('item')
                    item.setAttribute('type', 'dimen')
                    item.setAttribute('format', 'fraction')
                    item.setAttribute('name', n.getAttribute('name'))
                    item.textContent = n.textContent.trim()
                    root.replaceChild(item, n); changed = true
                } else if (n.nodeName == 'macro') {
                    macros[n.getAttribute('name')] = n.textContent.trim()
                    root.removeChild(n); changed = true
                } else if (n.nodeName == 'declare-styleable') {
                    def seen = [] as Set
                    def attrs = n.childNodes
                    def list = (0..<attrs.length).collect { attrs.item(it) }.findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE && it.nodeName == 'attr' }
                    list.each { a ->
                        if (!seen.add(a.getAttribute('name'))) { n.removeChild(a); changed = true }
                        else if (a.getAttribute('name').startsWith('android:') && a.hasAttribute('format')) {
                            a.removeAttribute('format'); changed = true
                        }
                    }
                }
            }
            if (changed) tf.newTransformer().transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(f))
        }
    }
    // aapt2 accepts @id/x before the @+id/x that defines it (same file); aapt wants @+id/x there
    res.listFiles().findAll { it.directory && !it.name.startsWith('values') }.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            if (t.contains('"@id/')) f.setText(t.replace('"@id/', '"@+id/'), 'UTF-8')
        }
    }
    if (macros) {
        // a macro may name another macro
        (1..5).each { macros.each { k, v -> macros[k] = v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, m -> macros.getOrDefault(m, all) } } }
        Files.walk(res.toPath()).filter { it.toString().endsWith('.xml') }.each { path ->
            String t = path.toFile().getText('UTF-8')
            if (t.contains('@macro/')) {
                path.toFile().setText(t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, m -> macros.get(m, all) }, 'UTF-8')
            }
        }
    }
}

def libraries = []          // [dir, scope] of each AAR, in Maven's resolution order
def extraArtifacts = []     // jars found in AARs' libs/
def all = new LinkedHashSet(project.artifacts)
all.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    File stamp = new File(dir, '.unpacked')
    if (a.file.name.endsWith('.aar')) {
        if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
            dir.deleteDir(); dir.mkdirs()
            unzip(a.file, dir)
            File res = new File(dir, 'res')
            if (res.directory) toAapt1(res)
            File cj = new File(dir, 'classes.jar')
            if (cj.exists() && a.artifactId in ['expandablerecyclerview', 'recyclerview-stickyheaders', 'library', 'dexter'] && a.groupId in ['com.thoughtbot', 'com.eowise', 'com.daimajia.swipelayout', 'com.karumi']) jetify(cj)
            stamp.text = a.file.name
        }
        File classes = new File(dir, 'classes.jar')
        if (!classes.exists()) {  // an AAR without code: give the class path an empty jar
            new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
        }
        a.file = classes
        a.artifactHandler = aarHandler
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.baseVersion,
                a.scope, 'jar', null, new DefaultArtifactHandler('jar').with { addedToClasspath = true; it })
        x.file = j
        extraArtifacts << x
    }
    libraries << [dir: dir, scope: a.scope, id: "${a.groupId}:${a.artifactId}"]
}
if (extraArtifacts) {
    // keeps the already-resolved set; Maven does not resolve again in this build
    project.resolvedArtifacts = new LinkedHashSet(all + extraArtifacts)
}
log.info("android-prep: ${libraries.size()} AARs on the class path (${extraArtifacts.size()} jars from libs/)")

// ---------------------------------------------------------------- 1b. sources less the exclusion list
// build-support/excluded-sources.txt names the files (or folders, ending in /) of src/main/java
// that the build leaves out, each with its reason; the rest is copied to target/compile-src and compiled there.
File javaSrc = new File(base, 'src/main/java')
File compileSrc = new File(target, 'compile-src')
def excluded = new File(base, 'build-support/excluded-sources.txt').readLines('UTF-8')
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
compileSrc.deleteDir()
int copied = 0
Files.walk(javaSrc.toPath()).filter { Files.isRegularFile(it) }.each { path ->
    String rel = javaSrc.toPath().relativize(path).toString().replace(File.separatorChar, '/' as char)
    if (excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
    File out = new File(compileSrc, rel)
    out.parentFile.mkdirs()
    Files.copy(path, out.toPath())
    copied++
}
// stubs/libs: small stand-ins for libraries that no registry serves (README names each)
File stubLibs = new File(base, 'stubs/libs')
if (stubLibs.directory) project.addCompileSourceRoot(stubLibs.path)
project.compileSourceRoots.remove(javaSrc.path)
project.addCompileSourceRoot(compileSrc.path)
log.info("android-prep: ${copied} source files compiled, ${excluded.size()} exclusion entries")

// ---------------------------------------------------------------- 2. aapt
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets')
File genDir = new File(target, 'generated-sources/aapt')
File apk = new File(target, 'resources.ap_')

String aapt = prop('aapt', 'aapt')
String framework = prop('aapt.framework', null)
if (!framework) {
    // android-all 14 (API 34): aapt reads its resources.arsc; 15's it cannot read.
    // maven-dependency-plugin copies it to target/aapt-framework/ in initialize.
    File dirF = new File(target, 'aapt-framework')
    framework = dirF.listFiles()?.find { it.name.endsWith('.jar') || it.name.endsWith('.apk') }?.path
}
if (!framework || !new File(framework).exists()) {
    throw new IllegalStateException("android-prep: no framework resources for aapt -I (set -Daapt.framework=...)")
}

def appPackage = project.properties.getProperty('android.package')
def libResDirs = []
def libRTxt = [:]            // library package -> [R.txt files]
libraries.findAll { it.scope != 'test' }.each { l ->
    File r = new File(l.dir, 'res')
    if (r.directory && r.list().length > 0) libResDirs << r
    File m = new File(l.dir, 'AndroidManifest.xml')
    File rtxt = new File(l.dir, 'R.txt')
    if (m.exists() && rtxt.exists() && rtxt.length() > 0) {
        def p = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(m).documentElement.getAttribute('package')
        if (p && p != appPackage) libRTxt.get(p, []) << rtxt
    }
}

File symbolsDir = new File(target, 'aapt-symbols')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', framework, '-J', genDir.path, '-F', apk.path,
           '--custom-package', appPackage, '--output-text-symbols', symbolsDir.path]
if (appRes.exists()) cmd += ['-S', appRes.path]           // first -S wins on a clash
libResDirs.each { cmd += ['-S', it.path] }
if (appAssets.exists()) cmd += ['-A', appAssets.path]
cmd = cmd.collect { it.toString() }

// skip aapt when neither the command nor any input changed since the last run
File cmdFile = new File(target, 'aapt.cmd')
def inputs = [manifest] + (appRes.exists() ? [appRes] : []) + (appAssets.exists() ? [appAssets] : []) + libResDirs
long newest = inputs.collect { f -> Files.walk(f.toPath()).mapToLong { it.toFile().lastModified() }.max().orElse(0) }.max()
boolean upToDate = apk.exists() && cmdFile.exists() && cmdFile.text == cmd.join('\n') &&
        new File(genDir, appPackage.replace('.', '/') + '/R.java').exists() && apk.lastModified() >= newest

if (!upToDate) {
    genDir.deleteDir(); genDir.mkdirs(); symbolsDir.deleteDir(); symbolsDir.mkdirs(); cmdFile.delete()
    log.info("android-prep: aapt over ${libResDirs.size()} library res folders, -I ${new File(framework).name}")
    log.debug(cmd.join(' '))
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = proc.inputStream.text
    int rc = proc.waitFor()
    if (rc != 0) {
        throw new IllegalStateException("aapt failed (exit ${rc}):\n${out}")
    }
    if (out.trim()) log.warn(out.trim())

    // Library R classes, as the Android Gradle plugin makes them: each library package gets
    // the symbols its own R.txt names, with the ids aapt gave them in the app (R.txt of the app).
    def ids = [:]                                             // "type name" -> [javaType, value]
    new File(symbolsDir, 'R.txt').eachLine('UTF-8') { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m) ids["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
    }
    int missing = 0
    libRTxt.each { pkg, files ->
        def byType = new TreeMap<String, TreeMap<String, List>>()
        files.each { f ->
            f.eachLine('UTF-8') { line ->
                def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
                if (!m) return
                def v = ids["${m[0][2]} ${m[0][3]}"]
                if (v == null) { missing++; return }
                byType.computeIfAbsent(m[0][2]) { new TreeMap() }[m[0][3]] = v
            }
        }
        def sb = new StringBuilder("/* generated by build-support/android-prep.groovy from R.txt */\npackage ${pkg};\n\npublic final class R {\n")
        byType.each { type, fields ->
            sb << "  public static final class ${type} {\n"
            fields.each { name, v ->
                String value = v[0] == 'int[]' ? "new int[] ${v[1]}" : v[1]
                sb << "    public static final ${v[0]} ${name} = ${value};\n"
            }
            sb << "  }\n"
        }
        sb << "}\n"
        File rJava = new File(genDir, pkg.replace(".", "/") + "/R.java")
        rJava.parentFile.mkdirs()
        rJava.setText(sb.toString(), "UTF-8")
    }
    log.info("android-prep: R for ${appPackage} and ${libRTxt.size()} library packages" + (missing ? " (${missing} library symbols not in the app table, left out)" : ''))
    cmdFile.text = cmd.join('\n')
} else {
    log.info('android-prep: resources up to date')
}
project.addCompileSourceRoot(genDir.path)

// ---------------------------------------------------------------- 3. Robolectric build-system config
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props.setProperty('android_merged_manifest', manifest.absolutePath)
props.setProperty('android_resource_apk', apk.absolutePath)
props.setProperty('android_custom_package', appPackage)
if (appAssets.exists()) props.setProperty('android_merged_assets', appAssets.absolutePath)
cfg.withWriter('UTF-8') { props.store(it, 'written by build-support/android-prep.groovy') }
