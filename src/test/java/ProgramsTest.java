/*
 * Runs each program's main in a child java started with the test's own java home and classpath,
 * types lines into its standard input, and compares the lines it prints with the expected ones.
 * The process and output fields are shared by the helpers: start fills them and must come first,
 * type and lines then use them, and end destroys the child after every test. Error output goes to
 * the test's own console, and a timer destroys a child that runs past thirty seconds.
 */
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * Each program started from its own main in a child java, as its users start it.
 */
public class ProgramsTest {

    private Process process;
    private BufferedReader output;

    /**
     * program is a class name with a main; the input lines are typed at once, before any output is
     * read.
     */
    private void start(String program, String... input) throws IOException {
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), program)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // A program that hangs is ended, so that reading its output stops.
        CompletableFuture.delayedExecutor(30, TimeUnit.SECONDS).execute(process::destroy);
        output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        type(input);
    }

    private void type(String... input) throws IOException {
        for (String line : input) {
            // The "\n" ends each line, so a line reader in the child sees it whole.
            process.getOutputStream().write((line + "\n").getBytes());
        }
        // Without the flush the typed lines could sit in the pipe's buffer and the child would
        // wait for them.
        process.getOutputStream().flush();
    }

    /** The next count lines of output, fewer when it ends first. */
    private List<String> lines(int count) throws IOException {
        List<String> lines = new ArrayList<>();
        // The loop stops after count lines, or when readLine returns null because the child exited
        // or was destroyed.
        for (String line; lines.size() < count && (line = output.readLine()) != null; ) {
            lines.add(line);
        }
        return lines;
    }

    @After
    public void end() {
        process.destroy();
    }

    @Test
    public void demoDrivesTheMotorsThroughItsSequenceAndEnds() throws Exception {
        start("Demo");
        // Nine lines are expected though ten are asked for, so this also checks that Demo prints
        // nothing more before it exits.
        assertEquals(Arrays.asList("Motor A forward", "Motor C forward", "Motor C stop",
                "Motor A backward", "Motor C forward", "Motor A forward", "Motor C forward",
                "Motor A stop", "Motor C stop"), lines(10));
        assertEquals(0, process.waitFor());
    }

    @Test
    public void lcdRobotShowsItsNumbers() throws Exception {
        start("LCDRobot");
        List<String> expected = new ArrayList<>();
        // 123 appears twice in this sequence.
        for (int n : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 123, 124, 125, 999, 123, 888}) {
            expected.add("LCD " + n);
        }
        assertEquals(expected, lines(18));
    }

    @Test
    public void sendTransmitsTwoHundredPackets() throws Exception {
        start("Send");
        // Asking for 201 lines and getting 200 shows the output ends after the 200th packet; the
        // last second byte C7 is 199, so that byte runs from 00 to C7.
        List<String> lines = lines(201);
        assertEquals(200, lines.size());
        assertEquals("Serial F7 00", lines.get(0));
        assertEquals("Serial F7 C7", lines.get(199));
    }

    @Test
    public void receiveShowsByteOneOfEachPacket() throws Exception {
        // "no packet" matches neither input form and is ignored; F7 80 shows -128 because 0x80 is
        // negative as a signed byte.
        start("Receive", "Serial F7 05", "no packet", "Serial F7 80");
        assertEquals(Arrays.asList("LCD 5", "LCD -128"), lines(2));
    }

    @Test
    public void dummyDuckTurnsOnlyOnATurnCode() throws Exception {
        // Code 7 only shows on the LCD; code 1 shows and then moves the motors.
        start("DummyDuck", "Serial F7 07", "Serial F7 01");
        // Code 1 backs up, then turns left.
        assertEquals(Arrays.asList("LCD 7", "LCD 1", "Motor A backward", "Motor C backward",
                "Motor A stop", "Motor C stop", "Motor A backward", "Motor C forward"), lines(8));
    }

    @Test
    public void mainDuckBroadcastsEachTurnBeforeMakingIt() throws Exception {
        start("MainDuck");
        assertEquals(Arrays.asList("Serial F7 02", "Motor A backward"), lines(2));
    }
}
