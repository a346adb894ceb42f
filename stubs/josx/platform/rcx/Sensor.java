package josx.platform.rcx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a sensor port of the RCX brick: a line "Sensor S1 1" on standard input sets
 * S1's value to 1 (pressed), "Sensor S1 0" releases it.
 */
public class Sensor {

    public static final Sensor S1 = new Sensor();
    public static final Sensor S3 = new Sensor();

    private final List<SensorListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int value;

    public void setTypeAndMode(int type, int mode) {
        // Any type reads the value as it is typed.
    }

    public void activate() {
        Serial.listen();
    }

    public void addSensorListener(SensorListener listener) {
        listeners.add(listener);
        Serial.listen();
    }

    public boolean readBooleanValue() {
        return value != 0;
    }

    void setValue(int newValue) {
        int oldValue = value;
        value = newValue;
        if (newValue != oldValue) {
            for (SensorListener listener : listeners) {
                listener.stateChanged(this, oldValue, newValue);
            }
        }
    }
}
