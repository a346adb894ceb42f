/*
 * A touch-sensor robot that sends a two-byte serial packet before each left or right maneuver, so
 * robots listening on serial turn the same way. The packet's second byte carries the turn code. go
 * first runs a fixed ten-turn script, then idles while the sensor listeners start further turns.
 */
import josx.platform.rcx.Sensor;
import josx.platform.rcx.Serial;

public class MainDuck extends Robot {
    /**
     * Each turn rewrites only the second byte; the first byte stays fixed.
     */
    byte[] packet = new byte[]{(byte) 0xF7, 0x66};
    public static final int DUCKS_TURN_LEFT  = 1;
    public static final int DUCKS_TURN_RIGHT = 2;

    /**
     * These hide Robot's fields with the same values, and TouchBackListener compares against
     * Robot's, so both must stay equal.
     */
    public static int LEFT_SENSOR = 1;
    public static int RIGHT_SENSOR = 3;

    Sensor touchSensorL = Sensor.S1;
    Sensor touchSensorR = Sensor.S3;

    public MainDuck() {
        // touch sensor type, boolean mode
        touchSensorL.setTypeAndMode(1, 32);
        touchSensorR.setTypeAndMode(1, 32);

        touchSensorL.activate();
        touchSensorR.activate();

        touchSensorL.addSensorListener(new TouchBackListener(this, LEFT_SENSOR));
        touchSensorR.addSensorListener(new TouchBackListener(this, RIGHT_SENSOR));

    }

    /**
     * Synchronized so that a sensor-triggered turn and the scripted turns cannot interleave their
     * packet writes and maneuvers.
     */
    public synchronized void onLeft() {
        packet[1] = DUCKS_TURN_LEFT;
        callDucks();
        super.onLeft();
    }

    public synchronized void onRight() {
        packet[1] = DUCKS_TURN_RIGHT;
        callDucks();
        super.onRight();
    }

    public void callDucks() {
        Serial.sendPacket(packet, 0, 2);
    }

    public void go() {
        onRight();onLeft();onRight();onLeft();onLeft();onLeft();onRight();onLeft();onRight();onLeft();
        super.go();
    }

    public static void main(String[] a) {
        new MainDuck().go();
    }
}
