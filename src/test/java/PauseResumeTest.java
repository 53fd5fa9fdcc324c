/*
 * Pauses a flight in several ways and checks what each way back resumes. Before each test a fresh
 * flight starts. The left soft key opens the pause menu on page 7, whose entry 1 goes to the main
 * menu, where entry 1 resumes the same game on page 10. After a level change that resume shows
 * page 151 instead: 1 keeps the old level, 3 starts a new game at the new one and 5 returns to the
 * menu.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class PauseResumeTest {
    static GameCanvas canvas;
    static Game game;

    @BeforeClass
    public static void start() {
        canvas = Phone.start();
        Phone.toMenu();
        game = canvas.game;
    }

    @Before
    public void flying() throws Exception {
        Phone.flying();
    }

    static void pauseToMainMenu() {
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.choose(1);
        assertEquals(2, canvas.page);
    }

    /**
     * Opens options, the level list and the chosen level, leaves by entry 3, then picks the main
     * menu's entry 1 to resume.
     */
    static void setLevelThenResume(int level) {
        Phone.choose(4);
        Phone.choose(0);
        Phone.choose(level);
        Phone.choose(3);
        Phone.choose(1);
    }

    @Test
    public void softKeyOrHidingPausesAndContinueGoesBack() {
        Phone.press(Phone.LEFT_SOFT_KEY);
        assertEquals(7, canvas.page);
        assertTrue(game.GamePaused);
        Phone.press(KEY_NUM5);
        assertEquals(10, canvas.page);
        // hideNotify, which the platform calls when the canvas leaves the screen, pauses just as
        // the soft key does.
        canvas.hideNotify();
        assertEquals(7, canvas.page);
        Phone.choose(1);
        assertEquals(2, canvas.page);
    }

    @Test
    public void phoneResumingTheMidletKeepsTheGame() throws Exception {
        game.score = 20;
        // MicroEmulator's MIDletBridge runs the platform's pauseApp then startApp, and the same
        // canvas and flight are expected to come back.
        MIDletBridge.getMIDletAccess(Phone.midlet).pauseApp();
        MIDletBridge.getMIDletAccess(Phone.midlet).startApp();
        assertSame(canvas, Phone.midlet.canvas);
        assertEquals(10, canvas.page);
        assertEquals(20, game.score);
    }

    @Test
    public void resumeGameGoesBackToThePausedGame() {
        game.score = 20;
        pauseToMainMenu();
        Phone.choose(1);
        assertEquals(10, canvas.page);
        assertEquals(20, game.score);
        assertTrue(game.GameStart);
    }

    @Test
    public void changedLevelScreenResumesAtTheOldLevelOrStartsANewGame() {
        game.score = 20;
        pauseToMainMenu();
        setLevelThenResume(2);
        // Level 2 is Hard, yet 1 resumes with Easy kept and the score of 20.
        assertEquals(151, canvas.page);
        Phone.press(KEY_NUM1);
        assertEquals(10, canvas.page);
        assertEquals("Easy", game.lvl);
        assertEquals(20, game.score);

        pauseToMainMenu();
        setLevelThenResume(1);
        assertEquals(151, canvas.page);
        Phone.press(KEY_NUM5);
        assertEquals(2, canvas.page);
        Phone.choose(1);
        assertEquals(151, canvas.page);
        Phone.press(KEY_NUM3);
        assertEquals(10, canvas.page);
        assertEquals("Medium", game.lvl);
        // A new game at level 1, Medium, starts unflown with the score reset to 0.
        assertEquals(0, game.score);
        assertFalse(game.GameStart);

        Phone.takeOff();
        pauseToMainMenu();
        Phone.choose(1);
        assertEquals(10, canvas.page);
        // Puts back the level that the other tests start from.
        game.lvl = "Easy";
    }
}
