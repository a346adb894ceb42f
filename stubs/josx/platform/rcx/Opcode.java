package josx.platform.rcx;

/**
 * Stand-in for the RCX brick's opcode constants; the programs use none of them.
 */
public interface Opcode {
}
