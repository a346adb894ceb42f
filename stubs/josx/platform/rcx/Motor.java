package josx.platform.rcx;

/**
 * Stand-in for a motor port of the RCX brick: each command prints a line, "Motor A forward".
 */
public class Motor {

    public static final Motor A = new Motor('A');
    public static final Motor C = new Motor('C');

    private final char port;

    private Motor(char port) {
        this.port = port;
    }

    public void forward() {
        print("forward");
    }

    public void backward() {
        print("backward");
    }

    public void stop() {
        print("stop");
    }

    private void print(String command) {
        System.out.println("Motor " + port + " " + command);
    }
}
