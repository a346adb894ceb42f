/*
 * Sends two hundred two-byte packets whose second byte counts up from 0. Only the first two bytes
 * of payload are ever sent.
 */
import josx.platform.rcx.Opcode;
import josx.platform.rcx.Serial;

public class Send implements Opcode {
    public static void main(String[] args) {
        new Send();

        byte[] payload = new byte[] { (byte)0xF7,0x66,0x77,0x77,(byte)0x88, };

        for (int i = 0; i < 200; i++) {
            // The cast wraps values above 127 to negative bytes, so 128 becomes -128.
            payload[1] = (byte) i;
            Serial.sendPacket(payload, 0, 2);
        }
    }

    private byte[] packet = new byte[] { (byte)0xF7, 0 };


    protected void sendByte(byte data) {
        packet[1] = data;
        Serial.sendPacket(packet, 0, 2);
    }
}
