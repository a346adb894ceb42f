/*
 * Runs a fixed timed sequence on motors A and C: both forward, C alone stopped, opposite
 * directions, both forward, then both stopped.
 */
import josx.platform.rcx.Motor;

public class Demo {

    public static void main(String[] a) throws Exception {

        Motor.A.forward();
        Motor.C.forward();

        Thread.sleep(2000);

        // Motor A keeps running forward while C stops.
        Motor.C.stop();
        Thread.sleep(2000);
        Motor.A.backward();
        Motor.C.forward();
        Thread.sleep(6000);
        Motor.A.forward();
        Motor.C.forward();

        Thread.sleep(2000);

        Motor.A.stop();
        Motor.C.stop();
        Thread.sleep(6000);
    }
}
