// Stand-in for Firebase Cloud Messaging's internal sync task (the owner of its connectivity
// receiver): the messaging instance it works for, and whether it may still run. Messaging is not
// served here, so it never is.
package messaging;

public class MessagingRegistrar {
    public Object firebase;

    public boolean isEnabled() {
        return false;
    }
}
