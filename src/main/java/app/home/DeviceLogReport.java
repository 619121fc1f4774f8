/*
 * Builds multi-line text reports for logging, with the output chosen by kind in toString. Kind 1
 * lists a fixed set of logger settings and then asks another report held in parent for its
 * key-value lines. Kind 2 writes a device and app header framed by a banner line, working out the
 * ROM info once and caching it in i.v. The three Object fields are cast to different types in each
 * branch, so they must be filled to match the kind before toString or formatExtras runs. Kind 0
 * and any other kind return Object's default string.
 */
package app.home;

import util.StringBuilderUtil;

import app.ui.LogFormattable;

import app.schedule.Subject;

import picker.PickerScrollListener;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Y_2;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.l_2;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceLogReport implements LogFormattable {
    /**
     * Selects the toString branch: 1 for the settings dump and 2 for the device header; the
     * three-argument constructor fixes it to 0.
     */
    public final int kind;
    /**
     * Holds a LinkedHashMap of String pairs for formatExtras and kind 2, another DeviceLogReport
     * for kind 1, or the callback in the kind 0 constructor.
     */
    public Object parent;
    /**
     * Kind 1 reads this as the dir string and kind 2 as the banner title; the kind 0 constructor
     * stores the subject list here.
     */
    public Object tag;
    /**
     * Kind 1 expects a process name String, kind 2 a LinkedHashMap of String pairs, and the kind 0
     * constructor the selected subject.
     */
    public Serializable extras;

    public DeviceLogReport(int kind) {
        this.kind = kind;
    }

    /**
     * Packs what the subject dialog needs into the three generic slots; because kind is 0,
     * toString gives the default form.
     */
    public DeviceLogReport(HomeSubjectCallback callback, List subjectList, Subject selectedSubject) {
        this.kind = 0;
        this.parent = callback;
        this.tag = subjectList;
        this.extras = selectedSubject;
    }

    /**
     * Writes each entry of parent as "key: value" plus a newline, in the map's insertion order.
     * parent must be a LinkedHashMap with String keys and values, or the casts throw
     * ClassCastException. An empty map yields an empty string, and {a=1, b=2} gives "a: 1\nb:
     * 2\n".
     */
    public String formatExtras() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) parent).entrySet()) {
            builder.append((String) entry.getKey())
                    .append(": ")
                    .append((String) entry.getValue())
                    .append("\n");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                StringBuilder sb = new StringBuilder("process: ");
                String process = (String) extras;
                // A null name prints nothing, and colons become underscores, so "app:remote"
                // prints as "app_remote".
                sb.append(process == null ? "" : process.replace(":", "_"));
                // Every setting line is separated by this value from l_2.b_3 rather than by a
                // literal newline.
                String lineSep = l_2.b_3;
                StringBuilderUtil.appendAll(sb, lineSep, "logSwitch: true", lineSep, "consoleSwitch: true");
                sb.append(lineSep);
                sb.append("tag: ");
                Y_2.g("");
                sb.append("null");
                StringBuilderUtil.appendAll(sb, lineSep, "headSwitch: true", lineSep, "fileSwitch: false");
                sb.append(lineSep);
                sb.append("dir: ");
                // tag is cast to String here and supplies the dir value; filePrefix is fixed.
                StringBuilderUtil.appendAll(sb, (String) tag, lineSep, "filePrefix: util", lineSep);
                StringBuilderUtil.appendAll(sb, "borderSwitch: true", lineSep, "singleTagSwitch: true", lineSep);
                sb.append("consoleFilter: ");
                // Both consoleFilter and fileFilter print the first char of l_2.a, so that array
                // must hold at least one element.
                char[] levels = l_2.a;
                sb.append(levels[0]);
                sb.append(lineSep);
                sb.append("fileFilter: ");
                sb.append(levels[0]);
                sb.append(lineSep);
                sb.append("stackDeep: 1");
                sb.append(lineSep);
                StringBuilderUtil.appendAll(sb, "stackOffset: 0", lineSep, "saveDays: -1", lineSep);
                sb.append("formatter: ");
                sb.append(l_2.e);
                sb.append(lineSep);
                sb.append("fileWriter: null");
                sb.append(lineSep);
                StringBuilderUtil.appendAll(sb, "onConsoleOutputListener: null", lineSep, "onFileOutputListener: null", lineSep);
                // parent must be another DeviceLogReport whose own parent is the LinkedHashMap, so
                // the extra header lines come from that report's formatExtras, not from this one.
                sb.append("fileExtraHeader: ").append(((DeviceLogReport) parent).formatExtras());
                return sb.toString();
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                // The same banner opens the report and is appended again after the extras, so the
                // report is framed. With tag "App" it reads "************* App Head
                // ****************".
                String header = "************* " + (String) tag + " Head ****************\n";
                builder.append(header);
                // extras supplies the leading key-value lines and is printed before the device
                // fields, while parent's map is printed after them.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) extras).entrySet()) {
                    builder.append((String) entry.getKey())
                            .append(": ")
                            .append((String) entry.getValue())
                            .append("\n");
                }

                // Resolve the ROM info once from brand and manufacturer, then reuse the cached one
                PickerScrollListener romInfo = i.v;
                if (romInfo == null) {
                    // i.v is assigned before detection runs and is then filled in place. Later
                    // calls skip this whole block because i.v is no longer null.
                    i.v = new PickerScrollListener(9);
                    String brand;
                    try {
                        String value = Build.BRAND;
                        if (!TextUtils.isEmpty(value)) {
                            // The brand is lowercased for matching. An empty value, or any
                            // Throwable while reading it, falls back to "unknown", and the
                            // manufacturer follows the same rule.
                            brand = value.toLowerCase();
                        } else {
                            brand = "unknown";
                        }
                    } catch (Throwable e) {
                        brand = "unknown";
                    }
                    String manufacturer = "unknown";
                    try {
                        String value = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(value)) {
                            manufacturer = value.toLowerCase();
                        }
                    } catch (Throwable e) {
                    }
                    // The checks run in a fixed order and the first array that i.A accepts wins.
                    // The name is taken from that array's first element.
                    if (i.A(brand, manufacturer, i.b)) {
                        i.v.name = i.b[0];
                        String emuiVersion = i.r("ro.build.version.emui");
                        // Only the second underscore-separated part is kept, so "abc_1.2_x" gives
                        // "1.2". A value with no underscore is used whole.
                        String[] parts = emuiVersion.split("_");
                        if (parts.length > 1) {
                            i.v.version = parts[1];
                        } else {
                            i.v.version = emuiVersion;
                        }
                    } else if (i.A(brand, manufacturer, i.c)) {
                        i.v.name = i.c[0];
                        i.v.version = i.r("ro.vivo.os.build.display.id");
                    } else if (i.A(brand, manufacturer, i.d)) {
                        i.v.name = i.d[0];
                        i.v.version = i.r("ro.build.version.incremental");
                    } else if (i.A(brand, manufacturer, i.e)) {
                        i.v.name = i.e[0];
                        i.v.version = i.r("ro.build.version.opporom");
                    } else if (i.A(brand, manufacturer, i.f)) {
                        i.v.name = i.f[0];
                        i.v.version = i.r("ro.letv.release.version");
                    } else if (i.A(brand, manufacturer, i.g)) {
                        i.v.name = i.g[0];
                        i.v.version = i.r("ro.build.uiversion");
                    } else if (i.A(brand, manufacturer, i.h_3)) {
                        i.v.name = i.h_3[0];
                        i.v.version = i.r("ro.build.MiFavor_version");
                    } else if (i.A(brand, manufacturer, i.i)) {
                        i.v.name = i.i[0];
                        i.v.version = i.r("ro.rom.version");
                    } else if (i.A(brand, manufacturer, i.j)) {
                        i.v.name = i.j[0];
                        i.v.version = i.r("ro.build.rom.id");
                    } else {
                        // For the remaining arrays only the name is chosen; all of them share the
                        // single version lookup that follows the chain.
                        if (i.A(brand, manufacturer, i.k)) {
                            i.v.name = i.k[0];
                        } else if (i.A(brand, manufacturer, i.l)) {
                            i.v.name = i.l[0];
                        } else if (i.A(brand, manufacturer, i.m)) {
                            i.v.name = i.m[0];
                        } else if (i.A(brand, manufacturer, i.n)) {
                            i.v.name = i.n[0];
                        } else if (i.A(brand, manufacturer, i.o)) {
                            i.v.name = i.o[0];
                        } else if (i.A(brand, manufacturer, i.p)) {
                            i.v.name = i.p[0];
                        } else if (i.A(brand, manufacturer, i.q)) {
                            i.v.name = i.q[0];
                        } else if (i.A(brand, manufacturer, i.r)) {
                            i.v.name = i.r[0];
                        } else if (i.A(brand, manufacturer, i.s)) {
                            i.v.name = i.s[0];
                        } else if (i.A(brand, manufacturer, i.t)) {
                            i.v.name = i.t[0];
                        } else if (i.A(brand, manufacturer, i.u)) {
                            i.v.name = i.u[0];
                        } else {
                            // No array matched, so the lowercased manufacturer, or "unknown",
                            // becomes the name.
                            i.v.name = manufacturer;
                        }
                        i.v.version = i.r("");
                    }
                    romInfo = i.v;
                }

                // romInfo is appended through its own toString.
                builder.append("Rom Info           : ").append(romInfo).append("\n")
                        .append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n")
                        .append("Device Model       : ").append(Build.MODEL).append("\n")
                        .append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n")
                        .append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n")
                        .append("App VersionName    : ").append(i.n()).append("\n");

                builder.append("App VersionCode    : ");
                String packageName = i.i().getPackageName();
                // Stays -1 when Y_2.g returns true for the package name, when getPackageInfo
                // returns null, or when the package is not found. In that last case the exception
                // is printed and not rethrown.
                int versionCode = -1;
                if (!Y_2.g(packageName)) {
                    try {
                        PackageInfo pi = i.i().getPackageManager().getPackageInfo(packageName, 0);
                        if (pi != null) {
                            versionCode = pi.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                builder.append(versionCode).append("\n");
                // The report closes with parent's extras, then the banner again, then one blank
                // line.
                builder.append(formatExtras()).append(header).append("\n");
                return builder.toString();
            }
            default:
                // Kind 0 and any kind other than 1 or 2 end here.
                return super.toString();
        }
    }
}
