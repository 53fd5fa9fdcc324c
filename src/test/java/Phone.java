import java.lang.reflect.Field;
import java.util.Random;

import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.CommonInterface;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * The real MIDlet started in MicroEmulator's headless mode (record stores in memory), played with its keys.
 */
class Phone {
    /**
     * Negative key codes for the left soft key and the arrows, as the canvas receives them.
     */
    static final int LEFT_SOFT_KEY = -6, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;
    static Bagdad midlet;

    interface Condition { boolean holds(); }

    static GameCanvas start() {
        // With the system class loader, the MIDlet's classes are the ones the tests use, so the
        // casts to Bagdad and the field reads hold.
        Headless.main(new String[]{"--usesystemclassloader", "Bagdad"});
        return started();
    }

    // after a quit, the phone starts the game again, with the same record stores
    static GameCanvas startAgain() throws Exception {
        // After a quit the emulator shows its launcher; its common field is reached by reflection
        // to start the MIDlet again.
        waitFor("the launcher", () -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
        Field common = Launcher.class.getDeclaredField("common");
        common.setAccessible(true);
        ((CommonInterface) common.get(MIDletBridge.getCurrentMIDlet())).initMIDlet(true);
        return started();
    }

    private static GameCanvas started() {
        waitFor("the MIDlet to start", () -> MIDletBridge.getCurrentMIDlet() instanceof Bagdad
                && MIDletBridge.getCurrentMIDlet() != midlet
                && ((Bagdad) MIDletBridge.getCurrentMIDlet()).canvas != null);
        midlet = (Bagdad) MIDletBridge.getCurrentMIDlet();
        return midlet.canvas;
    }

    static GameCanvas canvas() {
        return midlet.canvas;
    }

    static Game game() {
        return midlet.canvas.game;
    }

    static void press(int... keyCodes) {
        for (int k : keyCodes) {
            // Each key is released before the next is pressed, as a player taps them.
            canvas().keyPressed(k);
            canvas().keyReleased(k);
        }
    }

    static void waitFor(String what, Condition condition) {
        // Up to 20 seconds, checked every 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    // from the loading screen to the main menu
    static void toMenu() {
        waitFor("the title", () -> canvas().page == 1);
        press(Canvas.KEY_NUM5);
    }

    // moves the marker of the menu that shows down to the entry, and opens it
    static void choose(int entry) {
        for (int i = 0; canvas().strtScr.selRectPos != entry; i++) {
            // Eight presses cover a menu of up to eight entries; more means the entry is not on
            // this page.
            if (i == 8) throw new AssertionError("no entry " + entry + " on page " + canvas().page);
            press(Canvas.KEY_NUM8);
        }
        press(Canvas.KEY_NUM5);
    }

    // New Game, from the main menu, or from a flight through the pause menu
    static void newGame() {
        if (canvas().page == 10) {
            press(LEFT_SOFT_KEY);
            choose(1);
        }
        choose(0);
    }

    static void takeOff() {
        press(Canvas.KEY_NUM5);
        waitFor("the take-off", () -> !game().ourChop.TakeOff);
        // after a pause, the first 5 in flight only ends the pause
        if (game().GamePaused) press(Canvas.KEY_NUM5);
    }

    // a new game in the air, where nothing spawns by chance
    static Game flying() throws Exception {
        newGame();
        rolls(0);
        takeOff();
        return game();
    }

    // every roll of the game's dice comes to this value; 0 spawns nothing, so that a test places what it needs
    static void rolls(int value) throws Exception {
        Field random = Game.class.getDeclaredField("random");
        random.setAccessible(true);
        // Every method of Random draws on next, so every roll, whatever its bound, is worked out
        // from this one value.
        random.set(game(), new Random() {
            protected int next(int bits) { return value; }
        });
    }
}
