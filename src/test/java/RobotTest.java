/*
 * Runs Robot and MainDuck in this JVM, sending System.out to a buffer, then compares the printed
 * lines with LEFT_TURN. The second test swaps in a piped standard input before building MainDuck,
 * types a sensor press, and waits until the turn has printed.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RobotTest {

    /**
     * Backs up, stops, pivots with A backward and C forward, stops, then drives forward and stops.
     */
    private static final String[] LEFT_TURN = {"Motor A backward", "Motor C backward", "Motor A stop",
            "Motor C stop", "Motor A backward", "Motor C forward", "Motor A stop", "Motor C stop",
            "Motor A forward", "Motor C forward", "Motor A stop", "Motor C stop"};

    @Test
    public void leftTurnBacksUpTurnsAdvancesAndStops() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush makes each println reach the buffer at once; the finally restores the console
        // even if the turn throws.
        System.setOut(new PrintStream(printed, true));
        try {
            new Robot().onLeft();
        } finally {
            System.setOut(out);
        }
        assertEquals(Arrays.asList(LEFT_TURN), Arrays.asList(printed.toString().split(System.lineSeparator())));
    }

    // A touch that turns nothing fails, and does not hang, the build.
    @Test(timeout = 30000)
    public void mainDuckBroadcastsATouchTurnBeforeMakingIt() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        PipedOutputStream typed = new PipedOutputStream();
        // Standard input is replaced before MainDuck is built, so an input reader started
        // afterwards reads the pipe.
        System.setIn(new PipedInputStream(typed));
        System.setOut(new PrintStream(printed, true));
        try {
            MainDuck duck = new MainDuck();
            typed.write("Sensor S1 1\n".getBytes());
            typed.flush();
            // Polls until the first line, the broadcast, appears.
            while (printed.size() == 0) {
                Thread.sleep(10);
            }
            // The touch turn holds the duck until it ends.
            synchronized (duck) {
            }
        } finally {
            System.setOut(out);
        }
        // Expected output: the F7 01 broadcast, then the whole left turn.
        List<String> lines = new ArrayList<>(Arrays.asList("Serial F7 01"));
        lines.addAll(Arrays.asList(LEFT_TURN));
        assertEquals(lines, Arrays.asList(printed.toString().split(System.lineSeparator())));
    }
}
