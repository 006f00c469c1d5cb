package callbacks;

public class ActionCallback {
}
