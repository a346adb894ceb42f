package josx.platform.rcx;

/**
 * Stand-in for the RCX brick's LCD: a number shown prints a line, "LCD 123".
 */
public class LCD {

    public static void showNumber(int value) {
        System.out.println("LCD " + value);
    }
}
