/*
 * Checks sound and vibration against the options. The menu music plays at the start and stops when
 * sound is turned off, and after sound is turned on again no player is running when a flight
 * starts. With sound on, an enemy soldier's hit plays the explosion and, with the vibrator on, a
 * printed line contains vibra; with sound off a bomb's whole explosion plays nothing.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SoundTest {
    @Test
    public void menuMusicStopsAtSoundOffAndHitsSoundOnlyWithSoundOnAndVibrateWithVibratorOn() throws Exception {
        Phone.start();
        Phone.toMenu();
        Game game = Phone.game();
        assertTrue(game.isSoundOn);
        assertTrue(game.gamesound.players.containsKey("/bg.wav"));
        // Options entry 1 opens the sound list, where 1 turns sound off and 0 on; entry 3 leaves
        // options.
        Phone.choose(4);
        Phone.choose(1);
        Phone.choose(1);
        assertTrue(game.gamesound.players.isEmpty());
        Phone.choose(1);
        Phone.choose(0);
        Phone.choose(3);
        Phone.flying();
        assertTrue(game.gamesound.players.isEmpty());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Printed text is caught so the hit's vibration can be found in it, and System.out is
        // restored in finally even on a timeout.
        System.setOut(new PrintStream(printed, true));
        try {
            game.isVibratorOn = true;
            game.esld[0] = new Soldier(40, 100, game);
            Phone.waitFor("the hit's sound", () -> game.gamesound.players.containsKey("/explosion.wav"));
            Phone.waitFor("the hit's vibration", () -> printed.toString().contains("vibra"));
        } finally {
            System.setOut(out);
        }
        assertTrue(game.health < 100);
        // stopSounds closes every player and clears the table, so any later entry must come from a
        // new sound.
        game.gamesound.stopSounds();
        assertTrue(game.gamesound.players.isEmpty());

        game.isSoundOn = false;
        Phone.press(KEY_NUM7);
        Shell bomb = (Shell) game.shells.get(game.ShellCtr + "");
        Phone.waitFor("the explosion", () -> bomb.shellFr > 7);
        assertTrue(game.gamesound.players.isEmpty());
    }
}
