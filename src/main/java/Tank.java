import java.util.Random;

/**
 *
 * The ground tank (update), or the anti-aircraft gun in a bunker (updateGun).
 */
class Tank {
    int x,y;
    int health;
    boolean blown;
    int fr = 0;
    Shell shell;
    Game game;
    private Random random = new Random();

    public Tank(int x,int y){
        this.x = x;
        this.y = y;
    }

    public Tank(int x,int y,Game game){
        this(x,y);
        this.game = game;
    }

    //creeps left, and fires a shell from the barrel's top at the start of each round of frames 0 to 10
    public void update(){
        x--;
        if(fr == 0){
            shell = new Shell(x+13,y-10,"S");
        }
        fr++;
        if(fr > 10) fr = 0;
    }

    //turns the barrel toward the helicopter (0 left, 1 up, 2 right) and now and then fires from its tip
    public void updateGun(){
        if(blown) return;
        int heli = game.ourChop.x+23;
        if(heli < x-20){
            fr = 0;
        }else if(heli > x+20){
            fr = 2;
        }else{
            fr = 1;
        }
        if(((random.nextInt()>>>1) % 8) == 0){
            Shell s;
            if(fr == 0) s = new Shell(x-4,y-11,"L");
            else if(fr == 1) s = new Shell(x,y-15,"S");
            else s = new Shell(x+4,y-11,"R");
            game.gshells.put(""+(++game.gShellCtr), s);
        }
    }
}
