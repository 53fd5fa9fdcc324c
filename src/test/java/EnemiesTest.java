/*
 * Plays each kind of enemy alone against the player's helicopter and checks the damage it does.
 * Before each test a fresh flight starts where the game's dice spawn nothing, 8 is pressed and the
 * helicopter settles at y 54. A test then places a soldier, tank, enemy helicopter, bunker or gun
 * in the shared game and waits for the health it expects.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class EnemiesTest {
    static Game game;

    @BeforeClass
    public static void start() {
        Phone.start();
        Phone.toMenu();
    }

    @Before
    public void flying() throws Exception {
        game = Phone.flying();
        Phone.press(KEY_NUM8);
        Phone.waitFor("the hover", () -> game.ourChop.y == 54);
    }

    @Test
    public void enemySoldierShootsAndClimbingTheLadderEndsTheGame() {
        // Slot 0 of esld goes through updateEnemy with i 0, which fires an S shot whenever ctr is
        // a multiple of 15, so about every 15th tick; each shot is expected to cost 5 health.
        game.esld[0] = new Soldier(40, 100, game);
        game.esld[0].health = 50;
        Phone.waitFor("a shot", () -> game.health < 100);
        assertEquals(95, game.health);
        // 9 lowers the ladder, and the enemy soldier reaching it is expected to end the game with
        // health 0.
        Phone.press(KEY_NUM9);
        Phone.waitFor("the game's end", () -> game.GameOver);
        assertEquals(0, game.health);
    }

    @Test
    public void tankShellsTheHelicopter() {
        game.mission = 1;
        game.dist = -300;
        // This constructor leaves game null, which update never reads; a shell leaves at x+13,
        // y-10 whenever fr is 0, once in each 11 ticks, and costs 15.
        game.tnk = new Tank(40, 110);
        game.tnk.health = 125;
        Phone.waitFor("a shell", () -> game.health < 100);
        assertEquals(85, game.health);
    }

    @Test
    public void enemyHelicopterFiresAndRams() {
        game.mission = 2;
        Chopper heli = new Chopper(110, 40, true, game);
        heli.dir = 0;
        heli.health = 100;
        game.enemy = heli;
        // A shot from the enemy helicopter is expected to cost 10, and meeting it 40 px ahead at
        // the same height at least 40 more.
        Phone.waitFor("a shot", () -> game.health < 100);
        assertEquals(90, game.health);
        heli.x = game.ourChop.x + 40;
        heli.y = game.ourChop.y;
        int before = game.health;
        Phone.waitFor("the ram", () -> game.health <= before - 40);
    }

    @Test
    public void bunkerSendsOutSoldiersAndTheGunFiresFlak() {
        game.mission = 3;
        game.dist = -300;
        game.bunker = new Bunker(70, 110, "S", game);
        Phone.waitFor("the bunker's soldiers", () -> game.esld[0] != null && game.esld[2] != null);
        game.mission = 4;
        Phone.press(KEY_NUM6, KEY_NUM4); // hovers on the spot, so that the gun stays to the right
        // The gun turns left (fr 0) when the helicopter's x+23 is below 83-20, and then fires an L
        // shell from x-4, y-11. It rolls its own Random, not the game's, so rolls(0) does not stop
        // it firing about once in eight ticks.
        game.bunker = new Bunker(70, 110, "G", game);
        game.gun = new Tank(83, 115, game);
        Phone.waitFor("flak", () -> !game.gshells.isEmpty());
        assertEquals(0, game.gun.fr);
        assertEquals("L", ((Shell) game.gshells.elements().nextElement()).type);
    }

    @Test
    public void levelSetsEnemyStrength() throws Exception {
        // The level is set before New Game so that the new game takes it; at Hard the test expects
        // a gun with 200 health and 3 enemy soldiers.
        game.lvl = "Hard";
        Phone.newGame();
        game.mission = 4;
        Phone.rolls(30); // (30 >>> 1) % 50 == 15 raises a gun's bunker
        Phone.waitFor("a gun with the level's health", () -> game.gun != null && game.gun.health == 200);
        assertEquals(3, game.esldCount);
    }
}
