// Stand-in for the JSON object Crashlytics' MetaDataStore writes the user data into.
package app.crash.metadata;

import org.json.JSONObject;

public class UserDataJson extends JSONObject {
}
