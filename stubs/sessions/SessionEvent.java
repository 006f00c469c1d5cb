// Stand-in for Firebase Sessions' session event (library internal, renamed).
package sessions;

public class SessionEvent {
}
