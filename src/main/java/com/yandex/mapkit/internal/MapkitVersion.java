/*
 * Orders installed library versions first by dotted version string and then by install update
 * time, where an earlier update ranks higher.
 */
package com.yandex.mapkit.internal;

public class MapkitVersion implements Comparable<MapkitVersion> {

    private String version;
    private long time;

    MapkitVersion(String version, long time) {
        this.version = version;
        this.time = time;
    }

    public String getVersionName() {
        return version;
    }

    public long getUpdateTime() {
        return time;
    }

    @Override
    public int compareTo(MapkitVersion otherVersion) {
        int strCmpRes = MapkitVersion.compareStringVersions(version, otherVersion.version);

        if (strCmpRes == 0) {
            // Arguments are reversed, so for time 100 against 200 the result is positive and the
            // earlier-updated package wins.
            return (Long.compare(otherVersion.time, time));
        }

        return strCmpRes;
    }

    private static int compareStringVersions(String x, String y) {
        // Splits on dots and hyphens: "1.10-2" becomes 1, 10, 2, so 10 correctly beats 9
        // numerically.
        final String delimiter = "[\\.-]";
        final String[] vals1 = x.split(delimiter);
        final String[] vals2 = y.split(delimiter);
        int result = 0;
        for (int i = 0; i < vals1.length && i < vals2.length; i++) {
            try {
                Integer iv1 = Integer.valueOf(vals1[i]);
                Integer iv2 = Integer.valueOf(vals2[i]);
                result = iv1.compareTo(iv2);
            } catch (NumberFormatException ex) {
                // A part that is not an integer falls back to string comparison.
                result = vals1[i].compareTo(vals2[i]);
            }

            if (result != 0) {
                return result;
            }
        }
        // With equal shared parts, the longer string ranks higher: "1.2.1" beats "1.2".
        result = Integer.compare(vals1.length, vals2.length);
        return result;
    }
}
