/*
 * Fills a device-info builder with hardware details from Build constants, /proc and /sys files,
 * and the window manager. CPU collection first ORs the supported ABIs into architecture flags. The
 * highest flag set decides which /proc/cpuinfo keys are read: "cpu model" for MIPS, "model name",
 * "cpu cores" and "siblings" for x86, and "Hardware" for ARM. The core count falls back to
 * counting cpuN directories, and the maximum frequency comes from the cpufreq file of cpu0. Memory
 * comes from the MemTotal line of /proc/meminfo, and the display size comes from the metrics of
 * the default display.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Collects information about device hardware.
 */
public class HardwareInfo {

    /**
     * Collects cpu info.
     */
    public static void collectCpuInfo(DeviceInfoProtos.DeviceInfo.DeviceInfoBuilder builder) {

        String[] abis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Build.SUPPORTED_ABIS;
        } else {
            // Before Lollipop only two ABI fields exist. The second one may be empty, which the
            // isEmpty check in the loop skips.
            abis = new String[] { Build.CPU_ABI, Build.CPU_ABI2 };
        }

        // An empty ABI list returns before anything is set, so the core count and frequency are
        // also left unset.
        if (abis.length == 0) {
            return;
        }

        // Architecture flags: 0x1000 MIPS, 0x100 x86, 0x10 arm64 / hard-float ARMv7, 0x1 ARM
        int archFlags = 0;
        // Several ABIs can set several bits. For example, x86_64 plus armeabi-v7a gives 0x101, and
        // the chain below then treats the device as x86.
        for (String cpuAbi : abis) {
            if (!TextUtils.isEmpty(cpuAbi)) {
                switch (cpuAbi) {
                    case "mips":
                    case "mips64":
                        archFlags |= 0x1000;
                        break;
                    case "x86":
                    case "x86_64":
                        archFlags |= 0x100;
                        break;
                    case "arm64":
                    case "arm64-v8a":
                    case "armeabi-v7a-hard":
                        archFlags |= 0x10;
                        break;
                    case "armeabi":
                    case "armeabi-v7a":
                        archFlags |= 0x1;
                        break;
                    default:
                        // An unknown ABI adds no bit. If every ABI is unknown, archFlags stays 0,
                        // no model is read, but the core count and frequency are still collected.
                        BurgerLoggers.burgerLogger.verbose("Unknown CPU architecture: " + cpuAbi);
                        break;
                }
            }
        }

        String[] cpuInfo;
        try {
            // An unreadable or empty cpuinfo returns early, which also skips the core count and
            // frequency.
            cpuInfo = FileUtils2.readLines("/proc/cpuinfo", "UTF-8");
        } catch (IOException e) {
            BurgerLoggers.burgerLogger.verboseWithThrowable(e, "Unable to read cpuinfo");
            return;
        }

        if (cpuInfo.length == 0) {
            return;
        }

        String model = null;
        int cores = 0;
        // The sentinels mean not found: cores stays 0 and siblings stays -1, because 0 siblings is
        // a value that can be parsed.
        int siblings = -1;

        // The comparisons test the highest flag first. Any MIPS bit gives a value of 0x1000 or
        // more regardless of the lower bits.
        if (archFlags >= 0x1000) {
            for (String line: cpuInfo) {
                // Only the first "cpu model" line counts. The loop ends on the first later line
                // once a non-empty model is known.
                if (TextUtils.isEmpty(model) && line.startsWith("cpu model")) {
                    model = parseValue(line);
                } else if (!TextUtils.isEmpty(model)) {
                    break;
                }
            }

        } else if (archFlags >= 0x100) {
            // Each key is taken from its first occurrence. The loop stops only on a line that
            // matches none of the keys after all three values are known, so it may read the whole
            // file.
            for (String line : cpuInfo) {
                if (TextUtils.isEmpty(model) && line.startsWith("model name")) {
                    model = parseValue(line);
                } else if (cores == 0 && line.startsWith("cpu cores")) {
                    String value = parseValue(line);
                    // The emptiness check is needed because isDigitsOnly accepts an empty string.
                    // Negative or decimal values are ignored and leave the sentinel in place.
                    if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                        cores = Integer.parseInt(value);
                    }
                } else if (siblings == -1 && line.startsWith("siblings")) {
                    String value = parseValue(line);
                    if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                        siblings = Integer.parseInt(value);
                    }
                } else if (!TextUtils.isEmpty(model) && cores != 0 && siblings != -1) {
                    break;
                }
            }

        } else if (archFlags > 0) {
            // The ARM branch runs when archFlags has only bit 0x10 or 0x1. It reads the "Hardware"
            // line.
            for (String line : cpuInfo) {
                if (TextUtils.isEmpty(model) && line.startsWith("Hardware")) {
                    model = parseValue(line);
                } else if (!TextUtils.isEmpty(model)) {
                    break;
                }
            }
        }

        // The model stays null when no matching line was found or its value could not be parsed.
        if (model != null) {
            builder.setCpuModel(model);
        }

        if (cores > 0) {
            builder.setCores(cores);
        } else {
            // countCpus returns 0 when it fails, so cores can be set to 0 here.
            builder.setCores(countCpus());
        }

        if (siblings > -1) {
            builder.setSiblings(siblings);
        }

        // The sysfs file holds kHz and the helper divides by 1000. For example, 1800000 becomes
        // 1800, which is MHz. The -1 returned on failure leaves the field unset.
        int cpu0Frequency = maxCpuFrequency();
        if (cpu0Frequency > 0) {
            builder.setMaxCpuFrequency(cpu0Frequency);
        }
    }

    /**
     * Returns the trimmed text between the first and second colon of a line. For example, "model
     * name\t: Foo" gives "Foo". It returns null for an empty line, a line with no colon, or
     * nothing after the colon.
     */
    private static String parseValue(String line) {

        String result = null;
        if (!TextUtils.isEmpty(line)) {
            String[] split = TextUtils.split(line, ":");
            if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                result = split[1].trim();
            }
        }

        return result;
    }

    /**
     * Counts the entries under /sys/devices/system/cpu whose names are cpu followed by digits. For
     * example, cpu0 to cpu7 give 8, while cpufreq and cpuidle do not match. Every failure yields
     * 0.
     */
    private static int countCpus() {

        int cpuCount = 0;

        try {
            class CpuDirectoryFilter implements FileFilter {

                @Override
                public boolean accept(File pathname) {
                    //Check if filename is "cpu", followed by one or more digits
                    return Pattern.matches("cpu[0-9]+", pathname.getName());
                }
            }

            // On Unix the first filesystem root is "/", so this resolves to
            // /sys/devices/system/cpu/.
            File cpuDir = new File(File.listRoots()[0].getPath() + "sys/devices/system/cpu/");

            if (!cpuDir.exists()) {
                BurgerLoggers.burgerLogger.verbose("CPU Count: Failed. Path is not valid");
            } else {
                //List the per-CPU directories
                File[] files = cpuDir.listFiles(new CpuDirectoryFilter());
                // listFiles returns null when the path is not a directory or cannot be listed.
                if (files == null) {
                    BurgerLoggers.burgerLogger.verbose("CPU Count: Failed. Path exists but no CPUs are present");
                } else {
                    BurgerLoggers.burgerLogger.verbose("CPU Count: " + files.length);
                    cpuCount = files.length;
                }
            }

        } catch (Exception e) {
            BurgerLoggers.burgerLogger.verboseWithThrowable(e, "CPU Count: Failed.");
        }

        return cpuCount;
    }

    /**
     * Returns the maximum frequency of cpu0 in MHz, or -1 when the file is missing, unreadable or
     * not purely digits.
     */
    private static int maxCpuFrequency() {
        int result = -1;

        try {
            String path = File.listRoots()[0].getPath() + "sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
            String value = FileUtils2.readText(path, "UTF-8");

            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                result = Integer.parseInt(value) / 1000;
            }

        } catch (Exception e) {
            BurgerLoggers.burgerLogger.verboseWithThrowable(e, "Unable to determine max cpu0 frequency");
        }

        return result;
    }

    /**
     * Collects memory info
     */
    public static void collectMemory(DeviceInfoProtos.DeviceInfo.DeviceInfoBuilder builder) {

        // Only the first line starting with "MemTotal: " is used. A missing file or a missing line
        // leaves memory unset.
        String memTotal = FileLineReader.readLineStartingWith(new File("/proc/meminfo"), "MemTotal: ");

        if (memTotal == null) {
            return;
        }

        String[] memTotalLine = TextUtils.split(memTotal, ":");
        // The prefix guarantees a colon, so index 1 exists. TextUtils.split keeps the empty text
        // after a trailing colon.
        String memValue = memTotalLine[1].trim();

        if (TextUtils.isEmpty(memValue)) {
            return;
        }

        // A typical value "3844568 kB" splits into exactly two parts, but extra spaces between the
        // number and the unit make more parts and are rejected.
        String[] meminfo = TextUtils.split(memValue, " ");

        // we expect VALUE + UNIT
        if (meminfo.length != 2 || TextUtils.isEmpty(meminfo[0]) || !TextUtils.isDigitsOnly(meminfo[0])) {
            return;
        }

        int memory;
        switch (meminfo[1]) {
            case "MB":
                memory = Integer.parseInt(meminfo[0]);
                break;
            case "kB":
                // Dividing by 1000 rather than 1024: 3844568 kB gives 3844. "B" divides twice, and
                // any other unit returns without setting memory.
                memory = Integer.parseInt(meminfo[0]) / 1000;
                break;
            case "B":
                memory = Integer.parseInt(meminfo[0]) / 1000 / 1000;
                break;
            default:
                return;
        }

        builder.setMemory(memory);

    }

    /**
     * Collects display info
     */
    public static void collectDisplay(Context context, DeviceInfoProtos.DeviceInfo.DeviceInfoBuilder builder) {

        // getSystemService can return null. In that case the size fields are left unset.
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            BurgerLoggers.burgerLogger.verbose("Unable to get window manager");
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // The pixel size is taken as reported for the default display, with no check for
        // orientation.
        builder
            .setHeight(displayMetrics.heightPixels)
            .setWidth(displayMetrics.widthPixels);
    }
}
