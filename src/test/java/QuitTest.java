/*
 * Quits the MIDlet through its menus and starts it again in the same emulator, so that the record
 * stores behind GameSettings and SaveGame carry settings and a saved game into the next start.
 * Before each test the MIDlet is started for the first time, or again after the last test's quit,
 * and brought to the main menu.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest {
    @Before
    public void started() throws Exception {
        if (Phone.midlet == null) Phone.start(); else Phone.startAgain();
        Phone.toMenu();
    }

    static void quitted() {
        Phone.waitFor("the game to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof Bagdad));
    }

    static Game saveQuitAndResume() throws Exception {
        // Pause menu entry 2 saves and quits; after the restart, the main menu's entry 1 is
        // expected to resume the saved game on page 10.
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.choose(2);
        quitted();
        Phone.startAgain();
        Phone.toMenu();
        Phone.choose(1);
        assertEquals(10, Phone.canvas().page);
        return Phone.game();
    }

    @Test
    public void quitKeepsTheSettingsForTheNextStart() throws Exception {
        // Sets level Hard, sound off and vibrator on, leaves options by entry 3 and quits by entry
        // 6; after the restart the settings are checked before the title is passed, so they are
        // read at start.
        Phone.choose(4);
        assertEquals(15, Phone.canvas().page);
        Phone.choose(0);
        Phone.choose(2);
        Phone.choose(1);
        Phone.choose(1);
        Phone.choose(2);
        Phone.choose(0);
        Phone.choose(3);
        Phone.choose(6);
        quitted();
        Phone.startAgain();
        assertEquals("Hard", Phone.game().lvl);
        assertFalse(Phone.game().isSoundOn);
        assertTrue(Phone.game().isVibratorOn);
        Phone.toMenu();
        Phone.choose(6);
        quitted();
    }

    @Test
    public void saveAndQuitThenResumeGameAtTheNextStart() throws Exception {
        // With nothing saved, Resume shows page 150 and 5 goes back, so a New Game is begun
        // instead.
        Phone.choose(1);
        assertEquals(150, Phone.canvas().page);
        Phone.press(KEY_NUM5);
        Phone.choose(0);
        String level = Phone.game().lvl;
        // saved before the take-off: the start of the game on screen
        Game game = saveQuitAndResume();
        assertEquals(0, game.mission);
        assertEquals(0, game.score);
        assertEquals(100, game.health);
        assertEquals(level, game.lvl);
        // Values set before the take-off are the ones saved after it, and the resumed game is
        // expected back unstarted.
        game.mission = 2;
        game.score = 50;
        game.health = 80;
        Phone.takeOff();
        game = saveQuitAndResume();
        assertEquals(2, game.mission);
        assertEquals(50, game.score);
        assertEquals(80, game.health);
        assertEquals(level, game.lvl);
        assertFalse(game.GameStart);
        // a resumed game saved before its take-off keeps what it was resumed with
        game = saveQuitAndResume();
        assertEquals(2, game.mission);
        assertEquals(80, game.health);
        // Pause menu entry 3 ends the MIDlet, which the next test's startAgain waits for.
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.choose(3);
        quitted();
    }
}
