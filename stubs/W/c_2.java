// Stands in for androidx.datastore.preferences' PreferenceDataStoreSingletonDelegate (renamed library
// internal): keeps the store's name, corruption handler, migrations and scope.
package W;

public final class c_2 {
    public final String name;
    public final w2.b_2 corruptionHandler;
    public final a_2 migrations;
    public final Z7.e_2 scope;

    public c_2(String name, w2.b_2 corruptionHandler, a_2 migrations, Z7.e_2 scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrations = migrations;
        this.scope = scope;
    }
}
