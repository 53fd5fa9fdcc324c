/*
 * Flies the player's helicopter through take-off, gears, climb, weapons, scoring and rescue.
 * Before each test a New Game starts with every roll of the game's dice fixed at 0, so nothing
 * spawns by chance. Each test takes off, places the soldier, tank, gun or helicopter it needs
 * beside the helicopter, and waits as the timer repaints and moves everything.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class FlightTest {
    static Game game;

    @BeforeClass
    public static void start() {
        Phone.start();
        Phone.toMenu();
    }

    @Before
    public void newGame() throws Exception {
        Phone.newGame();
        game = Phone.game();
        Phone.rolls(0);
    }

    @Test
    public void takesOffShiftsGearsClimbsAndScrolls() {
        // Page 10 is the flight screen; before take-off the game has not started and mission is 0.
        assertEquals(10, Phone.canvas().page);
        assertFalse(game.GameStart);
        assertEquals(0, game.mission);
        Phone.takeOff();
        assertTrue(game.ourChop.y <= 54);
        // Five presses of 6 shift to gear 5, where horizontal speed vH climbs to 8; then the
        // ground offset dist1 and the first cloud's x both change.
        Phone.press(KEY_NUM6, KEY_NUM6, KEY_NUM6, KEY_NUM6, KEY_NUM6);
        assertEquals(5, game.ourChop.gear);
        Phone.waitFor("full speed", () -> game.ourChop.vH == 8);
        int ground = game.dist1, cloud = game.clouds[0].x;
        Phone.waitFor("the ground to scroll", () -> game.dist1 != ground && game.clouds[0].x < cloud);
        // 4 and 8 each shift down a gear; at gear 3 the helicopter sinks to y 54, and 2 climbs it
        // to y 15.
        Phone.press(KEY_NUM4);
        assertEquals(4, game.ourChop.gear);
        Phone.press(KEY_NUM8);
        assertEquals(3, game.ourChop.gear);
        Phone.waitFor("the descent", () -> game.ourChop.y == 54);
        Phone.press(KEY_NUM2);
        Phone.waitFor("the climb", () -> game.ourChop.y == 15);
    }

    @Test
    public void missileFliesForwardAndBombBurstsAtTheGroundFrameByFrame() {
        Phone.takeOff();
        // 5 fires an H missile, stored in shells under the string form of ShellCtr; update moves
        // it 10 px right each tick and leaves y alone.
        Phone.press(KEY_NUM5);
        Shell missile = (Shell) game.shells.get(game.ShellCtr + "");
        assertEquals("H", missile.type);
        int x = missile.x;
        Phone.waitFor("the missile", () -> missile.x > x + 20 && missile.y == game.ourChop.y + 20);
        // 7 drops a G bomb: it falls 8 px a tick and is held at GROUND, so from y 116 it goes to
        // 124, is clamped to 120, bursts on the next tick, then shellFr counts the explosion's
        // frames past 7.
        Phone.press(KEY_NUM7);
        Shell bomb = (Shell) game.shells.get(game.ShellCtr + "");
        Phone.waitFor("the burst", () -> bomb.blast);
        assertEquals(Shell.GROUND, bomb.y);
        Phone.waitFor("the explosion", () -> bomb.shellFr > 7);
    }

    @Test
    public void hitsScoreByTarget() {
        Phone.takeOff();
        Soldier enemy = new Soldier(game.ourChop.x + 20, 100, game);
        enemy.health = 25;
        game.esld[0] = enemy;
        Phone.press(KEY_NUM7);
        Phone.waitFor("the enemy soldier's fall", () -> enemy.killed);
        assertEquals(5, game.score);

        // The two-argument Tank has no game, which only updateGun needs.
        game.tnk = new Tank(game.ourChop.x + 10, 110);
        game.tnk.health = 25;
        Phone.press(KEY_NUM7);
        Phone.waitFor("the tank's end", () -> game.tnk.blown);
        assertEquals(15, game.score);

        game.gun = new Tank(game.ourChop.x + 20, 115, game);
        game.gun.health = 25;
        Phone.press(KEY_NUM7);
        Phone.waitFor("the gun's end", () -> game.gun.blown);
        assertEquals(25, game.score);
        Phone.press(KEY_NUM7);
        Shell onTheGun = (Shell) game.shells.get(game.ShellCtr + "");
        Phone.waitFor("a bomb on the gun's wreck", () -> onTheGun.blast);
        assertEquals(25, game.score);

        Chopper heli = new Chopper(game.ourChop.x + 45, game.ourChop.y + 10, true, game);
        heli.health = 25;
        game.enemy = heli;
        Phone.press(KEY_NUM5);
        Phone.waitFor("the enemy helicopter's fall", () -> heli.blown);
        assertEquals(35, game.score);
        heli.x = game.ourChop.x + 10;
        Phone.press(KEY_NUM7);
        Shell onTheHeli = (Shell) game.shells.get(game.ShellCtr + "");
        Phone.waitFor("a bomb on the helicopter's wreck", () -> onTheHeli.blast);
        assertEquals(35, game.score);
        assertEquals(0, heli.health);
    }

    @Test
    public void soldierUnderTheLoweredLadderClimbsInAndTenEndTheMission() {
        Phone.takeOff();
        Phone.press(KEY_NUM8, KEY_NUM9);
        game.sld = new Soldier(130, 100, game);
        Phone.waitFor("the rescue", () -> game.sldPicked == 1);
        assertEquals(30, game.score);
        // With 9 already picked the next soldier is the tenth, which ends the mission; the game
        // then moves to mission 1 unstarted, and the next take-off clears GameOver and sldPicked.
        game.sldPicked = 9;
        game.sld = new Soldier(90, 100, game);
        Phone.waitFor("the mission's end", () -> game.GameOver);
        Phone.waitFor("the way home", () -> game.mission == 1 && !game.GameStart);
        Phone.takeOff();
        assertFalse(game.GameOver);
        assertEquals(0, game.sldPicked);
    }

    @Test
    public void bombKillsTheSoldierItFallsOn() {
        Phone.takeOff();
        Soldier soldier = new Soldier(game.ourChop.x + 20, 100, game);
        soldier.health = 25;
        game.sld = soldier;
        Phone.press(KEY_NUM7);
        Phone.waitFor("the soldier's fall", () -> soldier.killed);
        assertEquals(0, game.score);
    }
}
