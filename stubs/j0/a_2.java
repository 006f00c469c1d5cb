// Stand-in for the R8 enum-unboxing name helper of WorkManager's NetworkType (library internal): the constant's name
// for an unboxed value (ordinal plus one).
package j0;

public final class a_2 {
    public static String r(int value) {
        switch (value) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }
}
