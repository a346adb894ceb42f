/*
 * Takes packets from the serial port and turns each one's second byte into a left or right
 * maneuver on the given robot, using the codes MainDuck sends.
 */
import josx.platform.rcx.LCD;
import josx.platform.rcx.SerialListener;

public class DuckSerialListener implements SerialListener {

    Robot _robot;

    public DuckSerialListener(Robot robot) {
        _robot  = robot;
    }

    public void packetAvailable(byte[] packet, int start) {
        LCD.showNumber(packet[1]); // Debug
        // Any other value is only shown on the display.
        if (packet[1] == MainDuck.DUCKS_TURN_LEFT) _robot.onLeft();
        if (packet[1] == MainDuck.DUCKS_TURN_RIGHT) _robot.onRight();
    }
}
