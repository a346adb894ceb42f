package josx.platform.rcx;

/**
 * Stand-in for the RCX brick's sensor callback: told when a sensor's value changes.
 */
public interface SensorListener {

    void stateChanged(Sensor source, int oldValue, int newValue);
}
