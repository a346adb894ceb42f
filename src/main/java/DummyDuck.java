/*
 * A robot that steers only on turn packets received over serial, then idles forever.
 */
import josx.platform.rcx.Serial;

public class DummyDuck extends Robot {

    public DummyDuck() {
        Serial.addSerialListener(new DuckSerialListener(this));
    }

    public static void main(String[] a) {
        new DummyDuck().go();
    }
}
