/**
 * Spawns soldiers for an "S" bunker: after five update calls, each later call fills at most one
 * empty slot of game.esld.
 */
public class Bunker {
    int x,y;
    int fr=0;
    String id="";
    Game game;
    public Bunker(int x,int y,String id,Game game){
        this.x = x;
        this.y = y;
        this.id= id;
        this.game = game;
    }
    public void update(){
        fr++;
        if(fr>=5)
            fr=5;
        else return;
        if(id.equals("S")){
            for(int i=0;i < 3;i++){
                if(game.esld[i] == null){
                    // Slot 0 puts its soldier at x+5, slot 1 at x+10 and slot 2 at x+15.
                    game.esld[i] = new Soldier(x+((i+1)*5),110,game);
                    return;
                }
            }
        }
    }
}
