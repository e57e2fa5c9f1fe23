#!/usr/bin/env python3
"""Android resource step of the Maven build (no Gradle, no Android SDK here).

Run by exec-maven-plugin in generate-sources with the build directory as argument:
1. unpacks every AAR listed in <build>/aars.txt, puts its classes.jar and libs/*.jar into
   <build>/classes and copies its res/ with the rewrites Debian's aapt v1 needs;
2. links src/main/res, the AARs' res/ and src/main/assets with aapt into <build>/resources.ap_
   and writes the app's R.java;
3. writes R.java for each library package from that AAR's R.txt with the final ids;
4. writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
APP_PACKAGE = 'com.ralvatec.radiogalaxy'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
# R classes the first commit keeps as sources: package -> nested classes it already holds (None: all).
KEPT_R = {'androidx.recyclerview': None, 'com.google.android.material': {'drawable', 'animator'}}
# Framework attributes newer than framework-res.apk (API 29), at their SDK 35 ids.
NEW_FRAMEWORK_ATTRS = {'lStar': ('0x01010647', 'float')}


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return result


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] for every AAR."""
    with open(os.path.join(BUILD, 'aars.txt')) as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]
    classes = os.path.join(BUILD, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(BUILD, 'aars', name)
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not member.startswith('META-INF/') or member.endswith('.kotlin_module') or member.startswith('META-INF/services'):
                                z.extract(member, classes)
            open(stamp, 'w').close()
        with open(os.path.join(out, 'AndroidManifest.xml')) as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None, name))
    return libs


def macros_of(res_dirs):
    macros = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if d.startswith('values'):
                for fn in os.listdir(os.path.join(res, d)):
                    text = open(os.path.join(res, d, fn), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()

    def resolve(value, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', value)
        return resolve(macros[m.group(1)], depth + 1) if m and depth < 20 else value
    return {k: resolve(v) for k, v in macros.items()}


def adapt_res(name, res, macros):
    """Copies an AAR's res/ with the rewrites aapt v1 needs."""
    out = os.path.join(BUILD, 'aar-res', name)
    shutil.rmtree(out, ignore_errors=True)
    for d in os.listdir(res):
        os.makedirs(os.path.join(out, d))
        for fn in os.listdir(os.path.join(res, d)):
            src, dst = os.path.join(res, d, fn), os.path.join(out, d, fn)
            if not fn.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r' format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(dst, 'w', encoding='utf-8') as f:
                f.write(text)
    return out


def framework_shim():
    """A tiny APK of package 'android' declaring framework attributes newer than API 29."""
    shim = os.path.join(BUILD, 'framework-shim')
    os.makedirs(os.path.join(shim, 'res/values'), exist_ok=True)
    with open(os.path.join(shim, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(shim, 'res/values/public.xml'), 'w') as f:
        f.write('<resources>\n')
        for attr, (rid, fmt) in NEW_FRAMEWORK_ATTRS.items():
            f.write(f'  <attr name="{attr}" format="{fmt}"/>\n  <public type="attr" name="{attr}" id="{rid}"/>\n')
        f.write('</resources>\n')
    apk = os.path.join(BUILD, 'framework-shim.apk')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(shim, 'AndroidManifest.xml'),
         '-S', os.path.join(shim, 'res'), '-I', FRAMEWORK, '-F', apk])
    return apk


def read_symbols(path):
    """R.txt -> {(type, name): value string}."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.strip().split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, rtxt, final, gen, skip):
    wanted = {}
    for (rtype, name) in read_symbols(rtxt):
        if skip is not None and rtype in skip:
            continue
        if (rtype, name) in final:
            wanted.setdefault(rtype, []).append((name,) + final[(rtype, name)])
    lines = [f'package {package};\n\npublic final class R {{\n    private R() {{}}\n']
    for rtype in sorted(wanted):
        lines.append(f'    public static final class {rtype} {{\n        private {rtype}() {{}}\n')
        for name, jtype, value in wanted[rtype]:
            lines.append(f'        public static {jtype} {name} = {value};\n')
        lines.append('    }\n')
    lines.append('}\n')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(''.join(lines))


def main():
    libs = unpack_aars()
    lib_res = [(name, res) for _, res, _, name in libs if res]
    macros = macros_of([res for _, res in lib_res])
    adapted = [adapt_res(name, res, macros) for name, res in lib_res]
    shim = framework_shim()
    gen = os.path.join(BUILD, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(BUILD, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(BUILD, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m',
           '--max-res-version', '30', '-J', gen, '-M', MANIFEST, '-I', FRAMEWORK, '-I', shim,
           '-F', apk, '--output-text-symbols', symbols_dir, '-S', os.path.join(ROOT, 'src/main/res')]
    for res in adapted:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(cmd)
    final = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    done = {APP_PACKAGE}
    for package, _, rtxt, _ in libs:
        if rtxt and package not in done and KEPT_R.get(package, set()) is not None:
            done.add(package)
            write_r(package, rtxt, final, gen, KEPT_R.get(package))
    props = os.path.join(BUILD, 'generated-test-resources/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
