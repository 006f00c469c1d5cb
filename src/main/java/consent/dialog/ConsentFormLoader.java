package consent.dialog;

public class ConsentFormLoader {
}
