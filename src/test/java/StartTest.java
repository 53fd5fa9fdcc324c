/*
 * Starts the game on a test phone, covers its canvas with another screen mid-load, then restores
 * it and checks that loading still finishes: splash page 0 with its images set, then title page 1,
 * where KEY_NUM5 moves to page 2.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class StartTest {
    @Test
    public void loadingScreenLoadsEveryImageThenSplashTitleAndMenu() {
        GameCanvas canvas = Phone.start();
        // a call comes in while the game loads
        Display display = Display.getDisplay(Phone.midlet);
        display.setCurrent(new Form("call"));
        // Waits until the canvas is hidden, so the interruption has taken effect before the canvas
        // comes back.
        Phone.waitFor("the call's screen", () -> !canvas.isShown());
        display.setCurrent(canvas);
        Phone.waitFor("the splash", () -> canvas.page == 0);
        assertEquals(34, canvas.loadCtr);
        assertNotNull(canvas.strtScr.dblogo);
        assertNotNull(canvas.game.sf[9]);
        assertNotNull(canvas.game.se[8]);
        assertNotNull(canvas.game.dTank);
        Phone.waitFor("the title", () -> canvas.page == 1);
        Phone.press(Canvas.KEY_NUM5);
        assertEquals(2, canvas.page);
    }
}
