/*
 * Moves one helicopter per updateFrame call, either the player's or an enemy. An enemy fires
 * shells at random into game.ecShells and steers by its gap and height relative to game.ourChop,
 * adding its velocities to x and y. The player's chopper follows dir and gear: it climbs out at
 * takeoff, sinks to land once the game is over, and holds its speeds within fixed limits. A change
 * of dir between calls zeroes both velocities first.
 */
import java.util.Random;

class Chopper {
    Game game;
    boolean TakeOff = true;
    int gear = 0;
    int vH = 0;
    int vV = 0;
    /**
     * Direction code read by updateFrame: -1 is idle or takeoff, 0 and 4 select horizontal gears,
     * 1 climbs (y falls) and 2 descends (y grows).
     */
    int dir = -1;
    int Fr = 1;
    int x = 17;
    int y = 96;
    boolean isForword = true;      //true for right; false for left;
    int prevDir = -1;
    boolean isEnemy;
    Shell shell;
    boolean blast;
    int blastFr = 0;
    private Random random;
    short health;

    boolean blown;

    public Chopper(Game game){
        this.game = game;
    }

    public Chopper(int x,int y,boolean isEnemy,Game game){
        this.x = x;
        this.y = y;
        this.isEnemy = isEnemy;
        this.game = game;
        random = new Random();
    }
    
    public void updateFrame(){
        // The animation frame cycles 1, 2, 3 and then back to 1.
        Fr++;
        if(Fr > 3 ) Fr = 1;

        // Changing direction drops the built-up speed, so a new climb or dive starts from zero
        // velocity.
        if(prevDir != dir){
            vH = 0;
            vV = 0;
        }
        
        //Enemy Chopper Logic
        if(isEnemy){
            // Shifting right by one makes the random int non-negative, so the modulo falls in 0 to
            // 9; this gives a 1-in-10 chance to fire, and only while x is at most 128.
            if(((random.nextInt() >>> 1) % 10) == 3 && x <= 128){
                // Each shell is keyed by the running counter as a string and starts 30 right of
                // and 20 below the chopper's position.
                game.ecShells.put(""+(game.ecShellCtr), new Shell(x+30,y+20,"E"));
                game.ecShellCtr++;
            }
            try{
            switch(dir){
                case 1 :
                    vH = 2;
                    vV = vV - 1;
                    if(vV <= -8)
                        vV = -8;
                    y = y + vV;
                    if(y <= 15){
                        y = 15;
                    }
                    break;

                case 2 :
                    vH = 2;
                    vV = vV + 1;
                    if(vV >= 8)
                        vV = 8;
                    y = y + vV;
                    if(y >= 120){
                        y = 120;
                    }
                    break;

                case 4 :
                    vH=8;
                    break;

                case 0 :
                    vH=-8;
                    break;
            }

                x = x + vH;
                y = y + vV;
                // Steer relative to the player's chopper
                if(x<=100){
                    // The enemy steers only once x is 100 or less and keeps about 80 to 90 pixels
                    // right of the player. A gap of 80 or less flies right at 8, a gap over 90
                    // flies left at 8, and inside the band it matches height. For example, with
                    // the enemy at (100,40) and the player at (17,60), the gap is 83 and the y
                    // difference is -20, so dir becomes 2 and it descends.
                    if( (x-game.ourChop.x) <= 80)
                        dir = 4;
                    else if( (x-game.ourChop.x) <= 90 && y-game.ourChop.y < 0)
                        dir = 2;
                    else if( (x-game.ourChop.x) <= 90 && y-game.ourChop.y > 0)
                        dir = 1;
                    else if( (x-game.ourChop.x) > 90)
                        dir = 0;
                }
            }catch(Exception e){System.out.println("herere"); }
        }
        
        //Enemy Chopper Logic Ends...

        //.. Our Chopper Logic
        if(!isEnemy){
            // Once the game is over and no direction is held, the chopper sinks 8 per frame back
            // to y 96 and pulls the ladder up.
            if( TakeOff && game.GameOver && dir == -1){
                game.LadderDrop = false;
                game.LadderPull = true;
                vH = 0;
                vV = 8;
                y = y + vV;
                if(y >= 96){
                    y = 96;
                    TakeOff = false;
                }
                System.out.println(y);
            }

            if(game.GameStart){
                switch(dir){

                    case -1 :
                        // Takeoff climbs 8 per frame from y 96 through 88, 80, 72, 64 and 56 to
                        // 48, where y at or below 54 ends it after six frames.
                        if(TakeOff && !game.GameOver){
                            vH = 0;
                            vV = -8;
                            y = y + vV;
                            if(y <= 54)
                                TakeOff = false;
                        }
                        break;

                    case 0 :
                        if(!TakeOff && game.GameStart)  {
                            // Forward gears: gear 3 stops, gear 4 speeds up by one per frame to at
                            // most 3, and gear 5 to at most 8; any other gear leaves vH as it is.
                            switch(gear){
                                case 3 :
                                    vH = 0;
                                    break;

                                case 4 :
                                    vH = vH + 1;
                                    if(vH >=3)
                                        vH = 3;
                                    break;

                                case 5 :
                                    vH = vH + 1;
                                    if(vH >=8)
                                        vH = 8;
                                    break;
                            }
                        }
                        break;

                    case 1 :
                        if(!TakeOff && game.GameStart){
                            if(isForword){
                                vH = 2;
                            }
                            else { vH = -2;}
                            vV = vV - 1;
                            if(vV <= -8)
                                vV = -8;
                            y = y + vV;
                            if(y <= 15){
                                y = 15;
                            }
                        }
                        break;

                    case 2 :
                        if(!TakeOff && game.GameStart){
                            if(isForword){
                                vH = 2;
                            }
                            else { vH = -2;}
                            vV = vV + 1;
                            if(vV >8)
                                vV = 8;
                            y = y + vV;
                            // The player cannot descend below y 54, unlike the enemy's limit of
                            // 120.
                            if(y >= 54){
                                y = 54;
                            }
                        }
                        break;

                    case 4 :
                        if(!TakeOff && game.GameStart){
                            // The reverse gears act only once game.dist is zero or less.
                            if(game.dist<=0)
                            switch(gear){
                                case 1 :
                                    vH = vH - 1;
                                    if(vH <= -8)
                                        vH = -8;
                                    break;

                                case 2 :
                                    vH = vH - 1;
                                    if(vH <= -3)
                                        vH = -3;
                                    break;
                                    
                                case 3 :
                                    vH = 0;
                                    break;
                            }
                        }
                        break;
                    }
                // The direction is stored only while GameStart holds, for the direction-change
                // check at the top of the next call.
                prevDir = dir;
            }
        }
    }
}
