/*
 * Checks that typing 1, 2, 3, 4 before the title carries the health of the last flight into the
 * next New Game, here 40.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class CheatTest {
    @Test
    public void oneTwoThreeFourWhileLoadingKeepsTheHealthForTheNextGame() throws Exception {
        GameCanvas canvas = Phone.start();
        // The canvas starts on page -1, before the title of page 1 that toMenu waits for.
        assertEquals(-1, canvas.page);
        Phone.press(KEY_NUM1, KEY_NUM2, KEY_NUM3, KEY_NUM4);
        Phone.toMenu();
        Phone.flying().health = 40;
        Phone.newGame();
        assertEquals(40, canvas.game.health);
    }
}
