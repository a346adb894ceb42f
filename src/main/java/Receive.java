/*
 * Polls the serial port in a busy loop and shows the second byte of each received packet on the
 * LCD.
 */
import josx.platform.rcx.LCD;
import josx.platform.rcx.Serial;

public class Receive {

    private byte[] buffer = new byte[2];

    public Receive() {
        // Both bytes hold 0xFF until the first packet is read.
        buffer[0] = (byte)0xFF;
        buffer[1] = (byte)0xFF;
    }

    public static void main(String[] args) throws Exception {
        Receive receive = new Receive();
        while (true) {
            if (Serial.isPacketAvailable())
                LCD.showNumber(receive.receiveByte());
        }
    }

    protected byte getByte(int index) {
        return buffer[index];
    }

    protected byte receiveByte() {
        Serial.readPacket(buffer);
        // The first byte is read into buffer but never shown.
        return buffer[1];
    }
}
