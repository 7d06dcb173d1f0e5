#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the AARs that maven-dependency-plugin copied into
target/aar into what a plain jar build can use.

1. unpacks each AAR into target/aar-unpacked/<artifact>, and its classes.jar and libs/*.jar into
   target/classes (on the class path of both compilers and of Surefire);
2. rewrites the aapt2-only syntax in the AARs' res folders so that Debian's aapt reads it;
3. runs aapt once: R.java for com.tellevel and every AAR package, and target/resources.ap_;
4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.

Usage: android.py <project dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
aars = sorted(glob.glob(os.path.join(target, "aar", "*", "*.aar")))
unpacked = os.path.join(target, "aar-unpacked")
classes = os.path.join(target, "classes")
stamp = os.path.join(unpacked, ".stamp")
key = "\n".join("%s %d" % (os.path.basename(a), os.path.getsize(a)) for a in aars)

ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def rewrite_values(path):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                 r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
    new = re.sub(r'<attr ([^>]*?)\s*format="[^"]*"([^>]*name="android:)', r"<attr \1\2", new)
    new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)
    return macros


def unpack():
    shutil.rmtree(unpacked, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        dest = os.path.join(unpacked, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith("/") or n.endswith("module-info.class") or n == "META-INF/MANIFEST.MF":
                        continue
                    z.extract(n, classes)
        res = os.path.join(dest, "res")
        if not os.path.isdir(res):
            continue
        macros = {}
        for values in glob.glob(os.path.join(res, "values*", "*.xml")):
            macros.update(rewrite_values(values))
        for xml in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(xml, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if "/values" not in xml:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(xml, "w", encoding="utf-8") as f:
                    f.write(new)
    with open(stamp, "w") as f:
        f.write(key)


if not (os.path.exists(stamp) and open(stamp).read() == key):
    unpack()

res_dirs, packages = [], []
for dest in sorted(glob.glob(os.path.join(unpacked, "*"))):
    manifest = os.path.join(dest, "AndroidManifest.xml")
    if os.path.exists(manifest):
        packages.append(ET.parse(manifest).getroot().get("package"))
    if os.path.isdir(os.path.join(dest, "res")):
        res_dirs.append(os.path.join(dest, "res"))

out = os.path.join(target, "generated-sources", "aapt")
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-I", os.path.join(target, "android-framework-table.jar"),
       "-S", os.path.join(base, "src", "main", "res")]
for r in res_dirs:
    cmd += ["-S", r]
cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", out,
        "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_custom_package=com.tellevel\n")
