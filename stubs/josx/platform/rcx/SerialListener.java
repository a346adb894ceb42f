package josx.platform.rcx;

/**
 * Stand-in for the RCX brick's IR receiver callback: told of each packet received.
 */
public interface SerialListener {

    void packetAvailable(byte[] packet, int start);
}
