package app.messaging;

/**
 * Stand-in for Firebase Messaging's internal GmsRpc (calls into Play services), under the name the
 * app's code uses. There is no Play services here; nothing of it is called.
 */
public final class RpcClient {
}
