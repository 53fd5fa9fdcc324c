/*
 * Drives the main menu on page 2 and the help, about and options screens it opens. Before each
 * test the canvas is put on page 2 with the marker selRectPos on entry 0. 8 moves the marker down,
 * 2 moves it up, both wrapping over entries 0 to 6, and 5 opens the marked entry.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
    static GameCanvas canvas;

    @BeforeClass
    public static void start() {
        canvas = Phone.start();
        Phone.toMenu();
    }

    @Before
    public void atMainMenu() {
        canvas.page = 2;
        canvas.strtScr.selRectPos = 0;
    }

    @Test
    public void markerWrapsRoundAndFiveOpensTheEntry() {
        Phone.press(KEY_NUM2);
        assertEquals(6, canvas.strtScr.selRectPos);
        Phone.press(KEY_NUM8);
        assertEquals(0, canvas.strtScr.selRectPos);
        // The page each entry 0 to 5 is expected to open; the loop skips entry 6, which QuitTest
        // shows ends the MIDlet.
        int[] pages = {10, 150, 3, 5, 15, 4};
        for (int entry = 5; entry >= 0; entry--) {
            while (canvas.strtScr.selRectPos != entry) Phone.press(KEY_NUM8);
            Phone.press(KEY_NUM5);
            assertEquals("entry " + entry, pages[entry], canvas.page);
            // From the flight the soft key opens the pause menu and 8 marks its entry 1, which 5
            // then opens to return to page 2; from options 2 wraps the marker up to the entry that
            // 5 leaves by.
            if (canvas.page == 10) Phone.press(Phone.LEFT_SOFT_KEY, KEY_NUM8);
            if (canvas.page == 15) Phone.press(KEY_NUM2);
            Phone.press(KEY_NUM5);
            assertEquals(2, canvas.page);
        }
    }

    @Test
    public void helpAndAboutShowTheirTextAndScroll() {
        Phone.press(KEY_NUM8, KEY_NUM8, KEY_NUM5);
        // The help text arrives as 22 lines, filled in after the page opens, so the test waits for
        // the last one.
        Phone.waitFor("the help text", () -> canvas.strtScr.helpTextarr != null && canvas.strtScr.helpTextarr[21] != null);
        assertEquals("Rescue ten soldiers", canvas.strtScr.helpTextarr[0]);
        assertEquals("above zero.", canvas.strtScr.helpTextarr[21]);
        assertNull(canvas.strtScr.helpTextarr[22]);
        // Two presses of 8 leave scrlY at 19, and one press of 2 moves it back up 8 px to 27.
        Phone.press(KEY_NUM8, KEY_NUM8);
        assertEquals(19, canvas.strtScr.scrlY);
        Phone.press(KEY_NUM2);
        assertEquals(27, canvas.strtScr.scrlY);
        Phone.press(KEY_NUM5);
        assertEquals(2, canvas.page);
        for (int i = 0; i < 5; i++) Phone.press(KEY_NUM8);
        Phone.press(KEY_NUM5);
        Phone.waitFor("the about text", () -> canvas.strtScr.abtTextarr != null && canvas.strtScr.abtTextarr[0] != null);
        assertEquals("Bagdad", canvas.strtScr.abtTextarr[0]);
        Phone.press(KEY_NUM5);
        assertEquals(2, canvas.page);
    }

    @Test
    public void gameOptionsSetLevelSoundAndVibrator() {
        Game game = canvas.game;
        Phone.press(KEY_NUM8, KEY_NUM8, KEY_NUM8, KEY_NUM8, KEY_NUM5);
        assertEquals(15, canvas.page);
        // Options entries, as QuitTest also uses them, are level, sound, vibrator and back; each
        // of the first three opens a list whose choice returns to page 15.
        Phone.press(KEY_NUM5, KEY_NUM2, KEY_NUM5);
        assertEquals("Hard", game.lvl);
        Phone.press(KEY_NUM5, KEY_NUM8, KEY_NUM5);
        assertEquals("Medium", game.lvl);
        Phone.press(KEY_NUM8, KEY_NUM5, KEY_NUM8, KEY_NUM5);
        assertFalse(game.isSoundOn);
        Phone.press(KEY_NUM8, KEY_NUM5, KEY_NUM5);
        assertTrue(game.isSoundOn);
        Phone.press(KEY_NUM8, KEY_NUM8, KEY_NUM5, KEY_NUM5);
        assertTrue(game.isVibratorOn);
        assertEquals(15, canvas.page);
        Phone.press(KEY_NUM2, KEY_NUM5);
        assertEquals(2, canvas.page);
    }
}
