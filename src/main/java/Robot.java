/*
 * Base robot driving motors A and C. Each turn backs up, rotates with the motors running in
 * opposite directions, then drives forward. pause times every phase and stops both motors after
 * its wait. go loops forever, so sensor and serial listeners can keep calling the turn methods.
 */
import josx.platform.rcx.Motor;
import josx.platform.rcx.Sensor;

public class Robot {

    public static int LEFT_SENSOR = 1;
    public static int RIGHT_SENSOR = 3;

    Sensor touchSensorL = Sensor.S1;
    Sensor touchSensorR = Sensor.S3;

    /**
     * Each turn takes eight seconds in all and ends with both motors stopped.
     */
    public void onLeft() {
        go_backward();
        pause(3000);

        go_left();
        pause(2000);

        go_forward();
        pause(3000);
    }

    public void onRight() {
        go_backward();
        pause(3000);

        go_right();
        pause(2000);

        go_forward();
        pause(3000);
    }

    public void go_right() {
        Motor.A.forward();
        Motor.C.backward();
    }

    public void go_left() {
        Motor.A.backward();
        Motor.C.forward();
    }

    public void go_forward() {
        Motor.A.forward();
        Motor.C.forward();
    }

    public void go_backward() {
        Motor.A.backward();
        Motor.C.backward();
    }

    private void stop() {
    	Motor.A.stop();
    	Motor.C.stop();
    }
    
    /**
     * If sleep is interrupted, stop is skipped and the motors keep their last direction.
     */
    protected void pause(int millis) {
        try {
            Thread.sleep(millis);
            stop();
        } catch (InterruptedException e) {
            // Allow to fall through from try
        }
    }

    public void go() {
        while (true) {

        }
    }

    private static void main(String[] a) {
        new Robot().go();
    }
}
