/*
 * Shares one static Frame reference, null until some code assigns it.
 */
import java.awt.Frame;

public class GlobalClass {

    public static Frame parentFrame = null;

    public GlobalClass() {
    }
}
