/**
 *
 * A soldier to rescue (update) or an enemy soldier (updateEnemy), running to the helicopter's ladder.
 */
class Soldier {
    int x,y;
    int health;
    boolean killed;
    boolean isClimbing;
    int climbY = 45;
    int fr = 1;
    int ctr = 0;
    Game game;

    public Soldier(int x,int y,Game game){
        this.x = x;
        this.y = y;
        this.game = game;
    }

    //runs to the ladder: frames 1 to 3 leftward, 6 to 8 rightward, 4 and 5 waiting under it
    public void update(){
        int ladder = game.ourChop.x+25;
        if(x > ladder){
            x -= 2;
            fr = cycle(1, 3);
        }else if(x+10 < ladder){
            x += 2;
            fr = cycle(6, 8);
        }else{
            fr = (fr == 4) ? 5 : 4;
        }
    }

    //the next running frame, from first to last and round again
    private int cycle(int first, int last){
        return (fr >= first && fr < last) ? fr+1 : first;
    }

    //runs at the helicopter on frames 1 to 3 and 5 to 7, and now and then fires up at it on frame 4
    public void updateEnemy(int i){
        ctr++;
        if((ctr+5*i) % 15 == 0){
            fr = 4;
            game.eShells.put(""+(++game.eShellCtr), new Shell(x+5,y,"S"));
            return;
        }
        int ladder = game.ourChop.x+20;
        if(x > ladder){
            x -= 2;
            fr = cycle(1, 3);
        }else if(x < ladder){
            x += 2;
            fr = cycle(5, 7);
        }
    }
}
