import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class RobotTest {

    @Test
    public void leftTurnBacksUpTurnsAdvancesAndStops() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            new Robot().onLeft();
        } finally {
            System.setOut(out);
        }
        assertEquals(Arrays.asList("Motor A backward", "Motor C backward", "Motor A stop", "Motor C stop",
                "Motor A backward", "Motor C forward", "Motor A stop", "Motor C stop",
                "Motor A forward", "Motor C forward", "Motor A stop", "Motor C stop"),
                Arrays.asList(printed.toString().split(System.lineSeparator())));
    }
}
