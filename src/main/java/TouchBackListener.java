/*
 * Passes a touch on one sensor to the matching turn on a robot, chosen by the side it was built
 * with.
 */
import josx.platform.rcx.Sensor;
import josx.platform.rcx.SensorListener;

public class TouchBackListener implements SensorListener {

    private Robot touchRobot;
    private int side = -1;

    public TouchBackListener(Robot touchRobot, int side) {
        this.touchRobot = touchRobot;
        this.side = side;
    }

    public void stateChanged(Sensor source, int oldValue, int newValue) {
        // Acts only while the sensor reads true, so a change back to false does nothing.
        if (source.readBooleanValue()) {
            if (side == Robot.LEFT_SENSOR)  touchRobot.onLeft();
            if (side == Robot.RIGHT_SENSOR) touchRobot.onRight();

        }
    }
}
