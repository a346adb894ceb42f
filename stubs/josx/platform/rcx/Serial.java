package josx.platform.rcx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the RCX brick's IR serial link: a packet sent prints a line, "Serial F7 01".
 * Standard input carries what the brick receives: the same lines as packets, and
 * "Sensor S1 1" as a sensor's value. Every other line is ignored.
 */
public class Serial {

    private static final Pattern PACKET = Pattern.compile("Serial( [0-9A-Fa-f]{2})+");
    private static final Pattern SENSOR = Pattern.compile("Sensor S([13]) (-?\\d{1,9})");

    private static final List<SerialListener> listeners = new CopyOnWriteArrayList<>();
    private static final Queue<byte[]> received = new ConcurrentLinkedQueue<>();
    private static Thread input;

    public static void sendPacket(byte[] packet, int offset, int length) {
        StringBuilder line = new StringBuilder("Serial");
        for (int i = offset; i < offset + length; i++) {
            line.append(String.format(" %02X", packet[i]));
        }
        System.out.println(line);
    }

    public static void addSerialListener(SerialListener listener) {
        listeners.add(listener);
        listen();
    }

    public static boolean isPacketAvailable() {
        listen();
        return !received.isEmpty();
    }

    /** Copies the oldest packet received and not yet read into buffer. */
    public static void readPacket(byte[] buffer) {
        byte[] packet = received.remove();
        System.arraycopy(packet, 0, buffer, 0, Math.min(packet.length, buffer.length));
    }

    /** Starts, once, the daemon thread that reads standard input. */
    static synchronized void listen() {
        if (input == null) {
            input = new Thread(Serial::receive);
            input.setDaemon(true);
            input.start();
        }
    }

    private static void receive() {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        try {
            for (String line; (line = in.readLine()) != null; ) {
                Matcher sensor = SENSOR.matcher(line);
                if (sensor.matches()) {
                    Sensor port = sensor.group(1).equals("1") ? Sensor.S1 : Sensor.S3;
                    port.setValue(Integer.parseInt(sensor.group(2)));
                } else if (PACKET.matcher(line).matches()) {
                    String[] hex = line.substring("Serial ".length()).split(" ");
                    byte[] packet = new byte[hex.length];
                    for (int i = 0; i < hex.length; i++) {
                        packet[i] = (byte) Integer.parseInt(hex[i], 16);
                    }
                    received.add(packet);
                    for (SerialListener listener : listeners) {
                        listener.packetAvailable(packet, 0);
                    }
                }
            }
        } catch (IOException e) {
            // Standard input is closed: nothing more is received.
        }
    }
}
