/*
 * Stand-in for WorkManager's SystemIdInfo row (work spec id and system job id), as the app's copied
 * DAO code builds it.
 */
package app.workdb;

public final class SystemIdRecord {
    public final String workSpecId;
    public final int systemId;

    public SystemIdRecord(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
