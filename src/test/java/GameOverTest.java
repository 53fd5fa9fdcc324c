/*
 * Ends flights by setting health below zero and drives the name entry and on-screen keyboard a top
 * score opens. A first crash with 40 opens page 100, the keyboard, and its name lands first in the
 * top scores of page 5; a second crash with the same 40 goes straight to page 5 and keeps that
 * name.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameOverTest {
    static GameCanvas canvas;

    @BeforeClass
    public static void start() {
        canvas = Phone.start();
        Phone.toMenu();
    }

    static void crashWithScore(int score) throws Exception {
        Game game = Phone.flying();
        game.score = (short) score;
        game.health = -1;
        // The wreck is expected to come to rest at y 96 once the canvas leaves the flight page 10.
        Phone.waitFor("the game over", () -> game.GameOver && canvas.page != 10);
        assertEquals(96, game.ourChop.y);
    }

    @Test
    public void bestScoreAsksForANameThenTopScoresShowsIt() throws Exception {
        crashWithScore(40);
        assertEquals(100, canvas.page);
        Phone.waitFor("the high score's sound", () -> Phone.game().gamesound.players.containsKey("/hiscore.wav"));
        KeyBoard.key = 0;
        // From key 0, A, then right to B types AB; two lefts go from key 1 to 0 and wrap to 37,
        // OK, which accepts the name.
        Phone.press(KEY_NUM5, Phone.RIGHT, KEY_NUM5);
        assertEquals("AB", KeyBoard.name);
        Phone.press(Phone.LEFT, Phone.LEFT, KEY_NUM5);
        assertEquals(5, canvas.page);
        assertEquals(40, GameScore.getHighScore(0));
        assertEquals("AB", GameScore.getHighScoreName(0));
        Phone.press(KEY_NUM5);

        crashWithScore(40);
        assertEquals(5, canvas.page);
        assertEquals("AB", GameScore.getHighScoreName(0));
        Phone.press(KEY_NUM5);
    }

    @Test
    public void keyboardWrapsDeletesAndIgnoresAnEmptyName() {
        canvas.page = 100;
        KeyBoard.name = "";
        KeyBoard.key = 0;
        // Left from key 0 wraps to 37, OK: posX 1+7*12 is 85 and posY 50+3*12 is 86; OK with an
        // empty name leaves the keyboard shown.
        Phone.press(Phone.LEFT);
        assertEquals(85, KeyBoard.posX);
        assertEquals(86, KeyBoard.posY);
        Phone.press(KEY_NUM5);
        assertEquals(100, canvas.page);
        // Right wraps 37 to 0; up gives -10, plus 40 is 30, so posX 1 and posY 86; down gives 40,
        // at least TOTAL, so 40%10 puts it back on 0.
        Phone.press(Phone.RIGHT, Phone.UP);
        assertEquals(1, KeyBoard.posX);
        assertEquals(86, KeyBoard.posY);
        Phone.press(Phone.DOWN);
        assertEquals(50, KeyBoard.posY);
        // Each A is added only while the text stays within 56 px, so twenty presses stop somewhere
        // between 4 and 19 letters; key 36, DELETE, then drops the last one.
        for (int i = 0; i < 20; i++) Phone.press(KEY_NUM5);
        String full = KeyBoard.name;
        assertTrue(full.length() > 3 && full.length() < 20);
        Phone.press(Phone.LEFT, Phone.LEFT, KEY_NUM5);
        assertEquals(full.substring(0, full.length() - 1), KeyBoard.name);
        canvas.page = 2;
    }
}
