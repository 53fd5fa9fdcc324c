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

    @Test
    public void quitKeepsTheSettingsForTheNextStart() throws Exception {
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
        Phone.choose(1);
        assertEquals(150, Phone.canvas().page);
        Phone.press(KEY_NUM5);
        Phone.choose(0);
        Game game = Phone.game();
        game.mission = 2;
        game.score = 50;
        game.health = 80;
        String level = game.lvl;
        Phone.takeOff();
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.choose(2);
        quitted();
        Phone.startAgain();
        Phone.toMenu();
        Phone.choose(1);
        assertEquals(10, Phone.canvas().page);
        game = Phone.game();
        assertEquals(2, game.mission);
        assertEquals(50, game.score);
        assertEquals(80, game.health);
        assertEquals(level, game.lvl);
        assertFalse(game.GameStart);
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.choose(3);
        quitted();
    }
}
