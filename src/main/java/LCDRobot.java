/*
 * Steps the LCD through a fixed series of numbers, one per second, and ends on 888 with no pause
 * after it.
 */
import josx.platform.rcx.LCD;

public class LCDRobot {

    public static void main(String[] args) throws Exception {
        LCD.showNumber(1);
        Thread.sleep(1000); // Sleep
        LCD.showNumber(2);
        Thread.sleep(1000);
        LCD.showNumber(3);
        Thread.sleep(1000);
        LCD.showNumber(4);
        Thread.sleep(1000);
        LCD.showNumber(5);
        Thread.sleep(1000);
        LCD.showNumber(6);
        Thread.sleep(1000);
        LCD.showNumber(7);
        Thread.sleep(1000);
        LCD.showNumber(8);
        Thread.sleep(1000);
        LCD.showNumber(9);
        Thread.sleep(1000);
        LCD.showNumber(10);
        Thread.sleep(1000);
        // The hex literals are plain int values, so 0x0F passes 15 and 0x03E7 passes 999 to the
        // display.
        LCD.showNumber(0x0F);
        Thread.sleep(1000);
        LCD.showNumber(0x7B);
        Thread.sleep(1000);
        LCD.showNumber(0x7C);
        Thread.sleep(1000);
        LCD.showNumber(0x7D);
        Thread.sleep(1000);
        LCD.showNumber(0x03E7);
        Thread.sleep(1000); // Sleep
        LCD.showNumber(123); // show decimal number
        Thread.sleep(1000); // Sleep
        LCD.showNumber(888);
    }

}
