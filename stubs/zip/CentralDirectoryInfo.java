/*
 * Stand-in for MultiDex's internal ZipUtil.CentralDirectory (offset and size of a zip's central
 * directory), under the name the app's merged helper uses.
 */
package zip;

public final class CentralDirectoryInfo {
    public long offset;
    public long size;
}
